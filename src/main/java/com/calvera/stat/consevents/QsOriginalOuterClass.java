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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class QsOriginalOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_QsOriginal_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_QsOriginal_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u0010QsOriginal.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u00c7\u0001\n\nQsOriginal\u00123\n\u0004type\u0018\u0001 \u0001(\u000e2%.Statistics.Generated.QsOriginal.Type\u0012\u0012\n\u0004text\u0018\u0002 \u0001(\fB\u0004\u00b8\u0090\u001b\u0006\u0012\u0017\n\u000fsecs_from_start\u0018\u0003 \u0001(\r\"W\n\u0004Type\u0012\f\n\btUnknown\u0010\0\u0012\u001e\n\u0003tQs\u0010\u0001\u001a\u0015\u00a2\u0090\u001b\u0011ORIGINAL_QS_QUERY\u0012!\n\u0007tQsCard\u0010\u0002\u001a\u0014\u00a2\u0090\u001b\u0010ORIGINAL_Q_QUERYB$\n\"com.consultantplus.stat.conseventsb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                QsOriginalOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor()}, assigner);
        internal_static_Statistics_Generated_QsOriginal_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Statistics_Generated_QsOriginal_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_QsOriginal_descriptor, new String[]{"Type", "Text", "SecsFromStart"});
        // Custom options used in the descriptor are resolved through the extensions declared in base.proto
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldQuotes);
        registry.add(Base.valueText);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(QsOriginalOuterClass.descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    private QsOriginalOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static final class QsOriginal extends GeneratedMessageV3 implements QsOriginalOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        public static final int TEXT_FIELD_NUMBER = 2;
        private ByteString text_;
        public static final int SECS_FROM_START_FIELD_NUMBER = 3;
        private int secsFromStart_;
        private byte memoizedIsInitialized;
        private static final QsOriginal DEFAULT_INSTANCE = new QsOriginal();
        private static final Parser<QsOriginal> PARSER = new AbstractParser<QsOriginal>() {
            public QsOriginal parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new QsOriginal(input, extensionRegistry);
            }
        };

        private QsOriginal(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private QsOriginal() {
            this.memoizedIsInitialized = -1;
            this.type_ = 0;
            this.text_ = ByteString.EMPTY;
            this.secsFromStart_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private QsOriginal(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while(!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            case 8:
                                this.type_ = input.readEnum();
                                break;
                            case 18:
                                this.text_ = input.readBytes();
                                break;
                            case 24:
                                this.secsFromStart_ = input.readUInt32();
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
            return QsOriginalOuterClass.internal_static_Statistics_Generated_QsOriginal_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return QsOriginalOuterClass.internal_static_Statistics_Generated_QsOriginal_fieldAccessorTable.ensureFieldAccessorsInitialized(QsOriginal.class, QsOriginal.Builder.class);
        }

        public int getTypeValue() {
            return this.type_;
        }

        public QsOriginal.Type getType() {
            QsOriginal.Type result = QsOriginal.Type.valueOf(this.type_);
            return result == null ? QsOriginal.Type.UNRECOGNIZED : result;
        }

        public ByteString getText() {
            return this.text_;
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
            if (this.type_ != QsOriginal.Type.tUnknown.getNumber()) {
                output.writeEnum(1, this.type_);
            }

            if (!this.text_.isEmpty()) {
                output.writeBytes(2, this.text_);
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
                if (this.type_ != QsOriginal.Type.tUnknown.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(1, this.type_);
                }

                if (!this.text_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(2, this.text_);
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
            } else if (!(obj instanceof QsOriginal)) {
                return super.equals(obj);
            } else {
                QsOriginal other = (QsOriginal)obj;
                boolean result = true;
                result = result && this.type_ == other.type_;
                result = result && this.getText().equals(other.getText());
                result = result && this.getSecsFromStart() == other.getSecsFromStart();
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash = hash * 37 + getDescriptor().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + this.type_;
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getText().hashCode();
                hash = hash * 37 + 3;
                hash = hash * 53 + this.getSecsFromStart();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static QsOriginal parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QsOriginal parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QsOriginal parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QsOriginal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (QsOriginal)PARSER.parseFrom(data, extensionRegistry);
        }

        public static QsOriginal parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QsOriginal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QsOriginal parseFrom(InputStream input) throws IOException {
            return (QsOriginal) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static QsOriginal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (QsOriginal)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static QsOriginal parseDelimitedFrom(InputStream input) throws IOException {
            return (QsOriginal)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static QsOriginal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (QsOriginal)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static QsOriginal parseFrom(CodedInputStream input) throws IOException {
            return (QsOriginal)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static QsOriginal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (QsOriginal)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public QsOriginal.Builder newBuilderForType() {
            return newBuilder();
        }

        public static QsOriginal.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static QsOriginal.Builder newBuilder(QsOriginal prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public QsOriginal.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new QsOriginal.Builder() : (new QsOriginal.Builder()).mergeFrom(this);
        }

        protected QsOriginal.Builder newBuilderForType(BuilderParent parent) {
            QsOriginal.Builder builder = new QsOriginal.Builder(parent);
            return builder;
        }

        public static QsOriginal getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<QsOriginal> parser() {
            return PARSER;
        }

        public Parser<QsOriginal> getParserForType() {
            return PARSER;
        }

        public QsOriginal getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<QsOriginal.Builder> implements QsOriginalOrBuilder {
            private int type_;
            private ByteString text_;
            private int secsFromStart_;

            public static final Descriptors.Descriptor getDescriptor() {
                return QsOriginalOuterClass.internal_static_Statistics_Generated_QsOriginal_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return QsOriginalOuterClass.internal_static_Statistics_Generated_QsOriginal_fieldAccessorTable.ensureFieldAccessorsInitialized(QsOriginal.class, QsOriginal.Builder.class);
            }

            private Builder() {
                this.type_ = 0;
                this.text_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.type_ = 0;
                this.text_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public QsOriginal.Builder clear() {
                super.clear();
                this.type_ = 0;
                this.text_ = ByteString.EMPTY;
                this.secsFromStart_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return QsOriginalOuterClass.internal_static_Statistics_Generated_QsOriginal_descriptor;
            }

            public QsOriginal getDefaultInstanceForType() {
                return QsOriginal.getDefaultInstance();
            }

            public QsOriginal build() {
                QsOriginal result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public QsOriginal buildPartial() {
                QsOriginal result = new QsOriginal(this);
                result.type_ = this.type_;
                result.text_ = this.text_;
                result.secsFromStart_ = this.secsFromStart_;
                this.onBuilt();
                return result;
            }

            public QsOriginal.Builder clone() {
                return (QsOriginal.Builder)super.clone();
            }

            public QsOriginal.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (QsOriginal.Builder)super.setField(field, value);
            }

            public QsOriginal.Builder clearField(Descriptors.FieldDescriptor field) {
                return (QsOriginal.Builder)super.clearField(field);
            }

            public QsOriginal.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (QsOriginal.Builder)super.clearOneof(oneof);
            }

            public QsOriginal.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (QsOriginal.Builder)super.setRepeatedField(field, index, value);
            }

            public QsOriginal.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (QsOriginal.Builder)super.addRepeatedField(field, value);
            }

            public QsOriginal.Builder mergeFrom(Message other) {
                if (other instanceof QsOriginal) {
                    return this.mergeFrom((QsOriginal)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public QsOriginal.Builder mergeFrom(QsOriginal other) {
                if (other == QsOriginal.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.type_ != 0) {
                        this.setTypeValue(other.getTypeValue());
                    }

                    if (other.getText() != ByteString.EMPTY) {
                        this.setText(other.getText());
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

            public QsOriginal.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                QsOriginal parsedMessage = null;

                try {
                    parsedMessage = (QsOriginal)QsOriginal.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (QsOriginal)e.getUnfinishedMessage();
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

            public QsOriginal.Builder setTypeValue(int value) {
                this.type_ = value;
                this.onChanged();
                return this;
            }

            public QsOriginal.Type getType() {
                QsOriginal.Type result = QsOriginal.Type.valueOf(this.type_);
                return result == null ? QsOriginal.Type.UNRECOGNIZED : result;
            }

            public QsOriginal.Builder setType(QsOriginal.Type value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.type_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public QsOriginal.Builder clearType() {
                this.type_ = 0;
                this.onChanged();
                return this;
            }

            public ByteString getText() {
                return this.text_;
            }

            public QsOriginal.Builder setText(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.text_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public QsOriginal.Builder clearText() {
                this.text_ = QsOriginal.getDefaultInstance().getText();
                this.onChanged();
                return this;
            }

            public int getSecsFromStart() {
                return this.secsFromStart_;
            }

            public QsOriginal.Builder setSecsFromStart(int value) {
                this.secsFromStart_ = value;
                this.onChanged();
                return this;
            }

            public QsOriginal.Builder clearSecsFromStart() {
                this.secsFromStart_ = 0;
                this.onChanged();
                return this;
            }

            public final QsOriginal.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (QsOriginal.Builder)super.setUnknownFieldsProto3(unknownFields);
            }

            public final QsOriginal.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (QsOriginal.Builder)super.mergeUnknownFields(unknownFields);
            }
        }

        public static enum Type implements ProtocolMessageEnum {
            tUnknown(0),
            tQs(1),
            tQsCard(2),
            UNRECOGNIZED(-1);

            public static final int tUnknown_VALUE = 0;
            public static final int tQs_VALUE = 1;
            public static final int tQsCard_VALUE = 2;
            private static final Internal.EnumLiteMap<QsOriginal.Type> internalValueMap = new Internal.EnumLiteMap<QsOriginal.Type>() {
                public QsOriginal.Type findValueByNumber(int number) {
                    return QsOriginal.Type.forNumber(number);
                }
            };
            private static final QsOriginal.Type[] VALUES = values();
            private final int value;

            private Type(int value) {
                this.value = value;
            }

            @Deprecated
            public static QsOriginal.Type valueOf(int value) {
                return forNumber(value);
            }

            public static QsOriginal.Type forNumber(int value) {
                switch(value) {
                    case 0:
                        return tUnknown;
                    case 1:
                        return tQs;
                    case 2:
                        return tQsCard;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<QsOriginal.Type> internalGetValueMap() {
                return internalValueMap;
            }

            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                } else {
                    return this.value;
                }
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) QsOriginal.getDescriptor().getEnumTypes().get(0);
            }

            public static QsOriginal.Type valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
                }
            }
        }
    }

    public interface QsOriginalOrBuilder extends MessageOrBuilder {
        int getTypeValue();

        QsOriginal.Type getType();

        ByteString getText();

        int getSecsFromStart();
    }
}
