package com.calvera.stat.consevents;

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

public final class ParentOSOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_ParentOS_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_ParentOS_fieldAccessorTable;

    private ParentOSOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Serialized ParentOS.proto file descriptor
        String[] descriptorData = new String[]{
                "\n\u000eParentOS.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"l\n\bParentOS\u0012\u0014\n\fwine_version\u0018\u0001 \u0001(\f\u0012\u000f\n\u0007os_type\u0018\u0002 \u0001(\f\u0012\u0012\n\nos_version\u0018\u0003 \u0001(\f\u0012\r\n\u0005uname\u0018\u0004 \u0001(\f:\u0016\u00a2\u0090\u001b\tPARENT_OS\u00b0\u0090\u001b\u0001\u00aa\u0090\u001b\u0001|B$\n\"com.consultantplus.stat.conseventsb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ParentOSOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                Base.getDescriptor(), WrappersProto.getDescriptor()}, assigner);
        internal_static_Statistics_Generated_ParentOS_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        String[] fieldNames = new String[]{"WineVersion", "OsType", "OsVersion", "Uname"};
        internal_static_Statistics_Generated_ParentOS_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_ParentOS_descriptor, fieldNames);
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldDelim);
        registry.add(Base.messageCompatibleWith);
        registry.add(Base.messageText);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    public static final class ParentOS extends GeneratedMessageV3 implements ParentOSOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int WINE_VERSION_FIELD_NUMBER = 1;
        private ByteString wineVersion_;
        public static final int OS_TYPE_FIELD_NUMBER = 2;
        private ByteString osType_;
        public static final int OS_VERSION_FIELD_NUMBER = 3;
        private ByteString osVersion_;
        public static final int UNAME_FIELD_NUMBER = 4;
        private ByteString uname_;
        private byte memoizedIsInitialized;
        private static final ParentOS DEFAULT_INSTANCE = new ParentOS();
        private static final Parser<ParentOS> PARSER = new AbstractParser<ParentOS>() {
            public ParentOS parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ParentOS(input, extensionRegistry);
            }
        };

        private ParentOS(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ParentOS() {
            this.memoizedIsInitialized = -1;
            this.wineVersion_ = ByteString.EMPTY;
            this.osType_ = ByteString.EMPTY;
            this.osVersion_ = ByteString.EMPTY;
            this.uname_ = ByteString.EMPTY;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ParentOS(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.wineVersion_ = input.readBytes();
                                break;
                            case 18:
                                this.osType_ = input.readBytes();
                                break;
                            case 26:
                                this.osVersion_ = input.readBytes();
                                break;
                            case 34:
                                this.uname_ = input.readBytes();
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
            return ParentOSOuterClass.internal_static_Statistics_Generated_ParentOS_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ParentOSOuterClass.internal_static_Statistics_Generated_ParentOS_fieldAccessorTable.ensureFieldAccessorsInitialized(ParentOS.class, ParentOS.Builder.class);
        }

        public ByteString getWineVersion() {
            return this.wineVersion_;
        }

        public ByteString getOsType() {
            return this.osType_;
        }

        public ByteString getOsVersion() {
            return this.osVersion_;
        }

        public ByteString getUname() {
            return this.uname_;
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
            if (!this.wineVersion_.isEmpty()) {
                output.writeBytes(1, this.wineVersion_);
            }

            if (!this.osType_.isEmpty()) {
                output.writeBytes(2, this.osType_);
            }

            if (!this.osVersion_.isEmpty()) {
                output.writeBytes(3, this.osVersion_);
            }

            if (!this.uname_.isEmpty()) {
                output.writeBytes(4, this.uname_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.wineVersion_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(1, this.wineVersion_);
                }

                if (!this.osType_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(2, this.osType_);
                }

                if (!this.osVersion_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(3, this.osVersion_);
                }

                if (!this.uname_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(4, this.uname_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ParentOS)) {
                return super.equals(obj);
            } else {
                ParentOS other = (ParentOS)obj;
                boolean result = true;
                result = result &&this.getWineVersion().equals(other.getWineVersion());
                result = result &&this.getOsType().equals(other.getOsType());
                result = result &&this.getOsVersion().equals(other.getOsVersion());
                result = result &&this.getUname().equals(other.getUname());
                result = result &&this.unknownFields.equals(other.unknownFields);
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
                hash = 53 * hash + this.getWineVersion().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getOsType().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getOsVersion().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getUname().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static ParentOS parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ParentOS)PARSER.parseFrom(data);
        }

        public static ParentOS parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ParentOS)PARSER.parseFrom(data, extensionRegistry);
        }

        public static ParentOS parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ParentOS)PARSER.parseFrom(data);
        }

        public static ParentOS parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ParentOS)PARSER.parseFrom(data, extensionRegistry);
        }

        public static ParentOS parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ParentOS)PARSER.parseFrom(data);
        }

        public static ParentOS parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ParentOS)PARSER.parseFrom(data, extensionRegistry);
        }

        public static ParentOS parseFrom(InputStream input) throws IOException {
            return (ParentOS)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ParentOS parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ParentOS)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ParentOS parseDelimitedFrom(InputStream input) throws IOException {
            return (ParentOS)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ParentOS parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ParentOS)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ParentOS parseFrom(CodedInputStream input) throws IOException {
            return (ParentOS)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ParentOS parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ParentOS)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ParentOS prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static ParentOS getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ParentOS> parser() {
            return PARSER;
        }

        public Parser<ParentOS> getParserForType() {
            return PARSER;
        }

        public ParentOS getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements ParentOSOrBuilder {
            private ByteString wineVersion_;
            private ByteString osType_;
            private ByteString osVersion_;
            private ByteString uname_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ParentOSOuterClass.internal_static_Statistics_Generated_ParentOS_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ParentOSOuterClass.internal_static_Statistics_Generated_ParentOS_fieldAccessorTable.ensureFieldAccessorsInitialized(ParentOS.class, ParentOS.Builder.class);
            }

            private Builder() {
                this.wineVersion_ = ByteString.EMPTY;
                this.osType_ = ByteString.EMPTY;
                this.osVersion_ = ByteString.EMPTY;
                this.uname_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.wineVersion_ = ByteString.EMPTY;
                this.osType_ = ByteString.EMPTY;
                this.osVersion_ = ByteString.EMPTY;
                this.uname_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (ParentOS.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.wineVersion_ = ByteString.EMPTY;
                this.osType_ = ByteString.EMPTY;
                this.osVersion_ = ByteString.EMPTY;
                this.uname_ = ByteString.EMPTY;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ParentOSOuterClass.internal_static_Statistics_Generated_ParentOS_descriptor;
            }

            public ParentOS getDefaultInstanceForType() {
                return ParentOS.getDefaultInstance();
            }

            public ParentOS build() {
                ParentOS result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public ParentOS buildPartial() {
                ParentOS result = new ParentOS(this);
                result.wineVersion_ = this.wineVersion_;
                result.osType_ = this.osType_;
                result.osVersion_ = this.osVersion_;
                result.uname_ = this.uname_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ParentOS) {
                    return this.mergeFrom((ParentOS)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ParentOS other) {
                if (other == ParentOS.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getWineVersion() != ByteString.EMPTY) {
                        this.setWineVersion(other.getWineVersion());
                    }

                    if (other.getOsType() != ByteString.EMPTY) {
                        this.setOsType(other.getOsType());
                    }

                    if (other.getOsVersion() != ByteString.EMPTY) {
                        this.setOsVersion(other.getOsVersion());
                    }

                    if (other.getUname() != ByteString.EMPTY) {
                        this.setUname(other.getUname());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ParentOS parsedMessage = null;

                try {
                    parsedMessage = (ParentOS)ParentOS.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ParentOS)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public ByteString getWineVersion() {
                return this.wineVersion_;
            }

            public Builder setWineVersion(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.wineVersion_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearWineVersion() {
                this.wineVersion_ = ParentOS.getDefaultInstance().getWineVersion();
                this.onChanged();
                return this;
            }

            public ByteString getOsType() {
                return this.osType_;
            }

            public Builder setOsType(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.osType_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearOsType() {
                this.osType_ = ParentOS.getDefaultInstance().getOsType();
                this.onChanged();
                return this;
            }

            public ByteString getOsVersion() {
                return this.osVersion_;
            }

            public Builder setOsVersion(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.osVersion_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearOsVersion() {
                this.osVersion_ = ParentOS.getDefaultInstance().getOsVersion();
                this.onChanged();
                return this;
            }

            public ByteString getUname() {
                return this.uname_;
            }

            public Builder setUname(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.uname_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearUname() {
                this.uname_ = ParentOS.getDefaultInstance().getUname();
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface ParentOSOrBuilder extends MessageOrBuilder {
        ByteString getWineVersion();

        ByteString getOsType();

        ByteString getOsVersion();

        ByteString getUname();
    }
}
