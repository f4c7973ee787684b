/*
 * Defines a protobuf message with six boolean fields and an optional nested message of three more
 * booleans, plus the code to build, read and write both. A static initializer first builds the
 * file descriptor, then the two message descriptors and their field accessor tables, which the
 * message and builder classes read for reflection. Reading goes from the public parseFrom methods
 * through each class's PARSER into a private constructor that decodes one tag at a time. Writing
 * goes through writeTo and getSerializedSize, which both skip false values. Builders hold mutable
 * copies of the fields and turn them into immutable messages through buildPartial.
 */
package com.calvera.stat.consevents;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the shared descriptor state for both message types and cannot be instantiated. Everything
 * it owns is set once in the static initializer, before any nested class can ask for a descriptor.
 */
public final class SettingsExportOuterClass {
  /**
   * Descriptor of the top-level message, taken from the built file descriptor. Both the message
   * and its builder return it from getDescriptor and getDescriptorForType.
   */
  private static final Descriptors.Descriptor
    internal_static_Statistics_Generated_SettingsExport_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
    internal_static_Statistics_Generated_SettingsExport_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_Statistics_Generated_SettingsExport_Extended_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
    internal_static_Statistics_Generated_SettingsExport_Extended_fieldAccessorTable;
  /**
   * Not final because the assigner callback, not a field initializer, sets it while the file
   * descriptor is being built.
   */
  private static Descriptors.FileDescriptor descriptor;

