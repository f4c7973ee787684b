package com.calvera.stat.consevents;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NewslineInfoOuterClass {
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_NewslineInfo_Data_Item_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_NewslineInfo_Data_Item_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_NewslineInfo_Data_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_NewslineInfo_Data_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_NewslineInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_NewslineInfo_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n\u0012NewslineInfo.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u00ca\u0002\n\fNewslineInfo\u00127\n\u0004data\u0018\u0001 \u0001(\u000b2'.Statistics.Generated.NewslineInfo.DataH\0\u00127\n\u0004type\u0018\u0002 \u0001(\u000e2'.Statistics.Generated.NewslineInfo.TypeH\0\u001a{\n\u0004Data\u0012D\n\u0004item\u0018\u0001 \u0003(\u000b2,.Statistics.Generated.NewslineInfo.Data.ItemB\b\u00b8\u0090\u001b\u0004\u00b2\u0090\u001b\0\u001a-\n\u0004Item\u0012\u000b\n\u0003url\u0018\u0001 \u0001(\f\u0012\u0011\n\tdont_miss\u0018\u0002 \u0001(\u0005:\u0005\u00aa\u0090\u001b\u0001|\"+\n\u0004Type\u0012\f\n\btUnknown\u0010\0\u0012\u0015\n\u0006tError\u0010\u0001\u001a\t\u00a2\u0090\u001b\u0005ERROR:\u0011\u00a2\u0090\u001b\rNEWSLINE_INFOB\u000b\n\tdata_typeB$\n\"com.consultantplus.stat.conseventsb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                NewslineInfoOuterClass.descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor()}, assigner);
        internal_static_Statistics_Generated_NewslineInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Statistics_Generated_NewslineInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_NewslineInfo_descriptor, new String[]{"Data", "Type", "DataType"});
        internal_static_Statistics_Generated_NewslineInfo_Data_descriptor = internal_static_Statistics_Generated_NewslineInfo_descriptor.getNestedTypes().get(0);
        internal_static_Statistics_Generated_NewslineInfo_Data_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_NewslineInfo_Data_descriptor, new String[]{"Item"});
        internal_static_Statistics_Generated_NewslineInfo_Data_Item_descriptor = internal_static_Statistics_Generated_NewslineInfo_Data_descriptor.getNestedTypes().get(0);
        internal_static_Statistics_Generated_NewslineInfo_Data_Item_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_NewslineInfo_Data_Item_descriptor, new String[]{"Url", "DontMiss"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldDelim);
        registry.add(Base.fieldQuotes);
        registry.add(Base.fieldRepDelim);
        registry.add(Base.messageText);
        registry.add(Base.valueText);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    private NewslineInfoOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface NewslineInfoOrBuilder extends MessageOrBuilder {
        NewslineInfo.Data getData();

        NewslineInfo.DataOrBuilder getDataOrBuilder();

        NewslineInfo.DataTypeCase getDataTypeCase();

        NewslineInfo.Type getType();

        int getTypeValue();

        boolean hasData();
    }

    public static final class NewslineInfo extends GeneratedMessageV3 implements NewslineInfoOrBuilder {
        public static final int DATA_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final NewslineInfo DEFAULT_INSTANCE = new NewslineInfo();
        private static final Parser<NewslineInfo> PARSER = new AbstractParser<NewslineInfo>() {
            public NewslineInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new NewslineInfo(input, extensionRegistry);
            }
        };
        // Oneof case: 0 = not set, 1 = data, 2 = type
        private int dataTypeCase_ = 0;
        private Object dataType_;
        private byte memoizedIsInitialized = -1;

        private NewslineInfo() {
        }

        private NewslineInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw null;
            } else {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 16) {
                                    if (!this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                } else {
                                    int rawValue = input.readEnum();
                                    this.dataTypeCase_ = 2;
                                    this.dataType_ = rawValue;
                                }
                            } else {
                                Data.Builder subBuilder = null;
                                if (this.dataTypeCase_ == 1) {
                                    subBuilder = ((Data) this.dataType_).toBuilder();
                                }

                                this.dataType_ = input.readMessage(Data.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((Data) this.dataType_);
                                    this.dataType_ = subBuilder.buildPartial();
                                }

                                this.dataTypeCase_ = 1;
                            }
                        } else {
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

        private NewslineInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static NewslineInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NewslineInfoOuterClass.internal_static_Statistics_Generated_NewslineInfo_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(NewslineInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static NewslineInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static NewslineInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static NewslineInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (NewslineInfo) PARSER.parseFrom(data);
        }

        public static NewslineInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (NewslineInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static NewslineInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (NewslineInfo) PARSER.parseFrom(data);
        }

        public static NewslineInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (NewslineInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static NewslineInfo parseFrom(CodedInputStream input) throws IOException {
            return (NewslineInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static NewslineInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NewslineInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static NewslineInfo parseFrom(InputStream input) throws IOException {
            return (NewslineInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static NewslineInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NewslineInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static NewslineInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (NewslineInfo) PARSER.parseFrom(data);
        }

        public static NewslineInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (NewslineInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<NewslineInfo> parser() {
            return PARSER;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof NewslineInfo)) {
                return super.equals(obj);
            } else {
                NewslineInfo other = (NewslineInfo) obj;
                boolean result = this.getDataTypeCase().equals(other.getDataTypeCase());
                if (!result) {
                    return false;
                }

                switch (this.dataTypeCase_) {
                    case 1:
                        result = result && this.getData().equals(other.getData());
                        break;
                    case 2:
                        result = result && this.getTypeValue() == other.getTypeValue();
                        break;
                    case 0:
                    default:
                        break;
                }

                return result && this.unknownFields.equals(other.unknownFields);
            }
        }

        public Data getData() {
            return this.dataTypeCase_ == 1 ? (Data) this.dataType_ : Data.getDefaultInstance();
        }

        public DataOrBuilder getDataOrBuilder() {
            return this.dataTypeCase_ == 1 ? (Data) this.dataType_ : Data.getDefaultInstance();
        }

        public DataTypeCase getDataTypeCase() {
            return DataTypeCase.forNumber(this.dataTypeCase_);
        }

        public NewslineInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<NewslineInfo> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = 0;
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                size = memoized;
            } else {
                if (this.dataTypeCase_ == 1) {
                    size = 0 + CodedOutputStream.computeMessageSize(1, (Data) this.dataType_);
                }

                memoized = size;
                if (this.dataTypeCase_ == 2) {
                    memoized = size + CodedOutputStream.computeEnumSize(2, (Integer) this.dataType_);
                }

                this.memoizedSize = memoized + this.unknownFields.getSerializedSize();
                size = this.memoizedSize;
            }

            return size;
        }

        public Type getType() {
            Type result;
            if (this.dataTypeCase_ == 2) {
                if (Type.valueOf((Integer) this.dataType_) == null) {
                    result = Type.UNRECOGNIZED;
                } else {
                    result = Type.valueOf((Integer) this.dataType_);
                }
            } else {
                result = Type.tUnknown;
            }

            return result;
        }

        public int getTypeValue() {
            int result;
            if (this.dataTypeCase_ == 2) {
                result = (Integer) this.dataType_;
            } else {
                result = 0;
            }

            return result;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasData() {
            boolean result;
            if (this.dataTypeCase_ == 1) {
                result = true;
            } else {
                result = false;
            }

            return result;
        }

        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }

            int hash = 779 + getDescriptor().hashCode();
            switch (this.dataTypeCase_) {
                case 1:
                    hash = (hash * 37 + 1) * 53 + this.getData().hashCode();
                    break;
                case 2:
                    hash = (hash * 37 + 2) * 53 + this.getTypeValue();
                    break;
                default:
                    break;
            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return NewslineInfoOuterClass.internal_static_Statistics_Generated_NewslineInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(NewslineInfo.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            boolean result = true;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    result = false;
                } else {
                    this.memoizedIsInitialized = 1;
                }
            }

            return result;
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new Builder();
            } else {
                builder = (new Builder()).mergeFrom(this);
            }

            return builder;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.dataTypeCase_ == 1) {
                output.writeMessage(1, (Data) this.dataType_);
            }

            if (this.dataTypeCase_ == 2) {
                output.writeEnum(2, (Integer) this.dataType_);
            }

            this.unknownFields.writeTo(output);
        }

        public static enum DataTypeCase implements Internal.EnumLite {
            DATA(1), TYPE(2), DATATYPE_NOT_SET(0);

            private final int value;

            private DataTypeCase(int value) {
                this.value = value;
            }

            public static DataTypeCase forNumber(int value) {
                DataTypeCase result = null;
                if (value != 0) {
                    if (value != 1) {
                        if (value == 2) {
                            result = TYPE;
                        }
                    } else {
                        result = DATA;
                    }
                } else {
                    result = DATATYPE_NOT_SET;
                }

                return result;
            }

            @Deprecated
            public static DataTypeCase valueOf(int value) {
                return forNumber(value);
            }

            public int getNumber() {
                return this.value;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NewslineInfoOuterClass.NewslineInfoOrBuilder {
            private SingleFieldBuilderV3<Data, Data.Builder, DataOrBuilder> dataBuilder_;
            private int dataTypeCase_ = 0;
            private Object dataType_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            public NewslineInfo getDefaultInstanceForType() {
                return NewslineInfo.getDefaultInstance();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private SingleFieldBuilderV3<Data, Data.Builder, DataOrBuilder> getDataFieldBuilder() {
                if (this.dataBuilder_ == null) {
                    if (this.dataTypeCase_ != 1) {
                        this.dataType_ = Data.getDefaultInstance();
                    }

                    this.dataBuilder_ = new SingleFieldBuilderV3<Data, Data.Builder, DataOrBuilder>((Data) this.dataType_, this.getParentForChildren(), this.isClean());
                    this.dataType_ = null;
                }

                this.dataTypeCase_ = 1;
                this.onChanged();
                return this.dataBuilder_;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return NewslineInfoOuterClass.internal_static_Statistics_Generated_NewslineInfo_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public NewslineInfo build() {
                NewslineInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public NewslineInfo buildPartial() {
                NewslineInfo result = new NewslineInfo(this);
                if (this.dataTypeCase_ == 1) {
                    if (this.dataBuilder_ == null) {
                        result.dataType_ = this.dataType_;
                    } else {
                        result.dataType_ = this.dataBuilder_.build();
                    }
                }

                if (this.dataTypeCase_ == 2) {
                    result.dataType_ = this.dataType_;
                }

                result.dataTypeCase_ = this.dataTypeCase_;
                this.onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                this.dataTypeCase_ = 0;
                this.dataType_ = null;
                return this;
            }

            public Builder clearData() {
                if (this.dataBuilder_ == null) {
                    if (this.dataTypeCase_ == 1) {
                        this.dataTypeCase_ = 0;
                        this.dataType_ = null;
                        this.onChanged();
                    }
                } else {
                    if (this.dataTypeCase_ == 1) {
                        this.dataTypeCase_ = 0;
                        this.dataType_ = null;
                    }

                    this.dataBuilder_.clear();
                }

                return this;
            }

            public Builder clearDataType() {
                this.dataTypeCase_ = 0;
                this.dataType_ = null;
                this.onChanged();
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder clearType() {
                if (this.dataTypeCase_ == 2) {
                    this.dataTypeCase_ = 0;
                    this.dataType_ = null;
                    this.onChanged();
                }

                return this;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Data getData() {
                Data result;
                label31:
                {
                    if (this.dataBuilder_ == null) {
                        if (this.dataTypeCase_ == 1) {
                            result = (Data) this.dataType_;
                            break label31;
                        }
                    } else if (this.dataTypeCase_ == 1) {
                        result = (Data) this.dataBuilder_.getMessage();
                        break label31;
                    }

                    result = Data.getDefaultInstance();
                }

                return result;
            }

            public Data.Builder getDataBuilder() {
                return (Data.Builder) this.getDataFieldBuilder().getBuilder();
            }

            public DataOrBuilder getDataOrBuilder() {
                DataOrBuilder result;
                if (this.dataTypeCase_ == 1) {
                    if (this.dataBuilder_ != null) {
                        result = this.dataBuilder_.getMessageOrBuilder();
                        return result;
                    }
                }

                if (this.dataTypeCase_ == 1) {
                    result = (DataOrBuilder) this.dataType_;
                } else {
                    result = Data.getDefaultInstance();
                }

                return result;
            }

            public DataTypeCase getDataTypeCase() {
                return DataTypeCase.forNumber(this.dataTypeCase_);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return NewslineInfoOuterClass.internal_static_Statistics_Generated_NewslineInfo_descriptor;
            }

            public Type getType() {
                Type result;
                if (this.dataTypeCase_ == 2) {
                    if (Type.valueOf((Integer) this.dataType_) == null) {
                        result = Type.UNRECOGNIZED;
                    } else {
                        result = Type.valueOf((Integer) this.dataType_);
                    }
                } else {
                    result = Type.tUnknown;
                }

                return result;
            }

            public int getTypeValue() {
                int result;
                if (this.dataTypeCase_ == 2) {
                    result = (Integer) this.dataType_;
                } else {
                    result = 0;
                }

                return result;
            }

            public boolean hasData() {
                boolean result;
                if (this.dataTypeCase_ == 1) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return NewslineInfoOuterClass.internal_static_Statistics_Generated_NewslineInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(NewslineInfo.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeData(Data value) {
                if (this.dataBuilder_ == null) {
                    if (this.dataTypeCase_ == 1 && this.dataType_ != Data.getDefaultInstance()) {
                        this.dataType_ = Data.newBuilder((Data) this.dataType_).mergeFrom(value).buildPartial();
                    } else {
                        this.dataType_ = value;
                    }

                    this.onChanged();
                } else {
                    if (this.dataTypeCase_ == 1) {
                        this.dataBuilder_.mergeFrom(value);
                    } else {
                        this.dataBuilder_.setMessage(value);
                    }
                }

                this.dataTypeCase_ = 1;
                return this;
            }

            public Builder mergeFrom(Message other) {
                Builder result;
                if (other instanceof NewslineInfo) {
                    result = this.mergeFrom((NewslineInfo) other);
                } else {
                    super.mergeFrom(other);
                    result = this;
                }

                return result;
            }

            public Builder mergeFrom(NewslineInfo other) {
                if (other == NewslineInfo.getDefaultInstance()) {
                    return this;
                } else {
                    switch (other.getDataTypeCase()) {
                        case DATA:
                            this.mergeData(other.getData());
                            break;
                        case TYPE:
                            this.setTypeValue(other.getTypeValue());
                            break;
                        default:
                            break;
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                NewslineInfo parsedMessage = null;

                try {
                    parsedMessage = (NewslineInfo) NewslineInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NewslineInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public Builder setData(Data.Builder builderForValue) {
                if (this.dataBuilder_ == null) {
                    this.dataType_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.dataBuilder_.setMessage(builderForValue.build());
                }

                this.dataTypeCase_ = 1;
                return this;
            }

            public Builder setData(Data value) {
                if (this.dataBuilder_ == null) {
                    if (value == null) {
                        throw null;
                    }

                    this.dataType_ = value;
                    this.onChanged();
                } else {
                    this.dataBuilder_.setMessage(value);
                }

                this.dataTypeCase_ = 1;
                return this;
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder setType(Type value) {
                if (value != null) {
                    this.dataTypeCase_ = 2;
                    this.dataType_ = value.getNumber();
                    this.onChanged();
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder setTypeValue(int value) {
                this.dataTypeCase_ = 2;
                this.dataType_ = value;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFieldsProto3(unknownFields);
            }
        }

        public static final class Data extends GeneratedMessageV3 implements DataOrBuilder {
            public static final int ITEM_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0L;
            private static final Data DEFAULT_INSTANCE = new Data();
            private static final Parser<Data> PARSER = new AbstractParser<Data>() {
                public Data parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Data(input, extensionRegistry);
                }
            };
            private List<Item> item_;
            private byte memoizedIsInitialized = -1;

            private Data() {
                this.item_ = Collections.emptyList();
            }

            private Data(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw null;
                } else {
                    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                    int mutableBitField0 = 0;
                    boolean done = false;

                    try {
                        while (!done) {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag != 10) {
                                    if (!this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                } else {
                                    if ((mutableBitField0 & 1) != 1) {
                                        this.item_ = new ArrayList<Item>();
                                        mutableBitField0 |= 1;
                                    }

                                    this.item_.add(input.readMessage(Item.parser(), extensionRegistry));
                                }
                            } else {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    } finally {
                        if ((mutableBitField0 & 1) == 1) {
                            this.item_ = Collections.unmodifiableList(this.item_);
                        }

                        this.unknownFields = unknownFieldsBuilder.build();
                        this.makeExtensionsImmutable();
                    }
                }
            }

            private Data(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            public static Data getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return NewslineInfoOuterClass.internal_static_Statistics_Generated_NewslineInfo_Data_descriptor;
            }

            public static Data.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Data.Builder newBuilder(Data prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static Data parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static Data parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Data parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return (Data) PARSER.parseFrom(data);
            }

            public static Data parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Data) PARSER.parseFrom(data, extensionRegistry);
            }

            public static Data parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (Data) PARSER.parseFrom(data);
            }

            public static Data parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Data) PARSER.parseFrom(data, extensionRegistry);
            }

            public static Data parseFrom(CodedInputStream input) throws IOException {
                return (Data) GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Data parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Data) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Data parseFrom(InputStream input) throws IOException {
                return (Data) GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Data parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Data) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Data parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (Data) PARSER.parseFrom(data);
            }

            public static Data parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Data) PARSER.parseFrom(data, extensionRegistry);
            }

            public static Parser<Data> parser() {
                return PARSER;
            }

            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof Data)) {
                    return super.equals(obj);
                } else {
                    Data other = (Data) obj;
                    boolean result;
                    if (this.getItemList().equals(other.getItemList()) && this.unknownFields.equals(other.unknownFields)) {
                        result = true;
                    } else {
                        result = false;
                    }

                    return result;
                }
            }

            public Data getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public Item getItem(int index) {
                return (Item) this.item_.get(index);
            }

            public int getItemCount() {
                return this.item_.size();
            }

            public List<Item> getItemList() {
                return this.item_;
            }

            public ItemOrBuilder getItemOrBuilder(int index) {
                return (ItemOrBuilder) this.item_.get(index);
            }

            public List<? extends ItemOrBuilder> getItemOrBuilderList() {
                return this.item_;
            }

            public Parser<Data> getParserForType() {
                return PARSER;
            }

            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;

                    for (int i = 0; i < this.item_.size(); ++i) {
                        size += CodedOutputStream.computeMessageSize(1, (MessageLite) this.item_.get(i));
                    }

                    this.memoizedSize = size + this.unknownFields.getSerializedSize();
                    return this.memoizedSize;
                }
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                } else {
                    hash = 779 + getDescriptor().hashCode();
                    if (this.getItemCount() > 0) {
                        hash = (hash * 37 + 1) * 53 + this.getItemList().hashCode();
                    }

                    hash = hash * 29 + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return NewslineInfoOuterClass.internal_static_Statistics_Generated_NewslineInfo_Data_fieldAccessorTable.ensureFieldAccessorsInitialized(Data.class, Builder.class);
            }

            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                boolean result = true;
                if (isInitialized != 1) {
                    if (isInitialized == 0) {
                        result = false;
                    } else {
                        this.memoizedIsInitialized = 1;
                    }
                }

                return result;
            }

            protected Builder newBuilderForType(BuilderParent parent) {
                return new Builder(parent);
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public Data.Builder toBuilder() {
                Data.Builder builder;
                if (this == DEFAULT_INSTANCE) {
                    builder = new Data.Builder();
                } else {
                    builder = (new Data.Builder()).mergeFrom(this);
                }

                return builder;
            }

            public void writeTo(CodedOutputStream output) throws IOException {
                for (int i = 0; i < this.item_.size(); ++i) {
                    output.writeMessage(1, this.item_.get(i));
                }

                this.unknownFields.writeTo(output);
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Data.Builder> implements DataOrBuilder {
                private int bitField0_;
                private RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> itemBuilder_;
                private List<Item> item_;

                private Builder() {
                    this.item_ = Collections.emptyList();
                    this.maybeForceBuilderInitialization();
                }

                private Builder(BuilderParent parent) {
                    super(parent);
                    this.item_ = Collections.emptyList();
                    this.maybeForceBuilderInitialization();
                }

                private void ensureItemIsMutable() {
                    if ((this.bitField0_ & 1) != 1) {
                        this.item_ = new ArrayList<Item>(this.item_);
                        this.bitField0_ |= 1;
                    }

                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return NewslineInfoOuterClass.internal_static_Statistics_Generated_NewslineInfo_Data_descriptor;
                }

                private RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> getItemFieldBuilder() {
                    if (this.itemBuilder_ == null) {
                        this.itemBuilder_ = new RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder>(this.item_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                        this.item_ = null;
                    }

                    return this.itemBuilder_;
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        this.getItemFieldBuilder();
                    }

                }

                public Builder addAllItem(Iterable<? extends Item> values) {
                    RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> builder = this.itemBuilder_;
                    if (builder == null) {
                        this.ensureItemIsMutable();
                        AbstractMessageLite.Builder.addAll(values, this.item_);
                        this.onChanged();
                    } else {
                        builder.addAllMessages(values);
                    }

                    return this;
                }

                public Builder addItem(int index, Item value) {
                    RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> builder = this.itemBuilder_;
                    if (builder == null) {
                        if (value != null) {
                            this.ensureItemIsMutable();
                            this.item_.add(index, value);
                            this.onChanged();
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        builder.addMessage(index, value);
                    }

                    return this;
                }

                public Builder addItem(Item value) {
                    RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> builder = this.itemBuilder_;
                    if (builder == null) {
                        if (value != null) {
                            this.ensureItemIsMutable();
                            this.item_.add(value);
                            this.onChanged();
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        builder.addMessage(value);
                    }

                    return this;
                }

                public Builder addItem(Item.Builder builderForValue) {
                    RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> builder = this.itemBuilder_;
                    if (builder == null) {
                        this.ensureItemIsMutable();
                        this.item_.add(builderForValue.build());
                        this.onChanged();
                    } else {
                        builder.addMessage(builderForValue.build());
                    }

                    return this;
                }

                public Builder addItem(int index, Item.Builder builderForValue) {
                    RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> builder = this.itemBuilder_;
                    if (builder == null) {
                        this.ensureItemIsMutable();
                        this.item_.add(index, builderForValue.build());
                        this.onChanged();
                    } else {
                        builder.addMessage(index, builderForValue.build());
                    }

                    return this;
                }

                public Item.Builder addItemBuilder() {
                    return (Item.Builder) this.getItemFieldBuilder().addBuilder(Item.getDefaultInstance());
                }

                public Item.Builder addItemBuilder(int index) {
                    return (Item.Builder) this.getItemFieldBuilder().addBuilder(index, Item.getDefaultInstance());
                }

                public Data.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return (Data.Builder) super.addRepeatedField(field, value);
                }

                public Data build() {
                    Data result = this.buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    } else {
                        throw newUninitializedMessageException(result);
                    }
                }

                public Data buildPartial() {
                    Data result = new Data(this);
                    int fromBitField0 = this.bitField0_;
                    RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> builder = this.itemBuilder_;
                    if (builder == null) {
                        if ((fromBitField0 & 1) == 1) {
                            this.item_ = Collections.unmodifiableList(this.item_);
                            this.bitField0_ &= -2;
                        }

                        result.item_ = this.item_;
                    } else {
                        result.item_ = builder.build();
                    }

                    this.onBuilt();
                    return result;
                }

                public Builder clear() {
                    super.clear();
                    RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> builder = this.itemBuilder_;
                    if (builder == null) {
                        this.item_ = Collections.emptyList();
                        this.bitField0_ &= -2;
                    } else {
                        builder.clear();
                    }

                    return this;
                }

                public Builder clearField(Descriptors.FieldDescriptor field) {
                    return (Data.Builder) super.clearField(field);
                }

                public Builder clearItem() {
                    RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> builder = this.itemBuilder_;
                    if (builder == null) {
                        this.item_ = Collections.emptyList();
                        this.bitField0_ &= -2;
                        this.onChanged();
                    } else {
                        builder.clear();
                    }

                    return this;
                }

                public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return (Data.Builder) super.clearOneof(oneof);
                }

                public Data.Builder clone() {
                    return (Data.Builder) super.clone();
                }

                public Data getDefaultInstanceForType() {
                    return Data.getDefaultInstance();
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return NewslineInfoOuterClass.internal_static_Statistics_Generated_NewslineInfo_Data_descriptor;
                }

                public Item getItem(int index) {
                    RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> builder = this.itemBuilder_;
                    Item result;
                    if (builder == null) {
                        result = this.item_.get(index);
                    } else {
                        result = builder.getMessage(index);
                    }

                    return result;
                }

                public Item.Builder getItemBuilder(int index) {
                    return (Item.Builder) this.getItemFieldBuilder().getBuilder(index);
                }

                public List<Item.Builder> getItemBuilderList() {
                    return this.getItemFieldBuilder().getBuilderList();
                }

                public int getItemCount() {
                    RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> builder = this.itemBuilder_;
                    int result;
                    if (builder == null) {
                        result = this.item_.size();
                    } else {
                        result = builder.getCount();
                    }

                    return result;
                }

                public List<Item> getItemList() {
                    RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> builder = this.itemBuilder_;
                    List<Item> result;
                    if (builder == null) {
                        result = Collections.unmodifiableList(this.item_);
                    } else {
                        result = builder.getMessageList();
                    }

                    return result;
                }

                public ItemOrBuilder getItemOrBuilder(int index) {
                    RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> builder = this.itemBuilder_;
                    ItemOrBuilder result;
                    if (builder == null) {
                        result = this.item_.get(index);
                    } else {
                        result = builder.getMessageOrBuilder(index);
                    }

                    return result;
                }

                public List<? extends ItemOrBuilder> getItemOrBuilderList() {
                    RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> builder = this.itemBuilder_;
                    List<? extends ItemOrBuilder> result;
                    if (builder != null) {
                        result = builder.getMessageOrBuilderList();
                    } else {
                        result = Collections.unmodifiableList(this.item_);
                    }

                    return result;
                }

                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return NewslineInfoOuterClass.internal_static_Statistics_Generated_NewslineInfo_Data_fieldAccessorTable.ensureFieldAccessorsInitialized(Data.class, Builder.class);
                }

                public final boolean isInitialized() {
                    return true;
                }

                public Data.Builder mergeFrom(Data other) {
                    if (other == Data.getDefaultInstance()) {
                        return this;
                    } else {
                        if (this.itemBuilder_ == null) {
                            if (!other.item_.isEmpty()) {
                                if (this.item_.isEmpty()) {
                                    this.item_ = other.item_;
                                    this.bitField0_ &= -2;
                                } else {
                                    this.ensureItemIsMutable();
                                    this.item_.addAll(other.item_);
                                }

                                this.onChanged();
                            }
                        } else if (!other.item_.isEmpty()) {
                            if (this.itemBuilder_.isEmpty()) {
                                this.itemBuilder_.dispose();
                                this.itemBuilder_ = null;
                                this.item_ = other.item_;
                                this.bitField0_ &= -2;
                                RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> builder;
                                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                                    builder = this.getItemFieldBuilder();
                                } else {
                                    builder = null;
                                }

                                this.itemBuilder_ = builder;
                            } else {
                                this.itemBuilder_.addAllMessages(other.item_);
                            }
                        }

                        this.mergeUnknownFields(other.unknownFields);
                        this.onChanged();
                        return this;
                    }
                }

                public Data.Builder mergeFrom(Message other) {
                    Data.Builder result;
                    if (other instanceof Data) {
                        result = this.mergeFrom((Data) other);
                    } else {
                        super.mergeFrom(other);
                        result = this;
                    }

                    return result;
                }

                public Data.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Data parsedMessage = null;

                    try {
                        parsedMessage = (Data) Data.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Data) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                }

                public final Data.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (Data.Builder) super.mergeUnknownFields(unknownFields);
                }

                public Data.Builder removeItem(int index) {
                    RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> builder = this.itemBuilder_;
                    if (builder == null) {
                        this.ensureItemIsMutable();
                        this.item_.remove(index);
                        this.onChanged();
                    } else {
                        builder.remove(index);
                    }

                    return this;
                }

                public Data.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return (Data.Builder) super.setField(field, value);
                }

                public Data.Builder setItem(int index, Item.Builder builderForValue) {
                    RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> builder = this.itemBuilder_;
                    if (builder == null) {
                        this.ensureItemIsMutable();
                        this.item_.set(index, builderForValue.build());
                        this.onChanged();
                    } else {
                        builder.setMessage(index, builderForValue.build());
                    }

                    return this;
                }

                public Data.Builder setItem(int index, Item value) {
                    RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> builder = this.itemBuilder_;
                    if (builder == null) {
                        if (value != null) {
                            this.ensureItemIsMutable();
                            this.item_.set(index, value);
                            this.onChanged();
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        builder.setMessage(index, value);
                    }

                    return this;
                }

                public Data.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return (Data.Builder) super.setRepeatedField(field, index, value);
                }

                public final Data.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return (Data.Builder) super.setUnknownFieldsProto3(unknownFields);
                }
            }

            public interface ItemOrBuilder extends MessageOrBuilder {
                int getDontMiss();

                ByteString getUrl();
            }

            public static final class Item extends GeneratedMessageV3 implements Data.ItemOrBuilder {
                public static final int DONT_MISS_FIELD_NUMBER = 2;
                public static final int URL_FIELD_NUMBER = 1;
                private static final long serialVersionUID = 0L;
                private static final Item DEFAULT_INSTANCE = new Item();
                private static final Parser<Item> PARSER = new AbstractParser<Item>() {
                    public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new Item(input, extensionRegistry);
                    }
                };
                private int dontMiss_;
                private byte memoizedIsInitialized = -1;
                private ByteString url_;

                private Item() {
                    this.url_ = ByteString.EMPTY;
                    this.dontMiss_ = 0;
                }

                private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    this();
                    if (extensionRegistry == null) {
                        throw null;
                    } else {
                        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                        boolean done = false;

                        try {
                            while (!done) {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag != 10) {
                                        if (tag != 16) {
                                            if (!this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                                done = true;
                                            }
                                        } else {
                                            this.dontMiss_ = input.readInt32();
                                        }
                                    } else {
                                        this.url_ = input.readBytes();
                                    }
                                } else {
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

                private Item(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                public static Item getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return NewslineInfoOuterClass.internal_static_Statistics_Generated_NewslineInfo_Data_Item_descriptor;
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(Item prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                public static Item parseDelimitedFrom(InputStream input) throws IOException {
                    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
                }

                public static Item parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
                }

                public static Item parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                    return (Item) PARSER.parseFrom(data);
                }

                public static Item parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return (Item) PARSER.parseFrom(data, extensionRegistry);
                }

                public static Item parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return (Item) PARSER.parseFrom(data);
                }

                public static Item parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return (Item) PARSER.parseFrom(data, extensionRegistry);
                }

                public static Item parseFrom(CodedInputStream input) throws IOException {
                    return (Item) GeneratedMessageV3.parseWithIOException(PARSER, input);
                }

                public static Item parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return (Item) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
                }

                public static Item parseFrom(InputStream input) throws IOException {
                    return (Item) GeneratedMessageV3.parseWithIOException(PARSER, input);
                }

                public static Item parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return (Item) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
                }

                public static Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return (Item) PARSER.parseFrom(data);
                }

                public static Item parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return (Item) PARSER.parseFrom(data, extensionRegistry);
                }

                public static Parser<Item> parser() {
                    return PARSER;
                }

                public boolean equals(final Object obj) {
                    if (obj == this) {
                        return true;
                    } else if (!(obj instanceof Item)) {
                        return super.equals(obj);
                    } else {
                        Item other = (Item) obj;
                        boolean result;
                        if (this.getUrl().equals(other.getUrl()) && this.getDontMiss() == other.getDontMiss() && this.unknownFields.equals(other.unknownFields)) {
                            result = true;
                        } else {
                            result = false;
                        }

                        return result;
                    }
                }

                public Item getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                public int getDontMiss() {
                    return this.dontMiss_;
                }

                public Parser<Item> getParserForType() {
                    return PARSER;
                }

                public int getSerializedSize() {
                    int size = this.memoizedSize;
                    if (size != -1) {
                        return size;
                    } else {
                        size = 0;
                        if (!this.url_.isEmpty()) {
                            size = 0 + CodedOutputStream.computeBytesSize(1, this.url_);
                        }

                        int total = size;
                        if (this.dontMiss_ != 0) {
                            total = size + CodedOutputStream.computeInt32Size(2, this.dontMiss_);
                        }

                        this.memoizedSize = total + this.unknownFields.getSerializedSize();
                        return this.memoizedSize;
                    }
                }

                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                public ByteString getUrl() {
                    return this.url_;
                }

                public int hashCode() {
                    int hash = this.memoizedHashCode;
                    if (hash != 0) {
                        return hash;
                    } else {
                        hash = (((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + this.getUrl().hashCode()) * 37 + 2;
                        int dontMiss = this.getDontMiss();
                        hash = (hash * 53 + dontMiss) * 29 + this.unknownFields.hashCode();
                        this.memoizedHashCode = hash;
                        return hash;
                    }
                }

                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return NewslineInfoOuterClass.internal_static_Statistics_Generated_NewslineInfo_Data_Item_fieldAccessorTable.ensureFieldAccessorsInitialized(Item.class, Builder.class);
                }

                public final boolean isInitialized() {
                    byte isInitialized = this.memoizedIsInitialized;
                    boolean result = true;
                    if (isInitialized != 1) {
                        if (isInitialized == 0) {
                            result = false;
                        } else {
                            this.memoizedIsInitialized = 1;
                        }
                    }

                    return result;
                }

                protected Builder newBuilderForType(BuilderParent parent) {
                    return new Builder(parent);
                }

                public Builder newBuilderForType() {
                    return newBuilder();
                }

                public Builder toBuilder() {
                    Builder builder;
                    if (this == DEFAULT_INSTANCE) {
                        builder = new Builder();
                    } else {
                        builder = (new Builder()).mergeFrom(this);
                    }

                    return builder;
                }

                public void writeTo(CodedOutputStream output) throws IOException {
                    if (!this.url_.isEmpty()) {
                        output.writeBytes(1, this.url_);
                    }

                    if (this.dontMiss_ != 0) {
                        output.writeInt32(2, this.dontMiss_);
                    }

                    this.unknownFields.writeTo(output);
                }

                public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Data.ItemOrBuilder {
                    private int dontMiss_;
                    private ByteString url_;

                    private Builder() {
                        this.url_ = ByteString.EMPTY;
                        this.maybeForceBuilderInitialization();
                    }

                    private Builder(BuilderParent parent) {
                        super(parent);
                        this.url_ = ByteString.EMPTY;
                        this.maybeForceBuilderInitialization();
                    }

                    public static final Descriptors.Descriptor getDescriptor() {
                        return NewslineInfoOuterClass.internal_static_Statistics_Generated_NewslineInfo_Data_Item_descriptor;
                    }

                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                            ;
                        }

                    }

                    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                        return (Builder) super.addRepeatedField(field, value);
                    }

                    public Item build() {
                        Item result = this.buildPartial();
                        if (result.isInitialized()) {
                            return result;
                        } else {
                            throw newUninitializedMessageException(result);
                        }
                    }

                    public Item buildPartial() {
                        Item result = new Item(this);
                        result.url_ = this.url_;
                        result.dontMiss_ = this.dontMiss_;
                        this.onBuilt();
                        return result;
                    }

                    public Builder clear() {
                        super.clear();
                        this.url_ = ByteString.EMPTY;
                        this.dontMiss_ = 0;
                        return this;
                    }

                    public Builder clearDontMiss() {
                        this.dontMiss_ = 0;
                        this.onChanged();
                        return this;
                    }

                    public Builder clearField(Descriptors.FieldDescriptor field) {
                        return (Builder) super.clearField(field);
                    }

                    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                        return (Builder) super.clearOneof(oneof);
                    }

                    public Builder clearUrl() {
                        this.url_ = Item.getDefaultInstance().getUrl();
                        this.onChanged();
                        return this;
                    }

                    public Builder clone() {
                        return (Builder) super.clone();
                    }

                    public Item getDefaultInstanceForType() {
                        return Item.getDefaultInstance();
                    }

                    public Descriptors.Descriptor getDescriptorForType() {
                        return NewslineInfoOuterClass.internal_static_Statistics_Generated_NewslineInfo_Data_Item_descriptor;
                    }

                    public int getDontMiss() {
                        return this.dontMiss_;
                    }

                    public ByteString getUrl() {
                        return this.url_;
                    }

                    protected FieldAccessorTable internalGetFieldAccessorTable() {
                        return NewslineInfoOuterClass.internal_static_Statistics_Generated_NewslineInfo_Data_Item_fieldAccessorTable.ensureFieldAccessorsInitialized(Item.class, Builder.class);
                    }

                    public final boolean isInitialized() {
                        return true;
                    }

                    public Builder mergeFrom(Item other) {
                        if (other == Item.getDefaultInstance()) {
                            return this;
                        } else {
                            if (other.getUrl() != ByteString.EMPTY) {
                                this.setUrl(other.getUrl());
                            }

                            if (other.getDontMiss() != 0) {
                                this.setDontMiss(other.getDontMiss());
                            }

                            this.mergeUnknownFields(other.unknownFields);
                            this.onChanged();
                            return this;
                        }
                    }

                    public Builder mergeFrom(Message other) {
                        Builder result;
                        if (other instanceof Item) {
                            result = this.mergeFrom((Item) other);
                        } else {
                            super.mergeFrom(other);
                            result = this;
                        }

                        return result;
                    }

                    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        Item parsedMessage = null;

                        try {
                            parsedMessage = (Item) Item.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (Item) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        } finally {
                            if (parsedMessage != null) {
                                this.mergeFrom(parsedMessage);
                            }

                        }

                        return this;
                    }

                    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                        return (Builder) super.mergeUnknownFields(unknownFields);
                    }

                    public Builder setDontMiss(int value) {
                        this.dontMiss_ = value;
                        this.onChanged();
                        return this;
                    }

                    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                        return (Builder) super.setField(field, value);
                    }

                    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                        return (Builder) super.setRepeatedField(field, index, value);
                    }

                    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                        return (Builder) super.setUnknownFieldsProto3(unknownFields);
                    }

                    public Builder setUrl(ByteString value) {
                        if (value != null) {
                            this.url_ = value;
                            this.onChanged();
                            return this;
                        } else {
                            throw new NullPointerException();
                        }
                    }
                }
            }
        }

        public interface DataOrBuilder extends MessageOrBuilder {
            Data.Item getItem(int index);

            int getItemCount();

            List<Data.Item> getItemList();

            Data.ItemOrBuilder getItemOrBuilder(int index);

            List<? extends Data.ItemOrBuilder> getItemOrBuilderList();
        }

        public static enum Type implements ProtocolMessageEnum {
            tUnknown(0),
            tError(1),
            UNRECOGNIZED(-1);

            public static final int tError_VALUE = 1;
            public static final int tUnknown_VALUE = 0;
            private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
                public Type findValueByNumber(int number) {
                    return Type.forNumber(number);
                }
            };
            private static final Type[] VALUES = values();
            private final int value;

            private Type(int value) {
                this.value = value;
            }

            public static Type forNumber(int value) {
                Type result = null;
                if (value != 0) {
                    if (value == 1) {
                        result = tError;
                    }
                } else {
                    result = tUnknown;
                }

                return result;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) NewslineInfo.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() == getDescriptor()) {
                    Type result;
                    if (desc.getIndex() == -1) {
                        result = UNRECOGNIZED;
                    } else {
                        result = VALUES[desc.getIndex()];
                    }

                    return result;
                } else {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                } else {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }
        }
    }
}
