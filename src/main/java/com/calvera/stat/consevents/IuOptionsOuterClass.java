/*
 * Defines the IuOptions protobuf message, which carries a proxy type enum, five boolean flags and
 * a test-result enum, along with its builder, its two nested enums and the static descriptor
 * wiring that reflection relies on. Bytes come in through the static parseFrom methods, which all
 * route to PARSER and from there to the private stream constructor; that constructor fills fields
 * tag by tag and keeps unrecognized tags in unknownFields. writeTo and getSerializedSize walk the
 * same fields back out and skip any field that holds its zero value. Callers set values on a
 * Builder, and buildPartial copies them into a new message; the outer class's static initializer
 * must run first, because it builds the descriptors and accessor tables that both classes read.
 */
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

/**
 * Holds no state of its own beyond the static descriptor fields; it acts as a namespace for the
 * message type and the file-level descriptor that the static block at the end assembles.
 */
public final class IuOptionsOuterClass {
    /**
     * Private so the holder class cannot be instantiated; every member is static or nested.
     */
    private IuOptionsOuterClass() {}
    /**
     * The body is empty, so calling this leaves the registry unchanged; nothing in this file
     * declares extensions of its own.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Widens the full registry to the lite type and delegates, so both overloads share one (empty)
     * behavior.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    /**
     * Read-only view shared by the IuOptions message and its Builder, so code that only reads
     * fields can accept either one. Each enum field has two getters: the Value form returns the
     * raw wire number, and the typed form maps it to a constant.
     */
    public interface IuOptionsOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Statistics.Generated.IuOptions)
            MessageOrBuilder {

        /**
         * .Statistics.Generated.IuOptions.ProxyType proxy_type = 1;
         */
        int getProxyTypeValue();
        /**
         * .Statistics.Generated.IuOptions.ProxyType proxy_type = 1;
         */
        IuOptions.ProxyType getProxyType();

        /**
         * bool update_demo = 2;
         */
        boolean getUpdateDemo();

        /**
         * bool extended_report = 3;
         */
        boolean getExtendedReport();

        /**
         * bool tech_report = 4;
         */
        boolean getTechReport();

        /**
         * bool receive_inet_auth = 5;
         */
        boolean getReceiveInetAuth();

        /**
         * bool test_inet_clicked = 6;
         */
        boolean getTestInetClicked();

        /**
         * .Statistics.Generated.IuOptions.TestInetResult test_inet_result = 7;
         */
        int getTestInetResultValue();
        /**
         * .Statistics.Generated.IuOptions.TestInetResult test_inet_result = 7;
         */
        IuOptions.TestInetResult getTestInetResult();
    }
    /**
     * Protobuf type {@code Statistics.Generated.IuOptions}
     */
    public  static final class IuOptions extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Statistics.Generated.IuOptions)
            IuOptionsOrBuilder {
        /**
         * Fixed at zero so that serialized Java forms of this class do not depend on a computed
         * class hash.
         */
        private static final long serialVersionUID = 0L;
        // Use IuOptions.newBuilder() to construct.
        private IuOptions(GeneratedMessageV3.Builder<?> builder) {
            // Used by buildPartial; the base class takes the builder's unknown fields, and
            // buildPartial then copies the declared fields one by one.
            super(builder);
        }
        /**
         * Gives every field its zero value (0 for the enums, which is ptUnknown and tirUnknown,
         * and false for the flags). It backs DEFAULT_INSTANCE and is also the first step of the
         * parsing constructor, so fields missing from the input keep these values.
         */
        private IuOptions() {
            proxyType_ = 0;
            updateDemo_ = false;
            extendedReport_ = false;
            techReport_ = false;
            receiveInetAuth_ = false;
            testInetClicked_ = false;
            testInetResult_ = 0;
        }

        /**
         * Returns the tags seen during parsing that matched none of the seven known cases; writeTo
         * re-emits them so unknown data survives a parse and write round trip.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parses one message from the stream. Each tag packs the field number shifted left by
         * three bits with the wire type in the low bits, and the switch matches those packed
         * numbers. The loop runs until readTag returns 0 (end of input) or an unknown-field
         * handler reports a group end. When a field number repeats, the later value wins.
         */
        private IuOptions(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Resets every field to its default before reading, so a field absent from the input
            // reads back as 0 or false.
            this();
            // A null registry is rejected up front, even when the input holds no unknown fields
            // that would need it.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Accumulates any field this constructor does not recognize; it is built into
            // unknownFields in the finally block whether or not parsing succeeds.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is exhausted, which the first case below
                    // treats as the normal end of the message.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. The raw
                        // number is stored without checking it against ProxyType, so an undefined
                        // number such as 9 is kept as is and later reads as UNRECOGNIZED through
                        // getProxyType.
                        case 8: {
                            int rawValue = input.readEnum();

                            proxyType_ = rawValue;
                            break;
                        }
                        // Tag 16 is field 2 as a varint (2 << 3 = 16); readBool treats any nonzero
                        // varint as true.
                        case 16: {

                            updateDemo_ = input.readBool();
                            break;
                        }
                        // Tag 24 is field 3 as a varint (3 << 3 = 24).
                        case 24: {

                            extendedReport_ = input.readBool();
                            break;
                        }
                        // Tag 32 is field 4 as a varint (4 << 3 = 32).
                        case 32: {

                            techReport_ = input.readBool();
                            break;
                        }
                        // Tag 40 is field 5 as a varint (5 << 3 = 40).
                        case 40: {

                            receiveInetAuth_ = input.readBool();
                            break;
                        }
                        // Tag 48 is field 6 as a varint (6 << 3 = 48).
                        case 48: {

                            testInetClicked_ = input.readBool();
                            break;
                        }
                        // Tag 56 is field 7 as a varint (7 << 3 = 56). As with field 1, any number
                        // is stored, including ones TestInetResult does not define.
                        case 56: {
                            int rawValue = input.readEnum();

                            testInetResult_ = rawValue;
                            break;
                        }
                        // Any other tag, including a known field number sent with an unexpected
                        // wire type, goes to the unknown-field set. A false return means the tag
                        // closed a group, which ends this message.
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so that Builder.mergeFrom
                // can recover the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Plain I/O failures are rewrapped as protocol exceptions so callers see a single
                // exception type, still carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so the partial message handed out with an
                // exception also has its unknown fields in place.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Reads the static field set by the outer class initializer; calling it forces that
         * initializer to run first.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return com.calvera.stat.consevents.IuOptionsOuterClass.internal_static_Statistics_Generated_IuOptions_descriptor;
        }

        /**
         * Supplies the table that the base class uses for reflective get and set by descriptor.
         * ensureFieldAccessorsInitialized resolves the accessor methods lazily on first use.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.calvera.stat.consevents.IuOptionsOuterClass.internal_static_Statistics_Generated_IuOptions_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IuOptions.class, Builder.class);
        }

        /**
         * Protobuf enum {@code Statistics.Generated.IuOptions.ProxyType}
         */
        public enum ProxyType
                implements ProtocolMessageEnum {
            /**
             * ptUnknown = 0;
             */
            ptUnknown(0),
            /**
             * ptNo = 1;
             */
            ptNo(1),
            /**
             * ptAuto = 2;
             */
            ptAuto(2),
            /**
             * ptManual = 3;
             */
            ptManual(3),
            /**
             * Stands for any wire number outside 0 to 3. It is never stored in the message, which
             * keeps the raw int; the typed getters return it when forNumber finds no match, and it
             * has no number of its own.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * ptUnknown = 0;
             */
            public static final int ptUnknown_VALUE = 0;
            /**
             * ptNo = 1;
             */
            public static final int ptNo_VALUE = 1;
            /**
             * ptAuto = 2;
             */
            public static final int ptAuto_VALUE = 2;
            /**
             * ptManual = 3;
             */
            public static final int ptManual_VALUE = 3;


            /**
             * Throws for UNRECOGNIZED because its -1 is not a real wire value; passing
             * UNRECOGNIZED to setProxyType therefore fails here.
             */
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static ProxyType valueOf(int value) {
                // Kept as a thin alias; it returns exactly what forNumber returns, null for
                // undefined numbers included.
                return forNumber(value);
            }

            /**
             * Maps a wire number to a constant and returns null for anything else, for example
             * forNumber(3) gives ptManual and forNumber(7) gives null. Callers in this file turn
             * that null into UNRECOGNIZED.
             */
            public static ProxyType forNumber(int value) {
                switch (value) {
                    case 0: return ptUnknown;
                    case 1: return ptNo;
                    case 2: return ptAuto;
                    case 3: return ptManual;
                    default: return null;
                }
            }

            /**
             * Exposes the number-to-constant lookup as the map object that protobuf runtime code
             * expects for enum fields.
             */
            public static Internal.EnumLiteMap<ProxyType>
            internalGetValueMap() {
                return internalValueMap;
            }
            /**
             * A single shared instance that only forwards to forNumber, so it follows the same
             * null-for-unknown rule.
             */
            private static final Internal.EnumLiteMap<
                    ProxyType> internalValueMap =
                    new Internal.EnumLiteMap<ProxyType>() {
                        public ProxyType findValueByNumber(int number) {
                            return ProxyType.forNumber(number);
                        }
                    };

            /**
             * Looks up the descriptor value by ordinal, which relies on the constants being
             * declared in the same order as the enum's values in the descriptor.
             */
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // ProxyType is the first enum nested in the IuOptions descriptor, hence index 0;
                // TestInetResult uses index 1.
                return IuOptions.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached because values() returns a new array on every call; valueOf(descriptor)
             * indexes into it.
             */
            private static final ProxyType[] VALUES = values();

            /**
             * Converts a reflective value descriptor back to a constant. A descriptor from another
             * enum type is rejected, and an index of -1 maps to UNRECOGNIZED; any other index is
             * used directly as the position in VALUES.
             */
            public static ProxyType valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }

            /**
             * The wire number passed to the constructor; -1 only for UNRECOGNIZED.
             */
            private final int value;

            ProxyType(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:Statistics.Generated.IuOptions.ProxyType)
        }

        /**
         * Protobuf enum {@code Statistics.Generated.IuOptions.TestInetResult}
         */
        public enum TestInetResult
                implements ProtocolMessageEnum {
            /**
             * tirUnknown = 0;
             */
            tirUnknown(0),
            /**
             * tirNeverMade = 1;
             */
            tirNeverMade(1),
            /**
             * tirAllServersReachable = 2;
             */
            tirAllServersReachable(2),
            /**
             * tirAllReceiveServersReachable = 3;
             */
            tirAllReceiveServersReachable(3),
            /**
             * tirAtLeastOneReceiveServerUpStatServerUp = 4;
             */
            tirAtLeastOneReceiveServerUpStatServerUp(4),
            /**
             * tirAtLeastOneReceiveServerUpStatServerDown = 5;
             */
            tirAtLeastOneReceiveServerUpStatServerDown(5),
            /**
             * tirNoServersReachable = 6;
             */
            tirNoServersReachable(6),
            /**
             * Stands for any wire number outside 0 to 6, which the message keeps raw while the
             * typed getter reports this constant.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * tirUnknown = 0;
             */
            public static final int tirUnknown_VALUE = 0;
            /**
             * tirNeverMade = 1;
             */
            public static final int tirNeverMade_VALUE = 1;
            /**
             * tirAllServersReachable = 2;
             */
            public static final int tirAllServersReachable_VALUE = 2;
            /**
             * tirAllReceiveServersReachable = 3;
             */
            public static final int tirAllReceiveServersReachable_VALUE = 3;
            /**
             * tirAtLeastOneReceiveServerUpStatServerUp = 4;
             */
            public static final int tirAtLeastOneReceiveServerUpStatServerUp_VALUE = 4;
            /**
             * tirAtLeastOneReceiveServerUpStatServerDown = 5;
             */
            public static final int tirAtLeastOneReceiveServerUpStatServerDown_VALUE = 5;
            /**
             * tirNoServersReachable = 6;
             */
            public static final int tirNoServersReachable_VALUE = 6;


            /**
             * Same rule as ProxyType: UNRECOGNIZED has no wire number, so asking for one throws.
             */
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static TestInetResult valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for numbers outside 0 to 6, for example forNumber(6) gives
             * tirNoServersReachable and forNumber(-1) gives null.
             */
            public static TestInetResult forNumber(int value) {
                switch (value) {
                    case 0: return tirUnknown;
                    case 1: return tirNeverMade;
                    case 2: return tirAllServersReachable;
                    case 3: return tirAllReceiveServersReachable;
                    case 4: return tirAtLeastOneReceiveServerUpStatServerUp;
                    case 5: return tirAtLeastOneReceiveServerUpStatServerDown;
                    case 6: return tirNoServersReachable;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<TestInetResult>
            internalGetValueMap() {
                return internalValueMap;
            }
            /**
             * Forwards to forNumber, so runtime lookups share its null result for undefined
             * numbers.
             */
            private static final Internal.EnumLiteMap<
                    TestInetResult> internalValueMap =
                    new Internal.EnumLiteMap<TestInetResult>() {
                        public TestInetResult findValueByNumber(int number) {
                            return TestInetResult.forNumber(number);
                        }
                    };

            /**
             * Depends on declaration order matching the descriptor's value order, since it indexes
             * by ordinal.
             */
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // Second nested enum of the IuOptions descriptor, hence index 1.
                return IuOptions.getDescriptor().getEnumTypes().get(1);
            }

            /**
             * Cached copy of values() so that valueOf(descriptor) does not allocate an array on
             * each call.
             */
            private static final TestInetResult[] VALUES = values();

            /**
             * Rejects descriptors of other enum types, maps index -1 to UNRECOGNIZED, and
             * otherwise returns the constant at that index.
             */
            public static TestInetResult valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }

            private final int value;

            TestInetResult(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:Statistics.Generated.IuOptions.TestInetResult)
        }

        /**
         * Field numbers double as the keys written on the wire and as inputs to hashCode.
         */
        public static final int PROXY_TYPE_FIELD_NUMBER = 1;
        /**
         * Stores the raw wire number rather than a constant, so values this code does not define
         * survive parsing and re-serialization unchanged.
         */
        private int proxyType_;
        /**
         * .Statistics.Generated.IuOptions.ProxyType proxy_type = 1;
         */
        public int getProxyTypeValue() {
            return proxyType_;
        }
        /**
         * .Statistics.Generated.IuOptions.ProxyType proxy_type = 1;
         */
        public ProxyType getProxyType() {
            // Example: if proxyType_ is 5, valueOf returns null, so this returns UNRECOGNIZED
            // while getProxyTypeValue still returns 5.
            @SuppressWarnings("deprecation")
            ProxyType result = ProxyType.valueOf(proxyType_);
            return result == null ? ProxyType.UNRECOGNIZED : result;
        }

        public static final int UPDATE_DEMO_FIELD_NUMBER = 2;
        private boolean updateDemo_;
        /**
         * bool update_demo = 2;
         */
        public boolean getUpdateDemo() {
            return updateDemo_;
        }

        public static final int EXTENDED_REPORT_FIELD_NUMBER = 3;
        private boolean extendedReport_;
        /**
         * bool extended_report = 3;
         */
        public boolean getExtendedReport() {
            return extendedReport_;
        }

        public static final int TECH_REPORT_FIELD_NUMBER = 4;
        private boolean techReport_;
        /**
         * bool tech_report = 4;
         */
        public boolean getTechReport() {
            return techReport_;
        }

        public static final int RECEIVE_INET_AUTH_FIELD_NUMBER = 5;
        private boolean receiveInetAuth_;
        /**
         * bool receive_inet_auth = 5;
         */
        public boolean getReceiveInetAuth() {
            return receiveInetAuth_;
        }

        public static final int TEST_INET_CLICKED_FIELD_NUMBER = 6;
        private boolean testInetClicked_;
        /**
         * bool test_inet_clicked = 6;
         */
        public boolean getTestInetClicked() {
            return testInetClicked_;
        }

        public static final int TEST_INET_RESULT_FIELD_NUMBER = 7;
        /**
         * Raw wire number for field 7; 0 (tirUnknown) is the default and is never written out.
         */
        private int testInetResult_;
        /**
         * .Statistics.Generated.IuOptions.TestInetResult test_inet_result = 7;
         */
        public int getTestInetResultValue() {
            return testInetResult_;
        }
        /**
         * .Statistics.Generated.IuOptions.TestInetResult test_inet_result = 7;
         */
        public TestInetResult getTestInetResult() {
            // Undefined numbers come back as UNRECOGNIZED; use getTestInetResultValue to see the
            // stored number.
            @SuppressWarnings("deprecation")
            TestInetResult result = TestInetResult.valueOf(testInetResult_);
            return result == null ? TestInetResult.UNRECOGNIZED : result;
        }

        /**
         * Caches the initialization check: -1 means not yet computed, 1 true, 0 false. The message
         * has no required fields, so the check always ends at 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Always returns true; on the first call it only records 1 so later calls return straight
         * from the cache.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order and omits any that hold a zero value, so the default
         * instance writes only its unknown fields. Unknown fields come last, after the seven known
         * ones.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // ptUnknown's number is 0, so a proxy type of 0 is left off the wire and reads back as
            // 0 anyway.
            if (proxyType_ != ProxyType.ptUnknown.getNumber()) {
                output.writeEnum(1, proxyType_);
            }
            if (updateDemo_ != false) {
                output.writeBool(2, updateDemo_);
            }
            if (extendedReport_ != false) {
                output.writeBool(3, extendedReport_);
            }
            if (techReport_ != false) {
                output.writeBool(4, techReport_);
            }
            if (receiveInetAuth_ != false) {
                output.writeBool(5, receiveInetAuth_);
            }
            if (testInetClicked_ != false) {
                output.writeBool(6, testInetClicked_);
            }
            // Same zero-skip rule for field 7, with tirUnknown as the zero.
            if (testInetResult_ != TestInetResult.tirUnknown.getNumber()) {
                output.writeEnum(7, testInetResult_);
            }
            // Re-emits tags kept from parsing so that data this code does not understand is not
            // lost.
            unknownFields.writeTo(output);
        }

        /**
         * Must count exactly the bytes that writeTo emits, using the same zero-skip conditions.
         * The result is cached in memoizedSize, where -1 means not yet computed. Example:
         * proxy_type ptAuto (2) and update_demo true give 1 tag byte + 1 value byte for each, so 4
         * bytes plus any unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (proxyType_ != ProxyType.ptUnknown.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, proxyType_);
            }
            if (updateDemo_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(2, updateDemo_);
            }
            if (extendedReport_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(3, extendedReport_);
            }
            if (techReport_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(4, techReport_);
            }
            if (receiveInetAuth_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(5, receiveInetAuth_);
            }
            if (testInetClicked_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(6, testInetClicked_);
            }
            if (testInetResult_ != TestInetResult.tirUnknown.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(7, testInetResult_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two messages are equal when every raw field value and the unknown fields match. Enum
         * fields compare raw ints, so two different undefined numbers are not equal even though
         * both read as UNRECOGNIZED. Objects of other types go to the base class comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof IuOptions)) {
                return super.equals(obj);
            }
            IuOptions other = (IuOptions) obj;

            return proxyType_ == other.proxyType_
                    && (getUpdateDemo()
                    == other.getUpdateDemo())
                    && (getExtendedReport()
                    == other.getExtendedReport())
                    && (getTechReport()
                    == other.getTechReport())
                    && (getReceiveInetAuth()
                    == other.getReceiveInetAuth())
                    && (getTestInetClicked()
                    == other.getTestInetClicked())
                    && testInetResult_ == other.testInetResult_
                    && unknownFields.equals(other.unknownFields);
        }

        /**
         * Cached in memoizedHashCode, where 0 means not yet computed; a hash that happens to be 0
         * is recomputed on each call. It mixes the descriptor, then each field's number and value
         * with fixed multipliers, and finally the unknown fields, matching what equals compares.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + PROXY_TYPE_FIELD_NUMBER;
            hash = (53 * hash) + proxyType_;
            hash = (37 * hash) + UPDATE_DEMO_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getUpdateDemo());
            hash = (37 * hash) + EXTENDED_REPORT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getExtendedReport());
            hash = (37 * hash) + TECH_REPORT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getTechReport());
            hash = (37 * hash) + RECEIVE_INET_AUTH_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getReceiveInetAuth());
            hash = (37 * hash) + TEST_INET_CLICKED_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getTestInetClicked());
            hash = (37 * hash) + TEST_INET_RESULT_FIELD_NUMBER;
            hash = (53 * hash) + testInetResult_;
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every byte-based overload goes through PARSER, so all of them share the stream
         * constructor's behavior on unknown tags and malformed data.
         */
        public static IuOptions parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static IuOptions parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static IuOptions parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static IuOptions parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static IuOptions parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static IuOptions parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream overloads use parseWithIOException so that I/O failures reach the caller as
         * IOException instead of a wrapped protocol exception.
         */
        public static IuOptions parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static IuOptions parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then that many bytes as one message, so several
         * messages can be read in sequence from one stream.
         */
        public static IuOptions parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static IuOptions parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static IuOptions parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static IuOptions parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from the default instance, which yields a builder with every field at its zero
         * value.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies only the prototype's non-default fields, following the rules of
         * mergeFrom(IuOptions).
         */
        public static Builder newBuilder(IuOptions prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * The default instance gets a plain new builder, since merging it would copy nothing; any
         * other message is merged into a fresh builder.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when this message is nested inside another builder; the parent is notified when
         * this builder changes.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code Statistics.Generated.IuOptions}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Statistics.Generated.IuOptions)
                IuOptionsOrBuilder {
            /**
             * Mutable counterpart of IuOptions. Setters record changes through onChanged and
             * return the builder for chaining, and build or buildPartial copies the current values
             * into a new message.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return com.calvera.stat.consevents.IuOptionsOuterClass.internal_static_Statistics_Generated_IuOptions_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return com.calvera.stat.consevents.IuOptionsOuterClass.internal_static_Statistics_Generated_IuOptions_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                IuOptions.class, Builder.class);
            }

            // Construct using com.calvera.stat.consevents.IuOptionsOuterClass.IuOptions.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }
            /**
             * Resets every field to its zero value and lets the base class drop any unknown
             * fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                proxyType_ = 0;

                updateDemo_ = false;

                extendedReport_ = false;

                techReport_ = false;

                receiveInetAuth_ = false;

                testInetClicked_ = false;

                testInetResult_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return com.calvera.stat.consevents.IuOptionsOuterClass.internal_static_Statistics_Generated_IuOptions_descriptor;
            }

            @Override
            public IuOptions getDefaultInstanceForType() {
                return IuOptions.getDefaultInstance();
            }

            /**
             * The message's isInitialized is always true, so the exception branch is not reached
             * and the result matches buildPartial.
             */
            @Override
            public IuOptions build() {
                IuOptions result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all seven fields into a new message; the builder stays usable afterward, and
             * onBuilt tells the base class that a build took place.
             */
            @Override
            public IuOptions buildPartial() {
                IuOptions result = new IuOptions(this);
                result.proxyType_ = proxyType_;
                result.updateDemo_ = updateDemo_;
                result.extendedReport_ = extendedReport_;
                result.techReport_ = techReport_;
                result.receiveInetAuth_ = receiveInetAuth_;
                result.testInetClicked_ = testInetClicked_;
                result.testInetResult_ = testInetResult_;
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
            /**
             * Takes the field-by-field path when the other message is an IuOptions and otherwise
             * falls back to the base class's descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof IuOptions) {
                    return mergeFrom((IuOptions)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields that are non-default in other overwrite this builder, so a zero value
             * cannot clear a value already set. Example: if this builder has update_demo true and
             * other has it false, it stays true. Unknown fields are merged as well, and merging
             * the default instance returns at once.
             */
            public Builder mergeFrom(IuOptions other) {
                if (other == IuOptions.getDefaultInstance()) return this;
                if (other.proxyType_ != 0) {
                    setProxyTypeValue(other.getProxyTypeValue());
                }
                if (other.getUpdateDemo() != false) {
                    setUpdateDemo(other.getUpdateDemo());
                }
                if (other.getExtendedReport() != false) {
                    setExtendedReport(other.getExtendedReport());
                }
                if (other.getTechReport() != false) {
                    setTechReport(other.getTechReport());
                }
                if (other.getReceiveInetAuth() != false) {
                    setReceiveInetAuth(other.getReceiveInetAuth());
                }
                if (other.getTestInetClicked() != false) {
                    setTestInetClicked(other.getTestInetClicked());
                }
                if (other.testInetResult_ != 0) {
                    setTestInetResultValue(other.getTestInetResultValue());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Fixed at true because the message has no required fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses with PARSER. On failure, whatever was read before the error is still merged
             * through the finally block before the underlying exception is thrown, so the builder
             * can hold a partial result after an exception.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                IuOptions parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IuOptions) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Raw wire number, so setProxyTypeValue can store numbers ProxyType does not define.
             */
            private int proxyType_ = 0;
            /**
             * .Statistics.Generated.IuOptions.ProxyType proxy_type = 1;
             */
            public int getProxyTypeValue() {
                return proxyType_;
            }
            /**
             * .Statistics.Generated.IuOptions.ProxyType proxy_type = 1;
             */
            public Builder setProxyTypeValue(int value) {
                proxyType_ = value;
                onChanged();
                return this;
            }
            /**
             * .Statistics.Generated.IuOptions.ProxyType proxy_type = 1;
             */
            public ProxyType getProxyType() {
                @SuppressWarnings("deprecation")
                ProxyType result = ProxyType.valueOf(proxyType_);
                return result == null ? ProxyType.UNRECOGNIZED : result;
            }
            /**
             * .Statistics.Generated.IuOptions.ProxyType proxy_type = 1;
             */
            public Builder setProxyType(ProxyType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                proxyType_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * .Statistics.Generated.IuOptions.ProxyType proxy_type = 1;
             */
            public Builder clearProxyType() {

                // Zero is ptUnknown, which writeTo omits.
                proxyType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Defaults to false, which writeTo skips, so a builder that never sets this flag
             * serializes nothing for field 2.
             */
            private boolean updateDemo_ ;
            /**
             * bool update_demo = 2;
             */
            public boolean getUpdateDemo() {
                return updateDemo_;
            }
            /**
             * bool update_demo = 2;
             */
            public Builder setUpdateDemo(boolean value) {

                updateDemo_ = value;
                onChanged();
                return this;
            }
            /**
             * bool update_demo = 2;
             */
            public Builder clearUpdateDemo() {

                updateDemo_ = false;
                onChanged();
                return this;
            }

            private boolean extendedReport_ ;
            /**
             * bool extended_report = 3;
             */
            public boolean getExtendedReport() {
                return extendedReport_;
            }
            /**
             * bool extended_report = 3;
             */
            public Builder setExtendedReport(boolean value) {

                extendedReport_ = value;
                onChanged();
                return this;
            }
            /**
             * bool extended_report = 3;
             */
            public Builder clearExtendedReport() {

                extendedReport_ = false;
                onChanged();
                return this;
            }

            private boolean techReport_ ;
            /**
             * bool tech_report = 4;
             */
            public boolean getTechReport() {
                return techReport_;
            }
            /**
             * bool tech_report = 4;
             */
            public Builder setTechReport(boolean value) {

                techReport_ = value;
                onChanged();
                return this;
            }
            /**
             * bool tech_report = 4;
             */
            public Builder clearTechReport() {

                techReport_ = false;
                onChanged();
                return this;
            }

            private boolean receiveInetAuth_ ;
            /**
             * bool receive_inet_auth = 5;
             */
            public boolean getReceiveInetAuth() {
                return receiveInetAuth_;
            }
            /**
             * bool receive_inet_auth = 5;
             */
            public Builder setReceiveInetAuth(boolean value) {

                receiveInetAuth_ = value;
                onChanged();
                return this;
            }
            /**
             * bool receive_inet_auth = 5;
             */
            public Builder clearReceiveInetAuth() {

                receiveInetAuth_ = false;
                onChanged();
                return this;
            }

            private boolean testInetClicked_ ;
            /**
             * bool test_inet_clicked = 6;
             */
            public boolean getTestInetClicked() {
                return testInetClicked_;
            }
            /**
             * bool test_inet_clicked = 6;
             */
            public Builder setTestInetClicked(boolean value) {

                testInetClicked_ = value;
                onChanged();
                return this;
            }
            /**
             * bool test_inet_clicked = 6;
             */
            public Builder clearTestInetClicked() {

                testInetClicked_ = false;
                onChanged();
                return this;
            }

            /**
             * Raw wire number for field 7, starting at tirUnknown's 0.
             */
            private int testInetResult_ = 0;
            /**
             * .Statistics.Generated.IuOptions.TestInetResult test_inet_result = 7;
             */
            public int getTestInetResultValue() {
                return testInetResult_;
            }
            /**
             * .Statistics.Generated.IuOptions.TestInetResult test_inet_result = 7;
             */
            public Builder setTestInetResultValue(int value) {
                testInetResult_ = value;
                onChanged();
                return this;
            }
            /**
             * .Statistics.Generated.IuOptions.TestInetResult test_inet_result = 7;
             */
            public TestInetResult getTestInetResult() {
                @SuppressWarnings("deprecation")
                TestInetResult result = TestInetResult.valueOf(testInetResult_);
                return result == null ? TestInetResult.UNRECOGNIZED : result;
            }
            /**
             * .Statistics.Generated.IuOptions.TestInetResult test_inet_result = 7;
             */
            public Builder setTestInetResult(TestInetResult value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                testInetResult_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * .Statistics.Generated.IuOptions.TestInetResult test_inet_result = 7;
             */
            public Builder clearTestInetResult() {

                testInetResult_ = 0;
                onChanged();
                return this;
            }
            /**
             * Uses the proto3 form of the base setter, the same rule the stream constructor
             * follows for unknown data.
             */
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


            // @@protoc_insertion_point(builder_scope:Statistics.Generated.IuOptions)
        }

        // @@protoc_insertion_point(class_scope:Statistics.Generated.IuOptions)
        private static final IuOptions DEFAULT_INSTANCE;
        static {
            // Built with the no-argument constructor, so every field is at its zero value;
            // newBuilder, toBuilder and mergeFrom compare against this instance by identity.
            DEFAULT_INSTANCE = new IuOptions();
        }

        public static IuOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parse builds a new message through the stream constructor, which carries any
         * partial message on its exceptions.
         */
        private static final Parser<IuOptions>
                PARSER = new AbstractParser<IuOptions>() {
            @Override
            public IuOptions parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new IuOptions(input, extensionRegistry);
            }
        };

        public static Parser<IuOptions> parser() {
            return PARSER;
        }

        @Override
        public Parser<IuOptions> getParserForType() {
            return PARSER;
        }

        @Override
        public IuOptions getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Assigned once in the static block below; the message and builder classes read them for
     * descriptors and reflection.
     */
    private static final Descriptors.Descriptor
            internal_static_Statistics_Generated_IuOptions_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Statistics_Generated_IuOptions_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * initializer.
     */
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized form of the file descriptor, split across string literals that are
        // concatenated at compile time; it is passed as is to the protobuf runtime, which decodes
        // it.
        String[] descriptorData = {
                "\n\017IuOptions.proto\022\024Statistics.Generated\032" +
                        "\nbase.proto\032\036google/protobuf/wrappers.prot" +
                        "o\"\375\004\n\tIuOptions\022=\n\nproxy_type\030\001 \001(\0162).St" +
                        "atistics.Generated.IuOptions.ProxyType\022\023" +
                        "\n\013update_demo\030\002 \001(\010\022\027\n\017extended_report\030\003" +
                        " \001(\010\022\023\n\013tech_report\030\004 \001(\010\022\031\n\021receive_inet" +
                        "_auth\030\005 \001(\010\022\031\n\021test_inet_clicked\030\006 \001(\010\022N" +
                        "\n\020test_inet_result\030\007 \001(\0162..Statistics.Ge" +
                        "nerated.IuOptions.TestInetResultB\004\270\220\033\004\">" +
                        "\n\tProxyType\022\r\n\tptUnknown\020\000\022\010\n\004ptNo\020\001\022\n\n\006" +
                        "ptAuto\020\002\022\014\n\010ptManual\020\003\"\223\002\n\016TestInetResu" +
                        "lt\022\016\n\ntirUnknown\020\000\022\026\n\ftirNeverMade\020\001\032\004\242" +
                        "\220\033\000\022!\n\026tirAllServersReachable\020\002\032\005\242\220\033\0010\022" +
                        "(\n\035tirAllReceiveServersReachable\020\003\032\005\242\220\033\001" +
                        "1\0223\n(tirAtLeastOneReceiveServerUpStatServ" +
                        "erUp\020\004\032\005\242\220\033\0012\0225\n*tirAtLeastOneReceiveSer" +
                        "verUpStatServerDown\020\005\032\005\242\220\033\0013\022 \n\025tirNoSe" +
                        "rversReachable\020\006\032\005\242\220\033\0014:\022\242\220\033\nIU_OPTIONS" +
                        "\260\220\033\001B$\n\"com.calvera.stat.consevents" +
                        "b\006proto3"
        };
        // The runtime calls this with the built file descriptor; returning null means no extra
        // registry is supplied at that step.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the descriptor from the data above, resolving its dependencies against the Base
        // and wrappers descriptors, which must therefore be loadable before this class is first
        // used.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                Base.getDescriptor(),
                                WrappersProto.getDescriptor(),
                        }, assigner);
        // IuOptions is the only top-level message type read here, at index 0.
        internal_static_Statistics_Generated_IuOptions_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name is joined with get and set prefixes to find accessor methods by reflection,
        // for example ProxyType resolves to getProxyType and setProxyType, so the names must match
        // the method names in the message and builder.
        internal_static_Statistics_Generated_IuOptions_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Statistics_Generated_IuOptions_descriptor,
                new String[] { "ProxyType", "UpdateDemo", "ExtendedReport", "TechReport", "ReceiveInetAuth", "TestInetClicked", "TestInetResult", });
        // Registers the custom option extensions declared in Base and re-reads the descriptor's
        // options with them, so those options are available as typed values instead of unknown
        // fields.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldQuotes);
        registry.add(Base.messageCompatibleWith);
        registry.add(Base.messageText);
        registry.add(Base.valueText);
        Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
        // The return values are discarded; the calls only ensure that both dependency classes are
        // loaded and initialized.
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

// @@protoc_insertion_point(outer_class_scope)
}
