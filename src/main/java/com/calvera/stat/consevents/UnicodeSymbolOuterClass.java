/*
 * Defines a protocol-buffer message that holds a list of int32 symbol values and a one-of choice
 * between a nested record of two int32 values (field 1) and an enum type code (field 2). It also
 * defines the mutable builders and parsers for both message types. Incoming bytes go through the
 * static parseFrom methods to PARSER, whose parsePartialFrom runs a constructor that reads the
 * stream. Output goes through writeTo, which relies on getSerializedSize having cached the packed
 * length of the symbol list. Builders collect values, and buildPartial hands their state to a new
 * immutable message, sharing the frozen symbol list with it. The outer static block builds the
 * descriptors and reflection tables that every getDescriptor and internalGetFieldAccessorTable
 * method reads.
 */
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts only as a static holder: it has a private constructor and serves as the namespace for the
 * two message types, their descriptors and extension registration.
 */
public final class UnicodeSymbolOuterClass {

    /**
     * Private, so the holder is never instantiated; every member is static.
     */
    private UnicodeSymbolOuterClass() {
    }

    /**
     * Adds nothing, because this holder declares no extensions of its own, so calling it leaves
     * the registry unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast selects the lite overload, so the call does not recurse into this method, and
        // both registry kinds get the same empty registration.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by the immutable message and its builder, so callers can read the
     * oneof, the enum and the symbol list from either one without building first.
     */
    public interface UnicodeSymbolOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>.Statistics.Generated.UnicodeSymbol.Q q = 1;</code>
         *
         * @return Whether the q field is set.
         */
        boolean hasQ();

        /**
         * <code>.Statistics.Generated.UnicodeSymbol.Q q = 1;</code>
         *
         * @return The q.
         */
        UnicodeSymbol.Q getQ();

        /**
         * <code>.Statistics.Generated.UnicodeSymbol.Q q = 1;</code>
         */
        UnicodeSymbol.QOrBuilder getQOrBuilder();

        /**
         * <code>.Statistics.Generated.UnicodeSymbol.Type type = 2;</code>
         *
         * @return The enum numeric value on the wire for type.
         */
        int getTypeValue();

        /**
         * <code>.Statistics.Generated.UnicodeSymbol.Type type = 2;</code>
         *
         * @return The type.
         */
        UnicodeSymbol.Type getType();

        /**
         * @return A list containing the symbol.
         */
        List<Integer> getSymbolList();

        /**
         * @return The count of symbol.
         */
        int getSymbolCount();

        /**
         * @param index The index of the element to return.
         * @return The symbol at the given index.
         */
        int getSymbol(int index);

