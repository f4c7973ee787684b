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

public final class SubscribeOuterClass
{
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_Subscribe_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_Subscribe_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_Subscribe_Items_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_Subscribe_Items_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor()
    {
        return SubscribeOuterClass.descriptor;
    }

    public static void registerAllExtensions(final ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static void registerAllExtensions(final ExtensionRegistryLite registry) {
    }

    static {
        final String[] descriptorData = { "\n\u000fSubscribe.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u00ab\u0002\n\tSubscribe\u00122\n\u0004type\u0018\u0001 \u0001(\u000e2$.Statistics.Generated.Subscribe.Type\u00124\n\u0005items\u0018\u0002 \u0001(\u000b2%.Statistics.Generated.Subscribe.Items\u0012\u0017\n\u000fsecs_from_start\u0018\u0003 \u0001(\r\u001aH\n\u0005Items\u0012\u0012\n\naccountant\u0018\u0001 \u0001(\b\u0012\u000e\n\u0006jurist\u0018\u0002 \u0001(\b\u0012\u0015\n\raccountant_bo\u0018\u0003 \u0001(\b:\u0004\u00aa\u0090\u001b\u0000\"Q\n\u0004Type\u0012\f\n\btUnknown\u0010\u0000\u0012\u001f\n\u0006tStart\u0010\u0001\u001a\u0013\u00a2\u0090\u001b\u000fSUBSCRIBE_CLICK\u0012\u001a\n\u0007tDialog\u0010\u0002\u001a\r\u00a2\u0090\u001b\tSUBSCRIBEB$\n\"com.consultantplus.stat.conseventsb\u0006proto3" };
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
                SubscribeOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { Base.getDescriptor(), WrappersProto.getDescriptor() }, assigner);
        internal_static_Statistics_Generated_Subscribe_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Statistics_Generated_Subscribe_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(SubscribeOuterClass.internal_static_Statistics_Generated_Subscribe_descriptor, new String[] { "Type", "Items", "SecsFromStart" });
        internal_static_Statistics_Generated_Subscribe_Items_descriptor = internal_static_Statistics_Generated_Subscribe_descriptor.getNestedTypes().get(0);
        internal_static_Statistics_Generated_Subscribe_Items_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(SubscribeOuterClass.internal_static_Statistics_Generated_Subscribe_Items_descriptor, new String[] { "Accountant", "Jurist", "AccountantBo" });
        final ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldDelim);
        registry.add(Base.valueText);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(SubscribeOuterClass.descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    private SubscribeOuterClass() {
    }

    public interface SubscribeOrBuilder extends MessageOrBuilder
    {
        int getTypeValue();

        Subscribe.Type getType();

        boolean hasItems();

        Subscribe.Items getItems();

        Subscribe.ItemsOrBuilder getItemsOrBuilder();

        int getSecsFromStart();
    }

    public static final class Subscribe extends GeneratedMessageV3 implements SubscribeOrBuilder
    {
        private static final long serialVersionUID = 0L;
        private int type_;
        public static final int TYPE_FIELD_NUMBER = 1;
        private Items items_;
        public static final int ITEMS_FIELD_NUMBER = 2;
        private int secsFromStart_;
        public static final int SECS_FROM_START_FIELD_NUMBER = 3;
        private byte memoizedIsInitialized;
        private static final Subscribe DEFAULT_INSTANCE;
        private static final Parser<Subscribe> PARSER;

        private Subscribe(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Subscribe() {
            this.memoizedIsInitialized = -1;
            this.type_ = 0;
            this.secsFromStart_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Subscribe(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw null;
            }
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            this.type_ = input.readEnum();
                            break;
                        }
                        case 18: {
                            Items.Builder subBuilder = null;
                            if (this.items_ != null) {
                                subBuilder = this.items_.toBuilder();
                            }
                            this.items_ = input.<Items>readMessage(Items.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.items_);
                                this.items_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 24: {
                            this.secsFromStart_ = input.readUInt32();
                            break;
                        }
                        default: {
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            }
            finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SubscribeOuterClass.internal_static_Statistics_Generated_Subscribe_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SubscribeOuterClass.internal_static_Statistics_Generated_Subscribe_fieldAccessorTable.ensureFieldAccessorsInitialized(Subscribe.class, Builder.class);
        }

        @Override
        public int getTypeValue() {
            return this.type_;
        }

        @Override
        public Type getType() {
            final Type result = Type.valueOf(this.type_);
            return (result == null) ? Type.UNRECOGNIZED : result;
        }

        @Override
        public boolean hasItems() {
            return this.items_ != null;
        }

        @Override
        public Items getItems() {
            return (this.items_ == null) ? Items.getDefaultInstance() : this.items_;
        }

        @Override
        public ItemsOrBuilder getItemsOrBuilder() {
            return this.getItems();
        }

        @Override
        public int getSecsFromStart() {
            return this.secsFromStart_;
        }

        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            if (this.type_ != Type.tUnknown.getNumber()) {
                output.writeEnum(1, this.type_);
            }
            if (this.items_ != null) {
                output.writeMessage(2, this.getItems());
            }
            if (this.secsFromStart_ != 0) {
                output.writeUInt32(3, this.secsFromStart_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.type_ != Type.tUnknown.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, this.type_);
            }
            if (this.items_ != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getItems());
            }
            if (this.secsFromStart_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, this.secsFromStart_);
            }
            size += this.unknownFields.getSerializedSize();
            return this.memoizedSize = size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Subscribe)) {
                return super.equals(obj);
            }
            final Subscribe other = (Subscribe)obj;
            boolean result = true;
            result = (result && this.type_ == other.type_);
            result = (result && this.hasItems() == other.hasItems());
            if (result && this.hasItems()) {
                result = (result && this.getItems().equals(other.getItems()));
            }
            result = (result && this.getSecsFromStart() == other.getSecsFromStart());
            return result && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779;
            hash = 37 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.type_;
            if (this.hasItems()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getItems().hashCode();
            }
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getSecsFromStart();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static Subscribe parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            return Subscribe.PARSER.parseFrom(data);
        }

        public static Subscribe parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return Subscribe.PARSER.parseFrom(data, extensionRegistry);
        }

        public static Subscribe parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return Subscribe.PARSER.parseFrom(data);
        }

        public static Subscribe parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return Subscribe.PARSER.parseFrom(data, extensionRegistry);
        }

        public static Subscribe parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return Subscribe.PARSER.parseFrom(data);
        }

        public static Subscribe parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return Subscribe.PARSER.parseFrom(data, extensionRegistry);
        }

        public static Subscribe parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.<Subscribe>parseWithIOException(Subscribe.PARSER, input);
        }

        public static Subscribe parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseWithIOException(Subscribe.PARSER, input, extensionRegistry);
        }

        public static Subscribe parseDelimitedFrom(final InputStream input) throws IOException {
            return parseDelimitedWithIOException(Subscribe.PARSER, input);
        }

        public static Subscribe parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedWithIOException(Subscribe.PARSER, input, extensionRegistry);
        }

        public static Subscribe parseFrom(final CodedInputStream input) throws IOException {
            return parseWithIOException(Subscribe.PARSER, input);
        }

        public static Subscribe parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseWithIOException(Subscribe.PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Subscribe.DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(final Subscribe prototype) {
            return Subscribe.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return (this == Subscribe.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(final BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        public static Subscribe getDefaultInstance() {
            return Subscribe.DEFAULT_INSTANCE;
        }

        public static Parser<Subscribe> parser() {
            return Subscribe.PARSER;
        }

        @Override
        public Parser<Subscribe> getParserForType() {
            return Subscribe.PARSER;
        }

        @Override
        public Subscribe getDefaultInstanceForType() {
            return Subscribe.DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new Subscribe();
            PARSER = new AbstractParser<Subscribe>() {
                @Override
                public Subscribe parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Subscribe(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SubscribeOrBuilder
        {
            private int type_;
            private Items items_;
            private SingleFieldBuilderV3<Items, Items.Builder, ItemsOrBuilder> itemsBuilder_;
            private int secsFromStart_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SubscribeOuterClass.internal_static_Statistics_Generated_Subscribe_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SubscribeOuterClass.internal_static_Statistics_Generated_Subscribe_fieldAccessorTable.ensureFieldAccessorsInitialized(Subscribe.class, Builder.class);
            }

            private Builder() {
                this.type_ = 0;
                this.items_ = null;
                this.maybeForceBuilderInitialization();
            }

            private Builder(final BuilderParent parent) {
                super(parent);
                this.type_ = 0;
                this.items_ = null;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
            }

            public Builder clear() {
                super.clear();
                this.type_ = 0;
                if (this.itemsBuilder_ == null) {
                    this.items_ = null;
                }
                else {
                    this.items_ = null;
                    this.itemsBuilder_ = null;
                }
                this.secsFromStart_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SubscribeOuterClass.internal_static_Statistics_Generated_Subscribe_descriptor;
            }

            @Override
            public Subscribe getDefaultInstanceForType() {
                return Subscribe.getDefaultInstance();
            }

            @Override
            public Subscribe build() {
                final Subscribe result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Subscribe buildPartial() {
                final Subscribe result = new Subscribe(this);
                result.type_ = this.type_;
                if (this.itemsBuilder_ == null) {
                    result.items_ = this.items_;
                }
                else {
                    result.items_ = this.itemsBuilder_.build();
                }
                result.secsFromStart_ = this.secsFromStart_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof Subscribe) {
                    return this.mergeFrom((Subscribe)other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(final Subscribe other) {
                if (other == Subscribe.getDefaultInstance()) {
                    return this;
                }
                if (other.type_ != 0) {
                    this.setTypeValue(other.getTypeValue());
                }
                if (other.hasItems()) {
                    this.mergeItems(other.getItems());
                }
                if (other.getSecsFromStart() != 0) {
                    this.setSecsFromStart(other.getSecsFromStart());
                }
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                Subscribe parsedMessage = null;
                try {
                    parsedMessage = Subscribe.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Subscribe)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getTypeValue() {
                return this.type_;
            }

            public Builder setTypeValue(final int value) {
                this.type_ = value;
                this.onChanged();
                return this;
            }

            @Override
            public Type getType() {
                final Type result = Type.valueOf(this.type_);
                return (result == null) ? Type.UNRECOGNIZED : result;
            }

            public Builder setType(final Type value) {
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
            public boolean hasItems() {
                return this.itemsBuilder_ != null || this.items_ != null;
            }

            @Override
            public Items getItems() {
                if (this.itemsBuilder_ == null) {
                    return (this.items_ == null) ? Items.getDefaultInstance() : this.items_;
                }
                return this.itemsBuilder_.getMessage();
            }

            public Builder setItems(final Items value) {
                if (this.itemsBuilder_ == null) {
                    if (value == null) {
                        throw null;
                    }
                    this.items_ = value;
                    this.onChanged();
                }
                else {
                    this.itemsBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setItems(final Items.Builder builderForValue) {
                if (this.itemsBuilder_ == null) {
                    this.items_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.itemsBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeItems(final Items value) {
                if (this.itemsBuilder_ == null) {
                    if (this.items_ != null) {
                        this.items_ = Items.newBuilder(this.items_).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.items_ = value;
                    }
                    this.onChanged();
                }
                else {
                    this.itemsBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearItems() {
                if (this.itemsBuilder_ == null) {
                    this.items_ = null;
                    this.onChanged();
                }
                else {
                    this.items_ = null;
                    this.itemsBuilder_ = null;
                }
                return this;
            }

            public Items.Builder getItemsBuilder() {
                this.onChanged();
                return this.getItemsFieldBuilder().getBuilder();
            }

            @Override
            public ItemsOrBuilder getItemsOrBuilder() {
                if (this.itemsBuilder_ != null) {
                    return this.itemsBuilder_.getMessageOrBuilder();
                }
                return (this.items_ == null) ? Items.getDefaultInstance() : this.items_;
            }

            private SingleFieldBuilderV3<Items, Items.Builder, ItemsOrBuilder> getItemsFieldBuilder() {
                if (this.itemsBuilder_ == null) {
                    this.itemsBuilder_ = new SingleFieldBuilderV3<Items, Items.Builder, ItemsOrBuilder>(this.getItems(), this.getParentForChildren(), this.isClean());
                    this.items_ = null;
                }
                return this.itemsBuilder_;
            }

            @Override
            public int getSecsFromStart() {
                return this.secsFromStart_;
            }

            public Builder setSecsFromStart(final int value) {
                this.secsFromStart_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearSecsFromStart() {
                this.secsFromStart_ = 0;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        public enum Type implements ProtocolMessageEnum
        {
            tUnknown(0), 
            tStart(1), 
            tDialog(2), 
            UNRECOGNIZED(-1);

            public static final int tUnknown_VALUE = 0;
            public static final int tStart_VALUE = 1;
            public static final int tDialog_VALUE = 2;
            private static final Internal.EnumLiteMap<Type> internalValueMap;
            private static final Type[] VALUES;
            private final int value;

            Type(final int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                if (this == Type.UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return this.value;
            }

            @Deprecated
            public static Type valueOf(final int value) {
                return forNumber(value);
            }

            public static Type forNumber(final int value) {
                switch (value) {
                    case 0: {
                        return Type.tUnknown;
                    }
                    case 1: {
                        return Type.tStart;
                    }
                    case 2: {
                        return Type.tDialog;
                    }
                    default: {
                        return null;
                    }
                }
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return Type.internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return Subscribe.getDescriptor().getEnumTypes().get(0);
            }

            public static Type valueOf(final Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                if (desc.getIndex() == -1) {
                    return Type.UNRECOGNIZED;
                }
                return Type.VALUES[desc.getIndex()];
            }

            static {
                internalValueMap = new Internal.EnumLiteMap<Type>() {
                    public Type findValueByNumber(final int number) {
                        return Type.forNumber(number);
                    }
                };
                VALUES = values();
            }
        }

        public interface ItemsOrBuilder extends MessageOrBuilder
        {
            boolean getAccountant();

            boolean getJurist();

            boolean getAccountantBo();
        }

        public static final class Items extends GeneratedMessageV3 implements ItemsOrBuilder
        {
            private static final long serialVersionUID = 0L;
            public static final int ACCOUNTANT_FIELD_NUMBER = 1;
            private boolean accountant_;
            public static final int JURIST_FIELD_NUMBER = 2;
            private boolean jurist_;
            public static final int ACCOUNTANT_BO_FIELD_NUMBER = 3;
            private boolean accountantBo_;
            private byte memoizedIsInitialized;
            private static final Items DEFAULT_INSTANCE;
            private static final Parser<Items> PARSER;

            private Items(final GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private Items() {
                this.memoizedIsInitialized = -1;
                this.accountant_ = false;
                this.jurist_ = false;
                this.accountantBo_ = false;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            private Items(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw null;
                }
                final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 8: {
                                this.accountant_ = input.readBool();
                                break;
                            }
                            case 16: {
                                this.jurist_ = input.readBool();
                                break;
                            }
                            case 24: {
                                this.accountantBo_ = input.readBool();
                                break;
                            }
                            default: {
                                if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                }
                catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                }
                catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
                finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return SubscribeOuterClass.internal_static_Statistics_Generated_Subscribe_Items_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SubscribeOuterClass.internal_static_Statistics_Generated_Subscribe_Items_fieldAccessorTable.ensureFieldAccessorsInitialized(Items.class, Builder.class);
            }

            @Override
            public boolean getAccountant() {
                return this.accountant_;
            }

            @Override
            public boolean getJurist() {
                return this.jurist_;
            }

            @Override
            public boolean getAccountantBo() {
                return this.accountantBo_;
            }

            @Override
            public final boolean isInitialized() {
                final byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(final CodedOutputStream output) throws IOException {
                if (this.accountant_) {
                    output.writeBool(1, this.accountant_);
                }
                if (this.jurist_) {
                    output.writeBool(2, this.jurist_);
                }
                if (this.accountantBo_) {
                    output.writeBool(3, this.accountantBo_);
                }
                this.unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (this.accountant_) {
                    size += CodedOutputStream.computeBoolSize(1, this.accountant_);
                }
                if (this.jurist_) {
                    size += CodedOutputStream.computeBoolSize(2, this.jurist_);
                }
                if (this.accountantBo_) {
                    size += CodedOutputStream.computeBoolSize(3, this.accountantBo_);
                }
                size += this.unknownFields.getSerializedSize();
                return this.memoizedSize = size;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Items)) {
                    return super.equals(obj);
                }
                final Items other = (Items)obj;
                boolean result = true;
                result = (result && this.getAccountant() == other.getAccountant());
                result = (result && this.getJurist() == other.getJurist());
                result = (result && this.getAccountantBo() == other.getAccountantBo());
                return result && this.unknownFields.equals(other.unknownFields);
            }

            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                int hash = 779;
                hash = 37 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashBoolean(this.getAccountant());
                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashBoolean(this.getJurist());
                hash = 37 * hash + 3;
                hash = 53 * hash + Internal.hashBoolean(this.getAccountantBo());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            public static Items parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
                return Items.PARSER.parseFrom(data);
            }

            public static Items parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return Items.PARSER.parseFrom(data, extensionRegistry);
            }

            public static Items parseFrom(final ByteString data) throws InvalidProtocolBufferException {
                return Items.PARSER.parseFrom(data);
            }

            public static Items parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return Items.PARSER.parseFrom(data, extensionRegistry);
            }

            public static Items parseFrom(final byte[] data) throws InvalidProtocolBufferException {
                return Items.PARSER.parseFrom(data);
            }

            public static Items parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return Items.PARSER.parseFrom(data, extensionRegistry);
            }

            public static Items parseFrom(final InputStream input) throws IOException {
                return GeneratedMessageV3.<Items>parseWithIOException(Items.PARSER, input);
            }

            public static Items parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseWithIOException(Items.PARSER, input, extensionRegistry);
            }

            public static Items parseDelimitedFrom(final InputStream input) throws IOException {
                return parseDelimitedWithIOException(Items.PARSER, input);
            }

            public static Items parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedWithIOException(Items.PARSER, input, extensionRegistry);
            }

            public static Items parseFrom(final CodedInputStream input) throws IOException {
                return parseWithIOException(Items.PARSER, input);
            }

            public static Items parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseWithIOException(Items.PARSER, input, extensionRegistry);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                return Items.DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(final Items prototype) {
                return Items.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public Builder toBuilder() {
                return (this == Items.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            protected Builder newBuilderForType(final BuilderParent parent) {
                final Builder builder = new Builder(parent);
                return builder;
            }

            public static Items getDefaultInstance() {
                return Items.DEFAULT_INSTANCE;
            }

            public static Parser<Items> parser() {
                return Items.PARSER;
            }

            @Override
            public Parser<Items> getParserForType() {
                return Items.PARSER;
            }

            @Override
            public Items getDefaultInstanceForType() {
                return Items.DEFAULT_INSTANCE;
            }

            static {
                DEFAULT_INSTANCE = new Items();
                PARSER = new AbstractParser<Items>() {
                    @Override
                    public Items parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new Items(input, extensionRegistry);
                    }
                };
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ItemsOrBuilder
            {
                private boolean accountant_;
                private boolean jurist_;
                private boolean accountantBo_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return SubscribeOuterClass.internal_static_Statistics_Generated_Subscribe_Items_descriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return SubscribeOuterClass.internal_static_Statistics_Generated_Subscribe_Items_fieldAccessorTable.ensureFieldAccessorsInitialized(Items.class, Builder.class);
                }

                private Builder() {
                    this.accountant_ = false;
                    this.jurist_ = false;
                    this.accountantBo_ = false;
                    this.maybeForceBuilderInitialization();
                }

                private Builder(final BuilderParent parent) {
                    super(parent);
                    this.accountant_ = false;
                    this.jurist_ = false;
                    this.accountantBo_ = false;
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
                }

                public Builder clear() {
                    super.clear();
                    this.accountant_ = false;
                    this.jurist_ = false;
                    this.accountantBo_ = false;
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return SubscribeOuterClass.internal_static_Statistics_Generated_Subscribe_Items_descriptor;
                }

                @Override
                public Items getDefaultInstanceForType() {
                    return Items.getDefaultInstance();
                }

                @Override
                public Items build() {
                    final Items result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public Items buildPartial() {
                    final Items result = new Items(this);
                    result.accountant_ = this.accountant_;
                    result.jurist_ = this.jurist_;
                    result.accountantBo_ = this.accountantBo_;
                    this.onBuilt();
                    return result;
                }

                public Builder clone() {
                    return super.clone();
                }

                public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.setField(field, value);
                }

                public Builder clearField(final Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public Builder mergeFrom(final Message other) {
                    if (other instanceof Items) {
                        return this.mergeFrom((Items)other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public Builder mergeFrom(final Items other) {
                    if (other == Items.getDefaultInstance()) {
                        return this;
                    }
                    if (other.getAccountant()) {
                        this.setAccountant(other.getAccountant());
                    }
                    if (other.getJurist()) {
                        this.setJurist(other.getJurist());
                    }
                    if (other.getAccountantBo()) {
                        this.setAccountantBo(other.getAccountantBo());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                    Items parsedMessage = null;
                    try {
                        parsedMessage = Items.PARSER.parsePartialFrom(input, extensionRegistry);
                    }
                    catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Items)e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                    finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public boolean getAccountant() {
                    return this.accountant_;
                }

                public Builder setAccountant(final boolean value) {
                    this.accountant_ = value;
                    this.onChanged();
                    return this;
                }

                public Builder clearAccountant() {
                    this.accountant_ = false;
                    this.onChanged();
                    return this;
                }

                @Override
                public boolean getJurist() {
                    return this.jurist_;
                }

                public Builder setJurist(final boolean value) {
                    this.jurist_ = value;
                    this.onChanged();
                    return this;
                }

                public Builder clearJurist() {
                    this.jurist_ = false;
                    this.onChanged();
                    return this;
                }

                @Override
                public boolean getAccountantBo() {
                    return this.accountantBo_;
                }

                public Builder setAccountantBo(final boolean value) {
                    this.accountantBo_ = value;
                    this.onChanged();
                    return this;
                }

                public Builder clearAccountantBo() {
                    this.accountantBo_ = false;
                    this.onChanged();
                    return this;
                }

                public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.setUnknownFieldsProto3(unknownFields);
                }

                public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }
            }
        }
    }
}
