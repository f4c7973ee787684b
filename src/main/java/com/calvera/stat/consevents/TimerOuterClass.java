package com.calvera.stat.consevents;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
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

public final class TimerOuterClass {
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_Timer_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_Timer_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\u000bTimer.proto\u0012\u0014Statistics.Generated\u001a\nb" +
                        "ase.proto\u001a\u001egoogle/protobuf/wrappers.pr" +
                        "oto\u001a\u000fBaseStats.proto\"\u00f0\u0004\n\u0005Timer\u0012.\n" +
                        "\u0004type\u0018\u0001 \u0001(\u000e2 .Statistics.Generated.Timer" +
                        ".Type\u00120\n\u000bpart_number\u0018\u0003 \u0001(\u000b2\u001b.g" +
                        "oogle.protobuf.Int32Value\u0012\u0012\n\ntime_" +
                        "spent\u0018\u0002 \u0001(\r\u00129\n\nbase_stats\u0018\u0004 \u0001(\u000b2" +
                        "\u001f.Statistics.Generated.BaseStatsB\u0004¸\u0090\u001b\u0004\"¯\u0003\n" +
                        "\u0004Type\u0012\f\n\btUnknown\u0010\u0000\u0012\u001d\n\u000etReceiveSy" +
                        "stem\u0010\u0001\u001a\t¢\u0090\u001b\u0005RCV 0\u0012\u0019\n\ftReceivePart" +
                        "\u0010\u0002\u001a\u0007¢\u0090\u001b\u0003RCV\u0012\u0018\n\u000btUpdatePart\u0010" +
                        "\u0003\u001a\u0007¢\u0090\u001b\u0003UPD\u0012\u0017\n\ttIndIndex\u0010\u0004\u001a\b¢" +
                        "\u0090\u001b\u0004IDXN\u0012\u0013\n\u0006tIndex\u0010\u0005\u001a\u0007¢\u0090\u001b\u0003ID" +
                        "X\u0012\u001e\n\ftCompressAll\u0010\u0006\u001a\f¢\u0090\u001b\bCOMPRESS\u0012 \n" +
                        "\rtCompressPart\u0010\u0007\u001a\r¢\u0090\u001b\tCOMPRESSN\u0012\u0019\n" +
                        "\u000btReindexAll\u0010\b\u001a\b¢\u0090\u001b\u0004RIND\u0012\u001a\n" +
                        "\ftReindexPart\u0010\t\u001a\b¢\u0090\u001b\u0004RIND\u0012\u001a\n" +
                        "\u000btIndIdxPart\u0010\n\u001a\t¢\u0090\u001b\u0005RINDN\u0012!\n" +
                        "\u0010tBalancedictPart\u0010\u000b\u001a\u000b¢\u0090\u001b\u0007BALDICT\u0012" +
                        "%\n\u0013tIndBalancedictPart\u0010\f\u001a\f¢\u0090\u001b\bBALDICTN\u0012\u001b" +
                        "\n\ttBaseTest\u0010\r\u001a\f¢\u0090\u001b\bBASETEST\u0012\u001b\n\ttDictTest" +
                        "\u0010\u000e\u001a\f¢\u0090\u001b\bDICTTEST:\u0004°\u0090\u001b\u0001B$\n\"com.consultantp" +
                        "lus.stat.conseventsb\u0006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                TimerOuterClass.descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData,
                new Descriptors.FileDescriptor[]{
                        Base.getDescriptor(),
                        WrappersProto.getDescriptor(),
                        BaseStatsOuterClass.getDescriptor()
                },
                assigner);
        internal_static_Statistics_Generated_Timer_descriptor =
                (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Statistics_Generated_Timer_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_Timer_descriptor
                , new String[]{
                "Type",
                "PartNumber",
                "TimeSpent",
                "BaseStats"
        });

        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldQuotes);
        registry.add(Base.messageCompatibleWith);
        registry.add(Base.valueText);

        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
        BaseStatsOuterClass.getDescriptor();
    }

    private TimerOuterClass() {

    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface TimerOrBuilder extends
            MessageOrBuilder {

        int getTypeValue();

        Timer.Type getType();

        boolean hasPartNumber();

        Int32Value getPartNumber();

        Int32ValueOrBuilder getPartNumberOrBuilder();

        int getTimeSpent();

        boolean hasBaseStats();

        BaseStatsOuterClass.BaseStats getBaseStats();

        BaseStatsOuterClass.BaseStatsOrBuilder getBaseStatsOrBuilder();
    }

    public static final class Timer extends
            GeneratedMessageV3 implements TimerOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int PART_NUMBER_FIELD_NUMBER = 3;
        public static final int TIME_SPENT_FIELD_NUMBER = 2;
        public static final int BASE_STATS_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        private static final Timer DEFAULT_INSTANCE = new Timer();
        private static final Parser<Timer> PARSER = new AbstractParser<Timer>() {
            @Override
            public TimerOuterClass.Timer parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Timer(input, extensionRegistry);
            }
        };
        private int type_;
        private Int32Value partNumber_;
        private int timeSpent_;
        private BaseStatsOuterClass.BaseStats baseStats_;
        private byte memoizedIsInitialized = -1;

        private Timer(GeneratedMessageV3.Builder<?> parent) {
            super(parent);
        }

        private Timer() {
            this.type_ = 0;
            this.timeSpent_ = 0;
        }

        private Timer(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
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
                            this.timeSpent_ = input.readUInt32();
                            break;
                        case 26: {
                            Int32Value.Builder subBuilder = null;
                            if (this.partNumber_ != null) {
                                subBuilder = this.partNumber_.toBuilder();
                            }
                            this.partNumber_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.partNumber_);
                                this.partNumber_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 34: {
                            BaseStatsOuterClass.BaseStats.Builder subBuilder = null;
                            if (this.baseStats_ != null) {
                                subBuilder = this.baseStats_.toBuilder();
                            }
                            this.baseStats_ = input.readMessage(BaseStatsOuterClass.BaseStats.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.baseStats_);
                                this.baseStats_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        default:
                            if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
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

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static TimerOuterClass.Timer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return TimerOuterClass.internal_static_Statistics_Generated_Timer_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TimerOuterClass.Timer prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Timer parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Timer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Timer parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Timer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Timer parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Timer parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistry);
        }

        public static Timer parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Timer parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        public static Timer parseFrom(byte[] byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Timer parseFrom(byte[] byteBuffer, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        public static Timer parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Timer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<Timer> parser() {
            return PARSER;
        }

        @Override
        public Parser<Timer> getParserForType() {
            return PARSER;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TimerOuterClass.internal_static_Statistics_Generated_Timer_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Timer.class,
                            Builder.class);
        }

        @Override
        public int getTypeValue() {
            return this.type_;
        }

        @Override
        public Type getType() {
            Type type = Type.valueOf(this.type_);
            return (type != null) ? type : Type.UNRECOGNIZED;
        }

        @Override
        public boolean hasPartNumber() {
            return (this.partNumber_ != null);
        }

        @Override
        public Int32Value getPartNumber() {
            Int32Value int32Value = this.partNumber_;
            return (this.partNumber_ == null) ? Int32Value.getDefaultInstance() : int32Value;
        }

        @Override
        public Int32ValueOrBuilder getPartNumberOrBuilder() {
            return getPartNumber();
        }

        @Override
        public int getTimeSpent() {
            return this.timeSpent_;
        }

        @Override
        public boolean hasBaseStats() {
            return (this.baseStats_ != null);
        }

        @Override
        public BaseStatsOuterClass.BaseStats getBaseStats() {
            BaseStatsOuterClass.BaseStats baseStats = this.baseStats_;
            return (this.baseStats_ == null) ? BaseStatsOuterClass.BaseStats.getDefaultInstance() : baseStats;
        }

        @Override
        public BaseStatsOuterClass.BaseStatsOrBuilder getBaseStatsOrBuilder() {
            return getBaseStats();
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.type_ != Type.tUnknown.getNumber()) {
                output.writeEnum(1, this.type_);
            }
            if (this.timeSpent_ != 0) {
                output.writeUInt32(2, this.timeSpent_);
            }
            if (this.partNumber_ != null) {
                output.writeMessage(3, getPartNumber());
            }
            if (this.baseStats_ != null) {
                output.writeMessage(4, getBaseStats());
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
            if (this.timeSpent_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, this.timeSpent_);
            }
            if (this.partNumber_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getPartNumber());
            }
            if (this.baseStats_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getBaseStats());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Timer)) {
                return super.equals(obj);
            }
            TimerOuterClass.Timer other = (TimerOuterClass.Timer) obj;
            boolean bitField0_ = ((this.type_ == other.type_));
            bitField0_ = (bitField0_ && hasPartNumber() == other.hasPartNumber());
            if (hasPartNumber()) {
                bitField0_ = (bitField0_ && getPartNumber().equals(other.getPartNumber()));
            }
            bitField0_ = (bitField0_ && getTimeSpent() == other.getTimeSpent());
            bitField0_ = (bitField0_ && hasBaseStats() == other.hasBaseStats());
            if (hasBaseStats()) {
                bitField0_ = (bitField0_ && getBaseStats().equals(other.getBaseStats()));
            }
            return (bitField0_ && this.unknownFields.equals(other.unknownFields));
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + this.type_;
            if (hasPartNumber()) {
                hash = hash * 37 + 3;
                hash = hash * 53 + getPartNumber().hashCode();
            }
            hash = hash * 37 + 2;
            hash = hash * 53 + getTimeSpent();
            if (hasBaseStats()) {
                hash = hash * 37 + 4;
                hash = hash * 53 + getBaseStats().hashCode();
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Timer getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public enum Type implements ProtocolMessageEnum {
            tUnknown(0),
            tReceiveSystem(1),
            tReceivePart(2),
            tUpdatePart(3),
            tIndIndex(4),
            tIndex(5),
            tCompressAll(6),
            tCompressPart(7),
            tReindexAll(8),
            tReindexPart(9),
            tIndIdxPart(10),
            tBalancedictPart(11),
            tIndBalancedictPart(12),
            tBaseTest(13),
            tDictTest(14),
            UNRECOGNIZED(-1);

            private static final Internal.EnumLiteMap<Type> internalValueMap;
            private static final Type[] VALUES;
            public static final int tUnknown_VALUE = 0;
            public static final int tReceiveSystem_VALUE = 1;
            public static final int tReceivePart_VALUE = 2;
            public static final int tUpdatePart_VALUE = 3;
            public static final int tIndIndex_VALUE = 4;
            public static final int tIndex_VALUE = 5;
            public static final int tCompressAll_VALUE = 6;
            public static final int tCompressPart_VALUE = 7;
            public static final int tReindexAll_VALUE = 8;
            public static final int tReindexPart_VALUE = 9;
            public static final int tIndIdxPart_VALUE = 10;
            public static final int tBalancedictPart_VALUE = 11;
            public static final int tIndBalancedictPart_VALUE = 12;
            public static final int tBaseTest_VALUE = 13;
            public static final int tDictTest_VALUE = 14;
            private final int value;

            public static Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) Timer.getDescriptor().getEnumTypes().get(0);
            }

            static {
                internalValueMap = (new Internal.EnumLiteMap<Type>() {
                    @Override
                    public TimerOuterClass.Timer.Type findValueByNumber(int number) {
                        return TimerOuterClass.Timer.Type.forNumber(number);
                    }
                });
                VALUES = values();
            }

            Type(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return this.value;
            }

            public static Type forNumber(int value) {
                switch (value) {
                    case 0:
                        return tUnknown;
                    case 1:
                        return tReceiveSystem;
                    case 2:
                        return tReceivePart;
                    case 3:
                        return tUpdatePart;
                    case 4:
                        return tIndIndex;
                    case 5:
                        return tIndex;
                    case 6:
                        return tCompressAll;
                    case 7:
                        return tCompressPart;
                    case 8:
                        return tReindexAll;
                    case 9:
                        return tReindexPart;
                    case 10:
                        return tIndIdxPart;
                    case 11:
                        return tBalancedictPart;
                    case 12:
                        return tIndBalancedictPart;
                    case 13:
                        return tBaseTest;
                    case 14:
                        return tDictTest;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                return (desc.getIndex() == -1) ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements TimerOrBuilder {
            private int type_;
            private Int32Value partNumber_;
            private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> partNumberBuilder_;
            private int timeSpent_;
            private BaseStatsOuterClass.BaseStats baseStats_;
            private SingleFieldBuilderV3<BaseStatsOuterClass.BaseStats, BaseStatsOuterClass.BaseStats.Builder, BaseStatsOuterClass.BaseStatsOrBuilder> baseStatsBuilder_;

            public static Descriptors.Descriptor getDescriptor() {
                return TimerOuterClass.internal_static_Statistics_Generated_Timer_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TimerOuterClass.internal_static_Statistics_Generated_Timer_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Timer.class,
                                Builder.class);
            }

            private Builder() {
                this.type_ = 0;
                this.partNumber_ = null;
                this.baseStats_ = null;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.type_ = 0;
                this.partNumber_ = null;
                this.baseStats_ = null;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (!alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.type_ = 0;
                if (this.partNumberBuilder_ == null) {
                    this.partNumber_ = null;
                } else {
                    this.partNumber_ = null;
                    this.partNumberBuilder_ = null;
                }
                this.timeSpent_ = 0;
                if (this.baseStatsBuilder_ == null) {
                    this.baseStats_ = null;
                } else {
                    this.baseStats_ = null;
                    this.baseStatsBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TimerOuterClass.internal_static_Statistics_Generated_Timer_descriptor;
            }

            @Override
            public Timer getDefaultInstanceForType() {
                return TimerOuterClass.Timer.getDefaultInstance();
            }

            @Override
            public Timer build() {
                TimerOuterClass.Timer result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Timer buildPartial() {
                TimerOuterClass.Timer result = new TimerOuterClass.Timer(this);
                result.type_ = this.type_;
                if (this.partNumberBuilder_ == null) {
                    result.partNumber_ = this.partNumber_;
                } else {
                    result.partNumber_ = this.partNumberBuilder_.build();
                }
                result.timeSpent_ = this.timeSpent_;
                if (this.baseStatsBuilder_ == null) {
                    result.baseStats_ = this.baseStats_;
                } else {
                    result.baseStats_ = this.baseStatsBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super
                        .setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super
                        .clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super
                        .clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super
                        .setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super
                        .addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof TimerOuterClass.Timer) {
                    return mergeFrom((TimerOuterClass.Timer) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(TimerOuterClass.Timer other) {
                if (other == TimerOuterClass.Timer.getDefaultInstance()) {
                    return this;
                }
                if (other.type_ != 0) {
                    setTypeValue(other.getTypeValue());
                }
                if (other.hasPartNumber()) {
                    mergePartNumber(other.getPartNumber());
                }
                if (other.getTimeSpent() != 0) {
                    setTimeSpent(other.getTimeSpent());
                }
                if (other.hasBaseStats()) {
                    mergeBaseStats(other.getBaseStats());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Timer parsedMessage= null;
                try {
                    parsedMessage = TimerOuterClass.Timer.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TimerOuterClass.Timer) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getTypeValue() {
                return this.type_;
            }

            public Builder setTypeValue(int value) {
                this.type_ = value;
                onChanged();
                return this;
            }

            @Override
            public Timer.Type getType() {
                TimerOuterClass.Timer.Type type = Timer.Type.valueOf(this.type_);
                return (type != null) ? type : TimerOuterClass.Timer.Type.UNRECOGNIZED;
            }

            public Builder setType(Timer.Type value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.type_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearType() {
                this.type_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasPartNumber() {
                return (this.partNumberBuilder_ != null || this.partNumber_ != null);
            }

            @Override
            public Int32Value getPartNumber() {
                if (this.partNumberBuilder_ == null) {
                    Int32Value int32Value = this.partNumber_;
                    return (int32Value == null) ? Int32Value.getDefaultInstance() : int32Value;
                }
                return this.partNumberBuilder_.getMessage();
            }

            public Builder setPartNumber(Int32Value value) {
                if (this.partNumberBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.partNumber_ = value;
                    onChanged();
                } else {
                    this.partNumberBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setPartNumber(Int32Value.Builder builderForValue) {
                if (this.partNumberBuilder_ == null) {
                    this.partNumber_ = builderForValue.build();
                    onChanged();
                } else {
                    this.partNumberBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergePartNumber(Int32Value value) {
                if (this.partNumberBuilder_ == null) {
                    if (this.partNumber_ != null) {
                        this.partNumber_ = Int32Value.newBuilder(this.partNumber_).mergeFrom(value).buildPartial();
                    } else {
                        this.partNumber_ = value;
                    }
                    onChanged();
                } else {
                    this.partNumberBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearPartNumber() {
                if (this.partNumberBuilder_ == null) {
                    this.partNumber_ = null;
                    onChanged();
                } else {
                    this.partNumber_ = null;
                    this.partNumberBuilder_ = null;
                }
                return this;
            }

            public Int32Value.Builder getPartNumberBuilder() {
                onChanged();
                return getPartNumberFieldBuilder().getBuilder();
            }

            @Override
            public Int32ValueOrBuilder getPartNumberOrBuilder() {
                if (this.partNumberBuilder_ != null) {
                    return this.partNumberBuilder_.getMessageOrBuilder();
                }
                Int32Value int32Value = this.partNumber_;
                return (this.partNumber_ == null) ? Int32Value.getDefaultInstance() : int32Value;
            }

            private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getPartNumberFieldBuilder() {
                if (this.partNumberBuilder_ == null) {
                    this.partNumberBuilder_ = new SingleFieldBuilderV3<>(getPartNumber(), getParentForChildren(), isClean());
                    this.partNumber_ = null;
                }
                return this.partNumberBuilder_;
            }

            @Override
            public int getTimeSpent() {
                return this.timeSpent_;
            }

            public Builder setTimeSpent(int value) {
                this.timeSpent_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeSpent() {
                this.timeSpent_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasBaseStats() {
                return (this.baseStatsBuilder_ != null || this.baseStats_ != null);
            }

            @Override
            public BaseStatsOuterClass.BaseStats getBaseStats() {
                if (this.baseStatsBuilder_ == null) {
                    BaseStatsOuterClass.BaseStats baseStats = this.baseStats_;
                    return (this.baseStats_ == null) ? BaseStatsOuterClass.BaseStats.getDefaultInstance() : baseStats;
                }
                return this.baseStatsBuilder_.getMessage();
            }

            public Builder setBaseStats(BaseStatsOuterClass.BaseStats value) {
                if (this.baseStatsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.baseStats_ = value;
                    onChanged();
                } else {
                    this.baseStatsBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setBaseStats(BaseStatsOuterClass.BaseStats.Builder builderForValue) {
                if (this.baseStatsBuilder_ == null) {
                    this.baseStats_ = builderForValue.build();
                    onChanged();
                } else {
                    this.baseStatsBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeBaseStats(BaseStatsOuterClass.BaseStats value) {
                if (this.baseStatsBuilder_ == null) {
                    if (this.baseStats_ != null) {
                        this.baseStats_ = BaseStatsOuterClass.BaseStats.newBuilder(this.baseStats_).mergeFrom(value).buildPartial();
                    } else {
                        this.baseStats_ = value;
                    }
                    onChanged();
                } else {
                    this.baseStatsBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearBaseStats() {
                if (this.baseStatsBuilder_ == null) {
                    this.baseStats_ = null;
                    onChanged();
                } else {
                    this.baseStats_ = null;
                    this.baseStatsBuilder_ = null;
                }
                return this;
            }

            public BaseStatsOuterClass.BaseStats.Builder getBaseStatsBuilder() {
                onChanged();
                return getBaseStatsFieldBuilder().getBuilder();
            }

            @Override
            public BaseStatsOuterClass.BaseStatsOrBuilder getBaseStatsOrBuilder() {
                if (this.baseStatsBuilder_ != null) {
                    return this.baseStatsBuilder_.getMessageOrBuilder();
                }
                BaseStatsOuterClass.BaseStats baseStats = this.baseStats_;
                return (this.baseStats_ == null) ? BaseStatsOuterClass.BaseStats.getDefaultInstance() : baseStats;
            }

            private SingleFieldBuilderV3<BaseStatsOuterClass.BaseStats, BaseStatsOuterClass.BaseStats.Builder, BaseStatsOuterClass.BaseStatsOrBuilder> getBaseStatsFieldBuilder() {
                if (this.baseStatsBuilder_ == null) {
                    this.baseStatsBuilder_ = new SingleFieldBuilderV3<>(getBaseStats(), getParentForChildren(), isClean());
                    this.baseStats_ = null;
                }
                return this.baseStatsBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
