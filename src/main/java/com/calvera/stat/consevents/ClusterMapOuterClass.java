/*
 * Defines a protocol-buffers message that holds a repeated list of machine entries. Each entry
 * carries an int32 id and a repeated list of raw byte strings. Bytes come in through the static
 * parseFrom methods, which all reach a PARSER that calls a private stream-reading constructor; the
 * outer constructor decodes each machine entry by recursing into the nested type's parser.
 * Builders collect values in lists that are copied on first change, and buildPartial hands those
 * lists, frozen, to a new message. The static block at the end builds the descriptors that every
 * getDescriptor and accessor-table method reads, and class initialization runs it before any
 * descriptor is read.
 */
package com.calvera.stat.consevents;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no instances. It only contains the message types and the file-level descriptor state that
 * the static block below fills in.
 */
public final class ClusterMapOuterClass {

    /**
     * Private, so this holder is never instantiated; every member is static.
     */
    private ClusterMapOuterClass() {
    }

    /**
     * Adds nothing, because the shown code declares no extensions of its own, so any registry
     * passed here comes back unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast selects the lite overload above; without it, this call would resolve to this
        // same method and recurse without end.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read view shared by the immutable message and its builder, so code that only reads the
     * machine list can accept either one.
     */
    public interface ClusterMapOrBuilder extends
            MessageOrBuilder {

        List<ClusterMap.Machine>
        getMachineList();

        ClusterMap.Machine getMachine(int index);

        int getMachineCount();

        /**
         * Elements are typed as the read view, so a builder can hand out live child builders here
         * while the message hands out its plain entries.
         */
        List<? extends ClusterMap.MachineOrBuilder>
        getMachineOrBuilderList();

        ClusterMap.MachineOrBuilder getMachineOrBuilder(
                int index);
    }

