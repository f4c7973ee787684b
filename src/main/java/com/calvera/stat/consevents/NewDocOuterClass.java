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

public final class NewDocOuterClass {
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_Statistics_Generated_NewDoc_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_NewDoc_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    private NewDocOuterClass() {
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
        String[] descriptorData = new String[]{"\n\fNewDoc.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u00b7\u0003\n\u0006NewDoc\u0012/\n\u0004type\u0018\u0001 \u0001(\u000e2!.Statistics.Generated.NewDoc.Type\u00121\n\u0005where\u0018\u0002 \u0001(\u000e2\".Statistics.Generated.NewDoc.Where\u0012\u0017\n\u0007list_id\u0018\u0003 \u0001(\u0005B\u0004\u00b8\u0090\u001b\u0004H\0\u0012!\n\tlist_guid\u0018\u0004 \u0001(\fB\f\u00b8\u0090\u001b\u0004\u00e0\u0090\u001b\u0001\u00e8\u0090\u001b\u0002H\0\u0012\u0017\n\u000fsecs_from_start\u0018\u0005 \u0001(\r\"x\n\u0004Type\u0012\f\n\btUnknown\u0010\0\u0012\u0013\n\u0005tLast\u0010\u0001\u001a\b\u00a2\u0090\u001b\u0004LAST\u0012\u001a\n\btOneWeek\u0010\u0002\u001a\f\u00a2\u0090\u001b\bONE_WEEK\u0012\u001a\n\btTwoWeek\u0010\u0003\u001a\f\u00a2\u0090\u001b\bTWO_WEEK\u0012\u0015\n\u0006tMonth\u0010\u0004\u001a\t\u00a2\u0090\u001b\u0005MONTH\"^\n\u0005Where\u0012\f\n\bwUnknown\u0010\0\u0012\u0015\n\u0006wStart\u0010\u0001\u001a\t\u00a2\u0090\u001b\u0005START\u0012\u0015\n\u0006wPanel\u0010\u0002\u001a\t\u00a2\u0090\u001b\u0005PANEL\u0012\u0019\n\bwTopMenu\u0010\u0003\u001a\u000b\u00a2\u0090\u001b\u0007TOPMENU:\n\u00a2\u0090\u001b\u0006NEWDOCB\u000e\n\flist_id_guidB$\n\"com.consultantplus.stat.conseventsb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                NewDocOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor()}, assigner);
        internal_static_Statistics_Generated_NewDoc_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Statistics_Generated_NewDoc_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_NewDoc_descriptor, new String[]{"Type", "Where", "ListId", "ListGuid", "SecsFromStart", "ListIdGuid"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldBytesType);
        registry.add(Base.fieldQuotes);
        registry.add(Base.fieldUuidFormat);
        registry.add(Base.messageText);
        registry.add(Base.valueText);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    public interface NewDocOrBuilder extends MessageOrBuilder {
        int getTypeValue();

        NewDoc.Type getType();

        int getWhereValue();

        NewDoc.Where getWhere();

        int getListId();

        ByteString getListGuid();

        int getSecsFromStart();

        NewDoc.ListIdGuidCase getListIdGuidCase();
    }

    public static final class NewDoc extends GeneratedMessageV3 implements NewDocOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        public static final int WHERE_FIELD_NUMBER = 2;
        private int where_;
        public static final int LIST_ID_FIELD_NUMBER = 3;
        public static final int LIST_GUID_FIELD_NUMBER = 4;
        public static final int SECS_FROM_START_FIELD_NUMBER = 5;
        private int secsFromStart_;
        private int listIdGuidCase_;
        private Object listIdGuid_;
        private byte memoizedIsInitialized;
        private static final NewDocOuterClass.NewDoc DEFAULT_INSTANCE = new NewDocOuterClass.NewDoc();
        private static final Parser<NewDocOuterClass.NewDoc> PARSER = new AbstractParser<NewDocOuterClass.NewDoc>() {
            public NewDocOuterClass.NewDoc parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new NewDocOuterClass.NewDoc(input, extensionRegistry);
            }
        };

        private NewDoc(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.listIdGuidCase_ = 0;
            this.memoizedIsInitialized = -1;
        }

        private NewDoc() {
            this.listIdGuidCase_ = 0;
            this.memoizedIsInitialized = -1;
            this.type_ = 0;
            this.where_ = 0;
            this.secsFromStart_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private NewDoc(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.type_ = input.readEnum();
                                break;
                            case 16:
                                this.where_ = input.readEnum();
                                break;
                            case 24:
                                this.listIdGuidCase_ = 3;
                                this.listIdGuid_ = input.readInt32();
                                break;
                            case 34:
                                this.listIdGuidCase_ = 4;
                                this.listIdGuid_ = input.readBytes();
                                break;
                            case 40:
                                this.secsFromStart_ = input.readUInt32();
                                break;
                            default:
                                if (this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    continue;
                                }

                                done = true;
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
            return internal_static_Statistics_Generated_NewDoc_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Statistics_Generated_NewDoc_fieldAccessorTable.ensureFieldAccessorsInitialized(NewDocOuterClass.NewDoc.class, NewDocOuterClass.NewDoc.Builder.class);
        }

        public int getTypeValue() {
            return this.type_;
        }

        public NewDocOuterClass.NewDoc.Type getType() {
            NewDocOuterClass.NewDoc.Type type = NewDocOuterClass.NewDoc.Type.valueOf(this.type_);
            return type == null ? NewDocOuterClass.NewDoc.Type.UNRECOGNIZED : type;
        }

        public int getWhereValue() {
            return this.where_;
        }

        public NewDocOuterClass.NewDoc.Where getWhere() {
            NewDocOuterClass.NewDoc.Where where = NewDocOuterClass.NewDoc.Where.valueOf(this.where_);
            return where == null ? NewDocOuterClass.NewDoc.Where.UNRECOGNIZED : where;
        }

        public int getListId() {
            return this.listIdGuidCase_ == 3 ? (Integer) this.listIdGuid_ : 0;
        }

        public ByteString getListGuid() {
            return this.listIdGuidCase_ == 4 ? (ByteString) this.listIdGuid_ : ByteString.EMPTY;
        }

        public int getSecsFromStart() {
            return this.secsFromStart_;
        }

        public NewDocOuterClass.NewDoc.ListIdGuidCase getListIdGuidCase() {
            return NewDocOuterClass.NewDoc.ListIdGuidCase.forNumber(this.listIdGuidCase_);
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
            if (this.type_ != NewDocOuterClass.NewDoc.Type.tUnknown.getNumber()) {
                output.writeEnum(1, this.type_);
            }

            if (this.where_ != NewDocOuterClass.NewDoc.Where.wUnknown.getNumber()) {
                output.writeEnum(2, this.where_);
            }

            if (this.listIdGuidCase_ == 3) {
                output.writeInt32(3, (Integer) this.listIdGuid_);
            }

            if (this.listIdGuidCase_ == 4) {
                output.writeBytes(4, (ByteString) this.listIdGuid_);
            }

            if (this.secsFromStart_ != 0) {
                output.writeUInt32(5, this.secsFromStart_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.type_ != NewDocOuterClass.NewDoc.Type.tUnknown.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(1, this.type_);
                }

                if (this.where_ != NewDocOuterClass.NewDoc.Where.wUnknown.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(2, this.where_);
                }

                if (this.listIdGuidCase_ == 3) {
                    size += CodedOutputStream.computeInt32Size(3, (Integer) this.listIdGuid_);
                }

                if (this.listIdGuidCase_ == 4) {
                    size += CodedOutputStream.computeBytesSize(4, (ByteString) this.listIdGuid_);
                }

                if (this.secsFromStart_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(5, this.secsFromStart_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof NewDocOuterClass.NewDoc)) {
                return super.equals(obj);
            } else {
                NewDocOuterClass.NewDoc other = (NewDocOuterClass.NewDoc) obj;
                if (this.type_ == other.type_ && this.where_ == other.where_ && this.getSecsFromStart() == other.getSecsFromStart() && this.getListIdGuidCase().equals(other.getListIdGuidCase())) {
                    switch (this.listIdGuidCase_) {
                        case 3:
                            if (this.getListId() != other.getListId()) {
                                return false;
                            }
                            break;
                        case 4:
                            if (!this.getListGuid().equals(other.getListGuid())) {
                                return false;
                            }
                            break;
                        default:
                            break;
                    }

                    return !this.unknownFields.equals(other.unknownFields) ? false : true;
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + this.type_;
                hash = hash * 37 + 2;
                hash = hash * 53 + this.where_;
                hash = hash * 37 + 5;
                hash = hash * 53 + this.getSecsFromStart();
                switch (this.listIdGuidCase_) {
                    case 3:
                        hash = hash * 37 + 3;
                        hash = hash * 53 + this.getListId();
                        break;
                    case 4:
                        hash = hash * 37 + 4;
                        hash = hash * 53 + this.getListGuid().hashCode();
                }

                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static NewDocOuterClass.NewDoc parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NewDocOuterClass.NewDoc parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NewDocOuterClass.NewDoc parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NewDocOuterClass.NewDoc parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NewDocOuterClass.NewDoc parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NewDocOuterClass.NewDoc parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NewDocOuterClass.NewDoc parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static NewDocOuterClass.NewDoc parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static NewDocOuterClass.NewDoc parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static NewDocOuterClass.NewDoc parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static NewDocOuterClass.NewDoc parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static NewDocOuterClass.NewDoc parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(NewDocOuterClass.NewDoc prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static NewDocOuterClass.NewDoc getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NewDocOuterClass.NewDoc> parser() {
            return PARSER;
        }

        public Parser<NewDocOuterClass.NewDoc> getParserForType() {
            return PARSER;
        }

        public NewDocOuterClass.NewDoc getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<NewDocOuterClass.NewDoc.Builder> implements NewDocOuterClass.NewDocOrBuilder {
            private int listIdGuidCase_;
            private Object listIdGuid_;
            private int type_;
            private int where_;
            private int secsFromStart_;

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return NewDocOuterClass.internal_static_Statistics_Generated_NewDoc_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return NewDocOuterClass.internal_static_Statistics_Generated_NewDoc_fieldAccessorTable.ensureFieldAccessorsInitialized(NewDocOuterClass.NewDoc.class, NewDocOuterClass.NewDoc.Builder.class);
            }

            private Builder() {
                this.listIdGuidCase_ = 0;
                this.type_ = 0;
                this.where_ = 0;
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.listIdGuidCase_ = 0;
                this.type_ = 0;
                this.where_ = 0;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (NewDocOuterClass.NewDoc.alwaysUseFieldBuilders) {
                }

            }

            public NewDocOuterClass.NewDoc.Builder clear() {
                super.clear();
                this.type_ = 0;
                this.where_ = 0;
                this.secsFromStart_ = 0;
                this.listIdGuidCase_ = 0;
                this.listIdGuid_ = null;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return NewDocOuterClass.internal_static_Statistics_Generated_NewDoc_descriptor;
            }

            public NewDocOuterClass.NewDoc getDefaultInstanceForType() {
                return NewDocOuterClass.NewDoc.getDefaultInstance();
            }

            public NewDocOuterClass.NewDoc build() {
                NewDocOuterClass.NewDoc result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public NewDocOuterClass.NewDoc buildPartial() {
                NewDocOuterClass.NewDoc result = new NewDocOuterClass.NewDoc(this);
                result.type_ = this.type_;
                result.where_ = this.where_;
                if (this.listIdGuidCase_ == 3) {
                    result.listIdGuid_ = this.listIdGuid_;
                }

                if (this.listIdGuidCase_ == 4) {
                    result.listIdGuid_ = this.listIdGuid_;
                }

                result.secsFromStart_ = this.secsFromStart_;
                result.listIdGuidCase_ = this.listIdGuidCase_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public NewDocOuterClass.NewDoc.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (NewDocOuterClass.NewDoc.Builder) super.setField(field, value);
            }

            public NewDocOuterClass.NewDoc.Builder clearField(Descriptors.FieldDescriptor field) {
                return (NewDocOuterClass.NewDoc.Builder) super.clearField(field);
            }

            public NewDocOuterClass.NewDoc.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (NewDocOuterClass.NewDoc.Builder) super.clearOneof(oneof);
            }

            public NewDocOuterClass.NewDoc.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (NewDocOuterClass.NewDoc.Builder) super.setRepeatedField(field, index, value);
            }

            public NewDocOuterClass.NewDoc.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (NewDocOuterClass.NewDoc.Builder) super.addRepeatedField(field, value);
            }

            public NewDocOuterClass.NewDoc.Builder mergeFrom(Message other) {
                if (other instanceof NewDocOuterClass.NewDoc) {
                    return this.mergeFrom((NewDocOuterClass.NewDoc) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(NewDocOuterClass.NewDoc other) {
                if (other == NewDocOuterClass.NewDoc.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.type_ != 0) {
                        this.setTypeValue(other.getTypeValue());
                    }

                    if (other.where_ != 0) {
                        this.setWhereValue(other.getWhereValue());
                    }

                    if (other.getSecsFromStart() != 0) {
                        this.setSecsFromStart(other.getSecsFromStart());
                    }

                    switch (other.getListIdGuidCase()) {
                        case LIST_ID:
                            this.setListId(other.getListId());
                            break;
                        case LIST_GUID:
                            this.setListGuid(other.getListGuid());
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
                NewDocOuterClass.NewDoc parsedMessage = null;

                try {
                    parsedMessage = (NewDocOuterClass.NewDoc) NewDocOuterClass.NewDoc.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NewDocOuterClass.NewDoc) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getTypeValue() {
                return this.type_;
            }

            public Builder setTypeValue(int value) {
                this.type_ = value;
                this.onChanged();
                return this;
            }

            public NewDocOuterClass.NewDoc.Type getType() {
                NewDocOuterClass.NewDoc.Type type = NewDocOuterClass.NewDoc.Type.valueOf(this.type_);
                return type == null ? NewDocOuterClass.NewDoc.Type.UNRECOGNIZED : type;
            }

            public Builder setType(NewDocOuterClass.NewDoc.Type value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.type_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public NewDocOuterClass.NewDoc.Builder clearType() {
                this.type_ = 0;
                this.onChanged();
                return this;
            }

            public int getWhereValue() {
                return this.where_;
            }

            public Builder setWhereValue(int value) {
                this.where_ = value;
                this.onChanged();
                return this;
            }

            public NewDocOuterClass.NewDoc.Where getWhere() {
                NewDocOuterClass.NewDoc.Where where = NewDocOuterClass.NewDoc.Where.valueOf(this.where_);
                return where == null ? NewDocOuterClass.NewDoc.Where.UNRECOGNIZED : where;
            }

            public Builder setWhere(NewDocOuterClass.NewDoc.Where value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.where_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public NewDocOuterClass.NewDoc.Builder clearWhere() {
                this.where_ = 0;
                this.onChanged();
                return this;
            }

            public int getListId() {
                return this.listIdGuidCase_ == 3 ? (Integer) this.listIdGuid_ : 0;
            }

            public Builder setListId(int value) {
                this.listIdGuidCase_ = 3;
                this.listIdGuid_ = value;
                this.onChanged();
                return this;
            }

            public ByteString getListGuid() {
                return this.listIdGuidCase_ == 4 ? (ByteString) this.listIdGuid_ : ByteString.EMPTY;
            }

            public Builder setListGuid(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.listIdGuidCase_ = 4;
                    this.listIdGuid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getSecsFromStart() {
                return this.secsFromStart_;
            }

            public Builder setSecsFromStart(int value) {
                this.secsFromStart_ = value;
                this.onChanged();
                return this;
            }

            public NewDocOuterClass.NewDoc.Builder clearListId() {
                if (this.listIdGuidCase_ == 3) {
                    this.listIdGuidCase_ = 0;
                    this.listIdGuid_ = null;
                    this.onChanged();
                }

                return this;
            }

            public NewDocOuterClass.NewDoc.Builder clearListGuid() {
                if (this.listIdGuidCase_ == 4) {
                    this.listIdGuidCase_ = 0;
                    this.listIdGuid_ = null;
                    this.onChanged();
                }

                return this;
            }

            public NewDocOuterClass.NewDoc.Builder clearSecsFromStart() {
                this.secsFromStart_ = 0;
                this.onChanged();
                return this;
            }

            public final NewDocOuterClass.NewDoc.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (NewDocOuterClass.NewDoc.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final NewDocOuterClass.NewDoc.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (NewDocOuterClass.NewDoc.Builder) super.mergeUnknownFields(unknownFields);
            }

            public NewDocOuterClass.NewDoc.ListIdGuidCase getListIdGuidCase() {
                return NewDocOuterClass.NewDoc.ListIdGuidCase.forNumber(this.listIdGuidCase_);
            }

            public NewDocOuterClass.NewDoc.Builder clearListIdGuid() {
                this.listIdGuidCase_ = 0;
                this.listIdGuid_ = null;
                this.onChanged();
                return this;
            }
        }

        public static enum Where implements ProtocolMessageEnum {
            wUnknown(0),
            wStart(1),
            wPanel(2),
            wTopMenu(3),
            UNRECOGNIZED(-1);

            public static final int wUnknown_VALUE = 0;
            public static final int wStart_VALUE = 1;
            public static final int wPanel_VALUE = 2;
            public static final int wTopMenu_VALUE = 3;
            private static final Internal.EnumLiteMap<Where> internalValueMap = new Internal.EnumLiteMap<Where>() {
                public Where findValueByNumber(int number) {
                    return NewDocOuterClass.NewDoc.Where.forNumber(number);
                }
            };
            private static final Where[] VALUES = values();
            private final int value;

            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                } else {
                    return this.value;
                }
            }

            @Deprecated
            public static Where valueOf(int value) {
                return forNumber(value);
            }

            public static Where forNumber(int value) {
                switch (value) {
                    case 0:
                        return wUnknown;
                    case 1:
                        return wStart;
                    case 2:
                        return wPanel;
                    case 3:
                        return wTopMenu;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Where> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) NewDocOuterClass.NewDoc.getDescriptor().getEnumTypes().get(1);
            }

            public static Where valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
                }
            }

            private Where(int value) {
                this.value = value;
            }
        }

        public static enum Type implements ProtocolMessageEnum {
            tUnknown(0),
            tLast(1),
            tOneWeek(2),
            tTwoWeek(3),
            tMonth(4),
            UNRECOGNIZED(-1);

            public static final int tUnknown_VALUE = 0;
            public static final int tLast_VALUE = 1;
            public static final int tOneWeek_VALUE = 2;
            public static final int tTwoWeek_VALUE = 3;
            public static final int tMonth_VALUE = 4;
            private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
                public Type findValueByNumber(int number) {
                    return NewDocOuterClass.NewDoc.Type.forNumber(number);
                }
            };
            private static final Type[] VALUES = values();
            private final int value;

            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                } else {
                    return this.value;
                }
            }

            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            public static Type forNumber(int value) {
                switch (value) {
                    case 0:
                        return tUnknown;
                    case 1:
                        return tLast;
                    case 2:
                        return tOneWeek;
                    case 3:
                        return tTwoWeek;
                    case 4:
                        return tMonth;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) NewDocOuterClass.NewDoc.getDescriptor().getEnumTypes().get(0);
            }

            public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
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

        public static enum ListIdGuidCase implements Internal.EnumLite {
            LIST_ID(3),
            LIST_GUID(4),
            LISTIDGUID_NOT_SET(0);

            private final int value;

            private ListIdGuidCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static ListIdGuidCase valueOf(int value) {
                return forNumber(value);
            }

            public static ListIdGuidCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return LISTIDGUID_NOT_SET;
                    case 1:
                    case 2:
                    default:
                        return null;
                    case 3:
                        return LIST_ID;
                    case 4:
                        return LIST_GUID;
                }
            }

            public int getNumber() {
                return this.value;
            }
        }
    }
}
