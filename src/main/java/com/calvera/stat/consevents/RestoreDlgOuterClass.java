package com.calvera.stat.consevents;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RestoreDlgOuterClass {
   private static Descriptors.FileDescriptor descriptor;
   private static final Descriptors.Descriptor internal_static_Statistics_Generated_RestoreDlg_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_RestoreDlg_fieldAccessorTable;

   // builds the file descriptor from the serialized .proto definition
   static {
      String[] descriptorData = {"\n\u0010RestoreDlg.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u00f6\u0002\n\nRestoreDlg\u00123\n\u0004type\u0018\u0001 \u0001(\u000e2%.Statistics.Generated.RestoreDlg.Type\u00127\n\u0006action\u0018\u0002 \u0001(\u000e2'.Statistics.Generated.RestoreDlg.Action\u0012\u0017\n\u000fsecs_from_start\u0018\u0003 \u0001(\r\"@\n\u0004Type\u0012\f\n\btUnknown\u0010\0\u0012\u0013\n\u0005tUser\u0010\u0001\u001a\b\u00a2\u0090\u001b\u0004USER\u0012\u0015\n\u0006tCrash\u0010\u0002\u001a\t\u00a2\u0090\u001b\u0005CRASH\"\u008d\u0001\n\u0006Action\u0012\f\n\baUnknown\u0010\0\u0012\u0019\n\baRestore\u0010\u0001\u001a\u000b\u00a2\u0090\u001b\u0007RESTORE\u0012\u0017\n\u0007aCancel\u0010\u0003\u001a\n\u00a2\u0090\u001b\u0006CANCEL\u0012\u0013\n\u0005aSett\u0010\u0004\u001a\b\u00a2\u0090\u001b\u0004SETT\u0012\u0015\n\u0006aCross\u0010\u0005\u001a\t\u00a2\u0090\u001b\u0005CROSS\u0012\u0015\n\u0006aOther\u0010\u0006\u001a\t\u00a2\u0090\u001b\u0005OTHER:\u000f\u00a2\u0090\u001b\u000bRESTORE_DLGB$\n\"com.consultantplus.stat.conseventsb\u0006proto3"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            RestoreDlgOuterClass.descriptor = root;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor()}, assigner);
      internal_static_Statistics_Generated_RestoreDlg_descriptor = getDescriptor().getMessageTypes().get(0);
      internal_static_Statistics_Generated_RestoreDlg_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_RestoreDlg_descriptor, new String[]{"Type", "Action", "SecsFromStart"});
      ExtensionRegistry registry = ExtensionRegistry.newInstance();
      registry.add(Base.messageText);
      registry.add(Base.valueText);
      Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
      Base.getDescriptor();
      WrappersProto.getDescriptor();
   }

   private RestoreDlgOuterClass() {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite) registry);
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public interface RestoreDlgOrBuilder extends MessageOrBuilder {
      RestoreDlg.Type getType();

      int getTypeValue();

      RestoreDlg.Action getAction();

      int getActionValue();

      int getSecsFromStart();
   }

   public static final class RestoreDlg extends GeneratedMessageV3 implements RestoreDlgOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int TYPE_FIELD_NUMBER = 1;
      private int type_;
      public static final int ACTION_FIELD_NUMBER = 2;
      private int action_;
      public static final int SECS_FROM_START_FIELD_NUMBER = 3;
      private int secsFromStart_;
      private byte memoizedIsInitialized;
      private static final RestoreDlg DEFAULT_INSTANCE = new RestoreDlg();
      private static final Parser<RestoreDlg> PARSER = new AbstractParser<RestoreDlg>() {
         public RestoreDlg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RestoreDlg(input, extensionRegistry);
         }
      };

      private RestoreDlg(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private RestoreDlg() {
         this.memoizedIsInitialized = -1;
         this.type_ = 0;
         this.action_ = 0;
         this.secsFromStart_ = 0;
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private RestoreDlg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.type_ = input.readEnum();
                     break;
                  case 16:
                     this.action_ = input.readEnum();
                     break;
                  case 24:
                     this.secsFromStart_ = input.readUInt32();
                     break;
                  default:
                     if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return RestoreDlgOuterClass.internal_static_Statistics_Generated_RestoreDlg_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return RestoreDlgOuterClass.internal_static_Statistics_Generated_RestoreDlg_fieldAccessorTable.ensureFieldAccessorsInitialized(RestoreDlg.class, RestoreDlg.Builder.class);
      }

      public RestoreDlg.Type getType() {
         RestoreDlg.Type result = RestoreDlg.Type.valueOf(this.type_);
         return result == null ? RestoreDlg.Type.UNRECOGNIZED : result;
      }

      public int getTypeValue() {
         return this.type_;
      }

      public RestoreDlg.Action getAction() {
         RestoreDlg.Action result = RestoreDlg.Action.valueOf(this.action_);
         return result == null ? RestoreDlg.Action.UNRECOGNIZED : result;
      }

      public int getActionValue() {
         return this.action_;
      }

      public int getSecsFromStart() {
         return this.secsFromStart_;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.type_ != RestoreDlg.Type.tUnknown.getNumber()) {
            output.writeEnum(1, this.type_);
         }

         if (this.action_ != RestoreDlg.Action.aUnknown.getNumber()) {
            output.writeEnum(2, this.action_);
         }

         if (this.secsFromStart_ != 0) {
            output.writeUInt32(3, this.secsFromStart_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.type_ != RestoreDlg.Type.tUnknown.getNumber()) {
               size += CodedOutputStream.computeEnumSize(1, this.type_);
            }

            if (this.action_ != RestoreDlg.Action.aUnknown.getNumber()) {
               size += CodedOutputStream.computeEnumSize(2, this.action_);
            }

            if (this.secsFromStart_ != 0) {
               size += CodedOutputStream.computeUInt32Size(3, this.secsFromStart_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof RestoreDlg)) {
            return super.equals(obj);
         } else {
            RestoreDlg other = (RestoreDlg)obj;
            boolean result = true;
            result = result && this.type_ == other.type_;
            result = result && this.action_ == other.action_;
            result = result && this.getSecsFromStart() == other.getSecsFromStart();
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.type_;
            hash = 37 * hash + 2;
            hash = 53 * hash + this.action_;
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getSecsFromStart();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return this.memoizedHashCode;
         }
      }

      public static RestoreDlg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static RestoreDlg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static RestoreDlg parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static RestoreDlg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static RestoreDlg parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static RestoreDlg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static RestoreDlg parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static RestoreDlg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static RestoreDlg parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static RestoreDlg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static RestoreDlg parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static RestoreDlg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(RestoreDlg prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
      }

      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      public static Parser<RestoreDlg> parser() {
         return PARSER;
      }

      public Parser<RestoreDlg> getParserForType() {
         return PARSER;
      }

      public RestoreDlg getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static RestoreDlg getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static enum Action implements ProtocolMessageEnum {
         aUnknown(0),
         aRestore(1),
         aCancel(3),
         aSett(4),
         aCross(5),
         aOther(6),
         UNRECOGNIZED(-1);

         public static final int aUnknown_VALUE = 0;
         public static final int aRestore_VALUE = 1;
         public static final int aCancel_VALUE = 3;
         public static final int aSett_VALUE = 4;
         public static final int aCross_VALUE = 5;
         public static final int aOther_VALUE = 6;
         private static final Internal.EnumLiteMap<RestoreDlg.Action> internalValueMap = new Internal.EnumLiteMap<RestoreDlg.Action>() {
            public RestoreDlg.Action findValueByNumber(int number) {
               return RestoreDlg.Action.forNumber(number);
            }
         };
         private static final RestoreDlg.Action[] VALUES = values();
         private final int value;

         public final int getNumber() {
            if (this.value == -1) {
               throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
               return this.value;
            }
         }

         @Deprecated
         public static RestoreDlg.Action valueOf(int value) {
            return forNumber(value);
         }

         public static RestoreDlg.Action forNumber(int value) {
            switch(value) {
            case 0:
               return aUnknown;
            case 1:
               return aRestore;
            case 2:
            default:
               return null;
            case 3:
               return aCancel;
            case 4:
               return aSett;
            case 5:
               return aCross;
            case 6:
               return aOther;
            }
         }

         public static Internal.EnumLiteMap<RestoreDlg.Action> internalGetValueMap() {
            return internalValueMap;
         }

         public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(this.ordinal());
         }

         public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
         }

         public static final Descriptors.EnumDescriptor getDescriptor() {
            return RestoreDlg.getDescriptor().getEnumTypes().get(1);
         }

         public static RestoreDlg.Action valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
               throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
               return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
         }

         private Action(int value) {
            this.value = value;
         }
      }

      public static enum Type implements ProtocolMessageEnum {
         tUnknown(0),
         tUser(1),
         tCrash(2),
         UNRECOGNIZED(-1);

         public static final int tUnknown_VALUE = 0;
         public static final int tUser_VALUE = 1;
         public static final int tCrash_VALUE = 2;
         private static final Internal.EnumLiteMap<RestoreDlg.Type> internalValueMap = new Internal.EnumLiteMap<RestoreDlg.Type>() {
            public RestoreDlg.Type findValueByNumber(int number) {
               return RestoreDlg.Type.forNumber(number);
            }
         };
         private static final RestoreDlg.Type[] VALUES = values();
         private final int value;

         public final int getNumber() {
            if (this.value == -1) {
               throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
               return this.value;
            }
         }

         @Deprecated
         public static RestoreDlg.Type valueOf(int value) {
            return forNumber(value);
         }

         public static RestoreDlg.Type forNumber(int value) {
            switch(value) {
            case 0:
               return tUnknown;
            case 1:
               return tUser;
            case 2:
               return tCrash;
            default:
               return null;
            }
         }

         public static Internal.EnumLiteMap<RestoreDlg.Type> internalGetValueMap() {
            return internalValueMap;
         }

         public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(this.ordinal());
         }

         public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
         }

         public static final Descriptors.EnumDescriptor getDescriptor() {
            return RestoreDlg.getDescriptor().getEnumTypes().get(0);
         }

         public static RestoreDlg.Type valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
               throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
               return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
         }

         private Type(int value) {
            this.value = value;
         }
      }

      public static final class Builder extends GeneratedMessageV3.Builder<RestoreDlg.Builder> implements RestoreDlgOrBuilder {
         private int type_;
         private int action_;
         private int secsFromStart_;

         public static final Descriptors.Descriptor getDescriptor() {
            return RestoreDlgOuterClass.internal_static_Statistics_Generated_RestoreDlg_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RestoreDlgOuterClass.internal_static_Statistics_Generated_RestoreDlg_fieldAccessorTable.ensureFieldAccessorsInitialized(RestoreDlg.class, RestoreDlg.Builder.class);
         }

         private Builder() {
            this.type_ = 0;
            this.action_ = 0;
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.type_ = 0;
            this.action_ = 0;
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            // no nested field builders to initialize
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

         }

         public RestoreDlg.Builder clear() {
            super.clear();
            this.type_ = 0;
            this.action_ = 0;
            this.secsFromStart_ = 0;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return RestoreDlgOuterClass.internal_static_Statistics_Generated_RestoreDlg_descriptor;
         }

         public RestoreDlg getDefaultInstanceForType() {
            return RestoreDlg.getDefaultInstance();
         }

         public RestoreDlg build() {
            RestoreDlg result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public RestoreDlg buildPartial() {
            RestoreDlg result = new RestoreDlg(this);
            result.type_ = this.type_;
            result.action_ = this.action_;
            result.secsFromStart_ = this.secsFromStart_;
            this.onBuilt();
            return result;
         }

         public RestoreDlg.Builder clone() {
            return super.clone();
         }

         public RestoreDlg.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public RestoreDlg.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public RestoreDlg.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public RestoreDlg.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public RestoreDlg.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public RestoreDlg.Builder mergeFrom(Message other) {
            if (other instanceof RestoreDlg) {
               return this.mergeFrom((RestoreDlg)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public RestoreDlg.Builder mergeFrom(RestoreDlg other) {
            if (other == RestoreDlg.getDefaultInstance()) {
               return this;
            } else {
               if (other.type_ != 0) {
                  this.setTypeValue(other.getTypeValue());
               }

               if (other.action_ != 0) {
                  this.setActionValue(other.getActionValue());
               }

               if (other.getSecsFromStart() != 0) {
                  this.setSecsFromStart(other.getSecsFromStart());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public RestoreDlg.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RestoreDlg parsedMessage = null;

            try {
               parsedMessage = RestoreDlg.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (RestoreDlg)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public RestoreDlg.Type getType() {
            RestoreDlg.Type result = RestoreDlg.Type.valueOf(this.type_);
            return result == null ? RestoreDlg.Type.UNRECOGNIZED : result;
         }

         public int getTypeValue() {
            return this.type_;
         }

         public RestoreDlg.Builder setType(RestoreDlg.Type value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.type_ = value.getNumber();
               this.onChanged();
               return this;
            }
         }

         public RestoreDlg.Builder setTypeValue(int value) {
            this.type_ = value;
            this.onChanged();
            return this;
         }

         public RestoreDlg.Builder clearType() {
            this.type_ = 0;
            this.onChanged();
            return this;
         }

         public RestoreDlg.Action getAction() {
            RestoreDlg.Action result = RestoreDlg.Action.valueOf(this.action_);
            return result == null ? RestoreDlg.Action.UNRECOGNIZED : result;
         }

         public int getActionValue() {
            return this.action_;
         }

         public RestoreDlg.Builder setAction(RestoreDlg.Action value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.action_ = value.getNumber();
               this.onChanged();
               return this;
            }
         }

         public RestoreDlg.Builder setActionValue(int value) {
            this.action_ = value;
            this.onChanged();
            return this;
         }

         public RestoreDlg.Builder clearAction() {
            this.action_ = 0;
            this.onChanged();
            return this;
         }

         public int getSecsFromStart() {
            return this.secsFromStart_;
         }

         public RestoreDlg.Builder setSecsFromStart(int value) {
            this.secsFromStart_ = value;
            this.onChanged();
            return this;
         }

         public RestoreDlg.Builder clearSecsFromStart() {
            this.secsFromStart_ = 0;
            this.onChanged();
            return this;
         }

         public final RestoreDlg.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
         }

         public final RestoreDlg.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }
}
