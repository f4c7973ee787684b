/*
 * Defines one protobuf message type with seven optional UInt32Value wrapper fields, numbered 1 to
 * 7, plus the file descriptor that describes it. The static block rebuilds that descriptor from
 * embedded serialized data before any message is parsed or built, and the descriptor and field
 * accessor table it produces are shared by every instance. Bytes enter through PARSER, which calls
 * the private parsing constructor, while code-built values go through Builder, whose buildPartial
 * copies its fields into a new immutable FavoritesCounters. Output goes through writeTo and
 * getSerializedSize, and both skip absent fields, so a field set to 0 still differs on the wire
 * from one never set.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Holder for the file-level descriptor and the static tables of the one message type; the private
 * constructor keeps it from being instantiated.
 */
public final class FavoritesCountersOuterClass {
    /**
     * Assigned once, from inside the assigner callback during static initialisation; every later
     * read in this file depends on that callback having run first.
     */
    private static Descriptors.FileDescriptor descriptor;

    private FavoritesCountersOuterClass() {
    }


    /**
     * The JVM finishes this class's static block before any outside call to this method can
     * return, so callers outside the class always get the built descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static final Descriptors.Descriptor internal_static_Statistics_Generated_FavoritesCounters_descriptor;
    /**
     * Maps the seven fields to accessor method names so that reflective access (setField, getField
     * and similar) reaches the typed getters and setters.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_FavoritesCounters_fieldAccessorTable;

    static {
        // Serialized file descriptor held as string literals, in which each character carries one
        // byte; it is passed unchanged to the library, which parses it into descriptors at class
        // load.
        String[] descriptorData =
                {
                        "\n\027FavoritesCounters.proto\022\024Statistics.Gen"
                                + "erated\032\nbase.proto\032\036google/protobuf/wrappe"
                                + "rs.proto\"\316\003\n\021FavoritesCounters\022B\n\013doc_cont"
                                + "rol\030\001 \001(\0132\034.google.protobuf.UInt32ValueB\017"
                                + "\242\220\033\013DOC_CONTROL\022:\n\007doc_lbl\030\002 \001(\0132\034.google"
                                + ".protobuf.UInt32ValueB\013\242\220\033\007DOC_LBL\022B\n\013doc_f"
                                + "olders\030\003 \001(\0132\034.google.protobuf.UInt32Value"
                                + "B\017\242\220\033\013DOC_FOLDERS\022:\n\007control\030\004 \001(\0132\034.goog"
                                + "le.protobuf.UInt32ValueB\013\242\220\033\007CONTROL\0222\n\003lbl"
                                + "\030\005 \001(\0132\034.google.protobuf.UInt32ValueB\007\242\220\033\003"
                                + "LBL\022:\n\007folders\030\006 \001(\0132\034.google.protobuf.UI"
                                + "nt32ValueB\013\242\220\033\007FOLDERS\022B\n\013lbl_folders\030\007 \001"
                                + "(\0132\034.google.protobuf.UInt32ValueB\017\242\220\033\013LBL_"
                                + "FOLDERS:\005\252\220\033\001\nB$\n\"com.calvera.stat."
                                + "conseventsb\006proto3"
                };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // Builds the file descriptor from the serialized data, resolving its imports against the
        // descriptors of Base and WrappersProto in that order, then invokes the assigner above.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                Base.getDescriptor(), WrappersProto.getDescriptor(),
                        }, assigner);
        // Relies on the assigner having set descriptor; get(0) is the only message type this class
        // looks up.
        internal_static_Statistics_Generated_FavoritesCounters_descriptor = getDescriptor().getMessageTypes().get(0);
        // Names are the camel-case forms of the seven fields in field-number order; the library
        // derives hasX, getX and setX from each, so they must stay in step with the method names
        // below.
        internal_static_Statistics_Generated_FavoritesCounters_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Statistics_Generated_FavoritesCounters_descriptor,
                new String[]{"DocControl", "DocLbl", "DocFolders", "Control", "Lbl", "Folders", "LblFolders",});
        // Options inside the serialized data may refer to the two extensions declared in Base;
        // without a registry that holds them, the library would keep those option values as
        // unknown fields.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldDelim);
        registry.add(Base.fieldText);
        // Re-parses the options of this file's descriptors using the registry, so options using
        // Base's extensions become readable as typed extension values.
        Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
        // Touching the dependencies' descriptors makes sure their classes are initialised together
        // with this one.
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    /**
     * Adds nothing to the registry, since this class declares no extensions of its own.
     */
    public static void registerAllExtensions(ExtensionRegistryLite
                                                     registry) {
    }

