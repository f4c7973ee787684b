/*
 * Defines the Insert protocol-buffer message and its Builder. An Insert carries three enum fields
 * (type, source, window), an optional document and fragment, and at most one of a content range or
 * a selection. Bytes come in through PARSER, which the static parseFrom overloads and
 * Builder.mergeFrom use to run the private parsing constructor. Bytes go out through writeTo, with
 * sizes from getSerializedSize. Builders collect values and turn them into immutable messages in
 * buildPartial. Message, builder and nested enums all read one descriptor, which the outer class's
 * static initializer builds from an embedded serialized schema before any reflection call can
 * work.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Has no state of its own beyond the static descriptor fields. Every nested type reaches its
 * schema through getDescriptor and the two internal_static fields that the static initializer at
 * the end fills in.
 */
public final class InsertOuterClass {
    /**
     * Private, so the holder is never instantiated; everything else in it is static or nested.
     */
    private InsertOuterClass() {
    }

    /**
     * Widens the full registry to its lite supertype and forwards to the other overload. Since the
     * lite overload's body is empty, both overloads leave any registry passed in unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the immutable Insert and its Builder, so callers can accept either.
     * Each enum field has a typed getter and a raw int getter. Each message field has has, get and
     * getOrBuilder, where get returns the type's default instance instead of null.
     */
    public interface InsertOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>.Statistics.Generated.Insert.Type type = 1;</code>
         */
        Insert.Type getType();

        /**
         * <code>.Statistics.Generated.Insert.Type type = 1;</code>
         */
        int getTypeValue();

        /**
         * <code>.Statistics.Generated.Document document = 2;</code>
         */
        boolean hasDocument();

        /**
         * <code>.Statistics.Generated.Document document = 2;</code>
         */
        Base.Document getDocument();

        /**
         * <code>.Statistics.Generated.Document document = 2;</code>
         */
        Base.DocumentOrBuilder getDocumentOrBuilder();

        /**
         * <code>.Statistics.Generated.ContRange cont_range = 4;</code>
         */
        boolean hasContRange();

        /**
         * <code>.Statistics.Generated.ContRange cont_range = 4;</code>
         */
        ContRangeOuterClass.ContRange getContRange();

        /**
         * <code>.Statistics.Generated.ContRange cont_range = 4;</code>
         */
        ContRangeOuterClass.ContRangeOrBuilder getContRangeOrBuilder();

        /**
         * <code>.Statistics.Generated.Selection selection = 5;</code>
         */
        boolean hasSelection();

        /**
         * <code>.Statistics.Generated.Selection selection = 5;</code>
         */
        SelectionOuterClass.Selection getSelection();

        /**
         * <code>.Statistics.Generated.Selection selection = 5;</code>
         */
        SelectionOuterClass.SelectionOrBuilder getSelectionOrBuilder();

        /**
         * <code>.Statistics.Generated.Insert.Source source = 7;</code>
         */
        Insert.Source getSource();

        /**
         * <code>.Statistics.Generated.Insert.Source source = 7;</code>
         */
        int getSourceValue();

        /**
         * <code>.Statistics.Generated.Insert.Window window = 8;</code>
         */
        Insert.Window getWindow();

        /**
         * <code>.Statistics.Generated.Insert.Window window = 8;</code>
         */
        int getWindowValue();

        /**
         * <code>.Statistics.Generated.Fragment fragment = 9;</code>
         */
        boolean hasFragment();

        /**
         * <code>.Statistics.Generated.Fragment fragment = 9;</code>
         */
        FragmentOuterClass.Fragment getFragment();

        /**
         * <code>.Statistics.Generated.Fragment fragment = 9;</code>
         */
        FragmentOuterClass.FragmentOrBuilder getFragmentOrBuilder();

