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

public final class SortChangeOuterClass {
    private static Descriptors.Descriptor internal_static_Statistics_Generated_SortChange_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_SortChange_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private SortChangeOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static {
        String[] descriptorData = {"\n\u0010SortChange.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"[\n\nSortChange\u0012\f\n\u0004base\u0018\u0001 \u0001(\f\u0012\u0016\n\bold_sort\u0018\u0002 \u0001(\fB\u0004\u00b8\u0090\u001b\u0002\u0012\u0016\n\bnew_sort\u0018\u0003 \u0001(\fB\u0004\u00b8\u0090\u001b\u0002:\u000f\u00a2\u0090\u001b\u000bSORT_CHANGEB$\n\"com.consultantplus.stat.conseventsb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                descriptor = fileDescriptor;
                return null;
            }
        };
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor()}, assigner);
        internal_static_Statistics_Generated_SortChange_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Statistics_Generated_SortChange_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_SortChange_descriptor, new String[]{"Base", "OldSort", "NewSort"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldQuotes);
        registry.add(Base.messageText);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    public static final class SortChange extends GeneratedMessageV3 implements com.calvera.stat.consevents.SortChangeOuterClass.SortChangeOrBuilder {
        public static final int BASE_FIELD_NUMBER = 1;
        private ByteString base_;
        public static final int OLD_SORT_FIELD_NUMBER = 2;
        private ByteString oldSort_;
        public static final int NEW_SORT_FIELD_NUMBER = 3;
        private ByteString newSort_;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;
        private static final com.calvera.stat.consevents.SortChangeOuterClass.SortChange DEFAULT_INSTANCE = new com.calvera.stat.consevents.SortChangeOuterClass.SortChange();
        private static final Parser<SortChange> PARSER = new AbstractParser<com.calvera.stat.consevents.SortChangeOuterClass.SortChange>() {
            @Override
            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new com.calvera.stat.consevents.SortChangeOuterClass.SortChange(input, extensionRegistry);
            }
        };

        private SortChange(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SortChange() {
            this.memoizedIsInitialized = -1;
            this.base_ = ByteString.EMPTY;
            this.oldSort_ = ByteString.EMPTY;
            this.newSort_ = ByteString.EMPTY;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SortChange(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        // tag = (field number << 3) | wire type 2 (length-delimited)
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.base_ = input.readBytes();
                                break;
                            case 18:
                                this.oldSort_ = input.readBytes();
                                break;
                            case 26:
                                this.newSort_ = input.readBytes();
                                break;
                            default:
                                if (!this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SortChangeOuterClass.internal_static_Statistics_Generated_SortChange_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SortChangeOuterClass.internal_static_Statistics_Generated_SortChange_fieldAccessorTable.ensureFieldAccessorsInitialized(com.calvera.stat.consevents.SortChangeOuterClass.SortChange.class, com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder.class);
        }

        public ByteString getBase() {
            return this.base_;
        }

        public ByteString getOldSort() {
            return this.oldSort_;
        }

        public ByteString getNewSort() {
            return this.newSort_;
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
            if (!this.base_.isEmpty()) {
                output.writeBytes(1, this.base_);
            }

            if (!this.oldSort_.isEmpty()) {
                output.writeBytes(2, this.oldSort_);
            }

            if (!this.newSort_.isEmpty()) {
                output.writeBytes(3, this.newSort_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.base_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(1, this.base_);
                }

                if (!this.oldSort_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(2, this.oldSort_);
                }

                if (!this.newSort_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(3, this.newSort_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof com.calvera.stat.consevents.SortChangeOuterClass.SortChange)) {
                return super.equals(obj);
            } else {
                com.calvera.stat.consevents.SortChangeOuterClass.SortChange other = (com.calvera.stat.consevents.SortChangeOuterClass.SortChange) obj;
                boolean result = true;
                result = result && this.getBase().equals(other.getBase());
                result = result && this.getOldSort().equals(other.getOldSort());
                result = result && this.getNewSort().equals(other.getNewSort());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                byte seed = 41;
                int hash = 19 * seed + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getBase().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getOldSort().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getNewSort().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static com.calvera.stat.consevents.SortChangeOuterClass.SortChange parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange) PARSER.parseFrom(data);
        }

        public static com.calvera.stat.consevents.SortChangeOuterClass.SortChange parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange) PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.calvera.stat.consevents.SortChangeOuterClass.SortChange parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange) PARSER.parseFrom(data);
        }

        public static com.calvera.stat.consevents.SortChangeOuterClass.SortChange parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange) PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.calvera.stat.consevents.SortChangeOuterClass.SortChange parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange) PARSER.parseFrom(data);
        }

