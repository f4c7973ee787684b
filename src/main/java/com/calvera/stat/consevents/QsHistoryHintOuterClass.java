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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class QsHistoryHintOuterClass {
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_QsHistoryHint_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_QsHistoryHint_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0013QsHistoryHint.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"Q\n\rQsHistoryHint\u0012\u0012\n\u0004text\u0018\u0001 \u0001(\fB\u0004\u00b8\u0090\u001b\u0003\u0012\u0017\n\tprev_text\u0018\u0002 \u0001(\fB\u0004\u00b8\u0090\u001b\u0003:\u0013\u00a2\u0090\u001b\u000fQS_HISTORY_HINTB$\n\"com.consultantplus.stat.conseventsb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                QsHistoryHintOuterClass.descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor()}, assigner);
        Descriptors.Descriptor messageDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Statistics_Generated_QsHistoryHint_descriptor = messageDescriptor;
        internal_static_Statistics_Generated_QsHistoryHint_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[]{"Text", "PrevText"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldQuotes);
        registry.add(Base.messageText);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    private QsHistoryHintOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface QsHistoryHintOrBuilder extends MessageOrBuilder {
        ByteString getPrevText();

        ByteString getText();
    }

    public static final class QsHistoryHint extends GeneratedMessageV3 implements QsHistoryHintOrBuilder {
        public static final int PREV_TEXT_FIELD_NUMBER = 2;
        public static final int TEXT_FIELD_NUMBER = 1;
        private static final QsHistoryHint DEFAULT_INSTANCE = new QsHistoryHint();
        private static final Parser<QsHistoryHint> PARSER = new AbstractParser<QsHistoryHint>() {
            public QsHistoryHint parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new QsHistoryHint(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private ByteString prevText_;
        private ByteString text_;

        private QsHistoryHint(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private QsHistoryHint() {
            this.memoizedIsInitialized = -1;
            this.text_ = ByteString.EMPTY;
            this.prevText_ = ByteString.EMPTY;
        }

        private QsHistoryHint(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistryLite != null) {
                UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                if (readTag != 10) {
                                    if (readTag != 18) {
                                        if (!parseUnknownFieldProto3(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                            done = true;
                                        }
                                    } else {
                                        this.prevText_ = codedInputStream.readBytes();
                                    }
                                } else {
                                    this.text_ = codedInputStream.readBytes();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = newBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                return;
            }
            throw null;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return QsHistoryHintOuterClass.internal_static_Statistics_Generated_QsHistoryHint_descriptor;
        }

        public static QsHistoryHint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<QsHistoryHint> parser() {
            return PARSER;
        }

        public Parser<QsHistoryHint> getParserForType() {
            return PARSER;
        }

        public QsHistoryHint getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public ByteString getText() {
            return this.text_;
        }

        public ByteString getPrevText() {
            return this.prevText_;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return QsHistoryHintOuterClass.internal_static_Statistics_Generated_QsHistoryHint_fieldAccessorTable.ensureFieldAccessorsInitialized(QsHistoryHint.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!this.text_.isEmpty()) {
                codedOutputStream.writeBytes(1, this.text_);
            }
            if (!this.prevText_.isEmpty()) {
                codedOutputStream.writeBytes(2, this.prevText_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int cachedSize = this.memoizedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int size = 0;
            if (!this.text_.isEmpty()) {
                size = 0 + CodedOutputStream.computeBytesSize(1, this.text_);
            }
            if (!this.prevText_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(2, this.prevText_);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof QsHistoryHint)) {
                return super.equals(obj);
            }
            QsHistoryHint qsHistoryHint = (QsHistoryHint) obj;
            if (!(getText().equals(qsHistoryHint.getText())) || !getPrevText().equals(qsHistoryHint.getPrevText()) || !this.unknownFields.equals(qsHistoryHint.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int cachedHashCode = this.memoizedHashCode;
            if (cachedHashCode != 0) {
                return cachedHashCode;
            }
            int hashCode = ((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getText().hashCode()) * 37) + 2) * 53) + getPrevText().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static QsHistoryHint parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static QsHistoryHint parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static QsHistoryHint parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static QsHistoryHint parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static QsHistoryHint parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static QsHistoryHint parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static QsHistoryHint parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static QsHistoryHint parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static QsHistoryHint parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static QsHistoryHint parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static QsHistoryHint parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static QsHistoryHint parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(QsHistoryHint qsHistoryHint) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(qsHistoryHint);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements QsHistoryHintOrBuilder {
            private ByteString prevText_;
            private ByteString text_;

            public static final Descriptors.Descriptor getDescriptor() {
                return QsHistoryHintOuterClass.internal_static_Statistics_Generated_QsHistoryHint_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return QsHistoryHintOuterClass.internal_static_Statistics_Generated_QsHistoryHint_fieldAccessorTable.ensureFieldAccessorsInitialized(QsHistoryHint.class, Builder.class);
            }

            private Builder() {
                this.text_ = ByteString.EMPTY;
                this.prevText_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.text_ = ByteString.EMPTY;
                this.prevText_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.text_ = ByteString.EMPTY;
                this.prevText_ = ByteString.EMPTY;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return QsHistoryHintOuterClass.internal_static_Statistics_Generated_QsHistoryHint_descriptor;
            }

            public QsHistoryHint getDefaultInstanceForType() {
                return QsHistoryHint.getDefaultInstance();
            }

            public QsHistoryHint build() {
                QsHistoryHint buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            public QsHistoryHint buildPartial() {
                QsHistoryHint qsHistoryHint = new QsHistoryHint(this);
                qsHistoryHint.text_ = this.text_;
                qsHistoryHint.prevText_ = this.prevText_;
                onBuilt();
                return qsHistoryHint;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                return super.setRepeatedField(fieldDescriptor, index, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof QsHistoryHint) {
                    return mergeFrom((QsHistoryHint) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(QsHistoryHint qsHistoryHint) {
                if (qsHistoryHint == QsHistoryHint.getDefaultInstance()) {
                    return this;
                }
                if (qsHistoryHint.getText() != ByteString.EMPTY) {
                    setText(qsHistoryHint.getText());
                }
                if (qsHistoryHint.getPrevText() != ByteString.EMPTY) {
                    setPrevText(qsHistoryHint.getPrevText());
                }
                mergeUnknownFields(qsHistoryHint.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                QsHistoryHint unfinished = null;
                QsHistoryHint parsed;
                try {
                    try {
                        parsed = QsHistoryHint.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (QsHistoryHint) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw th;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            public ByteString getText() {
                return this.text_;
            }

            public Builder setText(ByteString byteString) {
                if (byteString != null) {
                    this.text_ = byteString;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearText() {
                this.text_ = QsHistoryHint.getDefaultInstance().getText();
                onChanged();
                return this;
            }

            public ByteString getPrevText() {
                return this.prevText_;
            }

            public Builder setPrevText(ByteString byteString) {
                if (byteString != null) {
                    this.prevText_ = byteString;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearPrevText() {
                this.prevText_ = QsHistoryHint.getDefaultInstance().getPrevText();
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFieldsProto3(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }
}
