package com.calvera.stat.consevents;

import com.calvera.stat.consevents.Base.Document;
import com.calvera.stat.consevents.Base.DocumentOrBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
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

public final class ArbitrationTransitOuterClass {
    private static FileDescriptor descriptor;
    private static final Descriptor internal_static_Statistics_Generated_ArbitrationTransit_descriptor;
    private static final FieldAccessorTable internal_static_Statistics_Generated_ArbitrationTransit_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u0018ArbitrationTransit.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u0098\u0001\n\u0012ArbitrationTransit\u00127\n\u000fparent_document\u0018\u0001 \u0001(\u000b2\u001e.Statistics.Generated.Document\u00120\n\bdocument\u0018\u0003 \u0001(\u000b2\u001e.Statistics.Generated.Document:\u0017\u00a2\u0090\u001b\u0013ARBITRATION_TRANSITB$\n\"com.consultantplus.stat.conseventsb\u0006proto3"};
        FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                ArbitrationTransitOuterClass.descriptor = root;
                return null;
            }
        };
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor()}, assigner);
        internal_static_Statistics_Generated_ArbitrationTransit_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Statistics_Generated_ArbitrationTransit_fieldAccessorTable = new FieldAccessorTable(internal_static_Statistics_Generated_ArbitrationTransit_descriptor, new String[]{"ParentDocument", "Document"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.messageText);
        FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    private ArbitrationTransitOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ArbitrationTransitOrBuilder extends MessageOrBuilder {
        Document getDocument();

        DocumentOrBuilder getDocumentOrBuilder();

        Document getParentDocument();

        DocumentOrBuilder getParentDocumentOrBuilder();

        boolean hasDocument();

        boolean hasParentDocument();
    }

    public static final class ArbitrationTransit extends GeneratedMessageV3 implements ArbitrationTransitOrBuilder {
        public static final int DOCUMENT_FIELD_NUMBER = 3;
        public static final int PARENT_DOCUMENT_FIELD_NUMBER = 1;
        private static final ArbitrationTransit DEFAULT_INSTANCE;
        private static final Parser<ArbitrationTransit> PARSER;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized = -1;
        private Document document_;
        private Document parentDocument_;

        private ArbitrationTransit(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ArbitrationTransit() {
        }

        private ArbitrationTransit(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw null;
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                Document.Builder subBuilder;
                                if (this.parentDocument_ != null) {
                                    subBuilder = this.parentDocument_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                this.parentDocument_ = input.readMessage(Document.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.parentDocument_);
                                    this.parentDocument_ = subBuilder.buildPartial();
                                }
                            } else if (tag != 26) {
                                if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                Document.Builder documentSubBuilder;
                                if (this.document_ != null) {
                                    documentSubBuilder = this.document_.toBuilder();
                                } else {
                                    documentSubBuilder = null;
                                }
                                this.document_ = input.readMessage(Document.parser(), extensionRegistry);
                                if (documentSubBuilder != null) {
                                    documentSubBuilder.mergeFrom(this.document_);
                                    this.document_ = documentSubBuilder.buildPartial();
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptor getDescriptor() {
            return ArbitrationTransitOuterClass.internal_static_Statistics_Generated_ArbitrationTransit_descriptor;
        }

        public static ArbitrationTransit getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ArbitrationTransit> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ArbitrationTransit prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ArbitrationTransit parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ArbitrationTransit) PARSER.parseFrom(data);
        }

        public static ArbitrationTransit parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ArbitrationTransit) PARSER.parseFrom(data, extensionRegistry);
        }

        public static ArbitrationTransit parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ArbitrationTransit) PARSER.parseFrom(data);
        }

        public static ArbitrationTransit parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ArbitrationTransit) PARSER.parseFrom(data, extensionRegistry);
        }

        public static ArbitrationTransit parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ArbitrationTransit) PARSER.parseFrom(data);
        }

        public static ArbitrationTransit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ArbitrationTransit) PARSER.parseFrom(data, extensionRegistry);
        }

        public static ArbitrationTransit parseFrom(InputStream input) throws IOException {
            return (ArbitrationTransit) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ArbitrationTransit parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ArbitrationTransit) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ArbitrationTransit parseDelimitedFrom(InputStream input) throws IOException {
            return (ArbitrationTransit) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ArbitrationTransit parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ArbitrationTransit) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ArbitrationTransit parseFrom(CodedInputStream input) throws IOException {
            return (ArbitrationTransit) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ArbitrationTransit parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ArbitrationTransit) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public ArbitrationTransit getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Document getParentDocument() {
            return this.parentDocument_ == null ? Document.getDefaultInstance() : this.parentDocument_;
        }

        public DocumentOrBuilder getParentDocumentOrBuilder() {
            return getParentDocument();
        }

        public Document getDocument() {
            return this.document_ == null ? Document.getDefaultInstance() : this.document_;
        }

        public DocumentOrBuilder getDocumentOrBuilder() {
            return getDocument();
        }

        public Parser<ArbitrationTransit> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int messageSize = 0;
            if (this.parentDocument_ != null) {
                messageSize = 0 + CodedOutputStream.computeMessageSize(1, getParentDocument());
            }
            if (this.document_ != null) {
                messageSize += CodedOutputStream.computeMessageSize(3, getDocument());
            }
            int totalSize = messageSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.parentDocument_ != null) {
                output.writeMessage(1, getParentDocument());
            }
            if (this.document_ != null) {
                output.writeMessage(3, getDocument());
            }
            this.unknownFields.writeTo(output);
        }

        public boolean hasParentDocument() {
            return this.parentDocument_ != null;
        }

        public boolean hasDocument() {
            return this.document_ != null;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ArbitrationTransit)) {
                return super.equals(obj);
            }
            ArbitrationTransit other = (ArbitrationTransit) obj;
            boolean result = hasParentDocument() == other.hasParentDocument();
            if (hasParentDocument()) {
                result = result && getParentDocument().equals(other.getParentDocument());
            }
            boolean bothEqual = result && hasDocument() == other.hasDocument();
            if (hasDocument()) {
                bothEqual = bothEqual && getDocument().equals(other.getDocument());
            }
            if (!bothEqual || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int cached = this.memoizedHashCode;
            if (cached != 0) {
                return cached;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasParentDocument()) {
                hash = (((hash * 37) + 1) * 53) + getParentDocument().hashCode();
            }
            if (hasDocument()) {
                hash = (((hash * 37) + 3) * 53) + getDocument().hashCode();
            }
            int finalHash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = finalHash;
            return finalHash;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ArbitrationTransitOuterClass.internal_static_Statistics_Generated_ArbitrationTransit_fieldAccessorTable.ensureFieldAccessorsInitialized(ArbitrationTransit.class, Builder.class);
        }

        static {
            ArbitrationTransit arbitrationTransit = new ArbitrationTransit();
            DEFAULT_INSTANCE = arbitrationTransit;
            PARSER = new AbstractParser<ArbitrationTransit>() {
                public ArbitrationTransit parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ArbitrationTransit(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ArbitrationTransitOrBuilder {
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ArbitrationTransitOuterClass.internal_static_Statistics_Generated_ArbitrationTransit_fieldAccessorTable.ensureFieldAccessorsInitialized(ArbitrationTransit.class, Builder.class);
            }

            private SingleFieldBuilderV3<Document, Document.Builder, DocumentOrBuilder> documentBuilder_;
            private Document document_;
            private SingleFieldBuilderV3<Document, Document.Builder, DocumentOrBuilder> parentDocumentBuilder_;
            private Document parentDocument_;

            private Builder() {
                this.parentDocument_ = null;
                this.document_ = null;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.parentDocument_ = null;
                this.document_ = null;
                maybeForceBuilderInitialization();
            }

            public static final Descriptor getDescriptor() {
                return ArbitrationTransitOuterClass.internal_static_Statistics_Generated_ArbitrationTransit_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                if (this.parentDocumentBuilder_ == null) {
                    this.parentDocument_ = null;
                } else {
                    this.parentDocument_ = null;
                    this.parentDocumentBuilder_ = null;
                }
                if (this.documentBuilder_ == null) {
                    this.document_ = null;
                } else {
                    this.document_ = null;
                    this.documentBuilder_ = null;
                }
                return this;
            }

            public Descriptor getDescriptorForType() {
                return ArbitrationTransitOuterClass.internal_static_Statistics_Generated_ArbitrationTransit_descriptor;
            }

            public ArbitrationTransit getDefaultInstanceForType() {
                return ArbitrationTransit.getDefaultInstance();
            }

            public ArbitrationTransit build() {
                ArbitrationTransit result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public ArbitrationTransit buildPartial() {
                ArbitrationTransit result = new ArbitrationTransit(this);
                SingleFieldBuilderV3<Document, Document.Builder, DocumentOrBuilder> parentFieldBuilder = this.parentDocumentBuilder_;
                if (parentFieldBuilder == null) {
                    result.parentDocument_ = this.parentDocument_;
                } else {
                    result.parentDocument_ = parentFieldBuilder.build();
                }
                SingleFieldBuilderV3<Document, Document.Builder, DocumentOrBuilder> documentFieldBuilder = this.documentBuilder_;
                if (documentFieldBuilder == null) {
                    result.document_ = this.document_;
                } else {
                    result.document_ = documentFieldBuilder.build();
                }
                onBuilt();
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
                if (other instanceof ArbitrationTransit) {
                    return mergeFrom((ArbitrationTransit) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ArbitrationTransit other) {
                if (other == ArbitrationTransit.getDefaultInstance()) {
                    return this;
                }
                if (other.hasParentDocument()) {
                    mergeParentDocument(other.getParentDocument());
                }
                if (other.hasDocument()) {
                    mergeDocument(other.getDocument());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ArbitrationTransit unfinishedMessage = null;
                ArbitrationTransit parsedMessage;
                try {
                    try {
                        parsedMessage = (ArbitrationTransit) ArbitrationTransit.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (ArbitrationTransit) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (unfinishedMessage != null) {
                        mergeFrom(unfinishedMessage);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            public boolean hasParentDocument() {
                return this.parentDocumentBuilder_ != null || this.parentDocument_ != null;
            }

            public boolean hasDocument() {
                return this.documentBuilder_ != null || this.document_ != null;
            }

            public Document getParentDocument() {
                SingleFieldBuilderV3<Document, Document.Builder, DocumentOrBuilder> fieldBuilder = this.parentDocumentBuilder_;
                if (fieldBuilder == null) {
                    Document document = this.parentDocument_;
                    return document == null ? Document.getDefaultInstance() : document;
                }
                return fieldBuilder.getMessage();
            }

            public Builder setParentDocument(Document value) {
                SingleFieldBuilderV3<Document, Document.Builder, DocumentOrBuilder> fieldBuilder = this.parentDocumentBuilder_;
                if (fieldBuilder == null) {
                    if (value != null) {
                        this.parentDocument_ = value;
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    fieldBuilder.setMessage(value);
                }
                return this;
            }

            public Builder setParentDocument(Document.Builder builderForValue) {
                SingleFieldBuilderV3<Document, Document.Builder, DocumentOrBuilder> fieldBuilder = this.parentDocumentBuilder_;
                if (fieldBuilder == null) {
                    this.parentDocument_ = builderForValue.build();
                    onChanged();
                } else {
                    fieldBuilder.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeParentDocument(Document value) {
                SingleFieldBuilderV3<Document, Document.Builder, DocumentOrBuilder> fieldBuilder = this.parentDocumentBuilder_;
                if (fieldBuilder == null) {
                    Document document = this.parentDocument_;
                    if (document != null) {
                        this.parentDocument_ = Document.newBuilder(document).mergeFrom(value).buildPartial();
                    } else {
                        this.parentDocument_ = value;
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(value);
                }
                return this;
            }

            public Builder clearParentDocument() {
                if (this.parentDocumentBuilder_ == null) {
                    this.parentDocument_ = null;
                    onChanged();
                } else {
                    this.parentDocument_ = null;
                    this.parentDocumentBuilder_ = null;
                }
                return this;
            }

            public Document.Builder getParentDocumentBuilder() {
                onChanged();
                return getParentDocumentFieldBuilder().getBuilder();
            }

            public DocumentOrBuilder getParentDocumentOrBuilder() {
                SingleFieldBuilderV3<Document, Document.Builder, DocumentOrBuilder> fieldBuilder = this.parentDocumentBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilder();
                }
                Document document = this.parentDocument_;
                return document == null ? Document.getDefaultInstance() : document;
            }

            private SingleFieldBuilderV3<Document, Document.Builder, DocumentOrBuilder> getParentDocumentFieldBuilder() {
                if (this.parentDocumentBuilder_ == null) {
                    this.parentDocumentBuilder_ = new SingleFieldBuilderV3<>(getParentDocument(), getParentForChildren(), isClean());
                    this.parentDocument_ = null;
                }
                return this.parentDocumentBuilder_;
            }

            public Document getDocument() {
                SingleFieldBuilderV3<Document, Document.Builder, DocumentOrBuilder> fieldBuilder = this.documentBuilder_;
                if (fieldBuilder == null) {
                    Document document = this.document_;
                    return document == null ? Document.getDefaultInstance() : document;
                }
                return fieldBuilder.getMessage();
            }

            public Builder setDocument(Document value) {
                SingleFieldBuilderV3<Document, Document.Builder, DocumentOrBuilder> fieldBuilder = this.documentBuilder_;
                if (fieldBuilder == null) {
                    if (value != null) {
                        this.document_ = value;
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    fieldBuilder.setMessage(value);
                }
                return this;
            }

            public Builder setDocument(Document.Builder builderForValue) {
                SingleFieldBuilderV3<Document, Document.Builder, DocumentOrBuilder> fieldBuilder = this.documentBuilder_;
                if (fieldBuilder == null) {
                    this.document_ = builderForValue.build();
                    onChanged();
                } else {
                    fieldBuilder.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeDocument(Document value) {
                SingleFieldBuilderV3<Document, Document.Builder, DocumentOrBuilder> fieldBuilder = this.documentBuilder_;
                if (fieldBuilder == null) {
                    Document document = this.document_;
                    if (document != null) {
                        this.document_ = Document.newBuilder(document).mergeFrom(value).buildPartial();
                    } else {
                        this.document_ = value;
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(value);
                }
                return this;
            }

            public Builder clearDocument() {
                if (this.documentBuilder_ == null) {
                    this.document_ = null;
                    onChanged();
                } else {
                    this.document_ = null;
                    this.documentBuilder_ = null;
                }
                return this;
            }

            public Document.Builder getDocumentBuilder() {
                onChanged();
                return getDocumentFieldBuilder().getBuilder();
            }

            public DocumentOrBuilder getDocumentOrBuilder() {
                SingleFieldBuilderV3<Document, Document.Builder, DocumentOrBuilder> fieldBuilder = this.documentBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilder();
                }
                Document document = this.document_;
                return document == null ? Document.getDefaultInstance() : document;
            }

            private SingleFieldBuilderV3<Document, Document.Builder, DocumentOrBuilder> getDocumentFieldBuilder() {
                if (this.documentBuilder_ == null) {
                    this.documentBuilder_ = new SingleFieldBuilderV3<>(getDocument(), getParentForChildren(), isClean());
                    this.document_ = null;
                }
                return this.documentBuilder_;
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