        public static com.calvera.stat.consevents.SortChangeOuterClass.SortChange parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange) PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.calvera.stat.consevents.SortChangeOuterClass.SortChange parseFrom(InputStream input) throws IOException {
            return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static com.calvera.stat.consevents.SortChangeOuterClass.SortChange parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.calvera.stat.consevents.SortChangeOuterClass.SortChange parseDelimitedFrom(InputStream input) throws IOException {
            return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static com.calvera.stat.consevents.SortChangeOuterClass.SortChange parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.calvera.stat.consevents.SortChangeOuterClass.SortChange parseFrom(CodedInputStream input) throws IOException {
            return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static com.calvera.stat.consevents.SortChangeOuterClass.SortChange parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder newBuilderForType() {
            return newBuilder();
        }

        public static com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder newBuilder(com.calvera.stat.consevents.SortChangeOuterClass.SortChange prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder() : (new com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder()).mergeFrom(this);
        }

        protected com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder builder = new com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder(parent);
            return builder;
        }

        public static com.calvera.stat.consevents.SortChangeOuterClass.SortChange getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<com.calvera.stat.consevents.SortChangeOuterClass.SortChange> parser() {
            return PARSER;
        }

        public Parser<com.calvera.stat.consevents.SortChangeOuterClass.SortChange> getParserForType() {
            return PARSER;
        }

        public com.calvera.stat.consevents.SortChangeOuterClass.SortChange getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder> implements com.calvera.stat.consevents.SortChangeOuterClass.SortChangeOrBuilder {
            private ByteString base_;
            private ByteString oldSort_;
            private ByteString newSort_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SortChangeOuterClass.internal_static_Statistics_Generated_SortChange_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SortChangeOuterClass.internal_static_Statistics_Generated_SortChange_fieldAccessorTable.ensureFieldAccessorsInitialized(com.calvera.stat.consevents.SortChangeOuterClass.SortChange.class, com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder.class);
            }

            private Builder() {
                this.base_ = ByteString.EMPTY;
                this.oldSort_ = ByteString.EMPTY;
                this.newSort_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.base_ = ByteString.EMPTY;
                this.oldSort_ = ByteString.EMPTY;
                this.newSort_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder clear() {
                super.clear();
                this.base_ = ByteString.EMPTY;
                this.oldSort_ = ByteString.EMPTY;
                this.newSort_ = ByteString.EMPTY;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SortChangeOuterClass.internal_static_Statistics_Generated_SortChange_descriptor;
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange getDefaultInstanceForType() {
                return com.calvera.stat.consevents.SortChangeOuterClass.SortChange.getDefaultInstance();
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange build() {
                com.calvera.stat.consevents.SortChangeOuterClass.SortChange result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange buildPartial() {
                com.calvera.stat.consevents.SortChangeOuterClass.SortChange result = new com.calvera.stat.consevents.SortChangeOuterClass.SortChange(this);
                result.base_ = this.base_;
                result.oldSort_ = this.oldSort_;
                result.newSort_ = this.newSort_;
                this.onBuilt();
                return result;
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder clone() {
                return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder) super.clone();
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder) super.setField(field, value);
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder clearField(Descriptors.FieldDescriptor field) {
                return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder) super.clearField(field);
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder) super.clearOneof(oneof);
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder) super.setRepeatedField(field, index, value);
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder) super.addRepeatedField(field, value);
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder mergeFrom(Message other) {
                if (other instanceof com.calvera.stat.consevents.SortChangeOuterClass.SortChange) {
                    return this.mergeFrom((com.calvera.stat.consevents.SortChangeOuterClass.SortChange) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder mergeFrom(com.calvera.stat.consevents.SortChangeOuterClass.SortChange other) {
                if (other == com.calvera.stat.consevents.SortChangeOuterClass.SortChange.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getBase() != ByteString.EMPTY) {
                        this.setBase(other.getBase());
                    }

                    if (other.getOldSort() != ByteString.EMPTY) {
                        this.setOldSort(other.getOldSort());
                    }

                    if (other.getNewSort() != ByteString.EMPTY) {
                        this.setNewSort(other.getNewSort());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                com.calvera.stat.consevents.SortChangeOuterClass.SortChange parsedMessage = null;

                try {
                    parsedMessage = (com.calvera.stat.consevents.SortChangeOuterClass.SortChange) com.calvera.stat.consevents.SortChangeOuterClass.SortChange.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (com.calvera.stat.consevents.SortChangeOuterClass.SortChange) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public ByteString getBase() {
                return this.base_;
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder setBase(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.base_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder clearBase() {
                this.base_ = com.calvera.stat.consevents.SortChangeOuterClass.SortChange.getDefaultInstance().getBase();
                this.onChanged();
                return this;
            }

            public ByteString getOldSort() {
                return this.oldSort_;
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder setOldSort(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.oldSort_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder clearOldSort() {
                this.oldSort_ = com.calvera.stat.consevents.SortChangeOuterClass.SortChange.getDefaultInstance().getOldSort();
                this.onChanged();
                return this;
            }

            public ByteString getNewSort() {
                return this.newSort_;
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder setNewSort(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.newSort_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder clearNewSort() {
                this.newSort_ = com.calvera.stat.consevents.SortChangeOuterClass.SortChange.getDefaultInstance().getNewSort();
                this.onChanged();
                return this;
            }

            public final com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (com.calvera.stat.consevents.SortChangeOuterClass.SortChange.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface SortChangeOrBuilder extends MessageOrBuilder {
        ByteString getBase();

        ByteString getOldSort();

        ByteString getNewSort();
    }
}
