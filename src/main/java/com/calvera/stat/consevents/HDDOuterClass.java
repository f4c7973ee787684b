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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HDDOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_HDD_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_HDD_fieldAccessorTable;

    public interface HDDOrBuilder extends MessageOrBuilder {

        long getFreeBytes();

        long getTotalBytes();
    }

    private HDDOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry testRegistry) {
        registerAllExtensions((ExtensionRegistryLite) testRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite testRegistry) {
    }

    static {
        // Serialized descriptor of HDD.proto
        String[] NAMES = new String[]{"\n\t" +
                "HDD.proto\u0012\u0014Statistics.Generated\u001a\n" +
                "base.proto\u001a\u001egoogle/protobuf/wrappers.proto\";\n" +
                "\u0003HDD\u0012\u0013\n" +
                "\u000btotal_bytes\u0018\u0001 \u0001(\u0004\u0012\u0012\n\n" +
                "free_bytes\u0018\u0002 \u0001(\u0004:\u000b\u00A2\u0090\u001b\u0003HDD\u00B0\u0090\u001b\u0001B$\n" +
                "\"com.calvera.stat.conseventsb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(NAMES, new Descriptors.FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor()}, assigner);
        internal_static_Statistics_Generated_HDD_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        String[] NAMES1 = new String[]{"TotalBytes", "FreeBytes"};
        internal_static_Statistics_Generated_HDD_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_HDD_descriptor, NAMES1);
        ExtensionRegistry testRegistry = ExtensionRegistry.newInstance();
        testRegistry.add(Base.messageCompatibleWith);
        testRegistry.add(Base.messageText);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, testRegistry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    public static final class HDD extends GeneratedMessageV3 implements HDDOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final HDD DEFAULT_INSTANCE = new HDD();
        private static final Parser<HDD> PARSER = new AbstractParser<HDD>() {
            @Override
            public HDD parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new HDD(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        public static final int TOTAL_BYTES_FIELD_NUMBER = 1;
        private long totalBytes_;
        public static final int FREE_BYTES_FIELD_NUMBER = 2;
        private long freeBytes_;

        private HDD() {
            this.totalBytes_ = 0L;
            this.freeBytes_ = 0L;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private HDD(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw null;
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.totalBytes_ = input.readUInt64();
                                break;
                            case 16:
                                this.freeBytes_ = input.readUInt64();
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
            return HDDOuterClass.internal_static_Statistics_Generated_HDD_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return HDDOuterClass.internal_static_Statistics_Generated_HDD_fieldAccessorTable.ensureFieldAccessorsInitialized(HDD.class, HDD.Builder.class);
        }

        public long getTotalBytes() {
            return this.totalBytes_;
        }

        public long getFreeBytes() {
            return this.freeBytes_;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.totalBytes_ != 0L) {
                output.writeUInt64(1, this.totalBytes_);
            }

            if (this.freeBytes_ != 0L) {
                output.writeUInt64(2, this.freeBytes_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                int size1 = this.totalBytes_ != 0L ? size + CodedOutputStream.computeUInt64Size(1, this.totalBytes_) : size;
                int size2 = this.freeBytes_ != 0L ? size1 + CodedOutputStream.computeUInt64Size(2, this.freeBytes_) : size1;
                size2 = size2 + this.unknownFields.getSerializedSize();
                this.memoizedSize = size2;
                return size2;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof HDD)) {
                return super.equals(obj);
            } else {
                HDD other = (HDD) obj;
                boolean result = true;
                result = result && this.getTotalBytes() == other.getTotalBytes();
                result = result && this.getFreeBytes() == other.getFreeBytes();
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash = 37 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(this.getTotalBytes());
                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashLong(this.getFreeBytes());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(HDD prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static HDD getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HDD> parser() {
            return PARSER;
        }

        public Parser<HDD> getParserForType() {
            return PARSER;
        }

        public HDD getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static HDD parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HDD parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static HDD parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HDD parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HDD parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HDD parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HDD parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HDD parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static HDD parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static HDD parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static HDD parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static HDD parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        private HDD(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<HDD.Builder> implements HDDOrBuilder {
            private long totalBytes_;
            private long freeBytes_;

            public static final Descriptors.Descriptor getDescriptor() {
                return HDDOuterClass.internal_static_Statistics_Generated_HDD_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return HDDOuterClass.internal_static_Statistics_Generated_HDD_fieldAccessorTable.ensureFieldAccessorsInitialized(HDD.class, HDD.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No nested message fields, so there are no field builders to create
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.totalBytes_ = 0L;
                this.freeBytes_ = 0L;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return HDDOuterClass.internal_static_Statistics_Generated_HDD_descriptor;
            }

            public HDD getDefaultInstanceForType() {
                return HDD.getDefaultInstance();
            }

            public HDD build() {
                HDD result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public HDD buildPartial() {
                HDD result = new HDD(this);
                result.totalBytes_ = this.totalBytes_;
                result.freeBytes_ = this.freeBytes_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof HDD) {
                    return this.mergeFrom((HDD)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(HDD other) {
                if (other == HDD.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getTotalBytes() != 0L) {
                        this.setTotalBytes(other.getTotalBytes());
                    }

                    if (other.getFreeBytes() != 0L) {
                        this.setFreeBytes(other.getFreeBytes());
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
                Object parsedMessage = null;

                try {
                    parsedMessage = (HDD) HDD.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HDD) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom((HDD)parsedMessage);
                    }

                }

                return this;
            }

            public long getTotalBytes() {
                return this.totalBytes_;
            }

            public Builder setTotalBytes(long value) {
                this.totalBytes_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTotalBytes() {
                this.totalBytes_ = 0L;
                this.onChanged();
                return this;
            }

            public long getFreeBytes() {
                return this.freeBytes_;
            }

            public Builder setFreeBytes(long value) {
                this.freeBytes_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearFreeBytes() {
                this.freeBytes_ = 0L;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
