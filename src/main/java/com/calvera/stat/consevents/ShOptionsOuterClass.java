/*
 * Defines an immutable message of six boolean flags, numbered 1 to 6, together with a mutable
 * Builder and the code that reads and writes it in the protobuf binary format. Parsing goes
 * through PARSER, which calls the private stream constructor; building goes through
 * Builder.buildPartial, which copies the builder's flags into a new message. The outer class's
 * static block must run before either class is used, because it builds the file descriptor from
 * which the message descriptor and the reflective field accessor table are taken. Flags that are
 * false count as absent: they are skipped when writing, sizing and merging.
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

public final class ShOptionsOuterClass {
  /**
   * Set only inside the assigner callback in the static block, so it stays null until that block
   * has run.
   */
  private static Descriptors.FileDescriptor descriptor;

  private ShOptionsOuterClass() {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Forwards to the lite overload, whose body is empty, so calling either overload leaves the
   * registry unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by the message and its Builder, so callers can read the six flags from
   * either without knowing which one they hold.
   */
  public interface ShOptionsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Statistics.Generated.ShOptions)
      MessageOrBuilder {

    /**
     * @return The showTags.
     */
    boolean getShowTags();

    /**
     * @return The infoCollapsed.
     */
    boolean getInfoCollapsed();

    /**
     * @return The dynTableFont.
     */
    boolean getDynTableFont();

    /**
     * @return The contentsExpanded.
     */
    boolean getContentsExpanded();

    /**
     * @return The cardFields.
     */
    boolean getCardFields();

    /**
     * @return The noConvNames.
     */
    boolean getNoConvNames();
  }

  /**
   * Protobuf type {@code Statistics.Generated.ShOptions}
   */
  public static final class ShOptions extends GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Statistics.Generated.ShOptions)
      ShOptionsOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Field numbers used on the wire and in hashCode; renumbering one would make earlier
     * serialized data decode into a different flag.
     */
    public static final int SHOW_TAGS_FIELD_NUMBER = 1;
    public static final int INFO_COLLAPSED_FIELD_NUMBER = 2;
    public static final int DYN_TABLE_FONT_FIELD_NUMBER = 3;
    public static final int CONTENTS_EXPANDED_FIELD_NUMBER = 4;
    public static final int CARD_FIELDS_FIELD_NUMBER = 5;
    public static final int NO_CONV_NAMES_FIELD_NUMBER = 6;
    /**
     * Has all six flags false and no unknown fields; mergeFrom(ShOptions) and toBuilder compare
     * against it by identity to skip work.
     */
    private static final ShOptions DEFAULT_INSTANCE = new ShOptions();
    /**
     * Every parseFrom overload and Builder.mergeFrom(CodedInputStream) goes through this parser,
     * which builds a new message directly from the stream via the private parsing constructor.
     */
    private static final Parser<ShOptions> PARSER =
        new AbstractParser<ShOptions>() {
          @Override
          public ShOptions parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ShOptions(input, extensionRegistry);
          }
        };

    /**
     * Called only from Builder.buildPartial, which assigns the flag fields after this returns.
     */
    private ShOptions(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    public static ShOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static Parser<ShOptions> parser() {
      return PARSER;
    }
    public static final Descriptors.Descriptor getDescriptor() {
      return internal_static_Statistics_Generated_ShOptions_descriptor;
    }
    public static ShOptions.Builder newBuilder() {
      // Because toBuilder on the default instance skips the merge, this returns a builder with
      // every flag false.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static ShOptions.Builder newBuilder(ShOptions prototype) {
      // Merges the prototype's true flags and unknown fields into an empty builder, so the builder
      // starts out matching the prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public static ShOptions parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ShOptions parseFrom(ByteBuffer data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ShOptions parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ShOptions parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ShOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ShOptions parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The InputStream and CodedInputStream variants report read failures as IOException, while the
     * byte array, ByteString and ByteBuffer variants throw InvalidProtocolBufferException.
     */
    public static ShOptions parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ShOptions parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ShOptions parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ShOptions parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes, so several messages written one
     * after another can be read back from one stream.
     */
    public static ShOptions parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static ShOptions parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Mutable holder of the six flags; each setter and clear method calls onChanged so a parent
     * builder holding this one learns of the edit.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<ShOptions.Builder>
        implements
        // @@protoc_insertion_point(builder_implements:Statistics.Generated.ShOptions)
        ShOptionsOrBuilder {
      private boolean showTags_;

      private boolean infoCollapsed_;

      private boolean dynTableFont_;

      private boolean contentsExpanded_;

      private boolean cardFields_;

      private boolean noConvNames_;

      public static final Descriptors.Descriptor getDescriptor() {
        return internal_static_Statistics_Generated_ShOptions_descriptor;
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table to these classes on first use, which lets reflective getField
        // and setField reach setShowTags and the others through the names listed in the static
        // block.
        return internal_static_Statistics_Generated_ShOptions_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ShOptions.class, ShOptions.Builder.class);
      }

      /**
       * Resets the base state, including unknown fields, and then every flag to false, matching a
       * freshly created builder.
       */
      @Override
      public ShOptions.Builder clear() {
        super.clear();
        showTags_ = false;

        infoCollapsed_ = false;

        dynTableFont_ = false;

        contentsExpanded_ = false;

        cardFields_ = false;

        noConvNames_ = false;

        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_Statistics_Generated_ShOptions_descriptor;
      }

      @Override
      public ShOptions getDefaultInstanceForType() {
        return ShOptions.getDefaultInstance();
      }

      @Override
      public ShOptions build() {
        // This builder's isInitialized returns true, so the check never throws here and build
        // gives the same result as buildPartial.
        ShOptions result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ShOptions buildPartial() {
        // The message receives copies of the flag values, so later setter calls on this builder do
        // not change a message already returned.
        ShOptions result = new ShOptions(this);
        result.showTags_ = showTags_;
        result.infoCollapsed_ = infoCollapsed_;
        result.dynTableFont_ = dynTableFont_;
        result.contentsExpanded_ = contentsExpanded_;
        result.cardFields_ = cardFields_;
        result.noConvNames_ = noConvNames_;
        onBuilt();
        return result;
      }

      @Override
      public ShOptions.Builder clone() {
        return super.clone();
      }

      @Override
      public ShOptions.Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public ShOptions.Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public ShOptions.Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public ShOptions.Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public ShOptions.Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public ShOptions.Builder mergeFrom(Message other) {
        // A ShOptions takes the typed path below; any other Message goes through the base class's
        // reflective merge.
        if (other instanceof ShOptions) {
          return mergeFrom((ShOptions) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public ShOptions.Builder mergeFrom(ShOptions other) {
        // Merging the default instance would change nothing, so it returns at once.
        if (other == ShOptions.getDefaultInstance()) return this;
        // Only true values are copied, so a false in other never clears a flag. Example: builder
        // showTags true, other false, the builder keeps true; builder false, other true, the
        // builder becomes true.
        if (other.getShowTags() != false) {
          setShowTags(other.getShowTags());
        }
        if (other.getInfoCollapsed() != false) {
          setInfoCollapsed(other.getInfoCollapsed());
        }
        if (other.getDynTableFont() != false) {
          setDynTableFont(other.getDynTableFont());
        }
        if (other.getContentsExpanded() != false) {
          setContentsExpanded(other.getContentsExpanded());
        }
        if (other.getCardFields() != false) {
          setCardFields(other.getCardFields());
        }
        if (other.getNoConvNames() != false) {
          setNoConvNames(other.getNoConvNames());
        }
        // Fields this code does not recognise are carried over from other as well, so they survive
        // the merge.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public ShOptions.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ShOptions parsedMessage = null;
        try {
          // Parses a complete message first and then merges it in the finally block, instead of
          // writing into this builder while reading.
          parsedMessage = (ShOptions) PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partly read message is taken from the exception so that the finally block still
          // merges the fields read before the error; the exception is then rethrown, unwrapped to
          // its IOException cause when it has one.
          parsedMessage = (ShOptions) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public boolean getShowTags() {
        return showTags_;
      }

      /**
       * Stores the value as given, so unlike mergeFrom a false here does clear a flag that was
       * true.
       */
      public ShOptions.Builder setShowTags(boolean value) {
        
        showTags_ = value;
        onChanged();
        return this;
      }

      public ShOptions.Builder clearShowTags() {
        
        showTags_ = false;
        onChanged();
        return this;
      }

      @Override
      public boolean getInfoCollapsed() {
        return infoCollapsed_;
      }

      public ShOptions.Builder setInfoCollapsed(boolean value) {
        
        infoCollapsed_ = value;
        onChanged();
        return this;
      }

      public ShOptions.Builder clearInfoCollapsed() {
        
        infoCollapsed_ = false;
        onChanged();
        return this;
      }

      @Override
      public boolean getDynTableFont() {
        return dynTableFont_;
      }

      public ShOptions.Builder setDynTableFont(boolean value) {
        
        dynTableFont_ = value;
        onChanged();
        return this;
      }

      public ShOptions.Builder clearDynTableFont() {
        
        dynTableFont_ = false;
        onChanged();
        return this;
      }

      @Override
      public boolean getContentsExpanded() {
        return contentsExpanded_;
      }

      public ShOptions.Builder setContentsExpanded(boolean value) {
        
        contentsExpanded_ = value;
        onChanged();
        return this;
      }

      public ShOptions.Builder clearContentsExpanded() {
        
        contentsExpanded_ = false;
        onChanged();
        return this;
      }

      @Override
      public boolean getCardFields() {
        return cardFields_;
      }

      public ShOptions.Builder setCardFields(boolean value) {
        
        cardFields_ = value;
        onChanged();
        return this;
      }

      public ShOptions.Builder clearCardFields() {
        
        cardFields_ = false;
        onChanged();
        return this;
      }

      @Override
      public boolean getNoConvNames() {
        return noConvNames_;
      }

      public ShOptions.Builder setNoConvNames(boolean value) {
        
        noConvNames_ = value;
        onChanged();
        return this;
      }

      public ShOptions.Builder clearNoConvNames() {
        
        noConvNames_ = false;
        onChanged();
        return this;
      }

      @Override
      public final ShOptions.Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Uses the proto3 variant of the base setter for unknown fields.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final ShOptions.Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Starts every flag at false; used for DEFAULT_INSTANCE and as the first step of the parsing
     * constructor.
     */
    private ShOptions() {
      showTags_ = false;
      infoCollapsed_ = false;
      dynTableFont_ = false;
      contentsExpanded_ = false;
      cardFields_ = false;
      noConvNames_ = false;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownFieldProto3 returns false,
     * setting each known flag as its tag appears.
     */
    private ShOptions(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected with NullPointerException before any byte is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, ORed with the wire type; booleans use
          // wire type 0, so field 1 gives 8, field 3 gives 24 and field 6 gives 48. If a field
          // appears twice, the later value overwrites the earlier one.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {

              showTags_ = input.readBool();
              break;
            }
            case 16: {

              infoCollapsed_ = input.readBool();
              break;
            }
            case 24: {

              dynTableFont_ = input.readBool();
              break;
            }
            case 32: {

              contentsExpanded_ = input.readBool();
              break;
            }
            case 40: {

              cardFields_ = input.readBool();
              break;
            }
            case 48: {

              noConvNames_ = input.readBool();
              break;
            }
            // Any other tag, including a known field number with a different wire type (field 1
            // length-delimited is tag 10), is kept in unknownFields rather than dropped.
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
        // Attaches this partly filled message so callers such as Builder.mergeFrom can recover the
        // fields read so far.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other read failures are wrapped so the parser reports a single exception type, still
        // carrying the unfinished message.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even an unfinished message carries the unknown fields
        // read before the error.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_Statistics_Generated_ShOptions_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ShOptions.class, ShOptions.Builder.class);
    }

    private boolean showTags_;
    /**
     * @return The showTags.
     */
    @Override
    public boolean getShowTags() {
      return showTags_;
    }

    private boolean infoCollapsed_;
    /**
     * @return The infoCollapsed.
     */
    @Override
    public boolean getInfoCollapsed() {
      return infoCollapsed_;
    }

    private boolean dynTableFont_;
    /**
     * @return The dynTableFont.
     */
    @Override
    public boolean getDynTableFont() {
      return dynTableFont_;
    }

    private boolean contentsExpanded_;
    /**
     * @return The contentsExpanded.
     */
    @Override
    public boolean getContentsExpanded() {
      return contentsExpanded_;
    }

    private boolean cardFields_;
    /**
     * @return The cardFields.
     */
    @Override
    public boolean getCardFields() {
      return cardFields_;
    }

    private boolean noConvNames_;
    /**
     * @return The noConvNames.
     */
    @Override
    public boolean getNoConvNames() {
      return noConvNames_;
    }

    /**
     * -1 means not yet computed and 1 means initialized; the method below only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // The message has no required fields, so the first call caches 1 and every call returns
      // true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes only true flags, in field-number order, followed by the unknown fields; a message
      // with all flags false and no unknown fields writes zero bytes.
      if (showTags_ != false) {
        output.writeBool(1, showTags_);
      }
      if (infoCollapsed_ != false) {
        output.writeBool(2, infoCollapsed_);
      }
      if (dynTableFont_ != false) {
        output.writeBool(3, dynTableFont_);
      }
      if (contentsExpanded_ != false) {
        output.writeBool(4, contentsExpanded_);
      }
      if (cardFields_ != false) {
        output.writeBool(5, cardFields_);
      }
      if (noConvNames_ != false) {
        output.writeBool(6, noConvNames_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed; the cached size stays valid because a message's fields are
      // assigned only while it is being constructed.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Each true flag costs one tag byte and one value byte; with showTags and cardFields true
      // and no unknown fields the size is 4.
      if (showTags_ != false) {
        size += CodedOutputStream
          .computeBoolSize(1, showTags_);
      }
      if (infoCollapsed_ != false) {
        size += CodedOutputStream
          .computeBoolSize(2, infoCollapsed_);
      }
      if (dynTableFont_ != false) {
        size += CodedOutputStream
          .computeBoolSize(3, dynTableFont_);
      }
      if (contentsExpanded_ != false) {
        size += CodedOutputStream
          .computeBoolSize(4, contentsExpanded_);
      }
      if (cardFields_ != false) {
        size += CodedOutputStream
          .computeBoolSize(5, cardFields_);
      }
      if (noConvNames_ != false) {
        size += CodedOutputStream
          .computeBoolSize(6, noConvNames_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Another ShOptions is equal only if all six flags and the unknown fields match; objects of
      // any other type fall back to the base class's equals.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ShOptions)) {
        return super.equals(obj);
      }
      ShOptions other = (ShOptions) obj;

      if (getShowTags()
          != other.getShowTags()) return false;
      if (getInfoCollapsed()
          != other.getInfoCollapsed()) return false;
      if (getDynTableFont()
          != other.getDynTableFont()) return false;
      if (getContentsExpanded()
          != other.getContentsExpanded()) return false;
      if (getCardFields()
          != other.getCardFields()) return false;
      if (getNoConvNames()
          != other.getNoConvNames()) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Zero means not yet computed; once computed the hash is cached for later calls.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixes in the descriptor's hash, then each field number followed by its boolean hash, then
      // the unknown fields, so messages equal under equals produce equal hashes.
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + SHOW_TAGS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getShowTags());
      hash = (37 * hash) + INFO_COLLAPSED_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getInfoCollapsed());
      hash = (37 * hash) + DYN_TABLE_FONT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getDynTableFont());
      hash = (37 * hash) + CONTENTS_EXPANDED_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getContentsExpanded());
      hash = (37 * hash) + CARD_FIELDS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getCardFields());
      hash = (37 * hash) + NO_CONV_NAMES_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getNoConvNames());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public ShOptions.Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected ShOptions.Builder newBuilderForType(
        BuilderParent parent) {
      // The parent passed here is notified through onChanged whenever the builder is edited.
      ShOptions.Builder builder = new ShOptions.Builder(parent);
      return builder;
    }

    @Override
    public ShOptions.Builder toBuilder() {
      // The default instance gets a fresh builder directly, since merging it would add nothing;
      // any other message is merged into a new builder.
      return this == DEFAULT_INSTANCE
          ? new ShOptions.Builder() : new ShOptions.Builder().mergeFrom(this);
    }

    @Override
    public ShOptions getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<ShOptions> getParserForType() {
      return PARSER;
    }

  }

  /**
   * Assigned once in the static block and returned by both getDescriptor methods of ShOptions and
   * its Builder.
   */
  private static final Descriptors.Descriptor
    internal_static_Statistics_Generated_ShOptions_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_Statistics_Generated_ShOptions_fieldAccessorTable;
  static {
    // Serialized file descriptor that the library parses to build the descriptors; the field
    // numbers and types the parsing and writing code relies on must match it.
    String[] descriptorData = {
      "\n\017ShOptions.proto\022\024Statistics.Generated\032" +
      "\nbase.proto\032\036google/protobuf/wrappers.pro" +
      "to\"\255\001\n\tShOptions\022\021\n\tshow_tags\030\001 \001(\010\022\026\n\016i" +
      "nfo_collapsed\030\002 \001(\010\022\026\n\016dyn_table_font\030\003" +
      " \001(\010\022\031\n\021contents_expanded\030\004 \001(\010\022\023\n\013card_" +
      "fields\030\005 \001(\010\022\025\n\rno_conv_names\030\006 \001(\010:\026\242\220\033" +
      "\nSH_OPTIONS\260\220\033\001\252\220\033\000B$\n\"com.consultantpl" +
      "us.stat.conseventsb\006proto3"
    };
    // Captures the built root descriptor in the static field; returning null means no extension
    // registry is supplied at build time.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor with the Base and WrappersProto descriptors as its dependencies,
    // which must be available before this one can be resolved.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Base.getDescriptor(),
          WrappersProto.getDescriptor(),
        }, assigner);
    // Must follow the build above, since getDescriptor returns null until the assigner has run;
    // the first message type is the one every accessor and descriptor method here uses.
    internal_static_Statistics_Generated_ShOptions_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are listed in field-number order and are used to look up the getter and setter methods
    // for reflective access.
    internal_static_Statistics_Generated_ShOptions_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Statistics_Generated_ShOptions_descriptor,
        new String[] { "ShowTags", "InfoCollapsed", "DynTableFont", "ContentsExpanded", "CardFields", "NoConvNames", });
    // Registers the three extensions from Base and then rebuilds the descriptor with them, so
    // option values set through those extensions are read as known extensions instead of unknown
    // fields.
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    registry.add(Base.fieldDelim);
    registry.add(Base.messageCompatibleWith);
    registry.add(Base.messageText);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Calls each dependency's getDescriptor, which makes sure those classes are initialized.
    Base.getDescriptor();
    WrappersProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
