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

public final class QsJpOuterClass {
    private static Descriptors.Descriptor internal_static_Statistics_Generated_QsJp_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_QsJp_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\nQsJp.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u00aa\u0002\n\u0004QsJp\u0012-\n\u0004type\u0018\u0001 \u0001(\u000e2\u001f.Statistics.Generated.QsJp.Type\u0012\u001a\n\njp_list_id\u0018\u0002 \u0001(\u0005B\u0004\u00b8\u0090\u001b\u0004H\u0000\u0012$\n\fjp_list_guid\u0018\u0004 \u0001(\fB\f\u00b8\u0090\u001b\u0004" +
                "\u00e0\u0090\u001b\u0001\u00e8\u0090\u001b\u0002H\u0000\u0012\u0017\n\u0007list_id\u0018\u0003 \u0001(\u0005B\u0004\u00b8\u0090\u001b\u0004H\u0001\u0012!\n\tlist_guid\u0018\u0005 \u0001(\fB\f\u00b8\u0090\u001b\u0004\u00e0\u0090\u001b\u0001\u00e8\u0090\u001b\u0002H\u0001\"R\n\u0004Type\u0012\f\n\btUnknown\u0010\u0000\u0012\u001b\n\u0006tEmpty\u0010\u0001\u001a\u000f\u00a2\u0090\u001b\u000bQS_EMPTY_JP\u0012\u001f\n\btNoEmpty\u0010\u0002\u001a\u0011\u00a2\u0090\u001b\rQS_NOEMPTY_JPB\u0011\n\u000fjp_list_id_guidB\u000e\n\flist_id_guidB$\n\"com.consultantplus.stat" +
                ".conseventsb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { Base.getDescriptor(), WrappersProto.getDescriptor() }, assigner);
        internal_static_Statistics_Generated_QsJp_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Statistics_Generated_QsJp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_QsJp_descriptor, new String[] { "Type", "JpListId", "JpListGuid", "ListId", "ListGuid", "JpListIdGuid", "ListIdGuid" });
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldBytesType);
        registry.add(Base.fieldQuotes);
        registry.add(Base.fieldUuidFormat);
        registry.add(Base.valueText);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    private QsJpOuterClass() {}

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public interface QsJpOrBuilder extends MessageOrBuilder {
        int getTypeValue();

        QsJp.Type getType();

        int getJpListId();

        ByteString getJpListGuid();

        int getListId();

        ByteString getListGuid();

        QsJp.JpListIdGuidCase getJpListIdGuidCase();

        QsJp.ListIdGuidCase getListIdGuidCase();
    }

    public static final class QsJp extends GeneratedMessageV3 implements QsJpOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int JP_LIST_ID_FIELD_NUMBER = 2;
        public static final int JP_LIST_GUID_FIELD_NUMBER = 4;
        public static final int LIST_ID_FIELD_NUMBER = 3;
        public static final int LIST_GUID_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;

        private QsJp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            if(extensionRegistry == null)
                throw null;

            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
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
                                type_ = input.readEnum();
                                break;
                            case 16:
                                jpListIdGuidCase_ = 2;
                                jpListIdGuid_ = input.readInt32();
                                break;
                            case 24:
                                listIdGuidCase_ = 3;
                                listIdGuid_ = input.readInt32();
                                break;
                            case 34:
                                jpListIdGuidCase_ = 4;
                                jpListIdGuid_ = input.readBytes();
                                break;
                            case 42:
                                listIdGuidCase_ = 5;
                                listIdGuid_ = input.readBytes();
                                break;
                            default:
                                if(!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag))
                                    done = true;
                                break;
                        }
                    } catch(InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch(IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        private QsJp(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            jpListIdGuidCase_ = 0;
            listIdGuidCase_ = 0;
            memoizedIsInitialized = -1;
        }

        private QsJp() {
            jpListIdGuidCase_ = 0;
            listIdGuidCase_ = 0;
            memoizedIsInitialized = -1;
            type_ = 0;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Statistics_Generated_QsJp_descriptor;
        }

        public static QsJp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QsJp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QsJp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QsJp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QsJp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QsJp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QsJp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static QsJp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static QsJp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static QsJp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static QsJp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static QsJp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(QsJp original) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(original);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public static QsJp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<QsJp> parser() {
            return PARSER;
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Parser<QsJp> getParserForType() {
            return PARSER;
        }

        public QsJp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public int getTypeValue() {
            return type_;
        }

        public Type getType() {
            Type result = Type.valueOf(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        public int getJpListId() {
            return (jpListIdGuidCase_ == 2) ? (int)((Integer)jpListIdGuid_).intValue() : 0;
        }

        public ByteString getJpListGuid() {
            return (jpListIdGuidCase_ == 4) ? (ByteString)jpListIdGuid_ : ByteString.EMPTY;
        }

        public int getListId() {
            return (listIdGuidCase_ == 3) ? (int)((Integer)listIdGuid_).intValue() : 0;
        }

        public ByteString getListGuid() {
            return (listIdGuidCase_ == 5) ? (ByteString)listIdGuid_ : ByteString.EMPTY;
        }

        public JpListIdGuidCase getJpListIdGuidCase() {
            return JpListIdGuidCase.forNumber(jpListIdGuidCase_);
        }

        public ListIdGuidCase getListIdGuidCase() {
            return ListIdGuidCase.forNumber(listIdGuidCase_);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if(type_ != Type.tUnknown.getNumber())
                output.writeEnum(1, type_);
            if(jpListIdGuidCase_ == 2)
                output.writeInt32(2, (int)((Integer)jpListIdGuid_).intValue());
            if(listIdGuidCase_ == 3)
                output.writeInt32(3, (int)((Integer)listIdGuid_).intValue());
            if(jpListIdGuidCase_ == 4)
                output.writeBytes(4, (ByteString)jpListIdGuid_);
            if(listIdGuidCase_ == 5)
                output.writeBytes(5, (ByteString)listIdGuid_);

            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if(size != -1)
                return size;

            size = 0;
            if(type_ != Type.tUnknown.getNumber())
                size += CodedOutputStream.computeEnumSize(1, type_);
            if(jpListIdGuidCase_ == 2)
                size += CodedOutputStream.computeInt32Size(2, (int)((Integer)jpListIdGuid_).intValue());
            if(listIdGuidCase_ == 3)
                size += CodedOutputStream.computeInt32Size(3, (int)((Integer)listIdGuid_).intValue());
            if(jpListIdGuidCase_ == 4)
                size += CodedOutputStream.computeBytesSize(4, (ByteString)jpListIdGuid_);
            if(listIdGuidCase_ == 5)
                size += CodedOutputStream.computeBytesSize(5, (ByteString)listIdGuid_);

            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if(obj == this)
                return true;
            if(!(obj instanceof QsJp))
                return super.equals(obj);

            QsJp other = (QsJp)obj;
            boolean result = (this.type_ == other.type_);
            result = (result && getJpListIdGuidCase().equals(other.getJpListIdGuidCase()));

            if(result) {
                switch(jpListIdGuidCase_) {
                    case 2:
                        result = (result && getJpListId() == other.getJpListId());
                        break;
                    case 4:
                        result = (result && getJpListGuid().equals(other.getJpListGuid()));
                }
            }

            result = (result && getListIdGuidCase().equals(other.getListIdGuidCase()));

            if(result) {
                switch(listIdGuidCase_) {
                    case 3:
                        result = (result && getListId() == other.getListId());
                        break;
                    case 5:
                        result = (result && getListGuid().equals(other.getListGuid()));
                }
            }

            result = (result && unknownFields.equals(other.unknownFields));
            return result;
        }

        public int hashCode() {
            int hash = memoizedHashCode;
            if(hash != 0)
                return hash;

            hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + type_;

            switch(jpListIdGuidCase_) {
                case 2:
                    hash = 37 * hash + 2;
                    hash = 53 * hash + getJpListId();
                    break;
                case 4:
                    hash = 37 * hash + 4;
                    hash = 53 * hash + getJpListGuid().hashCode();
            }

            switch(listIdGuidCase_) {
                case 3:
                    hash = 37 * hash + 3;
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

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Statistics_Generated_QsJp_fieldAccessorTable.ensureFieldAccessorsInitialized(QsJp.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if(isInitialized == 1)
                return true;
            if(isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        private int jpListIdGuidCase_;
        private Object jpListIdGuid_;
        private int listIdGuidCase_;
        private Object listIdGuid_;
        private int type_;
        private byte memoizedIsInitialized;
        private static final QsJp DEFAULT_INSTANCE = new QsJp();
        private static final Parser<QsJp> PARSER = new AbstractParser<QsJp>() {
            public QsJp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new QsJp(input, extensionRegistry);
            }
        };

        public enum Type implements ProtocolMessageEnum {
            tUnknown(0), tEmpty(1), tNoEmpty(2),
            UNRECOGNIZED(-1);

            public static final int tUnknown_VALUE = 0;
            public static final int tEmpty_VALUE = 1;
            public static final int tNoEmpty_VALUE = 2;
            private static final Type[] VALUES = values();
            private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
                public Type findValueByNumber(int number) {
                    return Type.forNumber(number);
                }
            };
            private final int value;

            public final int getNumber() {
                if(this == UNRECOGNIZED)
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                else
                    return value;
            }

            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            public static Type forNumber(int value) {
                switch(value) {
                    case 0:
                        return tUnknown;
                    case 1:
                        return tEmpty;
                    case 2:
                        return tNoEmpty;
                }
                return null;
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
                if(desc.getType() != getDescriptor())
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                else
                    return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor)QsJp.getDescriptor().getEnumTypes().get(0);
            }

            private Type(int value) {
                this.value = value;
            }
        }

        public enum JpListIdGuidCase implements Internal.EnumLite {
            JP_LIST_ID(2), JP_LIST_GUID(4),
            JPLISTIDGUID_NOT_SET(0);

            private final int value;

            private JpListIdGuidCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static JpListIdGuidCase valueOf(int value) {
                return forNumber(value);
            }

            public static JpListIdGuidCase forNumber(int value) {
                switch(value) {
                    case 2:
                        return JP_LIST_ID;
                    case 4:
                        return JP_LIST_GUID;
                    case 0:
                        return JPLISTIDGUID_NOT_SET;
                }
                return null;
            }

            public int getNumber() {
                return value;
            }
        }

        public enum ListIdGuidCase implements Internal.EnumLite {
            LIST_ID(3), LIST_GUID(5),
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
                switch(value) {
                    case 3:
                        return LIST_ID;
                    case 5:
                        return LIST_GUID;
                    case 0:
                        return LISTIDGUID_NOT_SET;
                }
                return null;
            }

            public int getNumber() {
                return value;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements QsJpOrBuilder {
            public Descriptors.Descriptor getDescriptorForType() {
                return QsJpOuterClass.internal_static_Statistics_Generated_QsJp_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Statistics_Generated_QsJp_fieldAccessorTable.ensureFieldAccessorsInitialized(QsJp.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                type_ = 0;

                jpListIdGuidCase_ = 0;
                jpListIdGuid_ = null;

                listIdGuidCase_ = 0;
                listIdGuid_ = null;

                return this;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return QsJpOuterClass.internal_static_Statistics_Generated_QsJp_descriptor;
            }

            public QsJp getDefaultInstanceForType() {
                return QsJp.getDefaultInstance();
            }

            public QsJp build() {
                QsJp result = buildPartial();
                if(!result.isInitialized())
                    throw newUninitializedMessageException(result);
                else
                    return result;
            }

            public QsJp buildPartial() {
                QsJp result = new QsJp(this);
                result.type_ = type_;

                if(jpListIdGuidCase_ == 2)
                    result.jpListIdGuid_ = jpListIdGuid_;
                if(jpListIdGuidCase_ == 4)
                    result.jpListIdGuid_ = jpListIdGuid_;

                if(listIdGuidCase_ == 3)
                    result.listIdGuid_ = listIdGuid_;
                if(listIdGuidCase_ == 5)
                    result.listIdGuid_ = listIdGuid_;

                result.jpListIdGuidCase_ = jpListIdGuidCase_;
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

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeFrom(Message message) {
                if(message instanceof QsJp)
                    return mergeFrom((QsJp)message);
                else {
                    super.mergeFrom(message);
                    return this;
                }
            }

            public Builder mergeFrom(QsJp other) {
                if(other == QsJp.getDefaultInstance())
                    return this;
                if(other.type_ != 0)
                    setTypeValue(other.getTypeValue());

                switch(other.getJpListIdGuidCase()) {
                    case JP_LIST_ID:
                        setJpListId(other.getJpListId());
                        break;
                    case JP_LIST_GUID:
                        setJpListGuid(other.getJpListGuid());
                        break;
                }

                switch(other.getListIdGuidCase()) {
                    case LIST_ID:
                        setListId(other.getListId());
                        break;
                    case LIST_GUID:
                        setListGuid(other.getListGuid());
                        break;
                }

                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                QsJp parsedMessage = null;

                try {
                    parsedMessage = (QsJp)QsJp.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch(com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (QsJp)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if(parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public JpListIdGuidCase getJpListIdGuidCase() {
                return JpListIdGuidCase.forNumber(jpListIdGuidCase_);
            }

            public Builder clearJpListIdGuid() {
                jpListIdGuidCase_ = 0;
                jpListIdGuid_ = null;
                onChanged();
                return this;
            }

            public Builder clearJpListId() {
                if(jpListIdGuidCase_ == 2) {
                    jpListIdGuidCase_ = 0;
                    jpListIdGuid_ = null;
                    onChanged();
                }
                return this;
            }

            public Builder clearJpListGuid() {
                if(jpListIdGuidCase_ == 4) {
                    jpListIdGuidCase_ = 0;
                    jpListIdGuid_ = null;
                    onChanged();
                }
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

            public Builder clearListId() {
                if(listIdGuidCase_ == 3) {
                    listIdGuidCase_ = 0;
                    listIdGuid_ = null;
                    onChanged();
                }
                return this;
            }

            public Builder clearListGuid() {
                if(listIdGuidCase_ == 5) {
                    listIdGuidCase_ = 0;
                    listIdGuid_ = null;
                    onChanged();
                }
                return this;
            }

            public int getTypeValue() {
                return type_;
            }

            public Builder setTypeValue(int value) {
                type_ = value;
                onChanged();
                return this;
            }

            public Type getType() {
                Type result = Type.valueOf(type_);
                return result == null ? Type.UNRECOGNIZED : result;
            }

            public Builder setType(Type value) {
                if(value == null)
                    throw new NullPointerException();

                type_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearType() {
                type_ = 0;
                onChanged();
                return this;
            }

            public int getJpListId() {
                return (jpListIdGuidCase_ == 2) ? (int)((Integer)jpListIdGuid_).intValue() : 0;
            }

            public Builder setJpListId(int value) {
                jpListIdGuidCase_ = 2;
                jpListIdGuid_ = value;
                onChanged();
                return this;
            }

            public ByteString getJpListGuid() {
                return (jpListIdGuidCase_ == 4) ? (ByteString)jpListIdGuid_ : ByteString.EMPTY;
            }

            public Builder setJpListGuid(ByteString value) {
                if(value == null)
                    throw new NullPointerException();

                jpListIdGuidCase_ = 4;
                jpListIdGuid_ = value;
                onChanged();
                return this;
            }

            public int getListId() {
                return (listIdGuidCase_ == 3) ? (int)((Integer)listIdGuid_).intValue() : 0;
            }

            public Builder setListId(int value) {
                listIdGuidCase_ = 3;
                listIdGuid_ = value;
                onChanged();
                return this;
            }

            public ByteString getListGuid() {
                return (listIdGuidCase_ == 5) ? (ByteString)listIdGuid_ : ByteString.EMPTY;
            }

            public Builder setListGuid(ByteString value) {
                if(value == null)
                    throw new NullPointerException();

                listIdGuidCase_ = 5;
                listIdGuid_ = value;
                onChanged();
                return this;
            }

            private int jpListIdGuidCase_;
            private Object jpListIdGuid_;
            private int listIdGuidCase_;
            private Object listIdGuid_;
            private int type_;

            private Builder() {
                jpListIdGuidCase_ = 0;
                listIdGuidCase_ = 0;
                type_ = 0;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                jpListIdGuidCase_ = 0;
                listIdGuidCase_ = 0;
                type_ = 0;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
        }
    }
}
