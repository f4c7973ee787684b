/*
 * Defines one protocol buffer message, SimilarFind, with proto3-style handling: a repeated list of
 * Base.Document entries, a oneof named similar_id that holds either an int id or a ByteString
 * guid, and an unsigned secs_from_start counter. The static block builds the file descriptor from
 * embedded serialized data and two dependency descriptors. It then re-resolves that descriptor
 * against a registry of Base extension fields, so custom option values become readable. Immutable
 * SimilarFind instances come either from the wire-parsing constructor, reached through PARSER and
 * every parseFrom overload, or from Builder.buildPartial. The Builder stores documents either as a
 * plain list guarded by a mutability bit or inside a RepeatedFieldBuilderV3, and it switches to
 * the latter the first time a nested document builder is requested. writeTo, getSerializedSize,
 * equals and hashCode all skip a zero secs_from_start and the inactive oneof branch in the same
 * way, so the four stay consistent with each other.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only a holder for static descriptor state and the nested types; the private constructor below
 * stops anyone from creating an instance.
 */
public final class SimilarFindOuterClass {
    private SimilarFindOuterClass() {
    }

    /**
     * The full-registry overload just forwards to the lite overload, and the lite overload adds
     * nothing to the registry it is given.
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
     * Message descriptor and reflection accessor table, each assigned exactly once in the static
     * block; the getDescriptor methods of both the message and its Builder return this descriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_Statistics_Generated_SimilarFind_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Statistics_Generated_SimilarFind_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Assigned inside the assigner callback while internalBuildGeneratedFileFrom runs, so it stays
     * null until that call inside the static block has returned.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized descriptor bytes, written as escaped string pieces that the Java compiler
        // joins into one constant; the protobuf runtime parses them, so any edit must keep them a
        // valid encoded descriptor that matches the field handling in this class.
        String[] descriptorData = {
                "\n\021SimilarFind.proto\022\024Statistics.Generate" +
                        "d\032\nbase.proto\032\036google/protobuf/wrappers" +
                        ".proto\"\260\001\n\013SimilarFind\0226\n\003doc\030\001 \003(\0132\036" +
                        ".Statistics.Generated.DocumentB\t\310\220\033\003\262\220\033" +
                        "\001|\022\022\n\002id\030\002 \001(\005B\004\270\220\033\004H\000\022\034\n\004guid\030\003 \001(\fB" +
                        "\014\270\220\033\004\340\220\033\001\350\220\033\002H\000\022\027\n\017secs_from_start\030\004 \001(" +
                        "\r:\020\242\220\033\fSIMILAR_FINDB\f\n\nsimilar_idB$\n\"co" +
                        "m.calvera.stat.conseventsb\006proto3"
        };
        // The callback only stores the built root descriptor; it returns null, so no registry is
        // applied at this point, and the extension options are resolved later by
        // internalUpdateFileDescriptor.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor, resolving the type names it references against the
        // descriptors of Base and of the protobuf wrappers file passed in the array.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                com.calvera.stat.consevents.Base.getDescriptor(),
                                com.google.protobuf.WrappersProto.getDescriptor(),
                        }, assigner);
        // The SimilarFind message is taken as message type 0 of the built file.
        internal_static_Statistics_Generated_SimilarFind_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are camel-case and must match the accessor methods by name: Doc, Id, Guid and
        // SecsFromStart are fields, and SimilarId is the oneof. ensureFieldAccessorsInitialized
        // binds the table to the classes lazily on first reflective use.
        internal_static_Statistics_Generated_SimilarFind_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Statistics_Generated_SimilarFind_descriptor,
                new String[] { "Doc", "Id", "Guid", "SecsFromStart", "SimilarId", });
        // Registry that holds the six Base extension fields; internalUpdateFileDescriptor re-reads
        // the descriptor's options with it, so those option values show up as known extensions
        // instead of unknown fields.
        ExtensionRegistry registry =
                ExtensionRegistry.newInstance();
        registry.add(com.calvera.stat.consevents.Base.fieldBytesType);
        registry.add(com.calvera.stat.consevents.Base.fieldQuotes);
        registry.add(com.calvera.stat.consevents.Base.fieldRepDelim);
        registry.add(com.calvera.stat.consevents.Base.fieldRepQuotes);
        registry.add(com.calvera.stat.consevents.Base.fieldUuidFormat);
        registry.add(com.calvera.stat.consevents.Base.messageText);
        com.google.protobuf.Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
        // The returned descriptors are thrown away; these calls only touch the two dependency
        // classes.
        com.calvera.stat.consevents.Base.getDescriptor();
        com.google.protobuf.WrappersProto.getDescriptor();
    }
    /**
     * Read-only accessors shared by the immutable message and its Builder, so a caller can accept
     * either one.
     */
    public interface SimilarFindOrBuilder extends
            MessageOrBuilder {
        List<Base.Document>
        getDocList();
        Base.Document getDoc(int index);
        int getDocCount();
        List<? extends  Base.DocumentOrBuilder>
        getDocOrBuilderList();
        Base.DocumentOrBuilder getDocOrBuilder(
                int index);
        int getId();
        ByteString getGuid();

        /**
         * Reports which oneof branch is active; getId returns 0 and getGuid returns
         * ByteString.EMPTY whenever their own branch is not the active one.
         */
        public SimilarFind.SimilarIdCase getSimilarIdCase();

        // uint32 secs_from_start = 4;
        /**
         * <code>uint32 secs_from_start = 4;</code>
         * @return The secsFromStart.
         */
        int getSecsFromStart();
    }
    /**
     * Immutable message; every field is fixed once the parsing constructor or Builder.buildPartial
     * has finished, which lets size and hash values be cached.
     */
    public  static final class SimilarFind extends
            GeneratedMessageV3 implements
            SimilarFindOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Used only by Builder.buildPartial, which assigns the fields directly after this super
         * call.
         */
        private SimilarFind(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Produces the empty state: a shared empty document list, zero seconds and oneof case 0.
         * The parsing constructor starts from this state, and DEFAULT_INSTANCE is made with it.
         */
        private SimilarFind() {
            doc_ = Collections.emptyList();
            secsFromStart_ = 0;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads tags until tag 0, which marks the end of input, or until parseUnknownFieldProto3
         * returns false. Each tag is the field number shifted left by 3 and combined with the wire
         * type. So 10 is field 1 length-delimited, 16 is field 2 varint, 26 is field 3
         * length-delimited and 32 is field 4 varint. Tags with other values are kept in
         * unknownFields and written back by writeTo.
         */
        private SimilarFind(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0 records that doc_ has been swapped for a private ArrayList; without that swap,
            // the first add would hit the shared immutable list set up by this().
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
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Each document arrives as its own length-delimited entry and is appended
                        // in wire order, so repeated entries accumulate rather than replace each
                        // other.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                doc_ = new ArrayList<Base.Document>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            doc_.add(
                                    input.readMessage(Base.Document.parser(), extensionRegistry));
                            break;
                        }
                        // Reading an id sets the case to 2 and overwrites any guid read earlier.
                        // When both appear, the one later in the stream wins: a guid followed by
                        // an id ends as case ID.
                        case 16: {
                            int rawValue = input.readInt32();
                            this.similarIdCase_ = 2;
                            this.similarId_ = rawValue;
                            break;
                        }
                        // Same last-one-wins rule as the id branch: case 3 with the raw bytes,
                        // replacing an earlier id.
                        case 26: {
                            similarIdCase_ = 3;
                            similarId_ = input.readBytes();
                            break;
                        }
                        case 32: {

                            // A uint32 is held in a Java int, so values above Integer.MAX_VALUE
                            // read as negative; for example, 4294967295 becomes -1.
                            secsFromStart_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception, so Builder.mergeFrom can
                // still merge whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // This runs on failure too, so even an unfinished message handed out through the
                // exception has a frozen document list and its unknown fields.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    doc_ = Collections.unmodifiableList(doc_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Statistics_Generated_SimilarFind_descriptor;
        }

        /**
         * Returns the shared table after making sure it is bound to SimilarFind and Builder for
         * reflective get and set.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_Statistics_Generated_SimilarFind_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SimilarFind.class, Builder.class);
        }

        private int bitField0_;
        /**
         * 0 means no branch, 2 means id and 3 means guid; similarId_ holds an Integer for case 2
         * and a ByteString for case 3, so the two fields must always change together.
         */
        private int similarIdCase_ = 0;
        private Object similarId_;
        /**
         * Each constant's number equals the field number of its oneof member, and 0 stands for no
         * member.
         */
        public enum SimilarIdCase
                implements Internal.EnumLite {
            ID(2),
            GUID(3),
            SIMILARID_NOT_SET(0);
            private final int value;
            private SimilarIdCase(int value) {
                this.value = value;
            }
            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static SimilarIdCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for any number other than 0, 2 or 3, instead of throwing.
             */
            public static SimilarIdCase forNumber(int value) {
                switch (value) {
                    case 2: return ID;
                    case 3: return GUID;
                    case 0: return SIMILARID_NOT_SET;
                    default: return null;
                }
            }
            @Override
            public int getNumber() {
                return this.value;
            }
        };

        public SimilarIdCase
        getSimilarIdCase() {
            return SimilarIdCase.forNumber(
                    similarIdCase_);
        }

        public static final int DOC_FIELD_NUMBER = 1;
        /**
         * On every path in this class the list is never modified once construction or buildPartial
         * is done, so the getters below return it directly without copying.
         */
        private List<Base.Document> doc_;
        @Override
        public List<Base.Document> getDocList() {
            return doc_;
        }
        @Override
        public List<? extends Base.DocumentOrBuilder>
        getDocOrBuilderList() {
            return doc_;
        }
        @Override
        public int getDocCount() {
            return doc_.size();
        }
        @Override
        public Base.Document getDoc(int index) {
            return doc_.get(index);
        }
        @Override
        public Base.DocumentOrBuilder getDocOrBuilder(
                int index) {
            return doc_.get(index);
        }

        public static final int ID_FIELD_NUMBER = 2;
        /**
         * Unboxes the Integer stored for case 2; for any other case it returns the proto3 default
         * 0.
         */
        @Override
        public int getId() {
            if (similarIdCase_ == 2) {
                return (int)((Integer) similarId_);
            }
            return 0;
        }

        public static final int GUID_FIELD_NUMBER = 3;
        @Override
        public ByteString getGuid() {
            if (similarIdCase_ == 3) {
                return (ByteString) similarId_;
            }
            return ByteString.EMPTY;
        }

        public static final int SECS_FROM_START_FIELD_NUMBER = 4;
        private int secsFromStart_;
        @Override
        public int getSecsFromStart() {
            return secsFromStart_;
        }

        /**
         * -1 means not yet checked, 0 means false and 1 means true; this message has no required
         * fields, so the first call stores 1 and every call returns true.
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

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in number order: every document with its tag and length prefix, then only
         * the active oneof branch, then secs_from_start if it is non-zero, then the preserved
         * unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < doc_.size(); i++) {
                output.writeMessage(1, doc_.get(i));
            }
            if (similarIdCase_ == 2) {
                output.writeInt32(
                        2, (int)((Integer) similarId_));
            }
            if (similarIdCase_ == 3) {
                // A guid is written whenever case 3 is active, even when it is empty, so an empty
                // guid still survives a round trip as the GUID case.
                output.writeBytes(
                        3, (ByteString) similarId_);
            }
            // The proto3 default 0 is not written, so after parsing a zero value and an absent
            // field look the same.
            if (secsFromStart_ != 0) {
                output.writeUInt32(4, secsFromStart_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * memoizedSize starts at -1; caching is fine because the message never changes after
         * construction. Example: a message with only id 5 is 2 bytes, 1 for tag 16 and 1 for the
         * varint 5. A negative id is sign-extended to a 10-byte varint, giving 11 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < doc_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, doc_.get(i));
            }
            if (similarIdCase_ == 2) {
                size += CodedOutputStream
                        .computeInt32Size(
                                2, (int)((Integer) similarId_));
            }
            if (similarIdCase_ == 3) {
                size += CodedOutputStream
                        .computeBytesSize(
                                3, (ByteString) similarId_);
            }
            // Example: 300 takes 3 bytes, 1 for tag 32 and 2 for the varint.
            if (secsFromStart_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(4, secsFromStart_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Objects of other types fall back to super.equals. Otherwise it compares the documents,
         * the seconds and the oneof case, then only the active branch's value, then the unknown
         * fields.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SimilarFind)) {
                return super.equals(obj);
            }
            SimilarFind other = (SimilarFind) obj;

            if (!getDocList()
                    .equals(other.getDocList())) {
                return false;
            }
            if (getSecsFromStart()
                    != other.getSecsFromStart()) {
                return false;
            }
            // getSimilarIdCase cannot return null here, because this class only ever sets the case
            // to 0, 2 or 3.
            if (!getSimilarIdCase().equals(other.getSimilarIdCase())) {
                return false;
            }
            switch (similarIdCase_) {
                case 2:
                    if (getId()
                            != other.getId()) {
                        return false;
                    }
                    break;
                case 3:
                    if (!getGuid()
                            .equals(other.getGuid())) {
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

        /**
         * memoizedHashCode uses 0 to mean not yet computed, so a hash that really is 0 is
         * recomputed on every call. The hash mixes the descriptor, the documents only when there
         * are some, the seconds always, the active branch and the unknown fields, which follows
         * what equals compares.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getDocCount() > 0) {
                hash = (37 * hash) + DOC_FIELD_NUMBER;
                hash = (53 * hash) + getDocList().hashCode();
            }
            hash = (37 * hash) + SECS_FROM_START_FIELD_NUMBER;
            hash = (53 * hash) + getSecsFromStart();
            switch (similarIdCase_) {
                case 2:
                    hash = (37 * hash) + ID_FIELD_NUMBER;
                    hash = (53 * hash) + getId();
                    break;
                case 3:
                    hash = (37 * hash) + GUID_FIELD_NUMBER;
                    hash = (53 * hash) + getGuid().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload goes through PARSER and so through the parsing constructor; the
         * byte-based forms throw InvalidProtocolBufferException, and the stream forms declare
         * IOException.
         */
        public static SimilarFind parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SimilarFind parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SimilarFind parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SimilarFind parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SimilarFind parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SimilarFind parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SimilarFind parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static SimilarFind parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix before the message, so several messages can be read one
         * after another from the same stream.
         */
        public static SimilarFind parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static SimilarFind parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static SimilarFind parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static SimilarFind parseFrom(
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
         * DEFAULT_INSTANCE.toBuilder takes the blank-builder branch, so this returns a fresh,
         * empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(SimilarFind prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * The default instance has nothing to copy; any other instance is merged in, which copies
         * the documents, the non-zero seconds, the active oneof branch and the unknown fields.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * The parent receives change notifications when this message is edited as a nested builder
         * inside another builder.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart that mirrors the message state: documents, oneof case and value, and
         * seconds. Setters return this so calls can be chained.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SimilarFindOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_Statistics_Generated_SimilarFind_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_Statistics_Generated_SimilarFind_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SimilarFind.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the GeneratedMessageV3 flag alwaysUseFieldBuilders is set, the document field
             * builder is created at once instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getDocFieldBuilder();
                }
            }
            /**
             * Resets everything to the empty state. The plain document list is replaced and bit 0
             * is cleared, while an existing field builder is cleared in place and kept.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (docBuilder_ == null) {
                    doc_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    docBuilder_.clear();
                }
                secsFromStart_ = 0;

                similarIdCase_ = 0;
                similarId_ = null;
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_Statistics_Generated_SimilarFind_descriptor;
            }

            @Override
            public SimilarFind getDefaultInstanceForType() {
                return SimilarFind.getDefaultInstance();
            }

            /**
             * The message's isInitialized always returns true, so in this class build gives the
             * same result as buildPartial.
             */
            @Override
            public SimilarFind build() {
                SimilarFind result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the document list to the result. If the builder had a private list, it is
             * frozen and bit 0 is cleared, so a later addDoc copies it in ensureDocIsMutable
             * instead of changing the list the result now owns.
             */
            @Override
            public SimilarFind buildPartial() {
                SimilarFind result = new SimilarFind(this);
                int from_bitField0_ = bitField0_;
                if (docBuilder_ == null) {
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        doc_ = Collections.unmodifiableList(doc_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.doc_ = doc_;
                } else {
                    result.doc_ = docBuilder_.build();
                }
                // The oneof value is copied only for cases 2 and 3; for case 0 the result keeps
                // null.
                if (similarIdCase_ == 2) {
                    result.similarId_ = similarId_;
                }
                if (similarIdCase_ == 3) {
                    result.similarId_ = similarId_;
                }
                result.secsFromStart_ = secsFromStart_;
                result.bitField0_ = 0;
                result.similarIdCase_ = similarIdCase_;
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
             * A SimilarFind argument takes the typed path below; any other message is merged field
             * by field through descriptor reflection in the superclass.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SimilarFind) {
                    return mergeFrom((SimilarFind)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Documents from other are appended. Seconds are overwritten only when other's value
             * is non-zero, so builder seconds 10 merged with other seconds 0 stay 10. The oneof is
             * replaced only when other has a branch set, and the unknown fields are merged.
             */
            public Builder mergeFrom(SimilarFind other) {
                if (other == SimilarFind.getDefaultInstance()) return this;
                if (docBuilder_ == null) {
                    if (!other.doc_.isEmpty()) {
                        // An empty builder list simply adopts other's list without copying; bit 0
                        // is cleared, so the first later edit copies it instead of changing
                        // other's list.
                        if (doc_.isEmpty()) {
                            doc_ = other.doc_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureDocIsMutable();
                            doc_.addAll(other.doc_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.doc_.isEmpty()) {
                        // An empty field builder is disposed and other's list is adopted; a new
                        // field builder is created only when alwaysUseFieldBuilders is set,
                        // otherwise the plain-list mode applies.
                        if (docBuilder_.isEmpty()) {
                            docBuilder_.dispose();
                            docBuilder_ = null;
                            doc_ = other.doc_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            docBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getDocFieldBuilder() : null;
                        } else {
                            docBuilder_.addAllMessages(other.doc_);
                        }
                    }
                }
                if (other.getSecsFromStart() != 0) {
                    setSecsFromStart(other.getSecsFromStart());
                }
                switch (other.getSimilarIdCase()) {
                    case ID: {
                        setId(other.getId());
                        break;
                    }
                    case GUID: {
                        setGuid(other.getGuid());
                        break;
                    }
                    case SIMILARID_NOT_SET: {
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

            /**
             * Parses into a temporary message and then merges it. Because the merge sits in
             * finally, fields read before a parse error are still merged before the exception is
             * thrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SimilarFind parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SimilarFind) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0 set means doc_ is a private ArrayList that this builder may change in place.
             */
            private int bitField0_;

            /**
             * Starts as the shared empty list and becomes null once docBuilder_ takes over the
             * documents.
             */
            private List<Base.Document> doc_ =
                    Collections.emptyList();
            /**
             * Copy-on-write: copies the current list into a new ArrayList once, and only if bit 0
             * is not already set.
             */
            private void ensureDocIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    doc_ = new ArrayList<Base.Document>(doc_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Once this is non-null, every document operation goes through it and doc_ is null,
             * apart from the reset in mergeFrom.
             */
            private RepeatedFieldBuilderV3<
                    Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> docBuilder_;

            /**
             * In plain-list mode this returns an unmodifiable view of the builder's current list,
             * not a snapshot.
             */
            public List<Base.Document> getDocList() {
                if (docBuilder_ == null) {
                    return Collections.unmodifiableList(doc_);
                } else {
                    return docBuilder_.getMessageList();
                }
            }
            public int getDocCount() {
                if (docBuilder_ == null) {
                    return doc_.size();
                } else {
                    return docBuilder_.getCount();
                }
            }
            public Base.Document getDoc(int index) {
                if (docBuilder_ == null) {
                    return doc_.get(index);
                } else {
                    return docBuilder_.getMessage(index);
                }
            }
            /**
             * The index must lie inside the current list, otherwise the list throws; a null
             * document is rejected before the list is touched.
             */
            public Builder setDoc(
                    int index, Base.Document value) {
                if (docBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDocIsMutable();
                    doc_.set(index, value);
                    onChanged();
                } else {
                    docBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * The given builder is built right away, so later changes to builderForValue do not
             * reach this list.
             */
            public Builder setDoc(
                    int index, Base.Document.Builder builderForValue) {
                if (docBuilder_ == null) {
                    ensureDocIsMutable();
                    doc_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    docBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addDoc(Base.Document value) {
                if (docBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDocIsMutable();
                    doc_.add(value);
                    onChanged();
                } else {
                    docBuilder_.addMessage(value);
                }
                return this;
            }
            public Builder addDoc(
                    int index, Base.Document value) {
                if (docBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDocIsMutable();
                    doc_.add(index, value);
                    onChanged();
                } else {
                    docBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addDoc(
                    Base.Document.Builder builderForValue) {
                if (docBuilder_ == null) {
                    ensureDocIsMutable();
                    doc_.add(builderForValue.build());
                    onChanged();
                } else {
                    docBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addDoc(
                    int index, Base.Document.Builder builderForValue) {
                if (docBuilder_ == null) {
                    ensureDocIsMutable();
                    doc_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    docBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends the values in iteration order after the documents already present.
             */
            public Builder addAllDoc(
                    Iterable<? extends Base.Document> values) {
                if (docBuilder_ == null) {
                    ensureDocIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, doc_);
                    onChanged();
                } else {
                    docBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * In plain-list mode the list is swapped for the shared empty list rather than
             * cleared, since it may be shared with a built message.
             */
            public Builder clearDoc() {
                if (docBuilder_ == null) {
                    doc_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    docBuilder_.clear();
                }
                return this;
            }
            public Builder removeDoc(int index) {
                if (docBuilder_ == null) {
                    ensureDocIsMutable();
                    doc_.remove(index);
                    onChanged();
                } else {
                    docBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Switches the builder to field-builder mode and returns a live builder for the
             * document at that index; edits to it are applied when buildPartial runs.
             */
            public Base.Document.Builder getDocBuilder(
                    int index) {
                return getDocFieldBuilder().getBuilder(index);
            }
            public Base.DocumentOrBuilder getDocOrBuilder(
                    int index) {
                if (docBuilder_ == null) {
                    return doc_.get(index);  } else {
                    return docBuilder_.getMessageOrBuilder(index);
                }
            }
            public List<? extends Base.DocumentOrBuilder>
            getDocOrBuilderList() {
                if (docBuilder_ != null) {
                    return docBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(doc_);
                }
            }
            /**
             * Appends a default document and returns its builder, so the new entry can be filled
             * in place.
             */
            public Base.Document.Builder addDocBuilder() {
                return getDocFieldBuilder().addBuilder(
                        Base.Document.getDefaultInstance());
            }
            public Base.Document.Builder addDocBuilder(
                    int index) {
                return getDocFieldBuilder().addBuilder(
                        index, Base.Document.getDefaultInstance());
            }
            public List<Base.Document.Builder>
            getDocBuilderList() {
                return getDocFieldBuilder().getBuilderList();
            }
            /**
             * Passes doc_ and its mutability bit to the new RepeatedFieldBuilderV3, together with
             * the parent for change notifications and the clean state. It then sets doc_ to null
             * so the old list cannot be used by mistake.
             */
            private RepeatedFieldBuilderV3<
                    Base.Document, Base.Document.Builder, Base.DocumentOrBuilder>
            getDocFieldBuilder() {
                if (docBuilder_ == null) {
                    docBuilder_ = new RepeatedFieldBuilderV3<>(
                            doc_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    doc_ = null;
                }
                return docBuilder_;
            }

            public SimilarFind.SimilarIdCase
            getSimilarIdCase() {
                return SimilarFind.SimilarIdCase.forNumber(
                        similarIdCase_);
            }

            /**
             * Clears whichever branch is active, unlike clearId and clearGuid, which act only on
             * their own branch.
             */
            public Builder clearSimilarId() {
                similarIdCase_ = 0;
                similarId_ = null;
                onChanged();
                return this;
            }
            private int similarIdCase_ = 0;
            private Object similarId_;
            private int secsFromStart_ ;
            @Override
            public int getSecsFromStart() {
                return secsFromStart_;
            }

            /**
             * Any int is accepted; because the field is written as uint32, a negative value goes
             * out as a large unsigned number, for example -1 as 4294967295.
             */
            public Builder setSecsFromStart(int value) {

                secsFromStart_ = value;
                onChanged();
                return this;
            }

            public Builder clearSecsFromStart() {

                secsFromStart_ = 0;
                onChanged();
                return this;
            }
            @Override
            public int getId() {
                if (similarIdCase_ == 2) {
                    return (Integer) similarId_;
                }
                return 0;
            }

            /**
             * Sets the case to ID, replacing any guid; the int is boxed into similarId_.
             */
            public Builder setId(int value) {
                similarIdCase_ = 2;
                similarId_ = value;
                onChanged();
                return this;
            }

            /**
             * Does nothing unless the id branch is active, so a guid that is set is left alone.
             */
            public Builder clearId() {
                if (similarIdCase_ == 2) {
                    similarIdCase_ = 0;
                    similarId_ = null;
                    onChanged();
                }
                return this;
            }
            @Override
            public ByteString getGuid() {
                if (similarIdCase_ == 3) {
                    return (ByteString) similarId_;
                }
                return ByteString.EMPTY;
            }

            /**
             * Null is rejected. An empty ByteString is still stored as case GUID and is written
             * out, so it differs from calling clearGuid.
             */
            public Builder setGuid(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                similarIdCase_ = 3;
                similarId_ = value;
                onChanged();
                return this;
            }

            public Builder clearGuid() {
                if (similarIdCase_ == 3) {
                    similarIdCase_ = 0;
                    similarId_ = null;
                    onChanged();
                }
                return this;
            }
            /**
             * Uses the proto3 variant of the superclass setter for unknown fields.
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

        }

        /**
         * Shared empty message. getDefaultInstance returns it, newBuilder starts from it, and
         * mergeFrom recognises it by identity and skips it.
         */
        private static final SimilarFind DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SimilarFind();
        }

        public static SimilarFind getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parse creates a new SimilarFind through the parsing constructor, which throws with
         * the partial message attached when it fails.
         */
        private static final Parser<SimilarFind>
                PARSER = new AbstractParser<SimilarFind>() {
            @Override
            public SimilarFind parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SimilarFind(input, extensionRegistry);
            }
        };

        /**
         * The same parser instance that every parseFrom overload uses.
         */
        public static Parser<SimilarFind> parser() {
            return PARSER;
        }

        @Override
        public Parser<SimilarFind> getParserForType() {
            return PARSER;
        }

        @Override
        public SimilarFind getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }


    }
}
