/*
 * Defines a protobuf message with an enum field type (number 1) and an int32 field sprocess
 * (number 2), plus its Builder, its Type enum and a read-only interface that both the message and
 * the Builder implement. A static initializer builds the file descriptor from a serialized
 * descriptor string and two dependency descriptors. It then re-resolves the descriptor's options
 * against a registry holding the Base extensions, so the custom option values on the enum values
 * can be read. Messages come either from Builder.buildPartial, which copies the builder's two
 * fields into a new instance, or from the parser, which decodes wire tags straight into a fresh
 * instance. Serialization and size computation skip zero-valued fields and append any unknown
 * fields kept from parsing.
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class QParametersOuterClass {
  /**
   * Message descriptor taken as the first message type of the file descriptor; the message's
   * getDescriptor methods and the Builder's return it.
   */
  private static final Descriptors.Descriptor internal_static_Statistics_Generated_QParameters_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_Statistics_Generated_QParameters_fieldAccessorTable;
  /**
   * Set only inside the assigner callback during static initialization; getDescriptor returns null
   * if read before that callback has run.
   */
  private static Descriptors.FileDescriptor descriptor;

  static {
    // Serialized form of the file descriptor, handed as-is to the descriptor builder below; it
    // must list the same fields and enum values that the Java members here read and write.
    String[] descriptorData = {
      "\n" + "\021QParameters.proto\022\024Statistics.Generated\032\n"
          + "base.proto\032\036google/protobuf/wrappers.proto\"\302\001\n"
          + "\013QParameters\0224\n"
          + "\004type\030\001 \001(\0162&.Statistics.Generated.QParameters.Type\022\020\n"
          + "\bsprocess\030\002 \001(\005\"Y\n"
          + "\004Type\022\f\n"
          + "\btUnknown\020\000\022\031\n\n"
          + "tUndefined\020\001\032\t\242\220\033\005UNDEF\022\021\n"
          + "\004tNet\020\002\032\007\242\220\033\003NET\022\025\n"
          + "\006tLocal\020\003\032\t\242\220\033\005LOCAL:\020\242\220\033\fQ_PARAMETERSB$\n"
          + "\"com.calvera.stat.conseventsb\006proto3"
    };
    // Callback the descriptor builder invokes with the finished root descriptor; returning null
    // means no extension registry is supplied at this point, so the options are resolved again
    // further down.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            QParametersOuterClass.descriptor = root;
            return null;
          }
        };
    // The dependency array must match the imports declared inside the serialized data, or building
    // the file descriptor fails during class initialization.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        new Descriptors.FileDescriptor[] {Base.getDescriptor(), WrappersProto.getDescriptor()},
        assigner);
    internal_static_Statistics_Generated_QParameters_descriptor = getDescriptor().getMessageTypes().get(0);
    // The names "Type" and "Sprocess" are matched to the getter and setter names reflection uses,
    // so they must follow the Java accessor names exactly.
    internal_static_Statistics_Generated_QParameters_fieldAccessorTable =
        new GeneratedMessageV3.FieldAccessorTable(
            internal_static_Statistics_Generated_QParameters_descriptor,
            new String[] {"Type", "Sprocess"});
    // The custom options in the descriptor stay unparsed until a registry that knows the Base
    // extensions re-reads them; internalUpdateFileDescriptor performs that re-read in place on the
    // already built descriptor.
    var registry = ExtensionRegistry.newInstance();
    registry.add(Base.messageText);
    registry.add(Base.valueText);
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    Base.getDescriptor();
    WrappersProto.getDescriptor();
  }


  private QParametersOuterClass() {}


  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }


  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }


  /**
   * The file declares no extensions of its own, so nothing is added; the ExtensionRegistry
   * overload above simply delegates here.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}


  /** Protobuf type {@code Statistics.Generated.QParameters} */
  public static final class QParameters extends GeneratedMessageV3
      implements QParametersOrBuilder {

    /**
     * Field numbers double as wire tag numbers: the parser's cases 8 and 16 are these numbers
     * shifted left by three with varint wire type 0.
     */
    public static final int SPROCESS_FIELD_NUMBER = 2;

    public static final int TYPE_FIELD_NUMBER = 1;

    private static final long serialVersionUID = 0L;

    /**
     * Shared all-zero instance; toBuilder and mergeFrom compare against it by identity to skip
     * needless copying.
     */
    private static final QParameters DEFAULT_INSTANCE = new QParameters();

    /**
     * Every static parseFrom and parseDelimitedFrom funnels into this parser, which builds a
     * message through the stream-reading constructor.
     */
    private static final Parser<QParameters> PARSER =
        new AbstractParser<>() {

          @Override
          public QParameters parsePartialFrom(
              CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new QParameters(input, extensionRegistry);
          }
        };

    /**
     * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;

    private int sprocess_;

    private int type_;


    /**
     * Decodes fields until end of input. A repeated tag overwrites the earlier value, so the last
     * occurrence wins. An extension registry is required even though no extensions are read.
     */
    private QParameters(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }

      // A tag of 0 means the stream ran out of data.
      var tag = 0;

      var unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();

      var done = false;

      try {
        // The label lets the inner switch leave the whole loop with break done and skip to the
        // next tag with continue done.
        done: while (!done) {
          try {
            tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break done;
              // Tag 8 is field 1 with varint wire type, i.e. (1 << 3) | 0. The raw number is
              // stored even when no Type constant matches it, which is why getType can return
              // UNRECOGNIZED.
              case 8:
                type_ = input.readEnum();
                break;
              // Tag 16 is field 2 with varint wire type, (2 << 3) | 0.
              case 16:
                sprocess_ = input.readInt32();
                break;
              default:
                // Unknown tags are copied into unknownFields so they survive a round trip; a false
                // return, such as on an end-group tag, stops parsing.
                if (parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag))
                  continue done;
                done = true;
                break done;
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaching the partially filled message lets callers such as Builder.mergeFrom keep
            // whatever was decoded before the error.
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
          }
        }
      } finally {
        // Runs on failure as well, so even an unfinished message carries the unknown fields read
        // so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }


    /**
     * Used for the default instance and as the starting point of parsing; both fields start at the
     * proto3 default of zero.
     */
    private QParameters() {
      type_ = 0;
      sprocess_ = 0;
    }


    private QParameters(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }


    public static QParameters getDefaultInstance() {
      return QParameters.DEFAULT_INSTANCE;
    }


    public static final Descriptors.Descriptor getDescriptor() {
      return QParametersOuterClass.internal_static_Statistics_Generated_QParameters_descriptor;
    }


    public static QParameters.Builder newBuilder() {
      return QParameters.DEFAULT_INSTANCE.toBuilder();
    }


    public static QParameters.Builder newBuilder(final QParameters prototype) {
      // Starts from an empty builder and then copies only the non-zero fields of prototype,
      // following the rules of mergeFrom(QParameters).
      return QParameters.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static QParameters parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(QParameters.PARSER, input);
    }


    public static QParameters parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(
          QParameters.PARSER, input, extensionRegistry);
    }


    public static QParameters parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return QParameters.PARSER.parseFrom(data);
    }


    public static QParameters parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return QParameters.PARSER.parseFrom(data, extensionRegistry);
    }


    public static QParameters parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return QParameters.PARSER.parseFrom(data);
    }


    public static QParameters parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return QParameters.PARSER.parseFrom(data, extensionRegistry);
    }


    public static QParameters parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return QParameters.PARSER.parseFrom(data);
    }


    public static QParameters parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return QParameters.PARSER.parseFrom(data, extensionRegistry);
    }


    public static QParameters parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(QParameters.PARSER, input);
    }


    public static QParameters parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(
          QParameters.PARSER, input, extensionRegistry);
    }


    public static QParameters parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(QParameters.PARSER, input);
    }


    public static QParameters parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(
          QParameters.PARSER, input, extensionRegistry);
    }


    public static Parser<QParameters> parser() {
      return QParameters.PARSER;
    }


    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      // A non-QParameters argument goes to the base comparison rather than returning false
      // outright.
      if (!(obj instanceof QParameters)) {
        return super.equals(obj);
      }
      final QParameters other = (QParameters) obj;

      // Compares the raw enum number, so two messages holding different unrecognized numbers are
      // not equal.
      return type_ == other.type_
          && getSprocess() == other.getSprocess()
          && unknownFields.equals(other.unknownFields);
    }


    @Override
    public QParameters getDefaultInstanceForType() {
      return QParameters.DEFAULT_INSTANCE;
    }


    @Override
    public Parser<QParameters> getParserForType() {
      return QParameters.PARSER;
    }


    /**
     * Tags and zero defaults are not written, so an all-zero message with no unknown fields has
     * size 0.
     */
    @Override
    public int getSerializedSize() {
      // memoizedSize holds -1 until the first computation; the message is immutable, so the cached
      // value stays valid.
      var cachedSize = memoizedSize;
      if (cachedSize != -1) {
        return cachedSize;
      }

      var size = 0;
      // Example: type tNet (2) costs one tag byte plus one value byte, giving 2 bytes; sprocess 5
      // adds another 2, for a total of 4 plus unknown fields.
      if (type_ != Type.tUnknown.getNumber()) {
        size += CodedOutputStream.computeEnumSize(1, type_);
      }
      // A negative sprocess is written as a sign-extended 10-byte varint, so -1 costs 11 bytes
      // including its tag.
      if (sprocess_ != 0) {
        size += CodedOutputStream.computeInt32Size(2, sprocess_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }


    @Override
    public int getSprocess() {
      return sprocess_;
    }


    @Override
    public Type getType() {
      // Maps a stored number with no matching constant, for example 7 read from the wire, to
      // UNRECOGNIZED instead of returning null.
      final var result = Type.valueOf(type_);
      return result == null ? Type.UNRECOGNIZED : result;
    }


    @Override
    public int getTypeValue() {
      return type_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }


    /**
     * Mixes the descriptor, each field number and its value with fixed primes. A zero cache means
     * the hash was not computed yet, so a hash that happens to be zero is recomputed on every
     * call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      var hash = 41;
      hash = 19 * hash + getDescriptor().hashCode();
      hash = 37 * hash + 1;
      hash = 53 * hash + type_;
      hash = 37 * hash + 2;
      hash = 53 * hash + getSprocess();
      hash = 29 * hash + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }


    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized fills the shared table lazily on first use, binding the
      // names given in the static block to these two classes.
      return QParametersOuterClass.internal_static_Statistics_Generated_QParameters_fieldAccessorTable
          .ensureFieldAccessorsInitialized(QParameters.class, QParameters.Builder.class);
    }

    /**
     * The message has no required fields, so the first call records 1 and every later call returns
     * true from the cache.
     */
    @Override
    public final boolean isInitialized() {
      var isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }


      memoizedIsInitialized = 1;
      return true;
    }


    @Override
    public QParameters.Builder newBuilderForType() {
      return QParameters.newBuilder();
    }


    @Override
    protected QParameters.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
      return new QParameters.Builder(parent);
    }


    @Override
    public QParameters.Builder toBuilder() {
      // Copying the default instance would add nothing, so it gets a plain empty builder.
      return this == QParameters.DEFAULT_INSTANCE
          ? new QParameters.Builder()
          : new QParameters.Builder().mergeFrom(this);
    }


    /**
     * Must write fields in the same order and under the same zero checks as getSerializedSize, or
     * the computed size and the bytes written disagree.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Proto3 never writes a field that holds its default: an enum set to 0 or an int set to 0 is
      // left out, and a reader sees the same value either way.
      if (type_ != Type.tUnknown.getNumber()) {
        output.writeEnum(1, type_);
      }
      if (sprocess_ != 0) {
        output.writeInt32(2, sprocess_);
      }
      unknownFields.writeTo(output);
    }

    /** Protobuf type {@code Statistics.Generated.QParameters} */
    public static final class Builder
        extends GeneratedMessageV3.Builder<QParameters.Builder>
        implements QParametersOrBuilder {

      /**
       * The builder keeps its own copies of both fields; nothing is shared with a built message,
       * so later setters do not change messages already built.
       */
      private int sprocess_;

      private int type_ = 0;


      private Builder() {
        maybeForceBuilderInitialization();
      }


      private Builder(final GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }


      public static final Descriptors.Descriptor getDescriptor() {
        return QParametersOuterClass.internal_static_Statistics_Generated_QParameters_descriptor;
      }


      // No nested message fields, so there is nothing to force-initialize.
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }


      @Override
      public QParameters.Builder addRepeatedField(
          final Descriptors.FieldDescriptor field, final Object value) {
        return super.addRepeatedField(field, value);
      }


      @Override
      public QParameters build() {
        // isInitialized always holds for this message, so build and buildPartial give the same
        // result here.
        QParameters result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }


      @Override
      public QParameters buildPartial() {
        // The builder constructor hands over unknown fields and builder state; the two declared
        // fields are copied explicitly afterwards.
        var result = new QParameters(this);
        result.type_ = type_;
        result.sprocess_ = sprocess_;
        // Notifies the builder machinery that the state was consumed, which matters when this
        // builder is nested inside a parent builder.
        onBuilt();
        return result;
      }


      @Override
      public QParameters.Builder clear() {
        super.clear();
        // Resets to the same zero defaults as the private no-argument message constructor.
        type_ = 0;
        sprocess_ = 0;
        return this;
      }


      @Override
      public QParameters.Builder clearField(final Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }


      /**
       * onChanged in each setter and clearer tells a parent builder, if any, that its cached built
       * value is stale.
       */
      public QParameters.Builder clearSprocess() {
        sprocess_ = 0;
        onChanged();
        return this;
      }


      public QParameters.Builder clearType() {
        type_ = 0;
        onChanged();
        return this;
      }


      @Override
      public QParameters.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }


      @Override
      public QParameters.Builder clone() {
        return super.clone();
      }


      @Override
      public QParameters getDefaultInstanceForType() {
        return QParameters.getDefaultInstance();
      }


      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return QParametersOuterClass.internal_static_Statistics_Generated_QParameters_descriptor;
      }


      @Override
      public int getSprocess() {
        return sprocess_;
      }


      @Override
      public Type getType() {
        final var result = Type.valueOf(type_);
        return result == null ? Type.UNRECOGNIZED : result;
      }


      @Override
      public int getTypeValue() {
        return type_;
      }


      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QParametersOuterClass.internal_static_Statistics_Generated_QParameters_fieldAccessorTable
            .ensureFieldAccessorsInitialized(QParameters.class, QParameters.Builder.class);
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }


      /**
       * Messages of the same class take the typed fast path; anything else goes through the
       * reflective merge in the base class.
       */
      @Override
      public QParameters.Builder mergeFrom(final Message other) {
        if (other instanceof QParameters) {
          return mergeFrom((QParameters) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }


      public QParameters.Builder mergeFrom(final QParameters other) {
        // The default instance has only zero fields and no unknown fields, so merging it would
        // change nothing.
        if (other == QParameters.getDefaultInstance()) {
          return this;
        }
        // Zero counts as "not set" in proto3, so merging never resets a field to zero. Merging a
        // message with type tUnknown keeps this builder's current type.
        if (other.type_ != 0) {
          setTypeValue(other.getTypeValue());
        }
        if (other.getSprocess() != 0) {
          setSprocess(other.getSprocess());
        }
        // Unknown fields from both sides are combined rather than replaced.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }


      /**
       * Parses a whole message first and then merges it, so fields read from the stream overwrite
       * the builder's non-zero values.
       */
      @Override
      public QParameters.Builder mergeFrom(
          final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
          throws IOException {
        QParameters parsedMessage = null;
        try {
          parsedMessage = QParameters.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the decoded portion is still merged, in the finally block, before the
          // underlying IOException is rethrown.
          parsedMessage = (QParameters) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }


      /**
       * Accepts any int, negative values included; see getSerializedSize for what negatives cost
       * on the wire.
       */
      public QParameters.Builder setSprocess(int value) {

        sprocess_ = value;
        onChanged();
        return this;
      }


      /**
       * Calling getNumber on UNRECOGNIZED throws IllegalArgumentException, so that constant cannot
       * be stored through this setter; use setTypeValue for raw numbers.
       */
      public QParameters.Builder setType(Type value) {
        if (value == null) {
          throw new NullPointerException();
        }

        type_ = value.getNumber();
        onChanged();
        return this;
      }


      /**
       * Stores any number unchecked; values with no matching constant come back as UNRECOGNIZED
       * from getType but keep their number in getTypeValue and on the wire.
       */
      public QParameters.Builder setTypeValue(int value) {
        type_ = value;
        onChanged();
        return this;
      }

      @Override
      public final QParameters.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        // The proto3 variant keeps unknown fields rather than dropping them.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final QParameters.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /** Protobuf enum {@code Statistics.Generated.QParameters.Type} */
    public enum Type implements ProtocolMessageEnum {
      /** <code>tUnknown = 0;</code> */
      tUnknown(0),

      /** <code>tUndefined = 1 [(.Statistics.Generated.valueText) = "UNDEF"];</code> */
      tUndefined(1),

      /** <code>tNet = 2 [(.Statistics.Generated.valueText) = "NET"];</code> */
      tNet(2),

      /** <code>tLocal = 3 [(.Statistics.Generated.valueText) = "LOCAL"];</code> */
      tLocal(3),
      /**
       * Stands for numbers received with no matching constant; it has no descriptor entry and
       * getNumber rejects it.
       */
      UNRECOGNIZED(-1),
      ;


      /** <code>tUnknown = 0;</code> */
      public static final int tUnknown_VALUE = 0;


      /** <code>tUndefined = 1 [(.Statistics.Generated.valueText) = "UNDEF"];</code> */
      public static final int tUndefined_VALUE = 1;


      /** <code>tNet = 2 [(.Statistics.Generated.valueText) = "NET"];</code> */
      public static final int tNet_VALUE = 2;


      /** <code>tLocal = 3 [(.Statistics.Generated.valueText) = "LOCAL"];</code> */
      public static final int tLocal_VALUE = 3;
      /**
       * Lookup handed to protobuf runtime code that resolves numbers to constants; it simply
       * delegates to forNumber.
       */
      private static final Internal.EnumLiteMap<Type> internalValueMap =
          new Internal.EnumLiteMap<>() {

            @Override
            public Type findValueByNumber(int number) {
              return Type.forNumber(number);
            }
          };


      /**
       * Cached because values() returns a new array on each call; valueOf(EnumValueDescriptor)
       * indexes it by descriptor index, so the declaration order must match the descriptor's value
       * order.
       */
      private static final Type[] VALUES = values();


      private final int value;


      private Type(int value) {
        this.value = value;
      }


      /**
       * Returns null rather than UNRECOGNIZED for unknown numbers; callers such as getType perform
       * that substitution themselves.
       */
      public static Type forNumber(int value) {
        switch (value) {
          case 0:
            return tUnknown;
          case 1:
            return tUndefined;
          case 2:
            return tNet;
          case 3:
            return tLocal;
          default:
            return null;
        }
      }


      public static final Descriptors.EnumDescriptor getDescriptor() {
        return QParameters.getDescriptor().getEnumTypes().get(0);
      }


      public static Internal.EnumLiteMap<Type> internalGetValueMap() {
        return internalValueMap;
      }


      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
        return Type.getDescriptor();
      }


      @Override
      public final int getNumber() {
        // UNRECOGNIZED's stored -1 is never a real wire value, so it is refused instead of being
        // returned.
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
      }


      @Override
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return Type.getDescriptor().getValues().get(ordinal());
      }


      @Deprecated
      public static Type valueOf(int value) {
        return forNumber(value);
      }


      /**
       * A descriptor from another enum type is rejected; index -1 maps to UNRECOGNIZED, and any
       * other index selects the constant declared at that position.
       */
      public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != Type.getDescriptor()) {
          throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
      }
    }
  }


  /**
   * Read-only view shared by the message and its Builder, so code that only reads the fields can
   * accept either.
   */
  public interface QParametersOrBuilder
      extends MessageOrBuilder {


    int getSprocess();


    QParameters.Type getType();


    int getTypeValue();
  }

}
