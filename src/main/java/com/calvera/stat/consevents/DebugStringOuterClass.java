/*
 * Defines a protobuf message with a single bytes field, value, at field number 1, along with its
 * builder, its wire parser and its runtime descriptor. The static initializer at the end builds
 * the file descriptor from serialized descriptor data and two dependency descriptors. From that it
 * derives the message descriptor and the reflective field accessor table that both the message and
 * the builder read. Bytes flow from PARSER into the stream constructor, which fills value_ and
 * keeps any unrecognized fields; a builder hands its value_ to a new message in buildPartial. Both
 * serialization and size computation skip an empty value, so a default message encodes only its
 * unknown fields.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DebugStringOuterClass {

  /**
   * Taken from the file descriptor in the static initializer; every getDescriptor and
   * getDescriptorForType in the message and builder returns it.
   */
  private static final Descriptors.Descriptor internal_static_Statistics_Generated_DebugString_descriptor;
  /**
   * Maps the field to its accessor methods for reflective get and set; it is filled lazily by
   * ensureFieldAccessorsInitialized.
   */
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_DebugString_fieldAccessorTable;
  /**
   * Not final because the anonymous assigner callback in the static initializer stores it, and the
   * message descriptor is read from it right afterwards.
   */
  private static Descriptors.FileDescriptor descriptor;

  private DebugStringOuterClass() {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    // The cast sends the call to the lite overload, so both overloads share one body.
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * The body is empty because no extensions are declared, so a registry passed here is left
   * unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
  }

  public static final class DebugString extends GeneratedMessageV3 implements DebugStringOrBuilder
  {
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * A shared empty message whose value is ByteString.EMPTY; newBuilder and the no-value cases of
     * merging compare against or start from it.
     */
    private static final DebugString DEFAULT_INSTANCE = new DebugString();
    /**
     * Every static parseFrom and parseDelimitedFrom variant goes through this parser, which
     * delegates to the stream constructor.
     */
    private static final Parser<DebugString> PARSER = new AbstractParser<DebugString>() {
      public DebugString parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new DebugString(input, extensionRegistry);
      }
    };
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized stores the result here.
     */
    private byte memoizedIsInitialized = -1;
    private ByteString value_;

    /**
     * Reads tags until end of input and fills value_ and unknownFields before the message is
     * handed out.
     */
    private DebugString(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        // A null registry raises NullPointerException before any input is read.
        throw null;
      } else {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;

        try {
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at end of input, which ends the loop normally.
                case 0:
                  done = true;
                  break;
                default:
                  // Unrecognized tags are stored in unknownFields so they are written back out on
                  // serialization; a false return, as for an end-group tag, stops the loop.
                  if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                  }
                  break;
                // Tag 10 is (1 << 3) | 2, meaning field 1 with the length-delimited wire type; if
                // the field appears twice, the later bytes replace the earlier ones.
                case 10:
                  value_ = input.readBytes();
              }
            } catch (InvalidProtocolBufferException e) {
              // Attaches this partly filled message so that callers such as Builder.mergeFrom can
              // still take what was read before the error.
              throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
              throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            }
          }
        } finally {
          // Runs on failure as well, so the unfinished message attached to the exception also
          // carries the unknown fields read so far.
          this.unknownFields = unknownFields.build();
          this.makeExtensionsImmutable();
        }
      }
    }
    private DebugString(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private DebugString()
    {
      value_ = ByteString.EMPTY;
    }
    public static DebugString getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }
    public static final Descriptors.Descriptor getDescriptor()
    {
      return DebugStringOuterClass.internal_static_Statistics_Generated_DebugString_descriptor;
    }
    public static DebugString.Builder newBuilder()
    {
      // Calling toBuilder on the default instance yields a fresh empty builder rather than copying
      // anything.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static DebugString parseDelimitedFrom(InputStream input) throws IOException
    {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static DebugString parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    public static Parser<DebugString> parser()
    {
      return PARSER;
    }
    public boolean equals(Object obj)
    {
      if(obj == this)
      {
        return true;
      }
      if(!(obj instanceof DebugString))
      {
        // Objects of other types fall back to the superclass comparison instead of returning false
        // directly.
        return super.equals(obj);
      }
      DebugString other = (DebugString)obj;
      boolean result = true;
      result = (result && getValue().equals(other.getValue()));
      result = (result && unknownFields.equals(other.unknownFields));
      return result;
    }
    public Parser<DebugString> getParserForType()
    {
      return PARSER;
    }
    public int getSerializedSize()
    {
      // -1 means not yet computed; after the first call the stored total is returned without
      // walking the fields again.
      int size = memoizedSize;
      if(size != -1)
        return size;
      size = 0;
      if(!value_.isEmpty())
        size += CodedOutputStream.computeBytesSize(1, value_);
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }
    public final UnknownFieldSet getUnknownFields()
    {
      return unknownFields;
    }
    public ByteString getValue()
    {
      return value_;
    }
    public int hashCode()
    {
      // 0 marks "not computed", so a hash that happens to come out as 0 is recomputed on every
      // call.
      if(memoizedHashCode != 0)
      {
        return memoizedHashCode;
      } else
      {
        // Mixes the descriptor, the field number 1, the value and the unknown fields, each with
        // its own multiplier, so messages equal under equals get equal hashes.
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + getValue().hashCode();
        hash = 29 * hash + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }
    }
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
      // The accessor table is initialized on first reflective use against these two classes, not
      // in the static initializer.
      return DebugStringOuterClass.internal_static_Statistics_Generated_DebugString_fieldAccessorTable.ensureFieldAccessorsInitialized(DebugString.class, DebugString.Builder.class);
    }
    public final boolean isInitialized()
    {
      byte isInitialized = memoizedIsInitialized;
      if(isInitialized == 1)
        return true;
      if(isInitialized == 0)
      {
        return false;
      } else
      {
        // The message has no required fields, so the first check records and reports true.
        memoizedIsInitialized = 1;
        return true;
      }
    }
    public void writeTo(CodedOutputStream output) throws IOException
    {
      // Uses the same empty test as getSerializedSize, so the bytes written match the size
      // reported.
      if(!value_.isEmpty())
        output.writeBytes(1, value_);
      unknownFields.writeTo(output);
    }
    public static DebugString.Builder newBuilder(DebugString prototype)
    {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public static DebugString parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return (DebugString)PARSER.parseFrom(data, extensionRegistry);
    }
    public static DebugString parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static DebugString parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    public DebugString getDefaultInstanceForType()
    {
      return DEFAULT_INSTANCE;
    }
    public DebugString.Builder newBuilderForType()
    {
      return newBuilder();
    }
    protected DebugString.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
    {
      return new DebugString.Builder(parent);
    }
    public DebugString.Builder toBuilder()
    {
      // The default instance gets a new empty builder; any other message is copied into one
      // through mergeFrom.
      return this != DEFAULT_INSTANCE ? (new DebugString.Builder()).mergeFrom(this) : new DebugString.Builder();
    }
    public static DebugString parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return (DebugString)PARSER.parseFrom(data, extensionRegistry);
    }
    public static DebugString parseFrom(byte data[]) throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    public static DebugString parseFrom(byte data[], ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return (DebugString)PARSER.parseFrom(data, extensionRegistry);
    }
    public static DebugString parseFrom(InputStream input) throws IOException
    {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static DebugString parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static DebugString parseFrom(CodedInputStream input) throws IOException
    {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static DebugString parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Holds a mutable copy of value_ until buildPartial copies it into a new message; onChanged
     * notifies a parent builder of each edit.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<DebugString.Builder>
        implements DebugStringOrBuilder
    {
      private ByteString value_;

      public static final Descriptors.Descriptor getDescriptor()
      {
        return DebugStringOuterClass.internal_static_Statistics_Generated_DebugString_descriptor;
      }

      private Builder()
      {
        value_ = ByteString.EMPTY;
        maybeForceBuilderInitialization();
      }
      private Builder(GeneratedMessageV3.BuilderParent parent)
      {
        super(parent);
        value_ = ByteString.EMPTY;
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization()
      {
        if(GeneratedMessageV3.alwaysUseFieldBuilders)
        {
        }
      }

      public DebugString.Builder clearValue()
      {
        // Resets to the default instance's value, which is ByteString.EMPTY.
        value_ = DebugString.getDefaultInstance().getValue();
        onChanged();
        return this;
      }
      public DebugString.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
      {
        return (DebugString.Builder)super.addRepeatedField(field, value);
      }
      public DebugString build()
      {
        DebugString result = buildPartial();
        if(!result.isInitialized())
        {
          // Reached only if the built message reports itself uninitialized.
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else
        {
          return result;
        }
      }
      public DebugString buildPartial()
      {
        // The superclass constructor takes the builder's unknown fields; value_ is then assigned
        // directly, since ByteString contents cannot be changed.
        DebugString result = new DebugString(this);
        result.value_ = value_;
        onBuilt();
        return result;
      }
      public DebugString.Builder clearField(Descriptors.FieldDescriptor field)
      {
        return (DebugString.Builder)super.clearField(field);
      }
      public Descriptors.Descriptor getDescriptorForType()
      {
        return DebugStringOuterClass.internal_static_Statistics_Generated_DebugString_descriptor;
      }
      public DebugString getDefaultInstanceForType()
      {
        return DebugString.getDefaultInstance();
      }
      public ByteString getValue()
      {
        return value_;
      }
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return DebugStringOuterClass.internal_static_Statistics_Generated_DebugString_fieldAccessorTable.ensureFieldAccessorsInitialized(DebugString.class, DebugString.Builder.class);
      }

      public final boolean isInitialized()
      {
        return true;
      }

      public DebugString.Builder setField(Descriptors.FieldDescriptor field, Object value)
      {
        return (DebugString.Builder)super.setField(field, value);
      }
      public DebugString.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
      {
        return (DebugString.Builder)super.setRepeatedField(field, index, value);
      }
      public DebugString.Builder setValue(ByteString value)
      {
        // Null raises NullPointerException; an empty ByteString is accepted and is later omitted
        // from the encoding.
        if(value == null)
        {
          throw null;
        } else
        {
          this.value_ = value;
          onChanged();
          return this;
        }
      }
      public final DebugString.Builder setUnknownFields(UnknownFieldSet unknownFields)
      {
        // Uses the proto3 variant of the superclass setter for unknown fields.
        return (DebugString.Builder)super.setUnknownFieldsProto3(unknownFields);
      }
      public DebugString.Builder clearOneof(Descriptors.OneofDescriptor oneof)
      {
        return (DebugString.Builder)super.clearOneof(oneof);
      }
      public final DebugString.Builder mergeUnknownFields(UnknownFieldSet unknownFields)
      {
        return (DebugString.Builder)super.mergeUnknownFields(unknownFields);
      }
      public DebugString.Builder clear()
      {
        super.clear();
        value_ = ByteString.EMPTY;
        return this;
      }
      public DebugString.Builder clone()
      {
        return (DebugString.Builder)super.clone();
      }

      public DebugString.Builder mergeFrom(Message other)
      {
        // A DebugString takes the typed path below; any other message is merged field by field
        // through reflection.
        if(other instanceof DebugString)
        {
          return mergeFrom((DebugString)other);
        } else
        {
          super.mergeFrom(other);
          return this;
        }
      }
      public DebugString.Builder mergeFrom(DebugString other)
      {
        // Merging the default instance is a no-op and skips onChanged.
        if(other == DebugString.getDefaultInstance())
        {
          return this;
        }
        // A reference comparison: only the shared EMPTY instance leaves this builder's value
        // untouched, and any other ByteString, even an empty one, replaces it.
        if(other.getValue() != ByteString.EMPTY)
        {
          setValue(other.getValue());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public DebugString.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException
      {
        DebugString parsedMessage = null;
        try
        {
          // Parsing is partial, so initialization is not checked here.
          parsedMessage = (DebugString)DebugString.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch(InvalidProtocolBufferException e)
        {
          // Keeps the part read before the error so the finally block can merge it; the exception
          // is then rethrown, unwrapped to its IOException if it wraps one.
          parsedMessage = (DebugString)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        }
        finally
        {
          // Merges whatever was parsed, whether parsing ended normally or through an exception.
          if(parsedMessage != null)
          {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

    }

  }


  /**
   * Read access to value shared by the message and its builder, so code can read either one
   * without building.
   */
  public static interface DebugStringOrBuilder extends MessageOrBuilder
  {

    public abstract ByteString getValue();
  }


  static 
  {
    // Serialized descriptor data passed as-is to the descriptor builder below.
    String descriptorData[] = {
        "\n\021DebugString.proto\022\024Statistics.Generated\032\nbase.proto\032" +
            "\036google/protobuf/wrappers.proto\"\034\n\013DebugString\022\r\n\005value\030\001 \001(" +
            "\014B$\n\"com.calvera.stat.conseventsb\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
    {
      // Captures the built file descriptor into the static field and returns null, since there are
      // no extensions to register.
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
      {
        descriptor = root;
        return null;
      }

    };
    // Builds the file descriptor against the two dependency descriptors in this order and calls
    // the assigner before returning.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
        Base.getDescriptor(), WrappersProto.getDescriptor()
    }, assigner);
    // Relies on the assigner having already set descriptor; the first message type in the file is
    // this message.
    internal_static_Statistics_Generated_DebugString_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    // "Value" is the field's camel-case name, which the accessor table uses to find the matching
    // accessor methods on the message and the builder.
    internal_static_Statistics_Generated_DebugString_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_DebugString_descriptor, new String[] {
        "Value"
    });
    // The two dependency descriptors are fetched once more after setup.
    Base.getDescriptor();
    WrappersProto.getDescriptor();
  }
}
