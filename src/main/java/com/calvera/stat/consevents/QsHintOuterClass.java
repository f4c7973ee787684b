/*
 * Defines an immutable protocol buffer message with four fields: a byte-string user text, a list
 * of preferred byte strings, and two 32-bit integers for a selected item and a display time. It
 * also defines the message's builder and parser, and sets up its descriptor. Incoming bytes go
 * through the shared PARSER into a private stream constructor. Outgoing bytes come from writeTo,
 * whose byte count getSerializedSize computes once and caches. The Builder collects field values,
 * copies the repeated list only when it is first changed, and passes its state to a new message in
 * buildPartial. The outer class's static block builds the file descriptor from embedded data and
 * two dependency descriptors, then creates the message descriptor and the reflection accessor
 * table that the getDescriptor and internalGetFieldAccessorTable methods return.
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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

/**
 * Holds the descriptor and accessor table that QsHint and its Builder share. Its only constructor
 * is private, so it is never instantiated.
 */
public final class QsHintOuterClass {
  /**
   * Set once, inside the assigner callback in the static block below, and read through
   * getDescriptor.
   */
  private static Descriptors.FileDescriptor descriptor;
  private QsHintOuterClass() {}
  /**
   * Empty because nothing is registered for this file; the overload that takes an
   * ExtensionRegistry delegates here.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the Lite overload; without it the call would resolve to this same method
    // and recurse forever.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view implemented by both QsHint and QsHint.Builder, so callers can read field values
   * from either one.
   */
  public interface QsHintOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Statistics.Generated.QsHint)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>bytes user_text = 1;</code>
     */
    ByteString getUserText();

    /**
     * <code>repeated bytes preferred = 2;</code>
     */
    java.util.List<com.google.protobuf.ByteString> getPreferredList();
    /**
     * <code>repeated bytes preferred = 2;</code>
     */
    int getPreferredCount();
    /**
     * <code>repeated bytes preferred = 2;</code>
     */
    com.google.protobuf.ByteString getPreferred(int index);

    /**
     * <code>int32 selected_item = 3;</code>
     */
    int getSelectedItem();

    /**
     * <code>int32 display_time = 4;</code>
     */
    int getDisplayTime();
  }
  /**
   * Protobuf type {@code Statistics.Generated.QsHint}
   */
  public  static final class QsHint extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Statistics.Generated.QsHint)
      QsHintOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use QsHint.newBuilder() to construct.
    private QsHint(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Default-instance constructor: every field starts at its proto3 default, so none of the four
     * fields produce output in writeTo.
     */
    private QsHint() {
      userText_ = ByteString.EMPTY;
      preferred_ = java.util.Collections.emptyList();
      selectedItem_ = 0;
      displayTime_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor, called only by PARSER. It reads tags one at a time and fills fields
     * until it reaches tag 0 or the unknown-field handler signals a stop.
     */
    private QsHint(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x2 records whether preferred_ has been replaced by a fresh ArrayList during this
      // parse. Until then it still holds the shared empty list set by this(), which must not be
      // added to.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs field number and wire type as (number << 3) | type. So 10 is field 1
          // length-delimited, 18 is field 2 length-delimited, 24 is field 3 varint, and 32 is
          // field 4 varint.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {

              // A repeated occurrence of field 1 overwrites the earlier value, so the last one on
              // the wire wins; fields 3 and 4 behave the same way.
              userText_ = input.readBytes();
              break;
            }
            case 18: {
              // Swaps in an ArrayList on the first preferred entry only; later entries append to
              // it, keeping wire order.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                preferred_ = new java.util.ArrayList<ByteString>();
                mutable_bitField0_ |= 0x00000002;
              }
              preferred_.add(input.readBytes());
              break;
            }
            case 24: {

              selectedItem_ = input.readInt32();
              break;
            }
            case 32: {

              displayTime_ = input.readInt32();
              break;
            }
            default: {
              // Unrecognised fields are kept in unknownFields so they survive re-serialisation. A
              // false return ends the loop.
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers such as Builder.mergeFrom can still use
        // whatever was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O errors are wrapped so this constructor throws only
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even a partial message exposes an unmodifiable
        // list and a built unknown-field set.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          preferred_ = java.util.Collections.unmodifiableList(preferred_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return QsHintOuterClass.internal_static_Statistics_Generated_QsHint_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The table comes from the outer static block. ensureFieldAccessorsInitialized binds its
      // reflective accessors to the QsHint and Builder classes.
      return QsHintOuterClass.internal_static_Statistics_Generated_QsHint_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              QsHint.class, QsHint.Builder.class);
    }

    /**
     * Nothing in this message reads it. buildPartial sets it to zero.
     */
    private int bitField0_;
    public static final int USER_TEXT_FIELD_NUMBER = 1;
    private ByteString userText_;
    /**
     * <code>bytes user_text = 1;</code>
     */
    public ByteString getUserText() {
      return userText_;
    }

    public static final int PREFERRED_FIELD_NUMBER = 2;
    private java.util.List<ByteString> preferred_;
    /**
     * <code>repeated bytes preferred = 2;</code>
     */
    public java.util.List<ByteString>
        getPreferredList() {
      // Returns the message's own list, not a copy.
      return preferred_;
    }
    /**
     * <code>repeated bytes preferred = 2;</code>
     */
    public int getPreferredCount() {
      return preferred_.size();
    }
    /**
     * <code>repeated bytes preferred = 2;</code>
     */
    public ByteString getPreferred(int index) {
      // List.get throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
      return preferred_.get(index);
    }

    public static final int SELECTED_ITEM_FIELD_NUMBER = 3;
    private int selectedItem_;
    /**
     * <code>int32 selected_item = 3;</code>
     */
    public int getSelectedItem() {
      return selectedItem_;
    }

    public static final int DISPLAY_TIME_FIELD_NUMBER = 4;
    private int displayTime_;
    /**
     * <code>int32 display_time = 4;</code>
     */
    public int getDisplayTime() {
      return displayTime_;
    }

    /**
     * -1 means not yet computed, 1 true, 0 false. With no required fields, the check always ends
     * true.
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
      // Proto3 omits scalar fields at their default, so empty user text and zero integers write
      // nothing. Fields go out in the order 1, 2, 3, 4, then unknown fields, which is the same
      // order getSerializedSize counts.
      if (!userText_.isEmpty()) {
        output.writeBytes(1, userText_);
      }
      // Each preferred entry is written as its own tagged record, even an empty one, so empty
      // strings in the list round-trip.
      for (int i = 0; i < preferred_.size(); i++) {
        output.writeBytes(2, preferred_.get(i));
      }
      if (selectedItem_ != 0) {
        output.writeInt32(3, selectedItem_);
      }
      if (displayTime_ != 0) {
        output.writeInt32(4, displayTime_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. The message cannot change, so the first computed size is
      // reused.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // For example, a 3-byte user text costs 1 tag byte, 1 length byte and 3 data bytes, for 5 in
      // all.
      if (!userText_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(1, userText_);
      }
      {
        // Entries of 2 and 4 bytes give dataSize (1+2)+(1+4) = 8 for their length prefixes and
        // contents. The tag line below then adds one byte per entry, for 10 in total.
        int dataSize = 0;
        for (int i = 0; i < preferred_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(preferred_.get(i));
        }
        size += dataSize;
        // Field 2's tag, 18, fits in one varint byte, hence the factor of 1.
        size += 1 * getPreferredList().size();
      }
      if (selectedItem_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, selectedItem_);
      }
      if (displayTime_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(4, displayTime_);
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
      // A non-QsHint object is passed on to the superclass comparison.
      if (!(obj instanceof QsHint)) {
        return super.equals(obj);
      }
      QsHint other = (QsHint) obj;

      // Compares the four fields plus unknown fields, the same inputs that hashCode mixes in, so
      // equal messages hash alike.
      boolean result = true;
      result = result && getUserText()
          .equals(other.getUserText());
      result = result && getPreferredList()
          .equals(other.getPreferredList());
      result = result && (getSelectedItem()
          == other.getSelectedItem());
      result = result && (getDisplayTime()
          == other.getDisplayTime());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // Zero means not yet computed, so a hash that happens to equal zero is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + USER_TEXT_FIELD_NUMBER;
      hash = (53 * hash) + getUserText().hashCode();
      // An empty preferred list contributes nothing, while the two integers are always mixed in,
      // even at zero.
      if (getPreferredCount() > 0) {
        hash = (37 * hash) + PREFERRED_FIELD_NUMBER;
        hash = (53 * hash) + getPreferredList().hashCode();
      }
      hash = (37 * hash) + SELECTED_ITEM_FIELD_NUMBER;
      hash = (53 * hash) + getSelectedItem();
      hash = (37 * hash) + DISPLAY_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getDisplayTime();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER, so all of them build the message through the
     * private stream constructor.
     */
    public static QsHint parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QsHint parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QsHint parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QsHint parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QsHint parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QsHint parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QsHint parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QsHint parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Delimited variants read a varint length prefix first, so several messages can be read one
     * after another from one stream.
     */
    public static QsHint parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static QsHint parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static QsHint parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QsHint parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Builders always start from DEFAULT_INSTANCE, whose toBuilder returns a fresh empty Builder
      // instead of merging defaults.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(QsHint prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance gets a plain new Builder, skipping a merge that would change nothing.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Receives the parent builder that onChanged reports edits to.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Statistics.Generated.QsHint}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Statistics.Generated.QsHint)
        QsHintOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return QsHintOuterClass.internal_static_Statistics_Generated_QsHint_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return QsHintOuterClass.internal_static_Statistics_Generated_QsHint_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                QsHint.class, QsHint.Builder.class);
      }

      // Construct using QsHintOuterClass.QsHint.newBuilder()
      private Builder() {
        // The check is empty because the message has no message-typed fields that would need field
        // builders.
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
        // Resets every field to its default. Clearing bit 0x2 makes the next edit of preferred
        // allocate a new list instead of writing into the shared empty one.
        super.clear();
        userText_ = ByteString.EMPTY;

        preferred_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        selectedItem_ = 0;

        displayTime_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return QsHintOuterClass.internal_static_Statistics_Generated_QsHint_descriptor;
      }

      @Override
      public QsHint getDefaultInstanceForType() {
        return QsHint.getDefaultInstance();
      }

      @Override
      public QsHint build() {
        // The builder's isInitialized always returns true, so build returns the same as
        // buildPartial.
        QsHint result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public QsHint buildPartial() {
        QsHint result = new QsHint(this);
        int to_bitField0_ = 0;
        result.userText_ = userText_;
        // If the builder owns a mutable list, the list is wrapped as unmodifiable and the bit is
        // cleared. The message and builder then share that list, and any later builder edit copies
        // it first through ensurePreferredIsMutable.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          preferred_ = java.util.Collections.unmodifiableList(preferred_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.preferred_ = preferred_;
        result.selectedItem_ = selectedItem_;
        result.displayTime_ = displayTime_;
        result.bitField0_ = to_bitField0_;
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
        // Uses the typed overload when possible; other Message types go through the superclass
        // merge.
        if (other instanceof QsHint) {
          return mergeFrom((QsHint)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(QsHint other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == QsHint.getDefaultInstance()) return this;
        // Scalar fields merge by overwrite, and only when the other message holds a non-default
        // value, so defaults in other never erase values already here.
        if (other.getUserText() != ByteString.EMPTY) {
          setUserText(other.getUserText());
        }
        // Repeated fields concatenate, so [a] merged with [b, c] gives [a, b, c]. When this list
        // is empty, the other's list is adopted without copying and bit 0x2 is cleared to mark it
        // as borrowed.
        if (!other.preferred_.isEmpty()) {
          if (preferred_.isEmpty()) {
            preferred_ = other.preferred_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensurePreferredIsMutable();
            preferred_.addAll(other.preferred_);
          }
          onChanged();
        }
        if (other.getSelectedItem() != 0) {
          setSelectedItem(other.getSelectedItem());
        }
        if (other.getDisplayTime() != 0) {
          setDisplayTime(other.getDisplayTime());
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
          throws java.io.IOException {
        // On a parse error, the finally block still merges the partly read message before the
        // exception propagates, so the builder keeps fields that arrived before the failure.
        QsHint parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (QsHint) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when the parse failure wrapped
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
       * Bit 0x2 set means preferred_ is an ArrayList this builder may change; clear means it may
       * be shared and must be copied before writing.
       */
      private int bitField0_;

      private ByteString userText_ = ByteString.EMPTY;
      /**
       * <code>bytes user_text = 1;</code>
       */
      public ByteString getUserText() {
        return userText_;
      }
      /**
       * <code>bytes user_text = 1;</code>
       */
      public Builder setUserText(ByteString value) {
        // Null is rejected so userText_ always holds a value for writeTo, equals and hashCode; use
        // clearUserText to reset it.
        if (value == null) {
    throw new NullPointerException();
  }

        userText_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bytes user_text = 1;</code>
       */
      public Builder clearUserText() {

        // Takes the default instance's value, which the no-arg constructor set to
        // ByteString.EMPTY.
        userText_ = getDefaultInstance().getUserText();
        onChanged();
        return this;
      }

      private java.util.List<ByteString> preferred_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first change after a clear, a buildPartial or adopting another
       * message's list copies the current entries into a new ArrayList.
       */
      private void ensurePreferredIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          preferred_ = new java.util.ArrayList<ByteString>(preferred_);
          bitField0_ |= 0x00000002;
         }
      }
      /**
       * <code>repeated bytes preferred = 2;</code>
       */
      public java.util.List<ByteString>
          getPreferredList() {
        // Wraps the list on every call so callers cannot change it directly; the view still
        // reflects later builder edits.
        return java.util.Collections.unmodifiableList(preferred_);
      }
      /**
       * <code>repeated bytes preferred = 2;</code>
       */
      public int getPreferredCount() {
        return preferred_.size();
      }
      /**
       * <code>repeated bytes preferred = 2;</code>
       */
      public ByteString getPreferred(int index) {
        return preferred_.get(index);
      }
      /**
       * <code>repeated bytes preferred = 2;</code>
       */
      public Builder setPreferred(
          int index, ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensurePreferredIsMutable();
        // The index must already exist, so set cannot grow the list; use addPreferred to append.
        preferred_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated bytes preferred = 2;</code>
       */
      public Builder addPreferred(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensurePreferredIsMutable();
        preferred_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated bytes preferred = 2;</code>
       */
      public Builder addAllPreferred(
          Iterable<? extends ByteString> values) {
        ensurePreferredIsMutable();
        // Appends each element of values in iteration order after the list has been made mutable.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, preferred_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated bytes preferred = 2;</code>
       */
      public Builder clearPreferred() {
        // Drops the reference instead of clearing the list in place, since the list may be shared
        // with a built message.
        preferred_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }

      private int selectedItem_ ;
      /**
       * <code>int32 selected_item = 3;</code>
       */
      public int getSelectedItem() {
        return selectedItem_;
      }
      /**
       * <code>int32 selected_item = 3;</code>
       */
      public Builder setSelectedItem(int value) {
        
        // Any int is accepted, including negatives. Zero cannot be told apart from unset and is
        // not serialized.
        selectedItem_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 selected_item = 3;</code>
       */
      public Builder clearSelectedItem() {
        
        selectedItem_ = 0;
        onChanged();
        return this;
      }

      private int displayTime_ ;
      /**
       * <code>int32 display_time = 4;</code>
       */
      public int getDisplayTime() {
        return displayTime_;
      }
      /**
       * <code>int32 display_time = 4;</code>
       */
      public Builder setDisplayTime(int value) {
        
        // As with selectedItem, zero means unset and is left out of serialization.
        displayTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 display_time = 4;</code>
       */
      public Builder clearDisplayTime() {
        
        displayTime_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Uses the proto3 form of replacing the unknown-field set.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:Statistics.Generated.QsHint)
    }

    // @@protoc_insertion_point(class_scope:Statistics.Generated.QsHint)
    private static final QsHint DEFAULT_INSTANCE;
    static {
      // The single shared default: getDefaultInstance, newBuilder and mergeFrom's identity check
      // all refer to this object.
      DEFAULT_INSTANCE = new QsHint();
    }

    public static QsHint getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<QsHint>
        PARSER = new AbstractParser<QsHint>() {
      @Override
      public QsHint parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          // All parseFrom, parseDelimitedFrom and Builder.mergeFrom stream paths end in this
          // constructor.
          return new QsHint(input, extensionRegistry);
      }
    };

    public static Parser<QsHint> parser() {
      return PARSER;
    }

    @Override
    public Parser<QsHint> getParserForType() {
      return PARSER;
    }

    @Override
    public QsHint getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned once in the outer static block, then read by both getDescriptor methods and by
   * getDescriptorForType.
   */
  private static final Descriptors.Descriptor
    internal_static_Statistics_Generated_QsHint_descriptor;
  /**
   * Built once in the static block below, then returned by both internalGetFieldAccessorTable
   * methods after lazy binding.
   */
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_Statistics_Generated_QsHint_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static {
    // Encoded file descriptor, passed as-is to internalBuildGeneratedFileFrom. Its fields must
    // match the tag handling in the parsing constructor and writeTo.
    String[] descriptorData = {
      "\n\014QsHint.proto\022\024Statistics.Generated\032\nbas" +
      "e.proto\032\036google/protobuf/wrappers.proto\"" +
      "y\n\006QsHint\022\027\n\tuser_text\030\001 \001(\014B\004\270\220\033\003\022\034\n\tpr" +
      "eferred\030\002 \003(\014B\t\310\220\033\003\262\220\033\001|\022\025\n\rselected_i" +
      "tem\030\003 \001(\005\022\024\n\fdisplay_time\030\004 \001(\005:\013\242\220\033\007QS_" +
      "HINTB$\n\"com.calvera.stat.conseven" +
      "tsb\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Stores the built root so getDescriptor works for the lines below. Returning null
            // supplies no extension registry at this stage.
            descriptor = root;
            return null;
          }
        };
    // The two dependency descriptors are passed in because the file being built refers to them.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Base.getDescriptor(),
          WrappersProto.getDescriptor(),
        }, assigner);
    // Takes the first message type declared in the file as the descriptor for QsHint.
    internal_static_Statistics_Generated_QsHint_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor table pairs these names with the descriptor's fields by position and looks up
    // getters such as getUserText from them, so their order must follow the field order.
    internal_static_Statistics_Generated_QsHint_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_Statistics_Generated_QsHint_descriptor,
        new String[] { "UserText", "Preferred", "SelectedItem", "DisplayTime", });
    // Registers the four extensions from Base, then has internalUpdateFileDescriptor re-read the
    // descriptor's options against them.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(Base.fieldQuotes);
    registry.add(Base.fieldRepDelim);
    registry.add(Base.fieldRepQuotes);
    registry.add(Base.messageText);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Their return values are discarded, so these calls only make sure both dependency classes are
    // initialised.
    Base.getDescriptor();
    WrappersProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
