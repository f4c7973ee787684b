/*
 * Defines a protocol buffer message carrying one enum field (field number 1) with four named
 * values, plus the static setup that builds its descriptor. A static block builds the file
 * descriptor once, and every reflective lookup (message descriptor, enum descriptor, accessor
 * table) reads it later. Incoming bytes go through PARSER into the private stream constructor,
 * which fills type_ and collects any other fields as unknown fields. Outgoing data goes through
 * writeTo and getSerializedSize, which both skip the zero value. Builder holds a mutable copy of
 * the same field and produces immutable messages through buildPartial.
 */
package com.calvera.stat.consevents;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RestoreOptionOuterClass {
  /**
   * Stays null until the assigner callback in the static block stores the built root;
   * getDescriptor returns whatever is here.
   */
  private static Descriptors.FileDescriptor descriptor;
  private static final Descriptor internal_static_Statistics_Generated_RestoreOption_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_RestoreOption_fieldAccessorTable;

  static {
    // Serialized descriptor bytes for this file, resolved against the two dependency descriptors
    // passed below.
    String[] $descriptorData = {
        "\n\023RestoreOption.proto\022\024Statistics.Generat" +
            "ed\032\nbase.proto\032\036google/protobuf/wrappers" +
            ".proto\"\264\001\n\rRestoreOption\0226\n\004type\030\001 \001(\0162(" +
            ".Statistics.Generated.RestoreOption.Type" +
            "\"W\n\004Type\022\014\n\010tUnknown\020\000\022\023\n\005tUser\020\001\032\010\242\220\033\004US" +
            "ER\022\023\n\005tAuto\020\002\032\010\242\220\033\004AUTO\022\027\n\007tCancel\020\003\032\n\242" +
            "\220\033\006CANCEL:\022\242\220\033\016RESTORE_OPTIONB$\n\"com.cons" +
            "ultantplus.stat.conseventsb\006proto3"
    };

    // Captures the built root into the static field. Returning null means no registry is applied
    // at this step; options are re-read later through internalUpdateFileDescriptor.
    FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };

    // Must run before the next lines, because getDescriptor() only returns the root after the
    // assigner has stored it.
    FileDescriptor.internalBuildGeneratedFileFrom($descriptorData, new FileDescriptor[]{
        Base.getDescriptor(), WrappersProto.getDescriptor()
    }, assigner);
    // The first message type of the file is this message's descriptor; Type.getDescriptor in turn
    // takes the first enum nested inside it.
    internal_static_Statistics_Generated_RestoreOption_descriptor = getDescriptor().getMessageTypes().get(0);
    // The single name "Type" lets reflection find getType, setType and the related accessors; the
    // table is bound to the classes lazily through ensureFieldAccessorsInitialized.
    internal_static_Statistics_Generated_RestoreOption_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_RestoreOption_descriptor, new String[]{
        "Type"
    });
    // Re-resolves the descriptor's options with the two extensions from Base registered, so those
    // custom options read as typed values instead of unknown fields.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(Base.messageText);
    registry.add(Base.valueText);
    FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    Base.getDescriptor();
    WrappersProto.getDescriptor();
  }

  private RestoreOptionOuterClass() {
  }

  public static FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Adds nothing; the registry is left as passed, and the ExtensionRegistry overload forwards
   * here.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Shared by the message and its Builder, so read-only code can accept either.
   */
  public interface RestoreOptionOrBuilder extends MessageOrBuilder {
    RestoreOption.Type getType();

    int getTypeValue();
  }

  public static final class RestoreOption extends GeneratedMessageV3 implements RestoreOptionOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Has type_ 0 and no unknown fields. It seeds newBuilder and lets mergeFrom return early when
     * handed this exact instance.
     */
    private static final RestoreOption DEFAULT_INSTANCE = new RestoreOption();
    /**
     * parsePartialFrom does no initialization check; the inherited parseFrom methods of
     * AbstractParser wrap it and add that check.
     */
    private static final Parser<RestoreOption> PARSER = new AbstractParser<RestoreOption>() {
      public RestoreOption parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new RestoreOption(input, extensionRegistry);
      }
    };
    /**
     * Tri-state cache: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Raw wire number, not limited to 0..3, so numbers this enum does not name still survive a
     * parse and a re-serialization unchanged.
     */
    private int type_;

    private RestoreOption() {
      this.type_ = 0;
    }

    private RestoreOption(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownFieldProto3 returns false. Tag 8
     * is field 1 with varint wire type (1 << 3 | 0); any other tag is kept in unknownFields.
     * Example: bytes 08 02 give tag 8, then readEnum returns 2, so type_ becomes 2 (tAuto). The
     * value is not checked, so bytes 08 07 store 7.
     */
    private RestoreOption(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw null;
      } else {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;

        try {
          while (!done) {
            int tag = input.readTag();
            if (tag != 0) {
              if (tag == 8) {
                this.type_ = input.readEnum();
              } else if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
            } else {
              done = true;
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partly read message so callers can see what was decoded before the
          // failure.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          // Plain I/O failures are wrapped so that every failure leaves through the same exception
          // type, with the partial message attached.
          throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
          // Runs even on failure, so the partial message attached above still has its unknown
          // fields frozen.
          this.unknownFields = unknownFields.build();
          this.makeExtensionsImmutable();
        }
      }
    }

    public static Descriptor getDescriptor() {
      return internal_static_Statistics_Generated_RestoreOption_descriptor;
    }

    /**
     * Through toBuilder, the default instance yields a fresh empty Builder without a merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges in the prototype's non-zero type and its unknown fields.
     */
    public static Builder newBuilder(RestoreOption prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Expects a varint length prefix and reads exactly one message of that length.
     */
    public static RestoreOption parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RestoreOption parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RestoreOption parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static RestoreOption parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RestoreOption parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static RestoreOption parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RestoreOption parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static RestoreOption parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RestoreOption parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RestoreOption parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RestoreOption parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RestoreOption parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RestoreOption getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<RestoreOption> parser() {
      return PARSER;
    }

    /**
     * Compares the raw number rather than getType(), so two messages holding the same unnamed
     * number are equal. Objects of other classes go to the base class comparison.
     */
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof RestoreOption)) {
        return super.equals(obj);
      } else {
        RestoreOption other = (RestoreOption) obj;
        return this.type_ == other.type_ && this.unknownFields.equals(other.unknownFields);
      }
    }

    public RestoreOption getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public Parser<RestoreOption> getParserForType() {
      return PARSER;
    }

    /**
     * Cached in memoizedSize. Type 0 is omitted as the proto3 default. Example: type_ = 2 gives
     * computeEnumSize(1, 2) = 1 tag byte + 1 varint byte = 2, plus the size of the unknown fields.
     */
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (this.type_ != Type.tUnknown.getNumber()) {
          size += CodedOutputStream.computeEnumSize(1, this.type_);
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
      }
    }

    /**
     * Never returns null: a number without a constant, such as 7, maps to UNRECOGNIZED, while
     * getTypeValue still returns 7.
     */
    public Type getType() {
      Type result = Type.valueOf(this.type_);
      return result == null ? Type.UNRECOGNIZED : result;
    }

    public int getTypeValue() {
      return this.type_;
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Cached in memoizedHashCode, with 0 meaning not yet computed, so a hash that works out to 0
     * is recomputed on each call. Mixes the descriptor, field number 1, the raw value and the
     * unknown fields.
     */
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + this.type_;
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_Statistics_Generated_RestoreOption_fieldAccessorTable.ensureFieldAccessorsInitialized(RestoreOption.class, Builder.class);
    }

    /**
     * No field is required, so the first call caches 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    protected Builder newBuilderForType(BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * The default instance carries nothing, so it gets a plain Builder and skips the merge.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Uses the same skip condition as getSerializedSize, so the bytes written match the size
     * reported.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      if (this.type_ != Type.tUnknown.getNumber()) {
        output.writeEnum(1, this.type_);
      }

      this.unknownFields.writeTo(output);
    }

    /**
     * UNRECOGNIZED (-1) is a sentinel for numbers with no constant. It is never written, and
     * getNumber throws on it.
     */
    public static enum Type implements ProtocolMessageEnum {
      tUnknown(0),
      tUser(1),
      tAuto(2),
      tCancel(3),
      UNRECOGNIZED(-1);

      public static final int tUnknown_VALUE = 0;
      public static final int tUser_VALUE = 1;
      public static final int tAuto_VALUE = 2;
      public static final int tCancel_VALUE = 3;
      /**
       * Through forNumber, returns null for any number outside 0..3.
       */
      private static final EnumLiteMap<Type> internalValueMap = new EnumLiteMap<Type>() {
        public Type findValueByNumber(int number) {
          return Type.forNumber(number);
        }
      };
      /**
       * Indexed by descriptor value index in valueOf(EnumValueDescriptor), while
       * getValueDescriptor uses ordinal(). Both depend on the constant order matching the
       * descriptor's value order.
       */
      private static final Type[] VALUES = values();
      private final int value;

      private Type(int value) {
        this.value = value;
      }

      @Deprecated
      public static Type valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Rejects descriptors from another enum. Index -1 yields UNRECOGNIZED.
       */
      public static Type valueOf(EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        } else {
          return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        }
      }

      /**
       * Any number other than 0 to 3, including -1, gives null; callers such as getType turn that
       * null into UNRECOGNIZED.
       */
      public static Type forNumber(int value) {
        switch (value) {
          case 0:
            return tUnknown;
          case 1:
            return tUser;
          case 2:
            return tAuto;
          case 3:
            return tCancel;
          default:
            return null;
        }
      }

      public static EnumLiteMap<Type> internalGetValueMap() {
        return internalValueMap;
      }

      public static EnumDescriptor getDescriptor() {
        return (EnumDescriptor) RestoreOption.getDescriptor().getEnumTypes().get(0);
      }

      public final EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }

      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
          return this.value;
        }
      }

      public final EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(this.ordinal());
      }
    }

    /**
     * Mutable counterpart of the message with its own type_; buildPartial copies that value into a
     * new immutable message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RestoreOptionOrBuilder {
      private int type_;

      private Builder() {
        this.type_ = 0;
        this.maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        this.type_ = 0;
        this.maybeForceBuilderInitialization();
      }

      public static Descriptor getDescriptor() {
        return internal_static_Statistics_Generated_RestoreOption_descriptor;
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }

      }

      public Builder addRepeatedField(FieldDescriptor field, Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }

      /**
       * isInitialized on the message always returns true here, so build always returns what
       * buildPartial returns.
       */
      public RestoreOption build() {
        RestoreOption result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      /**
       * onBuilt lets the base builder record that it has produced a message before the result is
       * handed out.
       */
      public RestoreOption buildPartial() {
        RestoreOption result = new RestoreOption(this);
        result.type_ = this.type_;
        this.onBuilt();
        return result;
      }

      public Builder clear() {
        super.clear();
        this.type_ = 0;
        return this;
      }

      public Builder clearField(FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }

      public Builder clearOneof(OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }

      /**
       * Resetting to 0 means writeTo omits the field.
       */
      public Builder clearType() {
        this.type_ = 0;
        this.onChanged();
        return this;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }

      public RestoreOption getDefaultInstanceForType() {
        return RestoreOption.getDefaultInstance();
      }

      public Descriptor getDescriptorForType() {
        return internal_static_Statistics_Generated_RestoreOption_descriptor;
      }

      public Type getType() {
        Type result = Type.valueOf(this.type_);
        return result == null ? Type.UNRECOGNIZED : result;
      }

      public int getTypeValue() {
        return this.type_;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_Statistics_Generated_RestoreOption_fieldAccessorTable.ensureFieldAccessorsInitialized(RestoreOption.class, Builder.class);
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Takes the direct path for the same message type and falls back to the reflective merge of
       * the base class for any other.
       */
      public Builder mergeFrom(Message other) {
        return other instanceof RestoreOption ? this.mergeFrom((RestoreOption) other) : (Builder) super.mergeFrom(other);
      }

      /**
       * Returns early for the default instance, which adds nothing.
       */
      public Builder mergeFrom(RestoreOption other) {
        if (other == RestoreOption.getDefaultInstance()) {
          return this;
        } else {
          // A zero in other never overwrites this builder, because proto3 cannot tell an unset
          // field from one set to 0. Example: a builder holding tUser merged with a message of
          // tUnknown stays tUser.
          if (other.type_ != 0) {
            this.setTypeValue(other.getTypeValue());
          }

          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }
      }

      /**
       * On a parse error, whatever was decoded before the error is still merged in the finally
       * block, and the underlying IOException is then rethrown.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RestoreOption parsedMessage = null;

        try {
          parsedMessage = (RestoreOption) RestoreOption.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RestoreOption) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields(unknownFields);
      }

      public Builder setField(FieldDescriptor field, Object value) {
        return (Builder) super.setField(field, value);
      }

      public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }

      /**
       * A null value ends in NullPointerException, and UNRECOGNIZED makes getNumber throw
       * IllegalArgumentException, so only the four named constants get through.
       */
      public Builder setType(Type value) {
        if (value == null) {
          throw null;
        } else {
          this.type_ = value.getNumber();
          this.onChanged();
          return this;
        }
      }

      /**
       * Accepts any int without checking. A number outside 0..3 is stored and written as is, and
       * getType then reads it back as UNRECOGNIZED.
       */
      public Builder setTypeValue(int value) {
        this.type_ = value;
        this.onChanged();
        return this;
      }

      /**
       * Replaces the unknown fields through the base class's proto3 setter.
       */
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (Builder) super.setUnknownFieldsProto3(unknownFields);
      }
    }
  }
}
