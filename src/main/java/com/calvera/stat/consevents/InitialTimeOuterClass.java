/*
 * Defines an immutable message holding one unsigned 64-bit time value, given either as seconds
 * (field 1) or as milliseconds (field 2) but never both, plus any unknown fields read from the
 * wire. The outer class's static block builds the file descriptor from a serialized descriptor and
 * two dependency descriptors, then derives the message descriptor and reflection accessor table
 * that InitialTime and its Builder look up. Messages come either from the private parsing
 * constructor, reached through PARSER, or from Builder.buildPartial copying the builder's state.
 * Both keep the choice as a case number (0 none, 1 seconds, 2 milliseconds) next to one boxed
 * Long, and every getter, serializer, equals and hashCode branches on that number.
 */
package com.calvera.stat.consevents;

import com.google.protobuf.AbstractMessage;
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
 * Holds only static descriptor state and nested types; the private constructor below keeps it from
 * being instantiated.
 */
public final class InitialTimeOuterClass {
  /**
   * Assigned by the assigner callback while internalBuildGeneratedFileFrom runs, so it is already
   * set when later statements of the static block call getDescriptor().
   */
  private static Descriptors.FileDescriptor descriptor;

  /**
   * Taken as element 0 of the file's message types, so it depends on InitialTime being the first
   * message the serialized descriptor declares.
   */
  private static final Descriptors.Descriptor
      internal_static_Statistics_Generated_InitialTime_descriptor;

  /**
   * Lets reflective access (GeneratedMessageV3 getField/setField and the Builder overrides below)
   * reach the typed accessors; its accessors are resolved lazily by
   * ensureFieldAccessorsInitialized.
   */
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_Statistics_Generated_InitialTime_fieldAccessorTable;

