/*
 * Defines a protobuf message, OptionalValue, that carries a numeric type code, a one-of parameter
 * holding either an int or raw bytes, and an optional nested BaseStats message, together with its
 * enums, parser and builder. The outer class's static block builds the file descriptor from
 * serialized descriptor data plus the descriptors of three dependency files. It then derives the
 * message descriptor and the reflection accessor table, which every getDescriptor and
 * internalGetFieldAccessorTable call in the nested types reads. Messages come from the wire format
 * through PARSER, which runs the stream-reading constructor, or from a Builder whose buildPartial
 * copies its fields into a new instance. toBuilder and the mergeFrom overloads carry data back
 * from a message into a builder.
 */
package com.calvera.stat.consevents;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Holder for the file-level descriptor state and the nested message types; only static members and
 * nested classes are used from outside.
 */
public final class OptionalValueOuterClass {

    /**
     * The private constructor keeps the holder from being instantiated.
     */
    private OptionalValueOuterClass() {
    }

    /**
     * Forwards to the Lite overload. That overload has an empty body, so either call leaves the
     * registry unchanged.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Returns the descriptor stored by the assigner in the static block below; it is non-null once
     * class initialization has completed.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Not final because it is written from inside the assigner callback rather than by a direct
     * assignment in the static block.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    /**
     * Descriptor of the OptionalValue message, taken as message type 0 of the file descriptor.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_Statistics_Generated_OptionalValue_descriptor;
    /**
     * Binds reflective field access, such as Builder.setField, to the typed getters and setters
     * through the camel-case names listed at its construction.
     */
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_Statistics_Generated_OptionalValue_fieldAccessorTable;