  static {
    // Builds the file descriptor from its serialized form and the descriptors of the two files it
    // depends on. The dependencies must already be built, so their getDescriptor calls run first
    // and may trigger their own static initialization.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new java.lang.String[]{"\n\024" + "SettingsExport.proto\022\024Statistics.Generated\032\nbase.pr" +
        "oto\032\036google/protobuf/wrappers.proto\"\316\002\n\016" +
        "SettingsExport\022\022\n\ncopy_to_cb\030\001 \001(\b\022\026\n\016sli" +
        "ding_tables\030\002 \001(\b\022\025\n\rtext_w_pseudo\030\003 \001(\b" +
        "\022\025\n\rold_word_warn\030\004 \001(\b\022\027\n\017copy_text_w_i" +
        "ns\030\005 \001(\b\022\027\n\017add_title_to_ct\030\006 \001(\b\022?\n\010exte" +
        "nded\030\007 \001(\0132-.Statistics.Generated.Setting" +
        "sExport.Extended\032R\n\010Extended\022\017\n\007desktop\030\001" +
        " \001(\b\022\021\n\tuniversal\030\002 \001(\b\022\034\n\024show_window_t" +
        "ype_ref\030\003 \001(\b:\004\252\220\033\000:\033\242\220\033\017SETTINGS_EXPORT\260\220\033\001\252" +
        "\220\033\000B$\n\"com.calvera.stat.conseventsb\006" +
        "proto3"}, new Descriptors.FileDescriptor[]{Base.getDescriptor(),
        com.google.protobuf.WrappersProto.getDescriptor(),}, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      // Receives the finished root descriptor and stores it. Returning null means no extension
      // registry is supplied at this point; extensions are added afterwards.
      public com.google.protobuf.ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    });
    // Index 0 is the first top-level message type in the file, which the field number constants
    // and accessor names below are written against.
    internal_static_Statistics_Generated_SettingsExport_descriptor = getDescriptor().getMessageTypes().get(0);
    // The names are matched in order to the descriptor's fields and resolved to get, set and has
    // accessors by reflection. Reordering or renaming one would bind the wrong accessor or fail
    // when the table is first used.
    internal_static_Statistics_Generated_SettingsExport_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_SettingsExport_descriptor, new java.lang.String[]{"CopyToCb", "SlidingTables", "TextWPseudo", "OldWordWarn", "CopyTextWIns", "AddTitleToCt", "Extended",});
    // The nested message is the first nested type of the top-level message, so both lookups depend
    // on declaration order in the descriptor.
    internal_static_Statistics_Generated_SettingsExport_Extended_descriptor = internal_static_Statistics_Generated_SettingsExport_descriptor.getNestedTypes().get(0);
    internal_static_Statistics_Generated_SettingsExport_Extended_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_SettingsExport_Extended_descriptor, new java.lang.String[]{"Desktop", "Universal", "ShowWindowTypeRef",});
    // Collects three extensions declared in Base so that options in this file that use them can be
    // read as typed values instead of unknown fields.
    com.google.protobuf.ExtensionRegistry registry = com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(Base.fieldDelim);
    registry.add(Base.messageCompatibleWith);
    registry.add(Base.messageText);
    // Re-reads the descriptor's options against the registry. This has to come after the registry
    // is filled and before the options are read.
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    // Referenced again here so that class loading of the dependencies is forced even where the
    // earlier array literal would not keep them loaded.
    Base.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
  }

  /**
   * Private so the class serves only as a static holder.
   */
  private SettingsExportOuterClass() {
  }

  /**
   * Intentionally empty: this file declares no extensions of its own, so there is nothing to add
   * to a lite registry.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * The cast chooses the lite overload, so this full-registry variant also adds nothing.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Read-only view shared by the message and its builder, so code that only reads fields can
   * accept either.
   */
  public interface SettingsExportOrBuilder extends
    MessageOrBuilder {

    boolean getCopyToCb();

    boolean getSlidingTables();

    boolean getTextWPseudo();

    boolean getOldWordWarn();

    boolean getCopyTextWIns();

    boolean getAddTitleToCt();

    /**
     * Only the nested message can be present or absent. The boolean fields have no presence and
     * read false when unset.
     */
    boolean hasExtended();

    SettingsExport.Extended getExtended();

    SettingsExport.ExtendedOrBuilder getExtendedOrBuilder();
  }

  /**
   * Protobuf type <code>Statistics.Generated.SettingsExport</code>
   */
  public static final class SettingsExport extends GeneratedMessageV3 implements
    SettingsExportOrBuilder {

    /**
     * Field numbers from the schema. Each is combined with a wire type into a tag as (number << 3)
     * | type; bools use type 0 and the nested message uses type 2. So field 1 gives tag 8 and
     * field 7 gives tag 58, matching the cases in the parsing constructor.
     */
    public static final int COPY_TO_CB_FIELD_NUMBER = 1;
    public static final int SLIDING_TABLES_FIELD_NUMBER = 2;
    public static final int TEXT_W_PSEUDO_FIELD_NUMBER = 3;
    public static final int OLD_WORD_WARN_FIELD_NUMBER = 4;
    public static final int COPY_TEXT_W_INS_FIELD_NUMBER = 5;
    public static final int ADD_TITLE_TO_CT_FIELD_NUMBER = 6;
    public static final int EXTENDED_FIELD_NUMBER = 7;
    private static final long serialVersionUID = 0L;
    /**
     * Shared all-false instance with no nested message. It is built by the no-argument
     * constructor, and newBuilder and getExtended fall back to the defaults it represents.
     */
    private static final SettingsExport DEFAULT_INSTANCE = new SettingsExport();
    /**
     * Every parse path ends in this parser, which creates a new message through the stream-reading
     * constructor. It returns partial results; checks for completeness are done by the callers in
     * the library.
     */
    private static final Parser<SettingsExport>
      PARSER = new AbstractParser<SettingsExport>() {
      public SettingsExport parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new SettingsExport(input, extensionRegistry);
      }
    };
    /**
     * Plain copies of the wire values. After construction nothing in this class changes them,
     * which keeps the cached size and hash valid.
     */
    private boolean copyToCb_;
    private boolean slidingTables_;
    private boolean textWPseudo_;
    private boolean oldWordWarn_;
    private boolean copyTextWIns_;
    private boolean addTitleToCt_;
    /**
     * Null means the nested message was never set. That is different from holding Extended's
     * default instance, which is still written to the wire as an empty submessage.
     */
    private Extended extended_;
    /**
     * Cache for isInitialized: -1 means not computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    // Use SettingsExport.newBuilder() to construct.
    private SettingsExport(GeneratedMessageV3.Builder<?> builder) {
      // The superclass takes only unknown fields and state from the builder; buildPartial copies
      // the field values in afterwards.
      super(builder);
    }

    /**
     * Sets proto3 defaults explicitly. The parsing constructor also starts here, so fields missing
     * from the input stay false.
     */
    private SettingsExport() {
      copyToCb_ = false;
      slidingTables_ = false;
      textWPseudo_ = false;
      oldWordWarn_ = false;
      copyTextWIns_ = false;
      addTitleToCt_ = false;
    }

    /**
     * Decodes one message from the stream until it reaches end of input or a tag the library will
     * not skip. A field repeated in the input is assigned again, so the last value wins.
     */
    private SettingsExport(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      this();
      // The registry is required even though this message declares no extensions, because
      // unknown-field parsing receives it.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          // readTag returns 0 at the end of the input or of the enclosing length-limited
          // submessage, and that ends the loop in the case below.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 with wire type 0, that is (1 << 3) | 0; the cases for tags 16 to 48
            // follow the same pattern for fields 2 to 6.
            case 8: {

              copyToCb_ = input.readBool();
              break;
            }
            case 16: {

              slidingTables_ = input.readBool();
              break;
            }
            case 24: {

              textWPseudo_ = input.readBool();
              break;
            }
            case 32: {

              oldWordWarn_ = input.readBool();
              break;
            }
            case 40: {

              copyTextWIns_ = input.readBool();
              break;
            }
            case 48: {

              addTitleToCt_ = input.readBool();
              break;
            }
            // Tag 58 is field 7 with wire type 2, that is (7 << 3) | 2: a length-prefixed nested
            // message.
            case 58: {
              Extended.Builder subBuilder = null;
              // If field 7 appears more than once, the later copy is merged into the earlier one
              // instead of replacing it. For example, desktop true in the first copy and universal
              // true in the second gives both true.
              if (extended_ != null) {
                subBuilder = extended_.toBuilder();
              }
              extended_ = input.readMessage(Extended.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(extended_);
                extended_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tags for unknown field numbers, or known numbers with an unexpected wire type, are
            // kept in unknownFields so that reserializing preserves them. A false return from the
            // library ends parsing, just as tag 0 would.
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
        // Attaches this partly filled message so that callers such as Builder.mergeFrom can keep
        // the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped so that every failure leaves as
        // InvalidProtocolBufferException carrying the partial message.
        throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message has a built
        // unknown-field set rather than a null one.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return SettingsExportOuterClass.internal_static_Statistics_Generated_SettingsExport_descriptor;
    }

    /**
     * Each parseFrom overload hands its input to PARSER. The ones without a registry use the
     * library's empty registry, and byte-based inputs report malformed data as
     * InvalidProtocolBufferException.
     */
    public static SettingsExport parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SettingsExport parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SettingsExport parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SettingsExport parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SettingsExport parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SettingsExport parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants throw plain IOException: parseWithIOException unwraps a wrapped I/O failure
     * from the parser and rethrows the original.
     */
    public static SettingsExport parseFrom(InputStream input)
      throws IOException {
      return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
    }

    public static SettingsExport parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. If the stream is already at its end, the result is null instead of an exception.
     */
    public static SettingsExport parseDelimitedFrom(InputStream input)
      throws IOException {
      return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
    }

    public static SettingsExport parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SettingsExport parseFrom(
      CodedInputStream input)
      throws IOException {
      return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
    }

    public static SettingsExport parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Goes through toBuilder on the default instance, which skips the merge and returns an empty
     * builder.
     */
    public static SettingsExport.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges the prototype in. Because the builder already holds all defaults,
     * skipping false values during the merge still gives an exact copy.
     */
    public static SettingsExport.Builder newBuilder(SettingsExport prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static SettingsExport getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<SettingsExport> parser() {
      return PARSER;
    }

    /**
     * Resolves the reflective accessors lazily on first use. It binds the message and builder
     * classes to the names listed in the static initializer.
     */
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return SettingsExportOuterClass.internal_static_Statistics_Generated_SettingsExport_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
          SettingsExport.class, SettingsExport.Builder.class);
    }

    public boolean getCopyToCb() {
      return copyToCb_;
    }

    public boolean getSlidingTables() {
      return slidingTables_;
    }

    public boolean getTextWPseudo() {
      return textWPseudo_;
    }

    public boolean getOldWordWarn() {
      return oldWordWarn_;
    }

    public boolean getCopyTextWIns() {
      return copyTextWIns_;
    }

    public boolean getAddTitleToCt() {
      return addTitleToCt_;
    }

    /**
     * Presence is just whether the reference is non-null. The parser sets it only when tag 58 is
     * seen, and buildPartial copies it from the builder.
     */
    public boolean hasExtended() {
      return extended_ != null;
    }

    /**
     * Never returns null: an absent field reads as Extended's shared default instance, so
     * hasExtended is the only way to tell absent from empty.
     */
    public Extended getExtended() {
      return extended_ == null ? Extended.getDefaultInstance() : extended_;
    }

    public ExtendedOrBuilder getExtendedOrBuilder() {
      return getExtended();
    }

    /**
     * No field in this message is required, so the first call stores 1 and every call returns
     * true. The 0 branch is never taken here.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending field number order and leaves out false values, as proto3 does. A
     * message with all fields false and no nested message therefore writes only its unknown
     * fields, or nothing.
     */
    public void writeTo(CodedOutputStream output)
      throws IOException {
      if (copyToCb_ != false) {
        output.writeBool(1, copyToCb_);
      }
      if (slidingTables_ != false) {
        output.writeBool(2, slidingTables_);
      }
      if (textWPseudo_ != false) {
        output.writeBool(3, textWPseudo_);
      }
      if (oldWordWarn_ != false) {
        output.writeBool(4, oldWordWarn_);
      }
      if (copyTextWIns_ != false) {
        output.writeBool(5, copyTextWIns_);
      }
      if (addTitleToCt_ != false) {
        output.writeBool(6, addTitleToCt_);
      }
      // Written whenever the reference is set, even if every nested field is false. In that case
      // the output is tag 58 followed by length 0.
      if (extended_ != null) {
        output.writeMessage(7, getExtended());
      }
      // Unknown fields from parsing are appended after the known ones, which keeps them when a
      // message is passed through unchanged.
      unknownFields.writeTo(output);
    }

    /**
     * Mirrors writeTo byte for byte and caches the result in memoizedSize, where -1 means not
     * computed. For example, with copyToCb_ and oldWordWarn_ true, each adds one tag byte and one
     * value byte, giving 4.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (copyToCb_ != false) {
        size += CodedOutputStream
          .computeBoolSize(1, copyToCb_);
      }
      if (slidingTables_ != false) {
        size += CodedOutputStream
          .computeBoolSize(2, slidingTables_);
      }
      if (textWPseudo_ != false) {
        size += CodedOutputStream
          .computeBoolSize(3, textWPseudo_);
      }
      if (oldWordWarn_ != false) {
        size += CodedOutputStream
          .computeBoolSize(4, oldWordWarn_);
      }
      if (copyTextWIns_ != false) {
        size += CodedOutputStream
          .computeBoolSize(5, copyTextWIns_);
      }
      if (addTitleToCt_ != false) {
        size += CodedOutputStream
          .computeBoolSize(6, addTitleToCt_);
      }
      if (extended_ != null) {
        // The message size counts the tag, the length varint and the nested body. A nested message
        // with only desktop true adds 1 + 1 + 2 = 4 bytes, so the example above would reach 8.
        size += CodedOutputStream
          .computeMessageSize(7, getExtended());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares field by field, including presence of the nested message and unknown fields, so two
     * messages that differ only in unknown fields are not equal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof SettingsExport)) {
        // For other types, the library's generic comparison decides, based on descriptors and
        // field values.
        return super.equals(obj);
      }
      SettingsExport other = (SettingsExport) obj;

      boolean result = true;
      result = result && (getCopyToCb()
        == other.getCopyToCb());
      result = result && (getSlidingTables()
        == other.getSlidingTables());
      result = result && (getTextWPseudo()
        == other.getTextWPseudo());
      result = result && (getOldWordWarn()
        == other.getOldWordWarn());
      result = result && (getCopyTextWIns()
        == other.getCopyTextWIns());
      result = result && (getAddTitleToCt()
        == other.getAddTitleToCt());
      // Presence is compared before content. An unset nested message and one set to the default
      // instance give different results here, although getExtended returns equal values for both.
      result = result && (hasExtended() == other.hasExtended());
      if (hasExtended()) {
        result = result && getExtended()
          .equals(other.getExtended());
      }
      // Unknown fields also count: a parsed message with an extra unknown field does not equal one
      // built with the same known values.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not yet computed. A hash that happens to come out
     * as 0 is therefore recomputed on every call, but gives the same value.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes in the descriptor, then each field number and value with fixed multipliers, so equal
      // messages, as defined by equals, get equal hashes.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + COPY_TO_CB_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getCopyToCb());
      hash = (37 * hash) + SLIDING_TABLES_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getSlidingTables());
      hash = (37 * hash) + TEXT_W_PSEUDO_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getTextWPseudo());
      hash = (37 * hash) + OLD_WORD_WARN_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getOldWordWarn());
      hash = (37 * hash) + COPY_TEXT_W_INS_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getCopyTextWIns());
      hash = (37 * hash) + ADD_TITLE_TO_CT_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getAddTitleToCt());
      // Skipped when absent, in line with equals, which treats an absent and a present nested
      // message as different.
      if (hasExtended()) {
        hash = (37 * hash) + EXTENDED_FIELD_NUMBER;
        hash = (53 * hash) + getExtended().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Called by the library when it needs a builder of the same type, for example to merge in a
     * parsed value.
     */
    public SettingsExport.Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * A builder created with a parent reports its changes upward through onChanged, which nested
     * field builders rely on.
     */
    protected SettingsExport.Builder newBuilderForType(
      BuilderParent parent) {
      SettingsExport.Builder builder = new SettingsExport.Builder(parent);
      return builder;
    }

    public SettingsExport getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The default instance needs no merge because a new builder already holds the defaults.
     */
    public SettingsExport.Builder toBuilder() {
      return this == DEFAULT_INSTANCE
        ? new SettingsExport.Builder() : new SettingsExport.Builder().mergeFrom(this);
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public Parser<SettingsExport> getParserForType() {
      return PARSER;
    }

    /**
     * Protobuf type <code>Statistics.Generated.SettingsExport</code>
     */
    public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      SettingsExportOrBuilder {

      /**
       * Mutable counterparts of the message fields. buildPartial copies them into a new message,
       * so later changes to the builder do not affect messages already built.
       */
      private boolean copyToCb_;
      private boolean slidingTables_;
      private boolean textWPseudo_;
      private boolean oldWordWarn_;
      private boolean copyTextWIns_;
      private boolean addTitleToCt_;
      /**
       * At most one of extended_ and extendedBuilder_ holds the nested value. Once the field
       * builder exists, extended_ is set to null and every read goes through the field builder.
       */
      private Extended extended_ = null;
      private com.google.protobuf.SingleFieldBuilderV3<
        Extended, Extended.Builder, ExtendedOrBuilder> extendedBuilder_;

      public static final Descriptors.Descriptor
      getDescriptor() {
        return SettingsExportOuterClass.internal_static_Statistics_Generated_SettingsExport_descriptor;
      }

      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return SettingsExportOuterClass.internal_static_Statistics_Generated_SettingsExport_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            SettingsExport.class, SettingsExport.Builder.class);
      }

      // Construct using SettingsExport.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
        BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (alwaysUseFieldBuilders) {
        }
      }

      /**
       * Resets all fields to proto3 defaults and drops any nested field builder, so the next
       * access starts again from a plain null reference.
       */
      public Builder clear() {
        super.clear();
        copyToCb_ = false;

        slidingTables_ = false;

        textWPseudo_ = false;

        oldWordWarn_ = false;

        copyTextWIns_ = false;

        addTitleToCt_ = false;

        if (extendedBuilder_ == null) {
          extended_ = null;
        } else {
          extended_ = null;
          extendedBuilder_ = null;
        }
        return this;
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return SettingsExportOuterClass.internal_static_Statistics_Generated_SettingsExport_descriptor;
      }

      public SettingsExport getDefaultInstanceForType() {
        return SettingsExport.getDefaultInstance();
      }

      /**
       * Same as buildPartial followed by the required-field check, which cannot fail here because
       * isInitialized always returns true.
       */
      public SettingsExport build() {
        SettingsExport result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every field into a fresh message. When a nested field builder exists, its current
       * state is built; otherwise the stored reference, possibly null, is shared.
       */
      public SettingsExport buildPartial() {
        SettingsExport result = new SettingsExport(this);
        result.copyToCb_ = copyToCb_;
        result.slidingTables_ = slidingTables_;
        result.textWPseudo_ = textWPseudo_;
        result.oldWordWarn_ = oldWordWarn_;
        result.copyTextWIns_ = copyTextWIns_;
        result.addTitleToCt_ = addTitleToCt_;
        if (extendedBuilder_ == null) {
          result.extended_ = extended_;
        } else {
          result.extended_ = extendedBuilder_.build();
        }
        // Marks the builder as built, so a later change notifies the parent again.
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }

      /**
       * The reflective setters delegate to the superclass, which uses the accessor table; the cast
       * only narrows the return type so calls can be chained.
       */
      public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
        return (Builder) super.setField(field, value);
      }

      public Builder clearField(
        Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }

      public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }

      public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }

      /**
       * Uses the typed merge when the types match; otherwise the library merges by descriptor,
       * field by field.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof SettingsExport) {
          return mergeFrom((SettingsExport) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only true booleans, so a merge can set a flag but never clear one. For example,
       * merging a message with copyToCb false into a builder holding true leaves true.
       */
      public Builder mergeFrom(SettingsExport other) {
        // Merging the shared default changes nothing, so it returns early without marking the
        // builder changed.
        if (other == SettingsExport.getDefaultInstance()) return this;
        if (other.getCopyToCb() != false) {
          setCopyToCb(other.getCopyToCb());
        }
        if (other.getSlidingTables() != false) {
          setSlidingTables(other.getSlidingTables());
        }
        if (other.getTextWPseudo() != false) {
          setTextWPseudo(other.getTextWPseudo());
        }
        if (other.getOldWordWarn() != false) {
          setOldWordWarn(other.getOldWordWarn());
        }
        if (other.getCopyTextWIns() != false) {
          setCopyTextWIns(other.getCopyTextWIns());
        }
        if (other.getAddTitleToCt() != false) {
          setAddTitleToCt(other.getAddTitleToCt());
        }
        // The nested message is merged field by field, not replaced, following the same rule of
        // copying only true values.
        if (other.hasExtended()) {
          mergeExtended(other.getExtended());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message and merges it in. If parsing fails, the finally block still merges
       * the partial message before the exception leaves, so fields read before the error stay in
       * the builder.
       */
      public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        SettingsExport parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keeps the partly parsed message from the exception for the merge in the finally block.
          // unwrapIOException then rethrows the original I/O failure if one was wrapped.
          parsedMessage = (SettingsExport) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public boolean getCopyToCb() {
        return copyToCb_;
      }

      /**
       * Each setter calls onChanged so that a parent builder, if any, sees the change and its
       * cached message is dropped.
       */
      public Builder setCopyToCb(boolean value) {

        copyToCb_ = value;
        onChanged();
        return this;
      }

      /**
       * Sets the field back to false, which is also the value a message gets when the field is
       * missing from the wire.
       */
      public Builder clearCopyToCb() {

        copyToCb_ = false;
        onChanged();
        return this;
      }

      public boolean getSlidingTables() {
        return slidingTables_;
      }

      public Builder setSlidingTables(boolean value) {

        slidingTables_ = value;
        onChanged();
        return this;
      }

      public Builder clearSlidingTables() {

        slidingTables_ = false;
        onChanged();
        return this;
      }

      public boolean getTextWPseudo() {
        return textWPseudo_;
      }

      public Builder setTextWPseudo(boolean value) {

        textWPseudo_ = value;
        onChanged();
        return this;
      }

      public Builder clearTextWPseudo() {

        textWPseudo_ = false;
        onChanged();
        return this;
      }

      public boolean getOldWordWarn() {
        return oldWordWarn_;
      }

      public Builder setOldWordWarn(boolean value) {

        oldWordWarn_ = value;
        onChanged();
        return this;
      }

      public Builder clearOldWordWarn() {

        oldWordWarn_ = false;
        onChanged();
        return this;
      }

      public boolean getCopyTextWIns() {
        return copyTextWIns_;
      }

      public Builder setCopyTextWIns(boolean value) {

        copyTextWIns_ = value;
        onChanged();
        return this;
      }

      public Builder clearCopyTextWIns() {

        copyTextWIns_ = false;
        onChanged();
        return this;
      }

      public boolean getAddTitleToCt() {
        return addTitleToCt_;
      }

      public Builder setAddTitleToCt(boolean value) {

        addTitleToCt_ = value;
        onChanged();
        return this;
      }

      public Builder clearAddTitleToCt() {

        addTitleToCt_ = false;
        onChanged();
        return this;
      }

      /**
       * Present if either storage mode holds a value. After getExtendedBuilder has been called
       * this stays true, even if the nested builder was never changed.
       */
      public boolean hasExtended() {
        return extendedBuilder_ != null || extended_ != null;
      }

      /**
       * Reads from whichever storage mode is active. In field-builder mode the field builder
       * returns the nested builder's current state as a message.
       */
      public Extended getExtended() {
        if (extendedBuilder_ == null) {
          return extended_ == null ? Extended.getDefaultInstance() : extended_;
        } else {
          return extendedBuilder_.getMessage();
        }
      }

      /**
       * Null is rejected in plain mode. In field-builder mode the value replaces the field
       * builder's message.
       */
      public Builder setExtended(Extended value) {
        if (extendedBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          extended_ = value;
          onChanged();
        } else {
          extendedBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * Builds the given builder immediately. Later changes to that builder are not seen here.
       */
      public Builder setExtended(
        Extended.Builder builderForValue) {
        if (extendedBuilder_ == null) {
          extended_ = builderForValue.build();
          onChanged();
        } else {
          extendedBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      /**
       * With a current value, a copy of it has the argument merged in; without one, the argument
       * is adopted as is. For example, existing desktop true merged with universal true gives both
       * true.
       */
      public Builder mergeExtended(Extended value) {
        if (extendedBuilder_ == null) {
          if (extended_ != null) {
            extended_ =
              Extended.newBuilder(extended_).mergeFrom(value).buildPartial();
          } else {
            extended_ = value;
          }
          onChanged();
        } else {
          extendedBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Removes the nested message in either mode. In field-builder mode the field builder itself
       * is dropped, so a later getExtendedBuilder creates a new one.
       */
      public Builder clearExtended() {
        if (extendedBuilder_ == null) {
          extended_ = null;
          onChanged();
        } else {
          extended_ = null;
          extendedBuilder_ = null;
        }

        return this;
      }

      /**
       * Switches to field-builder mode and returns a nested builder whose edits appear in this
       * builder's later builds. Calling it marks the field as present.
       */
      public Extended.Builder getExtendedBuilder() {

        onChanged();
        return getExtendedFieldBuilder().getBuilder();
      }

      public ExtendedOrBuilder getExtendedOrBuilder() {
        if (extendedBuilder_ != null) {
          return extendedBuilder_.getMessageOrBuilder();
        } else {
          return extended_ == null ?
            Extended.getDefaultInstance() : extended_;
        }
      }

      /**
       * Creates the field builder on first use, seeded with the current value or the default
       * instance. The parent link passes nested changes upward.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
        Extended, Extended.Builder, ExtendedOrBuilder>
      getExtendedFieldBuilder() {
        if (extendedBuilder_ == null) {
          extendedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Extended, Extended.Builder, ExtendedOrBuilder>(
            getExtended(),
            getParentForChildren(),
            isClean());
          // Cleared so that the field builder is the only holder of the nested value from here on.
          extended_ = null;
        }
        return extendedBuilder_;
      }

      /**
       * Uses the proto3 variant of the library's setter, as message types written for proto3 do.
       */
      public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
        return super.setUnknownFieldsProto3(unknownFields);
      }

      public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


    }

    /**
     * Nested message with three boolean fields. It follows the same parse, write, equality and
     * builder rules as the outer message, but has no submessages of its own.
     */
    public static final class Extended extends
      GeneratedMessageV3 implements
      ExtendedOrBuilder {

      public static final int DESKTOP_FIELD_NUMBER = 1;
      public static final int UNIVERSAL_FIELD_NUMBER = 2;
      public static final int SHOW_WINDOW_TYPE_REF_FIELD_NUMBER = 3;
      private static final long serialVersionUID = 0L;
      /**
       * Shared all-false instance that the outer message's getExtended returns when no nested
       * value is set.
       */
      private static final Extended DEFAULT_INSTANCE = new Extended();
      private static final Parser<Extended>
        PARSER = new AbstractParser<Extended>() {
        public Extended parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          return new Extended(input, extensionRegistry);
        }
      };
      private boolean desktop_;
      private boolean universal_;
      private boolean showWindowTypeRef_;
      private byte memoizedIsInitialized = -1;

      // Use Extended.newBuilder() to construct.
      private Extended(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private Extended() {
        desktop_ = false;
        universal_ = false;
        showWindowTypeRef_ = false;
      }

      /**
       * Decodes fields 1 to 3 until tag 0 or a tag the library will not skip. Inside the outer
       * message, the input's length limit makes readTag return 0 at the end of the submessage.
       */
      private Extended(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0. A field repeated in the
              // input keeps its last value.
              case 8: {

                desktop_ = input.readBool();
                break;
              }
              case 16: {

                universal_ = input.readBool();
                break;
              }
              case 24: {

                showWindowTypeRef_ = input.readBool();
                break;
              }
              // Unknown tags are kept for reserialization. A false return from the library ends
              // the loop as tag 0 would.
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
          // Attaches the partial message so that callers can keep the fields read so far.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
        } finally {
          // Runs on every exit, so an unfinished message still has a built unknown-field set.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return SettingsExportOuterClass.internal_static_Statistics_Generated_SettingsExport_Extended_descriptor;
      }

      /**
       * Each overload delegates to PARSER, with the same error behaviour as the outer message's
       * parseFrom methods.
       */
      public static Extended parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static Extended parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Extended parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static Extended parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Extended parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static Extended parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Extended parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      }

      public static Extended parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix before the message body. If the stream is already at its end,
       * the result is null.
       */
      public static Extended parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
      }

      public static Extended parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static Extended parseFrom(
        CodedInputStream input)
        throws IOException {
        return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      }

      public static Extended parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * An empty builder, since toBuilder on the default instance skips the merge.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(Extended prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static Extended getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Extended> parser() {
        return PARSER;
      }

      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return SettingsExportOuterClass.internal_static_Statistics_Generated_SettingsExport_Extended_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            Extended.class, Builder.class);
      }

      public boolean getDesktop() {
        return desktop_;
      }

      public boolean getUniversal() {
        return universal_;
      }

      public boolean getShowWindowTypeRef() {
        return showWindowTypeRef_;
      }

      /**
       * No field is required, so this always caches and returns true.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes only true fields, in field-number order, then the unknown fields. An all-false
       * message with no unknown fields writes zero bytes.
       */
      public void writeTo(CodedOutputStream output)
        throws IOException {
        if (desktop_ != false) {
          output.writeBool(1, desktop_);
        }
        if (universal_ != false) {
          output.writeBool(2, universal_);
        }
        if (showWindowTypeRef_ != false) {
          output.writeBool(3, showWindowTypeRef_);
        }
        unknownFields.writeTo(output);
      }

      /**
       * Each true field costs 2 bytes, one for the tag and one for the value. All three true gives
       * 6, and all false gives 0 plus unknown fields.
       */
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (desktop_ != false) {
          size += CodedOutputStream
            .computeBoolSize(1, desktop_);
        }
        if (universal_ != false) {
          size += CodedOutputStream
            .computeBoolSize(2, universal_);
        }
        if (showWindowTypeRef_ != false) {
          size += CodedOutputStream
            .computeBoolSize(3, showWindowTypeRef_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Compares the three booleans and the unknown fields. Other types go to the library's
       * generic comparison.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof Extended)) {
          return super.equals(obj);
        }
        Extended other = (Extended) obj;

        boolean result = true;
        result = result && (getDesktop()
          == other.getDesktop());
        result = result && (getUniversal()
          == other.getUniversal());
        result = result && (getShowWindowTypeRef()
          == other.getShowWindowTypeRef());
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }

      /**
       * Uses the same mixing scheme as the outer message. A result of 0 is recomputed on each call
       * because 0 marks an empty cache.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + DESKTOP_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getDesktop());
        hash = (37 * hash) + UNIVERSAL_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getUniversal());
        hash = (37 * hash) + SHOW_WINDOW_TYPE_REF_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getShowWindowTypeRef());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      public Builder newBuilderForType() {
        return newBuilder();
      }

      protected Builder newBuilderForType(
        BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      public Extended getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Returns an empty builder for the default instance; otherwise a builder filled from this
       * message.
       */
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
      }

      public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }


      public Parser<Extended> getParserForType() {
        return PARSER;
      }

      /**
       * Mutable builder for the nested message. The outer builder's field builder drives it when
       * edits go through getExtendedBuilder.
       */
      public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ExtendedOrBuilder {

        /**
         * Copied into each message by buildPartial, so messages already built are unaffected by
         * later setter calls.
         */
        private boolean desktop_;
        private boolean universal_;
        private boolean showWindowTypeRef_;

        public static final Descriptors.Descriptor
        getDescriptor() {
          return SettingsExportOuterClass.internal_static_Statistics_Generated_SettingsExport_Extended_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
          return SettingsExportOuterClass.internal_static_Statistics_Generated_SettingsExport_Extended_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
              Extended.class, Extended.Builder.class);
        }

        // Construct using Extended.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
          BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
          if (alwaysUseFieldBuilders) {
          }
        }

        /**
         * Resets all three fields to false. The superclass clear handles unknown fields.
         */
        public Builder clear() {
          super.clear();
          desktop_ = false;

          universal_ = false;

          showWindowTypeRef_ = false;

          return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
          return SettingsExportOuterClass.internal_static_Statistics_Generated_SettingsExport_Extended_descriptor;
        }

        public Extended getDefaultInstanceForType() {
          return Extended.getDefaultInstance();
        }

        /**
         * The required-field check cannot fail here because isInitialized always returns true.
         */
        public Extended build() {
          Extended result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * onBuilt marks the builder as built, so the next change notifies a parent again.
         */
        public Extended buildPartial() {
          Extended result = new Extended(this);
          result.desktop_ = desktop_;
          result.universal_ = universal_;
          result.showWindowTypeRef_ = showWindowTypeRef_;
          onBuilt();
          return result;
        }

        public Builder clone() {
          return (Builder) super.clone();
        }

        public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
          return (Builder) super.setField(field, value);
        }

        public Builder clearField(
          Descriptors.FieldDescriptor field) {
          return (Builder) super.clearField(field);
        }

        public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
          return (Builder) super.clearOneof(oneof);
        }

        public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
          return (Builder) super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
          return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * Uses the typed merge for the same type and the descriptor-based merge otherwise.
         */
        public Builder mergeFrom(Message other) {
          if (other instanceof Extended) {
            return mergeFrom((Extended) other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Copies only true values, so merging never clears a flag. For example, a builder with
         * desktop true merged with a message holding only universal true ends with both true.
         */
        public Builder mergeFrom(Extended other) {
          if (other == Extended.getDefaultInstance()) return this;
          if (other.getDesktop() != false) {
            setDesktop(other.getDesktop());
          }
          if (other.getUniversal() != false) {
            setUniversal(other.getUniversal());
          }
          if (other.getShowWindowTypeRef() != false) {
            setShowWindowTypeRef(other.getShowWindowTypeRef());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        /**
         * On a parse failure, the partial message is merged before the exception leaves, so fields
         * read before the error are kept.
         */
        public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
          Extended parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Extended) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        public boolean getDesktop() {
          return desktop_;
        }

        /**
         * onChanged also tells a parent field builder that the nested value has changed.
         */
        public Builder setDesktop(boolean value) {

          desktop_ = value;
          onChanged();
          return this;
        }

        public Builder clearDesktop() {

          desktop_ = false;
          onChanged();
          return this;
        }

        public boolean getUniversal() {
          return universal_;
        }

        public Builder setUniversal(boolean value) {

          universal_ = value;
          onChanged();
          return this;
        }

        public Builder clearUniversal() {

          universal_ = false;
          onChanged();
          return this;
        }

        public boolean getShowWindowTypeRef() {
          return showWindowTypeRef_;
        }

        public Builder setShowWindowTypeRef(boolean value) {

          showWindowTypeRef_ = value;
          onChanged();
          return this;
        }

        public Builder clearShowWindowTypeRef() {

          showWindowTypeRef_ = false;
          onChanged();
          return this;
        }

        /**
         * Uses the proto3 variant of the library's setter for unknown fields.
         */
        public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
          return super.setUnknownFieldsProto3(unknownFields);
        }

        public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }


      }


    }

    /**
     * Read-only view shared by the nested message and its builder, returned by the outer
     * getExtendedOrBuilder in either storage mode.
     */
    public interface ExtendedOrBuilder extends
      MessageOrBuilder {

      boolean getDesktop();

      boolean getUniversal();

      boolean getShowWindowTypeRef();
    }
  }
}