  static {
    // Serialized descriptor of the whole file; the field numbers and oneof it declares must match
    // the tag cases in the parsing constructor and the accessor names given to the
    // FieldAccessorTable.
    String[] descriptorDataChunk0 = {
        "\n\021InitialTime.proto\022\024Statistics.Generated\032\nbase.proto\032\036g"
            + "oogle/protobuf/wrappers.proto\"u\n\013Initial"
            + "Time\022\023\n\tvalue_sec\030\001 \001(\004H\000\022#\n\nvalue_msec\030"
            + "\002 \001(\004B\r\252\220\033\t"
            + " \u00d0\u00bc\u00d1\u0081\u00d0\u00b5\u00d0\u00baH\000:\024\242\220\033\014TIME_INITIAL\260\220\033\001B\026\n"
            + "\024value_sec_value_msecB$\n\"com.calvera."
            + "stat.conseventsb\006proto3"
    };
    // Receives the finished FileDescriptor; returning null supplies no extension registry at build
    // time, because the custom options are resolved by the separate update step further down.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Dependency descriptors must be passed in the order the serialized file lists its imports;
    // calling their getDescriptor() also forces those classes to initialize first.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorDataChunk0,
        new Descriptors.FileDescriptor[]{
            Base.getDescriptor(),
            WrappersProto.getDescriptor(),
        }, assigner);
    internal_static_Statistics_Generated_InitialTime_descriptor = getDescriptor().getMessageTypes().get(0);
    // Names are suffixes that reflection expands into accessor methods: "ValueSec" and "ValueMsec"
    // resolve to getValueSec/setValueSec and their millisecond counterparts, and the third names
    // the oneof, resolving to getValueSecValueMsecCase and clearValueSecValueMsec; the order must
    // be fields first, then oneofs, as in the descriptor.
    internal_static_Statistics_Generated_InitialTime_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_Statistics_Generated_InitialTime_descriptor,
        new String[]{"ValueSec", "ValueMsec", "ValueSecValueMsec",});
    // Re-reads the descriptor's options with the three custom extensions from Base registered, so
    // those options become typed extension values rather than unrecognized option fields.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(Base.fieldSuffix);
    registry.add(Base.messageCompatibleWith);
    registry.add(Base.messageText);
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    // Called only to keep the dependency classes initialized; the returned descriptors are
    // discarded.
    Base.getDescriptor();
    WrappersProto.getDescriptor();
  }

  private InitialTimeOuterClass() {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Widens to the lite overload, whose empty body adds nothing to the registry.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite)registry);
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf type {@code Statistics.Generated.InitialTime}
   */
  public static final class InitialTime extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Statistics.Generated.InitialTime)
      InitialTimeOrBuilder {
  /**
   * Shared empty message; toBuilder compares against it by identity to skip a needless merge.
   */
  private static final InitialTime DEFAULT_INSTANCE;

  /**
   * Field numbers feed hashCode; on the wire each combines with varint wire type 0 into a tag, so
   * field 1 becomes tag 8 and field 2 becomes tag 16, the cases the parser switches on.
   */
  public static final int VALUE_SEC_FIELD_NUMBER = 1;

  public static final int VALUE_MSEC_FIELD_NUMBER = 2;

  private static final Parser<InitialTime> PARSER;

private static final long serialVersionUID = 0L;

    static {
      DEFAULT_INSTANCE = new InitialTime();
      // Builds through the parsing constructor without an initialization check; partial results
      // matter only on error, when they ride on the exception.
      PARSER = new AbstractParser<InitialTime>() {
      @Override
      public InitialTime parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new InitialTime(input, extensionRegistry);
        }
      };
    }

  /**
   * 0 means neither member is set, 1 seconds, 2 milliseconds; always updated together with
   * valueSecValueMsec_.
   */
  private int valueSecValueMsecCase_ = 0;

  /**
   * A Long while the case is 1 or 2, null otherwise.
   */
  private Object valueSecValueMsec_;

  /**
   * -1 means not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;

  // Use InitialTime.newBuilder() to construct.
  private InitialTime(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private InitialTime() {
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownFieldProto3 reports an end-group
   * tag. Each seconds or milliseconds tag overwrites both case and value, so the last one wins:
   * input with field 1 = 5 then field 2 = 7 yields case 2, value 7. Any other tag is kept in
   * unknownFields.
   */
  private InitialTime(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected up front, before any bytes are consumed.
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
          case 8: {
            this.valueSecValueMsecCase_ = 1;
            this.valueSecValueMsec_ = input.readUInt64();
            break;
            }
          case 16: {
            this.valueSecValueMsecCase_ = 2;
            this.valueSecValueMsec_ = input.readUInt64();
            break;
            }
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
      // Attaches the partly filled message so Builder.mergeFrom(CodedInputStream, ...) can still
      // merge what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so the unfinished message attached to an exception also
      // carries the unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    return InitialTimeOuterClass.internal_static_Statistics_Generated_InitialTime_descriptor;
  }

  public static InitialTime parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static InitialTime parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static InitialTime parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static InitialTime parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Stream overloads use parseWithIOException so read failures surface as IOException rather than
   * wrapped in InvalidProtocolBufferException.
   */
  public static InitialTime parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static InitialTime parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix, then exactly that many bytes; returns null when the stream is
   * already at its end.
   */
  public static InitialTime parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static InitialTime parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static InitialTime parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static InitialTime parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static InitialTime parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(byteBuffer);
  }

  public static InitialTime parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(byteBuffer, extensionRegistry);
  }

  /**
   * Because the receiver is DEFAULT_INSTANCE, toBuilder returns a fresh empty Builder without
   * merging.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(
      InitialTime prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static InitialTime getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<InitialTime> parser() {
    return PARSER;
  }

  @Override
  public Parser<InitialTime> getParserForType() {
    return PARSER;
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // The first call resolves the accessor methods reflectively against InitialTime and Builder;
    // later calls reuse them.
    return InitialTimeOuterClass.internal_static_Statistics_Generated_InitialTime_fieldAccessorTable.ensureFieldAccessorsInitialized(
        InitialTime.class, Builder.class);
  }

  @Override
  public ValueSecValueMsecCase
  getValueSecValueMsecCase() {
    // forNumber returns null for numbers other than 0, 1 and 2, but the case field only ever holds
    // those.
    return ValueSecValueMsecCase.forNumber(
        valueSecValueMsecCase_);
  }

  @Override
  public long getValueSec() {
    if (valueSecValueMsecCase_ == 1) {
      // The cast holds because case 1 is only ever set together with a Long value.
      return (Long) valueSecValueMsec_;
    }
    // Returns 0 both when milliseconds is set and when nothing is set, so callers must check
    // getValueSecValueMsecCase to tell an explicit 0 from an absent value.
    return 0L;
  }

  @Override
  public long getValueMsec() {
    if (valueSecValueMsecCase_ == 2) {
      return (Long) valueSecValueMsec_;
    }
    return 0L;
  }

  /**
   * With no required fields the check has nothing to verify, so the first call stores 1 and every
   * call returns true.
   */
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
   * Writes at most one field because the case holds a single number, then the unknown fields;
   * seconds = 5 is encoded as tag byte 8 followed by varint 5.
   */
  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    if (valueSecValueMsecCase_ == 1) {
      output.writeUInt64(
          1, (long) ((Long) valueSecValueMsec_));
    }
    if (valueSecValueMsecCase_ == 2) {
      output.writeUInt64(
          2, (long) ((Long) valueSecValueMsec_));
    }
    unknownFields.writeTo(output);
  }

  /**
   * Cached in memoizedSize (-1 means not computed), which stays valid because the message cannot
   * change after construction; seconds = 5 with no unknown fields gives 1 tag byte plus 1 value
   * byte, so 2.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (valueSecValueMsecCase_ == 1) {
      size += CodedOutputStream
          .computeUInt64Size(
              1, (long) ((Long) valueSecValueMsec_));
    }
    if (valueSecValueMsecCase_ == 2) {
      size += CodedOutputStream
          .computeUInt64Size(
              2, (long) ((Long) valueSecValueMsec_));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * The case is compared first, so seconds = 5 and milliseconds = 5 are unequal; objects of
   * another type fall back to the inherited reflective comparison, and unknown fields must also
   * match.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof InitialTime)) {
      return super.equals(obj);
    }
    InitialTime other = (InitialTime) obj;

    boolean result = true;
    result = result && getValueSecValueMsecCase().equals(
        other.getValueSecValueMsecCase());
    if (!result) {
      return false;
    }
    switch (valueSecValueMsecCase_) {
      case 1:
        result = result && (getValueSec()
            == other.getValueSec());
        break;
      case 2:
        result = result && (getValueMsec()
            == other.getValueMsec());
        break;
      case 0:
      default:
    }
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  /**
   * Mixes in the descriptor, the set member's field number and its value, so equal messages hash
   * alike; 0 in memoizedHashCode means not yet computed.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    switch (valueSecValueMsecCase_) {
      case 1:
        hash = (37 * hash) + VALUE_SEC_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getValueSec());
        break;
      case 2:
        hash = (37 * hash) + VALUE_MSEC_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getValueMsec());
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Skips mergeFrom for the default instance since it has nothing to copy.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public InitialTime getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Constant numbers match the values of valueSecValueMsecCase_, letting forNumber translate the
   * stored number.
   */
  public enum ValueSecValueMsecCase
      implements Internal
      .EnumLite {
    VALUE_SEC(1),
    VALUE_MSEC(2),
    VALUESECVALUEMSEC_NOT_SET(0);

    private final int value;

    ValueSecValueMsecCase(int value) {
      this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ValueSecValueMsecCase valueOf(
        int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number outside 0 to 2.
     */
    public static ValueSecValueMsecCase forNumber(int value) {
      switch (value) {
        case 1:
          return VALUE_SEC;
        case 2:
          return VALUE_MSEC;
        case 0:
          return VALUESECVALUEMSEC_NOT_SET;
        default:
          return null;
      }
    }

    @Override
    public int getNumber() {
      return this.value;
    }
  }

    /**
   * Protobuf type {@code Statistics.Generated.InitialTime}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:Statistics.Generated.InitialTime)
      InitialTimeOrBuilder {

    public static final Descriptors.Descriptor
    getDescriptor() {
      return InitialTimeOuterClass.internal_static_Statistics_Generated_InitialTime_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return InitialTimeOuterClass.internal_static_Statistics_Generated_InitialTime_fieldAccessorTable.ensureFieldAccessorsInitialized(
          InitialTime.class, Builder.class);
    }

    /**
     * Mirrors the message's case and value pair, with the same 0/1/2 meaning; buildPartial copies
     * both into the new message.
     */
    private int valueSecValueMsecCase_ = 0;

    private Object valueSecValueMsec_;

    // Construct using InitialTimeOuterClass.InitialTime.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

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
     * Resets the inherited state, including unknown fields, and then the oneof so the builder
     * matches a fresh one.
     */
    @Override
    public Builder clear() {
      super.clear();
      valueSecValueMsecCase_ = 0;
      valueSecValueMsec_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return InitialTimeOuterClass.internal_static_Statistics_Generated_InitialTime_descriptor;
    }

    @Override
    public InitialTime getDefaultInstanceForType() {
      return InitialTime.getDefaultInstance();
    }

    /**
     * As InitialTime.isInitialized returns true, build never throws here and gives the same result
     * as buildPartial.
     */
    @Override
    public InitialTime build() {
    InitialTime result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

    /**
     * Copies the value only when a member is set, then the case; the builder keeps its state, so
     * it can go on being changed after the message is built.
     */
    @Override
    public InitialTime buildPartial() {
    InitialTime result = new InitialTime(this);
    if (valueSecValueMsecCase_ == 1) {
      result.valueSecValueMsec_ = valueSecValueMsec_;
    }
    if (valueSecValueMsecCase_ == 2) {
      result.valueSecValueMsec_ = valueSecValueMsec_;
    }
    result.valueSecValueMsecCase_ = valueSecValueMsecCase_;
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

    /**
     * Takes the typed path for InitialTime and falls back to the inherited reflective merge for
     * other message types.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof InitialTime) {
        return mergeFrom((InitialTime) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * A member set in other replaces whatever member this builder holds: a builder with seconds 10
     * merged with milliseconds 300 ends up holding milliseconds 300 only. When other has nothing
     * set, the builder's current choice is kept. Unknown fields are merged, not replaced.
     */
    public Builder mergeFrom(InitialTime other) {
      if (other == InitialTime.getDefaultInstance()) {
        return this;
      }
      switch (other.getValueSecValueMsecCase()) {
        case VALUE_SEC: {
          setValueSec(other.getValueSec());
          break;
        }
        case VALUE_MSEC: {
          setValueMsec(other.getValueMsec());
          break;
        }
        case VALUESECVALUEMSEC_NOT_SET: {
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
     * The finally block merges whatever was parsed, complete or partial, before the unwrapped
     * IOException is rethrown, so on failure the builder still holds the fields read before the
     * error.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      InitialTime parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (InitialTime) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public ValueSecValueMsecCase
    getValueSecValueMsecCase() {
      return ValueSecValueMsecCase.forNumber(
          valueSecValueMsecCase_);
    }

    /**
     * Clears whichever member is set, leaving case 0.
     */
    public Builder clearValueSecValueMsec() {
      valueSecValueMsecCase_ = 0;
      valueSecValueMsec_ = null;
      onChanged();
      return this;
    }

    @Override
    public long getValueSec() {
      if (valueSecValueMsecCase_ == 1) {
        return (Long) valueSecValueMsec_;
      }
      return 0L;
    }

    /**
     * Switches the case to seconds, discarding any milliseconds value held before.
     */
    public Builder setValueSec(long value) {
      valueSecValueMsecCase_ = 1;
      valueSecValueMsec_ = value;
      onChanged();
      return this;
    }

    /**
     * Acts only when seconds is the set member, so it never drops a milliseconds value.
     */
    public Builder clearValueSec() {
      if (valueSecValueMsecCase_ == 1) {
        valueSecValueMsecCase_ = 0;
        valueSecValueMsec_ = null;
        onChanged();
      }
      return this;
    }

    @Override
    public long getValueMsec() {
      if (valueSecValueMsecCase_ == 2) {
        return (Long) valueSecValueMsec_;
      }
      return 0L;
    }

    /**
     * Switches the case to milliseconds, discarding any seconds value held before.
     */
    public Builder setValueMsec(long value) {
      valueSecValueMsecCase_ = 2;
      valueSecValueMsec_ = value;
      onChanged();
      return this;
    }

    /**
     * Acts only when milliseconds is the set member, leaving a seconds value untouched.
     */
    public Builder clearValueMsec() {
      if (valueSecValueMsecCase_ == 2) {
        valueSecValueMsecCase_ = 0;
        valueSecValueMsec_ = null;
        onChanged();
      }
      return this;
    }

    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Goes through the proto3 variant of the inherited setter, not the plain setUnknownFields.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }
}

  /**
   * Read view shared by InitialTime and its Builder, so code that only reads can take either.
   */
  public interface InitialTimeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Statistics.Generated.InitialTime)
      MessageOrBuilder {

    long getValueSec();

    long getValueMsec();

    InitialTime.ValueSecValueMsecCase
    getValueSecValueMsecCase();
  }

}
