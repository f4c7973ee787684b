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

public final class ForecastClickOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_ForecastClick_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_ForecastClick_fieldAccessorTable;

    private ForecastClickOuterClass() {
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
        String[] descriptorData = new String[]{"\n\u0013ForecastClick.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u0083\u0001\n\rForecastClick\u0012\u0017\n\u0007list_id\u0018\u0001 \u0001(\u0005B\u0004\u00b8\u0090\u001b\u0004H\0\u0012\u001c\n\u0004guid\u0018\u0002 \u0001(\fB\f\u00b8\u0090\u001b\u0004\u00e0\u0090\u001b\u0001\u00e8\u0090\u001b\u0002H\0\u0012\u0017\n\u000fsecs_from_start\u0018\u0003 \u0001(\r:\u0012\u00a2\u0090\u001b\u000eFORECAST_CLICKB\u000e\n\flist_id_guidB$\n\"com.consultantplus.stat.conseventsb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ForecastClickOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor()}, assigner);
        internal_static_Statistics_Generated_ForecastClick_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_Statistics_Generated_ForecastClick_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_ForecastClick_descriptor, new String[]{"ListId", "Guid", "SecsFromStart", "ListIdGuid"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldBytesType);
        registry.add(Base.fieldQuotes);
        registry.add(Base.fieldUuidFormat);
        registry.add(Base.messageText);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    public interface ForecastClickOrBuilder extends MessageOrBuilder {
        int getListId();

        ByteString getGuid();

        int getSecsFromStart();

        ForecastClick.ListIdGuidCase getListIdGuidCase();
    }

    public static final class ForecastClick extends GeneratedMessageV3 implements ForecastClickOrBuilder {
        private static final long serialVersionUID = 0L;
        private int listIdGuidCase_ ;
        private Object listIdGuid_;
        public static final int LIST_ID_FIELD_NUMBER = 1;
        public static final int GUID_FIELD_NUMBER = 2;
        public static final int SECS_FROM_START_FIELD_NUMBER = 3;
        private int secsFromStart_;
        private byte memoizedIsInitialized;
        private static final ForecastClick DEFAULT_INSTANCE = new ForecastClick();
        private static final Parser<ForecastClick> PARSER = new AbstractParser<ForecastClick>() {
            public ForecastClick parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ForecastClick(input, extensionRegistry);
            }
        };

        private ForecastClick(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.listIdGuidCase_ = 0;
            this.memoizedIsInitialized = -1;
        }

        private ForecastClick() {
            this.listIdGuidCase_ = 0;
            this.memoizedIsInitialized = -1;
        }

        public ForecastClick.ListIdGuidCase getListIdGuidCase() {
            return ForecastClick.ListIdGuidCase.forNumber(this.listIdGuidCase_);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ForecastClick(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw null;
            } else {
                com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while(!done) {
                        try {
                            int tag = input.readTag();
                            switch(tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.listIdGuidCase_ = 1;
                                    this.listIdGuid_ = input.readInt32();
                                    break;
                                case 18:
                                    this.listIdGuidCase_ = 2;
                                    this.listIdGuid_ = input.readBytes();
                                    break;
                                case 24:
                                    this.secsFromStart_ = input.readUInt32();
                                    break;
                                default:
                                    if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                        }
                    }
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ForecastClickOuterClass.internal_static_Statistics_Generated_ForecastClick_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastClickOuterClass.internal_static_Statistics_Generated_ForecastClick_fieldAccessorTable.ensureFieldAccessorsInitialized(ForecastClick.class, ForecastClick.Builder.class);
        }

        public int getListId() {
            return this.listIdGuidCase_ == 1 ? (Integer)this.listIdGuid_ : 0;
        }

        public ByteString getGuid() {
            return this.listIdGuidCase_ == 2 ? (ByteString)this.listIdGuid_ : ByteString.EMPTY;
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
            if (this.listIdGuidCase_ == 1) {
                output.writeInt32(1, (Integer)this.listIdGuid_);
            }

            if (this.listIdGuidCase_ == 2) {
                output.writeBytes(2, (ByteString)this.listIdGuid_);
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
                if (this.listIdGuidCase_ == 1) {
                    size += CodedOutputStream.computeInt32Size(1, (Integer)this.listIdGuid_);
                }

                if (this.listIdGuidCase_ == 2) {
                    size += CodedOutputStream.computeBytesSize(2, (ByteString)this.listIdGuid_);
                }

                if (this.secsFromStart_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(3, this.secsFromStart_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ForecastClick)) {
                return super.equals(obj);
            } else {
                ForecastClick other = (ForecastClick)obj;
                boolean result = true;
                result = result && this.getSecsFromStart() == other.getSecsFromStart();
                result = result && this.getListIdGuidCase().equals(other.getListIdGuidCase());
                if (!result) {
                    return false;
                } else {
                    switch(this.listIdGuidCase_) {
                        case 1:
                            result = result && this.getListId() == other.getListId();
                            break;
                        case 2:
                            result = result && this.getGuid().equals(other.getGuid());
                    }

                    result = result && this.unknownFields.equals(other.unknownFields);
                    return result;
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getSecsFromStart();
                switch(this.listIdGuidCase_) {
                    case 1:
                        hash = 37 * hash + 1;
                        hash = 53 * hash + this.getListId();
                        break;
                    case 2:
                        hash = 37 * hash + 2;
                        hash = 53 * hash + this.getGuid().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static ForecastClick parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ForecastClick parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ForecastClick parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ForecastClick parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ForecastClick parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ForecastClick parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ForecastClick parseFrom(InputStream input) throws IOException {
            return (ForecastClick)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ForecastClick parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ForecastClick)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ForecastClick parseDelimitedFrom(InputStream input) throws IOException {
            return (ForecastClick)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ForecastClick parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ForecastClick)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ForecastClick parseFrom(CodedInputStream input) throws IOException {
            return (ForecastClick)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ForecastClick parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ForecastClick)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public ForecastClick.Builder newBuilderForType() {
            return newBuilder();
        }

        public static ForecastClick.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ForecastClick.Builder newBuilder(ForecastClick prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public ForecastClick.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new ForecastClick.Builder() : (new ForecastClick.Builder()).mergeFrom(this);
        }

        protected ForecastClick.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            ForecastClick.Builder builder = new ForecastClick.Builder(parent);
            return builder;
        }

        public static ForecastClick getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ForecastClick> parser() {
            return PARSER;
        }

        public Parser<ForecastClick> getParserForType() {
            return PARSER;
        }

        public ForecastClick getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static enum ListIdGuidCase implements Internal.EnumLite {
            LIST_ID(1),
            GUID(2),
            LISTIDGUID_NOT_SET(0);

            private final int value;

            public static ForecastClick.ListIdGuidCase forNumber(int value) {
                switch(value) {
                    case 0:
                        return LISTIDGUID_NOT_SET;
                    case 1:
                        return LIST_ID;
                    case 2:
                        return GUID;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }

            @Deprecated
            public static ForecastClick.ListIdGuidCase valueOf(int value) {
                return forNumber(value);
            }

            private ListIdGuidCase(int value) {
                this.value = value;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<ForecastClick.Builder> implements ForecastClickOrBuilder {
            private int listIdGuidCase_ ;
            private Object listIdGuid_;
            private int secsFromStart_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ForecastClickOuterClass.internal_static_Statistics_Generated_ForecastClick_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ForecastClickOuterClass.internal_static_Statistics_Generated_ForecastClick_fieldAccessorTable.ensureFieldAccessorsInitialized(ForecastClick.class, ForecastClick.Builder.class);
            }

            private Builder() {
                this.listIdGuidCase_ = 0;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.listIdGuidCase_ = 0;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (ForecastClickOuterClass.ForecastClick.alwaysUseFieldBuilders) {
                }

            }

            public ForecastClick.Builder clear() {
                super.clear();
                this.secsFromStart_ = 0;
                this.listIdGuidCase_ = 0;
                this.listIdGuid_ = null;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ForecastClickOuterClass.internal_static_Statistics_Generated_ForecastClick_descriptor;
            }

            public ForecastClick getDefaultInstanceForType() {
                return ForecastClick.getDefaultInstance();
            }

            public ForecastClick build() {
                ForecastClick result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public ForecastClick buildPartial() {
                ForecastClick result = new ForecastClick(this);
                if (this.listIdGuidCase_ == 1) {
                    result.listIdGuid_ = this.listIdGuid_;
                }

                if (this.listIdGuidCase_ == 2) {
                    result.listIdGuid_ = this.listIdGuid_;
                }

                result.secsFromStart_ = this.secsFromStart_;
                result.listIdGuidCase_ = this.listIdGuidCase_;
                this.onBuilt();
                return result;
            }

            public ForecastClick.Builder clone() {
                return (ForecastClick.Builder)super.clone();
            }

            public ForecastClick.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (ForecastClick.Builder)super.setField(field, value);
            }

            public ForecastClick.Builder clearField(Descriptors.FieldDescriptor field) {
                return (ForecastClick.Builder)super.clearField(field);
            }

            public ForecastClick.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (ForecastClick.Builder)super.clearOneof(oneof);
            }

            public ForecastClick.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (ForecastClick.Builder)super.setRepeatedField(field, index, value);
            }

            public ForecastClick.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (ForecastClick.Builder)super.addRepeatedField(field, value);
            }

            public ForecastClick.Builder mergeFrom(Message other) {
                if (other instanceof ForecastClick) {
                    return this.mergeFrom((ForecastClick)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ForecastClick.Builder mergeFrom(ForecastClick other) {
                if (other == ForecastClick.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getSecsFromStart() != 0) {
                        this.setSecsFromStart(other.getSecsFromStart());
                    }

                    switch(other.getListIdGuidCase()) {
                        case LIST_ID:
                            this.setListId(other.getListId());
                            break;
                        case GUID:
                            this.setGuid(other.getGuid());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public ForecastClick.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ForecastClick parsedMessage = null;

                try {
                    parsedMessage = (ForecastClick)ForecastClick.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ForecastClick)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public ForecastClick.Builder setListId(int value) {
                this.listIdGuidCase_ = 1;
                this.listIdGuid_ = value;
                this.onChanged();
                return this;
            }

            public ForecastClick.Builder clearListId() {
                if (this.listIdGuidCase_ == 1) {
                    this.listIdGuidCase_ = 0;
                    this.listIdGuid_ = null;
                    this.onChanged();
                }

                return this;
            }

            public ForecastClick.Builder setGuid(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    this.listIdGuidCase_ = 2;
                    this.listIdGuid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public ForecastClick.Builder clearGuid() {
                if (this.listIdGuidCase_ == 2) {
                    this.listIdGuidCase_ = 0;
                    this.listIdGuid_ = null;
                    this.onChanged();
                }

                return this;
            }

            public ForecastClick.Builder setSecsFromStart(int value) {
                this.secsFromStart_ = value;
                this.onChanged();
                return this;
            }

            public ForecastClick.Builder clearSecsFromStart() {
                this.secsFromStart_ = 0;
                this.onChanged();
                return this;
            }

            public ForecastClick.ListIdGuidCase getListIdGuidCase() {
                return ForecastClickOuterClass.ForecastClick.ListIdGuidCase.forNumber(this.listIdGuidCase_);
            }

            public ForecastClick.Builder clearListIdGuid() {
                this.listIdGuidCase_ = 0;
                this.listIdGuid_ = null;
                this.onChanged();
                return this;
            }

            public final ForecastClick.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (ForecastClick.Builder)super.setUnknownFieldsProto3(unknownFields);
            }

            public final ForecastClick.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ForecastClick.Builder)super.mergeUnknownFields(unknownFields);
            }

            public int getListId() {
                return this.listIdGuidCase_ == 1 ? (Integer)this.listIdGuid_ : 0;
            }

            public ByteString getGuid() {
                return this.listIdGuidCase_ == 2 ? (ByteString)this.listIdGuid_ : ByteString.EMPTY;
            }

            public int getSecsFromStart() {
                return this.secsFromStart_;
            }
        }
    }
}
