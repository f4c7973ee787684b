package com.calvera.stat.consevents;

import com.calvera.stat.consevents.Base.Version;
import com.calvera.stat.consevents.Base.VersionOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionOfflineOptionsOuterClass {
    private static final Descriptor internal_static_Statistics_Generated_SessionOfflineOptions_descriptor;
    private static final FieldAccessorTable internal_static_Statistics_Generated_SessionOfflineOptions_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n\u001BSessionOfflineOptions.proto\u0012\u0014Statistics.Generated\u001A\nbase.proto\u001A\u001Egoogle/protobuf/wrappers.proto\"\u007F\n\u0015SessionOfflineOptions\u0012\u0018\n\nprocess_id\u0018\u0001 \u0001(\rB\u0004\u00d8\u0090\u001B\u0001\u00128\n\u000bapp_version\u0018\u0002 \u0001(\u000b2\u001D.Statistics.Generated.VersionB\u0004\u00d8\u0090\u001B\u0001\u0012\u0012\n\u0004keys\u0018\u0003 \u0003(\fB\u0004\u00d8\u0090\u001B\u0001B$\n\"com.consultantplus.stat.conseventsb\u0006proto3"};
        InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor()}, assigner);
        internal_static_Statistics_Generated_SessionOfflineOptions_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Statistics_Generated_SessionOfflineOptions_fieldAccessorTable = new FieldAccessorTable(internal_static_Statistics_Generated_SessionOfflineOptions_descriptor, new String[]{"ProcessId", "AppVersion", "Keys"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldDeprecated);
        FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    private SessionOfflineOptionsOuterClass() {
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface SessionOfflineOptionsOrBuilder extends MessageOrBuilder {
        int getProcessId();

        boolean hasAppVersion();

        Version getAppVersion();

        VersionOrBuilder getAppVersionOrBuilder();

        List<ByteString> getKeysList();

        int getKeysCount();

        ByteString getKeys(int index);
    }

    public static final class SessionOfflineOptions extends GeneratedMessageV3 implements SessionOfflineOptionsOrBuilder {
        public static final int PROCESS_ID_FIELD_NUMBER = 1;
        public static final int APP_VERSION_FIELD_NUMBER = 2;
        public static final int KEYS_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final SessionOfflineOptions DEFAULT_INSTANCE = new SessionOfflineOptions();
        private static final Parser<SessionOfflineOptions> PARSER = new AbstractParser<SessionOfflineOptions>() {
            public SessionOfflineOptions parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SessionOfflineOptions(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private int processId_;
        private Version appVersion_;
        private List<ByteString> keys_;
        private byte memoizedIsInitialized;

        private SessionOfflineOptions(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private SessionOfflineOptions() {
            this.memoizedIsInitialized = (byte) -1;
            this.processId_ = 0;
            this.appVersion_ = null;
            this.keys_ = Collections.emptyList();
        }

        private SessionOfflineOptions(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw null;
            } else {
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.processId_ = input.readUInt32();
                                break;
                            case 18:
                                Version.Builder subBuilder = null;
                                if (this.appVersion_ != null) {
                                    subBuilder = this.appVersion_.toBuilder();
                                }

                                this.appVersion_ = (Version) input.readMessage(Version.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.appVersion_);
                                    this.appVersion_ = subBuilder.buildPartial();
                                }
                                break;
                            case 26:
                                if ((mutable_bitField0_ & 4) != 4) {
                                    this.keys_ = new ArrayList();
                                    mutable_bitField0_ |= 4;
                                }

                                this.keys_.add(input.readBytes());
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
                    if ((mutable_bitField0_ & 4) == 4) {
                        this.keys_ = Collections.unmodifiableList(this.keys_);
                    }

                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptor getDescriptor() {
            return internal_static_Statistics_Generated_SessionOfflineOptions_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Statistics_Generated_SessionOfflineOptions_fieldAccessorTable.ensureFieldAccessorsInitialized(SessionOfflineOptions.class, SessionOfflineOptions.Builder.class);
        }

        public int getProcessId() {
            return this.processId_;
        }

        public boolean hasAppVersion() {
            return this.appVersion_ != null;
        }

        public Version getAppVersion() {
            return this.appVersion_ == null ? Version.getDefaultInstance() : this.appVersion_;
        }

        public VersionOrBuilder getAppVersionOrBuilder() {
            return this.getAppVersion();
        }

        public List<ByteString> getKeysList() {
            return this.keys_;
        }

        public int getKeysCount() {
            return this.keys_.size();
        }

        public ByteString getKeys(int index) {
            return (ByteString) this.keys_.get(index);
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
            if (this.processId_ != 0) {
                output.writeUInt32(1, this.processId_);
            }

            if (this.appVersion_ != null) {
                output.writeMessage(2, this.getAppVersion());
            }

            for (int i = 0; i < this.keys_.size(); ++i) {
                output.writeBytes(3, (ByteString) this.keys_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.processId_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(1, this.processId_);
                }

                if (this.appVersion_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, this.getAppVersion());
                }

                int dataSize = 0;

                int idx;
                for (idx = 0; idx < this.keys_.size(); ++idx) {
                    dataSize += CodedOutputStream.computeBytesSizeNoTag((ByteString) this.keys_.get(idx));
                }

                size += dataSize;
                size += 1 * this.getKeysList().size();
                idx = 0;
                idx += size;
                idx += this.unknownFields.getSerializedSize();
                this.memoizedSize = idx;
                return idx;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SessionOfflineOptions)) {
                return super.equals(obj);
            } else {
                SessionOfflineOptions other = (SessionOfflineOptions) obj;
                boolean result = true;
                result = result && this.getProcessId() == other.getProcessId();
                result = result && this.hasAppVersion() == other.hasAppVersion();
                if (this.hasAppVersion()) {
                    result = result && this.getAppVersion().equals(other.getAppVersion());
                }

                result = result && this.getKeysList().equals(other.getKeysList());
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
                hash = 53 * hash + this.getProcessId();
                if (this.hasAppVersion()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getAppVersion().hashCode();
                }

                if (this.getKeysCount() > 0) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getKeysList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static SessionOfflineOptions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (SessionOfflineOptions) PARSER.parseFrom(data);
        }

        public static SessionOfflineOptions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SessionOfflineOptions) PARSER.parseFrom(data, extensionRegistry);
        }

        public static SessionOfflineOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SessionOfflineOptions) PARSER.parseFrom(data);
        }

        public static SessionOfflineOptions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SessionOfflineOptions) PARSER.parseFrom(data, extensionRegistry);
        }

        public static SessionOfflineOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SessionOfflineOptions) PARSER.parseFrom(data);
        }

        public static SessionOfflineOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SessionOfflineOptions) PARSER.parseFrom(data, extensionRegistry);
        }

        public static SessionOfflineOptions parseFrom(InputStream input) throws IOException {
            return (SessionOfflineOptions) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SessionOfflineOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SessionOfflineOptions) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SessionOfflineOptions parseDelimitedFrom(InputStream input) throws IOException {
            return (SessionOfflineOptions) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SessionOfflineOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SessionOfflineOptions) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SessionOfflineOptions parseFrom(CodedInputStream input) throws IOException {
            return (SessionOfflineOptions) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SessionOfflineOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SessionOfflineOptions) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SessionOfflineOptions prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static SessionOfflineOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SessionOfflineOptions> parser() {
            return PARSER;
        }

        public Parser<SessionOfflineOptions> getParserForType() {
            return PARSER;
        }

        public SessionOfflineOptions getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SessionOfflineOptionsOrBuilder {
            private int bitField0_;
            private int processId_;
            private Version appVersion_;
            private SingleFieldBuilderV3<Version, Version.Builder, VersionOrBuilder> appVersionBuilder_;
            private List<ByteString> keys_;

            public static final Descriptor getDescriptor() {
                return SessionOfflineOptionsOuterClass.internal_static_Statistics_Generated_SessionOfflineOptions_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return SessionOfflineOptionsOuterClass.internal_static_Statistics_Generated_SessionOfflineOptions_fieldAccessorTable.ensureFieldAccessorsInitialized(SessionOfflineOptions.class, Builder.class);
            }

            private Builder() {
                this.appVersion_ = null;
                this.keys_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.appVersion_ = null;
                this.keys_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // The app version field builder is created lazily on first use.
            }

            public Builder clear() {
                super.clear();
                this.processId_ = 0;
                if (this.appVersionBuilder_ == null) {
                    this.appVersion_ = null;
                } else {
                    this.appVersion_ = null;
                    this.appVersionBuilder_ = null;
                }

                this.keys_ = Collections.emptyList();
                this.bitField0_ &= -5;
                return this;
            }

            public Descriptor getDescriptorForType() {
                return SessionOfflineOptionsOuterClass.internal_static_Statistics_Generated_SessionOfflineOptions_descriptor;
            }

            public SessionOfflineOptions getDefaultInstanceForType() {
                return SessionOfflineOptions.getDefaultInstance();
            }

            public SessionOfflineOptions build() {
                SessionOfflineOptions result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public SessionOfflineOptions buildPartial() {
                SessionOfflineOptions result = new SessionOfflineOptions(this);
                int to_bitField0_ = 0;
                result.processId_ = this.processId_;
                if (this.appVersionBuilder_ == null) {
                    result.appVersion_ = this.appVersion_;
                } else {
                    result.appVersion_ = (Version) this.appVersionBuilder_.build();
                }

                if ((this.bitField0_ & 4) == 4) {
                    this.keys_ = Collections.unmodifiableList(this.keys_);
                    this.bitField0_ &= -5;
                }

                result.keys_ = this.keys_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SessionOfflineOptions) {
                    return this.mergeFrom((SessionOfflineOptions) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SessionOfflineOptions other) {
                if (other == SessionOfflineOptions.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getProcessId() != 0) {
                        this.setProcessId(other.getProcessId());
                    }

                    if (other.hasAppVersion()) {
                        this.mergeAppVersion(other.getAppVersion());
                    }

                    if (!other.keys_.isEmpty()) {
                        if (this.keys_.isEmpty()) {
                            this.keys_ = other.keys_;
                            this.bitField0_ &= -5;
                        } else {
                            this.ensureKeysIsMutable();
                            this.keys_.addAll(other.keys_);
                        }

                        this.onChanged();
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
                SessionOfflineOptions parsedMessage = null;

                try {
                    parsedMessage = (SessionOfflineOptions) SessionOfflineOptions.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SessionOfflineOptions) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureKeysIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.keys_ = new ArrayList(this.keys_);
                    this.bitField0_ |= 4;
                }

            }

            public int getProcessId() {
                return this.processId_;
            }

            public Builder setProcessId(int value) {
                this.processId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearProcessId() {
                this.processId_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasAppVersion() {
                return this.appVersionBuilder_ != null || this.appVersion_ != null;
            }

            public Version getAppVersion() {
                if (this.appVersionBuilder_ == null) {
                    return this.appVersion_ == null ? Version.getDefaultInstance() : this.appVersion_;
                } else {
                    return (Version) this.appVersionBuilder_.getMessage();
                }
            }

            public Builder setAppVersion(Version value) {
                if (this.appVersionBuilder_ == null) {
                    if (value == null) {
                        throw null;
                    }

                    this.appVersion_ = value;
                    this.onChanged();
                } else {
                    this.appVersionBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setAppVersion(Version.Builder builderForValue) {
                if (this.appVersionBuilder_ == null) {
                    this.appVersion_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.appVersionBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeAppVersion(Version value) {
                if (this.appVersionBuilder_ == null) {
                    if (this.appVersion_ != null) {
                        this.appVersion_ = Version.newBuilder(this.appVersion_).mergeFrom(value).buildPartial();
                    } else {
                        this.appVersion_ = value;
                    }

                    this.onChanged();
                } else {
                    this.appVersionBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearAppVersion() {
                if (this.appVersionBuilder_ == null) {
                    this.appVersion_ = null;
                    this.onChanged();
                } else {
                    this.appVersion_ = null;
                    this.appVersionBuilder_ = null;
                }

                return this;
            }

            public Version.Builder getAppVersionBuilder() {
                this.onChanged();
                return (Version.Builder) this.getAppVersionFieldBuilder().getBuilder();
            }

            public VersionOrBuilder getAppVersionOrBuilder() {
                return this.appVersionBuilder_ != null ? (VersionOrBuilder) this.appVersionBuilder_.getMessageOrBuilder() : (this.appVersion_ == null ? Version.getDefaultInstance() : this.appVersion_);
            }

            private SingleFieldBuilderV3<Version, Version.Builder, VersionOrBuilder> getAppVersionFieldBuilder() {
                if (this.appVersionBuilder_ == null) {
                    this.appVersionBuilder_ = new SingleFieldBuilderV3(this.getAppVersion(), this.getParentForChildren(), this.isClean());
                    this.appVersion_ = null;
                }

                return this.appVersionBuilder_;
            }

            public List<ByteString> getKeysList() {
                return Collections.unmodifiableList(this.keys_);
            }

            public int getKeysCount() {
                return this.keys_.size();
            }

            public ByteString getKeys(int index) {
                return (ByteString) this.keys_.get(index);
            }

            public Builder setKeys(int index, ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    this.ensureKeysIsMutable();
                    this.keys_.set(index, value);
                    this.onChanged();
                    return this;
                }
            }

            public Builder addKeys(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    this.ensureKeysIsMutable();
                    this.keys_.add(value);
                    this.onChanged();
                    return this;
                }
            }

            public Builder addAllKeys(Iterable<? extends ByteString> values) {
                this.ensureKeysIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.keys_);
                this.onChanged();
                return this;
            }

            public Builder clearKeys() {
                this.keys_ = Collections.emptyList();
                this.bitField0_ &= -5;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
