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

public final class QsAllDocsOuterClass {
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_QsAllDocs_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_QsAllDocs_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u000fQsAllDocs.proto\u0012\u0014Statistics.Generated\u001a\nbase." +
                "proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u00db\u0001\n\tQsAllDocs\u0012\u001c\n\ffu" +
                "ll_list_id\u0018\u0001 \u0001(\u0005B\u0004\u00b8\u0090\u001b" +
                "\u0004H\u0000\u0012&\n\u000efull_list_guid\u0018\u0004" +
                " \u0001(\fB\f\u00b8\u0090\u001b\u0004\u00e0\u0090\u001b\u0001" +
                "\u00e8\u0090\u001b\u0002H\u0000\u0012\u0017\n\u0007list_id\u0018" +
                "\u0002 \u0001(\u0005B\u0004\u00b8\u0090\u001b\u0004H\u0001\u0012!\n" +
                "\tlist_guid\u0018\u0005 \u0001(\fB\f\u00b8\u0090\u001b\u0004\u00e0" +
                "\u0090\u001b\u0001\u00e8\u0090\u001b\u0002H\u0001\u0012\u0017\n\u000fdoc" +
                "uments_count\u0018\u0003 \u0001(\u0005:\u000e\u00a2\u0090" +
                "\u001b\nQS_ALLDOCSB\u0013\n\u0011full_list" +
                "_id_guidB\u000e\n\flist_id_guidB$\n\"co" +
                "m.calvera.stat.conseventsb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor()}, assigner);
        internal_static_Statistics_Generated_QsAllDocs_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        String[] fieldNames = {"FullListId", "FullListGuid", "ListId", "ListGuid", "DocumentsCount", "FullListIdGuid", "ListIdGuid"};
        internal_static_Statistics_Generated_QsAllDocs_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_QsAllDocs_descriptor, fieldNames);
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldBytesType);
        registry.add(Base.fieldQuotes);
        registry.add(Base.fieldUuidFormat);
        registry.add(Base.messageText);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    private QsAllDocsOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface QsAllDocsOrBuilder extends MessageOrBuilder {
        QsAllDocs.FullListIdGuidCase getFullListIdGuidCase();

        int getFullListId();

        ByteString getFullListGuid();

        QsAllDocs.ListIdGuidCase getListIdGuidCase();

        int getListId();

        ByteString getListGuid();

        int getDocumentsCount();
    }

    public static final class QsAllDocs extends GeneratedMessageV3 implements QsAllDocsOrBuilder {
        public static final int FULL_LIST_ID_FIELD_NUMBER = 1;
        public static final int LIST_ID_FIELD_NUMBER = 2;
        public static final int DOCUMENTS_COUNT_FIELD_NUMBER = 3;
        public static final int FULL_LIST_GUID_FIELD_NUMBER = 4;
        public static final int LIST_GUID_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        private static final QsAllDocs DEFAULT_INSTANCE = new QsAllDocs();
        private static final Parser<QsAllDocs> PARSER = new AbstractParser<QsAllDocs>() {
            public QsAllDocs parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new QsAllDocs(input, extensionRegistry);
            }
        };
        private int fullListIdGuidCase_ = 0;
        private Object fullListIdGuid_;
        private int listIdGuidCase_ = 0;
        private Object listIdGuid_;
        private int documentsCount_;
        private byte memoizedIsInitialized = -1;

        private QsAllDocs(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private QsAllDocs() {
            documentsCount_ = 0;
        }

        private QsAllDocs(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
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
                                fullListIdGuidCase_ = 1;
                                fullListIdGuid_ = input.readInt32();
                                break;
                            case 16:
                                listIdGuidCase_ = 2;
                                listIdGuid_ = input.readInt32();
                                break;
                            case 24:
                                documentsCount_ = input.readInt32();
                                break;
                            case 34:
                                fullListIdGuidCase_ = 4;
                                fullListIdGuid_ = input.readBytes();
                                break;
                            case 42:
                                listIdGuidCase_ = 5;
                                listIdGuid_ = input.readBytes();
                                break;
                            default:
                                if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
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
                    makeExtensionsImmutable();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return QsAllDocsOuterClass.internal_static_Statistics_Generated_QsAllDocs_descriptor;
        }

        public static QsAllDocs getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static QsAllDocs parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QsAllDocs parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QsAllDocs parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QsAllDocs parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QsAllDocs parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QsAllDocs parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QsAllDocs parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static QsAllDocs parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static QsAllDocs parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static QsAllDocs parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static QsAllDocs parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static QsAllDocs parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(QsAllDocs prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<QsAllDocs> parser() {
            return PARSER;
        }

        public FullListIdGuidCase getFullListIdGuidCase() {
            return FullListIdGuidCase.forNumber(fullListIdGuidCase_);
        }

        public int getFullListId() {
            return fullListIdGuidCase_ == 1 ? (Integer) fullListIdGuid_ : 0;
        }

        public ByteString getFullListGuid() {
            return fullListIdGuidCase_ == 4 ? (ByteString) fullListIdGuid_ : ByteString.EMPTY;
        }

        public ListIdGuidCase getListIdGuidCase() {
            return ListIdGuidCase.forNumber(listIdGuidCase_);
        }

        public int getListId() {
            return listIdGuidCase_ == 2 ? (Integer) listIdGuid_ : 0;
        }

        public ByteString getListGuid() {
            return listIdGuidCase_ == 5 ? (ByteString) listIdGuid_ : ByteString.EMPTY;
        }

        public int getDocumentsCount() {
            return documentsCount_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (fullListIdGuidCase_ == 1) {
                output.writeInt32(1, (Integer) fullListIdGuid_);
            }
            if (listIdGuidCase_ == 2) {
                output.writeInt32(2, (Integer) listIdGuid_);
            }
            if (documentsCount_ != 0) {
                output.writeInt32(3, documentsCount_);
            }
            if (fullListIdGuidCase_ == 4) {
                output.writeBytes(4, (ByteString) fullListIdGuid_);
            }
            if (listIdGuidCase_ == 5) {
                output.writeBytes(5, (ByteString) listIdGuid_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (fullListIdGuidCase_ == 1) {
                    size += CodedOutputStream.computeInt32Size(1, (Integer) fullListIdGuid_);
                }
                if (listIdGuidCase_ == 2) {
                    size += CodedOutputStream.computeInt32Size(2, (Integer) listIdGuid_);
                }
                if (documentsCount_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, documentsCount_);
                }
                if (fullListIdGuidCase_ == 4) {
                    size += CodedOutputStream.computeBytesSize(4, (ByteString) fullListIdGuid_);
                }
                if (listIdGuidCase_ == 5) {
                    size += CodedOutputStream.computeBytesSize(5, (ByteString) listIdGuid_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof QsAllDocs)) {
                return super.equals(obj);
            } else {
                QsAllDocs other = (QsAllDocs) obj;
                boolean result = true;
                result = result && getDocumentsCount() == other.getDocumentsCount();
                result = result && this.getFullListIdGuidCase().equals(other.getFullListIdGuidCase());
                if (!result) {
                    return false;
                } else {
                    switch (fullListIdGuidCase_) {
                        case 1:
                            result = result && getFullListId() == other.getFullListId();
                            break;
                        case 4:
                            result = result && getFullListGuid().equals(other.getFullListGuid());
                    }

                    result = result && this.getListIdGuidCase().equals(other.getListIdGuidCase());
                    if (!result) {
                        return false;
                    } else {
                        switch (listIdGuidCase_) {
                            case 2:
                                result = result && getListId() == other.getListId();
                                break;
                            case 5:
                                result = result && getListGuid().equals(other.getListGuid());
                        }

                        return result && unknownFields.equals(other.unknownFields);
                    }
                }
            }
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + getDocumentsCount();
                switch (fullListIdGuidCase_) {
                    case 1:
                        hash = 37 * hash + 1;
                        hash = 53 * hash + getFullListId();
                        break;
                    case 4:
                        hash = 37 * hash + 4;
                        hash = 53 * hash + getFullListGuid().hashCode();
                }

                switch (listIdGuidCase_) {
                    case 2:
                        hash = 37 * hash + 2;
                        hash = 53 * hash + getListId();
                        break;
                    case 5:
                        hash = 37 * hash + 5;
                        hash = 53 * hash + getListGuid().hashCode();
                }

                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return QsAllDocsOuterClass.internal_static_Statistics_Generated_QsAllDocs_fieldAccessorTable.ensureFieldAccessorsInitialized(QsAllDocs.class, Builder.class);
        }

        public Parser<QsAllDocs> getParserForType() {
            return PARSER;
        }

        public QsAllDocs getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public enum ListIdGuidCase implements Internal.EnumLite {
            LIST_ID(2),
            LIST_GUID(5),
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
                    case 3:
                    case 4:
                    default:
                        return null;
                    case 2:
                        return LIST_ID;
                    case 5:
                        return LIST_GUID;
                }
            }

            public int getNumber() {
                return value;
            }
        }

        public enum FullListIdGuidCase implements Internal.EnumLite {
            FULL_LIST_ID(1),
            FULL_LIST_GUID(4),
            FULLLISTIDGUID_NOT_SET(0);

            private final int value;

            private FullListIdGuidCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static FullListIdGuidCase valueOf(int value) {
                return forNumber(value);
            }

            public static FullListIdGuidCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return FULLLISTIDGUID_NOT_SET;
                    case 1:
                        return FULL_LIST_ID;
                    case 2:
                    case 3:
                    default:
                        return null;
                    case 4:
                        return FULL_LIST_GUID;
                }
            }

            public int getNumber() {
                return value;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements QsAllDocsOrBuilder {
            private int fullListIdGuidCase_ = 0;
            private Object fullListIdGuid_;
            private int listIdGuidCase_ = 0;
            private Object listIdGuid_;
            private int documentsCount_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return QsAllDocsOuterClass.internal_static_Statistics_Generated_QsAllDocs_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return QsAllDocsOuterClass.internal_static_Statistics_Generated_QsAllDocs_fieldAccessorTable.ensureFieldAccessorsInitialized(QsAllDocs.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public FullListIdGuidCase getFullListIdGuidCase() {
                return FullListIdGuidCase.forNumber(fullListIdGuidCase_);
            }

            public Builder clearFullListIdGuid() {
                fullListIdGuidCase_ = 0;
                fullListIdGuid_ = null;
                onChanged();
                return this;
            }

            public ListIdGuidCase getListIdGuidCase() {
                return ListIdGuidCase.forNumber(listIdGuidCase_);
            }

            public Builder clearListIdGuid() {
                listIdGuidCase_ = 0;
                listIdGuid_ = null;
                onChanged();
                return this;
            }

            public Builder clear() {
                super.clear();
                documentsCount_ = 0;
                fullListIdGuidCase_ = 0;
                fullListIdGuid_ = null;
                listIdGuidCase_ = 0;
                listIdGuid_ = null;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return QsAllDocsOuterClass.internal_static_Statistics_Generated_QsAllDocs_descriptor;
            }

            public QsAllDocs getDefaultInstanceForType() {
                return QsAllDocs.getDefaultInstance();
            }

            public QsAllDocs build() {
                QsAllDocs result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public QsAllDocs buildPartial() {
                QsAllDocs result = new QsAllDocs(this);
                if (fullListIdGuidCase_ == 1) {
                    result.fullListIdGuid_ = fullListIdGuid_;
                }

                if (fullListIdGuidCase_ == 4) {
                    result.fullListIdGuid_ = fullListIdGuid_;
                }

                if (listIdGuidCase_ == 2) {
                    result.listIdGuid_ = listIdGuid_;
                }

                if (listIdGuidCase_ == 5) {
                    result.listIdGuid_ = listIdGuid_;
                }

                result.documentsCount_ = documentsCount_;
                result.fullListIdGuidCase_ = fullListIdGuidCase_;
                result.listIdGuidCase_ = listIdGuidCase_;
                onBuilt();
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
                if (other instanceof QsAllDocs) {
                    return this.mergeFrom((QsAllDocs) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(QsAllDocs other) {
                if (other == QsAllDocs.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getDocumentsCount() != 0) {
                        setDocumentsCount(other.getDocumentsCount());
                    }

                    switch (other.getFullListIdGuidCase()) {
                        case FULL_LIST_ID:
                            setFullListId(other.getFullListId());
                        case FULLLISTIDGUID_NOT_SET:
                        default:
                            break;
                        case FULL_LIST_GUID:
                            setFullListGuid(other.getFullListGuid());
                    }

                    switch (other.getListIdGuidCase()) {
                        case LIST_ID:
                            setListId(other.getListId());
                        case LISTIDGUID_NOT_SET:
                        default:
                            break;
                        case LIST_GUID:
                            setListGuid(other.getListGuid());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                QsAllDocs parsedMessage = null;

                try {
                    parsedMessage = (QsAllDocs) QsAllDocs.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (QsAllDocs) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getFullListId() {
                return fullListIdGuidCase_ == 1 ? (Integer) fullListIdGuid_ : 0;
            }

            public Builder setFullListId(int value) {
                fullListIdGuidCase_ = 1;
                fullListIdGuid_ = value;
                onChanged();
                return this;
            }

            public ByteString getFullListGuid() {
                return fullListIdGuidCase_ == 4 ? (ByteString) fullListIdGuid_ : ByteString.EMPTY;
            }

            public Builder setFullListGuid(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    fullListIdGuidCase_ = 4;
                    fullListIdGuid_ = value;
                    onChanged();
                    return this;
                }
            }

            public int getListId() {
                return listIdGuidCase_ == 2 ? (Integer) listIdGuid_ : 0;
            }

            public Builder setListId(int value) {
                listIdGuidCase_ = 2;
                listIdGuid_ = value;
                onChanged();
                return this;
            }

            public ByteString getListGuid() {
                return listIdGuidCase_ == 5 ? (ByteString) listIdGuid_ : ByteString.EMPTY;
            }

            public Builder setListGuid(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    listIdGuidCase_ = 5;
                    listIdGuid_ = value;
                    onChanged();
                    return this;
                }
            }

            public int getDocumentsCount() {
                return documentsCount_;
            }

            public Builder setDocumentsCount(int value) {
                documentsCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearDocumentsCount() {
                documentsCount_ = 0;
                onChanged();
                return this;
            }

            public Builder clearFullListId() {
                if (fullListIdGuidCase_ == 1) {
                    fullListIdGuidCase_ = 0;
                    fullListIdGuid_ = null;
                    onChanged();
                }

                return this;
            }

            public Builder clearListId() {
                if (listIdGuidCase_ == 2) {
                    listIdGuidCase_ = 0;
                    listIdGuid_ = null;
                    onChanged();
                }

                return this;
            }

            public Builder clearFullListGuid() {
                if (fullListIdGuidCase_ == 4) {
                    fullListIdGuidCase_ = 0;
                    fullListIdGuid_ = null;
                    onChanged();
                }

                return this;
            }

            public Builder clearListGuid() {
                if (listIdGuidCase_ == 5) {
                    listIdGuidCase_ = 0;
                    listIdGuid_ = null;
                    onChanged();
                }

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
