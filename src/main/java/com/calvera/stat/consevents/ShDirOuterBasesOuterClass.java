package com.calvera.stat.consevents;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ShDirOuterBasesOuterClass {
	private ShDirOuterBasesOuterClass() {}
	public static void registerAllExtensions(ExtensionRegistry registry) {
		registerAllExtensions((ExtensionRegistryLite)registry);
	}
	public static void registerAllExtensions(ExtensionRegistryLite extensionregistrylite) {}
	public static final class ShDirOuterBases extends GeneratedMessageV3 implements ShDirOuterBasesOrBuilder {
		public static ShDirOuterBases getDefaultInstance() {
			return ShDirOuterBases.DEFAULT_INSTANCE;
		}
		public static ShDirOuterBases.Builder newBuilder() {
			return ShDirOuterBases.DEFAULT_INSTANCE.toBuilder();
		}
		public static Parser<ShDirOuterBases> parser() {
			return ShDirOuterBases.PARSER;
		}
		public ByteString getValue() {
			return this.value_;
		}
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return ShDirOuterBasesOuterClass.internal_static_Statistics_Generated_ShDirOuterBases_fieldAccessorTable.ensureFieldAccessorsInitialized(ShDirOuterBases.class,Builder.class);
		}
		public Builder toBuilder() {
			return this == ShDirOuterBases.DEFAULT_INSTANCE?new Builder():new Builder().mergeFrom(this);
		}
		protected ShDirOuterBases.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderparent) {
			return new ShDirOuterBases.Builder(builderparent);
		}
		private ShDirOuterBases(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}
		private ShDirOuterBases() {
			this.value_ = ByteString.EMPTY;
		}
		private ShDirOuterBases(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
			this();
			if(extensionregistrylite == null) {
				throw null;
			}
			else {
				UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
				boolean done = false;
				try {
					while(!done) {
						int i = codedinputstream.readTag();
						switch (i) {
							case 0:
								done = true;
								break;
							default:
								if(this.parseUnknownFieldProto3(codedinputstream,builder,extensionregistrylite,i))
									continue;
								done = true;
								break;
							case 10:
								this.value_ = codedinputstream.readBytes();
								continue;
						}
					}
				}
				catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
					throw invalidprotocolbufferexception.setUnfinishedMessage(this);
				}
				catch (IOException ioexception) {
					throw new InvalidProtocolBufferException(ioexception).setUnfinishedMessage(this);
				}
				finally {
					this.unknownFields = builder.build();
					this.makeExtensionsImmutable();
				}
			}
		}
		public int hashCode() {
			if(this.memoizedHashCode != 0)
				return this.memoizedHashCode;
			else {
				int i = 779 + getDescriptor().hashCode();
				i = (i*37 + 1)*53 + this.getValue().hashCode();
				i = i * 29 + this.unknownFields.hashCode();
				this.memoizedHashCode = i;
				return i;
			}
		}
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}
		public Builder newBuilderForType() {
			return newBuilder();
		}
		public int getSerializedSize() {
			int i = this.memoizedSize;
			if(i != -1)
				return i;
			else {
				int j = 0;
				if(! this.value_.isEmpty())
					j += CodedOutputStream.computeBytesSize(1,this.value_);
				j += this.unknownFields.getSerializedSize();
				this.memoizedSize = j;
				return j;
			}
		}
		public void writeTo(CodedOutputStream codedoutputstream) throws IOException {
			if(! this.value_.isEmpty())
				codedoutputstream.writeBytes(1,this.value_);
			this.unknownFields.writeTo(codedoutputstream);
		}
		public final boolean isInitialized() {
			byte b = this.memoizedIsInitialized;
			if(b == 1)
				return true;
			else if(b == 0)
				return false;
			else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}
		public boolean equals(Object object) {
			if(object == this)
				return true;
			else if(!(object instanceof ShDirOuterBases))
				return super.equals(object);
			else {
				ShDirOuterBases shdirouterbases = (ShDirOuterBases)object;
				boolean flag = true;
				flag = flag && this.getValue().equals(shdirouterbases.getValue());
				return flag && this.unknownFields.equals(shdirouterbases.unknownFields);
			}
		}
		public static ShDirOuterBases.Builder newBuilder(ShDirOuterBases shdirouterbases) {
			return ShDirOuterBases.DEFAULT_INSTANCE.toBuilder().mergeFrom(shdirouterbases);
		}
		public static final Descriptors.Descriptor getDescriptor() {
			return ShDirOuterBasesOuterClass.internal_static_Statistics_Generated_ShDirOuterBases_descriptor;
		}
		public static ShDirOuterBases parseFrom(ByteBuffer bytebuffer) throws InvalidProtocolBufferException {
			return ShDirOuterBases.PARSER.parseFrom(bytebuffer);
		}
		public static ShDirOuterBases parseFrom(ByteBuffer bytebuffer,ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
			return ShDirOuterBases.PARSER.parseFrom(bytebuffer,extensionregistrylite);
		}
		public static ShDirOuterBases parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
			return ShDirOuterBases.PARSER.parseFrom(bytestring);
		}
		public static ShDirOuterBases parseFrom(ByteString bytestring,ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
			return ShDirOuterBases.PARSER.parseFrom(bytestring,extensionregistrylite);
		}
		public static ShDirOuterBases parseFrom(byte abyte0[]) throws InvalidProtocolBufferException {
			return ShDirOuterBases.PARSER.parseFrom(abyte0);
		}
		public static ShDirOuterBases parseFrom(byte abyte0[],ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
			return ShDirOuterBases.PARSER.parseFrom(abyte0,extensionregistrylite);
		}
		public static ShDirOuterBases parseFrom(InputStream inputstream) throws IOException {
			return GeneratedMessageV3.parseWithIOException(ShDirOuterBases.PARSER,inputstream);
		}
		public static ShDirOuterBases parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
			return GeneratedMessageV3.parseWithIOException(ShDirOuterBases.PARSER,inputstream,extensionregistrylite);
		}
		public static ShDirOuterBases parseDelimitedFrom(InputStream inputstream) throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(ShDirOuterBases.PARSER,inputstream);
		}
		public static ShDirOuterBases parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(ShDirOuterBases.PARSER,inputstream,extensionregistrylite);
		}
		public static ShDirOuterBases parseFrom(CodedInputStream codedinputstream) throws IOException {
			return GeneratedMessageV3.parseWithIOException(ShDirOuterBases.PARSER,codedinputstream);
		}
		public static ShDirOuterBases parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
			return GeneratedMessageV3.parseWithIOException(ShDirOuterBases.PARSER,codedinputstream,extensionregistrylite);
		}
		public Parser<ShDirOuterBases> getParserForType() {
			return ShDirOuterBases.PARSER;
		}
		public ShDirOuterBases getDefaultInstanceForType() {
			return ShDirOuterBases.DEFAULT_INSTANCE;
		}
		private byte memoizedIsInitialized = -1;
		public static final int VALUE_FIELD_NUMBER = 1;
		private static final long serialVersionUID = 0L;
		private ByteString value_;
		private static final ShDirOuterBases DEFAULT_INSTANCE;
		private static final Parser<ShDirOuterBases> PARSER;
		static {
			DEFAULT_INSTANCE = new ShDirOuterBases();
			PARSER = new AbstractParser<ShDirOuterBases>() {
				public ShDirOuterBases parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
					return new ShDirOuterBasesOuterClass.ShDirOuterBases(codedinputstream,extensionregistrylite);
				}
			};
		}
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ShDirOuterBasesOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return ShDirOuterBasesOuterClass.internal_static_Statistics_Generated_ShDirOuterBases_descriptor;
			}
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return ShDirOuterBasesOuterClass.internal_static_Statistics_Generated_ShDirOuterBases_fieldAccessorTable.ensureFieldAccessorsInitialized(ShDirOuterBases.class,Builder.class);
			}
			private void maybeForceBuilderInitialization() {
				// No nested message fields to initialize
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}
			public Descriptors.Descriptor getDescriptorForType() {
				return ShDirOuterBasesOuterClass.internal_static_Statistics_Generated_ShDirOuterBases_descriptor;
			}
			private Builder() {
				this.value_ = ByteString.EMPTY;
				this.maybeForceBuilderInitialization();
			}
			private Builder(GeneratedMessageV3.BuilderParent builderparent) {
				super(builderparent);
				this.value_ = ByteString.EMPTY;
				this.maybeForceBuilderInitialization();
			}
			public Builder clone() {
				return super.clone();
			}
			public Builder clear() {
				super.clear();
				this.value_ = ByteString.EMPTY;
				return this;
			}
			public ShDirOuterBases getDefaultInstanceForType() {
				return ShDirOuterBases.getDefaultInstance();
			}
			public ShDirOuterBases build() {
				ShDirOuterBases shdirouterbases = this.buildPartial();
				if(!shdirouterbases.isInitialized())
					throw AbstractMessage.Builder.newUninitializedMessageException(shdirouterbases);
				return shdirouterbases;
			}
			public ShDirOuterBases buildPartial() {
				ShDirOuterBases shdirouterbases = new ShDirOuterBases(this);
				shdirouterbases.value_ = this.value_;
				this.onBuilt();
				return shdirouterbases;
			}
			public Builder setField(Descriptors.FieldDescriptor fielddescriptor, Object object) {
				return super.setField(fielddescriptor,object);
			}
			public Builder clearField(Descriptors.FieldDescriptor fielddescriptor) {
				return super.clearField(fielddescriptor);
			}
			public Builder clearOneof(Descriptors.OneofDescriptor oneofdescriptor) {
				return super.clearOneof(oneofdescriptor);
			}
			public Builder setRepeatedField(Descriptors.FieldDescriptor fielddescriptor, int i, Object object) {
				return super.setRepeatedField(fielddescriptor,i,object);
			}
			public Builder addRepeatedField(Descriptors.FieldDescriptor fielddescriptor,Object object) {
				return super.addRepeatedField(fielddescriptor,object);
			}
			public Builder mergeFrom(Message message) {
				if(message instanceof ShDirOuterBases)
					return this.mergeFrom((ShDirOuterBases)message);
				else {
					super.mergeFrom(message);
					return this;
				}
			}
			public Builder mergeFrom(ShDirOuterBases shdirouterbases) {
				if(shdirouterbases == ShDirOuterBases.getDefaultInstance())
					return this;
				else {
					if (shdirouterbases.getValue() != ByteString.EMPTY)
						this.setValue(shdirouterbases.getValue());
					this.mergeUnknownFields(shdirouterbases.unknownFields);
					this.onChanged();
					return this;
				}
			}
			public final boolean isInitialized() {
				return true;
			}
			public Builder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
				ShDirOuterBases shdirouterbases1 = null;
				try {
					shdirouterbases1 = ShDirOuterBases.PARSER.parsePartialFrom(codedinputstream,extensionregistrylite);
				}
				catch (InvalidProtocolBufferException e) {
					shdirouterbases1 = (ShDirOuterBases)e.getUnfinishedMessage();
					throw e.unwrapIOException();
				}
				finally {
					if(shdirouterbases1 != null)
						this.mergeFrom(shdirouterbases1);
				}
				return this;
			}
			public ByteString getValue() {
				return this.value_;
			}
			public Builder setValue(ByteString bytestring){
				if(bytestring == null) {
					throw null;
				}
				else {
					this.value_ = bytestring;
					this.onChanged();
					return this;
				}
			}
			public Builder clearValue() {
				this.value_ = ShDirOuterBases.getDefaultInstance().getValue();
				this.onChanged();
				return this;
			}
			public final Builder setUnknownFields(UnknownFieldSet unknownfieldset) {
				return super.setUnknownFieldsProto3(unknownfieldset);
			}
			public final Builder mergeUnknownFields(UnknownFieldSet unknownfieldset) {
				return super.mergeUnknownFields(unknownfieldset);
			}
			private ByteString value_;
		}
	}
	public interface ShDirOuterBasesOrBuilder extends MessageOrBuilder {
		ByteString getValue();
	}
	public static Descriptors.FileDescriptor getDescriptor() {
		return ShDirOuterBasesOuterClass.descriptor;
	}
	private static final Descriptors.Descriptor internal_static_Statistics_Generated_ShDirOuterBases_descriptor;
	private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_ShDirOuterBases_fieldAccessorTable;
	private static Descriptors.FileDescriptor descriptor;
	static {
		String as[] = new String[1];
		as[0] = "\n\u0015ShDirOuterBases.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"A\n\u000fShDirOuterBases\u0012\u0013\n\u0005value\u0018\u0001 \u0001(\fB\u0004\u00b8\u0090\u001b\u0002:\u0019\u00a2\u0090\u001b\u0011SH_DIR_OUTERBASES\u00b0\u0090\u001b\u0001B$\n\"com.consultantplus.stat.conseventsb\u0006proto3";
		Descriptors.FileDescriptor adescriptor[] = new Descriptors.FileDescriptor[2];
		adescriptor[0] = Base.getDescriptor();
		adescriptor[1] = WrappersProto.getDescriptor();
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor filedescriptor) {
				ShDirOuterBasesOuterClass.descriptor = filedescriptor;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(as,adescriptor,assigner);
		internal_static_Statistics_Generated_ShDirOuterBases_descriptor = getDescriptor().getMessageTypes().get(0);
		String as1[] = new String[1];
		as1[0] = "Value";
		internal_static_Statistics_Generated_ShDirOuterBases_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(ShDirOuterBasesOuterClass.internal_static_Statistics_Generated_ShDirOuterBases_descriptor,as1);
		ExtensionRegistry extensionregistry = ExtensionRegistry.newInstance();
		extensionregistry.add(Base.fieldQuotes);
		extensionregistry.add(Base.messageCompatibleWith);
		extensionregistry.add(Base.messageText);
		Descriptors.FileDescriptor.internalUpdateFileDescriptor(ShDirOuterBasesOuterClass.descriptor,extensionregistry);
		Base.getDescriptor();
		WrappersProto.getDescriptor();
	}
}
