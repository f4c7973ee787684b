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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code Statistics.Generated.CountPages}
 */
public final class CountPagesOuterClass {
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_Statistics_Generated_CountPages_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_CountPages_fieldAccessorTable;

    private CountPagesOuterClass() {
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    static {
        String[] descriptorData = {"\n" + "\u0010CountPages.proto\u0012\u0014Statistics.Generated\u001a\n" +
                "base.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u00d7\u0001\n\n" +
                "CountPages\u00123\n" + "\u0004type\u0018\u0001 " +
                "\u0001(\u000e2%.Statistics.Generated.CountPages.Type\u00120\n" + "\bdocument\u0018\u0002 " +
                "\u0001(\u000b2\u001e.Statistics.Generated.Document\"\\\n\u0004Type\u0012\f\n" +
                "\btUnknown\u0010\u0000\u0012!\n" + "\u0006tPanel\u0010\u0001\u001a\u0015\u00a2\u0090\u001b\u0011" +
                "COUNT_PAGES_PANEL\u0012#\n" + "\u0007tHotkey\u0010\u0002\u001a\u0016\u00a2\u0090\u001b\u0012" +
                "COUNT_PAGES_HOTKEY:\u0004\u00b0\u0090\u001b\u0001B$\n" + "\"com.calvera.stat.conseventsb\u0006proto3"};
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
                CountPagesOuterClass.descriptor = root;
                return null;
            }
        };
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor()}, assigner);
        internal_static_Statistics_Generated_CountPages_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        String[] fieldNames = new String[]{"Type", "Document"};
        internal_static_Statistics_Generated_CountPages_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_CountPages_descriptor, fieldNames);
        com.google.protobuf.ExtensionRegistry registry = com.google.protobuf.ExtensionRegistry.newInstance();
        registry.add(Base.messageCompatibleWith);
        registry.add(Base.valueText);
        com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    public static final class CountPages extends GeneratedMessageV3 implements CountPagesOrBuilder {
        private int type_;
        private Base.Document document_;
        private byte memoizedIsInitialized;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int DOCUMENT_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final CountPages DEFAULT_INSTANCE = new CountPages();
        private static final Parser<CountPages> PARSER = new AbstractParser<CountPages>() {
            @Override
            public CountPages parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CountPages(input, extensionRegistry);
            }
        };

        public static CountPages getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CountPagesOuterClass.internal_static_Statistics_Generated_CountPages_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CountPages prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<CountPages> parser() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int getTypeValue() {
            return this.type_;
        }

        @Override
        public Type getType() {
            Type type = Type.valueOf(this.type_);
            return type != null ? type : Type.UNRECOGNIZED;
        }

        @Override
        public boolean hasDocument() {
            return this.document_ != null;
        }

        @Override
        public Base.Document getDocument() {
            Base.Document document = this.document_;
            return document != null ? document : Base.Document.getDefaultInstance();
        }

        @Override
        public Base.DocumentOrBuilder getDocumentOrBuilder() {
            return this.getDocument();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CountPagesOuterClass.internal_static_Statistics_Generated_CountPages_fieldAccessorTable.ensureFieldAccessorsInitialized(CountPages.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.type_ != Type.tUnknown.getNumber()) {
                output.writeEnum(1, this.type_);
            }

            if (this.document_ != null) {
                output.writeMessage(2, this.getDocument());
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            } else {
                int size = 0;
                if (this.type_ != Type.tUnknown.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(1, this.type_);
                }

                if (this.document_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, this.getDocument());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof CountPages)) {
                return super.equals(obj);
            } else {
                CountPages other = (CountPages) obj;
                boolean result = this.type_ == other.type_ && this.hasDocument() == other.hasDocument();
                if (this.hasDocument()) {
                    result = result && this.getDocument().equals(other.getDocument());
                }

                return result && this.unknownFields.equals(other.unknownFields);
            }
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + this.type_;
                if (this.hasDocument()) {
                    hash = hash * 37 + 2;
                    hash = hash * 53 + this.getDocument().hashCode();
                }

                memoizedHashCode = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = memoizedHashCode;
                return memoizedHashCode;
            }
        }

        public static CountPages parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CountPages parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CountPages parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CountPages parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CountPages parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CountPages parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CountPages parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CountPages parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CountPages parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static CountPages parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CountPages parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CountPages parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Parser<CountPages> getParserForType() {
            return PARSER;
        }

        @Override
        public CountPages getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        private CountPages() {
            this.memoizedIsInitialized = -1;
            this.type_ = 0;
        }

        private CountPages(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private CountPages(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw null;
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // field 1: type (varint)
                        this.type_ = input.readEnum();
                    } else if (tag == 18) {
                        // field 2: document (length-delimited), merged into any earlier occurrence
                        Base.Document.Builder subBuilder = null;
                        if (this.document_ != null) {
                            subBuilder = this.document_.toBuilder();
                        }
                        this.document_ = input.readMessage(Base.Document.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.document_);
                            this.document_ = subBuilder.buildPartial();
                        }
                    } else if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CountPagesOrBuilder {
            private int type_;
            private Base.Document document_;
            private SingleFieldBuilderV3<Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> documentBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CountPagesOuterClass.internal_static_Statistics_Generated_CountPages_descriptor;
            }

            @Override
            public int getTypeValue() {
                return this.type_;
            }

            public Builder setTypeValue(int value) {
                this.type_ = value;
                this.onChanged();
                return this;
            }

            @Override
            public Type getType() {
                Type type = Type.valueOf(this.type_);
                return type != null ? type : Type.UNRECOGNIZED;
            }

            public Builder setType(Type value) {
                if (value == null) {
                    throw null;
                }
                this.type_ = value.getNumber();
                this.onChanged();
                return this;
            }

            public Builder clearType() {
                this.type_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasDocument() {
                return this.documentBuilder_ != null || this.document_ != null;
            }

            @Override
            public Base.Document getDocument() {
                SingleFieldBuilderV3<Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> fieldBuilder = this.documentBuilder_;
                if (fieldBuilder == null) {
                    Base.Document document = this.document_;
                    return document != null ? document : Base.Document.getDefaultInstance();
                } else {
                    return fieldBuilder.getMessage();
                }
            }

            public Builder setDocument(Base.Document value) {
                SingleFieldBuilderV3<Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> fieldBuilder = this.documentBuilder_;
                if (fieldBuilder == null) {
                    if (value == null) {
                        throw null;
                    }

                    this.document_ = value;
                    this.onChanged();
                } else {
                    fieldBuilder.setMessage(value);
                }

                return this;
            }

            public Builder setDocument(Base.Document.Builder builderForValue) {
                SingleFieldBuilderV3<Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> fieldBuilder = this.documentBuilder_;
                if (fieldBuilder == null) {
                    this.document_ = builderForValue.build();
                    this.onChanged();
                } else {
                    fieldBuilder.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeDocument(Base.Document value) {
                SingleFieldBuilderV3<Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> fieldBuilder = this.documentBuilder_;
                if (fieldBuilder == null) {
                    Base.Document current = this.document_;
                    if (current != null) {
                        this.document_ = Base.Document.newBuilder(current).mergeFrom(value).buildPartial();
                    } else {
                        this.document_ = value;
                    }

                    this.onChanged();
                } else {
                    fieldBuilder.mergeFrom(value);
                }

                return this;
            }

            public Builder clearDocument() {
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
                return this.getDocumentFieldBuilder().getBuilder();
            }

            @Override
            public Base.DocumentOrBuilder getDocumentOrBuilder() {
                SingleFieldBuilderV3<Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> fieldBuilder = this.documentBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilder();
                } else {
                    Base.Document document = this.document_;
                    return document != null ? document : Base.Document.getDefaultInstance();
                }
            }

            private SingleFieldBuilderV3<Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> getDocumentFieldBuilder() {
                if (this.documentBuilder_ == null) {
                    this.documentBuilder_ = new SingleFieldBuilderV3<>(this.getDocument(), this.getParentForChildren(), this.isClean());
                    this.document_ = null;
                }

                return this.documentBuilder_;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CountPagesOuterClass.internal_static_Statistics_Generated_CountPages_fieldAccessorTable.ensureFieldAccessorsInitialized(CountPages.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.type_ = 0;
                if (this.documentBuilder_ == null) {
                    this.document_ = null;
                } else {
                    this.document_ = null;
                    this.documentBuilder_ = null;
                }

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CountPagesOuterClass.internal_static_Statistics_Generated_CountPages_descriptor;
            }

            @Override
            public CountPages getDefaultInstanceForType() {
                return CountPages.getDefaultInstance();
            }

            @Override
            public CountPages build() {
                CountPages result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
            }

            @Override
            public CountPages buildPartial() {
                CountPages result = new CountPages(this);
                result.type_ = this.type_;
                SingleFieldBuilderV3<Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> fieldBuilder = this.documentBuilder_;
                if (fieldBuilder == null) {
                    result.document_ = this.document_;
                } else {
                    result.document_ = fieldBuilder.build();
                }

                this.onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CountPages) {
                    return this.mergeFrom((CountPages) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(CountPages other) {
                if (other == CountPages.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.type_ != 0) {
                        this.setTypeValue(other.getTypeValue());
                    }

                    if (other.hasDocument()) {
                        this.mergeDocument(other.getDocument());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CountPages parsedMessage = null;

                try {
                    parsedMessage = CountPages.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CountPages) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
                this.type_ = 0;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            // Only reads the flag; no nested field builders are created eagerly.
            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }
        }

        public enum Type implements ProtocolMessageEnum {
            tUnknown(0),
            tPanel(1),
            tHotkey(2),
            UNRECOGNIZED(-1);

            private final int value;
            public static final int tUnknown_VALUE = 0;
            public static final int tPanel_VALUE = 1;
            public static final int tHotkey_VALUE = 2;
            private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
                @Override
                public Type findValueByNumber(int number) {
                    return Type.forNumber(number);
                }
            };
            private static final Type[] VALUES = values();

            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            public static Type forNumber(int value) {
                switch (value) {
                    case 0:
                        return Type.tUnknown;
                    case 1:
                        return Type.tPanel;
                    case 2:
                        return Type.tHotkey;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return CountPages.getDescriptor().getEnumTypes().get(0);
            }

            public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }

            @Override
            public final int getNumber() {
                if (this == Type.UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                } else {
                    return this.value;
                }
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.ordinal());
            }

            Type(int value) {
                this.value = value;
            }
        }
    }

    public interface CountPagesOrBuilder extends MessageOrBuilder {
        CountPages.Type getType();

        int getTypeValue();

        boolean hasDocument();

        Base.Document getDocument();

        Base.DocumentOrBuilder getDocumentOrBuilder();
    }
}
