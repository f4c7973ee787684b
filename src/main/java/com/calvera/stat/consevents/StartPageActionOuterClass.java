/*
 * Defines the StartPageAction protobuf message. It has an enum-coded type in field 1 and a oneof,
 * document_id, that holds either a nested Base.Document (field 2) or an int32 id (field 3). The
 * static initializer builds the file descriptor from the embedded serialized data, with Base and
 * the wrappers descriptor as dependencies, then derives the message descriptor and the reflection
 * accessor table. Instances come from the stream-reading constructor, which the parser drives, or
 * from Builder.buildPartial, and Builder.mergeFrom combines them. Output and size computation both
 * skip a type of 0 and emit only the oneof branch that is set.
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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StartPageActionOuterClass {
    /**
     * Private so the outer class is never instantiated; it only groups static members and the
     * nested types.
     */
    private StartPageActionOuterClass() {
    }

    /**
     * Returns the file descriptor that the assigner stored while the static initializer ran, so it
     * is non-null once the class is initialized.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Casts to the lite registry so both overloads share one body.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Empty because this file declares no extensions of its own to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read view shared by the message and its Builder, so callers can read type, document or id
     * without knowing which of the two they hold.
     */
    public interface StartPageActionOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Statistics.Generated.StartPageAction)
            MessageOrBuilder {

        /**
         * <code>.Statistics.Generated.StartPageAction.Type type = 1;</code>
         */
        int getTypeValue();

        /**
         * <code>.Statistics.Generated.StartPageAction.Type type = 1;</code>
         */
        StartPageAction.Type getType();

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
         * <code>int32 id = 3;</code>
         */
        int getId();

        /**
         * Tells which oneof branch is set: DOCUMENT, ID, or DOCUMENTID_NOT_SET when neither is.
         */
        StartPageAction.DocumentIdCase getDocumentIdCase();
    }

    /**
     * Protobuf type {@code Statistics.Generated.StartPageAction}
     */
    public static final class StartPageAction extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Statistics.Generated.StartPageAction)
            StartPageActionOrBuilder {
        /**
         * Field numbers of the three fields; hashCode mixes them in, and each wire tag is the
         * field number shifted left by three, OR'd with the wire type.
         */
        public static final int DOCUMENT_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message with type 0 and no oneof branch; newBuilder, toBuilder, mergeFrom
         * and mergeDocument compare against it by identity.
         */
        private static final StartPageAction DEFAULT_INSTANCE =
                new StartPageAction();
        /**
         * Every static parseFrom overload goes through this parser. parsePartialFrom only runs the
         * stream constructor; the library's parseFrom wrappers check isInitialized afterwards.
         */
        private static final Parser<StartPageAction>
                PARSER = new AbstractParser<StartPageAction>() {
            @Override
            public StartPageAction parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StartPageAction(input, extensionRegistry);
            }
        };

        /**
         * Protobuf enum {@code Statistics.Generated.StartPageAction.DocumentIdCase}
         */
        public enum DocumentIdCase
                implements com.google.protobuf.Internal.EnumLite {
            /**
             * Each constant carries the field number of its branch, and DOCUMENTID_NOT_SET carries
             * 0, the starting value of documentIdCase_.
             */
            DOCUMENT(2),
            ID(3),
            DOCUMENTID_NOT_SET(0);
            private final int value;

            private DocumentIdCase(int value) {
                this.value = value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static DocumentIdCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Maps a stored case number back to its constant. Any number other than 0, 2 or 3
             * gives null; for example forNumber(1) is null, since field 1 is not part of the
             * oneof.
             */
            public static DocumentIdCase forNumber(int value) {
                switch (value) {
                    case 2:
                        return DOCUMENT;
                    case 3:
                        return ID;
                    case 0:
                        return DOCUMENTID_NOT_SET;
                    default:
                        return null;
                }
            }

            /**
             * Returns the stored field number and, unlike Type.getNumber, has no case that throws.
             */
            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Protobuf type {@code Statistics.Generated.StartPageAction.Type}
         */
        public enum Type
                implements ProtocolMessageEnum {
            /**
             * <code>tUnknown = 0;</code>
             */
            tUnknown(0),
            /**
             * <code>tLastDoc = 1;</code>
             */
            tLastDoc(1),
            /**
             * <code>tKpOpen = 2;</code>
             */
            tKpOpen(2),
            /**
             * <code>tKodeks = 3;</code>
             */
            tKodeks(3),
            /**
             * <code>tNews = 4;</code>
             */
            tNews(4),
            /**
             * <code>tPress = 5;</code>
             */
            tPress(5),
            /**
             * <code>tSprInfo = 6;</code>
             */
            tSprInfo(6),
            /**
             * <code>tPutevoditel = 7;</code>
             */
            tPutevoditel(7),
            /**
             * <code>tQs = 8;</code>
             */
            tQs(8),
            /**
             * <code>tPn = 9;</code>
             */
            tPn(9),
            /**
             * <code>tGlNews = 10;</code>
             */
            tGlNews(10),
            /**
             * getType returns this for stored numbers outside 0 to 10. getNumber throws for it, so
             * setType cannot write it back.
             */
            UNRECOGNIZED(-1);
            /**
             * <code>tUnknown = 0;</code>
             */
            public static final int tUnknown_VALUE = 0;
            /**
             * <code>tLastDoc = 1;</code>
             */
            public static final int tLastDoc_VALUE = 1;
            /**
             * <code>tKpOpen = 2;</code>
             */
            public static final int tKpOpen_VALUE = 2;
            /**
             * <code>tKodeks = 3;</code>
             */
            public static final int tKodeks_VALUE = 3;
            /**
             * <code>tNews = 4;</code>
             */
            public static final int tNews_VALUE = 4;
            /**
             * <code>tPress = 5;</code>
             */
            public static final int tPress_VALUE = 5;
            /**
             * <code>tSprInfo = 6;</code>
             */
            public static final int tSprInfo_VALUE = 6;
            /**
             * <code>tPutevoditel = 7;</code>
             */
            public static final int tPutevoditel_VALUE = 7;
            /**
             * <code>tQs = 8;</code>
             */
            public static final int tQs_VALUE = 8;
            /**
             * <code>tPn = 9;</code>
             */
            public static final int tPn_VALUE = 9;
            /**
             * <code>tGlNews = 10;</code>
             */
            public static final int tGlNews_VALUE = 10;
            /**
             * Number-to-constant lookup handed to the library through internalGetValueMap; it
             * defers to forNumber, so unknown numbers give null.
             */
            private static final Internal.EnumLiteMap<
                    Type> internalValueMap =
                    new Internal.EnumLiteMap<Type>() {
                        public Type findValueByNumber(int number) {
                            return Type.forNumber(number);
                        }
                    };
            /**
             * Cached values() in declaration order. valueOf(EnumValueDescriptor) indexes it by
             * descriptor index and getValueDescriptor indexes the descriptor by ordinal, so
             * constant order must match the descriptor's value order.
             */
            private static final Type[] VALUES = values();

            private final int value;

            private Type(int value) {
                this.value = value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Switch from wire number to constant. For example, 1 gives tLastDoc and 10 gives
             * tGlNews, while 11 or -1 gives null, which getType turns into UNRECOGNIZED.
             */
            public static Type forNumber(int value) {
                switch (value) {
                    case 0:
                        return tUnknown;
                    case 1:
                        return tLastDoc;
                    case 2:
                        return tKpOpen;
                    case 3:
                        return tKodeks;
                    case 4:
                        return tNews;
                    case 5:
                        return tPress;
                    case 6:
                        return tSprInfo;
                    case 7:
                        return tPutevoditel;
                    case 8:
                        return tQs;
                    case 9:
                        return tPn;
                    case 10:
                        return tGlNews;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Type>
            internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Rejects descriptors that belong to another enum type, then maps the descriptor index
             * to a constant. Index -1 marks a value this descriptor does not define and maps to
             * UNRECOGNIZED.
             */
            public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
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
             * Type is the first enum (index 0) nested in the StartPageAction descriptor, so this
             * needs the outer static initializer to have run.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return StartPageAction.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Throws for UNRECOGNIZED because it has no wire number of its own; writeTo and
             * getSerializedSize call it only on tUnknown.
             */
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * Looks up the descriptor value by ordinal, which relies on declaration order matching
             * the descriptor.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }
        }

        /**
         * Oneof discriminator: 0 when unset, 2 when documentId_ holds a Base.Document, 3 when it
         * holds a boxed Integer. Every accessor tests it before casting documentId_.
         */
        private int documentIdCase_ = 0;

        /**
         * One slot shared by both oneof branches, so reading one branch replaces the other. Its
         * runtime type follows documentIdCase_.
         */
        private Object documentId_;

        /**
         * Raw enum number for field 1, kept as an int so numbers that Type does not define survive
         * parsing and writing unchanged.
         */
        private int type_;

        /**
         * -1 means not yet computed, 1 means true and 0 means false. isInitialized only ever
         * stores 1 because no field is required.
         */
        private byte memoizedIsInitialized = -1;

        // Use StartPageAction.newBuilder() to construct.
        private StartPageAction(GeneratedMessageV3.Builder<?> builder) {
            // Used by Builder.buildPartial, which copies the type and the oneof into the result
            // right after this call.
            super(builder);
        }

        private StartPageAction() {
            // Builds the empty state used for DEFAULT_INSTANCE and as the start of the parsing
            // constructor. Type 0 is tUnknown and the oneof starts unset.
            type_ = 0;
        }

        private StartPageAction(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Fails before any bytes are consumed when the registry is null, since nested Document
            // parsing takes it.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects fields whose numbers this message does not define, so writeTo can emit them
            // again.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input or at the end of the current length
                    // limit, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any other tag is kept as an unknown field. parseUnknownFieldProto3
                            // returns false on an end-group tag, which also ends this message.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }

                        case 8: {
                            // Tag 8 is field 1 with varint wire type (1 << 3 | 0). The number is
                            // stored unchecked, so 42 is kept and getType later reports
                            // UNRECOGNIZED for it.
                            int rawValue = input.readEnum();

                            type_ = rawValue;
                            break;
                        }

                        // Tag 18 is field 2, length-delimited (2 << 3 | 2). When an earlier
                        // occurrence already set the document branch, the new Document is merged
                        // into the old one rather than replacing it.
                        case 18: {
                            Base.Document.Builder subBuilder = null;
                            if (documentIdCase_ == 2) {
                                subBuilder =
                                        ((Base.Document) documentId_).toBuilder();
                            }
                            documentId_ =
                                    input.readMessage(
                                            Base.Document.parser(),
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Base.Document) documentId_);
                                documentId_ = subBuilder.buildPartial();
                            }
                            // Set only after the read succeeds, so if readMessage throws, the
                            // unfinished message keeps its previous case and value.
                            documentIdCase_ = 2;
                            break;
                        }

                        case 24: {
                            // Tag 24 is field 3 as a varint (3 << 3 | 0). Both branches write the
                            // same slot, so whichever of fields 2 and 3 comes last on the wire
                            // wins; for example, a document followed by an id leaves case 3.
                            documentIdCase_ = 3;
                            documentId_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that Builder.mergeFrom can still merge
                // what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped the same way, so callers see a single exception
                // type carrying the unfinished message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message has its unknown
                // fields in place.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return StartPageActionOuterClass.
                    internal_static_Statistics_Generated_StartPageAction_descriptor;
        }

        /**
         * The byte-based overloads below report malformed input as InvalidProtocolBufferException;
         * the stream-based ones go through parseWithIOException and also pass plain IOException
         * through.
         */
        public static StartPageAction parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StartPageAction parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StartPageAction parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StartPageAction parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StartPageAction parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StartPageAction parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StartPageAction parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static StartPageAction parseFrom(InputStream input,
                                                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another in one stream. It returns null when the stream is already at its end.
         */
        public static StartPageAction parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static StartPageAction parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static StartPageAction parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static StartPageAction parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static StartPageAction.Builder newBuilder() {
            // toBuilder on DEFAULT_INSTANCE yields a fresh empty Builder without merging anything.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static StartPageAction.Builder newBuilder(StartPageAction prototype) {
            // Copies the prototype's fields through mergeFrom; a prototype that is the default
            // instance merges nothing.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static StartPageAction getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StartPageAction> parser() {
            return PARSER;
        }

        @Override
        public StartPageAction getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StartPageAction> getParserForType() {
            return PARSER;
        }

        @Override
        public StartPageAction.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public StartPageAction.Builder toBuilder() {
            // Skips mergeFrom for the default instance, since it has nothing to copy.
            return this == DEFAULT_INSTANCE
                    ? new StartPageAction.Builder() : new StartPageAction.Builder().mergeFrom(this);
        }

        @Override
        protected StartPageAction.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // Builder bound to a parent builder, so that its changes are reported upward when this
            // message sits inside another message's builder.
            return new StartPageAction.Builder(parent);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Holds the set fixed at construction; for a parsed message that is every field whose
            // number is not 1, 2 or 3.
            return this.unknownFields;
        }

        @Override
        public int getSerializedSize() {
            // The size is computed once and cached in memoizedSize, where -1 means not yet
            // computed. Caching holds because fields are not changed after construction. For
            // example, type tLastDoc (1) with id 5 and no unknown fields gives 2 + 2 = 4 bytes.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Field 1 is left out when it equals 0, the proto3 default; writeTo uses the same
            // test, so size and output agree.
            if (type_ != Type.tUnknown.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, type_);
            }
            // At most one of the two branch tests matches, since documentIdCase_ holds a single
            // value.
            if (documentIdCase_ == 2) {
                size += CodedOutputStream
                        .computeMessageSize(2, (Base.Document) documentId_);
            }
            if (documentIdCase_ == 3) {
                size += CodedOutputStream
                        .computeInt32Size(3, (int) ((Integer) documentId_));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Compares the type numbers, then the oneof case, then only the value of the set
            // branch, and finally the unknown fields. Objects of another class go to the
            // superclass comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StartPageAction)) {
                return super.equals(obj);
            }
            StartPageAction other = (StartPageAction) obj;

            boolean result = true;
            result = result && type_ == other.type_;
            result = result && getDocumentIdCase().equals(
                    other.getDocumentIdCase());
            // Returns early so the branch value is compared only when both sides have the same
            // case.
            if (!result) return false;
            switch (documentIdCase_) {
                case 2:
                    result = result && getDocument()
                            .equals(other.getDocument());
                    break;
                case 3:
                    result = result && (getId() == other.getId());
                    break;
                case 0:
                default:
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // The result is cached in memoizedHashCode, where 0 means not computed, so a hash that
            // comes out as exactly 0 is recomputed on each call. Like equals, it covers only the
            // set oneof branch, so equal messages hash alike.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + type_;
            switch (documentIdCase_) {
                case 2:
                    hash = (37 * hash) + DOCUMENT_FIELD_NUMBER;
                    hash = (53 * hash) + getDocument().hashCode();
                    break;
                case 3:
                    hash = (37 * hash) + ID_FIELD_NUMBER;
                    hash = (53 * hash) + getId();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Reflection table behind getField and setField; ensureFieldAccessorsInitialized binds
            // the accessor names to this class and its Builder on first use.
            return StartPageActionOuterClass.
                    internal_static_Statistics_Generated_StartPageAction_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StartPageAction.class,
                            StartPageAction.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so every path returns true; the memo only spares repeating the
            // check.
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
            // Writes fields 1, 2 and 3 in order, then the unknown fields, under the same
            // conditions as getSerializedSize, because callers that nest this message write that
            // size as its length prefix.
            if (type_ != Type.tUnknown.getNumber()) {
                output.writeEnum(1, type_);
            }
            if (documentIdCase_ == 2) {
                output.writeMessage(2, (Base.Document) documentId_);
            }
            if (documentIdCase_ == 3) {
                output.writeInt32(
                        3, (int) ((Integer) documentId_));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public DocumentIdCase getDocumentIdCase() {
            // Converts the stored int; since only 0, 2 and 3 are ever stored, the result is not
            // null.
            return DocumentIdCase.forNumber(
                    documentIdCase_);
        }

        /**
         * <code>.Statistics.Generated.StartPageAction.Type type = 1;</code>
         */
        @Override
        public int getTypeValue() {
            return type_;
        }

        /**
         * <code>.Statistics.Generated.StartPageAction.Type type = 1;</code>
         */
        @Override
        public Type getType() {
            // Unlike getTypeValue, this turns a number Type does not define into UNRECOGNIZED
            // rather than null; for a stored 42, getTypeValue still returns 42.
            @SuppressWarnings("deprecation")
            Type result = Type.valueOf(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        /**
         * <code>.Statistics.Generated.Document document = 2;</code>
         */
        @Override
        public boolean hasDocument() {
            // True only for the document branch; a message with the id set reports false.
            return documentIdCase_ == 2;
        }

        /**
         * <code>.Statistics.Generated.Document document = 2;</code>
         */
        @Override
        public Base.Document getDocument() {
            // Never returns null. With the id branch set or nothing set, it returns the shared
            // empty Document.
            if (documentIdCase_ == 2) {
                return (Base.Document) documentId_;
            }
            return Base.Document.getDefaultInstance();
        }

        /**
         * <code>.Statistics.Generated.Document document = 2;</code>
         */
        @Override
        public Base.DocumentOrBuilder getDocumentOrBuilder() {
            // Gives the same result as getDocument, typed as the read-only view.
            if (documentIdCase_ == 2) {
                return (Base.Document) documentId_;
            }
            return Base.Document.getDefaultInstance();
        }

        /**
         * <code>int32 id = 3;</code>
         */
        @Override
        public int getId() {
            // Returns 0 unless the id branch is set, so a 0 result cannot tell an unset id from an
            // explicit 0; getDocumentIdCase can.
            if (documentIdCase_ == 3) {
                return (Integer) documentId_;
            }
            return 0;
        }

        /**
         * Protobuf type {@code Statistics.Generated.StartPageAction}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<StartPageAction.Builder> implements
                // @@protoc_insertion_point(builder_implements:Statistics.Generated.StartPageAction)
                StartPageActionOrBuilder {
            /**
             * Same oneof encoding as in the message: 0 unset, 2 document, 3 id.
             */
            private int documentIdCase_ = 0;

            /**
             * Holds a Document or an Integer while documentBuilder_ is not in use. Once
             * getDocumentFieldBuilder creates documentBuilder_, the document lives there and this
             * slot is set to null.
             */
            private Object documentId_;

            /**
             * Created lazily by getDocumentFieldBuilder when a caller asks for a nested builder;
             * from then on the document methods read and write through it.
             */
            private SingleFieldBuilderV3<
                    Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> documentBuilder_;

            /**
             * Raw type number, copied unchanged into the built message.
             */
            private int type_ = 0;

            // Construct using StartPageAction.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                // Variant tied to a parent builder; the superclass keeps the parent so that
                // onChanged can notify it.
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return StartPageActionOuterClass.
                        internal_static_Statistics_Generated_StartPageAction_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public StartPageAction.Builder clear() {
                // The superclass clears the unknown fields; the type then returns to 0 and the
                // oneof to unset.
                super.clear();
                type_ = 0;

                documentIdCase_ = 0;
                documentId_ = null;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return StartPageActionOuterClass.
                        internal_static_Statistics_Generated_StartPageAction_descriptor;
            }

            @Override
            public StartPageAction getDefaultInstanceForType() {
                return StartPageAction.getDefaultInstance();
            }

            @Override
            public StartPageAction build() {
                // Same as buildPartial plus the initialization check, which always passes here
                // because isInitialized never returns false.
                StartPageAction result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StartPageAction buildPartial() {
                // Copies the type and whichever oneof branch is set into a new message. For the
                // document branch it builds a live documentBuilder_; otherwise it hands over the
                // stored Document as it is.
                StartPageAction result = new StartPageAction(this);
                result.type_ = type_;
                if (documentIdCase_ == 2) {
                    if (documentBuilder_ == null) {
                        result.documentId_ = documentId_;
                    } else {
                        result.documentId_ = documentBuilder_.build();
                    }
                }
                if (documentIdCase_ == 3) {
                    result.documentId_ = documentId_;
                }
                // Copied even when 0, which leaves documentId_ null in the result.
                result.documentIdCase_ = documentIdCase_;
                onBuilt();
                return result;
            }

            @Override
            public StartPageAction.Builder clone() {
                return super.clone();
            }

            /**
             * These reflection overrides only narrow the return type to this Builder, so chained
             * calls keep the concrete type.
             */
            @Override
            public StartPageAction.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public StartPageAction.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public StartPageAction.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public StartPageAction.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public StartPageAction.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public StartPageAction.Builder mergeFrom(Message other) {
                // Uses the typed merge for StartPageAction and the superclass's reflective merge
                // for any other message type.
                if (other instanceof StartPageAction) {
                    return mergeFrom((StartPageAction) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public StartPageAction.Builder mergeFrom(
                    StartPageAction other) {
                // Proto3 merge: a non-zero type overwrites, a set oneof branch replaces or merges
                // into this one, and unknown fields are added. For example, if this holds id 7 and
                // other holds a Document, mergeDocument finds case 3, stores other's Document and
                // the case becomes 2.
                if (other == StartPageAction.getDefaultInstance())
                    return this;
                // A type of 0 cannot be told apart from unset, so a merge never resets a type back
                // to tUnknown.
                if (other.type_ != 0) {
                    setTypeValue(other.getTypeValue());
                }
                switch (other.getDocumentIdCase()) {
                    case DOCUMENT: {
                        mergeDocument(other.getDocument());
                        break;
                    }
                    case ID: {
                        setId(other.getId());
                        break;
                    }
                    case DOCUMENTID_NOT_SET: {
                        break;
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so a builder is always ready to build.
                return true;
            }

            @Override
            public StartPageAction.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses into a temporary message and merges it. On a parse error the partly read
                // message is still merged in the finally block before the error is rethrown, with
                // any wrapped IOException unwrapped.
                StartPageAction parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StartPageAction) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public DocumentIdCase getDocumentIdCase() {
                return DocumentIdCase.forNumber(
                        documentIdCase_);
            }

            public StartPageAction.Builder clearDocumentId() {
                // Clears whichever branch is set by dropping the shared slot and resetting the
                // case to 0.
                documentIdCase_ = 0;
                documentId_ = null;
                onChanged();
                return this;
            }

            /**
             * <code>.Statistics.Generated.StartPageAction.Type type = 1;</code>
             */
            @Override
            public int getTypeValue() {
                return type_;
            }

            /**
             * <code>.Statistics.Generated.StartPageAction.Type type = 1;</code>
             */
            public StartPageAction.Builder setTypeValue(int value) {
                // Accepts any int, including numbers that Type does not define; such a value reads
                // back from getType as UNRECOGNIZED.
                type_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.Statistics.Generated.StartPageAction.Type type = 1;</code>
             */
            @Override
            public Type getType() {
                @SuppressWarnings("deprecation")
                Type result = Type.valueOf(type_);
                return result == null ? Type.UNRECOGNIZED : result;
            }

            /**
             * <code>.Statistics.Generated.StartPageAction.Type type = 1;</code>
             */
            public StartPageAction.Builder setType(Type value) {
                // Rejects null, and value.getNumber throws for UNRECOGNIZED, so only defined
                // constants get through.
                if (value == null) {
                    throw new NullPointerException();
                }

                type_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.Statistics.Generated.StartPageAction.Type type = 1;</code>
             */
            public StartPageAction.Builder clearType() {
                // 0 is tUnknown, the value that writeTo leaves out.
                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            @Override
            public boolean hasDocument() {
                return documentIdCase_ == 2;
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            @Override
            public Base.Document getDocument() {
                // Reads from documentBuilder_ when it exists and from documentId_ otherwise. In
                // both cases a state without a document yields the empty Document, not null.
                if (documentBuilder_ == null) {
                    if (documentIdCase_ == 2) {
                        return (Base.Document) documentId_;
                    }
                    return Base.Document.getDefaultInstance();
                } else {
                    if (documentIdCase_ == 2) {
                        return documentBuilder_.getMessage();
                    }
                    return Base.Document.getDefaultInstance();
                }
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            public StartPageAction.Builder setDocument(Base.Document value) {
                // Switches the oneof to the document branch and drops any id. Without a field
                // builder the value is null-checked and stored directly; with one, it goes to
                // setMessage.
                if (documentBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    documentId_ = value;
                    onChanged();
                } else {
                    documentBuilder_.setMessage(value);
                }
                documentIdCase_ = 2;
                return this;
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            public StartPageAction.Builder setDocument(
                    Base.Document.Builder builderForValue) {
                // Builds the given builder immediately, so later edits to that builder do not
                // reach this one.
                if (documentBuilder_ == null) {
                    documentId_ = builderForValue.build();
                    onChanged();
                } else {
                    documentBuilder_.setMessage(builderForValue.build());
                }
                documentIdCase_ = 2;
                return this;
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            public StartPageAction.Builder mergeDocument(
                    Base.Document value) {
                // When the slot already holds a non-default Document in the document branch, value
                // is merged field by field into a copy. Otherwise value simply takes the slot, for
                // example when the id branch was set.
                if (documentBuilder_ == null) {
                    if (documentIdCase_ == 2 &&
                            documentId_ != Base.Document.getDefaultInstance()) {
                        documentId_ = Base.Document.newBuilder((Base.Document) documentId_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        documentId_ = value;
                    }
                    onChanged();
                } else {
                    if (documentIdCase_ == 2) {
                        documentBuilder_.mergeFrom(value);
                    } else {
                        documentBuilder_.setMessage(value);
                    }
                }
                documentIdCase_ = 2;
                return this;
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            public StartPageAction.Builder clearDocument() {
                // Resets the oneof only when the document branch is active, so a set id is left
                // alone. An existing field builder is cleared in either case.
                if (documentBuilder_ == null) {
                    if (documentIdCase_ == 2) {
                        documentIdCase_ = 0;
                        documentId_ = null;
                        onChanged();
                    }
                } else {
                    if (documentIdCase_ == 2) {
                        documentIdCase_ = 0;
                        documentId_ = null;
                    }
                    documentBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            public Base.Document.Builder getDocumentBuilder() {
                // Getting the nested builder switches the oneof to the document branch even if
                // nothing is then edited, which drops any id.
                return getDocumentFieldBuilder().getBuilder();
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            @Override
            public Base.DocumentOrBuilder getDocumentOrBuilder() {
                // Prefers the live nested builder, so callers see edits that have not yet been
                // built.
                if ((documentIdCase_ == 2) && (documentBuilder_ != null)) {
                    return documentBuilder_.getMessageOrBuilder();
                } else {
                    if (documentIdCase_ == 2) {
                        return (Base.Document) documentId_;
                    }
                    return Base.Document.getDefaultInstance();
                }
            }

            /**
             * <code>.Statistics.Generated.Document document = 2;</code>
             */
            private SingleFieldBuilderV3<
                    Base.Document, Base.Document.Builder, Base.DocumentOrBuilder>
            getDocumentFieldBuilder() {
                // On first use, moves the document into a SingleFieldBuilderV3. A missing
                // document, whether from the id branch or no branch, starts as the empty Document,
                // and documentId_ is nulled because the field builder now holds the value.
                if (documentBuilder_ == null) {
                    if (!(documentIdCase_ == 2)) {
                        documentId_ = Base.Document.getDefaultInstance();
                    }
                    documentBuilder_ = new SingleFieldBuilderV3<
                            Base.Document, Base.Document.Builder, Base.DocumentOrBuilder>(
                            (Base.Document) documentId_,
                            getParentForChildren(),
                            isClean());
                    documentId_ = null;
                }
                // Set on every call, so this accessor always leaves the document branch active.
                documentIdCase_ = 2;
                onChanged();
                return documentBuilder_;
            }

            /**
             * <code>int32 id = 3;</code>
             */
            @Override
            public int getId() {
                // Returns 0 unless the id branch is set, just as in the message.
                if (documentIdCase_ == 3) {
                    return (Integer) documentId_;
                }
                return 0;
            }

            /**
             * <code>int32 id = 3;</code>
             */
            public StartPageAction.Builder setId(int value) {

                // Switches to the id branch and drops any stored Document; the int is boxed into
                // documentId_, which getId and buildPartial read back as an Integer.
                documentIdCase_ = 3;
                documentId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 id = 3;</code>
             */
            public StartPageAction.Builder clearId() {
                // Acts only when the id branch is active, so a set document stays in place.
                if (documentIdCase_ == 3) {
                    documentIdCase_ = 0;
                    documentId_ = null;
                    onChanged();
                }
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return StartPageActionOuterClass.
                        internal_static_Statistics_Generated_StartPageAction_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StartPageAction.class,
                                StartPageAction.Builder.class);
            }

            @Override
            public final StartPageAction.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final StartPageAction.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:Statistics.Generated.StartPageAction)
        }

    }

    /**
     * Filled once in the static block from the first message type of the file descriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_Statistics_Generated_StartPageAction_descriptor;
    /**
     * Built in the static block from the message descriptor and the accessor names; both the
     * message and the Builder return it.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Statistics_Generated_StartPageAction_fieldAccessorTable;
    /**
     * Not final because the assigner callback assigns it, not the static block directly.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    /**
     * internalBuildGeneratedFileFrom calls this with the built file descriptor. Returning null
     * asks for no registry at that point; the Base extensions are applied later by
     * internalUpdateFileDescriptor.
     */
    private static final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                @Override
                public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
                    descriptor = root;
                    return null;
                }
            };

    static {
        // Serialized descriptor of the file, split into string pieces. The accessor names, the
        // Type constant order and the message index 0 used below all have to agree with it.
        String[] descriptorData = {
                "\n\025StartPageAction.proto\022\024Statistics.Gene" +
                        "rated\032\nbase.proto\032\036google/protobuf/wrapp" +
                        "ers.proto\"\360\003\n\017StartPageAction\0228\n\004type\030\001 " +
                        "\001(\0162*.Statistics.Generated.StartPageActio" +
                        "n.Type\0222\n\010document\030\002 \001(\0132\036.Statistics.Ge" +
                        "nerated.DocumentH\000\022\014\n\002id\030\003 \001(\005H\000\"\321\002\n\004Typ" +
                        "e\022\014\n\010tUnknown\020\000\022\037\n\010tLastDoc\020\001\032\021\242\220\033\rLASTD" +
                        "OC START\022\036\n\007tKpOpen\020\002\032\021\242\220\033\rKP_OPEN START" +
                        "\022\035\n\007tKodeks\020\003\032\020\242\220\033\014KODEKS START\022\031\n\005tNews\020\004" +
                        "\032\016\242\220\033\nNEWS START\022\037\n\006tPress\020\005\032\023\242\220\033\013PRESS ST" +
                        "ART\270\220\033\001\022 \n\010tSprInfo\020\006\032\022\242\220\033\016SPR_INFO START" +
                        "\022\'\n\014tPutevoditel\020\007\032\025\242\220\033\021PUTEVODITEL START\022" +
                        "\025\n\003tQs\020\010\032\014\242\220\033\010QS START\022\031\n\003tPn\020\t\032\020\242\220\033\010PN STA" +
                        "RT\270\220\033\001\022\"\n\007tGlNews\020\n\032\025\242\220\033\rGL_NEWS START\260\220\033\001B\r\n\013" +
                        "document_idB$\n\"com.calvera.stat." +
                        "conseventsb\006proto3"
        };
        // Builds the file descriptor against its two dependencies; calling their getDescriptor
        // here makes sure those classes are initialized first.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                com.calvera.stat.consevents.Base.getDescriptor(),
                                com.google.protobuf.WrappersProto.getDescriptor(),
                        }, assigner);

        internal_static_Statistics_Generated_StartPageAction_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are the field and oneof names in descriptor order. The library uses them to
        // find this class's accessors such as getType, getDocument, getId and getDocumentIdCase by
        // reflection.
        internal_static_Statistics_Generated_StartPageAction_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_Statistics_Generated_StartPageAction_descriptor,
                        new String[]{"Type", "Document", "Id", "DocumentId",});
        // Registers the three Base extensions, and internalUpdateFileDescriptor then re-reads the
        // descriptor options with them, so option values set through those extensions resolve as
        // extensions.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(com.calvera.stat.consevents.Base.valueCompatibleWith);
        registry.add(com.calvera.stat.consevents.Base.valueDeprecated);
        registry.add(com.calvera.stat.consevents.Base.valueText);
        com.google.protobuf.Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
        com.calvera.stat.consevents.Base.getDescriptor();
        com.google.protobuf.WrappersProto.getDescriptor();
    }
}
