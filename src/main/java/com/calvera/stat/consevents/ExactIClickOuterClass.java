/*
 * Defines an immutable protocol-buffer message holding a one-of choice between an integer list id
 * and a byte-string list guid, plus an unsigned seconds counter, together with its mutable Builder
 * and its parser. Parsing goes through PARSER, which calls the stream constructor to read tags
 * into the one-of slot and the counter. Building goes through Builder.buildPartial, which copies
 * builder state into a new message. The outer class's static initializer builds the file
 * descriptor and the field accessor table that the reflective methods of both message and Builder
 * depend on. Serialization writes the active one-of member and a nonzero counter, and caches its
 * size and hash.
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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holds the static descriptor state for the message; the private constructor keeps it from being
 * instantiated.
 */
public final class ExactIClickOuterClass {
  private ExactIClickOuterClass() {}
  /**
   * The cast only selects the lite overload, since ExtensionRegistry is a subtype of
   * ExtensionRegistryLite.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * The body is empty, so no extensions are registered through this call.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read accessors shared by the message and its Builder, so callers can read either one through
   * this single type.
   */
  public interface ExactIClickOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Statistics.Generated.ExactIClick)
      MessageOrBuilder {

    /**
     * int32 list_id = 1;
     */
    int getListId();

    /**
     * bytes list_guid = 2;
     */
    ByteString getListGuid();

    /**
     * Tells which one-of member holds a value; the getter for the inactive member returns a
     * default (0 or empty bytes), not the stored value.
     */
    ExactIClick.ListIdGuidCase getListIdGuidCase();

    /**
     * uint32 secs_from_start = 3;
     */
    int getSecsFromStart();
  }
  /**
   * Protobuf type {@code Statistics.Generated.ExactIClick}
   */
  public  static final class ExactIClick extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Statistics.Generated.ExactIClick)
      ExactIClickOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ExactIClick.newBuilder() to construct.
    private ExactIClick(GeneratedMessageV3.Builder<?> builder) {
      // Used by Builder.buildPartial, which assigns the fields directly after this call returns.
      super(builder);
    }
    private ExactIClick() {
      // Default state: counter zero, one-of case 0 with a null payload; used for DEFAULT_INSTANCE
      // and as the first step of parsing.
      secsFromStart_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Unknown fields kept from parsing or from the builder, re-emitted by writeTo.
      return this.unknownFields;
    }
    private ExactIClick(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starting from defaults means any field absent from the input stays 0 or not set.
      this();
      // A null registry is rejected before anything is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input; a tag is field number shifted left by 3 ORed with
          // wire type, so field 1 varint is 8, field 2 length-delimited is 18, field 3 varint is
          // 24.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // If both list_id and list_guid appear, the one read last wins, because each case
              // overwrites both the case number and the payload.
              listIdGuidCase_ = 1;
              // Stored as a boxed Integer in the shared Object slot.
              listIdGuid_ = input.readInt32();
              break;
            }
            case 18: {
              listIdGuidCase_ = 2;
              listIdGuid_ = input.readBytes();
              break;
            }
            case 24: {
              // readUInt32 returns the raw 32 bits as an int, so values above Integer.MAX_VALUE
              // come back negative.
              secsFromStart_ = input.readUInt32();
              break;
            }
            default: {
              // Unrecognized tags are kept in unknownFields; a false return, such as at an
              // end-group tag, stops the loop.
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly read message lets callers such as Builder.mergeFrom recover the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped so every parse error surfaces as
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on success and failure alike, so even an unfinished message gets
        // its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      // Filled in by the outer class's static initializer, which runs before this class can be
      // used.
      return ExactIClickOuterClass.internal_static_Statistics_Generated_ExactIClick_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflective accessors are bound on first use and reused afterwards.
      return ExactIClickOuterClass.internal_static_Statistics_Generated_ExactIClick_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ExactIClick.class, Builder.class);
    }

    /**
     * One-of storage: the case number is 0, 1 or 2, and the payload is an Integer for case 1, a
     * ByteString for case 2, and null for case 0.
     */
    private int listIdGuidCase_ = 0;
    private Object listIdGuid_;
    /**
     * Maps the one-of case numbers to named constants.
     */
    public enum ListIdGuidCase
        implements Internal.EnumLite {
      LIST_ID(1),
      LIST_GUID(2),
      LISTIDGUID_NOT_SET(0);
      private final int value;
      private ListIdGuidCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static ListIdGuidCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Example: forNumber(2) gives LIST_GUID, while an unlisted number such as 5 gives null.
       */
      public static ListIdGuidCase forNumber(int value) {
        switch (value) {
          case 1: return LIST_ID;
          case 2: return LIST_GUID;
          case 0: return LISTIDGUID_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public ListIdGuidCase
    getListIdGuidCase() {
      // The shown code only ever stores 0, 1 or 2 in the case field, so this lookup does not yield
      // null here.
      return ListIdGuidCase.forNumber(
          listIdGuidCase_);
    }

    public static final int LIST_ID_FIELD_NUMBER = 1;
    /**
     * int32 list_id = 1;
     */
    public int getListId() {
      if (listIdGuidCase_ == 1) {
        // The cast holds because case 1 is only ever set together with an Integer payload.
        return (Integer) listIdGuid_;
      }
      return 0;
    }

    public static final int LIST_GUID_FIELD_NUMBER = 2;
    /**
     * bytes list_guid = 2;
     */
    public ByteString getListGuid() {
      if (listIdGuidCase_ == 2) {
        return (ByteString) listIdGuid_;
      }
      // Returns empty bytes rather than null when list_guid is not the active member.
      return ByteString.EMPTY;
    }

    public static final int SECS_FROM_START_FIELD_NUMBER = 3;
    private int secsFromStart_;
    /**
     * uint32 secs_from_start = 3;
     */
    public int getSecsFromStart() {
      return secsFromStart_;
    }

    /**
     * Cache of the initialization check: -1 not yet computed, 1 true, 0 false; with no required
     * fields it always settles on 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // list_id is written whenever its case is active, even when its value is 0, so an explicitly
      // chosen zero id survives a round trip; the counter, by contrast, is skipped when zero.
      if (listIdGuidCase_ == 1) {
        output.writeInt32(
            1, (int)((Integer) listIdGuid_));
      }
      if (listIdGuidCase_ == 2) {
        output.writeBytes(
            2, (ByteString)((ByteString) listIdGuid_));
      }
      if (secsFromStart_ != 0) {
        output.writeUInt32(3, secsFromStart_);
      }
      // Unknown fields are appended after the known fields.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // -1 means not computed yet; the message is immutable, so a computed size stays valid.
      if (size != -1) return size;

      size = 0;
      // Example: list_id 5 and counter 10 give 1 tag byte plus 1 varint byte for each field, so 2
      // + 2 = 4 bytes before unknown fields.
      if (listIdGuidCase_ == 1) {
        size += CodedOutputStream
          .computeInt32Size(1, (int)((Integer) listIdGuid_));
      }
      if (listIdGuidCase_ == 2) {
        size += CodedOutputStream
          .computeBytesSize(2, (ByteString)((ByteString) listIdGuid_));
      }
      if (secsFromStart_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(3, secsFromStart_);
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
      if (!(obj instanceof ExactIClick)) {
        // Objects of other types are left to the superclass comparison.
        return super.equals(obj);
      }
      ExactIClick other = (ExactIClick) obj;

      // Compares the counter, then the active case, then the active member's value, then unknown
      // fields.
      if (!(getSecsFromStart()
          == other.getSecsFromStart())) return false;
      // Checking the case first keeps a list_id of 0 from equaling a message whose one-of is
      // unset, though both getters return 0.
      if (!getListIdGuidCase().equals(other.getListIdGuidCase())) return false;
      switch (listIdGuidCase_) {
        case 1:
          if (!(getListId()
              == other.getListId())) return false;
          break;
        case 2:
          if (!getListGuid()
              .equals(other.getListGuid())) return false;
          break;
        case 0:
        default:
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Zero doubles as "not computed", so a hash that happens to be 0 is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes the descriptor, each field number and each value with fixed multipliers, so equal
      // values in different fields hash differently.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + SECS_FROM_START_FIELD_NUMBER;
      hash = (53 * hash) + getSecsFromStart();
      switch (listIdGuidCase_) {
        case 1:
          hash = (37 * hash) + LIST_ID_FIELD_NUMBER;
          hash = (53 * hash) + getListId();
          break;
        case 2:
          hash = (37 * hash) + LIST_GUID_FIELD_NUMBER;
          hash = (53 * hash) + getListGuid().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static ExactIClick parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Every parseFrom overload hands the data to PARSER, which runs the stream constructor.
      return PARSER.parseFrom(data);
    }
    public static ExactIClick parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ExactIClick parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ExactIClick parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ExactIClick parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ExactIClick parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ExactIClick parseFrom(InputStream input)
        throws IOException {
      // parseWithIOException rethrows failures of the underlying stream as plain IOException
      // rather than as InvalidProtocolBufferException.
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ExactIClick parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static ExactIClick parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix and then exactly that many bytes, so several messages can
      // follow one another in one stream.
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static ExactIClick parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ExactIClick parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ExactIClick parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starting from the default instance gives a blank Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ExactIClick prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance gets an empty builder without a merge; any other message is copied in
      // through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // A builder tied to a parent, whose changes are reported upward through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Statistics.Generated.ExactIClick}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Statistics.Generated.ExactIClick)
        ExactIClickOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ExactIClickOuterClass.internal_static_Statistics_Generated_ExactIClick_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ExactIClickOuterClass.internal_static_Statistics_Generated_ExactIClick_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ExactIClick.class, Builder.class);
      }

      // Construct using com.calvera.stat.consevents.ExactIClickOuterClass.ExactIClick.newBuilder()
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
      @Override
      public Builder clear() {
        // super.clear also drops unknown fields; the fields here are then reset to their defaults.
        super.clear();
        secsFromStart_ = 0;

        listIdGuidCase_ = 0;
        listIdGuid_ = null;
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ExactIClickOuterClass.internal_static_Statistics_Generated_ExactIClick_descriptor;
      }

      @Override
      public ExactIClick getDefaultInstanceForType() {
        return ExactIClick.getDefaultInstance();
      }

      @Override
      public ExactIClick build() {
        // isInitialized always returns true for this message, so this check never throws.
        ExactIClick result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ExactIClick buildPartial() {
        // Both branches copy the same payload slot; when the case is 0 the new message's payload
        // stays null.
        ExactIClick result = new ExactIClick(this);
        if (listIdGuidCase_ == 1) {
          result.listIdGuid_ = listIdGuid_;
        }
        if (listIdGuidCase_ == 2) {
          result.listIdGuid_ = listIdGuid_;
        }
        result.secsFromStart_ = secsFromStart_;
        // The case is copied along with the payload so the two always agree in the new message.
        result.listIdGuidCase_ = listIdGuidCase_;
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
      public Builder mergeFrom(Message other) {
        // Messages of other types go through the superclass's reflective merge.
        if (other instanceof ExactIClick) {
          return mergeFrom((ExactIClick)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ExactIClick other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == ExactIClick.getDefaultInstance()) return this;
        // A zero counter in the other message counts as absent and does not overwrite this one:
        // this 7 merged with other 0 stays 7.
        if (other.getSecsFromStart() != 0) {
          setSecsFromStart(other.getSecsFromStart());
        }
        // A set one-of in the other message replaces this builder's one-of, even switching between
        // the two members; an unset one leaves it as it is.
        switch (other.getListIdGuidCase()) {
          case LIST_ID: {
            setListId(other.getListId());
            break;
          }
          case LIST_GUID: {
            setListGuid(other.getListGuid());
            break;
          }
          case LISTIDGUID_NOT_SET: {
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
        ExactIClick parsedMessage = null;
        try {
          // parsePartialFrom skips the initialization check that build performs.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure the unfinished message is merged in the finally block before the exception
          // is rethrown, so fields read before the error still reach this builder.
          parsedMessage = (ExactIClick) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder's own one-of state, with the same encoding as the message's.
       */
      private int listIdGuidCase_ = 0;
      private Object listIdGuid_;
      public ListIdGuidCase
          getListIdGuidCase() {
        return ListIdGuidCase.forNumber(
            listIdGuidCase_);
      }

      /**
       * Clears whichever member is set.
       */
      public Builder clearListIdGuid() {
        listIdGuidCase_ = 0;
        listIdGuid_ = null;
        onChanged();
        return this;
      }


      /**
       * int32 list_id = 1;
       */
      public int getListId() {
        if (listIdGuidCase_ == 1) {
          return (Integer) listIdGuid_;
        }
        return 0;
      }
      /**
       * int32 list_id = 1;
       */
      public Builder setListId(int value) {
        // Setting list_id discards any list_guid held in the shared slot.
        listIdGuidCase_ = 1;
        listIdGuid_ = value;
        onChanged();
        return this;
      }
      /**
       * int32 list_id = 1;
       */
      public Builder clearListId() {
        // Only clears when list_id is the active member, so this call leaves a set list_guid
        // untouched.
        if (listIdGuidCase_ == 1) {
          listIdGuidCase_ = 0;
          listIdGuid_ = null;
          onChanged();
        }
        return this;
      }

      /**
       * bytes list_guid = 2;
       */
      public ByteString getListGuid() {
        if (listIdGuidCase_ == 2) {
          return (ByteString) listIdGuid_;
        }
        return ByteString.EMPTY;
      }
      /**
       * bytes list_guid = 2;
       */
      public Builder setListGuid(ByteString value) {
        // Null is rejected; clearListGuid is the way to unset the member.
        if (value == null) {
    throw new NullPointerException();
  }
  listIdGuidCase_ = 2;
        listIdGuid_ = value;
        onChanged();
        return this;
      }
      /**
       * bytes list_guid = 2;
       */
      public Builder clearListGuid() {
        if (listIdGuidCase_ == 2) {
          listIdGuidCase_ = 0;
          listIdGuid_ = null;
          onChanged();
        }
        return this;
      }

      private int secsFromStart_ ;
      /**
       * uint32 secs_from_start = 3;
       */
      public int getSecsFromStart() {
        return secsFromStart_;
      }
      /**
       * uint32 secs_from_start = 3;
       */
      public Builder setSecsFromStart(int value) {
        
        // No range check; uint32 values above Integer.MAX_VALUE are stored as negative ints, for
        // example 4294967295 is passed as -1.
        secsFromStart_ = value;
        onChanged();
        return this;
      }
      /**
       * uint32 secs_from_start = 3;
       */
      public Builder clearSecsFromStart() {
        
        secsFromStart_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Uses the proto3 variant of replacing unknown fields.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:Statistics.Generated.ExactIClick)
    }

    // @@protoc_insertion_point(class_scope:Statistics.Generated.ExactIClick)
    private static final ExactIClick DEFAULT_INSTANCE;
    static {
      // All-default instance shared by getDefaultInstance, newBuilder and the merge shortcut.
      DEFAULT_INSTANCE = new ExactIClick();
    }

    public static ExactIClick getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<ExactIClick>
        PARSER = new AbstractParser<ExactIClick>() {
      @Override
      public ExactIClick parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each parse builds a fresh message; a failure throws with the unfinished message
        // attached.
        return new ExactIClick(input, extensionRegistry);
      }
    };

    public static Parser<ExactIClick> parser() {
      return PARSER;
    }

    @Override
    public Parser<ExactIClick> getParserForType() {
      return PARSER;
    }

    @Override
    public ExactIClick getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Both fields are assigned once, in the static block below.
   */
  private static final Descriptors.Descriptor
    internal_static_Statistics_Generated_ExactIClick_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_ExactIClick_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor for the schema file, split across string literals; it is parsed by
    // internalBuildGeneratedFileFrom below.
    String[] descriptorData = {
      "\n\021ExactIClick.proto\022\024Statistics.Generat" +
      "ed\032\nbase.proto\032\036google/protobuf/wrappers" +
      ".proto\"\205\001\n\013ExactIClick\022\027\n\007list_id\030\001 \001(\005B" +
      "\004\270\220\033\004H\000\022!\n\tlist_guid\030\002 \001(\014B\014\270\220\033\004\340\220\033\001\350\220" +
      "\033\002H\000\022\027\n\017secs_from_start\030\003 \001(\r:\021\242\220\033\rEXA" +
      "CT_I_CLICKB\016\n\flist_id_guidB$\n\"com.consu" +
      "ltantplus.stat.conseventsb\006proto3"
    };
    // Stores the built root in descriptor; returning null means no extension registry is applied
    // at this step.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The dependency descriptors are passed in so that types the schema refers to can be resolved
    // while building.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Base.getDescriptor(),
          WrappersProto.getDescriptor(),
        }, assigner);
    // The first message type of the file descriptor serves as this message's descriptor.
    internal_static_Statistics_Generated_ExactIClick_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor table finds getters and setters by these camel-case names: the three fields
    // first, then the one-of.
    internal_static_Statistics_Generated_ExactIClick_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Statistics_Generated_ExactIClick_descriptor,
        new String[] { "ListId", "ListGuid", "SecsFromStart", "ListIdGuid", });
    // The registry holds the extensions from Base; internalUpdateFileDescriptor then reparses the
    // descriptor's options with it so those custom options are recognized.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(Base.fieldBytesType);
    registry.add(Base.fieldQuotes);
    registry.add(Base.fieldUuidFormat);
    registry.add(Base.messageText);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Touches the dependency descriptors so their classes are initialized along with this one.
    Base.getDescriptor();
    WrappersProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