        /**
         * Reports which member of the content-range/selection pair is set. It is derived from the
         * stored case number, not from which object happens to be present.
         */
        public Insert.TextContSelCase getTextContSelCase();
    }

    /**
     * Protobuf type {@code Statistics.Generated.Insert}
     */
    
    public static final  class Insert extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Statistics.Generated.Insert)
            InsertOrBuilder {
    private static final long serialVersionUID = 0L;
        // Use Insert.newBuilder() to construct.
        private Insert(GeneratedMessageV3.Builder<?> builder) {
            // Used by Builder.buildPartial, which assigns every field on the new instance right
            // after this constructor returns.
            super(builder);
        }

        /**
         * No-argument form, used for DEFAULT_INSTANCE and as the starting point of parsing. The
         * three enums start at 0, the value writeTo omits, while message fields stay null, which
         * the has-methods read as absent.
         */
        private Insert() {
            type_ = 0;
            source_ = 0;
            window_ = 0;
        }

        /**
         * Returns the unknown fields collected while parsing or carried over from a builder.
         * writeTo, getSerializedSize, equals and hashCode all include them, so unrecognized data
         * survives a round trip.
         */
        @Override
        
        public final UnknownFieldSet
        getUnknownFields() {
            return unknownFields;
        }

        /**
         * Parses one message, looping until readTag gives 0 or the unknown-field handler declines
         * a tag. Each tag is (field number << 3) | wire type, so field 1 as a varint is 8 and
         * field 2 length-delimited is 2 << 3 | 2 = 18. Repeats follow the wire rules: a later enum
         * value overwrites, a later message merges into the earlier one.
         */
        private Insert(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any byte is read, because the nested message
            // parsers below receive it.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Unrecognized fields are kept here, not discarded. The finally block stores them even
            // when parsing fails midway.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag not matched by a case lands here, including a known field
                            // number sent with an unexpected wire type. A false result ends
                            // parsing.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1 as varint: 1 << 3 | 0 = 8. The raw number is stored unchecked,
                        // so a value like 7 that Type does not list is kept, and getType later
                        // reads it as UNRECOGNIZED.
                        case 8: {
                            int rawValue = input.readEnum();

                            type_ = rawValue;
                            break;
                        }
                        case 18: {
                            // If document already appeared earlier in the same input, the new
                            // occurrence is merged over the old one instead of replacing it.
                            // Fields set only in the first copy therefore survive.
                            Base.Document.Builder subBuilder = null;
                            if (document_ != null) {
                                subBuilder = document_.toBuilder();
                            }
                            document_ = input.readMessage(Base.Document.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(document_);
                                document_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Field 4 length-delimited: 4 << 3 | 2 = 34. It merges with the previous
                        // value only when the slot already holds a content range (case 4). If the
                        // slot held a selection, that selection is dropped and the case switches
                        // to 4.
                        case 34: {
                            ContRangeOuterClass.ContRange.Builder subBuilder = null;
                            if (textContSelCase_ == 4) {
                                subBuilder = ((ContRangeOuterClass.ContRange) textContSel_).toBuilder();
                            }
                            textContSel_ =
                                    input.readMessage(ContRangeOuterClass.ContRange.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ContRangeOuterClass.ContRange) textContSel_);
                                textContSel_ = subBuilder.buildPartial();
                            }
                            textContSelCase_ = 4;
                            break;
                        }
                        // Field 5: 5 << 3 | 2 = 42. Mirrors the content-range branch, so whichever
                        // of fields 4 and 5 comes last in the input decides the final case.
                        case 42: {
                            SelectionOuterClass.Selection.Builder subBuilder = null;
                            if (textContSelCase_ == 5) {
                                subBuilder = ((SelectionOuterClass.Selection) textContSel_).toBuilder();
                            }
                            textContSel_ =
                                    input.readMessage(SelectionOuterClass.Selection.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((SelectionOuterClass.Selection) textContSel_);
                                textContSel_ = subBuilder.buildPartial();
                            }
                            textContSelCase_ = 5;
                            break;
                        }
                        // Field 7 as varint: 7 << 3 = 56. Like type, the raw number is kept even
                        // when Source has no constant for it.
                        case 56: {
                            int rawValue = input.readEnum();

                            source_ = rawValue;
                            break;
                        }
                        // Field 8 as varint: 8 << 3 = 64. The number is stored raw into window_
                        // without checking it against Window.
                        case 64: {
                            int rawValue = input.readEnum();

                            window_ = rawValue;
                            break;
                        }
                        // Field 9 length-delimited: 9 << 3 | 2 = 74. A repeated fragment merges
                        // into the earlier one, as document does.
                        case 74: {
                            FragmentOuterClass.Fragment.Builder subBuilder = null;
                            if (fragment_ != null) {
                                subBuilder = fragment_.toBuilder();
                            }
                            fragment_ = input.readMessage(FragmentOuterClass.Fragment.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(fragment_);
                                fragment_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so a caller such as
                // Builder.mergeFrom can still merge what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped, so this constructor only throws
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the partial message handed out with an
                // exception also has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        
        /**
         * Returns the message descriptor that the outer static initializer took from the file
         * descriptor. It is usable only after that initializer has run.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return InsertOuterClass.internal_static_Statistics_Generated_Insert_descriptor;
        }

        /**
         * Reflection access table. ensureFieldAccessorsInitialized binds the names listed in the
         * static initializer to this class's and Builder's accessors on first use.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return InsertOuterClass.internal_static_Statistics_Generated_Insert_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Insert.class, Insert.Builder.class);
        }

        /**
         * Protobuf enum {@code Statistics.Generated.Insert.Type}
         */
        public enum Type
                implements ProtocolMessageEnum {
            /**
             * <code>tUnknown = 0;</code>
             */
            tUnknown(0),
            /**
             * <code>tText = 1;</code>
             */
            tText(1),
            /**
             * <code>tCont = 2;</code>
             */
            tCont(2),
            /**
             * Stands for any wire number the enum does not list. It has no real number, which is
             * why getNumber throws for it.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>tUnknown = 0;</code>
             */
            public static final int tUnknown_VALUE = 0;
            /**
             * <code>tText = 1;</code>
             */
            public static final int tText_VALUE = 1;
            /**
             * <code>tCont = 2;</code>
             */
            public static final int tCont_VALUE = 2;


            /**
             * Returns the wire number, or throws for UNRECOGNIZED. This is why
             * Builder.setType(UNRECOGNIZED) fails with this exception.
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
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Maps a wire number to its constant and returns null for any other number, so
             * forNumber(3) is null. Callers such as getType turn that null into UNRECOGNIZED.
             */
            public static Type forNumber(int value) {
                switch (value) {
                    case 0:
                        return tUnknown;
                    case 1:
                        return tText;
                    case 2:
                        return tCont;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Type>
            internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Adapter that exposes forNumber through the library's EnumLiteMap interface, for code
             * that resolves enum numbers generically.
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
             * Looks up this constant's descriptor by ordinal, which relies on the declaration
             * order matching the descriptor's value order.
             */
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            
            /**
             * Returns the first enum type nested in Insert's descriptor; Source and Window use
             * indexes 1 and 2.
             */
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return Insert.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached once because values() builds a fresh array on every call; valueOf indexes it
             * by descriptor position.
             */
            private static final Type[] VALUES = values();

            /**
             * Resolves a reflection descriptor back to a constant. A descriptor from another enum
             * type is rejected, and index -1 yields UNRECOGNIZED. Otherwise the index picks from
             * VALUES, so index 2 gives tCont.
             */
            public static Type valueOf(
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

            private Type(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:Statistics.Generated.Insert.Type)
        }

        /**
         * Protobuf enum {@code Statistics.Generated.Insert.Source}
         */
        public enum Source
                implements ProtocolMessageEnum {
            /**
             * <code>sUnknown = 0;</code>
             */
            sUnknown(0),
            /**
             * <code>sYes = 1;</code>
             */
            sYes(1),
            /**
             * <code>sNo = 2;</code>
             */
            sNo(2),
            /**
             * <code>sMinus = 3;</code>
             */
            sMinus(3),
            /**
             * Covers any number outside 0 to 3. It is the last constant, so descriptor indexes 0
             * to 3 never reach it.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>sUnknown = 0;</code>
             */
            public static final int sUnknown_VALUE = 0;
            /**
             * <code>sYes = 1;</code>
             */
            public static final int sYes_VALUE = 1;
            /**
             * <code>sNo = 2;</code>
             */
            public static final int sNo_VALUE = 2;
            /**
             * <code>sMinus = 3;</code>
             */
            public static final int sMinus_VALUE = 3;


            /**
             * Same contract as Type.getNumber: it throws for UNRECOGNIZED and otherwise returns
             * the stored number, 0 to 3.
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
            public static Source valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Only 0 to 3 map to constants. forNumber(4) returns null, which getSource turns into
             * UNRECOGNIZED.
             */
            public static Source forNumber(int value) {
                switch (value) {
                    case 0:
                        return sUnknown;
                    case 1:
                        return sYes;
                    case 2:
                        return sNo;
                    case 3:
                        return sMinus;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Source>
            internalGetValueMap() {
                return internalValueMap;
            }

            private static final Internal.EnumLiteMap<
                    Source> internalValueMap =
                    new Internal.EnumLiteMap<Source>() {
                        @Override
                        public Source findValueByNumber(int number) {
                            return Source.forNumber(number);
                        }
                    };

            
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
                // Returns the second enum type nested in Insert's descriptor.
                return Insert.getDescriptor().getEnumTypes().get(1);
            }

            private static final Source[] VALUES = values();

            /**
             * Reflection lookup with the same checks as Type.valueOf; descriptor index 3 gives
             * sMinus.
             */
            public static Source valueOf(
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

            private Source(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:Statistics.Generated.Insert.Source)
        }

        /**
         * Protobuf enum {@code Statistics.Generated.Insert.Window}
         */
        public enum Window
                implements ProtocolMessageEnum {
            /**
             * <code>wUnknown = 0;</code>
             */
            wUnknown(0),
            /**
             * <code>wNew = 1;</code>
             */
            wNew(1),
            /**
             * <code>wOld = 2;</code>
             */
            wOld(2),
            /**
             * Covers any window number other than 0, 1 or 2.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>wUnknown = 0;</code>
             */
            public static final int wUnknown_VALUE = 0;
            /**
             * <code>wNew = 1;</code>
             */
            public static final int wNew_VALUE = 1;
            /**
             * <code>wOld = 2;</code>
             */
            public static final int wOld_VALUE = 2;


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
            public static Window valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for numbers outside 0 to 2, for example forNumber(5).
             */
            public static Window forNumber(int value) {
                switch (value) {
                    case 0:
                        return wUnknown;
                    case 1:
                        return wNew;
                    case 2:
                        return wOld;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Window>
            internalGetValueMap() {
                return internalValueMap;
            }

            private static final Internal.EnumLiteMap<
                    Window> internalValueMap =
                    new Internal.EnumLiteMap<Window>() {
                        @Override
                        public Window findValueByNumber(int number) {
                            return Window.forNumber(number);
                        }
                    };

            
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
                // Returns the third enum type nested in Insert's descriptor.
                return Insert.getDescriptor().getEnumTypes().get(2);
            }

            private static final Window[] VALUES = values();

            /**
             * Reflection lookup. It rejects descriptors of other enums and maps index -1 to
             * UNRECOGNIZED.
             */
            public static Window valueOf(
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

            private Window(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:Statistics.Generated.Insert.Window)
        }

        /**
         * Protobuf oneof {@code Statistics.Generated.Insert.TextContSel}
         */
        public enum TextContSelCase
                implements Internal.EnumLite {
            /**
             * Each case number equals the field number of the member it stands for, so the stored
             * textContSelCase_ is compared directly with 4 and 5; 0 means neither is set.
             */
            CONT_RANGE(4),
            SELECTION(5),
            TEXTCONTSEL_NOT_SET(0);
            private final int value;

            private TextContSelCase(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static TextContSelCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for any number other than 0, 4 or 5. This class only assigns those
             * three values to the case fields, so getTextContSelCase yields a constant.
             */
            public static TextContSelCase forNumber(int value) {
                switch (value) {
                    case 4:
                        return CONT_RANGE;
                    case 5:
                        return SELECTION;
                    case 0:
                        return TEXTCONTSEL_NOT_SET;
                    default:
                        return null;
                }
            }

            /**
             * There is no UNRECOGNIZED constant in this enum, so unlike the field enums, getNumber
             * never throws.
             */
            public int getNumber() {
                return this.value;
            }
        }

        ;
        /**
         * Field numbers from the schema. hashCode mixes them in, so equal values in different
         * fields hash differently.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int DOCUMENT_FIELD_NUMBER = 2;
        public static final int CONT_RANGE_FIELD_NUMBER = 4;
        public static final int SELECTION_FIELD_NUMBER = 5;
        public static final int SOURCE_FIELD_NUMBER = 7;
        public static final int WINDOW_FIELD_NUMBER = 8;
        public static final int FRAGMENT_FIELD_NUMBER = 9;
        /**
         * Shared empty message in which every enum is 0 and every message field is absent. Getters
         * return defaults like this instead of null, and newBuilder starts from it.
         */
        private static final Insert DEFAULT_INSTANCE;
        /**
         * Single parser instance. parsePartialFrom runs the parsing constructor, while the
         * inherited AbstractParser methods handle the input forms and the completeness check.
         */
        private static final Parser<Insert>
                PARSER = new AbstractParser<Insert>() {
            @Override
            public Insert parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Insert(input, extensionRegistry);
            }
        };

        static {
            DEFAULT_INSTANCE = new Insert();
        }

        /**
         * Case number for the one-of pair: 0 none, 4 content range, 5 selection. textContSel_
         * holds the matching message and is cast on read, so the case and the object must always
         * change together.
         */
        private int textContSelCase_ = 0;
        private Object textContSel_;
        private int type_;
        private Base.Document document_;
        private int source_;
        private int window_;
        private FragmentOuterClass.Fragment fragment_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means computed as true.
         */
        private byte memoizedIsInitialized = -1;

        
        public static Insert getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Insert> parser() {
            return PARSER;
        }

        @Override
        public Parser<Insert> getParserForType() {
            return PARSER;
        }

        /**
         * Starts from the default instance, whose toBuilder returns a fresh empty Builder without
         * any merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies a prototype by merging it into an empty builder. mergeFrom skips zero scalars and
         * absent messages, which on an empty builder gives the same fields as the prototype.
         */
        public static Builder newBuilder(Insert prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <code>.Statistics.Generated.Insert.Type type = 1;</code>
         */
        @Override
        public int getTypeValue() {
            return type_;
        }

        /**
         * <code>.Statistics.Generated.Insert.Type type = 1;</code>
         */
        @Override
        public Type getType() {
            // Translates the raw number and maps anything Type does not list to UNRECOGNIZED
            // instead of null. getTypeValue still exposes the exact number, for example 7.
            Type result = Type.valueOf(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        /**
         * <code>.Statistics.Generated.Document document = 2;</code>
         */
        @Override
        public boolean hasDocument() {
            // Presence is tracked by the reference alone. Null means never set or parsed, whatever
            // the content of a set document.
            return document_ != null;
        }

        /**
         * <code>.Statistics.Generated.Document document = 2;</code>
         */
        @Override
        public Base.Document getDocument() {
            // Never returns null: an absent document reads as the empty default instance, so only
            // hasDocument tells absent from empty.
            return document_ == null ? Base.Document.getDefaultInstance() : document_;
        }

        /**
         * <code>.Statistics.Generated.Document document = 2;</code>
         */
        @Override
        public Base.DocumentOrBuilder getDocumentOrBuilder() {
            return getDocument();
        }

        /**
         * <code>.Statistics.Generated.ContRange cont_range = 4;</code>
         */
        @Override
        public boolean hasContRange() {
            // True only while the case is 4; setting or parsing a selection turns it false.
            return textContSelCase_ == 4;
        }

        /**
         * <code>.Statistics.Generated.ContRange cont_range = 4;</code>
         */
        @Override
        public ContRangeOuterClass.ContRange getContRange() {
            // The cast relies on case 4 always being paired with a ContRange in textContSel_. In
            // any other case the default instance is returned.
            if (textContSelCase_ == 4) {
                return (ContRangeOuterClass.ContRange) textContSel_;
            }
            return ContRangeOuterClass.ContRange.getDefaultInstance();
        }

        /**
         * <code>.Statistics.Generated.ContRange cont_range = 4;</code>
         */
        @Override
        public ContRangeOuterClass.ContRangeOrBuilder getContRangeOrBuilder() {
            if (textContSelCase_ == 4) {
                return (ContRangeOuterClass.ContRange) textContSel_;
            }
            return ContRangeOuterClass.ContRange.getDefaultInstance();
        }

        /**
         * <code>.Statistics.Generated.Selection selection = 5;</code>
         */
        @Override
        public boolean hasSelection() {
            return textContSelCase_ == 5;
        }

        /**
         * <code>.Statistics.Generated.Selection selection = 5;</code>
         */
        @Override
        public SelectionOuterClass.Selection getSelection() {
            // Mirror of getContRange for case 5 and the Selection type.
            if (textContSelCase_ == 5) {
                return (SelectionOuterClass.Selection) textContSel_;
            }
            return SelectionOuterClass.Selection.getDefaultInstance();
        }

        /**
         * <code>.Statistics.Generated.Selection selection = 5;</code>
         */
        @Override
        public SelectionOuterClass.SelectionOrBuilder getSelectionOrBuilder() {
            if (textContSelCase_ == 5) {
                return (SelectionOuterClass.Selection) textContSel_;
            }
            return SelectionOuterClass.Selection.getDefaultInstance();
        }

        /**
         * <code>.Statistics.Generated.Insert.Source source = 7;</code>
         */
        @Override
        public int getSourceValue() {
            return source_;
        }

        /**
         * <code>.Statistics.Generated.Insert.Source source = 7;</code>
         */
        @Override
        public Source getSource() {
            // Maps an unlisted number to UNRECOGNIZED, as getType does.
            Source result = Source.valueOf(source_);
            return result == null ? Source.UNRECOGNIZED : result;
        }

        /**
         * <code>.Statistics.Generated.Insert.Window window = 8;</code>
         */
        @Override
        public int getWindowValue() {
            return window_;
        }

        /**
         * <code>.Statistics.Generated.Insert.Window window = 8;</code>
         */
        @Override
        public Window getWindow() {
            Window result = Window.valueOf(window_);
            return result == null ? Window.UNRECOGNIZED : result;
        }

        /**
         * <code>.Statistics.Generated.Fragment fragment = 9;</code>
         */
        @Override
        public boolean hasFragment() {
            // Presence is tracked by the reference, as for document.
            return fragment_ != null;
        }

        /**
         * <code>.Statistics.Generated.Fragment fragment = 9;</code>
         */
        @Override
        public FragmentOuterClass.Fragment getFragment() {
            return fragment_ == null ? FragmentOuterClass.Fragment.getDefaultInstance() : fragment_;
        }

        /**
         * <code>.Statistics.Generated.Fragment fragment = 9;</code>
         */
        @Override
        public FragmentOuterClass.FragmentOrBuilder getFragmentOrBuilder() {
            return getFragment();
        }

        @Override
        public TextContSelCase getTextContSelCase() {
            // Converts the stored number to the case enum; an unset pair gives
            // TEXTCONTSEL_NOT_SET.
            return TextContSelCase.forNumber(
                    textContSelCase_);
        }

        @Override
        public final boolean isInitialized() {
            // No fields are required, so the first call caches 1 and returns true, and later calls
            // return the cached byte.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields go out in ascending field-number order, and each enum left at 0 is omitted.
            // With only window = wNew (1), the known part encodes as the two bytes 64, 1, followed
            // by any unknown fields.
            if (type_ != Type.tUnknown.getNumber()) {
                output.writeEnum(1, type_);
            }
            if (document_ != null) {
                output.writeMessage(2, getDocument());
            }
            // At most one of these two branches runs, since the case holds a single number.
            if (textContSelCase_ == 4) {
                output.writeMessage(4, (ContRangeOuterClass.ContRange) textContSel_);
            }
            if (textContSelCase_ == 5) {
                output.writeMessage(5, (SelectionOuterClass.Selection) textContSel_);
            }
            if (source_ != Source.sUnknown.getNumber()) {
                output.writeEnum(7, source_);
            }
            if (window_ != Window.wUnknown.getNumber()) {
                output.writeEnum(8, window_);
            }
            if (fragment_ != null) {
                output.writeMessage(9, getFragment());
            }
            // Unknown fields are appended after every known field.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The base class starts memoizedSize at -1. Once computed, the size is cached, which
            // holds because a built message is not modified afterwards.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Each condition here must match its counterpart in writeTo, or the cached size would
            // disagree with the bytes actually written.
            if (type_ != Type.tUnknown.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, type_);
            }
            if (document_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getDocument());
            }
            if (textContSelCase_ == 4) {
                size += CodedOutputStream
                        .computeMessageSize(4, (ContRangeOuterClass.ContRange) textContSel_);
            }
            if (textContSelCase_ == 5) {
                size += CodedOutputStream
                        .computeMessageSize(5, (SelectionOuterClass.Selection) textContSel_);
            }
            if (source_ != Source.sUnknown.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(7, source_);
            }
            if (window_ != Window.wUnknown.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(8, window_);
            }
            if (fragment_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(9, getFragment());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares raw stored values, so two messages whose type holds different unlisted numbers,
         * say 7 and 9, are unequal though both read as UNRECOGNIZED. Objects of any other class go
         * to the base equals.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Insert)) {
                return super.equals(obj);
            }
            Insert other = (Insert) obj;

            boolean result = true;
            result = result && type_ == other.type_;
            // Presence must match first, and contents are compared only when both have a document.
            // An absent document therefore differs from a set empty one.
            result = result && (hasDocument() == other.hasDocument());
            if (hasDocument()) {
                result = result && getDocument()
                        .equals(other.getDocument());
            }
            result = result && source_ == other.source_;
            result = result && window_ == other.window_;
            result = result && (hasFragment() == other.hasFragment());
            if (hasFragment()) {
                result = result && getFragment()
                        .equals(other.getFragment());
            }
            // The case must match before contents are compared. The early return lets the switch
            // below assume both sides hold the same member.
            result = result && getTextContSelCase().equals(
                    other.getTextContSelCase());
            if (!result) {
                return false;
            }
            switch (textContSelCase_) {
                case 4:
                    result = result && getContRange()
                            .equals(other.getContRange());
                    break;
                case 5:
                    result = result && getSelection()
                            .equals(other.getSelection());
                    break;
                case 0:
                default:
            }
            // Unknown fields count too, so messages that differ only in unrecognized data are
            // unequal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // 0 is the not-computed marker, so a hash that happens to come out as 0 is recomputed
            // on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes in the descriptor, then for each field its number and value, with multipliers
            // 37 and 53. From the start value 41, the descriptor step gives 19 * 41 = 779 plus the
            // descriptor's hash. Absent messages and an unset one-of add nothing, which matches
            // equals.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + type_;
            if (hasDocument()) {
                hash = (37 * hash) + DOCUMENT_FIELD_NUMBER;
                hash = (53 * hash) + getDocument().hashCode();
            }
            hash = (37 * hash) + SOURCE_FIELD_NUMBER;
            hash = (53 * hash) + source_;
            hash = (37 * hash) + WINDOW_FIELD_NUMBER;
            hash = (53 * hash) + window_;
            if (hasFragment()) {
                hash = (37 * hash) + FRAGMENT_FIELD_NUMBER;
                hash = (53 * hash) + getFragment().hashCode();
            }
            switch (textContSelCase_) {
                case 4:
                    hash = (37 * hash) + CONT_RANGE_FIELD_NUMBER;
                    hash = (53 * hash) + getContRange().hashCode();
                    break;
                case 5:
                    hash = (37 * hash) + SELECTION_FIELD_NUMBER;
                    hash = (53 * hash) + getSelection().hashCode();
                    break;
                case 0:
                default:
            }
            // Unknown fields are mixed in last, consistent with equals.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        
        /**
         * The ByteBuffer, ByteString and byte-array forms parse through PARSER and report bad
         * input as InvalidProtocolBufferException.
         */
        public static Insert parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        
        public static Insert parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        
        public static Insert parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        
        public static Insert parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        
        public static Insert parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        
        public static Insert parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        
        /**
         * The stream forms go through parseWithIOException, so I/O errors reach the caller as
         * IOException rather than wrapped.
         */
        public static Insert parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        
        public static Insert parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        
        /**
         * Reads a varint length prefix and then that many bytes, so several messages can be read
         * one after another from the same stream.
         */
        public static Insert parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        
        public static Insert parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        
        public static Insert parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        
        public static Insert parseFrom(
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

        @Override
        
        public Builder toBuilder() {
            // The default instance gets a fresh empty Builder and skips the merge. Any other
            // instance is merged into a new Builder field by field.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when this message is nested in another builder; the parent is passed on so changes
         * here can be reported up.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Insert getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code Statistics.Generated.Insert}
         */
        
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Statistics.Generated.Insert)
                InsertOrBuilder {
             /**
              * Builder mirror of the message fields. A message field lives either as a plain
              * value, such as document_, or, once a nested builder is requested, inside its
              * SingleFieldBuilderV3 with the plain value nulled. Reads check the field builder
              * first.
              */
             private int textContSelCase_ = 0;
             private Object textContSel_;
             private int type_ = 0;
             private Base.Document document_ = null;
             private SingleFieldBuilderV3<Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> documentBuilder_;
             private int source_ = 0;
             private int window_ = 0;
             private FragmentOuterClass.Fragment fragment_ = null;
             private SingleFieldBuilderV3<FragmentOuterClass.Fragment, FragmentOuterClass.Fragment.Builder, FragmentOuterClass.FragmentOrBuilder> fragmentBuilder_;

            // Construct using Insert.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }


            
            public static final Descriptors.Descriptor
            getDescriptor() {
                return InsertOuterClass.internal_static_Statistics_Generated_Insert_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return InsertOuterClass.internal_static_Statistics_Generated_Insert_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Insert.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets each enum to 0, drops document and fragment together with their field
             * builders, then empties the one-of pair.
             */
            @Override
            public Builder clear() {
                super.clear();
                type_ = 0;

                if (documentBuilder_ == null) {
                    document_ = null;
                } else {
                    document_ = null;
                    documentBuilder_ = null;
                }
                source_ = 0;

                window_ = 0;

                if (fragmentBuilder_ == null) {
                    fragment_ = null;
                } else {
                    fragment_ = null;
                    fragmentBuilder_ = null;
                }
                textContSelCase_ = 0;
                textContSel_ = null;
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return InsertOuterClass.internal_static_Statistics_Generated_Insert_descriptor;
            }

            @Override
            public Insert getDefaultInstanceForType() {
                return Insert.getDefaultInstance();
            }

            @Override
            public Insert build() {
                // buildPartial does the copying. isInitialized on Insert returns true because
                // there are no required fields, so the exception branch is not reached.
                Insert result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Insert buildPartial() {
                // Copies builder state into a new message. Plain values are handed over directly,
                // and active field builders contribute the message they build now.
                Insert result = new Insert(this);
                result.type_ = type_;
                if (documentBuilder_ == null) {
                    result.document_ = document_;
                } else {
                    result.document_ = documentBuilder_.build();
                }
                // Only the branch matching the current case copies anything, so a field builder
                // left from another case is ignored.
                if (textContSelCase_ == 4) {
                    if (contRangeBuilder_ == null) {
                        result.textContSel_ = textContSel_;
                    } else {
                        result.textContSel_ = contRangeBuilder_.build();
                    }
                }
                if (textContSelCase_ == 5) {
                    if (selectionBuilder_ == null) {
                        result.textContSel_ = textContSel_;
                    } else {
                        result.textContSel_ = selectionBuilder_.build();
                    }
                }
                result.source_ = source_;
                result.window_ = window_;
                if (fragmentBuilder_ == null) {
                    result.fragment_ = fragment_;
                } else {
                    result.fragment_ = fragmentBuilder_.build();
                }
                // The case number travels with the value, so the message's getters cast
                // textContSel_ to the right type.
                result.textContSelCase_ = textContSelCase_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index,
                    Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Dispatches to the typed merge for an Insert. Any other Message goes through the base
             * class's descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Insert) {
                    return mergeFrom((Insert) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Nonzero enums overwrite, present messages merge recursively, and a set one-of member
             * merges in. Zero enums are skipped, so with this builder's type at tCont (2) and
             * other's at 0, type stays 2. Merging the default instance returns at once.
             */
            public Builder mergeFrom(Insert other) {
                if (other == Insert.getDefaultInstance()) {
                    return this;
                }
                if (other.type_ != 0) {
                    setTypeValue(other.getTypeValue());
                }
                if (other.hasDocument()) {
                    mergeDocument(other.getDocument());
                }
                if (other.source_ != 0) {
                    setSourceValue(other.getSourceValue());
                }
                if (other.window_ != 0) {
                    setWindowValue(other.getWindowValue());
                }
                if (other.hasFragment()) {
                    mergeFragment(other.getFragment());
                }
                // If other holds a selection while this builder holds a content range,
                // mergeSelection replaces it and moves the case to 5. Contents combine only when
                // both sides hold the same member.
                switch (other.getTextContSelCase()) {
                    case CONT_RANGE: {
                        mergeContRange(other.getContRange());
                        break;
                    }
                    case SELECTION: {
                        mergeSelection(other.getSelection());
                        break;
                    }
                    case TEXTCONTSEL_NOT_SET: {
                        break;
                    }
                }
                // Unknown fields accumulate with this builder's own, then onChanged reports the
                // change to a parent builder if there is one.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Even when parsing fails, the finally block merges what was read before the error
             * into this builder. The exception is then rethrown as an IOException.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Insert parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Insert) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public TextContSelCase getTextContSelCase() {
                return TextContSelCase.forNumber(
                        textContSelCase_);
            }

            /**
             * Empties the pair, whichever member was set.
             */
            public Builder clearTextContSel() {
                textContSelCase_ = 0;
                textContSel_ = null;
                onChanged();
                return this;
            }

            /**
             * <code>.Statistics.Generated.Insert.Type type = 1;</code>
             */
            @Override
            public int getTypeValue() {
                return type_;
            }

            /**
             * <code>.Statistics.Generated.Insert.Type type = 1;</code>
             */
            public Builder setTypeValue(int value) {
                // Accepts any int, even one Type does not list. getType then reports UNRECOGNIZED
                // while getTypeValue returns the stored number.
                type_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.Statistics.Generated.Insert.Type type = 1;</code>
             */
            @Override
            public Type getType() {
                Type result = Type.valueOf(type_);
                return result == null ? Type.UNRECOGNIZED : result;
            }

            /**
             * <code>.Statistics.Generated.Insert.Type type = 1;</code>
             */
            public Builder setType(Type value) {
                // Null is rejected here, and UNRECOGNIZED fails too because its getNumber throws.
                if (value == null) {
                    throw new NullPointerException();
                }

                type_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.Statistics.Generated.Insert.Type type = 1;</code>
             */
            public Builder clearType() {

                // 0 is tUnknown, which writeTo leaves out, so clearing removes the field from the
                // encoding.
                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            @Override
            public boolean hasDocument() {
                // A field builder counts as presence even if nothing was set through it, so
                // calling getDocumentBuilder alone makes hasDocument true.
                return documentBuilder_ != null || document_ != null;
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            @Override
            public Base.Document getDocument() {
                if (documentBuilder_ == null) {
                    return document_ == null ? Base.Document.getDefaultInstance() : document_;
                } else {
                    // With a field builder active, the current message comes from it, reflecting
                    // edits made through the nested builder.
                    return documentBuilder_.getMessage();
                }
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            public Builder setDocument(Base.Document value) {
                // Without a field builder, the value is stored directly and null is rejected here.
                // With one, the field builder receives the value instead.
                if (documentBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    document_ = value;
                    onChanged();
                } else {
                    documentBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            public Builder setDocument(Base.Document.Builder builderForValue) {
                if (documentBuilder_ == null) {
                    // Builds builderForValue right away, so later edits to that builder do not
                    // reach this field.
                    document_ = builderForValue.build();
                    onChanged();
                } else {
                    documentBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            public Builder mergeDocument(Base.Document value) {
                // If a document is already present, value's set fields are merged over a copy of
                // it; otherwise value is adopted as it is. With a field builder, the merge happens
                // inside it.
                if (documentBuilder_ == null) {
                    if (document_ != null) {
                        document_ =
                                Base.Document.newBuilder(document_).mergeFrom(value).buildPartial();
                    } else {
                        document_ = value;
                    }
                    onChanged();
                } else {
                    documentBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            public Builder clearDocument() {
                // Both paths leave document absent. Any field builder is discarded, so a nested
                // builder obtained earlier no longer affects this one.
                if (documentBuilder_ == null) {
                    document_ = null;
                    onChanged();
                } else {
                    document_ = null;
                    documentBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            public Base.Document.Builder getDocumentBuilder() {

                // Creating the nested builder counts as a change, and document then reads as
                // present.
                onChanged();
                return getDocumentFieldBuilder().getBuilder();
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            @Override
            public Base.DocumentOrBuilder getDocumentOrBuilder() {
                // Prefers the live field builder, so callers see pending nested edits without
                // building.
                if (documentBuilder_ != null) {
                    return documentBuilder_.getMessageOrBuilder();
                } else {
                    return document_ == null ?
                            Base.Document.getDefaultInstance() : document_;
                }
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            private SingleFieldBuilderV3<Base.Document, Base.Document.Builder, Base.DocumentOrBuilder>
            getDocumentFieldBuilder() {
                // Created on first request and seeded with the current document or the default
                // instance. document_ is then nulled so the field builder alone holds the value.
                if (documentBuilder_ == null) {
                    documentBuilder_ = new SingleFieldBuilderV3<Base.Document, Base.Document.Builder, Base.DocumentOrBuilder>(getDocument(), getParentForChildren(),isClean());
                    document_ = null;
                }
                return documentBuilder_;
            }

             /**
              * Nested builder for the content-range member. It may exist while the case is not 4,
              * and the getters below then ignore it.
              */
             private SingleFieldBuilderV3<ContRangeOuterClass.ContRange, ContRangeOuterClass.ContRange.Builder, ContRangeOuterClass.ContRangeOrBuilder> contRangeBuilder_;
            /**
             * <code>.Statistics.Generated.ContRange cont_range = 4;</code>
             */
            @Override
            public boolean hasContRange() {
                return textContSelCase_ == 4;
            }

            /**
             * <code>.Statistics.Generated.ContRange cont_range = 4;</code>
             */
            @Override
            public ContRangeOuterClass.ContRange getContRange() {
                // Returns the member only while the case is 4, taken from the plain slot or the
                // field builder. Any other case yields the default instance.
                if (contRangeBuilder_ == null) {
                    if (textContSelCase_ == 4) {
                        return (ContRangeOuterClass.ContRange) textContSel_;
                    }
                    return ContRangeOuterClass.ContRange.getDefaultInstance();
                } else {
                    if (textContSelCase_ == 4) {
                        return contRangeBuilder_.getMessage();
                    }
                    return ContRangeOuterClass.ContRange.getDefaultInstance();
                }
            }

            /**
             * <code>.Statistics.Generated.ContRange cont_range = 4;</code>
             */
            public Builder setContRange(ContRangeOuterClass.ContRange value) {
                // Setting the member always moves the case to 4, replacing a selection if one was
                // set.
                if (contRangeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    textContSel_ = value;
                    onChanged();
                } else {
                    contRangeBuilder_.setMessage(value);
                }
                textContSelCase_ = 4;
                return this;
            }

            /**
             * <code>.Statistics.Generated.ContRange cont_range = 4;</code>
             */
            public Builder setContRange(
                    ContRangeOuterClass.ContRange.Builder builderForValue) {
                if (contRangeBuilder_ == null) {
                    textContSel_ = builderForValue.build();
                    onChanged();
                } else {
                    contRangeBuilder_.setMessage(builderForValue.build());
                }
                textContSelCase_ = 4;
                return this;
            }

            /**
             * <code>.Statistics.Generated.ContRange cont_range = 4;</code>
             */
            public Builder mergeContRange(ContRangeOuterClass.ContRange value) {
                // Without a field builder, value merges into the existing content range only when
                // case 4 already holds a non-default value; otherwise value becomes the member.
                // Either way the case ends up 4.
                if (contRangeBuilder_ == null) {
                    if (textContSelCase_ == 4 &&
                            textContSel_ != ContRangeOuterClass.ContRange.getDefaultInstance()) {
                        textContSel_ = ContRangeOuterClass.ContRange.newBuilder((ContRangeOuterClass.ContRange) textContSel_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        textContSel_ = value;
                    }
                    onChanged();
                } else {
                    if (textContSelCase_ == 4) {
                        contRangeBuilder_.mergeFrom(value);
                    }
                    contRangeBuilder_.setMessage(value);
                }
                textContSelCase_ = 4;
                return this;
            }

            /**
             * <code>.Statistics.Generated.ContRange cont_range = 4;</code>
             */
            public Builder clearContRange() {
                // Changes the pair only when the case is 4, so clearing the content range leaves a
                // set selection in place.
                if (contRangeBuilder_ == null) {
                    if (textContSelCase_ == 4) {
                        textContSelCase_ = 0;
                        textContSel_ = null;
                        onChanged();
                    }
                } else {
                    if (textContSelCase_ == 4) {
                        textContSelCase_ = 0;
                        textContSel_ = null;
                    }
                    contRangeBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>.Statistics.Generated.ContRange cont_range = 4;</code>
             */
            public ContRangeOuterClass.ContRange.Builder getContRangeBuilder() {
                // Getting the nested builder selects the content range, so the case becomes 4 even
                // if a selection was set.
                return getContRangeFieldBuilder().getBuilder();
            }

            /**
             * <code>.Statistics.Generated.ContRange cont_range = 4;</code>
             */
            @Override
            public ContRangeOuterClass.ContRangeOrBuilder getContRangeOrBuilder() {
                // Returns the live field builder only when it belongs to the active case.
                if ((textContSelCase_ == 4) && (contRangeBuilder_ != null)) {
                    return contRangeBuilder_.getMessageOrBuilder();
                } else {
                    if (textContSelCase_ == 4) {
                        return (ContRangeOuterClass.ContRange) textContSel_;
                    }
                    return ContRangeOuterClass.ContRange.getDefaultInstance();
                }
            }

            /**
             * <code>.Statistics.Generated.ContRange cont_range = 4;</code>
             */
            private SingleFieldBuilderV3<ContRangeOuterClass.ContRange, ContRangeOuterClass.ContRange.Builder, ContRangeOuterClass.ContRangeOrBuilder>
            getContRangeFieldBuilder() {
                // Creates the nested builder on first request. If the pair held anything but a
                // content range, it starts from the default instance, so a set selection is
                // discarded and the case moves from 5 to 4. textContSel_ is nulled once the field
                // builder owns the value.
                if (contRangeBuilder_ == null) {
                    if (!(textContSelCase_ == 4)) {
                        textContSel_ = ContRangeOuterClass.ContRange.getDefaultInstance();
                    }
                    contRangeBuilder_ = new SingleFieldBuilderV3<ContRangeOuterClass.ContRange, ContRangeOuterClass.ContRange.Builder, ContRangeOuterClass.ContRangeOrBuilder>(
                            (ContRangeOuterClass.ContRange) textContSel_,
                            getParentForChildren(),
                            isClean());
                    textContSel_ = null;
                }
                textContSelCase_ = 4;
                onChanged();
                ;
                return contRangeBuilder_;
            }

             /**
              * Nested builder for the selection member, arranged like contRangeBuilder_ but for
              * case 5.
              */
             private SingleFieldBuilderV3<SelectionOuterClass.Selection, SelectionOuterClass.Selection.Builder, SelectionOuterClass.SelectionOrBuilder> selectionBuilder_;
            /**
             * <code>.Statistics.Generated.Selection selection = 5;</code>
             */
            @Override
            public boolean hasSelection() {
                return textContSelCase_ == 5;
            }

            /**
             * <code>.Statistics.Generated.Selection selection = 5;</code>
             */
            @Override
            public SelectionOuterClass.Selection getSelection() {
                // Mirror of the content-range getter for case 5.
                if (selectionBuilder_ == null) {
                    if (textContSelCase_ == 5) {
                        return (SelectionOuterClass.Selection) textContSel_;
                    }
                    return SelectionOuterClass.Selection.getDefaultInstance();
                } else {
                    if (textContSelCase_ == 5) {
                        return selectionBuilder_.getMessage();
                    }
                    return SelectionOuterClass.Selection.getDefaultInstance();
                }
            }

            /**
             * <code>.Statistics.Generated.Selection selection = 5;</code>
             */
            public Builder setSelection(SelectionOuterClass.Selection value) {
                // Switches the case to 5, replacing any content range.
                if (selectionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    textContSel_ = value;
                    onChanged();
                } else {
                    selectionBuilder_.setMessage(value);
                }
                textContSelCase_ = 5;
                return this;
            }

            /**
             * <code>.Statistics.Generated.Selection selection = 5;</code>
             */
            public Builder setSelection(
                    SelectionOuterClass.Selection.Builder builderForValue) {
                if (selectionBuilder_ == null) {
                    textContSel_ = builderForValue.build();
                    onChanged();
                } else {
                    selectionBuilder_.setMessage(builderForValue.build());
                }
                textContSelCase_ = 5;
                return this;
            }

            /**
             * <code>.Statistics.Generated.Selection selection = 5;</code>
             */
            public Builder mergeSelection(SelectionOuterClass.Selection value) {
                // Merges into an existing non-default selection only when case 5 is active;
                // otherwise value becomes the member. The case ends up 5.
                if (selectionBuilder_ == null) {
                    if (textContSelCase_ == 5 &&
                            textContSel_ != SelectionOuterClass.Selection.getDefaultInstance()) {
                        textContSel_ = SelectionOuterClass.Selection.newBuilder((SelectionOuterClass.Selection) textContSel_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        textContSel_ = value;
                    }
                    onChanged();
                } else {
                    if (textContSelCase_ == 5) {
                        selectionBuilder_.mergeFrom(value);
                    }
                    selectionBuilder_.setMessage(value);
                }
                textContSelCase_ = 5;
                return this;
            }

            /**
             * <code>.Statistics.Generated.Selection selection = 5;</code>
             */
            public Builder clearSelection() {
                // Changes the pair only when the case is 5, so a set content range is untouched.
                if (selectionBuilder_ == null) {
                    if (textContSelCase_ == 5) {
                        textContSelCase_ = 0;
                        textContSel_ = null;
                        onChanged();
                    }
                } else {
                    if (textContSelCase_ == 5) {
                        textContSelCase_ = 0;
                        textContSel_ = null;
                    }
                    selectionBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>.Statistics.Generated.Selection selection = 5;</code>
             */
            public SelectionOuterClass.Selection.Builder getSelectionBuilder() {
                // Selects the selection member and moves the case to 5.
                return getSelectionFieldBuilder().getBuilder();
            }

            /**
             * <code>.Statistics.Generated.Selection selection = 5;</code>
             */
            @Override
            public SelectionOuterClass.SelectionOrBuilder getSelectionOrBuilder() {
                if ((textContSelCase_ == 5) && (selectionBuilder_ != null)) {
                    return selectionBuilder_.getMessageOrBuilder();
                } else {
                    if (textContSelCase_ == 5) {
                        return (SelectionOuterClass.Selection) textContSel_;
                    }
                    return SelectionOuterClass.Selection.getDefaultInstance();
                }
            }

            /**
             * <code>.Statistics.Generated.Selection selection = 5;</code>
             */
            private SingleFieldBuilderV3<SelectionOuterClass.Selection, SelectionOuterClass.Selection.Builder, SelectionOuterClass.SelectionOrBuilder>
            getSelectionFieldBuilder() {
                // Creates the nested builder on first request, starting from the default instance
                // unless case 5 was active, then hands it the value and nulls textContSel_.
                if (selectionBuilder_ == null) {
                    if (!(textContSelCase_ == 5)) {
                        textContSel_ = SelectionOuterClass.Selection.getDefaultInstance();
                    }
                    selectionBuilder_ = new SingleFieldBuilderV3<SelectionOuterClass.Selection, SelectionOuterClass.Selection.Builder, SelectionOuterClass.SelectionOrBuilder>(
                            (SelectionOuterClass.Selection) textContSel_,
                            getParentForChildren(),
                            isClean());
                    textContSel_ = null;
                }
                textContSelCase_ = 5;
                onChanged();
                ;
                return selectionBuilder_;
            }

            /**
             * <code>.Statistics.Generated.Insert.Source source = 7;</code>
             */
            @Override
            public int getSourceValue() {
                return source_;
            }

            /**
             * <code>.Statistics.Generated.Insert.Source source = 7;</code>
             */
            public Builder setSourceValue(int value) {
                // Stores any int; an unlisted number reads back as UNRECOGNIZED through getSource.
                source_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.Statistics.Generated.Insert.Source source = 7;</code>
             */
            @Override
            public Source getSource() {
                Source result = Source.valueOf(source_);
                return result == null ? Source.UNRECOGNIZED : result;
            }

            /**
             * <code>.Statistics.Generated.Insert.Source source = 7;</code>
             */
            public Builder setSource(Source value) {
                // Rejects null, and UNRECOGNIZED fails through getNumber.
                if (value == null) {
                    throw new NullPointerException();
                }

                source_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.Statistics.Generated.Insert.Source source = 7;</code>
             */
            public Builder clearSource() {

                // 0 is sUnknown, which writeTo omits.
                source_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>.Statistics.Generated.Insert.Window window = 8;</code>
             */
            @Override
            public int getWindowValue() {
                return window_;
            }

            /**
             * <code>.Statistics.Generated.Insert.Window window = 8;</code>
             */
            public Builder setWindowValue(int value) {
                // Stores any int unchecked, like setSourceValue.
                window_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.Statistics.Generated.Insert.Window window = 8;</code>
             */
            @Override
            public Window getWindow() {
                Window result = Window.valueOf(window_);
                return result == null ? Window.UNRECOGNIZED : result;
            }

            /**
             * <code>.Statistics.Generated.Insert.Window window = 8;</code>
             */
            public Builder setWindow(Window value) {
                // Rejects null; UNRECOGNIZED cannot be set because its getNumber throws.
                if (value == null) {
                    throw new NullPointerException();
                }

                window_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.Statistics.Generated.Insert.Window window = 8;</code>
             */
            public Builder clearWindow() {

                // 0 is wUnknown, which writeTo omits.
                window_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>.Statistics.Generated.Fragment fragment = 9;</code>
             */
            @Override
            public boolean hasFragment() {
                // Present once a fragment is set or a nested builder is requested.
                return fragmentBuilder_ != null || fragment_ != null;
            }

            /**
             * <code>.Statistics.Generated.Fragment fragment = 9;</code>
             */
            @Override
            public FragmentOuterClass.Fragment getFragment() {
                if (fragmentBuilder_ == null) {
                    return fragment_ == null ? FragmentOuterClass.Fragment.getDefaultInstance() : fragment_;
                } else {
                    return fragmentBuilder_.getMessage();
                }
            }

            /**
             * <code>.Statistics.Generated.Fragment fragment = 9;</code>
             */
            public Builder setFragment(FragmentOuterClass.Fragment value) {
                // Direct storage rejects null; with a field builder, the value goes there instead.
                if (fragmentBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    fragment_ = value;
                    onChanged();
                } else {
                    fragmentBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.Statistics.Generated.Fragment fragment = 9;</code>
             */
            public Builder setFragment(
                    FragmentOuterClass.Fragment.Builder builderForValue) {
                if (fragmentBuilder_ == null) {
                    fragment_ = builderForValue.build();
                    onChanged();
                } else {
                    fragmentBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.Statistics.Generated.Fragment fragment = 9;</code>
             */
            public Builder mergeFragment(FragmentOuterClass.Fragment value) {
                // Merges value over an existing fragment, or adopts it when none is set.
                if (fragmentBuilder_ == null) {
                    if (fragment_ != null) {
                        fragment_ =
                                FragmentOuterClass.Fragment.newBuilder(fragment_).mergeFrom(value).buildPartial();
                    } else {
                        fragment_ = value;
                    }
                    onChanged();
                } else {
                    fragmentBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.Statistics.Generated.Fragment fragment = 9;</code>
             */
            public Builder clearFragment() {
                // Drops both the plain value and any field builder.
                if (fragmentBuilder_ == null) {
                    fragment_ = null;
                    onChanged();
                } else {
                    fragment_ = null;
                    fragmentBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.Statistics.Generated.Fragment fragment = 9;</code>
             */
            public FragmentOuterClass.Fragment.Builder getFragmentBuilder() {

                // Counts as a change, and afterwards hasFragment is true.
                onChanged();
                return getFragmentFieldBuilder().getBuilder();
            }

            /**
             * <code>.Statistics.Generated.Fragment fragment = 9;</code>
             */
            @Override
            public FragmentOuterClass.FragmentOrBuilder getFragmentOrBuilder() {
                if (fragmentBuilder_ != null) {
                    return fragmentBuilder_.getMessageOrBuilder();
                } else {
                    return fragment_ == null ?
                            FragmentOuterClass.Fragment.getDefaultInstance() : fragment_;
                }
            }

            /**
             * <code>.Statistics.Generated.Fragment fragment = 9;</code>
             */
            private SingleFieldBuilderV3<FragmentOuterClass.Fragment, FragmentOuterClass.Fragment.Builder, FragmentOuterClass.FragmentOrBuilder>
            getFragmentFieldBuilder() {
                // Created on first request with the current fragment or the default instance.
                // fragment_ is then nulled so the field builder alone holds the value.
                if (fragmentBuilder_ == null) {
                    fragmentBuilder_ = new SingleFieldBuilderV3<FragmentOuterClass.Fragment, FragmentOuterClass.Fragment.Builder, FragmentOuterClass.FragmentOrBuilder>(getFragment(), getParentForChildren(),isClean());
                    fragment_ = null;
                }
                return fragmentBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the unknown fields through the base class's proto3 variant.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            // @@protoc_insertion_point(builder_scope:Statistics.Generated.Insert)
        }
    }

    /**
     * Set once by the assigner in the static initializer; it stays null until that initializer has
     * run.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    private static final Descriptors.Descriptor
            internal_static_Statistics_Generated_Insert_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Statistics_Generated_Insert_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        // Serialized file descriptor, split into string chunks and consumed by
        // internalBuildGeneratedFileFrom. Its contents must stay consistent with the field numbers
        // and accessor names used in Insert.
        String[] descriptorData = {
                "\n\014Insert.proto\022\024Statistics.Generated\032\nbas" +
                "e.proto\032\036google/protobuf/wrappers.proto\032" +
                "\017ContRange.proto\032\017Selection.proto\032\016Fragm" +
                "ent.proto\"\201\005\n\006Insert\022/\n\004type\030\001 \001(\0162!.Sta" +
                "tistics.Generated.Insert.Type\0220\n\010docume" +
                "nt\030\002 \001(\0132\036.Statistics.Generated.Document" +
                "\0225\n\ncont_range\030\004 \001(\0132\037.Statistics.Genera" +
                "ted.ContRangeH\000\0224\n\tselection\030\005 \001(\0132\037.Sta" +
                "tistics.Generated.SelectionH\000\0223\n\006source\030" +
                "\007 \001(\0162#.Statistics.Generated.Insert.Sour" +
                "ce\0223\n\006window\030\010 \001(\0162#.Statistics.Generated" +
                ".Insert.Window\0226\n\010fragment\030\t \001(\0132\036.Stati" +
                "stics.Generated.FragmentB\004\270\220\033\003\"V\n\004Type\022\014\n" +
                "\btUnknown\020\000\022\037\n\005tText\020\001\032\024\242\220\033\020INSERT_WORD" +
                "_TEXT\022\037\n\005tCont\020\002\032\024\242\220\033\020INSERT_WORD_CONT\"X" +
                "\n\006Source\022\014\n\bsUnknown\020\000\022\024\n\004sYes\020\001\032\n\242\220\033\006S" +
                "OURCE\022\026\n\003sNo\020\002\032\r\242\220\033\tNO_SOURCE\022\022\n\006sMinus\020" +
                "\003\032\006\242\220\033\002-1\"<\n\006Window\022\014\n\bwUnknown\020\000\022\021\n\004wNe" +
                "w\020\001\032\007\242\220\033\003NEW\022\021\n\004wOld\020\002\032\007\242\220\033\003OLD:\004\260\220\033\001B\017\n\rt" +
                "ext_cont_selB$\n\"com.calvera.stat" +
                ".conseventsb\006proto3"
        };
        // Callback that receives the built file descriptor and stores it in descriptor. Returning
        // null supplies no extension registry at this step.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from the chunks, resolving imported types against the
        // dependency descriptors passed in the array.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                Base.getDescriptor(),
                                WrappersProto.getDescriptor(),
                                ContRangeOuterClass.getDescriptor(),
                                SelectionOuterClass.getDescriptor(),
                                FragmentOuterClass.getDescriptor(),
                        }, assigner);
        // Insert is taken as message type index 0 of this file; every getDescriptor in Insert
        // returns this value.
        internal_static_Statistics_Generated_Insert_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are the field names in field-number order, followed by the one-of name.
        // Reflection turns these stems into accessor method names.
        internal_static_Statistics_Generated_Insert_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Statistics_Generated_Insert_descriptor,
                new String[]{"Type", "Document", "ContRange", "Selection", "Source", "Window", "Fragment", "TextContSel",});
        // Adds three extensions declared in Base to a fresh registry, then updates the descriptor
        // with it so extension values in its options are parsed.
        ExtensionRegistry registry =
                ExtensionRegistry.newInstance();
        registry.add(Base.fieldQuotes);
        registry.add(Base.messageCompatibleWith);
        registry.add(Base.valueText);
        Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
        // Calls kept for their side effect of initializing the dependency classes.
        Base.getDescriptor();
        WrappersProto.getDescriptor();
        ContRangeOuterClass.getDescriptor();
        SelectionOuterClass.getDescriptor();
        FragmentOuterClass.getDescriptor();
    }
}
