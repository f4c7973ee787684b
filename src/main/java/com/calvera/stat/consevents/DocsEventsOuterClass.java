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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DocsEventsOuterClass {
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_DocsEvents_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_DocsEvents_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private DocsEventsOuterClass() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {
                "\n\u0010DocsEvents.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/p"
                        + "rotobuf/wrappers.proto\"§\u0004\n\nDocsEvents\u00123\n\u0004type\u0018\u0001"
                        + " \u0001(\u000e2%.Statistics.Generated.DocsEvents.Type\u00120\n\bdocument"
                        + "\u0018\u0002 \u0001(\u000b2\u001e.Statistics.Generated.Document\u0012\r\n\u0005label"
                        + "\u0018\u0004 \u0001(\u0005\u00127\n\u0006action\u0018\u0005 \u0001(\u000e2'.Statist"
                        + "ics.Generated.DocsEvents.Action\u00123\n\u0004what\u0018\u0006 \u0001"
                        + "(\u000e2%.Statistics.Generated.DocsEvents.What\"M\n\u0004Type\u0012\f\n\btUnknown"
                        + "\u0010\u0000\u0012$\n\rtExternalLink\u0010\u0001\u001a\u0011¢\u0090\u001b\rEXTERNAL_LINK\u0012\u0011\n\u0004tSvr"
                        + "\u0010\u0002\u001a\u0007¢\u0090\u001b\u0003SVR\"B\n\u0006Action\u0012\f\n\baUnknown\u0010\u0000\u0012\u0013\n\u0005aOp"
                        + "en\u0010\u0001\u001a\b¢\u0090\u001b\u0004OPEN\u0012\u0015\n\u0006aClose\u0010\u0002\u001a\t¢\u0090\u001b\u0005CLOSE\"¡\u0001\n\u0004What"
                        + "\u0012\f\n\bwUnknown\u0010\u0000\u0012\u001d\n\nwAccntNews\u0010\u0001\u001a\r¢\u0090\u001b\tACCNTNEWS\u0012\u0015\n\u0006wOt"
                        + "her\u0010\u0002\u001a\t¢\u0090\u001b\u0005OTHER\u0012\u0013\n\u0005wChat\u0010\u0003\u001a\b¢\u0090\u001b\u0004CHAT"
                        + "\u0012\u001b\n\twReminder\u0010\u0004\u001a\f¢\u0090\u001b\bREMINDER\u0012#\n\rwPrepSolution\u0010"
                        + "\u0005\u001a\u0010¢\u0090\u001b\fPREPSOLUTIONB$\n\"com.consultantplus.stat.conseventsb"
                        + "\u0006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                DocsEventsOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData,
                new Descriptors.FileDescriptor[]{
                        Base.getDescriptor(),
                        WrappersProto.getDescriptor()
                },
                assigner);
        internal_static_Statistics_Generated_DocsEvents_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        String[] fieldNames = {"Type", "Document", "Label", "Action", "What"};
        internal_static_Statistics_Generated_DocsEvents_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Statistics_Generated_DocsEvents_descriptor,
                fieldNames);
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.valueText);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    public interface DocsEventsOrBuilder extends MessageOrBuilder {
        DocsEvents.Type getType();

        int getTypeValue();

        boolean hasDocument();

        Base.Document getDocument();

        Base.DocumentOrBuilder getDocumentOrBuilder();

        int getLabel();

        DocsEvents.Action getAction();

        int getActionValue();

        DocsEvents.What getWhat();

        int getWhatValue();
    }

    public static final class DocsEvents extends GeneratedMessageV3 implements DocsEventsOrBuilder {
        public static final int ACTION_FIELD_NUMBER = 5;
        public static final int DOCUMENT_FIELD_NUMBER = 2;
        public static final int LABEL_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int WHAT_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        private static final DocsEvents DEFAULT_INSTANCE = new DocsEvents();
        private static final Parser<DocsEvents> PARSER = new AbstractParser<DocsEvents>() {
            public DocsEvents parsePartialFrom(CodedInputStream input,
                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DocsEvents(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int type_;
        private Base.Document document_;
        private int label_;
        private int action_;
        private int what_;

        private DocsEvents(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private DocsEvents() {
            this.type_ = 0;
            this.label_ = 0;
            this.action_ = 0;
            this.what_ = 0;
        }

        public static DocsEvents getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private DocsEvents(CodedInputStream input,
                           ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw null;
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
                                this.type_ = input.readEnum();
                                break;
                            case 18:
                                Base.Document.Builder subBuilder = null;
                                if (this.document_ != null) {
                                    subBuilder = this.document_.toBuilder();
                                }

                                this.document_ = input.readMessage(Base.Document.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.document_);
                                    this.document_ = subBuilder.buildPartial();
                                }
                                break;
                            case 32:
                                this.label_ = input.readInt32();
                                break;
                            case 40:
                                this.action_ = input.readEnum();
                                break;
                            case 48:
                                this.what_ = input.readEnum();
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
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DocsEventsOuterClass.internal_static_Statistics_Generated_DocsEvents_descriptor;
        }

        public static DocsEvents parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DocsEvents parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DocsEvents parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DocsEvents parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DocsEvents parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DocsEvents parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DocsEvents parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DocsEvents parseFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DocsEvents parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DocsEvents parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DocsEvents parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static DocsEvents parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Parser<DocsEvents> parser() {
            return PARSER;
        }

        public Parser<DocsEvents> getParserForType() {
            return PARSER;
        }

        public DocsEvents.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DocsEvents.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public DocsEvents getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static DocsEvents.Builder newBuilder(DocsEvents prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public DocsEvents.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new DocsEvents.Builder() : (new DocsEvents.Builder()).mergeFrom(this);
        }

        protected DocsEvents.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new DocsEvents.Builder(parent);
        }

        public DocsEvents.Type getType() {
            Type result = Type.valueOf(this.type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        public int getTypeValue() {
            return this.type_;
        }

        public boolean hasDocument() {
            return this.document_ != null;
        }

        public Base.Document getDocument() {
            return this.document_ == null ? Base.Document.getDefaultInstance() : this.document_;
        }

        public Base.DocumentOrBuilder getDocumentOrBuilder() {
            return this.getDocument();
        }

        public int getLabel() {
            return this.label_;
        }

        public DocsEvents.Action getAction() {
            Action result = Action.valueOf(this.action_);
            return result == null ? Action.UNRECOGNIZED : result;
        }

        public int getActionValue() {
            return this.action_;
        }

        public DocsEvents.What getWhat() {
            What result = What.valueOf(this.what_);
            return result == null ? What.UNRECOGNIZED : result;
        }

        public int getWhatValue() {
            return this.what_;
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
            if (this.type_ != Type.tUnknown.getNumber()) {
                output.writeEnum(1, this.type_);
            }

            if (this.document_ != null) {
                output.writeMessage(2, this.getDocument());
            }

            if (this.label_ != 0) {
                output.writeInt32(4, this.label_);
            }

            if (this.action_ != Action.aUnknown.getNumber()) {
                output.writeEnum(5, this.action_);
            }

            if (this.what_ != What.wUnknown.getNumber()) {
                output.writeEnum(6, this.what_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.type_ != Type.tUnknown.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(1, this.type_);
                }

                if (this.document_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, this.getDocument());
                }

                if (this.label_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.label_);
                }

                if (this.action_ != Action.aUnknown.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(5, this.action_);
                }

                if (this.what_ != What.wUnknown.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(6, this.what_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DocsEvents)) {
                return super.equals(obj);
            } else {
                DocsEvents other = (DocsEvents) obj;
                if (this.type_ == other.type_ && this.hasDocument() == other.hasDocument()) {
                    if (this.hasDocument() && !this.getDocument().equals(other.getDocument())) {
                        return false;
                    } else if (this.getLabel() == other.getLabel() && this.action_ == other.action_ && this.what_ == other.what_) {
                        return this.unknownFields.equals(other.unknownFields);
                    } else {
                        return false;
                    }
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
                hash = 37 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.type_;
                if (this.hasDocument()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getDocument().hashCode();
                }

                hash = 37 * hash + 4;
                hash = 53 * hash + this.getLabel();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.action_;
                hash = 37 * hash + 6;
                hash = 53 * hash + this.what_;
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DocsEventsOuterClass.internal_static_Statistics_Generated_DocsEvents_fieldAccessorTable.ensureFieldAccessorsInitialized(DocsEvents.class, DocsEvents.Builder.class);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<DocsEvents.Builder> implements DocsEventsOrBuilder {
            private int type_ = 0;
            private Base.Document document_ = null;
            private SingleFieldBuilderV3<Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> documentBuilder_;
            private int label_;
            private int action_ = 0;
            private int what_ = 0;

            public static final Descriptors.Descriptor getDescriptor() {
                return DocsEventsOuterClass.internal_static_Statistics_Generated_DocsEvents_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DocsEventsOuterClass.internal_static_Statistics_Generated_DocsEvents_fieldAccessorTable.ensureFieldAccessorsInitialized(DocsEvents.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = DocsEvents.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.type_ = 0;
                if (this.documentBuilder_ == null) {
                    this.document_ = null;
                } else {
                    this.document_ = null;
                    this.documentBuilder_ = null;
                }

                this.label_ = 0;
                this.action_ = 0;
                this.what_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DocsEventsOuterClass.internal_static_Statistics_Generated_DocsEvents_descriptor;
            }

            public DocsEvents getDefaultInstanceForType() {
                return DocsEvents.getDefaultInstance();
            }

            public DocsEvents build() {
                DocsEvents result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DocsEvents buildPartial() {
                DocsEvents result = new DocsEvents(this);
                result.type_ = this.type_;
                if (this.documentBuilder_ == null) {
                    result.document_ = this.document_;
                } else {
                    result.document_ = (Base.Document) this.documentBuilder_.build();
                }

                result.label_ = this.label_;
                result.action_ = this.action_;
                result.what_ = this.what_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public DocsEvents.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (DocsEvents.Builder) super.setField(field, value);
            }

            public DocsEvents.Builder clearField(Descriptors.FieldDescriptor field) {
                return (DocsEvents.Builder) super.clearField(field);
            }

            public DocsEvents.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (DocsEvents.Builder) super.clearOneof(oneof);
            }

            public DocsEvents.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (DocsEvents.Builder) super.setRepeatedField(field, index, value);
            }

            public DocsEvents.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (DocsEvents.Builder) super.addRepeatedField(field, value);
            }

            public DocsEvents.Builder mergeFrom(Message other) {
                if (other instanceof DocsEvents) {
                    return this.mergeFrom((DocsEvents) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DocsEvents.Builder mergeFrom(DocsEvents other) {
                if (other == DocsEvents.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.type_ != 0) {
                        this.setTypeValue(other.getTypeValue());
                    }

                    if (other.hasDocument()) {
                        this.mergeDocument(other.getDocument());
                    }

                    if (other.getLabel() != 0) {
                        this.setLabel(other.getLabel());
                    }

                    if (other.action_ != 0) {
                        this.setActionValue(other.getActionValue());
                    }

                    if (other.what_ != 0) {
                        this.setWhatValue(other.getWhatValue());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public DocsEvents.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DocsEvents parsedMessage = null;

                try {
                    parsedMessage = (DocsEvents) DocsEvents.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DocsEvents) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public DocsEvents.Type getType() {
                Type result = Type.valueOf(this.type_);
                return result == null ? Type.UNRECOGNIZED : result;
            }

            public int getTypeValue() {
                return this.type_;
            }

            public DocsEvents.Builder setTypeValue(int value) {
                this.type_ = value;
                this.onChanged();
                return this;
            }

            public DocsEvents.Builder setType(DocsEvents.Type value) {
                if (value == null) {
                    throw null;
                } else {
                    this.type_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public DocsEvents.Builder clearType() {
                this.type_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasDocument() {
                return this.documentBuilder_ != null || this.document_ != null;
            }

            public Base.Document getDocument() {
                if (this.documentBuilder_ == null) {
                    return this.document_ == null ? Base.Document.getDefaultInstance() : this.document_;
                } else {
                    return (Base.Document) this.documentBuilder_.getMessage();
                }
            }

            public DocsEvents.Builder setDocument(Base.Document value) {
                if (this.documentBuilder_ == null) {
                    if (value == null) {
                        throw null;
                    }

                    this.document_ = value;
                    this.onChanged();
                } else {
                    this.documentBuilder_.setMessage(value);
                }

                return this;
            }

            public DocsEvents.Builder setDocument(Base.Document.Builder builderForValue) {
                if (this.documentBuilder_ == null) {
                    this.document_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.documentBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public DocsEvents.Builder mergeDocument(Base.Document value) {
                if (this.documentBuilder_ == null) {
                    if (this.document_ != null) {
                        this.document_ = Base.Document.newBuilder(this.document_).mergeFrom(value).buildPartial();
                    } else {
                        this.document_ = value;
                    }

                    this.onChanged();
                } else {
                    this.documentBuilder_.mergeFrom(value);
                }

                return this;
            }

            public DocsEvents.Builder clearDocument() {
                if (this.documentBuilder_ == null) {
                    this.document_ = null;
                    this.onChanged();
                } else {
                    this.document_ = null;
                    this.documentBuilder_ = null;
                }

                return this;
            }

            public Base.Document.Builder getDocumentBuilder() {
                this.onChanged();
                return (Base.Document.Builder) this.getDocumentFieldBuilder().getBuilder();
            }

            public Base.DocumentOrBuilder getDocumentOrBuilder() {
                if (this.documentBuilder_ != null) {
                    return (Base.DocumentOrBuilder) this.documentBuilder_.getMessageOrBuilder();
                } else {
                    return this.document_ == null ? Base.Document.getDefaultInstance() : this.document_;
                }
            }

            private SingleFieldBuilderV3<Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> getDocumentFieldBuilder() {
                if (this.documentBuilder_ == null) {
                    this.documentBuilder_ = new SingleFieldBuilderV3<>(this.getDocument(), this.getParentForChildren(), this.isClean());
                    this.document_ = null;
                }

                return this.documentBuilder_;
            }

            public int getLabel() {
                return this.label_;
            }

            public DocsEvents.Builder setLabel(int value) {
                this.label_ = value;
                this.onChanged();
                return this;
            }

            public DocsEvents.Builder clearLabel() {
                this.label_ = 0;
                this.onChanged();
                return this;
            }

            public DocsEvents.Action getAction() {
                Action result = Action.valueOf(this.action_);
                return result == null ? Action.UNRECOGNIZED : result;
            }

            public int getActionValue() {
                return this.action_;
            }

            public DocsEvents.Builder setActionValue(int value) {
                this.action_ = value;
                this.onChanged();
                return this;
            }

            public DocsEvents.Builder setAction(DocsEvents.Action value) {
                if (value == null) {
                    throw null;
                } else {
                    this.action_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public DocsEvents.Builder clearAction() {
                this.action_ = 0;
                this.onChanged();
                return this;
            }

            public DocsEvents.What getWhat() {
                What result = What.valueOf(this.what_);
                return result == null ? What.UNRECOGNIZED : result;
            }

            public int getWhatValue() {
                return this.what_;
            }

            public DocsEvents.Builder setWhatValue(int value) {
                this.what_ = value;
                this.onChanged();
                return this;
            }

            public DocsEvents.Builder setWhat(DocsEvents.What value) {
                if (value == null) {
                    throw null;
                } else {
                    this.what_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public DocsEvents.Builder clearWhat() {
                this.what_ = 0;
                this.onChanged();
                return this;
            }

            public final DocsEvents.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (DocsEvents.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final DocsEvents.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (DocsEvents.Builder) super.mergeUnknownFields(unknownFields);
            }
        }

        public enum What implements ProtocolMessageEnum {
            wUnknown(0),
            wAccntNews(1),
            wOther(2),
            wChat(3),
            wReminder(4),
            wPrepSolution(5),
            UNRECOGNIZED(-1);

            public static final int wAccntNews_VALUE = 1;
            public static final int wChat_VALUE = 3;
            public static final int wOther_VALUE = 2;
            public static final int wPrepSolution_VALUE = 5;
            public static final int wReminder_VALUE = 4;
            public static final int wUnknown_VALUE = 0;
            private static final What[] VALUES = values();
            private static final Internal.EnumLiteMap<What> internalValueMap = new Internal.EnumLiteMap<What>() {
                public What findValueByNumber(int number) {
                    return What.forNumber(number);
                }
            };
            private final int value;

            private What(int value) {
                this.value = value;
            }

            @Deprecated
            public static What valueOf(int value) {
                return forNumber(value);
            }

            public static What forNumber(int value) {
                switch (value) {
                    case 0:
                        return wUnknown;
                    case 1:
                        return wAccntNews;
                    case 2:
                        return wOther;
                    case 3:
                        return wChat;
                    case 4:
                        return wReminder;
                    case 5:
                        return wPrepSolution;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<What> internalGetValueMap() {
                return internalValueMap;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) DocsEvents.getDescriptor().getEnumTypes().get(2);
            }

            public static What valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
                }
            }

            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                } else {
                    return this.value;
                }
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }
        }

        public enum Action implements ProtocolMessageEnum {
            aUnknown(0),
            aOpen(1),
            aClose(2),
            UNRECOGNIZED(-1);

            public static final int aClose_VALUE = 2;
            public static final int aOpen_VALUE = 1;
            public static final int aUnknown_VALUE = 0;
            private static final Action[] VALUES = values();
            private static final Internal.EnumLiteMap<Action> internalValueMap = new Internal.EnumLiteMap<Action>() {
                public Action findValueByNumber(int number) {
                    return Action.forNumber(number);
                }
            };
            private final int value;

            private Action(int value) {
                this.value = value;
            }

            @Deprecated
            public static Action valueOf(int value) {
                return forNumber(value);
            }

            public static Action forNumber(int value) {
                switch (value) {
                    case 0:
                        return aUnknown;
                    case 1:
                        return aOpen;
                    case 2:
                        return aClose;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Action> internalGetValueMap() {
                return internalValueMap;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) DocsEvents.getDescriptor().getEnumTypes().get(1);
            }

            public static Action valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
                }
            }

            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                } else {
                    return this.value;
                }
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }
        }

        public enum Type implements ProtocolMessageEnum {
            tUnknown(0),
            tExternalLink(1),
            tSvr(2),
            UNRECOGNIZED(-1);

            public static final int tExternalLink_VALUE = 1;
            public static final int tSvr_VALUE = 2;
            public static final int tUnknown_VALUE = 0;
            private static final Type[] VALUES = values();
            private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
                public Type findValueByNumber(int number) {
                    return Type.forNumber(number);
                }
            };
            private final int value;

            private Type(int value) {
                this.value = value;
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
                        return tExternalLink;
                    case 2:
                        return tSvr;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) DocsEvents.getDescriptor().getEnumTypes().get(0);
            }

            public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
                }
            }

            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                } else {
                    return this.value;
                }
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }
        }
    }
}