    static {
        // Serialized descriptor of the schema file. Field numbers, names and enum values inside it
        // must agree with the tag constants, accessor names and enum constants used below, because
        // reflection follows this data while the parsing and writing code uses the hard-coded
        // numbers.
        java.lang.String[] descriptorData = {
                "\n\023OptionalValue.proto\022\024Statistics.Generat" +
                        "ed\032\nbase.proto\032\036google/protobuf/wrappers" +
                        ".proto\032\017BaseStats.proto\"\260\003\n\rOptionalValue" +
                        "\0226\n\004type\030\001 \001(\0162(.Statistics.Generated.Opt" +
                        "ionalValue.Type\022\017\n\005value\030\002 \001(\005H\000\022\020\n\006stri" +
                        "ng\030\004 \001(\014H\000\0229\n\nbase_stats\030\003 \001(\0132\037.Statist" +
                        "ics.Generated.BaseStatsB\004\270\220\033\004\"\377\001\n\004Type\022\014" +
                        "\n\010tUnknown\020\000\022@\n\030tGeneralShowMinustFields" +
                        "\020\n\032\"\242\220\033\032GENERAL_SHOW_MINUST_FIELDS\260\220\033\001\022N\n\036" +
                        "tGeneralShowAllEditionsInLists\020\014\032*\242\220\033\"GE" +
                        "NERAL_SHOW_ALL_EDITIONS_IN_LISTS\260\220\033\001\022)\n\024" +
                        "tMultiopProcessCount\020\027\032\017\242\220\033\007MULTIOP\260\220\033\001\022," +
                        "\n\020tSearchBasesInit\020\214\001\032\025\242\220\033\021SEARCH_BASES_I" +
                        "NITB\007\n\005paramB$\n\"com.calvera.stat.c" +
                        "onseventsb\006proto3"
        };
        // The callback receives the built root descriptor and stores it in the static field.
        // Returning null means no extension registry is applied at build time; extensions are
        // applied afterwards through internalUpdateFileDescriptor.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Passes the descriptors of the three dependency files so that cross-file types, such as
        // the BaseStats type of field 3, resolve. Calling their getDescriptor methods here also
        // forces those classes to initialize first.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                        com.calvera.stat.consevents.Base.getDescriptor(),
                        com.google.protobuf.WrappersProto.getDescriptor(),
                        com.calvera.stat.consevents.BaseStatsOuterClass.getDescriptor(),
                }, assigner);
        // Must run after the build above has set descriptor through the assigner, otherwise
        // getDescriptor would still return null.
        internal_static_Statistics_Generated_OptionalValue_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are the fields in declaration order, Type, Value, String and BaseStats,
        // followed by the oneof name Param. Reflection derives accessor method names such as
        // getType and setType from them.
        internal_static_Statistics_Generated_OptionalValue_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_Statistics_Generated_OptionalValue_descriptor,
                new java.lang.String[]{"Type", "Value", "String", "BaseStats", "Param",});
        // Three extensions from Base are registered, and internalUpdateFileDescriptor re-reads the
        // descriptor's options with this registry, so custom options that use those extensions
        // appear as known extension fields rather than as unknown fields.
        com.google.protobuf.ExtensionRegistry registry =
                com.google.protobuf.ExtensionRegistry.newInstance();
        registry.add(com.calvera.stat.consevents.Base.fieldQuotes);
        registry.add(com.calvera.stat.consevents.Base.valueCompatibleWith);
        registry.add(com.calvera.stat.consevents.Base.valueText);
        com.google.protobuf.Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
        // The return values are ignored; these calls only make sure the dependency classes have
        // been initialized.
        com.calvera.stat.consevents.Base.getDescriptor();
        com.google.protobuf.WrappersProto.getDescriptor();
        com.calvera.stat.consevents.BaseStatsOuterClass.getDescriptor();
    }

    /**
     * Read-only view shared by OptionalValue and its Builder, so reading code can accept either
     * one.
     */
    public interface OptionalValueOrBuilder extends com.google.protobuf.MessageOrBuilder {
        int getTypeValue();

        OptionalValue.Type getType();

        int getValue();

        com.google.protobuf.ByteString getString();

        boolean hasBaseStats();

        BaseStatsOuterClass.BaseStats getBaseStats();

        BaseStatsOuterClass.BaseStatsOrBuilder getBaseStatsOrBuilder();

        /**
         * Reports which member of the param oneof is set: VALUE, STRING or PARAM_NOT_SET.
         */
        OptionalValue.ParamCase getParamCase();
    }

    /**
     * Message type. Its fields are filled only by the parsing constructor or by
     * Builder.buildPartial, and the class exposes getters only, so the memoized size and hash stay
     * valid.
     */
    public static final class OptionalValue extends
            com.google.protobuf.GeneratedMessageV3 implements
            OptionalValueOrBuilder {

        /**
         * Field numbers. String is 4 and BaseStats is 3, so writeTo emits fields in the order 1,
         * 2, 3, 4, which is not declaration order.
         */
        public static final int TYPE_FIELD_NUMBER = 1;

        public static final int VALUE_FIELD_NUMBER = 2;

        public static final int STRING_FIELD_NUMBER = 4;

        public static final int BASE_STATS_FIELD_NUMBER = 3;

        private static final long serialVersionUID = 0L;

        /**
         * Used for DEFAULT_INSTANCE and as the first step of parsing. type_ 0 is tUnknown,
         * paramCase_ stays 0, and baseStats_ stays null.
         */
        private OptionalValue() {
            type_ = 0;
        }

        /**
         * The superclass constructor takes the builder's unknown fields; buildPartial assigns the
         * remaining fields right after this call.
         */
        private OptionalValue(final Builder builder) {
            super(builder);
        }

        /**
         * Parses one message from the stream, reading tags until tag 0 (end of input) or until the
         * unknown-field handler reports an end-group tag.
         */
        private OptionalValue(
                final com.google.protobuf.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry
        )
                throws InvalidProtocolBufferException {
            // Runs the default constructor first, so fields absent from the input keep their
            // default values.
            this();
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects fields with unrecognized tags so that writeTo can emit them again, keeping
            // them through a round trip.
            final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is field number shifted left by 3, OR-ed with the wire type. So 8
                    // is field 1 varint, 16 is field 2 varint, 26 is 3<<3|2 (field 3
                    // length-delimited), and 34 is 4<<3|2 (field 4 bytes).
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // The raw number is stored without checking it against Type. An
                            // unlisted number such as 7 is therefore kept: getTypeValue returns 7,
                            // getType returns UNRECOGNIZED, and writeTo writes 7 back.
                            final int rawValue = input.readEnum();
                            type_ = rawValue;
                            break;
                        }
                        case 16: {
                            // Fields 2 and 4 share param_, so whichever appears last wins. For
                            // example, field 4 followed by field 2 leaves paramCase_ at 2 and
                            // discards the bytes.
                            paramCase_ = 2;
                            param_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            paramCase_ = 4;
                            param_ = input.readBytes();
                            break;
                        }
                        // When field 3 occurs more than once, each later occurrence is merged into
                        // the earlier one through subBuilder instead of replacing it, following
                        // protobuf's rule for repeated embedded messages.
                        case 26: {
                            BaseStatsOuterClass.BaseStats.Builder subBuilder = null;
                            if (baseStats_ != null) {
                                subBuilder = baseStats_.toBuilder();
                            }
                            baseStats_ = input.readMessage(
                                    BaseStatsOuterClass.BaseStats.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(baseStats_);
                                baseStats_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        // parseUnknownFieldProto3 stores the field in unknownFields and returns
                        // true; it returns false only for an end-group tag, which stops the loop.
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can
                // recover what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped so that callers always see
                // InvalidProtocolBufferException with the partial message attached.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs in finally so the partial message attached to an exception also carries the
                // unknown fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return internal_static_Statistics_Generated_OptionalValue_descriptor;
        }

        /**
         * Shared instance with every field at its default: type 0, no param, no BaseStats.
         */
        public static OptionalValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * toBuilder on DEFAULT_INSTANCE returns a fresh empty Builder without any merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype, so only fields set in the
         * prototype are copied.
         */
        public static Builder newBuilder(final OptionalValue prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The byte-array, ByteBuffer and ByteString overloads all delegate to PARSER and report
         * bad input as InvalidProtocolBufferException.
         */
        public static OptionalValue parseFrom(
                final java.nio.ByteBuffer data
        )
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OptionalValue parseFrom(
                final java.nio.ByteBuffer data,
                final com.google.protobuf.ExtensionRegistryLite
                        extensionRegistry
        )
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OptionalValue parseFrom(
                final com.google.protobuf.ByteString data
        )
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OptionalValue parseFrom(
                final com.google.protobuf.ByteString data,
                final com.google.protobuf.ExtensionRegistryLite
                        extensionRegistry
        )
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OptionalValue parseFrom(final byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OptionalValue parseFrom(
                final byte[] data,
                final com.google.protobuf.ExtensionRegistryLite
                        extensionRegistry
        )
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream overloads go through parseWithIOException, which rethrows an underlying
         * IOException as is instead of leaving it wrapped.
         */
        public static OptionalValue parseFrom(
                final java.io.InputStream input
        )
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(
                    PARSER, input);
        }

        public static OptionalValue parseFrom(
                final java.io.InputStream input,
                final com.google.protobuf.ExtensionRegistryLite
                        extensionRegistry
        )
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from a single stream.
         */
        public static OptionalValue parseDelimitedFrom(
                final java.io.InputStream input
        )
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static OptionalValue parseDelimitedFrom(
                final java.io.InputStream input,
                final com.google.protobuf.ExtensionRegistryLite
                        extensionRegistry
        )
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OptionalValue parseFrom(
                final com.google.protobuf.CodedInputStream input
        )
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(
                    PARSER, input);
        }

        public static OptionalValue parseFrom(
                final com.google.protobuf.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite
                        extensionRegistry
        )
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.google.protobuf.Parser<OptionalValue> parser() {
            return PARSER;
        }

        /**
         * Both are assigned in the static block below, DEFAULT_INSTANCE first.
         */
        private final static OptionalValue DEFAULT_INSTANCE;
        private static final com.google.protobuf.Parser<OptionalValue> PARSER;

        static {
            DEFAULT_INSTANCE = new OptionalValue();
            // parsePartialFrom builds the message through the stream-reading constructor.
            // AbstractParser's parseFrom variants add an isInitialized check, which always passes
            // for this type.
            PARSER = new com.google.protobuf.AbstractParser<OptionalValue>() {
                @Override
                public OptionalValue parsePartialFrom(
                        final com.google.protobuf.CodedInputStream input,
                        final com.google.protobuf.ExtensionRegistryLite
                                extensionRegistry
                )
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return new OptionalValue(input, extensionRegistry);
                }
            };
        }

        /**
         * Tag for param_: 0 means unset and param_ is null, 2 means param_ is an Integer, and 4
         * means it is a ByteString. Getters cast param_ based on this tag, so the two must always
         * change together.
         */
        private int paramCase_ = 0;

        private Object param_;

        public ParamCase
        getParamCase() {
            // forNumber returns null for values other than 0, 2 and 4, and only those three are
            // ever assigned here.
            return ParamCase.forNumber(
                    paramCase_);
        }

        private int type_;

        public int getTypeValue() {
            return type_;
        }

        /**
         * Maps the stored number to a constant. For example, 23 gives tMultiopProcessCount, and an
         * unlisted 5 gives UNRECOGNIZED instead of null.
         */
        public Type getType() {
            @SuppressWarnings("deprecation")
            final Type result = Type.valueOf(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        /**
         * Returns 0 both when VALUE holds 0 and when the other member or no member is set; use
         * getParamCase to tell these cases apart.
         */
        public int getValue() {
            if (paramCase_ == 2) {
                return (int) ((Integer) param_);
            }
            return 0;
        }

        /**
         * Returns ByteString.EMPTY when the bytes member is not the one set.
         */
        public com.google.protobuf.ByteString getString() {
            if (paramCase_ == 4) {
                return (com.google.protobuf.ByteString) param_;
            }
            return com.google.protobuf.ByteString.EMPTY;
        }

        private BaseStatsOuterClass.BaseStats baseStats_;

        /**
         * Presence of the message field is tracked by whether baseStats_ is null, not by its
         * content.
         */
        public boolean hasBaseStats() {
            return baseStats_ != null;
        }

        /**
         * Never returns null: an absent field reads as the BaseStats default instance.
         */
        public BaseStatsOuterClass.BaseStats getBaseStats() {
            return baseStats_ == null ? BaseStatsOuterClass.BaseStats.getDefaultInstance() : baseStats_;
        }

        public BaseStatsOuterClass.BaseStatsOrBuilder getBaseStatsOrBuilder() {
            return getBaseStats();
        }

        /**
         * -1 means not yet computed, 1 means true and 0 means false. This type has no required
         * fields, so only 1 is ever stored.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            final byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Field 1 is skipped when it equals 0, the proto3 default. A VALUE of 0 is still written,
         * because presence in the oneof comes from paramCase_ and not from the value. Unknown
         * fields are appended last.
         */
        public void writeTo(final com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (type_ != Type.tUnknown.getNumber()) {
                output.writeEnum(1, type_);
            }
            if (paramCase_ == 2) {
                output.writeInt32(2, (int) ((Integer) param_));
            }
            if (baseStats_ != null) {
                output.writeMessage(3, getBaseStats());
            }
            if (paramCase_ == 4) {
                output.writeBytes(4, (com.google.protobuf.ByteString) param_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize, where -1 means not computed. The conditions must match writeTo
         * exactly, or the size reported for length prefixes would disagree with the bytes written.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (type_ != Type.tUnknown.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, type_);
            }
            if (paramCase_ == 2) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, (int) ((Integer) param_));
            }
            if (baseStats_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, getBaseStats());
            }
            if (paramCase_ == 4) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, (com.google.protobuf.ByteString) param_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * A non-OptionalValue argument falls through to the superclass comparison. Otherwise the
         * type numbers, presence and content of BaseStats, the oneof case and its member, and the
         * unknown fields must all match.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OptionalValue)) {
                return super.equals(obj);
            }
            OptionalValue other = (OptionalValue) obj;

            boolean result = true;
            result = result && type_ == other.type_;
            result = result && (hasBaseStats() == other.hasBaseStats());
            if (hasBaseStats()) {
                result = result && getBaseStats()
                        .equals(other.getBaseStats());
            }
            // Comparing the cases first makes the switch below valid, since both messages then
            // hold the same member.
            result = result && getParamCase().equals(other.getParamCase());
            if (!result) {
                return false;
            }
            switch (paramCase_) {
                case 2:
                    result = result && (getValue() == other.getValue());
                    break;
                case 4:
                    result = result && getString()
                            .equals(other.getString());
                    break;
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed; a hash that happens to equal 0
         * is recomputed on each call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Mixing in the descriptor's hash keeps messages of different types with equal field
            // values from colliding.
            hash = (19 * hash) + getDescriptor().hashCode();
            // Each present field adds its field number and then its value with different
            // multipliers, so the same value in different fields hashes differently.
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + type_;
            if (hasBaseStats()) {
                hash = (37 * hash) + BASE_STATS_FIELD_NUMBER;
                hash = (53 * hash) + getBaseStats().hashCode();
            }
            switch (paramCase_) {
                case 2:
                    hash = (37 * hash) + VALUE_FIELD_NUMBER;
                    hash = (53 * hash) + getValue();
                    break;
                case 4:
                    hash = (37 * hash) + STRING_FIELD_NUMBER;
                    hash = (53 * hash) + getString().hashCode();
                    break;
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a builder attached to a parent, which it notifies of changes when it is used as
         * a nested builder.
         */
        @Override
        protected Builder newBuilderForType(
                final BuilderParent parent
        ) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * ensureFieldAccessorsInitialized binds the reflective accessors to these classes on first
         * use and returns the same table afterwards.
         */
        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return OptionalValueOuterClass.internal_static_Statistics_Generated_OptionalValue_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            OptionalValue.class, Builder.class);
        }

        @Override
        public OptionalValue getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Copies this message's fields into a new builder. The default instance skips the merge
         * because it has nothing to copy.
         */
        @Override
        public OptionalValue.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new OptionalValue.Builder() : new OptionalValue.Builder().mergeFrom(this);
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Wire numbers are non-contiguous (0, 10, 12, 23, 140), so a constant's ordinal differs
         * from its number. UNRECOGNIZED stands for any number not listed and has no wire number of
         * its own.
         */
        public enum Type
                implements com.google.protobuf.ProtocolMessageEnum {

            tUnknown(0),
            tGeneralShowMinustFields(10),
            tGeneralShowAllEditionsInLists(12),
            tMultiopProcessCount(23),
            tSearchBasesInit(140),
            UNRECOGNIZED(-1),;

            public static final int tUnknown_VALUE = 0;

            public static final int tGeneralShowMinustFields_VALUE = 10;

            public static final int tGeneralShowAllEditionsInLists_VALUE = 12;

            public static final int tMultiopProcessCount_VALUE = 23;

            public static final int tSearchBasesInit_VALUE = 140;

            /**
             * Same lookup as forNumber, returning null for unlisted numbers.
             */
            @Deprecated
            public static Type valueOf(
                    int value
            ) {
                return forNumber(value);
            }

            /**
             * UNRECOGNIZED throws here; its stored -1 is never returned, because -1 is not a real
             * wire value.
             */
            public final int
            getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * Returns null for unlisted numbers; the getType methods turn that null into
             * UNRECOGNIZED.
             */
            public static Type
            forNumber(int value) {
                switch (value) {
                    case 0:

                        return tUnknown;
                    case 10:

                        return tGeneralShowMinustFields;
                    case 12:

                        return tGeneralShowAllEditionsInLists;
                    case 23:

                        return tMultiopProcessCount;
                    case 140:

                        return tSearchBasesInit;
                    default:
                        return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<Type>
            internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Lookup hook the protobuf runtime uses to turn wire numbers into constants.
             */
            private static final com.google.protobuf.Internal.EnumLiteMap<Type>
                    internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<Type>() {
                        public Type findValueByNumber(int number) {
                            return Type.forNumber(number);
                        }
                    };

            /**
             * Indexes the descriptor's values by ordinal, which relies on the constants being
             * declared in the same order as the values in the enum descriptor.
             */
            public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            public final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * Type is the first enum nested in OptionalValue, hence index 0.
             */
            public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
                return OptionalValue.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * values() returns a new array on each call, so one copy is kept for the index
             * lookups.
             */
            private static final Type[] VALUES = values();

            /**
             * Rejects descriptors of other enums. Index -1 maps to UNRECOGNIZED; otherwise the
             * index selects the constant, for example index 3 gives tMultiopProcessCount.
             */
            public static Type valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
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

            private Type(int value) {
                this.value = value;
            }

        }

        /**
         * Each case number equals the field number of its oneof member, with 0 meaning no member
         * is set.
         */
        public enum ParamCase
                implements com.google.protobuf.Internal.EnumLite {
            VALUE(2),

            STRING(4),

            PARAM_NOT_SET(0);
            private final int value;

            private ParamCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static ParamCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for numbers other than 2, 4 and 0.
             */
            public static ParamCase forNumber(int value) {
                switch (value) {
                    case 2:
                        return VALUE;
                    case 4:
                        return STRING;
                    case 0:
                        return PARAM_NOT_SET;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Mutable counterpart of OptionalValue. It holds BaseStats either as a plain message in
         * baseStats_ or, after getBaseStatsFieldBuilder has run, through baseStatsBuilder_ with
         * baseStats_ left null.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                OptionalValueOrBuilder {

            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return internal_static_Statistics_Generated_OptionalValue_descriptor;
            }

            /**
             * Same tag encoding as in the message: 0 unset, 2 Integer, 4 ByteString.
             */
            private int paramCase_ = 0;

            private Object param_;

            public ParamCase
            getParamCase() {
                return ParamCase.forNumber(
                        paramCase_);
            }

            /**
             * Drops whichever member is currently set.
             */
            public Builder clearParam() {
                paramCase_ = 0;
                param_ = null;
                onChanged();
                return this;
            }

            private int type_ = 0;

            public int getTypeValue() {
                return type_;
            }

            /**
             * Accepts any int, including numbers with no Type constant; getType then reports
             * UNRECOGNIZED.
             */
            public Builder setTypeValue(int value) {
                type_ = value;
                onChanged();
                return this;
            }

            public Type getType() {
                @SuppressWarnings("deprecation")
                final Type result =
                        Type.valueOf(type_);
                return result == null ? Type.UNRECOGNIZED : result;
            }

            /**
             * Rejects null. Passing UNRECOGNIZED throws from getNumber, so such numbers can only
             * be set through setTypeValue.
             */
            public Builder setType(Type value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                type_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Resets to 0, which is tUnknown and which writeTo omits.
             */
            public Builder clearType() {

                type_ = 0;
                onChanged();
                return this;
            }

            public int getValue() {
                if (paramCase_ == 2) {
                    return (int) ((Integer) param_);
                }
                return 0;
            }

            /**
             * Switches the oneof to VALUE and discards any bytes. For example, setString followed
             * by setValue(5) leaves getString returning EMPTY and getValue returning 5.
             */
            public Builder setValue(int value) {
                paramCase_ = 2;
                param_ = value;
                onChanged();
                return this;
            }

            /**
             * Acts only when VALUE is the current member; calling it while STRING is set leaves
             * the bytes in place.
             */
            public Builder clearValue() {
                if (paramCase_ == 2) {
                    paramCase_ = 0;
                    param_ = null;
                    onChanged();
                }
                return this;
            }

            public com.google.protobuf.ByteString getString() {
                if (paramCase_ == 4) {
                    return (com.google.protobuf.ByteString) param_;
                }
                return com.google.protobuf.ByteString.EMPTY;
            }

            /**
             * Rejects null, then switches the oneof to STRING, discarding any int value.
             */
            public Builder setString(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                paramCase_ = 4;
                param_ = value;
                onChanged();
                return this;
            }

            public Builder clearString() {
                if (paramCase_ == 4) {
                    paramCase_ = 0;
                    param_ = null;
                    onChanged();
                }
                return this;
            }

            private BaseStatsOuterClass.BaseStats baseStats_;
            private com.google.protobuf.SingleFieldBuilderV3<
                    BaseStatsOuterClass.BaseStats, BaseStatsOuterClass.BaseStats.Builder, BaseStatsOuterClass.BaseStatsOrBuilder>
                    baseStatsBuilder_;

            /**
             * Becomes true as soon as a field builder exists, even if nothing has been set through
             * it.
             */
            public boolean hasBaseStats() {
                return baseStatsBuilder_ != null || baseStats_ != null;
            }

            /**
             * Reads from whichever representation is active, falling back to the default instance
             * when neither holds a value.
             */
            public BaseStatsOuterClass.BaseStats getBaseStats() {
                if (baseStatsBuilder_ == null) {
                    return baseStats_ == null ? BaseStatsOuterClass.BaseStats.getDefaultInstance() : baseStats_;
                } else {
                    return baseStatsBuilder_.getMessage();
                }
            }

            /**
             * In message mode a null value is rejected here; in builder mode the value replaces
             * the field builder's content.
             */
            public Builder setBaseStats(BaseStatsOuterClass.BaseStats value) {
                if (baseStatsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    baseStats_ = value;
                    onChanged();
                } else {
                    baseStatsBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * Stores a built snapshot of the given builder, so later edits to that builder are not
             * seen here.
             */
            public Builder setBaseStats(
                    BaseStatsOuterClass.BaseStats.Builder builderForValue) {
                if (baseStatsBuilder_ == null) {
                    baseStats_ = builderForValue.build();
                    onChanged();
                } else {
                    baseStatsBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Merges into an existing value: fields set in the argument override, and others keep
             * their current content. With no current value, the argument is adopted as it is.
             */
            public Builder mergeBaseStats(BaseStatsOuterClass.BaseStats value) {
                if (baseStatsBuilder_ == null) {
                    if (baseStats_ != null) {
                        baseStats_ =
                                BaseStatsOuterClass.BaseStats.newBuilder(baseStats_).mergeFrom(value).buildPartial();
                    } else {
                        baseStats_ = value;
                    }
                    onChanged();
                } else {
                    baseStatsBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * In builder mode it also drops the field builder, so hasBaseStats becomes false and a
             * later getBaseStatsBuilder starts from the default instance.
             */
            public Builder clearBaseStats() {
                if (baseStatsBuilder_ == null) {
                    baseStats_ = null;
                    onChanged();
                } else {
                    baseStats_ = null;
                    baseStatsBuilder_ = null;
                }

                return this;
            }

            /**
             * Switches to builder mode; edits made through the returned builder show up in the
             * next build of this message.
             */
            public BaseStatsOuterClass.BaseStats.Builder getBaseStatsBuilder() {

                onChanged();
                return getBaseStatsFieldBuilder().getBuilder();
            }

            public BaseStatsOuterClass.BaseStatsOrBuilder getBaseStatsOrBuilder() {
                if (baseStatsBuilder_ != null) {
                    return baseStatsBuilder_.getMessageOrBuilder();
                } else {
                    return baseStats_ == null ?
                            BaseStatsOuterClass.BaseStats.getDefaultInstance() : baseStats_;
                }
            }

            /**
             * Created lazily and seeded with the current value. baseStats_ is then nulled so that
             * the field builder is the only source of the value.
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    BaseStatsOuterClass.BaseStats, BaseStatsOuterClass.BaseStats.Builder, BaseStatsOuterClass.BaseStatsOrBuilder>
            getBaseStatsFieldBuilder() {
                if (baseStatsBuilder_ == null) {
                    baseStatsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            BaseStatsOuterClass.BaseStats, BaseStatsOuterClass.BaseStats.Builder, BaseStatsOuterClass.BaseStatsOrBuilder>(
                            getBaseStats(),
                            getParentForChildren(),
                            isClean());
                    baseStats_ = null;
                }
                return baseStatsBuilder_;
            }

            /**
             * Uses the proto3 variant of the superclass setter.
             */
            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * The type has no required fields, so the builder always reports itself as
             * initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_Statistics_Generated_OptionalValue_descriptor;
            }

            @Override
            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return OptionalValueOuterClass.internal_static_Statistics_Generated_OptionalValue_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                OptionalValue.class, Builder.class);
            }

            /**
             * The superclass clear resets unknown fields; the rest restores each field to the
             * defaults of the no-argument constructor.
             */
            @Override
            public Builder clear() {
                super.clear();
                type_ = 0;
                if (baseStatsBuilder_ == null) {
                    baseStats_ = null;
                } else {
                    baseStats_ = null;
                    baseStatsBuilder_ = null;
                }
                paramCase_ = 0;
                param_ = null;
                return this;
            }

            /**
             * The reflective setters delegate to the superclass, which routes through the accessor
             * table to the typed methods above.
             */
            @Override
            public Builder setField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final java.lang.Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final int index, final java.lang.Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder clearOneof(
                    final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clearField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public OptionalValue getDefaultInstanceForType() {
                return OptionalValue.getDefaultInstance();
            }

            /**
             * Adds the initialization check to buildPartial. The check always passes for this
             * type, so build and buildPartial give equal results.
             */
            @Override
            public OptionalValue build() {
                final OptionalValue result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * param_ is copied only for cases 2 and 4, and paramCase_ is set after it. An active
             * field builder is built into a message so the result holds a plain BaseStats.
             */
            @Override
            public OptionalValue buildPartial() {
                final OptionalValue result = new OptionalValue(this);
                result.type_ = type_;
                if (paramCase_ == 2) {
                    result.param_ = param_;
                }
                if (paramCase_ == 4) {
                    result.param_ = param_;
                }
                if (baseStatsBuilder_ == null) {
                    result.baseStats_ = baseStats_;
                } else {
                    result.baseStats_ = baseStatsBuilder_.build();
                }
                result.paramCase_ = paramCase_;
                // Lets the superclass record that the current state has been built.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * OptionalValue arguments take the typed merge below; any other message type goes
             * through the superclass's reflective merge.
             */
            @Override
            public Builder mergeFrom(
                    final com.google.protobuf.Message other) {
                if (other instanceof OptionalValue) {
                    return mergeFrom((OptionalValue) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merging the default instance is a no-op. Otherwise type overwrites only when
             * non-zero, BaseStats is merged field by field, a set oneof member replaces this
             * builder's member, and unknown fields are appended.
             */
            public Builder mergeFrom(final OptionalValue other) {
                if (other == OptionalValue.getDefaultInstance()) {
                    return this;
                }
                // 0 counts as unset, so a source with type tUnknown never clears a type already
                // set here.
                if (other.type_ != 0) {
                    setTypeValue(other.getTypeValue());
                }
                if (other.hasBaseStats()) {
                    mergeBaseStats(other.getBaseStats());
                }
                // When the source has PARAM_NOT_SET, this builder keeps its current param.
                switch (other.getParamCase()) {
                    case VALUE: {
                        setValue(other.getValue());
                        break;
                    }
                    case STRING: {
                        setString(other.getString());
                        break;
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a whole message and merges it. On a parse error, whatever was read is still
             * merged in the finally block before the underlying IOException is rethrown.
             */
            @Override
            public Builder mergeFrom(
                    final com.google.protobuf.CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite
                            extensionRegistry
            )
                    throws java.io.IOException {
                OptionalValue parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (OptionalValue) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Used for nested builders; the parent is notified of changes made through this
             * builder.
             */
            private Builder(
                    final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {

                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

        }

    }

}