        /**
         * Reports which oneof member holds a value, and QTYPE_NOT_SET when neither field 1 nor
         * field 2 was set.
         */
        UnicodeSymbol.QTypeCase getQTypeCase();
    }

    /**
     * <pre>
     * Символ UNICODE
     * </pre>
     * <p>
     * Protobuf type {@code Statistics.Generated.UnicodeSymbol}
     */
    public static final class UnicodeSymbol extends
            GeneratedMessageV3 implements
            UnicodeSymbolOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use UnicodeSymbol.newBuilder() to construct.
        private UnicodeSymbol(GeneratedMessageV3.Builder<?> builder) {
            // The superclass copies the builder's unknown fields. Field values are written into
            // this instance afterwards by Builder.buildPartial.
            super(builder);
        }

        /**
         * Used for the default instance and as the first step of the parsing constructor. symbol_
         * starts as the shared immutable empty list, so a message with no symbols allocates no
         * list.
         */
        private UnicodeSymbol() {
            symbol_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Holds fields read from the wire whose numbers this type does not know, so they
            // survive re-serialisation through writeTo.
            return this.unknownFields;
        }

        /**
         * Reads tag/value pairs until tag 0, which marks the end of input or of an enclosing
         * length limit, or until parseUnknownFieldProto3 reports an end-group tag. Each tag is the
         * field number shifted left three bits plus the wire type. For example, field 3 in packed
         * form is (3<<3)|2 = 26.
         */
        private UnicodeSymbol(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // The registry must be non-null even when no extensions are involved; a null fails
            // here before any bytes are consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Local bit 0x4 records that symbol_ now points at a new ArrayList owned by this
            // parse, rather than at the shared empty list set by this().
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are stored in unknownFields. A false return means
                            // an end-group tag, which ends this message.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, length-delimited. If a Q already arrived earlier in
                        // the stream, the new one is merged into it instead of replacing it.
                        // Nonzero section or src_num values from the later one win, and its zero
                        // values leave the earlier ones in place.
                        case 10: {
                            Q.Builder subBuilder = null;
                            if (qTypeCase_ == 1) {
                                subBuilder = ((Q) qType_).toBuilder();
                            }
                            qType_ =
                                    input.readMessage(Q.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Q) qType_);
                                qType_ = subBuilder.buildPartial();
                            }
                            // The case is set only after the read succeeds, so a failed read
                            // leaves the previous oneof state in the unfinished message.
                            qTypeCase_ = 1;
                            break;
                        }
                        // Tag 16 is field 2 as a varint. The raw number is kept even if Type has
                        // no constant for it, so unknown codes are written back unchanged, and
                        // getType maps them to UNRECOGNIZED. Because both members share qType_,
                        // this also replaces any Q read earlier.
                        case 16: {
                            int rawValue = input.readEnum();
                            qTypeCase_ = 2;
                            qType_ = rawValue;
                            break;
                        }
                        // Tag 24 is field 3 sent unpacked, one varint per element. Each occurrence
                        // appends, so duplicates are kept in arrival order.
                        case 24: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                symbol_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            symbol_.add(input.readInt32());
                            break;
                        }
                        // Tag 26 is field 3 packed: a varint byte length, then varints until that
                        // many bytes are used. pushLimit makes getBytesUntilLimit count the bytes
                        // left in this block. For example, a length of 3 holding 65 (one byte) and
                        // 300 (two bytes) yields two elements.
                        case 26: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            // A zero-length block allocates no list, so symbol_ stays the shared
                            // empty list. Packed and unpacked blocks may mix, and both append to
                            // the same list.
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() > 0) {
                                symbol_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                symbol_.add(input.readInt32());
                            }
                            // Restores the outer limit so the loop keeps reading tags that follow
                            // the packed block.
                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so Builder.mergeFrom can still merge
                // whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so this constructor only ever throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike. A list created by this parse is wrapped
                // read-only so the message stays immutable; the shared empty list needs no
                // wrapping.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    symbol_ = Collections.unmodifiableList(symbol_);
                }
                // Built in the finally block too, so an unfinished message still carries the
                // unknown fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Descriptor assigned by the outer static block: message type index 0 of the file.
            return UnicodeSymbolOuterClass.internal_static_Statistics_Generated_UnicodeSymbol_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // On first use, ensureFieldAccessorsInitialized binds the camel-case names from the
            // outer static block to this class's and Builder's methods by reflection.
            return UnicodeSymbolOuterClass.internal_static_Statistics_Generated_UnicodeSymbol_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UnicodeSymbol.class, Builder.class);
        }

        /**
         * Protobuf enum {@code Statistics.Generated.UnicodeSymbol.Type}
         */
        public enum Type
                implements ProtocolMessageEnum {
            /**
             * <code>tUnknown = 0;</code>
             */
            tUnknown(0),
            /**
             * <code>tQS = 1;</code>
             */
            tQS(1),
            /**
             * <code>tSpec = 2;</code>
             */
            tSpec(2),
            /**
             * Stands for any wire number not listed above. It has no number of its own, so
             * getNumber throws for it.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>tUnknown = 0;</code>
             */
            public static final int tUnknown_VALUE = 0;
            /**
             * <code>tQS = 1;</code>
             */
            public static final int tQS_VALUE = 1;
            /**
             * <code>tSpec = 2;</code>
             */
            public static final int tSpec_VALUE = 2;
            /**
             * Snapshot of all constants in declaration order, with UNRECOGNIZED last.
             * valueOf(EnumValueDescriptor) indexes it by descriptor index, which lines up with the
             * first three constants.
             */
            private static final Type[] VALUES = values();
            /**
             * Number-to-constant lookup handed to the protobuf runtime. It delegates to forNumber,
             * so unlisted numbers give null.
             */
            private static final Internal.EnumLiteMap<
                    Type> internalValueMap =
                    new Internal.EnumLiteMap<Type>() {
                        @Override
                        public Type findValueByNumber(int number) {
                            return Type.forNumber(number);
                        }
                    };

            /**
             * Wire number of the constant; -1 only for UNRECOGNIZED.
             */
            private final int value;

            private Type(int value) {
                this.value = value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Type valueOf(int value) {
                // Behaves exactly like forNumber, including the null result for numbers without a
                // constant.
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static Type forNumber(int value) {
                // Returns null rather than UNRECOGNIZED for an unlisted number; for example,
                // forNumber(7) is null. The message getters turn that null into UNRECOGNIZED.
                switch (value) {
                    case 0:
                        return tUnknown;
                    case 1:
                        return tQS;
                    case 2:
                        return tSpec;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Type>
            internalGetValueMap() {
                return internalValueMap;
            }

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // Enum type index 0 of the UnicodeSymbol message descriptor.
                return UnicodeSymbol.getDescriptor().getEnumTypes().get(0);
            }

            public static Type valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                // Rejects value descriptors belonging to another enum, whose indices would not
                // match VALUES.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                // Index -1 marks a value descriptor made for a number the enum does not list.
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }

            @Override
            public final int getNumber() {
                // UNRECOGNIZED has no wire number, so asking for one throws instead of leaking the
                // internal -1.
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Looks the descriptor up by ordinal, so the constant order has to match the value
                // order in the descriptor.
                return getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }
        }

        private int bitField0_;
        /**
         * Field number of the oneof member currently held in qType_: 0 for none, 1 for Q, 2 for
         * type.
         */
        private int qTypeCase_ = 0;
        /**
         * Holds a Q when the case is 1 and a boxed Integer enum number when it is 2. Every getter
         * checks qTypeCase_ before casting it.
         */
        private Object qType_;

        /**
         * Names the oneof cases. Each number equals the field number of its member, so
         * forNumber(qTypeCase_) converts the stored int directly.
         */
        public enum QTypeCase
                implements Internal.EnumLite {
            Q(1),
            TYPE(2),
            QTYPE_NOT_SET(0);
            private final int value;

            private QTypeCase(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static QTypeCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for any number other than 0, 1 or 2.
             */
            public static QTypeCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return Q;
                    case 2:
                        return TYPE;
                    case 0:
                        return QTYPE_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        @Override
        public QTypeCase
        getQTypeCase() {
            return QTypeCase.forNumber(
                    qTypeCase_);
        }

        @Override
        public boolean hasQ() {
            // True only while the oneof holds field 1; reading a type afterwards in the parser or
            // calling setTypeValue makes it false.
            return qTypeCase_ == 1;
        }

        @Override
        public Q getQ() {
            if (qTypeCase_ == 1) {
                return (Q) qType_;
            }
            // An unset Q reads as the shared default instance, with section and src_num both 0,
            // never as null.
            return Q.getDefaultInstance();
        }

        @Override
        public QOrBuilder getQOrBuilder() {
            if (qTypeCase_ == 1) {
                return (Q) qType_;
            }
            return Q.getDefaultInstance();
        }

        /**
         * Wire field numbers of the three fields, also used as salts in hashCode.
         */
        public static final int Q_FIELD_NUMBER = 1;

        /**
         * <code>.Statistics.Generated.UnicodeSymbol.Type type = 2;</code>
         *
         * @return The enum numeric value on the wire for type.
         */
        @Override
        public int getTypeValue() {
            // Returns the stored raw number, including numbers Type has no constant for, and 0
            // when the oneof holds a Q or nothing.
            if (qTypeCase_ == 2) {
                return (Integer) qType_;
            }
            return 0;
        }

        /**
         * @return The type.
         */
        @Override
        public Type getType() {
            // Type.valueOf(int) returns null for unlisted numbers, and that is reported as
            // UNRECOGNIZED. A oneof that holds a Q or nothing reads as tUnknown, the constant for
            // 0.
            if (qTypeCase_ == 2) {
                Type result =
                        Type.valueOf((Integer) qType_);
                return result == null ? Type.UNRECOGNIZED : result;
            }
            return Type.tUnknown;
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        /**
         * Never modified after construction: it is either the shared empty list or a read-only
         * wrapper, so getSymbolList returns it directly.
         */
        private List<Integer> symbol_;

        /**
         * @return A list containing the symbol.
         */
        @Override
        public List<Integer>
        getSymbolList() {
            return symbol_;
        }

        /**
         * @return The count of symbol.
         */
        @Override
        public int getSymbolCount() {
            return symbol_.size();
        }

        /**
         * @param index The index of the element to return.
         * @return The symbol at the given index.
         */
        @Override
        public int getSymbol(int index) {
            // Unboxes the stored Integer. An index outside 0..count-1 throws from the list.
            return symbol_.get(index);
        }

        /**
         * Byte length of the packed symbol payload, without its tag and length prefix.
         * getSerializedSize fills it and writeTo reads it; it stays -1 until sizes have been
         * computed.
         */
        private int symbolMemoizedSerializedSize = -1;

        public static final int SYMBOL_FIELD_NUMBER = 3;
        /**
         * Cache for isInitialized: -1 means not yet asked, 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // There are no required fields, so the first call caches 1 and every call returns
            // true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called for its side effect. It fills symbolMemoizedSerializedSize, which the packed
            // length prefix below writes; without the call the prefix could be the -1 placeholder.
            getSerializedSize();
            // Only the active oneof member is written. With neither set, fields 1 and 2 are left
            // out entirely.
            if (qTypeCase_ == 1) {
                output.writeMessage(1, (Q) qType_);
            }
            if (qTypeCase_ == 2) {
                output.writeEnum(2, ((Integer) qType_));
            }
            // A non-empty list is written packed: tag 26, then the payload byte length, then each
            // value as a varint. An empty list writes nothing.
            if (getSymbolList().size() > 0) {
                output.writeUInt32NoTag(26);
                output.writeUInt32NoTag(symbolMemoizedSerializedSize);
            }
            // Values go out without tags, since the packed block carries a single tag. A negative
            // value takes ten bytes.
            for (int i = 0; i < symbol_.size(); i++) {
                output.writeInt32NoTag(symbol_.get(i));
            }
            // Unknown fields are written last, after all known fields.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until first computed. The message is immutable, so the cached
            // result stays correct.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (qTypeCase_ == 1) {
                size += CodedOutputStream
                        .computeMessageSize(1, (Q) qType_);
            }
            if (qTypeCase_ == 2) {
                size += CodedOutputStream
                        .computeEnumSize(2, ((Integer) qType_));
            }
            {
                // Worked example: symbols [65, 300] take 1 and 2 varint bytes, so dataSize is 3.
                // Adding 1 tag byte and 1 length byte gives 5 bytes for the field.
                int dataSize = 0;
                for (int i = 0; i < symbol_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(symbol_.get(i));
                }
                size += dataSize;
                if (!getSymbolList().isEmpty()) {
                    // The packed tag 26 fits in one varint byte.
                    size += 1;
                    size += CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // Stored even when the list is empty, as 0, because writeTo reads it whenever it
                // writes the prefix.
                symbolMemoizedSerializedSize = dataSize;
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Compares the symbol lists, then the oneof case, then only the active member, then
            // the unknown fields. A value left in an inactive member is never looked at.
            if (obj == this) {
                return true;
            }
            // Objects of other classes fall back to the superclass comparison.
            if (!(obj instanceof UnicodeSymbol)) {
                return super.equals(obj);
            }
            UnicodeSymbol other = (UnicodeSymbol) obj;

            if (!getSymbolList()
                    .equals(other.getSymbolList())) {
                return false;
            }
            // A message holding a Q and one holding a type differ even if both values are
            // defaults.
            if (!getQTypeCase().equals(other.getQTypeCase())) {
                return false;
            }
            switch (qTypeCase_) {
                case 1:
                    if (!getQ()
                            .equals(other.getQ())) {
                        return false;
                    }
                    break;
                case 2:
                    // Compares raw numbers, so two different unrecognised codes are unequal even
                    // though both read as UNRECOGNIZED.
                    if (getTypeValue() != other.getTypeValue()) {
                        return false;
                    }
                    break;
                case 0:
                default:
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed. Because the message is immutable, the cached hash stays
            // valid.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes in the descriptor, then each present field as its field number followed by its
            // value, so messages that are equal under equals get equal hashes.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // An empty list contributes nothing, which matches equals treating all empty lists as
            // equal.
            if (getSymbolCount() > 0) {
                hash = (37 * hash) + SYMBOL_FIELD_NUMBER;
                hash = (53 * hash) + getSymbolList().hashCode();
            }
            switch (qTypeCase_) {
                case 1:
                    hash = (37 * hash) + Q_FIELD_NUMBER;
                    hash = (53 * hash) + getQ().hashCode();
                    break;
                case 2:
                    hash = (37 * hash) + TYPE_FIELD_NUMBER;
                    // Hashes the raw enum number, in line with equals.
                    hash = (53 * hash) + getTypeValue();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static UnicodeSymbol parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Parses the whole buffer as one message and throws InvalidProtocolBufferException on
            // malformed input.
            return PARSER.parseFrom(data);
        }

        public static UnicodeSymbol parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UnicodeSymbol parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UnicodeSymbol parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UnicodeSymbol parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UnicodeSymbol parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UnicodeSymbol parseFrom(InputStream input)
                throws IOException {
            // The InputStream overloads pass plain IOExceptions through instead of wrapping them.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static UnicodeSymbol parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UnicodeSymbol parseDelimitedFrom(
                InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can follow each other on one stream. It returns null if the stream is already at its
            // end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static UnicodeSymbol parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from the stream's current position to its end or its current limit.
         */
        public static UnicodeSymbol parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static UnicodeSymbol parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, which toBuilder turns into an empty builder without a
         * merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(
                UnicodeSymbol prototype) {
            // Gives an empty builder merged with the prototype, the same result as
            // prototype.toBuilder().
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance gets a plain new builder because merging it would add nothing;
            // any other message is copied in with mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // A builder with a parent reports its changes upward, so an enclosing builder can drop
            // its cached message.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public UnicodeSymbol getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart of the message. symbol_ is copy-on-write, tracked by bit 0x4 of
         * bitField0_. The Q member sits in qType_ until getQBuilder is used, and in qBuilder_ from
         * then on.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                UnicodeSymbolOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UnicodeSymbolOuterClass.internal_static_Statistics_Generated_UnicodeSymbol_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UnicodeSymbolOuterClass.internal_static_Statistics_Generated_UnicodeSymbol_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                UnicodeSymbol.class, Builder.class);
            }

            // Construct using UnicodeSymbol.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (UnicodeSymbol.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear resets unknown fields. The lines below reset the list and drop any
                // held Q or type.
                super.clear();
                // Pointing back at the shared empty list and clearing bit 0x4 makes the next add
                // allocate a new list.
                symbol_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                qTypeCase_ = 0;
                qType_ = null;
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return UnicodeSymbolOuterClass.internal_static_Statistics_Generated_UnicodeSymbol_descriptor;
            }

            @Override
            public UnicodeSymbol getDefaultInstanceForType() {
                return UnicodeSymbol.getDefaultInstance();
            }

            @Override
            public UnicodeSymbol build() {
                // Adds the isInitialized check to buildPartial. With no required fields, it never
                // throws.
                UnicodeSymbol result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public UnicodeSymbol buildPartial() {
                // The constructor copies unknown fields; the steps below hand over the list and
                // the active oneof member.
                UnicodeSymbol result =
                        new UnicodeSymbol(this);
                // Shares the frozen list instead of copying it. The builder copies it again on its
                // next change.
                buildPartialRepeatedFields(result);
                if (qTypeCase_ == 1) {
                    // Once a nested builder exists, Q comes from qBuilder_, because qType_ is null
                    // then.
                    if (qBuilder_ == null) {
                        result.qType_ = qType_;
                    } else {
                        result.qType_ = qBuilder_.build();
                    }
                }
                if (qTypeCase_ == 2) {
                    result.qType_ = qType_;
                }
                result.bitField0_ = 0;
                // Copying the case keeps result.qType_ and its case in step; with case 0, qType_
                // stays null.
                result.qTypeCase_ = qTypeCase_;
                // Marks the builder as built, so its next change is reported to a parent builder
                // again.
                onBuilt();
                return result;
            }

            private void buildPartialRepeatedFields(
                    UnicodeSymbol result) {
                // A set bit means symbol_ is this builder's own ArrayList. It is wrapped read-only
                // and the bit is cleared, so message and builder share one read-only list, and any
                // later change copies it first.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    symbol_ = Collections.unmodifiableList(symbol_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.symbol_ = symbol_;
            }

            /**
             * Only bit 0x4 is used; when set, symbol_ is a private mutable ArrayList that this
             * builder may write.
             */
            private int bitField0_;

            /**
             * Same encoding as the message's qTypeCase_ and qType_, except that qType_ is null
             * while qBuilder_ holds the Q.
             */
            private int qTypeCase_ = 0;
            private Object qType_;

            @Override
            public QTypeCase
            getQTypeCase() {
                return QTypeCase.forNumber(
                        qTypeCase_);
            }

            /**
             * Empties the oneof whichever member is set, and notifies any parent builder.
             */
            public Builder clearQType() {
                qTypeCase_ = 0;
                qType_ = null;
                onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // The reflective setters here and below go through the field accessor table to the
                // typed methods of this builder.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the unknown fields using the proto3 rules of the base class.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A message of any other class is merged field by field through reflection by the
                // superclass.
                if (other instanceof UnicodeSymbol) {
                    return mergeFrom((UnicodeSymbol) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(UnicodeSymbol other) {
                // Merging the default instance changes nothing, so the method returns early
                // without calling onChanged.
                if (other == UnicodeSymbol.getDefaultInstance()) {
                    return this;
                }
                // An empty list in other leaves ours untouched.
                if (!other.symbol_.isEmpty()) {
                    // If ours is empty, other's read-only list is shared instead of copied.
                    // Clearing bit 0x4 makes the next add copy it, so other's list is never
                    // written.
                    if (symbol_.isEmpty()) {
                        symbol_ = other.symbol_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        // Otherwise other's elements are appended after ours; for example, [1, 2]
                        // merged with [3] gives [1, 2, 3].
                        ensureSymbolIsMutable();
                        symbol_.addAll(other.symbol_);
                    }
                    onChanged();
                }
                // A Q in other is merged into ours, a type in other replaces whatever member we
                // hold, and an unset member leaves ours alone.
                switch (other.getQTypeCase()) {
                    case Q: {
                        mergeQ(other.getQ());
                        break;
                    }
                    case TYPE: {
                        setTypeValue(other.getTypeValue());
                        break;
                    }
                    case QTYPE_NOT_SET: {
                        break;
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a complete message first and merges it afterwards. On malformed input,
                // the fields read before the error are still merged, and the error is then
                // rethrown.
                UnicodeSymbol parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UnicodeSymbol) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the parse failure was caused by
                    // one.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Starts as the shared immutable empty list. ensureSymbolIsMutable puts a private copy
             * in place before the first write.
             */
            private List<Integer> symbol_ = Collections.emptyList();

            /**
             * Copies the current list into a new ArrayList only when bit 0x4 is clear, so lists
             * shared through mergeFrom or buildPartial are never written.
             */
            private void ensureSymbolIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    symbol_ = new ArrayList<Integer>(symbol_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * @return A list containing the symbol.
             */
            @Override
            public List<Integer>
            getSymbolList() {
                // Read-only view over the builder's current list.
                return Collections.unmodifiableList(symbol_);
            }

            /**
             * @return The count of symbol.
             */
            @Override
            public int getSymbolCount() {
                return symbol_.size();
            }

            /**
             * @param index The index of the element to return.
             * @return The symbol at the given index.
             */
            @Override
            public int getSymbol(int index) {
                return symbol_.get(index);
            }

            /**
             * @param index The index to set the value at.
             * @param value The symbol to set.
             * @return This builder for chaining.
             */
            public Builder setSymbol(
                    int index, int value) {
                // index must lie within 0..count-1; otherwise ArrayList.set throws
                // IndexOutOfBoundsException after the list has been copied.
                ensureSymbolIsMutable();
                symbol_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * @param value The symbol to add.
             * @return This builder for chaining.
             */
            public Builder addSymbol(int value) {
                // Appends the value at the end; duplicates are kept.
                ensureSymbolIsMutable();
                symbol_.add(value);
                onChanged();
                return this;
            }

            /**
             * @param values The symbol to add.
             * @return This builder for chaining.
             */
            public Builder addAllSymbol(
                    Iterable<? extends Integer> values) {
                // Copies the list first if needed, then appends every element of values in
                // iteration order.
                ensureSymbolIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, symbol_);
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearSymbol() {
                // Drops the list without copying it. The next add allocates a new one.
                symbol_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            /**
             * Created lazily by getQFieldBuilder. Once it exists, it, not qType_, holds the Q
             * while the case is 1.
             */
            private SingleFieldBuilderV3<
                    Q, Q.Builder, QOrBuilder> qBuilder_;

            /**
             * <code>.Statistics.Generated.UnicodeSymbol.Q q = 1;</code>
             *
             * @return Whether the q field is set.
             */
            @Override
            public boolean hasQ() {
                return qTypeCase_ == 1;
            }

            /**
             * <code>.Statistics.Generated.UnicodeSymbol.Q q = 1;</code>
             *
             * @return The q.
             */
            @Override
            public Q getQ() {
                // Q has two possible homes: qType_ before a nested builder is made, and qBuilder_
                // after.
                if (qBuilder_ == null) {
                    if (qTypeCase_ == 1) {
                        return (Q) qType_;
                    }
                    return Q.getDefaultInstance();
                } else {
                    if (qTypeCase_ == 1) {
                        return qBuilder_.getMessage();
                    }
                    return Q.getDefaultInstance();
                }
            }

            /**
             * <code>.Statistics.Generated.UnicodeSymbol.Q q = 1;</code>
             */
            public Builder setQ(Q value) {
                if (qBuilder_ == null) {
                    // Null is rejected before any state changes.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    qType_ = value;
                    onChanged();
                } else {
                    qBuilder_.setMessage(value);
                }
                // Choosing Q discards any type that was set.
                qTypeCase_ = 1;
                return this;
            }

            /**
             * <code>.Statistics.Generated.UnicodeSymbol.Q q = 1;</code>
             */
            public Builder setQ(
                    Q.Builder builderForValue) {
                if (qBuilder_ == null) {
                    // builderForValue is built at once, so later changes to it do not reach this
                    // builder.
                    qType_ = builderForValue.build();
                    onChanged();
                } else {
                    qBuilder_.setMessage(builderForValue.build());
                }
                qTypeCase_ = 1;
                return this;
            }

            /**
             * <code>.Statistics.Generated.UnicodeSymbol.Q q = 1;</code>
             */
            public Builder mergeQ(Q value) {
                if (qBuilder_ == null) {
                    // Without a nested builder: if a non-default Q is already held, value is
                    // merged into a copy of it, and value's nonzero fields win. Otherwise value
                    // replaces whatever the oneof held, including a type.
                    if (qTypeCase_ == 1 &&
                            qType_ != Q.getDefaultInstance()) {
                        qType_ = Q.newBuilder((Q) qType_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        qType_ = value;
                    }
                    onChanged();
                } else {
                    if (qTypeCase_ == 1) {
                        qBuilder_.mergeFrom(value);
                    }
                    qBuilder_.setMessage(value);
                }
                qTypeCase_ = 1;
                return this;
            }

            /**
             * <code>.Statistics.Generated.UnicodeSymbol.Q q = 1;</code>
             */
            public Builder clearQ() {
                // Clears only when Q is the active member; a type that is set stays.
                if (qBuilder_ == null) {
                    if (qTypeCase_ == 1) {
                        qTypeCase_ = 0;
                        qType_ = null;
                        onChanged();
                    }
                } else {
                    if (qTypeCase_ == 1) {
                        qTypeCase_ = 0;
                        qType_ = null;
                    }
                    qBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>.Statistics.Generated.UnicodeSymbol.Q q = 1;</code>
             */
            public Q.Builder getQBuilder() {
                // Returns a live nested builder. Calling it switches the oneof to Q, so a type
                // that was set is replaced by an empty Q.
                return getQFieldBuilder().getBuilder();
            }

            /**
             * <code>.Statistics.Generated.UnicodeSymbol.Q q = 1;</code>
             */
            @Override
            public QOrBuilder getQOrBuilder() {
                // Prefers the nested builder's live state when one exists.
                if ((qTypeCase_ == 1) && (qBuilder_ != null)) {
                    return qBuilder_.getMessageOrBuilder();
                } else {
                    if (qTypeCase_ == 1) {
                        return (Q) qType_;
                    }
                    return Q.getDefaultInstance();
                }
            }

            /**
             * <code>.Statistics.Generated.UnicodeSymbol.Q q = 1;</code>
             */
            private SingleFieldBuilderV3<Q, Q.Builder, QOrBuilder>
            getQFieldBuilder() {
                // On first use, the current Q, or a default Q if the oneof held something else,
                // moves into a new SingleFieldBuilderV3, and qType_ is set to null. From then on,
                // Q lives only in qBuilder_.
                if (qBuilder_ == null) {
                    if (!(qTypeCase_ == 1)) {
                        qType_ = Q.getDefaultInstance();
                    }
                    qBuilder_ = new SingleFieldBuilderV3<Q, Q.Builder, QOrBuilder>(
                            (Q) qType_,
                            this.getParentForChildren(),
                            isClean());
                    qType_ = null;
                }
                // Forces the case to Q even if it was type or unset before.
                qTypeCase_ = 1;
                onChanged();
                return qBuilder_;
            }

            /**
             * <code>.Statistics.Generated.UnicodeSymbol.Type type = 2;</code>
             *
             * @return The enum numeric value on the wire for type.
             */
            @Override
            public int getTypeValue() {
                if (qTypeCase_ == 2) {
                    // Raw number, possibly one Type does not list; 0 when type is not the active
                    // member.
                    return ((Integer) qType_).intValue();
                }
                return 0;
            }

            /**
             * <code>.Statistics.Generated.UnicodeSymbol.Type type = 2;</code>
             *
             * @param value The enum numeric value on the wire for type to set.
             * @return This builder for chaining.
             */
            public Builder setTypeValue(int value) {
                // Stores any int without checking it against Type and replaces a held Q. For
                // example, after setTypeValue(9), getType reads back UNRECOGNIZED.
                qTypeCase_ = 2;
                qType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.Statistics.Generated.UnicodeSymbol.Type type = 2;</code>
             *
             * @return The type.
             */
            @Override
            public Type getType() {
                if (qTypeCase_ == 2) {
                    // The deprecated int overload behaves like forNumber and returns null for
                    // unlisted numbers.
                    @SuppressWarnings("deprecation")
                    Type result =
                            Type.valueOf(
                                    (Integer) qType_);
                    return result == null ? Type.UNRECOGNIZED : result;
                }
                return Type.tUnknown;
            }

            /**
             * <code>.Statistics.Generated.UnicodeSymbol.Type type = 2;</code>
             *
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(Type value) {
                // Null is rejected before any state changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                qTypeCase_ = 2;
                qType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.Statistics.Generated.UnicodeSymbol.Type type = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearType() {
                // Clears only when type is the active member, so a held Q stays.
                if (qTypeCase_ == 2) {
                    qTypeCase_ = 0;
                    qType_ = null;
                    onChanged();
                }
                return this;
            }
        }

        /**
         * Shared empty message, with no symbols and the oneof unset, created in the static block
         * below.
         */
        private static final UnicodeSymbol DEFAULT_INSTANCE;
        /**
         * Every parse entry point ends in parsePartialFrom, which runs the constructor that reads
         * the stream. The AbstractParser wrappers add the isInitialized check.
         */
        private static final Parser<UnicodeSymbol>
                PARSER = new AbstractParser<UnicodeSymbol>() {
            @Override
            public UnicodeSymbol parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UnicodeSymbol(input, extensionRegistry);
            }
        };

        static {
            // Static initialisers run in textual order, so PARSER already exists when the default
            // instance is created here.
            DEFAULT_INSTANCE = new UnicodeSymbol();
        }

        public static UnicodeSymbol getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnicodeSymbol> parser() {
            return PARSER;
        }

        @Override
        public Parser<UnicodeSymbol> getParserForType() {
            return PARSER;
        }

        /**
         * Read view of the nested message's two int32 values, shared by Q and its builder.
         */
        public interface QOrBuilder extends
                MessageOrBuilder {

            /**
             * <code>int32 section = 1;</code>
             *
             * @return The section.
             */
            int getSection();

            /**
             * <code>int32 src_num = 2;</code>
             *
             * @return The srcNum.
             */
            int getSrcNum();
        }

        /**
         * Protobuf type {@code Statistics.Generated.UnicodeSymbol.Q}
         */
        public static final class Q extends
                GeneratedMessageV3 implements
                QOrBuilder {
            private static final long serialVersionUID = 0L;

            // Use Q.newBuilder() to construct.
            private Q(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Both values start at 0, the proto3 default.
             */
            private Q() {
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Same loop as the outer parser: tag 8 is field 1 and tag 16 is field 2, both plain
             * varints. A repeated tag overwrites the earlier value, and any other tag goes to
             * unknownFields.
             */
            private Q(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!parseUnknownFieldProto3(
                                        input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                // The last occurrence wins; for example, field-1 values 4 and then
                                // 7 leave section at 7.
                                section_ = input.readInt32();
                                break;
                            }
                            case 16: {
                                srcNum_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e).setUnfinishedMessage(this);
                } finally {
                    // Built even on failure, so the unfinished message keeps what was read.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                // Nested type index 0 of the outer message's descriptor.
                return UnicodeSymbolOuterClass.internal_static_Statistics_Generated_UnicodeSymbol_Q_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UnicodeSymbolOuterClass.internal_static_Statistics_Generated_UnicodeSymbol_Q_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Q.class, Builder.class);
            }

            /**
             * Field numbers of the nested message, also used as salts in hashCode.
             */
            public static final int SECTION_FIELD_NUMBER = 1;
            private int section_;

            /**
             * <code>int32 section = 1;</code>
             *
             * @return The section.
             */
            @Override
            public int getSection() {
                return section_;
            }

            public static final int SRC_NUM_FIELD_NUMBER = 2;
            private int srcNum_;

            /**
             * <code>int32 src_num = 2;</code>
             *
             * @return The srcNum.
             */
            @Override
            public int getSrcNum() {
                return srcNum_;
            }

            private byte memoizedIsInitialized = -1;

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }

                // There are no required values, so the cached answer is always 1.
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Zero values are omitted, as proto3 does. A Q with both values 0 and no unknown
                // fields therefore writes zero bytes.
                if (section_ != 0) {
                    output.writeInt32(1, section_);
                }
                if (srcNum_ != 0) {
                    output.writeInt32(2, srcNum_);
                }
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // Example: section 5 costs 1 tag byte plus 1 value byte, 2 in all; src_num -1
                // costs 1 plus 10, 11 in all, since a negative int32 varint takes ten bytes.
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                if (section_ != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(1, section_);
                }
                if (srcNum_ != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(2, srcNum_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Q)) {
                    return super.equals(obj);
                }
                Q other = (Q) obj;

                // Compares the two ints directly, then the unknown fields.
                if (getSection() != other.getSection()) {
                    return false;
                }
                if (getSrcNum() != other.getSrcNum()) {
                    return false;
                }
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // Both values always contribute, whether zero or not.
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                hash = (37 * hash) + SECTION_FIELD_NUMBER;
                hash = (53 * hash) + getSection();
                hash = (37 * hash) + SRC_NUM_FIELD_NUMBER;
                hash = (53 * hash) + getSrcNum();
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            public static Q parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Q parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Q parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Q parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Q parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Q parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Q parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Q parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Q parseDelimitedFrom(
                    InputStream input)
                    throws IOException {
                // Length-prefixed read, as for the outer message; returns null if the stream is
                // already at its end.
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }

            public static Q parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Q parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Q parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(
                    Q prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public Builder toBuilder() {
                // The default instance yields an empty builder without a merge.
                return this == DEFAULT_INSTANCE
                        ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            protected Builder newBuilderForType(
                    BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            @Override
            public Q getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Holds section and src_num as plain ints. Every setter calls onChanged, so an
             * enclosing builder, such as the outer qBuilder_, sees the change.
             */
            public static final class Builder extends
                    GeneratedMessageV3.Builder<Builder> implements
                    QOrBuilder {
                public static final Descriptors.Descriptor
                getDescriptor() {
                    return UnicodeSymbolOuterClass.internal_static_Statistics_Generated_UnicodeSymbol_Q_descriptor;
                }

                @Override
                protected FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return UnicodeSymbolOuterClass.internal_static_Statistics_Generated_UnicodeSymbol_Q_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    Q.class, Builder.class);
                }

                // Construct using UnicodeSymbol.Q.newBuilder()
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (Q.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public Builder clear() {
                    // super.clear resets unknown fields, then both values return to 0.
                    super.clear();
                    section_ = 0;

                    srcNum_ = 0;

                    return this;
                }

                @Override
                public Descriptors.Descriptor
                getDescriptorForType() {
                    return UnicodeSymbolOuterClass.internal_static_Statistics_Generated_UnicodeSymbol_Q_descriptor;
                }

                @Override
                public Q getDefaultInstanceForType() {
                    return Q.getDefaultInstance();
                }

                @Override
                public Q build() {
                    // Never throws, because Q has no required fields.
                    Q result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public Q buildPartial() {
                    // Copies the two ints into a new immutable Q.
                    Q result = new Q(this);
                    result.section_ = section_;
                    result.srcNum_ = srcNum_;
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public Builder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }

                @Override
                public Builder clearField(
                        Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public Builder clearOneof(
                        Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public Builder setRepeatedField(
                        Descriptors.FieldDescriptor field,
                        int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final Builder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFieldsProto3(unknownFields);
                }

                @Override
                public final Builder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof Q) {
                        return mergeFrom((Q) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public Builder mergeFrom(Q other) {
                    // The default instance has nothing to contribute, so the method returns early.
                    if (other == Q.getDefaultInstance()) {
                        return this;
                    }
                    // Only nonzero values are copied, so merging can never reset a value to 0;
                    // clearSection and clearSrcNum do that.
                    if (other.getSection() != 0) {
                        setSection(other.getSection());
                    }
                    if (other.getSrcNum() != 0) {
                        setSrcNum(other.getSrcNum());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    // On a parse error, the fields read so far are merged before the exception
                    // propagates.
                    Q parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Q) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Builder-side value copied into the message by buildPartial.
                 */
                private int section_;

                /**
                 * <code>int32 section = 1;</code>
                 *
                 * @return The section.
                 */
                @Override
                public int getSection() {
                    return section_;
                }

                /**
                 * <code>int32 section = 1;</code>
                 *
                 * @param value The section to set.
                 * @return This builder for chaining.
                 */
                public Builder setSection(int value) {

                    // Accepts any int32, including 0 and negatives; 0 means the value is omitted
                    // on the wire.
                    section_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>int32 section = 1;</code>
                 *
                 * @return This builder for chaining.
                 */
                public Builder clearSection() {

                    section_ = 0;
                    onChanged();
                    return this;
                }

                private int srcNum_;

                /**
                 * <code>int32 src_num = 2;</code>
                 *
                 * @return The srcNum.
                 */
                @Override
                public int getSrcNum() {
                    return srcNum_;
                }

                /**
                 * <code>int32 src_num = 2;</code>
                 *
                 * @param value The srcNum to set.
                 * @return This builder for chaining.
                 */
                public Builder setSrcNum(int value) {

                    srcNum_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>int32 src_num = 2;</code>
                 *
                 * @return This builder for chaining.
                 */
                public Builder clearSrcNum() {

                    srcNum_ = 0;
                    onChanged();
                    return this;
                }
            }

            /**
             * Default Q with both values 0, returned by the outer getters whenever Q is not the
             * active member.
             */
            private static final Q DEFAULT_INSTANCE;
            private static final Parser<Q>
                    PARSER = new AbstractParser<Q>() {
                @Override
                public Q parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Runs the constructor that reads the stream.
                    return new Q(input, extensionRegistry);
                }
            };

            static {
                DEFAULT_INSTANCE = new Q();
            }

            public static Q getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Q> parser() {
                return PARSER;
            }

            @Override
            public Parser<Q> getParserForType() {
                return PARSER;
            }
        }
    }

    /**
     * Assigned once by the static block below and read by the getDescriptor and
     * internalGetFieldAccessorTable methods of both message types and their builders.
     */
    private static final Descriptors.Descriptor
            internal_static_Statistics_Generated_UnicodeSymbol_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Statistics_Generated_UnicodeSymbol_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Statistics_Generated_UnicodeSymbol_Q_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Statistics_Generated_UnicodeSymbol_Q_fieldAccessorTable;
    /**
     * Not final because the assigner callback sets it during internalBuildGeneratedFileFrom.
     */
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        // The runtime parses these joined chunks as a serialized file descriptor. Its field
        // numbers, names and nesting must agree with the constants, parser tags and accessor names
        // used in this file.
        String[] descriptorData = {
                "\n\023UnicodeSymbol.proto\022\024Statistics.Genera" +
                        "ted\032\nbase.proto\032\036google/protobuf/wrapper" +
                        "s.proto\"\301\002\n\rUnicodeSymbol\0222\n\001q\030\001 \001(\0132%" +
                        ".Statistics.Generated.UnicodeSymbol.QH\0\022" +
                        "8\n\004type\030\002 \001(\0162(.Statistics.Generated.Uni" +
                        "codeSymbol.TypeH\0\022\024\n\006symbol\030\003 \003(\005B\004\310\220\033\006\032" +
                        "D\n\001Q\022\017\n\007section\030\001 \001(\005\022\026\n\007src_num\030\002 \001(\005" +
                        "B\005\302\220\033\001$:\026\242\220\033\022UNI_SYMBOL_ENTER_Q\"\\\n\004Type" +
                        "\022\014\n\010tUnknown\020\000\022 \n\003tQS\020\001\032\027\242\220\033\023UNI_SYMBOL_" +
                        "ENTER_QS\022$\n\005tSpec\020\002\032\031\242\220\033\025UNI_SYMBOL_ENT" +
                        "ER_SPECB\010\n\006q_typeB$\n\"com.calvera." +
                        "stat.conseventsb\006proto3"
        };
        // The callback stores the built root in descriptor. Returning null means no extension
        // registry is supplied at this point.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor, links it against the two dependency descriptors, and then
        // calls the assigner.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                Base.getDescriptor(),
                                WrappersProto.getDescriptor(),
                        }, assigner);
        // Message type index 0 is UnicodeSymbol; these indices follow the declaration order in the
        // descriptor data.
        internal_static_Statistics_Generated_UnicodeSymbol_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Camel-case property names that the accessor table resolves by reflection to get, set,
        // has and clear methods: the three fields and, last, the oneof, through getQTypeCase and
        // clearQType.
        internal_static_Statistics_Generated_UnicodeSymbol_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Statistics_Generated_UnicodeSymbol_descriptor,
                new String[]{"Q", "Type", "Symbol", "QType",});
        internal_static_Statistics_Generated_UnicodeSymbol_Q_descriptor =
                internal_static_Statistics_Generated_UnicodeSymbol_descriptor.getNestedTypes().get(0);
        // Accessor names for the two nested values, resolved to getSection and setSection, and
        // getSrcNum and setSrcNum.
        internal_static_Statistics_Generated_UnicodeSymbol_Q_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Statistics_Generated_UnicodeSymbol_Q_descriptor,
                new String[]{"Section", "SrcNum",});
        // Registers the extensions declared in Base, so option values in this descriptor that use
        // them are read as typed extensions instead of unknown fields.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldPrefix);
        registry.add(Base.fieldRepQuotes);
        registry.add(Base.messageText);
        registry.add(Base.valueText);
        // Re-reads the descriptor's options with the registry filled above.
        Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
        // Touches both dependencies so their descriptors are initialised along with this holder.
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }
}
