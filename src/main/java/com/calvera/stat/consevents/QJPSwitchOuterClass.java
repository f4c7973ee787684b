/*
 * Defines a protocol buffers message with a boolean change (field 1) and an unsigned 32-bit
 * secsFromStart (field 2), together with its immutable message class, its mutable Builder and its
 * parser. A static initializer builds the file descriptor from embedded serialized data and two
 * dependency descriptors, then derives the message descriptor and the reflection accessor table
 * that both the message and the Builder use. Instances come either from PARSER, which reads tags
 * off a CodedInputStream, or from a Builder, whose buildPartial copies its two fields into a new
 * message. Serialization writes only non-default values, so false and zero take no bytes.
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

public final class QJPSwitchOuterClass {

  private static final Descriptors.Descriptor internal_static_Statistics_Generated_QJPSwitch_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_QJPSwitch_fieldAccessorTable;
  /**
   * Not final because it is assigned inside the assigner callback while the class initializes; the
   * message descriptor lookup below reads it through getDescriptor and relies on that callback
   * having already run.
   */
  private static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {"\n\017QJPSwitch.proto\022\024Statistics.Generated\032"
                               + "\nbase.proto\032\036google/protobuf/wrappers.proto\""
                               + "E\n\tQJPSwitch\022\016\n\006change\030\001 \001(\b\022\027\n\017secs_from"
                               + "_start\030\002 \001(\r:\017\242\220\033\013Q_JP_SWITCHB$\n\"com.consu"
                               + "ltantplus.stat.conseventsb\006proto3"};
    // Parses the serialized descriptor and resolves its imports against the two dependency
    // descriptors passed in; the callback stores the result and returns null, so no extension
    // registry is applied at this stage.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {Base.getDescriptor(), WrappersProto.getDescriptor()}, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @Override
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
        }
    });
    // Index 0 of the file's message types is taken as this message; the names Change and
    // SecsFromStart let reflective access reach getChange/setChange and
    // getSecsFromStart/setSecsFromStart.
    internal_static_Statistics_Generated_QJPSwitch_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_Statistics_Generated_QJPSwitch_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_QJPSwitch_descriptor, new String[] {"Change", "SecsFromStart"});
    // The registry holding Base.messageText is applied to the already built descriptor, so options
    // that use that extension are reinterpreted with it.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(Base.messageText);
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    // Touching both dependency descriptors forces their classes to finish initializing.
    Base.getDescriptor();
    WrappersProto.getDescriptor();
  }

  private QJPSwitchOuterClass() {}

  /**
   * Narrows to the lite overload, whose body is empty, so neither overload adds anything to the
   * registry.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {}

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public interface QJPSwitchOrBuilder extends MessageOrBuilder {
    boolean getChange();

    int getSecsFromStart();
  }

  


  /**
   * Immutable message: the two fields are set only by the parsing constructor or by
   * Builder.buildPartial, and the cached size and hash depend on that.
   */
  public static final class QJPSwitch extends GeneratedMessageV3 implements QJPSwitchOrBuilder {
    public static final int CHANGE_FIELD_NUMBER = 1;

    
    public static final int SECS_FROM_START_FIELD_NUMBER = 2;

    /**
     * Holds false and 0 with no unknown fields; newBuilder starts from it, and Builder.mergeFrom
     * treats it by identity as a no-op.
     */
    private static final QJPSwitch DEFAULT_INSTANCE = new QJPSwitch();
    /**
     * Every parseFrom variant ends here, and parsePartialFrom just runs the stream-reading
     * constructor.
     */
    private static final Parser<QJPSwitch> PARSER = new AbstractParser<QJPSwitch>() {
        @Override
        public QJPSwitch parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return new QJPSwitch(input, extensionRegistry); }
    };

    public static QJPSwitch getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<QJPSwitch> parser() {
      return PARSER;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return internal_static_Statistics_Generated_QJPSwitch_descriptor;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static QJPSwitch parseFrom(ByteString data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }

    public static QJPSwitch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseFrom(data, extensionRegistry); }

    public static QJPSwitch parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }

    public static QJPSwitch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseFrom(data, extensionRegistry); }

    public static QJPSwitch parseFrom(ByteBuffer data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }

    public static QJPSwitch parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseFrom(data, extensionRegistry); }

    /**
     * Stream forms go through parseWithIOException so that an underlying I/O failure reaches the
     * caller as IOException rather than as a protocol error.
     */
    public static QJPSwitch parseFrom(InputStream input) throws IOException { return GeneratedMessageV3.parseWithIOException(PARSER, input); }

    public static QJPSwitch parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry); }

    public static QJPSwitch parseFrom(CodedInputStream input) throws IOException { return GeneratedMessageV3.parseWithIOException(PARSER, input); }

    public static QJPSwitch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry); }

    /**
     * Delimited forms first read a varint length prefix and then parse exactly that many bytes,
     * which lets several messages share one stream.
     */
    public static QJPSwitch parseDelimitedFrom(InputStream input) throws IOException { return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input); }

    public static QJPSwitch parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry); }

    public static Builder newBuilder(QJPSwitch prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    private static final long serialVersionUID = 0L;
    private boolean change_;
    private int secsFromStart_;
    /**
     * -1 means not yet checked, 1 initialized, 0 not; isInitialized below only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * A tag is (field number << 3) | wire type, so 8 is field 1 and 16 is field 2, both varints.
     * For example, bytes 08 01 10 2A give change true and secsFromStart 42; tag 0 signals end of
     * input.
     */
    private QJPSwitch(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      
      // A null registry is rejected before reading anything, even though it is only consulted for
      // unknown fields.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0: {
            
              done = true;
              break;
            }
            case 8: {
              this.change_ = input.readBool();

              break;
            }
            case 16: {
              // Values above 2147483647 are kept as their unsigned bits, so Java sees them as
              // negative ints.
              this.secsFromStart_ = input.readUInt32();

              break;
            }
            // Unrecognized tags are kept in unknownFields so they are written back out; a false
            // return (an end-group tag) stops the loop.
            default: {
              if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets callers such as Builder.mergeFrom keep whatever
        // was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on failure too, so an unfinished message still has a built unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    private QJPSwitch(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private QJPSwitch() {
      change_ = false;
      secsFromStart_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_Statistics_Generated_QJPSwitch_fieldAccessorTable.ensureFieldAccessorsInitialized(QJPSwitch.class, Builder.class);
    }

    /**
     * The message has no required fields, so the first call caches 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Default values are skipped, so a message with false, 0 and no unknown fields serializes to
      // zero bytes.
      if (change_ != false) {
        output.writeBool(1, change_);
      }
      if (secsFromStart_ != 0) {
        output.writeUInt32(2, secsFromStart_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached in memoizedSize, which is -1 until first computed. For example, change true costs 2
      // bytes (tag plus value) and secsFromStart 300 costs 3 (tag plus a 2-byte varint), giving 5.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (change_ != false) {
        size += CodedOutputStream.computeBoolSize(1, change_);
      }
      if (secsFromStart_ != 0) {
        size += CodedOutputStream.computeUInt32Size(2, secsFromStart_);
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
      // Anything that is not a QJPSwitch falls back to the superclass comparison.
      if (!(obj instanceof QJPSwitch)) {
        return super.equals(obj);
      }
      QJPSwitch other = (QJPSwitch) obj;

      boolean result = true;
      // Unknown fields take part in equality, so two messages with equal known fields but
      // different extra data are not equal.
      result = result && (getChange()
          == other.getChange());
      result = result && (getSecsFromStart()
          == other.getSecsFromStart());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // Zero marks the hash as not yet computed, so a hash that really is 0 is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + CHANGE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getChange());
      hash = (37 * hash) + SECS_FROM_START_FIELD_NUMBER;
      // The uint32 value is mixed in as its signed int bits.
      hash = (53 * hash) + getSecsFromStart();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Parser<QJPSwitch> getParserForType() {
      return PARSER;
    }

    @Override
    public QJPSwitch getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    public Builder toBuilder() {
      // The default instance gets a fresh builder directly, because merging it would change
      // nothing.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public boolean getChange() {
      return change_;
    }

    @Override
    public int getSecsFromStart() {
      return secsFromStart_;
    }

    /**
     * Mutable counterpart that holds its own copies of both fields until build copies them into a
     * new message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements QJPSwitchOrBuilder {
      private boolean change_;
      private int secsFromStart_;

      public static final Descriptors.Descriptor getDescriptor() {
        return internal_static_Statistics_Generated_QJPSwitch_descriptor;
      }

      @Override
      public QJPSwitch getDefaultInstanceForType() {
        return QJPSwitch.getDefaultInstance();
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_Statistics_Generated_QJPSwitch_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_Statistics_Generated_QJPSwitch_fieldAccessorTable.ensureFieldAccessorsInitialized(QJPSwitch.class, Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        if (QJPSwitch.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Builder clear() {
        super.clear();
        // Resets both fields to the same defaults the message uses, after the superclass clears
        // unknown fields.
        change_ = false;

        secsFromStart_ = 0;

        return this;
      }

      @Override
      public QJPSwitch build() {
        // isInitialized always returns true here, so build never throws and behaves like
        // buildPartial.
        QJPSwitch result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public QJPSwitch buildPartial() {
        // The new message takes the builder's unknown fields via the superclass constructor, and
        // the builder stays usable after onBuilt.
        QJPSwitch result = new QJPSwitch(this);
        result.change_ = change_;
        result.secsFromStart_ = secsFromStart_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder mergeFrom(Message other) {
        // A QJPSwitch takes the typed path; any other Message is merged field by field through its
        // descriptor.
        if (other instanceof QJPSwitch) {
          return mergeFrom((QJPSwitch)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(QJPSwitch other) {
        // Only non-default values overwrite. For example, merging a message with change false into
        // a builder holding true leaves true, so clearChange is the only way to reset it.
        if (other == QJPSwitch.getDefaultInstance()) return this;
        if (other.getChange() != false) {
          setChange(other.getChange());
        }
        if (other.getSecsFromStart() != 0) {
          setSecsFromStart(other.getSecsFromStart());
        }
        // Unknown fields from the other message are appended rather than replacing the builder's
        // own.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        QJPSwitch parsedMessage = null;
        try {
          // On a parse error the partly read message is still merged in the finally block before
          // the unwrapped IOException is rethrown, so the builder may hold a partial result.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (QJPSwitch) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        // Routed to the proto3 variant of the superclass setter.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public boolean getChange() {
        return change_;
      }

      /**
       * Each setter and clear method calls onChanged so a parent builder, if any, learns of the
       * edit; each returns this for chaining.
       */
      public Builder setChange(boolean value) {

        change_ = value;
        onChanged();
        return this;
      }

      public Builder clearChange() {

        change_ = false;
        onChanged();
        return this;
      }

      @Override
      public int getSecsFromStart() {
        return secsFromStart_;
      }

      /**
       * Accepts any int; negative values are written as unsigned 32-bit numbers by writeUInt32.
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
    }
  }
}
