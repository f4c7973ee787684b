/*
 * Defines the protobuf message NewsUserId, which holds bytes field 1 (id) and an optional
 * BytesValue wrapper in field 2 (newId), together with its parser, its builder and a read-only
 * interface shared by both. A static block first builds the file descriptor from serialized
 * descriptor data that depends on Base and the wrappers descriptor. It then builds the reflection
 * accessor table that the message and the builder both use. Bytes come in through the parseFrom
 * overloads, which reach PARSER and the stream constructor, and go out through writeTo and
 * getSerializedSize. Builders collect values and buildPartial copies them into a new immutable
 * message, with DEFAULT_INSTANCE standing for the empty message.
 */
package com.calvera.stat.consevents;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.BytesValue;
import com.google.protobuf.BytesValueOrBuilder;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NewsUserIdOuterClass
{
  /**
   * The assigner in the static block sets this once. It stays null until that block has stored the
   * root descriptor, so every lookup below relies on class initialization having finished.
   */
  private static Descriptors.FileDescriptor descriptor;
  
  private NewsUserIdOuterClass() {}
  
  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }
  
  public static void registerAllExtensions(ExtensionRegistry registry)
  {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }
  
  /**
   * No extensions are registered here, so both overloads leave the registry unchanged. The
   * ExtensionRegistry overload only forwards to this one.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}
  
  private static final Descriptors.Descriptor internal_static_Statistics_Generated_NewsUserId_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_NewsUserId_fieldAccessorTable;
  
  static
  {
    // Serialized schema that the protobuf runtime parses. Changing any byte changes the schema it
    // sees, so the field numbers and accessor names used below must stay in step with it.
    String[] descriptorData = { "\n\020NewsUserId.proto\022\024Statistics.Generated\032\nbase.proto\032\036google/protobuf/wrappers.proto\"V\n\nNewsUserId\022\n\n\002id\030\001 \001(\f\022+\n\006new_id\030\002 \001(\0132\033.google.protobuf.BytesValue:\017\u00a2\220\033\013NEWS_USERIDB$\n\"com.calvera.stat.conseventsb\006proto3" };
    // The runtime calls this with the built descriptor. Returning null means no extra registry is
    // used for options at this point, since that is handled afterwards.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
    {
      @Override
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
      {
        NewsUserIdOuterClass.descriptor = root;
        return null;
      }
    };
    // Dependency descriptors are passed in so that references to Base and the BytesValue wrapper
    // type can be resolved while the file is built.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { Base.getDescriptor(), WrappersProto.getDescriptor() }, assigner);
    // Index 0 is taken as NewsUserId, the only message type this class wraps.
    internal_static_Statistics_Generated_NewsUserId_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    // These are camel-case field names. The runtime finds getId, setId, hasNewId and the related
    // accessors from them by reflection, so renaming an accessor breaks reflective field access.
    internal_static_Statistics_Generated_NewsUserId_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_NewsUserId_descriptor, new String[] { "Id", "NewId" });
    // With Base.messageText registered, re-resolving the descriptor parses options that use that
    // extension as that extension rather than leaving them as unknown fields.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(Base.messageText);
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    Base.getDescriptor();
    WrappersProto.getDescriptor();
  }
  
  public static final class NewsUserId
    extends GeneratedMessageV3
    implements NewsUserIdOuterClass.NewsUserIdOrBuilder
  {
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Never null. An empty ByteString means unset, because a proto3 bytes field has no separate
     * presence flag.
     */
    private ByteString id_;
    public static final int NEW_ID_FIELD_NUMBER = 2;
    /**
     * Null means field 2 is absent. Unlike id, this field has presence, which hasNewId reports.
     */
    private BytesValue newId_;
    private static final long serialVersionUID = 0L;
    
    /**
     * Used by Builder.buildPartial. The superclass constructor takes the builder's unknown fields,
     * and the fields of this class are assigned afterwards.
     */
    private NewsUserId(GeneratedMessageV3.Builder<?> builder)
    {
      super(builder);
    }
    
    /**
     * Builds the empty message behind DEFAULT_INSTANCE, with id empty and newId absent.
     */
    private NewsUserId()
    {
      this.id_ = ByteString.EMPTY;
    }
    
    @Override
	public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields;
    }
    
    private NewsUserId(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      this();
      // A null registry throws NullPointerException before any input is read.
      if (extensionRegistry == null) {
        throw null;
      }
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      boolean done = false;
      try
      {
        while (!done)
        {
          // A tag is (field number << 3) | wire type. So 10 = (1 << 3) | 2 is field 1
          // length-delimited, 18 = (2 << 3) | 2 is field 2 length-delimited, and 0 means end of
          // input.
          int tag = input.readTag();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          default: 
            // Tags not matched here are kept in unknownFieldsBuilder, so they survive a later
            // writeTo. A false return ends the loop.
            if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
              done = true;
            }
            break;
          case 10: 
            this.id_ = input.readBytes();
            break;
          case 18: 
            // If field 2 appears more than once, each new occurrence is merged into the value read
            // earlier instead of replacing it, following protobuf merge rules for embedded
            // messages.
            BytesValue.Builder subBuilder = null;
            if (this.newId_ != null) {
              subBuilder = this.newId_.toBuilder();
            }
            this.newId_ = input.readMessage(BytesValue.parser(), extensionRegistry);
            if (subBuilder != null)
            {
              subBuilder.mergeFrom(this.newId_);
              this.newId_ = subBuilder.buildPartial();
            }
            break;
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        // The exception carries this partly filled message, so callers such as Builder.mergeFrom
        // can still keep the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e)
      {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      }
      finally
      {
        // Runs on failure too, so the unfinished message attached to an exception still has its
        // unknown fields set.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }
    
    public static final Descriptors.Descriptor getDescriptor()
    {
      return NewsUserIdOuterClass.internal_static_Statistics_Generated_NewsUserId_descriptor;
    }
    
    @Override
	protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
      // Binds the reflective accessors to the message and builder classes lazily, the first time
      // they are needed.
      return NewsUserIdOuterClass.internal_static_Statistics_Generated_NewsUserId_fieldAccessorTable.ensureFieldAccessorsInitialized(NewsUserId.class, Builder.class);
    }
    
    @Override
	public ByteString getId()
    {
      return this.id_;
    }
    
    @Override
	public boolean hasNewId()
    {
      return this.newId_ != null;
    }
    
    @Override
	public BytesValue getNewId()
    {
      // Never returns null. An absent field reads as the empty BytesValue, and hasNewId is the
      // only way to tell absent from empty.
      return this.newId_ == null ? BytesValue.getDefaultInstance() : this.newId_;
    }
    
    @Override
	public BytesValueOrBuilder getNewIdOrBuilder()
    {
      return getNewId();
    }
    
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    
    @Override
	public final boolean isInitialized()
    {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // There are no required fields to check, so the first call caches 1 and every call returns
      // true.
      this.memoizedIsInitialized = 1;
      return true;
    }
    
    @Override
	public void writeTo(CodedOutputStream output) throws IOException
    {
      // An empty id is skipped because proto3 does not write default values, so a parse of the
      // output gives back an empty id.
      if (!this.id_.isEmpty()) {
        output.writeBytes(1, this.id_);
      }
      if (this.newId_ != null) {
        // A present but empty newId is still written, as tag 18 followed by length 0, which is 2
        // bytes. This keeps its presence across a round trip.
        output.writeMessage(2, getNewId());
      }
      this.unknownFields.writeTo(output);
    }
    
    @Override
	public int getSerializedSize()
    {
      // -1 means not yet computed. The cached value stays valid because the message is not changed
      // after it is built.
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      // Example: a 3-byte id costs 1 tag byte, plus 1 length byte, plus 3 data bytes, which is 5.
      if (!this.id_.isEmpty()) {
        size += CodedOutputStream.computeBytesSize(1, this.id_);
      }
      if (this.newId_ != null) {
        size += CodedOutputStream.computeMessageSize(2, getNewId());
      }
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
    
    @Override
	public boolean equals(Object obj)
    {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof NewsUserId)) {
        // Objects that are not NewsUserId are handed to the base class comparison.
        return super.equals(obj);
      }
      NewsUserId other = (NewsUserId)obj;
      
      // Presence is compared before values, so an absent newId and a present empty one are unequal
      // even though both read as the empty wrapper.
      boolean result = (getId().equals(other.getId())) && (hasNewId() == other.hasNewId());
      if (hasNewId()) {
        result = (result) && (getNewId().equals(other.getNewId()));
      }
      if ((result) && (this.unknownFields.equals(other.unknownFields))) {
        return true;
      }
      return false;
    }
    
    @Override
	public int hashCode()
    {
      // 0 means not yet computed. A computed hash that happens to be 0 is computed again on each
      // call.
      int hash = this.memoizedHashCode;
      if (hash != 0) {
        return hash;
      }
      // Field numbers are mixed in next to their values, and newId is hashed only when present,
      // matching what equals compares so that equal messages hash equally.
      hash = 779;
      hash = 37 * hash + getDescriptor().hashCode();
      hash = 37 * hash + 1;
      hash = 53 * hash + getId().hashCode();
      if (hasNewId())
      {
        hash = 37 * hash + 2;
        hash = 53 * hash + getNewId().hashCode();
      }
      hash = 29 * hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
    
    /**
     * The byte-based overloads report malformed input as InvalidProtocolBufferException.
     */
    public static NewsUserId parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    
    public static NewsUserId parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static NewsUserId parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    
    public static NewsUserId parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static NewsUserId parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    
    public static NewsUserId parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    
    /**
     * The stream overloads rethrow the underlying IOException rather than wrapping it.
     */
    public static NewsUserId parseFrom(InputStream input)
      throws IOException
    {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static NewsUserId parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static NewsUserId parseDelimitedFrom(InputStream input)
      throws IOException
    {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    
    public static NewsUserId parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    
    public static NewsUserId parseFrom(CodedInputStream input)
      throws IOException
    {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static NewsUserId parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    @Override
	public Builder newBuilderForType()
    {
      return newBuilder();
    }
    
    public static Builder newBuilder()
    {
      // Builders come from the empty default instance, so a new builder starts with id empty and
      // newId absent.
      return DEFAULT_INSTANCE.toBuilder();
    }
    
    public static Builder newBuilder(NewsUserId prototype)
    {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    @Override
	public Builder toBuilder()
    {
      // The default instance has nothing to copy, so it gets a fresh builder with no merge step.
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }
    
    @Override
	protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
    {
      // Used when this message is nested in another builder, so changes are reported to the parent
      // through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    
    public static NewsUserId getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }
    
    private static final NewsUserId DEFAULT_INSTANCE = new NewsUserId();
    
    public static Parser<NewsUserId> parser()
    {
      return PARSER;
    }
    
    @Override
	public Parser<NewsUserId> getParserForType()
    {
      return PARSER;
    }
    
    @Override
	public NewsUserId getDefaultInstanceForType()
    {
      return DEFAULT_INSTANCE;
    }
    
    /**
     * parsePartialFrom does no initialization check. The AbstractParser parseFrom methods add that
     * check on top of it.
     */
    private static final Parser<NewsUserId> PARSER = new AbstractParser<NewsUserId>()
    {
      @Override
	public NewsUserIdOuterClass.NewsUserId parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return new NewsUserIdOuterClass.NewsUserId(input, extensionRegistry);
      }
    };
    
    public static final class Builder
      extends GeneratedMessageV3.Builder<Builder>
      implements NewsUserIdOuterClass.NewsUserIdOrBuilder
    {
      /**
       * Kept non-null by setId and clearId, the same as the id field of the message.
       */
      private ByteString id_ = ByteString.EMPTY;
      
      private Builder()
      {
        maybeForceBuilderInitialization();
      }
      
      private Builder(GeneratedMessageV3.BuilderParent parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {}
      
      @Override
	public ByteString getId()
      {
        return this.id_;
      }
      
      /**
       * A null value throws NullPointerException. onChanged tells a parent builder, if any, that
       * this builder changed.
       */
      public Builder setId(ByteString value)
      {
        if (value == null) {
          throw null;
        }
        this.id_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearId()
      {
        // Restores the default, an empty ByteString.
        this.id_ = NewsUserId.getDefaultInstance().getId();
        onChanged();
        return this;
      }
      
      /**
       * Only one of newIdBuilder_ and newId_ holds the value at a time. Once the field builder
       * exists, newId_ is nulled, and every accessor checks newIdBuilder_ first.
       */
      private SingleFieldBuilderV3<BytesValue, BytesValue.Builder, BytesValueOrBuilder> newIdBuilder_;
      private BytesValue newId_ = null;
      
      @Override
	public boolean hasNewId()
      {
        // Either holder counts as present, so even an untouched nested builder marks the field as
        // set.
        return (this.newIdBuilder_ != null) || (this.newId_ != null);
      }
      
      @Override
	public BytesValue getNewId()
      {
        if (this.newIdBuilder_ == null) {
          return this.newId_ == null ? BytesValue.getDefaultInstance() : this.newId_;
        }
        return this.newIdBuilder_.getMessage();
      }
      
      public Builder setNewId(BytesValue value)
      {
        if (this.newIdBuilder_ == null)
        {
          // The null check applies only on this branch, before the plain value is stored.
          if (value == null) {
            throw null;
          }
          this.newId_ = value;
          onChanged();
        }
        else
        {
          this.newIdBuilder_.setMessage(value);
        }
        return this;
      }
      
      public Builder setNewId(BytesValue.Builder builderForValue)
      {
        if (this.newIdBuilder_ == null)
        {
          this.newId_ = builderForValue.build();
          onChanged();
        }
        else
        {
          this.newIdBuilder_.setMessage(builderForValue.build());
        }
        return this;
      }
      
      /**
       * If a value already exists, the incoming one is merged into it by protobuf rules. Otherwise
       * the incoming value is taken as it is.
       */
      public Builder mergeNewId(BytesValue value)
      {
        if (this.newIdBuilder_ == null)
        {
          if (this.newId_ != null) {
            this.newId_ = BytesValue.newBuilder(this.newId_).mergeFrom(value).buildPartial();
          } else {
            this.newId_ = value;
          }
          onChanged();
        }
        else
        {
          this.newIdBuilder_.mergeFrom(value);
        }
        return this;
      }
      
      /**
       * Clears both holders, so hasNewId is false afterwards and a later getNewIdBuilder starts
       * from the empty wrapper.
       */
      public Builder clearNewId()
      {
        if (this.newIdBuilder_ == null)
        {
          this.newId_ = null;
          onChanged();
        }
        else
        {
          this.newId_ = null;
          this.newIdBuilder_ = null;
        }
        return this;
      }
      
      /**
       * Switches to nested-builder mode. Edits made through the returned builder show up in this
       * builder's getNewId and in buildPartial.
       */
      public BytesValue.Builder getNewIdBuilder()
      {
        onChanged();
        return (BytesValue.Builder)getNewIdFieldBuilder().getBuilder();
      }
      
      @Override
	public BytesValueOrBuilder getNewIdOrBuilder()
      {
        if (this.newIdBuilder_ != null) {
          return this.newIdBuilder_.getMessageOrBuilder();
        }
        return this.newId_ == null ? BytesValue.getDefaultInstance() : this.newId_;
      }
      
      private SingleFieldBuilderV3<BytesValue, BytesValue.Builder, BytesValueOrBuilder> getNewIdFieldBuilder()
      {
        if (this.newIdBuilder_ == null)
        {
          // The field builder starts from the current value, or from the empty wrapper if none is
          // set. newId_ is then nulled so that the field builder is the only holder.
          this.newIdBuilder_ = new SingleFieldBuilderV3<>(getNewId(), getParentForChildren(), isClean());
          
          this.newId_ = null;
        }
        return this.newIdBuilder_;
      }
      
      public static final Descriptors.Descriptor getDescriptor()
      {
        return NewsUserIdOuterClass.internal_static_Statistics_Generated_NewsUserId_descriptor;
      }
      
      @Override
	protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return NewsUserIdOuterClass.internal_static_Statistics_Generated_NewsUserId_fieldAccessorTable.ensureFieldAccessorsInitialized(NewsUserId.class, Builder.class);
      }
      
      @Override
	public Builder clear()
      {
        // super.clear resets the unknown fields. The two newId holders are reset here to keep
        // their one-holder rule.
        super.clear();
        this.id_ = ByteString.EMPTY;
        if (this.newIdBuilder_ == null)
        {
          this.newId_ = null;
        }
        else
        {
          this.newId_ = null;
          this.newIdBuilder_ = null;
        }
        return this;
      }
      
      @Override
	public Descriptors.Descriptor getDescriptorForType()
      {
        return NewsUserIdOuterClass.internal_static_Statistics_Generated_NewsUserId_descriptor;
      }
      
      @Override
	public NewsUserId getDefaultInstanceForType()
      {
        return NewsUserId.getDefaultInstance();
      }
      
      @Override
	public NewsUserId build()
      {
        // With no required fields, isInitialized is always true here, so build returns the same
        // message as buildPartial.
        NewsUserId result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }
      
      @Override
	public NewsUserId buildPartial()
      {
        // Unknown fields pass to the result through the builder constructor. The two declared
        // fields are copied explicitly below.
        NewsUserId result = new NewsUserId(this);
        result.id_ = this.id_;
        if (this.newIdBuilder_ == null) {
          result.newId_ = this.newId_;
        } else {
          // Builds the nested builder's current state, so later edits to that builder do not
          // change this result.
          result.newId_ = this.newIdBuilder_.build();
        }
        // Lets the base builder record that a message was built from its current state.
        onBuilt();
        return result;
      }
      
      @Override
	public Builder clone()
      {
        return super.clone();
      }
      
      @Override
	public Builder setField(Descriptors.FieldDescriptor field, Object value)
      {
        return super.setField(field, value);
      }
      
      @Override
	public Builder clearField(Descriptors.FieldDescriptor field)
      {
        return super.clearField(field);
      }
      
      @Override
	public Builder clearOneof(Descriptors.OneofDescriptor oneof)
      {
        return super.clearOneof(oneof);
      }
      
      @Override
	public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
      {
        return super.setRepeatedField(field, index, value);
      }
      
      @Override
	public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
      {
        return super.addRepeatedField(field, value);
      }
      
      @Override
	public final Builder setUnknownFields(UnknownFieldSet unknownFields)
      {
        // Uses the proto3 variant of setting unknown fields.
        return super.setUnknownFieldsProto3(unknownFields);
      }
      
      @Override
	public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
      {
        return super.mergeUnknownFields(unknownFields);
      }
      
      @Override
	public Builder mergeFrom(Message other)
      {
        // Messages of this type take the typed merge below. Any other message uses the base
        // class's reflective merge.
        if ((other instanceof NewsUserId)) {
          return mergeFrom((NewsUserId)other);
        }
        super.mergeFrom(other);
        return this;
      }
      
      public Builder mergeFrom(NewsUserId other)
      {
        // Merging the default instance changes nothing, so it returns early without calling
        // onChanged.
        if (other == NewsUserId.getDefaultInstance()) {
          return this;
        }
        // The id is copied unless other holds the shared EMPTY instance.
        if (other.getId() != ByteString.EMPTY) {
          setId(other.getId());
        }
        if (other.hasNewId()) {
          // Merges rather than replaces, so an existing newId in this builder is combined with the
          // incoming one.
          mergeNewId(other.getNewId());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      
      @Override
	public final boolean isInitialized()
      {
        // No required fields, so the builder always reports initialized.
        return true;
      }
      
      @Override
	public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        NewsUserId parsedMessage = null;
        try
        {
          // Parses a full message first and merges it only afterwards. On failure, the partial
          // message is still merged in the finally block, and then the underlying IOException is
          // rethrown if there is one.
          parsedMessage = NewsUserId.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
          parsedMessage = (NewsUserId)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        }
        finally
        {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }
  }
  
  /**
   * Implemented by both NewsUserId and its Builder, so code that only reads fields can accept
   * either one.
   */
  public static abstract interface NewsUserIdOrBuilder
    extends MessageOrBuilder
  {
    public abstract ByteString getId();
    
    public abstract boolean hasNewId();
    
    public abstract BytesValue getNewId();
    
    public abstract BytesValueOrBuilder getNewIdOrBuilder();
  }
}
