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

public final class IuInfoOuterClass {
    private static Descriptors.Descriptor internal_static_Statistics_Generated_IuInfo_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_IuInfo_fieldAccessorTable;

    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n\fIuInfo.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u0082\u0001\n\u0006IuInfo\u0012\u001b\n\ruser_settings\u0018\u0001 \u0001(\fB\u0004\u00b8\u0090\u001b\u0002\u0012\u001d\n\u000fsystem_settings\u0018\u0002 \u0001(\fB\u0004\u00b8\u0090\u001b\u0002\u0012\u0018\n\nproxy_name\u0018\u0003 \u0001(\fB\u0004\u00b8\u0090\u001b\u0002\u0012\u0011\n\tavg_speed\u0018\u0004 \u0001(\r:\u000f\u00b0\u0090\u001b\u0001\u00a2\u0090\u001b\u0007IU_INFOB$\n\"com.consultantplus.stat.conseventsb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                IuInfoOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor()}, assigner);
        internal_static_Statistics_Generated_IuInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Statistics_Generated_IuInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_IuInfo_descriptor, new String[]{"UserSettings", "SystemSettings", "ProxyName", "AvgSpeed"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldQuotes);
        registry.add(Base.messageCompatibleWith);
        registry.add(Base.messageText);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    private IuInfoOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface IuInfoOrBuilder extends MessageOrBuilder {
        ByteString getUserSettings();

        ByteString getSystemSettings();

        ByteString getProxyName();

        int getAvgSpeed();
    }

    public static final class IuInfo extends GeneratedMessageV3 implements IuInfoOrBuilder {
        public static final int USER_SETTINGS_FIELD_NUMBER = 1;
        public static final int SYSTEM_SETTINGS_FIELD_NUMBER = 2;
        public static final int PROXY_NAME_FIELD_NUMBER = 3;
        public static final int AVG_SPEED_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        private static final IuInfo DEFAULT_INSTANCE = new IuInfo();
        private static final Parser<IuInfo> PARSER = new AbstractParser<IuInfo>() {
            public IuInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IuInfo(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private ByteString userSettings_;
        private ByteString systemSettings_;
        private ByteString proxyName_;
        private int avgSpeed_;

        private IuInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private IuInfo() {
            this.userSettings_ = ByteString.EMPTY;
            this.systemSettings_ = ByteString.EMPTY;
            this.proxyName_ = ByteString.EMPTY;
            this.avgSpeed_ = 0;
        }

        private IuInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.userSettings_ = input.readBytes();
                                break;
                            case 18:
                                this.systemSettings_ = input.readBytes();
                                break;
                            case 26:
                                this.proxyName_ = input.readBytes();
                                break;
                            case 32:
                                this.avgSpeed_ = input.readUInt32();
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
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IuInfoOuterClass.internal_static_Statistics_Generated_IuInfo_descriptor;
        }

        public static IuInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<IuInfo> parser() {
            return PARSER;
        }

        public Parser<IuInfo> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IuInfoOuterClass.internal_static_Statistics_Generated_IuInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(IuInfo.class, IuInfo.Builder.class);
        }

        public ByteString getUserSettings() {
            return this.userSettings_;
        }

        public ByteString getSystemSettings() {
            return this.systemSettings_;
        }

        public ByteString getProxyName() {
            return this.proxyName_;
        }

        public int getAvgSpeed() {
            return this.avgSpeed_;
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
            if (!this.userSettings_.isEmpty()) {
                output.writeBytes(1, this.userSettings_);
            }

            if (!this.systemSettings_.isEmpty()) {
                output.writeBytes(2, this.systemSettings_);
            }

            if (!this.proxyName_.isEmpty()) {
                output.writeBytes(3, this.proxyName_);
            }

            if (this.avgSpeed_ != 0) {
                output.writeUInt32(4, this.avgSpeed_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.userSettings_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(1, this.userSettings_);
                }

                if (!this.systemSettings_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(2, this.systemSettings_);
                }

                if (!this.proxyName_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(3, this.proxyName_);
                }

                if (this.avgSpeed_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(4, this.avgSpeed_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof IuInfo)) {
                return super.equals(obj);
            } else {
                IuInfo other = (IuInfo)obj;
                return this.getUserSettings().equals(other.getUserSettings()) && this.getSystemSettings().equals(other.getSystemSettings()) && this.getProxyName().equals(other.getProxyName()) && this.getAvgSpeed() == other.getAvgSpeed() && this.unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getUserSettings().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getSystemSettings().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getProxyName().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getAvgSpeed();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static IuInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (IuInfo)PARSER.parseFrom(data);
        }

        public static IuInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (IuInfo)PARSER.parseFrom(data, extensionRegistry);
        }

        public static IuInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (IuInfo)PARSER.parseFrom(data);
        }

        public static IuInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (IuInfo)PARSER.parseFrom(data, extensionRegistry);
        }

        public static IuInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (IuInfo)PARSER.parseFrom(data);
        }

        public static IuInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (IuInfo)PARSER.parseFrom(data, extensionRegistry);
        }

        public static IuInfo parseFrom(InputStream input) throws IOException {
            return (IuInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IuInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (IuInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static IuInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (IuInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static IuInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (IuInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static IuInfo parseFrom(CodedInputStream input) throws IOException {
            return (IuInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IuInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (IuInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public IuInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        public static IuInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static IuInfo.Builder newBuilder(IuInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public IuInfo.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new IuInfo.Builder() : (new IuInfo.Builder()).mergeFrom(this);
        }

        protected IuInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            IuInfo.Builder builder = new IuInfo.Builder(parent);
            return builder;
        }

        public IuInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<IuInfo.Builder> implements IuInfoOrBuilder {
            private ByteString userSettings_;
            private ByteString systemSettings_;
            private ByteString proxyName_;
            private int avgSpeed_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IuInfoOuterClass.internal_static_Statistics_Generated_IuInfo_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IuInfoOuterClass.internal_static_Statistics_Generated_IuInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(IuInfo.class, IuInfo.Builder.class);
            }

            private Builder() {
                this.userSettings_ = ByteString.EMPTY;
                this.systemSettings_ = ByteString.EMPTY;
                this.proxyName_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.userSettings_ = ByteString.EMPTY;
                this.systemSettings_ = ByteString.EMPTY;
                this.proxyName_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public IuInfo.Builder clear() {
                super.clear();
                this.userSettings_ = ByteString.EMPTY;
                this.systemSettings_ = ByteString.EMPTY;
                this.proxyName_ = ByteString.EMPTY;
                this.avgSpeed_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IuInfoOuterClass.internal_static_Statistics_Generated_IuInfo_descriptor;
            }

            public IuInfo getDefaultInstanceForType() {
                return IuInfo.getDefaultInstance();
            }

            public IuInfo build() {
                IuInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public IuInfo buildPartial() {
                IuInfo result = new IuInfo(this);
                result.userSettings_ = this.userSettings_;
                result.systemSettings_ = this.systemSettings_;
                result.proxyName_ = this.proxyName_;
                result.avgSpeed_ = this.avgSpeed_;
                this.onBuilt();
                return result;
            }

            public IuInfo.Builder clone() {
                return (IuInfo.Builder)super.clone();
            }

            public IuInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (IuInfo.Builder)super.setField(field, value);
            }

            public IuInfo.Builder clearField(Descriptors.FieldDescriptor field) {
                return (IuInfo.Builder)super.clearField(field);
            }

            public IuInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (IuInfo.Builder)super.clearOneof(oneof);
            }

            public IuInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (IuInfo.Builder)super.setRepeatedField(field, index, value);
            }

            public IuInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (IuInfo.Builder)super.addRepeatedField(field, value);
            }

            public IuInfo.Builder mergeFrom(Message other) {
                if (other instanceof IuInfo) {
                    return this.mergeFrom((IuInfo)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public IuInfo.Builder mergeFrom(IuInfo other) {
                if (other == IuInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getUserSettings() != ByteString.EMPTY) {
                        this.setUserSettings(other.getUserSettings());
                    }

                    if (other.getSystemSettings() != ByteString.EMPTY) {
                        this.setSystemSettings(other.getSystemSettings());
                    }

                    if (other.getProxyName() != ByteString.EMPTY) {
                        this.setProxyName(other.getProxyName());
                    }

                    if (other.getAvgSpeed() != 0) {
                        this.setAvgSpeed(other.getAvgSpeed());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public IuInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IuInfo parsedMessage = null;

                try {
                    parsedMessage = (IuInfo) IuInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IuInfo)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public ByteString getUserSettings() {
                return this.userSettings_;
            }

            public IuInfo.Builder setUserSettings(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.userSettings_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public IuInfo.Builder clearUserSettings() {
                this.userSettings_ = getDefaultInstance().getUserSettings();
                this.onChanged();
                return this;
            }

            public ByteString getSystemSettings() {
                return this.systemSettings_;
            }

            public IuInfo.Builder setSystemSettings(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.systemSettings_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public IuInfo.Builder clearSystemSettings() {
                this.systemSettings_ = getDefaultInstance().getSystemSettings();
                this.onChanged();
                return this;
            }

            public ByteString getProxyName() {
                return this.proxyName_;
            }

            public IuInfo.Builder setProxyName(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.proxyName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public IuInfo.Builder clearProxyName() {
                this.proxyName_ = getDefaultInstance().getProxyName();
                this.onChanged();
                return this;
            }

            public int getAvgSpeed() {
                return this.avgSpeed_;
            }

            public IuInfo.Builder setAvgSpeed(int value) {
                this.avgSpeed_ = value;
                this.onChanged();
                return this;
            }

            public IuInfo.Builder clearAvgSpeed() {
                this.avgSpeed_ = 0;
                this.onChanged();
                return this;
            }

            public final IuInfo.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (IuInfo.Builder)super.setUnknownFieldsProto3(unknownFields);
            }

            public final IuInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (IuInfo.Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