    public static final class ClusterMap extends
            GeneratedMessageV3
            implements ClusterMapOrBuilder {

        private static final long serialVersionUID = 0L;

        // Use ClusterMap.newBuilder() to construct.
        private ClusterMap(GeneratedMessageV3.Builder<?> builder) {
            // The superclass constructor takes the builder's unknown fields; buildPartial sets
            // machine_ right after this call returns.
            super(builder);
        }

        private ClusterMap() {
            // Starts with the shared immutable empty list, which is what the default instance and
            // a parsed message with no field-1 entries expose.
            machine_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Unknown fields are kept so that writeTo can put unrecognised data back on the wire
            // when the message is serialised again.
            return this.unknownFields;
        }

        private ClusterMap(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the no-arg constructor first, so machine_ already holds the empty list if the
            // input contains no machine entries.
            this();
            // A null registry is rejected with a NullPointerException before any byte is read,
            // outside the try block, so it is not wrapped.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0x1 records whether machine_ has already been swapped for a fresh ArrayList
            // during this parse; it is a local, separate from any builder's bitField0_.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, or at the end of the length limit
                    // set for a nested message, and that ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10, a
                        // length-delimited embedded machine message. Repeated occurrences are
                        // appended in wire order, so duplicate entries are all kept rather than
                        // merged.
                        case 10: {
                            // The first occurrence replaces the shared empty list with a private
                            // ArrayList, because adding to Collections.emptyList() would throw
                            // UnsupportedOperationException.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                machine_ = new ArrayList<Machine>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix, limits the stream to that many
                            // bytes, and runs Machine's parser inside that limit with the same
                            // registry.
                            machine_.add(
                                    input.readMessage(Machine.parser(), extensionRegistry));
                            break;
                        }
                        // Any other tag goes to unknownFields, including field 1 sent with a wrong
                        // wire type. parseUnknownFieldProto3 returns false on an end-group tag,
                        // which stops the loop.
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
                // A decode error carries this partly filled message, so a caller can inspect what
                // was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped, so this constructor only ever throws
                // InvalidProtocolBufferException, which also carries the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike. The list is frozen only if this parse
                // created it, and the partial message attached to an exception sees that same
                // frozen list.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    machine_ = Collections.unmodifiableList(machine_);
                }
                // Unknown fields are built even after a failure, so the partial message keeps
                // whatever unrecognised fields were read before it.
                this.unknownFields = unknownFields.build();
                // Library hook called at the end of the parse; the shown class declares no
                // extensions of its own.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reads the outer class's static field, so the first call triggers the
            // descriptor-building static block if it has not run yet.
            return com.calvera.stat.consevents.ClusterMapOuterClass.internal_static_Statistics_Generated_ClusterMap_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the camel-case name registered in the static
            // block ("Machine") to the accessor methods of this class and its builder. Reflective
            // getField and setField calls depend on that binding.
            return com.calvera.stat.consevents.ClusterMapOuterClass.internal_static_Statistics_Generated_ClusterMap_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.class, com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Builder.class);
        }

        /**
         * Read view of one machine entry, shared by Machine and its builder.
         */
        public interface MachineOrBuilder extends
                MessageOrBuilder {

            int getId();

            List<ByteString>
            getBaseList();

            int getBaseCount();

            ByteString getBase(int index);
        }

        /**
         * Protobuf type {@code Statistics.Generated.ClusterMap.Machine}
         */
        public static final class Machine extends
                GeneratedMessageV3
                implements MachineOrBuilder {

            private static final long serialVersionUID = 0L;

            // Use Machine.newBuilder() to construct.
            private Machine(GeneratedMessageV3.Builder<?> builder) {
                // The superclass takes the builder's unknown fields; buildPartial assigns id_,
                // base_ and bitField0_ right after this call.
                super(builder);
            }

            private Machine() {
                // Proto3 defaults are id 0 and an empty byte-string list; writeTo puts neither on
                // the wire.
                id_ = 0;
                base_ = Collections.emptyList();
            }

            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return this.unknownFields;
            }

            private Machine(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                // Bit 0x2 marks that base_ was replaced with a private ArrayList during this
                // parse; no other bit is used here.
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
                            // Tag 8 is field 1 with wire type 0: (1 << 3) | 0 = 8, a varint. If
                            // the field appears more than once, the last value wins because each
                            // read overwrites id_.
                            case 8: {
                                // readInt32 reads a varint and keeps its low 32 bits, so a
                                // negative id, which is written as a ten-byte varint, reads back
                                // unchanged.
                                id_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2: (2 << 3) | 2 = 18. Each
                            // occurrence adds one length-delimited byte string in wire order,
                            // empty ones included.
                            case 18: {
                                if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                    base_ = new ArrayList<ByteString>();
                                    mutable_bitField0_ |= 0x00000002;
                                }
                                // readBytes returns a ByteString of exactly the declared length. A
                                // declared length that runs past the end of the input raises
                                // InvalidProtocolBufferException.
                                base_.add(input.readBytes());
                                break;
                            }
                            default: {
                                // Other tags go to unknownFields instead of id_, including field 1
                                // sent as length-delimited.
                                if (!parseUnknownFieldProto3(
                                        input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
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
                    // Freezes base_ only when this parse created it. Otherwise base_ is still the
                    // immutable empty list set by the no-arg constructor.
                    if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                        base_ = Collections.unmodifiableList(base_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                // Nested-type descriptor, which the static block takes as the first nested type of
                // ClusterMap's descriptor.
                return com.calvera.stat.consevents.ClusterMapOuterClass.internal_static_Statistics_Generated_ClusterMap_Machine_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Binds the names "Id" and "Base" to the getters, setters and list methods of this
                // class and its builder, for reflective access.
                return com.calvera.stat.consevents.ClusterMapOuterClass.internal_static_Statistics_Generated_ClusterMap_Machine_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine.class, com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine.Builder.class);
            }

            private int bitField0_;
            public static final int ID_FIELD_NUMBER = 1;
            /**
             * Proto3 scalar with no presence tracking: 0 means both unset and explicitly zero, and
             * the two cannot be told apart.
             */
            private int id_;

            /**
             * <code>int32 id = 1;</code>
             */
            public int getId() {
                return id_;
            }

            public static final int BASE_FIELD_NUMBER = 2;
            /**
             * getBaseList returns this list itself, not a copy. Each assignment in the shown code
             * stores the empty list, an unmodifiable wrapper, or a list taken from another
             * message's base_.
             */
            private List<ByteString> base_;

            /**
             * <code>repeated bytes base = 2;</code>
             *
             * @return A list containing the base.
             */
            public List<ByteString>
            getBaseList() {
                return base_;
            }

            /**
             * <code>repeated bytes base = 2;</code>
             *
             * @return The count of base.
             */
            public int getBaseCount() {
                return base_.size();
            }

            /**
             * <code>repeated bytes base = 2;</code>
             *
             * @param index The index of the element to return.
             * @return The base at the given index.
             */
            public ByteString getBase(int index) {
                return base_.get(index);
            }

            /**
             * -1 means not yet computed and 1 means initialized; the shown code never stores any
             * other value.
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

                // There is nothing to validate, because the shown code checks no field, so the
                // cached answer is always true.
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Proto3 omits a zero id entirely, so id 0 costs no bytes and parses back to the
                // same default.
                if (id_ != 0) {
                    output.writeInt32(1, id_);
                }
                // Each element is written with its own tag 18 and length prefix, in list order,
                // and empty byte strings are written too.
                for (int i = 0; i < base_.size(); i++) {
                    output.writeBytes(2, base_.get(i));
                }
                // Unknown fields kept from parsing are written last, after the known fields.
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // memoizedSize starts at -1 in the superclass, so any other value is the cached
                // result. The cache stays valid because the message does not change after
                // construction.
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                if (id_ != 0) {
                    // computeInt32Size counts the one-byte tag plus the varint. An id of 5 gives 1
                    // + 1 = 2 bytes, while a negative id is sign-extended to a ten-byte varint and
                    // gives 11.
                    size += CodedOutputStream
                            .computeInt32Size(1, id_);
                }
                {
                    int dataSize = 0;
                    for (int i = 0; i < base_.size(); i++) {
                        // computeBytesSizeNoTag is the length varint plus the bytes themselves, so
                        // a 3-byte entry costs 1 + 3 = 4.
                        dataSize += CodedOutputStream
                                .computeBytesSizeNoTag(base_.get(i));
                    }
                    size += dataSize;
                    // Adds one tag byte per element, since tag 18 fits in a single varint byte.
                    // Example: id 5 and two 3-byte entries give 2 + (4 + 4) + 2 = 12 bytes before
                    // unknown fields.
                    size += 1 * getBaseList().size();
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
                // Any other object goes to the superclass comparison, which compares descriptors
                // and field values reflectively.
                if (!(obj instanceof com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine)) {
                    return super.equals(obj);
                }
                com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine other = (com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine) obj;

                // Fields are compared in declaration order, then unknown fields, so two entries
                // with equal known fields but different unrecognised data are unequal.
                if (getId()
                        != other.getId()) {
                    return false;
                }
                if (!getBaseList()
                        .equals(other.getBaseList())) {
                    return false;
                }
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // 0 stands for "not yet computed", so a hash that happens to come out as 0 is
                // recomputed on every call.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // Mixes in the descriptor, then each field number and value with distinct
                // multipliers. id is always mixed in, even when 0, while base is mixed in only
                // when non-empty, which still agrees with equals because an empty list hashes the
                // same every time.
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                hash = (37 * hash) + ID_FIELD_NUMBER;
                hash = (53 * hash) + getId();
                if (getBaseCount() > 0) {
                    hash = (37 * hash) + BASE_FIELD_NUMBER;
                    hash = (53 * hash) + getBaseList().hashCode();
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            /**
             * Every byte-array, ByteString and ByteBuffer overload decodes the whole buffer
             * through PARSER and throws InvalidProtocolBufferException on malformed data. An empty
             * buffer yields a message equal to the default instance.
             */
            public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // The registry is only passed down to nested reads and the unknown-field hook. A
                // null registry reaches the constructor's null check and throws
                // NullPointerException.
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine parseFrom(InputStream input)
                    throws IOException {
                // parseWithIOException unwraps a wrapped IOException, so stream failures surface
                // as IOException while malformed data still surfaces as
                // InvalidProtocolBufferException.
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine parseDelimitedFrom(InputStream input)
                    throws IOException {
                // The delimited form reads a varint length first and then that many bytes, so
                // several messages can be read one after another from one stream. The library
                // returns null if the stream is already at its end.
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }

            public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine parseFrom(
                    CodedInputStream input)
                    throws IOException {
                // Reads from the stream's current position up to its end or its current limit.
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine parseFrom(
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
                // Calling toBuilder on the default instance takes the branch that returns a fresh
                // Builder without merging anything.
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine prototype) {
                // Starts empty and merges the prototype in, which copies the lists and sets id
                // only if it is non-zero. For an empty builder that gives the same values as the
                // prototype.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public Builder toBuilder() {
                // The default instance needs no merge; any other message is merged field by field
                // into a fresh builder.
                return this == DEFAULT_INSTANCE
                        ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            protected Builder newBuilderForType(
                    BuilderParent parent) {
                // The builder created here reports its changes to the given parent, as happens
                // when an entry is edited through a ClusterMap builder's field builder.
                Builder builder = new Builder(parent);
                return builder;
            }

            /**
             * Protobuf type {@code Statistics.Generated.ClusterMap.Machine}
             */
            public static final class Builder extends
                    GeneratedMessageV3.Builder<Builder> implements
                    // @@protoc_insertion_point(builder_implements:Statistics.Generated.ClusterMap.Machine)
                    com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.MachineOrBuilder {
                public static final Descriptors.Descriptor
                getDescriptor() {
                    return com.calvera.stat.consevents.ClusterMapOuterClass.internal_static_Statistics_Generated_ClusterMap_Machine_descriptor;
                }

                @Override
                protected FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return com.calvera.stat.consevents.ClusterMapOuterClass.internal_static_Statistics_Generated_ClusterMap_Machine_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine.class, com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine.Builder.class);
                }

                // Construct using com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine.newBuilder()
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public Builder clear() {
                    // Resets to proto3 defaults and drops the ownership bit, so base_ points at
                    // the shared empty list again and the next add creates a new ArrayList.
                    super.clear();
                    id_ = 0;

                    base_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }

                @Override
                public Descriptors.Descriptor
                getDescriptorForType() {
                    return com.calvera.stat.consevents.ClusterMapOuterClass.internal_static_Statistics_Generated_ClusterMap_Machine_descriptor;
                }

                @Override
                public com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine getDefaultInstanceForType() {
                    return com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine.getDefaultInstance();
                }

                @Override
                public com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine build() {
                    // isInitialized is always true here, so build never throws and returns exactly
                    // what buildPartial makes.
                    com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine buildPartial() {
                    com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine result = new com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine(this);
                    int to_bitField0_ = 0;
                    result.id_ = id_;
                    // If the builder owns a mutable list, that list is wrapped and the ownership
                    // bit cleared. The message and the builder then share the read-only list, and
                    // the builder's next change copies it instead of altering the built message.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        base_ = Collections.unmodifiableList(base_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.base_ = base_;
                    result.bitField0_ = to_bitField0_;
                    // onBuilt marks the builder clean, so a later change notifies any parent
                    // builder again.
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                /**
                 * These overrides only narrow the return type to this Builder, so chained calls
                 * keep the concrete type.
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
                        int index,
                        Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public Builder mergeFrom(Message other) {
                    // Same-type messages take the typed merge below. Any other Message goes
                    // through the superclass's reflective merge, which requires the descriptors to
                    // match.
                    if (other instanceof com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine) {
                        return mergeFrom((com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public Builder mergeFrom(com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine other) {
                    // Merging the default instance changes nothing, so the method returns before
                    // onChanged fires.
                    if (other == com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine.getDefaultInstance()) return this;
                    // Proto3 merge rule: a zero id in other cannot be told apart from unset, so it
                    // never overwrites. Example: a builder holding id 7 stays 7 when merged with
                    // id 0, and becomes 3 when merged with id 3.
                    if (other.getId() != 0) {
                        setId(other.getId());
                    }
                    // Repeated entries are appended, so merging [a] into a builder holding [b]
                    // gives [b, a].
                    if (!other.base_.isEmpty()) {
                        // An empty builder adopts other's immutable list without copying and
                        // clears the ownership bit, so a later add copies it first through
                        // ensureBaseIsMutable.
                        if (base_.isEmpty()) {
                            base_ = other.base_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureBaseIsMutable();
                            base_.addAll(other.base_);
                        }
                        onChanged();
                    }
                    // Unknown fields are merged into the existing ones, not replaced.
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
                    // Parses a complete message first and then merges it, so fields already in
                    // this builder follow the merge rules above rather than being reset.
                    com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // On a decode error, the partly read message is still merged in the
                        // finally block before the error is rethrown, so the builder keeps
                        // whatever was read. unwrapIOException rethrows an underlying IOException
                        // in its original form.
                        parsedMessage = (com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                private int bitField0_;

                private int id_ ;

                /**
                 * <code>int32 id = 1;</code>
                 */
                public int getId() {
                    return id_;
                }

                /**
                 * <code>int32 id = 1;</code>
                 */
                public Builder setId(int value) {

                    // Any int is accepted, negatives included. onChanged notifies a parent builder
                    // if one is attached.
                    id_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>int32 id = 1;</code>
                 */
                public Builder clearId() {

                    // Zero is the proto3 default, so a cleared id is left out on serialisation.
                    id_ = 0;
                    onChanged();
                    return this;
                }

                /**
                 * Starts as the shared immutable empty list. When bit 0x2 of bitField0_ is set,
                 * base_ is a private ArrayList that this builder may change in place.
                 */
                private List<ByteString> base_ = Collections.emptyList();

                /**
                 * Copy-on-write: after construction, clear, a merge that adopted another list, or
                 * buildPartial, the first mutation copies the current contents into a new
                 * ArrayList.
                 */
                private void ensureBaseIsMutable() {
                    if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                        base_ = new ArrayList<ByteString>(base_);
                        bitField0_ |= 0x00000002;
                    }
                }

                /**
                 * <code>repeated bytes base = 2;</code>
                 *
                 * @return A list containing the base.
                 */
                public List<ByteString>
                getBaseList() {
                    // Returns a read-only view, not a copy. The view follows later in-place
                    // changes until a copy-on-write step replaces base_.
                    return Collections.unmodifiableList(base_);
                }

                /**
                 * <code>repeated bytes base = 2;</code>
                 *
                 * @return The count of base.
                 */
                public int getBaseCount() {
                    return base_.size();
                }

                /**
                 * <code>repeated bytes base = 2;</code>
                 *
                 * @param index The index of the element to return.
                 * @return The base at the given index.
                 */
                public ByteString getBase(int index) {
                    return base_.get(index);
                }

                /**
                 * <code>repeated bytes base = 2;</code>
                 *
                 * @param index The index to set the value at.
                 * @param value The base to set.
                 * @return This builder for chaining.
                 */
                public Builder setBase(
                        int index, ByteString value) {
                    // Null is rejected before the copy-on-write step, so a failed call leaves the
                    // contents untouched. An index outside 0..count-1 makes List.set throw
                    // IndexOutOfBoundsException.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBaseIsMutable();
                    base_.set(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated bytes base = 2;</code>
                 *
                 * @param value The base to add.
                 * @return This builder for chaining.
                 */
                public Builder addBase(ByteString value) {
                    // Appends at the end; duplicates and empty byte strings are kept as separate
                    // entries.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBaseIsMutable();
                    base_.add(value);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated bytes base = 2;</code>
                 *
                 * @param values The base to add.
                 * @return This builder for chaining.
                 */
                public Builder addAllBase(
                        Iterable<? extends ByteString> values) {
                    // The library helper appends in iteration order and rejects null elements with
                    // a NullPointerException.
                    ensureBaseIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, base_);
                    onChanged();
                    return this;
                }

                /**
                 * <code>repeated bytes base = 2;</code>
                 *
                 * @return This builder for chaining.
                 */
                public Builder clearBase() {
                    // Drops ownership instead of clearing in place, so a list already handed to a
                    // built message is left as it was.
                    base_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                    return this;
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

                // @@protoc_insertion_point(builder_scope:Statistics.Generated.ClusterMap.Machine)
            }

            // @@protoc_insertion_point(class_scope:Statistics.Generated.ClusterMap.Machine)
            private static final com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine DEFAULT_INSTANCE;

            static {
                // Built with the no-arg constructor, so it has id 0 and an empty base list.
                // newBuilder, the merge shortcut and getDefaultInstance all use this one object.
                DEFAULT_INSTANCE = new com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine();
            }

            public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static final Parser<Machine>
                    PARSER = new AbstractParser<Machine>() {
                @Override
                public Machine parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Every parse path ends here. The stream constructor does the decoding, and
                    // the library's parseFrom variants add end-of-input and initialization checks
                    // around it.
                    return new Machine(input, extensionRegistry);
                }
            };

            public static Parser<Machine> parser() {
                return PARSER;
            }

            @Override
            public Parser<Machine> getParserForType() {
                return PARSER;
            }

            @Override
            public com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

        }

        public static final int MACHINE_FIELD_NUMBER = 1;
        /**
         * Follows the same rule as Machine's base_: getMachineList hands out this list directly,
         * and every assignment stores an empty, unmodifiable or adopted list.
         */
        private List<Machine> machine_;

        /**
         * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
         */
        public List<Machine> getMachineList() {
            return machine_;
        }

        /**
         * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
         */
        public List<? extends com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.MachineOrBuilder>
        getMachineOrBuilderList() {
            // The covariant return type lets the same list serve as a list of read views without
            // copying.
            return machine_;
        }

        /**
         * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
         */
        public int getMachineCount() {
            return machine_.size();
        }

        /**
         * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
         */
        public Machine getMachine(int index) {
            // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
            return machine_.get(index);
        }

        /**
         * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
         */
        public com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.MachineOrBuilder getMachineOrBuilder(
                int index) {
            return machine_.get(index);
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

            // The shown code checks no field here either, so the cached answer is always true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Each entry is written as tag 10, a length varint and the entry's bytes; writeMessage
            // takes the length from the entry's memoized getSerializedSize.
            for (int i = 0; i < machine_.size(); i++) {
                output.writeMessage(1, machine_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < machine_.size(); i++) {
                // computeMessageSize adds one tag byte and the length varint to the entry's own
                // size. A 12-byte entry costs 1 + 1 + 12 = 14, and a 200-byte entry costs 1 + 2 +
                // 200 = 203, since 200 needs two varint bytes.
                size += CodedOutputStream
                        .computeMessageSize(1, machine_.get(i));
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
            if (!(obj instanceof com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap)) {
                return super.equals(obj);
            }
            com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap other = (com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap) obj;

            // List equality compares entries pairwise with Machine.equals, so order matters: [a,
            // b] and [b, a] are unequal.
            if (!getMachineList()
                    .equals(other.getMachineList())) {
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
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // The machine field is mixed in only when non-empty, so any empty message hashes the
            // same as the default instance.
            if (getMachineCount() > 0) {
                hash = (37 * hash) + MACHINE_FIELD_NUMBER;
                hash = (53 * hash) + getMachineList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Same entry points as Machine's, at the outer level: each call decodes a whole
            // ClusterMap and recurses into Machine's parser for every field-1 entry.
            return PARSER.parseFrom(data);
        }

        public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap parseFrom(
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

        public static Builder newBuilder(com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance yields a fresh builder; any other message is merged into one,
            // which for an empty builder means adopting its list without copying.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // The builder created here reports its changes to the given parent builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Statistics.Generated.ClusterMap}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Statistics.Generated.ClusterMap)
                com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMapOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return com.calvera.stat.consevents.ClusterMapOuterClass.internal_static_Statistics_Generated_ClusterMap_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return com.calvera.stat.consevents.ClusterMapOuterClass.internal_static_Statistics_Generated_ClusterMap_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.class, com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Builder.class);
            }

            // Construct using com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the library's alwaysUseFieldBuilders flag is on, the repeated-field builder
                // is created at once, so every list operation below takes its machineBuilder_
                // branch from the start.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getMachineFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // The two storage modes are cleared differently. List mode goes back to the shared
                // empty list, while field-builder mode empties the existing field builder in place
                // and keeps using it.
                super.clear();
                if (machineBuilder_ == null) {
                    machine_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    machineBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return com.calvera.stat.consevents.ClusterMapOuterClass.internal_static_Statistics_Generated_ClusterMap_descriptor;
            }

            @Override
            public com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap getDefaultInstanceForType() {
                return com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.getDefaultInstance();
            }

            @Override
            public com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap build() {
                // isInitialized is always true, so build returns whatever buildPartial makes.
                com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap buildPartial() {
                com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap result = new com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap(this);
                // In list mode, the owned list is wrapped and the ownership bit cleared, so the
                // built message and the builder share one read-only list until the builder's next
                // change copies it.
                if (machineBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        machine_ = Collections.unmodifiableList(machine_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.machine_ = machine_;
                } else {
                    // In field-builder mode, the entries, including any still open as child
                    // builders, are built into the list the message receives.
                    result.machine_ = machineBuilder_.build();
                }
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
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap) {
                    return mergeFrom((com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap other) {
                // Merging the default instance is a no-op and fires no change notification.
                if (other == com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.getDefaultInstance()) return this;
                if (machineBuilder_ == null) {
                    // List mode follows the same adopt-or-append rule as Machine's base list, so
                    // an empty builder takes other's list without copying it.
                    if (!other.machine_.isEmpty()) {
                        if (machine_.isEmpty()) {
                            machine_ = other.machine_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureMachineIsMutable();
                            machine_.addAll(other.machine_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.machine_.isEmpty()) {
                        // An empty field builder is disposed and other's list adopted as-is, so no
                        // entry gets wrapped in a child builder. A new field builder is created
                        // only when the library flag forces field builders.
                        if (machineBuilder_.isEmpty()) {
                            machineBuilder_.dispose();
                            machineBuilder_ = null;
                            machine_ = other.machine_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            machineBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getMachineFieldBuilder() : null;
                        } else {
                            // Otherwise other's entries are appended after the existing ones, in
                            // their original order.
                            machineBuilder_.addAllMessages(other.machine_);
                        }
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
                com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap parsedMessage = null;
                try {
                    // Parse-then-merge as in the nested builder: a partial message read before a
                    // decode error is still merged in the finally block.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * List-mode storage. getMachineFieldBuilder sets it to null, after which only
             * machineBuilder_ holds the entries. Bit 0x1 of bitField0_ marks it as a private
             * ArrayList.
             */
            private List<Machine> machine_ =
                    Collections.emptyList();

            /**
             * Copies the current entries into a new ArrayList the first time this builder changes
             * a list it does not own.
             */
            private void ensureMachineIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    machine_ = new ArrayList<Machine>(machine_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null while in list mode. The shown code sets it back to null only briefly, during a
             * merge into an empty builder, and every accessor checks it first to choose a storage
             * mode.
             */
            private RepeatedFieldBuilderV3<
                    com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine, com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine.Builder, com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.MachineOrBuilder> machineBuilder_;

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public List<Machine> getMachineList() {
                // List mode returns a read-only view; field-builder mode returns the library's
                // list of entries.
                if (machineBuilder_ == null) {
                    return Collections.unmodifiableList(machine_);
                } else {
                    return machineBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public int getMachineCount() {
                if (machineBuilder_ == null) {
                    return machine_.size();
                } else {
                    return machineBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public Machine getMachine(int index) {
                if (machineBuilder_ == null) {
                    return machine_.get(index);
                } else {
                    return machineBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public Builder setMachine(
                    int index, Machine value) {
                // In list mode, a null value is rejected before the copy-on-write step; in
                // field-builder mode, the value goes straight to RepeatedFieldBuilderV3.
                if (machineBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMachineIsMutable();
                    machine_.set(index, value);
                    onChanged();
                } else {
                    machineBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public Builder setMachine(
                    int index, Machine.Builder builderForValue) {
                // Builds the given builder at once, so later changes to that builder do not reach
                // the stored entry.
                if (machineBuilder_ == null) {
                    ensureMachineIsMutable();
                    machine_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    machineBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public Builder addMachine(Machine value) {
                if (machineBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMachineIsMutable();
                    machine_.add(value);
                    onChanged();
                } else {
                    machineBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public Builder addMachine(
                    int index, Machine value) {
                if (machineBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMachineIsMutable();
                    // Inserts at index and shifts later entries right. The index may equal the
                    // count, which appends; anything beyond that throws IndexOutOfBoundsException.
                    machine_.add(index, value);
                    onChanged();
                } else {
                    machineBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public Builder addMachine(
                    Machine.Builder builderForValue) {
                if (machineBuilder_ == null) {
                    ensureMachineIsMutable();
                    machine_.add(builderForValue.build());
                    onChanged();
                } else {
                    machineBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public Builder addMachine(
                    int index, Machine.Builder builderForValue) {
                if (machineBuilder_ == null) {
                    ensureMachineIsMutable();
                    machine_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    machineBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public Builder addAllMachine(
                    Iterable<? extends Machine> values) {
                if (machineBuilder_ == null) {
                    ensureMachineIsMutable();
                    // The library helper appends the values in order and rejects null elements.
                    AbstractMessageLite.Builder.addAll(
                            values, machine_);
                    onChanged();
                } else {
                    machineBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public Builder clearMachine() {
                if (machineBuilder_ == null) {
                    // Drops ownership instead of clearing in place, so a list already shared with
                    // a built message stays intact.
                    machine_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    machineBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public Builder removeMachine(int index) {
                if (machineBuilder_ == null) {
                    ensureMachineIsMutable();
                    // Removes the entry and shifts later entries left; an index outside 0..count-1
                    // throws IndexOutOfBoundsException.
                    machine_.remove(index);
                    onChanged();
                } else {
                    machineBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public Machine.Builder getMachineBuilder(
                    int index) {
                // Switches this builder to field-builder mode, so edits made through the returned
                // child builder show up here and in the next build.
                return getMachineFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.MachineOrBuilder getMachineOrBuilder(
                    int index) {
                if (machineBuilder_ == null) {
                    return machine_.get(index);
                } else {
                    return machineBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public List<? extends com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.MachineOrBuilder>
            getMachineOrBuilderList() {
                if (machineBuilder_ != null) {
                    return machineBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(machine_);
                }
            }

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public Machine.Builder addMachineBuilder() {
                // Appends an entry that starts from the default Machine and returns its builder
                // for in-place editing; this also forces field-builder mode.
                return getMachineFieldBuilder().addBuilder(
                        Machine.getDefaultInstance());
            }

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public Machine.Builder addMachineBuilder(
                    int index) {
                return getMachineFieldBuilder().addBuilder(
                        index, Machine.getDefaultInstance());
            }

            /**
             * <code>repeated .Statistics.Generated.ClusterMap.Machine machine = 1;</code>
             */
            public List<Machine.Builder>
            getMachineBuilderList() {
                // Forces field-builder mode and returns one child builder per entry, in order.
                return getMachineFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine, com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine.Builder, com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.MachineOrBuilder>
            getMachineFieldBuilder() {
                // Lazy switch out of list mode: the current list is handed to
                // RepeatedFieldBuilderV3 together with whether this builder owns it. machine_ is
                // then nulled, so no code path reads the stale list afterwards.
                if (machineBuilder_ == null) {
                    machineBuilder_ = new RepeatedFieldBuilderV3<
                            com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine, com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.Machine.Builder, com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap.MachineOrBuilder>(
                            machine_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    machine_ = null;
                }
                return machineBuilder_;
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


            // @@protoc_insertion_point(builder_scope:Statistics.Generated.ClusterMap)
        }

        // @@protoc_insertion_point(class_scope:Statistics.Generated.ClusterMap)
        private static final com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap DEFAULT_INSTANCE;

        static {
            // Built with the no-arg constructor, so it has an empty machine list. Builders, merges
            // and getDefaultInstance all refer to this one object.
            DEFAULT_INSTANCE = new com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap();
        }

        public static com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<ClusterMap>
                PARSER = new AbstractParser<ClusterMap>() {
            @Override
            public ClusterMap parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Every ClusterMap parse ends here, and nested machine entries are decoded by
                // Machine's own parser from within this constructor.
                return new ClusterMap(input, extensionRegistry);
            }
        };

        public static Parser<ClusterMap> parser() {
            return PARSER;
        }

        @Override
        public Parser<ClusterMap> getParserForType() {
            return PARSER;
        }

        @Override
        public com.calvera.stat.consevents.ClusterMapOuterClass.ClusterMap getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Filled once by the static block below and read by every getDescriptor and
     * internalGetFieldAccessorTable method above.
     */
    private static final Descriptors.Descriptor
            internal_static_Statistics_Generated_ClusterMap_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Statistics_Generated_ClusterMap_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Statistics_Generated_ClusterMap_Machine_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Statistics_Generated_ClusterMap_Machine_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Not final, because the assigner callback below sets it while the file descriptor is being
     * built.
     */
    private static  Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor of the schema, split into string pieces. The runtime parses these
        // bytes, so the text must stay byte-for-byte intact.
        String[] descriptorData = {
                "\n\020ClusterMap.proto\022\024Statistics.Generated" +
                        "\032\nbase.proto\032\036google/protobuf/wrappers.pro" +
                        "to\"\216\001\n\nClusterMap\022C\n\007machine\030\001 \003(\0132(.Sta" +
                        "tistics.Generated.ClusterMap.MachineB\010\270" +
                        "\220\033\004\262\220\033\000\032*\n\007Machine\022\n\n\002id\030\001 \001(\005\022\023\n\004base\030\002" +
                        " \003(\014B\005\262\220\033\001|:\017\242\220\033\013CLUSTER_MAPB$\n\"com.con" +
                        "sultantplus.stat.conseventsb\006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // The library calls this with the built root descriptor, and it stores it in
                    // descriptor before the lines below call getDescriptor(). Returning null means
                    // no extension registry is applied at this stage.
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The descriptors of the two imported files are passed in so that types and options this
        // file refers to can be resolved; these calls also initialize those classes first.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                com.calvera.stat.consevents.Base.getDescriptor(),
                                WrappersProto.getDescriptor(),
                        }, assigner);
        // Index 0 of the top-level types, and of their nested types, must match the order in the
        // serialized data; adding a type earlier in the schema would shift these indexes.
        internal_static_Statistics_Generated_ClusterMap_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The camel-case names let the accessor table find methods such as getMachineList and
        // addMachine; the table pairs them with the descriptor's fields by position, so they must
        // list each field in declaration order.
        internal_static_Statistics_Generated_ClusterMap_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Statistics_Generated_ClusterMap_descriptor,
                new String[]{"Machine",});
        internal_static_Statistics_Generated_ClusterMap_Machine_descriptor =
                internal_static_Statistics_Generated_ClusterMap_descriptor.getNestedTypes().get(0);
        // Same pairing for the nested type: "Id" goes with field 1 and "Base" with field 2, by
        // position.
        internal_static_Statistics_Generated_ClusterMap_Machine_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Statistics_Generated_ClusterMap_Machine_descriptor,
                new String[]{"Id", "Base",});
        // Three extensions from Base are registered and the descriptor is re-resolved against
        // them, so any options in this file's descriptor that use those extensions become readable
        // as typed values instead of unknown fields.
        ExtensionRegistry registry =
                ExtensionRegistry.newInstance();
        registry.add(com.calvera.stat.consevents.Base.fieldQuotes);
        registry.add(com.calvera.stat.consevents.Base.fieldRepDelim);
        registry.add(com.calvera.stat.consevents.Base.messageText);
        Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
        // These calls only force the static initialization of the dependency classes; their return
        // values are ignored.
        com.calvera.stat.consevents.Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