    /**
     * Casts to the lite type so both overloads end up in the same method.
     */
    public static void registerAllExtensions(ExtensionRegistry
                                                     registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by the immutable message and its Builder, so code that only reads
     * counters can take either one; each field has a presence test, a getter and an OrBuilder
     * getter.
     */
    public interface FavoritesCountersOrBuilder extends
            MessageOrBuilder {

        /**
         * Presence test separate from the getter, because the getter returns a default wrapper
         * whose value is 0 when the field is absent, and a wrapper set to 0 must be told apart
         * from no wrapper.
         */
        boolean hasDocControl();

        UInt32Value getDocControl();

        UInt32ValueOrBuilder getDocControlOrBuilder();

        boolean hasDocLbl();

        UInt32Value getDocLbl();

        UInt32ValueOrBuilder getDocLblOrBuilder();

        boolean hasDocFolders();

        UInt32Value getDocFolders();

        UInt32ValueOrBuilder getDocFoldersOrBuilder();

        boolean hasControl();

        UInt32Value getControl();

        UInt32ValueOrBuilder getControlOrBuilder();

        boolean hasLbl();

        UInt32Value getLbl();

        UInt32ValueOrBuilder getLblOrBuilder();

        boolean hasFolders();

        UInt32Value getFolders();

        UInt32ValueOrBuilder getFoldersOrBuilder();

        boolean hasLblFolders();

        UInt32Value getLblFolders();

        UInt32ValueOrBuilder getLblFoldersOrBuilder();
    }


    /**
     * Immutable message holding the seven wrapper fields; a null field reference always means
     * absent, and instances come only from the parsing constructor, Builder.buildPartial or the
     * default instance.
     */
    public static final class FavoritesCounters extends
            GeneratedMessageV3 implements
            FavoritesCountersOrBuilder {
        private static final long serialVersionUID = 0L;


        /**
         * Used by Builder.buildPartial, which fills in the field references right after this
         * constructor returns.
         */
        private FavoritesCounters(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            // -1 marks the isInitialized answer as not yet computed.
            memoizedIsInitialized = -1;
        }

        /**
         * Leaves every field null; used for DEFAULT_INSTANCE and as the first step of the parsing
         * constructor.
         */
        private FavoritesCounters() {
            memoizedIsInitialized = -1;
        }


        /**
         * Fields read from the wire that this type does not recognise; writeTo re-emits them, so a
         * round trip through this class keeps data from newer schemas.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until end of input and fills the fields; it is reached only through
         * PARSER.parsePartialFrom.
         */
        private FavoritesCounters(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Unrecognised fields are collected here and frozen in the finally block, whether or
            // not parsing succeeds.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type; readTag returns 0 when the input
                    // or its current limit is exhausted, which ends the loop at case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2: field 1 in length-delimited form, the only form
                        // accepted for a nested message.
                        case 10: {
                            com.google.protobuf.UInt32Value.Builder subBuilder = null;
                            // If field 1 already appeared earlier in the same input, the new
                            // occurrence is merged into the earlier value instead of replacing it;
                            // for a UInt32Value a non-zero later value wins, so 3 then 5 gives 5,
                            // while 3 then 0 keeps 3.
                            if (docControl_ != null) {
                                subBuilder = docControl_.toBuilder();
                            }
                            // readMessage reads the length prefix and then the nested UInt32Value
                            // bytes within that length.
                            docControl_ = input.readMessage(com.google.protobuf.UInt32Value.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(docControl_);
                                // buildPartial turns the merged builder back into an immutable
                                // value stored in the field.
                                docControl_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, field 2 length-delimited; a repeat merges as for
                        // field 1.
                        case 18: {
                            com.google.protobuf.UInt32Value.Builder subBuilder = null;
                            if (docLbl_ != null) {
                                subBuilder = docLbl_.toBuilder();
                            }
                            docLbl_ = input.readMessage(com.google.protobuf.UInt32Value.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(docLbl_);
                                docLbl_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 26 is (3 << 3) | 2, field 3.
                        case 26: {
                            com.google.protobuf.UInt32Value.Builder subBuilder = null;
                            if (docFolders_ != null) {
                                subBuilder = docFolders_.toBuilder();
                            }
                            docFolders_ = input.readMessage(com.google.protobuf.UInt32Value.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(docFolders_);
                                docFolders_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 34 is (4 << 3) | 2, field 4.
                        case 34: {
                            com.google.protobuf.UInt32Value.Builder subBuilder = null;
                            if (control_ != null) {
                                subBuilder = control_.toBuilder();
                            }
                            control_ = input.readMessage(com.google.protobuf.UInt32Value.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(control_);
                                control_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 42 is (5 << 3) | 2, field 5.
                        case 42: {
                            com.google.protobuf.UInt32Value.Builder subBuilder = null;
                            if (lbl_ != null) {
                                subBuilder = lbl_.toBuilder();
                            }
                            lbl_ = input.readMessage(com.google.protobuf.UInt32Value.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(lbl_);
                                lbl_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 50 is (6 << 3) | 2, field 6.
                        case 50: {
                            com.google.protobuf.UInt32Value.Builder subBuilder = null;
                            if (folders_ != null) {
                                subBuilder = folders_.toBuilder();
                            }
                            folders_ = input.readMessage(com.google.protobuf.UInt32Value.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(folders_);
                                folders_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 58 is (7 << 3) | 2, field 7.
                        case 58: {
                            com.google.protobuf.UInt32Value.Builder subBuilder = null;
                            if (lblFolders_ != null) {
                                subBuilder = lblFolders_.toBuilder();
                            }
                            lblFolders_ = input.readMessage(com.google.protobuf.UInt32Value.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(lblFolders_);
                                lblFolders_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Any other tag lands here, including a known field number with an
                        // unexpected wire type; for example tag 8, field 1 as a varint, is kept as
                        // an unknown field rather than filling docControl_.
                        default: {
                            // The call returns false for an end-group tag, which stops parsing at
                            // that point.
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can
                // still use what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped so the constructor throws a single exception
                // type, again carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even an unfinished message has a non-null
                // unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Statistics_Generated_FavoritesCounters_descriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the accessor table to this class and Builder the
         * first time reflection needs it; later calls return the already bound table.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_Statistics_Generated_FavoritesCounters_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FavoritesCounters.class, FavoritesCounters.Builder.class);
        }

        /**
         * Field number constants match the numbers used in writeTo and getSerializedSize and are
         * mixed into hashCode.
         */
        public static final int DOC_CONTROL_FIELD_NUMBER = 1;
        /**
         * Null means absent; a present field always holds a non-null wrapper.
         */
        private UInt32Value docControl_;

        /**
         * <code>.google.protobuf.UInt32Value doc_control = 1;</code>
         */
        public boolean hasDocControl() {
            // True for a wrapper holding 0 as well, since only the reference is tested.
            return docControl_ != null;
        }

        /**
         * <code>.google.protobuf.UInt32Value doc_control = 1;</code>
         */
        public UInt32Value getDocControl() {
            // Never returns null: an absent field reads as the default wrapper with value 0, so
            // use hasDocControl to tell absent from 0.
            return docControl_ == null ? UInt32Value.getDefaultInstance() : docControl_;
        }

        /**
         * <code>.google.protobuf.UInt32Value doc_control = 1;</code>
         */
        public com.google.protobuf.UInt32ValueOrBuilder getDocControlOrBuilder() {
            // Messages are immutable, so the message itself serves as the OrBuilder view.
            return getDocControl();
        }

        public static final int DOC_LBL_FIELD_NUMBER = 2;
        /**
         * Field 2 follows the same null-means-absent rule as field 1.
         */
        private UInt32Value docLbl_;

        /**
         * <code>.google.protobuf.UInt32Value doc_lbl = 2;</code>
         */
        public boolean hasDocLbl() {
            return docLbl_ != null;
        }

        /**
         * <code>.google.protobuf.UInt32Value doc_lbl = 2;</code>
         */
        public UInt32Value getDocLbl() {
            // Absent reads as the default wrapper, value 0.
            return docLbl_ == null ? UInt32Value.getDefaultInstance() : docLbl_;
        }

        /**
         * <code>.google.protobuf.UInt32Value doc_lbl = 2;</code>
         */
        public com.google.protobuf.UInt32ValueOrBuilder getDocLblOrBuilder() {
            return getDocLbl();
        }

        public static final int DOC_FOLDERS_FIELD_NUMBER = 3;
        /**
         * Field 3 storage; null means absent.
         */
        private UInt32Value docFolders_;

        /**
         * <code>.google.protobuf.UInt32Value doc_folders = 3;</code>
         */
        public boolean hasDocFolders() {
            return docFolders_ != null;
        }

        /**
         * <code>.google.protobuf.UInt32Value doc_folders = 3;</code>
         */
        public UInt32Value getDocFolders() {
            // Absent reads as the default wrapper, value 0.
            return docFolders_ == null ? UInt32Value.getDefaultInstance() : docFolders_;
        }

        /**
         * <code>.google.protobuf.UInt32Value doc_folders = 3;</code>
         */
        public com.google.protobuf.UInt32ValueOrBuilder getDocFoldersOrBuilder() {
            return getDocFolders();
        }

        public static final int CONTROL_FIELD_NUMBER = 4;
        /**
         * Field 4 storage; null means absent.
         */
        private UInt32Value control_;

        /**
         * <code>.google.protobuf.UInt32Value control = 4;</code>
         */
        public boolean hasControl() {
            return control_ != null;
        }

        /**
         * <code>.google.protobuf.UInt32Value control = 4;</code>
         */
        public UInt32Value getControl() {
            // Absent reads as the default wrapper, value 0.
            return control_ == null ? UInt32Value.getDefaultInstance() : control_;
        }

        /**
         * <code>.google.protobuf.UInt32Value control = 4;</code>
         */
        public com.google.protobuf.UInt32ValueOrBuilder getControlOrBuilder() {
            return getControl();
        }

        public static final int LBL_FIELD_NUMBER = 5;
        /**
         * Field 5 storage; null means absent.
         */
        private UInt32Value lbl_;

        /**
         * <code>.google.protobuf.UInt32Value lbl = 5;</code>
         */
        public boolean hasLbl() {
            return lbl_ != null;
        }

        /**
         * <code>.google.protobuf.UInt32Value lbl = 5;</code>
         */
        public UInt32Value getLbl() {
            // Absent reads as the default wrapper, value 0.
            return lbl_ == null ? UInt32Value.getDefaultInstance() : lbl_;
        }

        /**
         * <code>.google.protobuf.UInt32Value lbl = 5;</code>
         */
        public com.google.protobuf.UInt32ValueOrBuilder getLblOrBuilder() {
            return getLbl();
        }

        public static final int FOLDERS_FIELD_NUMBER = 6;
        /**
         * Field 6 storage; null means absent.
         */
        private UInt32Value folders_;

        /**
         * <code>.google.protobuf.UInt32Value folders = 6;</code>
         */
        public boolean hasFolders() {
            return folders_ != null;
        }

        /**
         * <code>.google.protobuf.UInt32Value folders = 6;</code>
         */
        public UInt32Value getFolders() {
            // Absent reads as the default wrapper, value 0.
            return folders_ == null ? UInt32Value.getDefaultInstance() : folders_;
        }

        /**
         * <code>.google.protobuf.UInt32Value folders = 6;</code>
         */
        public com.google.protobuf.UInt32ValueOrBuilder getFoldersOrBuilder() {
            return getFolders();
        }

        public static final int LBL_FOLDERS_FIELD_NUMBER = 7;
        /**
         * Field 7 storage; null means absent.
         */
        private UInt32Value lblFolders_;

        /**
         * <code>.google.protobuf.UInt32Value lbl_folders = 7;</code>
         */
        public boolean hasLblFolders() {
            return lblFolders_ != null;
        }

        /**
         * <code>.google.protobuf.UInt32Value lbl_folders = 7;</code>
         */
        public UInt32Value getLblFolders() {
            // Absent reads as the default wrapper, value 0.
            return lblFolders_ == null ? UInt32Value.getDefaultInstance() : lblFolders_;
        }

        /**
         * <code>.google.protobuf.UInt32Value lbl_folders = 7;</code>
         */
        public com.google.protobuf.UInt32ValueOrBuilder getLblFoldersOrBuilder() {
            return getLblFolders();
        }

        /**
         * Cache for isInitialized: -1 means not computed and 1 means true; no code here assigns 0.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No field is required, so after the first call the result is cached as 1 and every call
         * returns true.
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
         * Writes set fields in ascending field number, each as a length-delimited nested message,
         * and leaves absent fields out entirely.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // A wrapper holding 0 is still written, as an empty nested message, which is how a
            // reader learns the field was set to 0.
            if (docControl_ != null) {
                output.writeMessage(1, getDocControl());
            }
            if (docLbl_ != null) {
                output.writeMessage(2, getDocLbl());
            }
            if (docFolders_ != null) {
                output.writeMessage(3, getDocFolders());
            }
            if (control_ != null) {
                output.writeMessage(4, getControl());
            }
            if (lbl_ != null) {
                output.writeMessage(5, getLbl());
            }
            if (folders_ != null) {
                output.writeMessage(6, getFolders());
            }
            if (lblFolders_ != null) {
                output.writeMessage(7, getLblFolders());
            }
            // Unknown fields go last, after the seven known ones.
            unknownFields.writeTo(output);
        }

        /**
         * Computes the same byte count that writeTo produces and caches it in memoizedSize, which
         * is safe because the message never changes after construction.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            // -1 marks the size as not yet computed.
            if (size != -1) return size;

            size = 0;
            // Each set field costs a 1-byte tag, a length varint and the nested bytes: value 5
            // gives a 2-byte nested body, so 1 + 1 + 2 = 4 bytes, while value 0 gives an empty
            // body and 1 + 1 + 0 = 2 bytes.
            if (docControl_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getDocControl());
            }
            if (docLbl_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getDocLbl());
            }
            if (docFolders_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getDocFolders());
            }
            if (control_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(4, getControl());
            }
            if (lbl_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(5, getLbl());
            }
            if (folders_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(6, getFolders());
            }
            if (lblFolders_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(7, getLblFolders());
            }
            // Unknown fields count too, matching what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares presence and value of all seven fields plus the unknown fields.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of other types go to the superclass, which compares them through their
            // descriptors and field values.
            if (!(obj instanceof FavoritesCounters)) {
                return super.equals(obj);
            }
            FavoritesCounters other = (FavoritesCounters) obj;

            // Presence is checked first, so an absent field never equals a field explicitly set to
            // the default wrapper.
            if (hasDocControl() != other.hasDocControl()) return false;
            if (hasDocControl()) {
                if (!getDocControl()
                        .equals(other.getDocControl())) return false;
            }
            if (hasDocLbl() != other.hasDocLbl()) return false;
            if (hasDocLbl()) {
                if (!getDocLbl()
                        .equals(other.getDocLbl())) return false;
            }
            if (hasDocFolders() != other.hasDocFolders()) return false;
            if (hasDocFolders()) {
                if (!getDocFolders()
                        .equals(other.getDocFolders())) return false;
            }
            if (hasControl() != other.hasControl()) return false;
            if (hasControl()) {
                if (!getControl()
                        .equals(other.getControl())) return false;
            }
            if (hasLbl() != other.hasLbl()) return false;
            if (hasLbl()) {
                if (!getLbl()
                        .equals(other.getLbl())) return false;
            }
            if (hasFolders() != other.hasFolders()) return false;
            if (hasFolders()) {
                if (!getFolders()
                        .equals(other.getFolders())) return false;
            }
            if (hasLblFolders() != other.hasLblFolders()) return false;
            if (hasLblFolders()) {
                if (!getLblFolders()
                        .equals(other.getLblFolders())) return false;
            }
            // Two messages that differ only in unknown fields are not equal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Combines the descriptor, each present field's number and value, and the unknown fields,
         * matching what equals compares.
         */
        @Override
        public int hashCode() {
            // 0 means not yet computed; because the message is immutable the cached value stays
            // valid.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // With only docControl set the steps are 41, then 19*41 + descriptorHash, then 37*h +
            // 1, then 53*h + valueHash, then 29*h + unknownHash; int overflow simply wraps.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasDocControl()) {
                // Mixing in the field number keeps equal values in different fields from hashing
                // alike.
                hash = (37 * hash) + DOC_CONTROL_FIELD_NUMBER;
                hash = (53 * hash) + getDocControl().hashCode();
            }
            if (hasDocLbl()) {
                hash = (37 * hash) + DOC_LBL_FIELD_NUMBER;
                hash = (53 * hash) + getDocLbl().hashCode();
            }
            if (hasDocFolders()) {
                hash = (37 * hash) + DOC_FOLDERS_FIELD_NUMBER;
                hash = (53 * hash) + getDocFolders().hashCode();
            }
            if (hasControl()) {
                hash = (37 * hash) + CONTROL_FIELD_NUMBER;
                hash = (53 * hash) + getControl().hashCode();
            }
            if (hasLbl()) {
                hash = (37 * hash) + LBL_FIELD_NUMBER;
                hash = (53 * hash) + getLbl().hashCode();
            }
            if (hasFolders()) {
                hash = (37 * hash) + FOLDERS_FIELD_NUMBER;
                hash = (53 * hash) + getFolders().hashCode();
            }
            if (hasLblFolders()) {
                hash = (37 * hash) + LBL_FOLDERS_FIELD_NUMBER;
                hash = (53 * hash) + getLblFolders().hashCode();
            }
            // Unknown fields are mixed in last, since equals also compares them.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All byte-source overloads go through PARSER to the parsing constructor; AbstractParser
         * also checks isInitialized, which always passes for this type.
         */
        public static FavoritesCounters parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry is passed through to the parsing constructor, which rejects null.
         */
        public static FavoritesCounters parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FavoritesCounters parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FavoritesCounters parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FavoritesCounters parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FavoritesCounters parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * parseWithIOException rethrows the underlying IOException instead of wrapping it in
         * InvalidProtocolBufferException.
         */
        public static FavoritesCounters parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static FavoritesCounters parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can share one stream; AbstractParser returns null if the stream is already at its end.
         */
        public static FavoritesCounters parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static FavoritesCounters parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Parses from a stream the caller already wraps, reading up to its current limit.
         */
        public static FavoritesCounters parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static FavoritesCounters parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Used by reflective code that needs a fresh builder of this type.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Because this is the default instance, toBuilder takes its first branch and returns an
         * empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty and merges the prototype, so only fields present in the prototype are set.
         */
        public static Builder newBuilder(FavoritesCounters prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance has nothing to copy, so it skips the merge; any other message is
         * merged into a fresh Builder field by field.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when this message is nested inside another builder; the parent is told when this
         * builder changes.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Each field lives either as a plain message reference (x_) or, once a nested builder has
         * been requested, in a SingleFieldBuilderV3 (xBuilder_); every accessor first checks which
         * of the two is active, and when the field builder exists the plain reference is null.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                FavoritesCountersOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_Statistics_Generated_FavoritesCounters_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_Statistics_Generated_FavoritesCounters_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                FavoritesCounters.class, FavoritesCounters.Builder.class);
            }

            /**
             * Standalone builder with no parent to notify.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Builder nested under a parent, which gets change notifications through onChanged.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets both storage forms of every field; dropping a field builder detaches any
             * nested builder handed out earlier, so later edits to it no longer reach this
             * Builder.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (docControlBuilder_ == null) {
                    docControl_ = null;
                } else {
                    docControl_ = null;
                    docControlBuilder_ = null;
                }
                if (docLblBuilder_ == null) {
                    docLbl_ = null;
                } else {
                    docLbl_ = null;
                    docLblBuilder_ = null;
                }
                if (docFoldersBuilder_ == null) {
                    docFolders_ = null;
                } else {
                    docFolders_ = null;
                    docFoldersBuilder_ = null;
                }
                if (controlBuilder_ == null) {
                    control_ = null;
                } else {
                    control_ = null;
                    controlBuilder_ = null;
                }
                if (lblBuilder_ == null) {
                    lbl_ = null;
                } else {
                    lbl_ = null;
                    lblBuilder_ = null;
                }
                if (foldersBuilder_ == null) {
                    folders_ = null;
                } else {
                    folders_ = null;
                    foldersBuilder_ = null;
                }
                if (lblFoldersBuilder_ == null) {
                    lblFolders_ = null;
                } else {
                    lblFolders_ = null;
                    lblFoldersBuilder_ = null;
                }
                return this;
            }

            /**
             * Returns the same descriptor as the message class, so reflection sees one type.
             */
            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_Statistics_Generated_FavoritesCounters_descriptor;
            }

            @Override
            public FavoritesCounters getDefaultInstanceForType() {
                return FavoritesCounters.getDefaultInstance();
            }

            /**
             * isInitialized on the result always returns true here, so this never throws and
             * behaves like buildPartial.
             */
            @Override
            public FavoritesCounters build() {
                FavoritesCounters result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field from whichever form holds it; a field builder is asked for its
             * built value, while a plain reference is shared with the message as it is.
             */
            @Override
            public FavoritesCounters buildPartial() {
                FavoritesCounters result = new FavoritesCounters(this);
                if (docControlBuilder_ == null) {
                    result.docControl_ = docControl_;
                } else {
                    result.docControl_ = docControlBuilder_.build();
                }
                if (docLblBuilder_ == null) {
                    result.docLbl_ = docLbl_;
                } else {
                    result.docLbl_ = docLblBuilder_.build();
                }
                if (docFoldersBuilder_ == null) {
                    result.docFolders_ = docFolders_;
                } else {
                    result.docFolders_ = docFoldersBuilder_.build();
                }
                if (controlBuilder_ == null) {
                    result.control_ = control_;
                } else {
                    result.control_ = controlBuilder_.build();
                }
                if (lblBuilder_ == null) {
                    result.lbl_ = lbl_;
                } else {
                    result.lbl_ = lblBuilder_.build();
                }
                if (foldersBuilder_ == null) {
                    result.folders_ = folders_;
                } else {
                    result.folders_ = foldersBuilder_.build();
                }
                if (lblFoldersBuilder_ == null) {
                    result.lblFolders_ = lblFolders_;
                } else {
                    result.lblFolders_ = lblFoldersBuilder_.build();
                }
                // onBuilt marks this builder clean, so the next change notifies the parent again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * Like clone, clearField, clearOneof and the repeated-field methods next to it, this
             * only narrows the return type; the work is done by the superclass through the
             * accessor table.
             */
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
             * Messages of this exact class take the typed path below; any other message goes
             * through the superclass's reflective merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof FavoritesCounters) {
                    return mergeFrom((FavoritesCounters) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges field by field: fields present in other are merged into this builder, and
             * absent ones leave the current values as they are.
             */
            public Builder mergeFrom(FavoritesCounters other) {
                // Identity check: the default instance has no fields set and nothing to merge.
                if (other == FavoritesCounters.getDefaultInstance())
                    return this;
                // Uses the merge method rather than a setter, so an existing value combines with
                // the incoming one as described at mergeDocControl.
                if (other.hasDocControl()) {
                    mergeDocControl(other.getDocControl());
                }
                if (other.hasDocLbl()) {
                    mergeDocLbl(other.getDocLbl());
                }
                if (other.hasDocFolders()) {
                    mergeDocFolders(other.getDocFolders());
                }
                if (other.hasControl()) {
                    mergeControl(other.getControl());
                }
                if (other.hasLbl()) {
                    mergeLbl(other.getLbl());
                }
                if (other.hasFolders()) {
                    mergeFolders(other.getFolders());
                }
                if (other.hasLblFolders()) {
                    mergeLblFolders(other.getLblFolders());
                }
                // Unknown fields from other are appended to those already held.
                this.mergeUnknownFields(other.unknownFields);
                // Tells a parent builder, if any, that this one changed.
                onChanged();
                return this;
            }

            /**
             * No field is required, so a builder is always complete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a message from the stream and merges it into this builder.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FavoritesCounters parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure the partly read message is recovered so the finally block can
                    // still merge it.
                    parsedMessage = (FavoritesCounters) e.getUnfinishedMessage();
                    // The caller gets the underlying IOException if there is one, otherwise the
                    // protocol exception.
                    throw e.unwrapIOException();
                } finally {
                    // Runs on success and failure, so the builder keeps every field read before an
                    // error; on failure it therefore holds partial data.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Plain storage for field 1 while no field builder exists; null means absent.
             */
            private UInt32Value docControl_ = null;
            /**
             * Created on first call to getDocControlFieldBuilder and from then on holds field 1
             * instead of docControl_.
             */
            private SingleFieldBuilderV3<
                    UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> docControlBuilder_;

            /**
             * <code>.google.protobuf.UInt32Value doc_control = 1;</code>
             */
            public boolean hasDocControl() {
                // True as soon as a field builder exists, even if nothing was set through it,
                // because requesting the builder counts as setting the field.
                return docControlBuilder_ != null || docControl_ != null;
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_control = 1;</code>
             */
            public UInt32Value getDocControl() {
                // In plain mode an absent field reads as the default wrapper; in builder mode the
                // field builder supplies its current value.
                if (docControlBuilder_ == null) {
                    return docControl_ == null ? UInt32Value.getDefaultInstance() : docControl_;
                } else {
                    return docControlBuilder_.getMessage();
                }
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_control = 1;</code>
             */
            public Builder setDocControl(UInt32Value value) {
                // In plain mode null is rejected here, before the field is changed.
                if (docControlBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    docControl_ = value;
                    onChanged();
                } else {
                    // In builder mode the field builder takes the new value and does its own
                    // parent notification.
                    docControlBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_control = 1;</code>
             */
            public Builder setDocControl(
                    UInt32Value.Builder builderForValue) {
                // Stores a snapshot built from builderForValue; later edits to that builder do not
                // reach this field.
                if (docControlBuilder_ == null) {
                    docControl_ = builderForValue.build();
                    onChanged();
                } else {
                    docControlBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_control = 1;</code>
             */
            public Builder mergeDocControl(UInt32Value value) {
                // Combines rather than replaces: an existing value merged with the incoming one,
                // or the incoming value taken as is when the field was absent.
                if (docControlBuilder_ == null) {
                    if (docControl_ != null) {
                        // For UInt32Value a non-zero incoming value replaces the old one: existing
                        // 3 merged with 5 gives 5, merged with 0 keeps 3.
                        docControl_ =
                                UInt32Value.newBuilder(docControl_).mergeFrom(value).buildPartial();
                    } else {
                        docControl_ = value;
                    }
                    onChanged();
                } else {
                    docControlBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_control = 1;</code>
             */
            public Builder clearDocControl() {
                // Both branches leave the field absent; in builder mode the field builder is
                // dropped, so a builder previously returned by getDocControlBuilder is no longer
                // connected.
                if (docControlBuilder_ == null) {
                    docControl_ = null;
                    onChanged();
                } else {
                    docControl_ = null;
                    docControlBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_control = 1;</code>
             */
            public UInt32Value.Builder getDocControlBuilder() {

                // Marks the field as changed and switches it to builder mode, so hasDocControl is
                // true afterwards even if the returned builder is never edited.
                onChanged();
                return getDocControlFieldBuilder().getBuilder();
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_control = 1;</code>
             */
            public com.google.protobuf.UInt32ValueOrBuilder getDocControlOrBuilder() {
                // With a field builder this is a live view of its current state; otherwise the
                // stored value or the default wrapper.
                if (docControlBuilder_ != null) {
                    return docControlBuilder_.getMessageOrBuilder();
                } else {
                    return docControl_ == null ?
                            UInt32Value.getDefaultInstance() : docControl_;
                }
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_control = 1;</code>
             */
            private SingleFieldBuilderV3<
                    UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
            getDocControlFieldBuilder() {
                // Creates the field builder on first use, seeded with the current value, with this
                // builder as parent so nested edits mark it dirty.
                if (docControlBuilder_ == null) {
                    docControlBuilder_ = new SingleFieldBuilderV3<
                            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                            getDocControl(),
                            getParentForChildren(),
                            isClean());
                    // The field builder now owns the value; the plain reference is cleared so only
                    // one form holds it.
                    docControl_ = null;
                }
                return docControlBuilder_;
            }

            /**
             * Plain storage for field 2 while no field builder exists.
             */
            private UInt32Value docLbl_ = null;
            private SingleFieldBuilderV3<
                    UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> docLblBuilder_;

            /**
             * <code>.google.protobuf.UInt32Value doc_lbl = 2;</code>
             */
            public boolean hasDocLbl() {
                // True once a field builder exists, as for field 1.
                return docLblBuilder_ != null || docLbl_ != null;
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_lbl = 2;</code>
             */
            public UInt32Value getDocLbl() {
                if (docLblBuilder_ == null) {
                    return docLbl_ == null ? UInt32Value.getDefaultInstance() : docLbl_;
                } else {
                    return docLblBuilder_.getMessage();
                }
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_lbl = 2;</code>
             */
            public Builder setDocLbl(UInt32Value value) {
                // Null is rejected only in plain mode; builder mode hands the value to the field
                // builder.
                if (docLblBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    docLbl_ = value;
                    onChanged();
                } else {
                    docLblBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_lbl = 2;</code>
             */
            public Builder setDocLbl(
                    UInt32Value.Builder builderForValue) {
                if (docLblBuilder_ == null) {
                    // Stores a snapshot; later edits to builderForValue are not seen.
                    docLbl_ = builderForValue.build();
                    onChanged();
                } else {
                    docLblBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_lbl = 2;</code>
             */
            public Builder mergeDocLbl(UInt32Value value) {
                // Merges into an existing value, or adopts the incoming one when absent.
                if (docLblBuilder_ == null) {
                    if (docLbl_ != null) {
                        docLbl_ =
                                UInt32Value.newBuilder(docLbl_).mergeFrom(value).buildPartial();
                    } else {
                        docLbl_ = value;
                    }
                    onChanged();
                } else {
                    docLblBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_lbl = 2;</code>
             */
            public Builder clearDocLbl() {
                // Leaves field 2 absent and detaches any field builder handed out before.
                if (docLblBuilder_ == null) {
                    docLbl_ = null;
                    onChanged();
                } else {
                    docLbl_ = null;
                    docLblBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_lbl = 2;</code>
             */
            public UInt32Value.Builder getDocLblBuilder() {

                // Switches field 2 to builder mode; it counts as present from now on.
                onChanged();
                return getDocLblFieldBuilder().getBuilder();
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_lbl = 2;</code>
             */
            public com.google.protobuf.UInt32ValueOrBuilder getDocLblOrBuilder() {
                if (docLblBuilder_ != null) {
                    return docLblBuilder_.getMessageOrBuilder();
                } else {
                    return docLbl_ == null ?
                            UInt32Value.getDefaultInstance() : docLbl_;
                }
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_lbl = 2;</code>
             */
            private SingleFieldBuilderV3<
                    UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
            getDocLblFieldBuilder() {
                // Seeds the field builder with the current value and clears docLbl_ so one form
                // owns it.
                if (docLblBuilder_ == null) {
                    docLblBuilder_ = new SingleFieldBuilderV3<
                            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                            getDocLbl(),
                            getParentForChildren(),
                            isClean());
                    docLbl_ = null;
                }
                return docLblBuilder_;
            }

            /**
             * Plain storage for field 3 while no field builder exists.
             */
            private UInt32Value docFolders_ = null;
            private SingleFieldBuilderV3<
                    UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> docFoldersBuilder_;

            /**
             * <code>.google.protobuf.UInt32Value doc_folders = 3;</code>
             */
            public boolean hasDocFolders() {
                // True once a field builder exists, as for field 1.
                return docFoldersBuilder_ != null || docFolders_ != null;
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_folders = 3;</code>
             */
            public UInt32Value getDocFolders() {
                if (docFoldersBuilder_ == null) {
                    return docFolders_ == null ? UInt32Value.getDefaultInstance() : docFolders_;
                } else {
                    return docFoldersBuilder_.getMessage();
                }
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_folders = 3;</code>
             */
            public Builder setDocFolders(UInt32Value value) {
                // Null is rejected only in plain mode.
                if (docFoldersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    docFolders_ = value;
                    onChanged();
                } else {
                    docFoldersBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_folders = 3;</code>
             */
            public Builder setDocFolders(
                    UInt32Value.Builder builderForValue) {
                if (docFoldersBuilder_ == null) {
                    // Stores a snapshot of builderForValue.
                    docFolders_ = builderForValue.build();
                    onChanged();
                } else {
                    docFoldersBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_folders = 3;</code>
             */
            public Builder mergeDocFolders(UInt32Value value) {
                // Merges into an existing value, or adopts the incoming one when absent.
                if (docFoldersBuilder_ == null) {
                    if (docFolders_ != null) {
                        docFolders_ =
                                UInt32Value.newBuilder(docFolders_).mergeFrom(value).buildPartial();
                    } else {
                        docFolders_ = value;
                    }
                    onChanged();
                } else {
                    docFoldersBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_folders = 3;</code>
             */
            public Builder clearDocFolders() {
                // Leaves field 3 absent and detaches any earlier field builder.
                if (docFoldersBuilder_ == null) {
                    docFolders_ = null;
                    onChanged();
                } else {
                    docFolders_ = null;
                    docFoldersBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_folders = 3;</code>
             */
            public UInt32Value.Builder getDocFoldersBuilder() {

                // Switches field 3 to builder mode; it counts as present from now on.
                onChanged();
                return getDocFoldersFieldBuilder().getBuilder();
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_folders = 3;</code>
             */
            public com.google.protobuf.UInt32ValueOrBuilder getDocFoldersOrBuilder() {
                if (docFoldersBuilder_ != null) {
                    return docFoldersBuilder_.getMessageOrBuilder();
                } else {
                    return docFolders_ == null ?
                            UInt32Value.getDefaultInstance() : docFolders_;
                }
            }

            /**
             * <code>.google.protobuf.UInt32Value doc_folders = 3;</code>
             */
            private SingleFieldBuilderV3<
                    UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
            getDocFoldersFieldBuilder() {
                // Seeds the field builder with the current value and clears docFolders_.
                if (docFoldersBuilder_ == null) {
                    docFoldersBuilder_ = new SingleFieldBuilderV3<
                            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                            getDocFolders(),
                            getParentForChildren(),
                            isClean());
                    docFolders_ = null;
                }
                return docFoldersBuilder_;
            }

            /**
             * Plain storage for field 4 while no field builder exists.
             */
            private UInt32Value control_ = null;
            private SingleFieldBuilderV3<
                    UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> controlBuilder_;

            /**
             * <code>.google.protobuf.UInt32Value control = 4;</code>
             */
            public boolean hasControl() {
                // True once a field builder exists, as for field 1.
                return controlBuilder_ != null || control_ != null;
            }

            /**
             * <code>.google.protobuf.UInt32Value control = 4;</code>
             */
            public UInt32Value getControl() {
                if (controlBuilder_ == null) {
                    return control_ == null ? UInt32Value.getDefaultInstance() : control_;
                } else {
                    return controlBuilder_.getMessage();
                }
            }

            /**
             * <code>.google.protobuf.UInt32Value control = 4;</code>
             */
            public Builder setControl(UInt32Value value) {
                // Null is rejected only in plain mode.
                if (controlBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    control_ = value;
                    onChanged();
                } else {
                    controlBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value control = 4;</code>
             */
            public Builder setControl(
                    UInt32Value.Builder builderForValue) {
                if (controlBuilder_ == null) {
                    // Stores a snapshot of builderForValue.
                    control_ = builderForValue.build();
                    onChanged();
                } else {
                    controlBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value control = 4;</code>
             */
            public Builder mergeControl(UInt32Value value) {
                // Merges into an existing value, or adopts the incoming one when absent.
                if (controlBuilder_ == null) {
                    if (control_ != null) {
                        control_ =
                                UInt32Value.newBuilder(control_).mergeFrom(value).buildPartial();
                    } else {
                        control_ = value;
                    }
                    onChanged();
                } else {
                    controlBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value control = 4;</code>
             */
            public Builder clearControl() {
                // Leaves field 4 absent and detaches any earlier field builder.
                if (controlBuilder_ == null) {
                    control_ = null;
                    onChanged();
                } else {
                    control_ = null;
                    controlBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value control = 4;</code>
             */
            public UInt32Value.Builder getControlBuilder() {

                // Switches field 4 to builder mode; it counts as present from now on.
                onChanged();
                return getControlFieldBuilder().getBuilder();
            }

            /**
             * <code>.google.protobuf.UInt32Value control = 4;</code>
             */
            public com.google.protobuf.UInt32ValueOrBuilder getControlOrBuilder() {
                if (controlBuilder_ != null) {
                    return controlBuilder_.getMessageOrBuilder();
                } else {
                    return control_ == null ?
                            UInt32Value.getDefaultInstance() : control_;
                }
            }

            /**
             * <code>.google.protobuf.UInt32Value control = 4;</code>
             */
            private SingleFieldBuilderV3<
                    UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
            getControlFieldBuilder() {
                // Seeds the field builder with the current value and clears control_.
                if (controlBuilder_ == null) {
                    controlBuilder_ = new SingleFieldBuilderV3<
                            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                            getControl(),
                            getParentForChildren(),
                            isClean());
                    control_ = null;
                }
                return controlBuilder_;
            }

            /**
             * Plain storage for field 5 while no field builder exists.
             */
            private UInt32Value lbl_ = null;
            private SingleFieldBuilderV3<
                    UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> lblBuilder_;

            /**
             * <code>.google.protobuf.UInt32Value lbl = 5;</code>
             */
            public boolean hasLbl() {
                // True once a field builder exists, as for field 1.
                return lblBuilder_ != null || lbl_ != null;
            }

            /**
             * <code>.google.protobuf.UInt32Value lbl = 5;</code>
             */
            public UInt32Value getLbl() {
                if (lblBuilder_ == null) {
                    return lbl_ == null ? UInt32Value.getDefaultInstance() : lbl_;
                } else {
                    return lblBuilder_.getMessage();
                }
            }

            /**
             * <code>.google.protobuf.UInt32Value lbl = 5;</code>
             */
            public Builder setLbl(UInt32Value value) {
                // Null is rejected only in plain mode.
                if (lblBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    lbl_ = value;
                    onChanged();
                } else {
                    lblBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value lbl = 5;</code>
             */
            public Builder setLbl(
                    UInt32Value.Builder builderForValue) {
                if (lblBuilder_ == null) {
                    // Stores a snapshot of builderForValue.
                    lbl_ = builderForValue.build();
                    onChanged();
                } else {
                    lblBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value lbl = 5;</code>
             */
            public Builder mergeLbl(UInt32Value value) {
                // Merges into an existing value, or adopts the incoming one when absent.
                if (lblBuilder_ == null) {
                    if (lbl_ != null) {
                        lbl_ =
                                UInt32Value.newBuilder(lbl_).mergeFrom(value).buildPartial();
                    } else {
                        lbl_ = value;
                    }
                    onChanged();
                } else {
                    lblBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value lbl = 5;</code>
             */
            public Builder clearLbl() {
                // Leaves field 5 absent and detaches any earlier field builder.
                if (lblBuilder_ == null) {
                    lbl_ = null;
                    onChanged();
                } else {
                    lbl_ = null;
                    lblBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value lbl = 5;</code>
             */
            public UInt32Value.Builder getLblBuilder() {

                // Switches field 5 to builder mode; it counts as present from now on.
                onChanged();
                return getLblFieldBuilder().getBuilder();
            }

            /**
             * <code>.google.protobuf.UInt32Value lbl = 5;</code>
             */
            public com.google.protobuf.UInt32ValueOrBuilder getLblOrBuilder() {
                if (lblBuilder_ != null) {
                    return lblBuilder_.getMessageOrBuilder();
                } else {
                    return lbl_ == null ?
                            UInt32Value.getDefaultInstance() : lbl_;
                }
            }

            /**
             * <code>.google.protobuf.UInt32Value lbl = 5;</code>
             */
            private SingleFieldBuilderV3<
                    UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
            getLblFieldBuilder() {
                // Seeds the field builder with the current value and clears lbl_.
                if (lblBuilder_ == null) {
                    lblBuilder_ = new SingleFieldBuilderV3<
                            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                            getLbl(),
                            getParentForChildren(),
                            isClean());
                    lbl_ = null;
                }
                return lblBuilder_;
            }

            /**
             * Plain storage for field 6 while no field builder exists.
             */
            private UInt32Value folders_ = null;
            private SingleFieldBuilderV3<
                    UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> foldersBuilder_;

            /**
             * <code>.google.protobuf.UInt32Value folders = 6;</code>
             */
            public boolean hasFolders() {
                // True once a field builder exists, as for field 1.
                return foldersBuilder_ != null || folders_ != null;
            }

            /**
             * <code>.google.protobuf.UInt32Value folders = 6;</code>
             */
            public UInt32Value getFolders() {
                if (foldersBuilder_ == null) {
                    return folders_ == null ? UInt32Value.getDefaultInstance() : folders_;
                } else {
                    return foldersBuilder_.getMessage();
                }
            }

            /**
             * <code>.google.protobuf.UInt32Value folders = 6;</code>
             */
            public Builder setFolders(UInt32Value value) {
                // Null is rejected only in plain mode.
                if (foldersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    folders_ = value;
                    onChanged();
                } else {
                    foldersBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value folders = 6;</code>
             */
            public Builder setFolders(
                    UInt32Value.Builder builderForValue) {
                if (foldersBuilder_ == null) {
                    // Stores a snapshot of builderForValue.
                    folders_ = builderForValue.build();
                    onChanged();
                } else {
                    foldersBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value folders = 6;</code>
             */
            public Builder mergeFolders(UInt32Value value) {
                // Merges into an existing value, or adopts the incoming one when absent.
                if (foldersBuilder_ == null) {
                    if (folders_ != null) {
                        folders_ =
                                UInt32Value.newBuilder(folders_).mergeFrom(value).buildPartial();
                    } else {
                        folders_ = value;
                    }
                    onChanged();
                } else {
                    foldersBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value folders = 6;</code>
             */
            public Builder clearFolders() {
                // Leaves field 6 absent and detaches any earlier field builder.
                if (foldersBuilder_ == null) {
                    folders_ = null;
                    onChanged();
                } else {
                    folders_ = null;
                    foldersBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value folders = 6;</code>
             */
            public UInt32Value.Builder getFoldersBuilder() {

                // Switches field 6 to builder mode; it counts as present from now on.
                onChanged();
                return getFoldersFieldBuilder().getBuilder();
            }

            /**
             * <code>.google.protobuf.UInt32Value folders = 6;</code>
             */
            public com.google.protobuf.UInt32ValueOrBuilder getFoldersOrBuilder() {
                if (foldersBuilder_ != null) {
                    return foldersBuilder_.getMessageOrBuilder();
                } else {
                    return folders_ == null ?
                            UInt32Value.getDefaultInstance() : folders_;
                }
            }

            /**
             * <code>.google.protobuf.UInt32Value folders = 6;</code>
             */
            private SingleFieldBuilderV3<
                    UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
            getFoldersFieldBuilder() {
                // Seeds the field builder with the current value and clears folders_.
                if (foldersBuilder_ == null) {
                    foldersBuilder_ = new SingleFieldBuilderV3<
                            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                            getFolders(),
                            getParentForChildren(),
                            isClean());
                    folders_ = null;
                }
                return foldersBuilder_;
            }

            /**
             * Plain storage for field 7 while no field builder exists.
             */
            private UInt32Value lblFolders_ = null;
            private SingleFieldBuilderV3<
                    UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> lblFoldersBuilder_;

            /**
             * <code>.google.protobuf.UInt32Value lbl_folders = 7;</code>
             */
            public boolean hasLblFolders() {
                // True once a field builder exists, as for field 1.
                return lblFoldersBuilder_ != null || lblFolders_ != null;
            }

            /**
             * <code>.google.protobuf.UInt32Value lbl_folders = 7;</code>
             */
            public UInt32Value getLblFolders() {
                if (lblFoldersBuilder_ == null) {
                    return lblFolders_ == null ? UInt32Value.getDefaultInstance() : lblFolders_;
                } else {
                    return lblFoldersBuilder_.getMessage();
                }
            }

            /**
             * <code>.google.protobuf.UInt32Value lbl_folders = 7;</code>
             */
            public Builder setLblFolders(UInt32Value value) {
                // Null is rejected only in plain mode.
                if (lblFoldersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    lblFolders_ = value;
                    onChanged();
                } else {
                    lblFoldersBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value lbl_folders = 7;</code>
             */
            public Builder setLblFolders(
                    UInt32Value.Builder builderForValue) {
                if (lblFoldersBuilder_ == null) {
                    // Stores a snapshot of builderForValue.
                    lblFolders_ = builderForValue.build();
                    onChanged();
                } else {
                    lblFoldersBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value lbl_folders = 7;</code>
             */
            public Builder mergeLblFolders(UInt32Value value) {
                // Merges into an existing value, or adopts the incoming one when absent.
                if (lblFoldersBuilder_ == null) {
                    if (lblFolders_ != null) {
                        lblFolders_ =
                                UInt32Value.newBuilder(lblFolders_).mergeFrom(value).buildPartial();
                    } else {
                        lblFolders_ = value;
                    }
                    onChanged();
                } else {
                    lblFoldersBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value lbl_folders = 7;</code>
             */
            public Builder clearLblFolders() {
                // Leaves field 7 absent and detaches any earlier field builder.
                if (lblFoldersBuilder_ == null) {
                    lblFolders_ = null;
                    onChanged();
                } else {
                    lblFolders_ = null;
                    lblFoldersBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.google.protobuf.UInt32Value lbl_folders = 7;</code>
             */
            public UInt32Value.Builder getLblFoldersBuilder() {

                // Switches field 7 to builder mode; it counts as present from now on.
                onChanged();
                return getLblFoldersFieldBuilder().getBuilder();
            }

            /**
             * <code>.google.protobuf.UInt32Value lbl_folders = 7;</code>
             */
            public com.google.protobuf.UInt32ValueOrBuilder getLblFoldersOrBuilder() {
                if (lblFoldersBuilder_ != null) {
                    return lblFoldersBuilder_.getMessageOrBuilder();
                } else {
                    return lblFolders_ == null ?
                            UInt32Value.getDefaultInstance() : lblFolders_;
                }
            }

            /**
             * <code>.google.protobuf.UInt32Value lbl_folders = 7;</code>
             */
            private SingleFieldBuilderV3<
                    UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
            getLblFoldersFieldBuilder() {
                // Seeds the field builder with the current value and clears lblFolders_.
                if (lblFoldersBuilder_ == null) {
                    lblFoldersBuilder_ = new SingleFieldBuilderV3<
                            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                            getLblFolders(),
                            getParentForChildren(),
                            isClean());
                    lblFolders_ = null;
                }
                return lblFoldersBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Uses the proto3 variant of the superclass setter for replacing the unknown-field
                // set.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Appends to the unknown fields already held; mergeFrom(FavoritesCounters) uses
                // this to carry over the other message's unknown fields.
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * Shared empty message with every field absent; newBuilder, toBuilder and mergeFrom
         * compare against it by identity.
         */
        private static final FavoritesCounters DEFAULT_INSTANCE;

        static {
            // Built with the no-argument constructor, so all seven fields are null.
            DEFAULT_INSTANCE = new FavoritesCounters();
        }

        public static FavoritesCounters getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single parser shared by all static parse methods and by Builder.mergeFrom; it returns
         * possibly partial messages, and the checking parse paths of AbstractParser sit on top of
         * it.
         */
        private static final Parser<FavoritesCounters>
                PARSER = new AbstractParser<FavoritesCounters>() {
            @Override
            public FavoritesCounters parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each call builds a new message straight from the stream through the private
                // parsing constructor.
                return new FavoritesCounters(input, extensionRegistry);
            }
        };

        /**
         * Static access to the shared parser, for code that parses without an instance at hand.
         */
        public static Parser<FavoritesCounters> parser() {
            return PARSER;
        }

        /**
         * Same parser as the static one, reached through an instance for generic code.
         */
        @Override
        public Parser<FavoritesCounters> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the shared empty message, the same object as getDefaultInstance.
         */
        @Override
        public FavoritesCounters getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }




}
