/*
 * Defines the schema-backed message BaseStats, eight unsigned 64-bit counters numbered 1 to 8,
 * with its builder and binary codec. A static initializer rebuilds the file descriptor from
 * serialized bytes, links it to the descriptors of Base and the wrappers schema, and registers the
 * Base.fieldDelim extension so options that use it are read. Parsing goes through PARSER into a
 * private constructor that reads the fields tag by tag. Writing, size, equality and hashing all
 * skip or compare the same eight fields plus any unknown fields. Builders hold their own copy of
 * the fields and copy them into a new message in buildPartial.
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

public final class BaseStatsOuterClass {
  /**
   * Descriptor of the BaseStats message, set once in the static block from the first message type
   * of the file descriptor; both the message and its builder return it from getDescriptor.
   */
  private static final Descriptors.Descriptor
    internal_static_Statistics_Generated_BaseStats_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
    internal_static_Statistics_Generated_BaseStats_fieldAccessorTable;
  /**
   * Not final because the assigner callback below stores it from inside
   * internalBuildGeneratedFileFrom; it stays null until that call returns.
   */
  private static Descriptors.FileDescriptor descriptor;

  static {
    // Serialized descriptor of the schema file; it is only read by internalBuildGeneratedFileFrom
    // below and is the source of every descriptor in this file.
    String[] descriptorData = {
      "\n\017BaseStats.proto\022\024Statistics.Generated\032\nbase.proto\032\036googl" +
      "e/protobuf/wrappers.proto\"\300\001\n\tBaseStats\022\020\n\010dir_size\030\001 \001(\004" +
      "\022\024\n\014db_file_size\030\002 \001(\004\022\027\n\017local_dict_size\030\003 \001(\004\022\025\n\runi_dict" +
      "_size\030\004 \001(\004\022\027\n\017system_dir_size\030\005 \001(\004\022\031\n\021receive_file_size" +
      "\030\006 \001(\004\022\017\n\007doc_qty\030\007 \001(\004\022\017\n\007rcv_qty\030\010 \001(\004:\005\252\220\033\001|B$\n\"com.co" +
      "nsultantplus.stat.conseventsb\006proto3"
    };
    // Callback that receives the built root descriptor; returning null means the build step adds
    // no extension registry of its own, since extensions are added separately further down.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds the file descriptor against its two dependencies, whose getDescriptor calls force
    // their classes to load first; this must finish before getDescriptor() is used on the next
    // statement, which would otherwise return null.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[]{
          Base.getDescriptor(),
          WrappersProto.getDescriptor(),
        }, assigner);
    // Index 0 is taken as BaseStats; the accessor table and both getDescriptor methods depend on
    // this lookup.
    internal_static_Statistics_Generated_BaseStats_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The camel-case names must line up, in field order, with the getX/setX/clearX methods of the
    // message and builder, because the table finds those methods by name when first used.
    internal_static_Statistics_Generated_BaseStats_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
      internal_static_Statistics_Generated_BaseStats_descriptor,
      new String[]{
        "DirSize", "DbFileSize", "LocalDictSize", "UniDictSize", "SystemDirSize", "ReceiveFileSize", "DocQty", "RcvQty",});
    // Re-reads the descriptor's options with Base.fieldDelim registered, so option values that use
    // that extension become typed values instead of unknown fields.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(Base.fieldDelim);
    Descriptors.FileDescriptor
      .internalUpdateFileDescriptor(descriptor, registry);
    // Touches the dependency descriptors again so their classes are initialized whenever this
    // class is.
    Base.getDescriptor();
    WrappersProto.getDescriptor();
  }

  private BaseStatsOuterClass() {
  }

  /**
   * Returns the file descriptor stored by the assigner during static initialization.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Widens a full registry to its lite form and hands it to the other overload.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions(
      (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by BaseStats and its Builder; each getter returns a uint64 field as a
   * Java long, so values of 2^63 and above come back negative.
   */
  public interface BaseStatsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:Statistics.Generated.BaseStats)
    MessageOrBuilder {

    /**
     * <code>uint64 dir_size = 1;</code>
     *
     * @return The dirSize.
     */
    long getDirSize();

    /**
     * <code>uint64 db_file_size = 2;</code>
     *
     * @return The dbFileSize.
     */
    long getDbFileSize();

    /**
     * <code>uint64 local_dict_size = 3;</code>
     *
     * @return The localDictSize.
     */
    long getLocalDictSize();

    /**
     * <code>uint64 uni_dict_size = 4;</code>
     *
     * @return The uniDictSize.
     */
    long getUniDictSize();

    /**
     * <code>uint64 system_dir_size = 5;</code>
     *
     * @return The systemDirSize.
     */
    long getSystemDirSize();

    /**
     * <code>uint64 receive_file_size = 6;</code>
     *
     * @return The receiveFileSize.
     */
    long getReceiveFileSize();

    /**
     * <code>uint64 doc_qty = 7;</code>
     *
     * @return The docQty.
     */
    long getDocQty();

    /**
     * <code>uint64 rcv_qty = 8;</code>
     *
     * @return The rcvQty.
     */
    long getRcvQty();
  }

  /**
   * Protobuf type {@code Statistics.Generated.BaseStats}
   */
  public static final class BaseStats extends GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:Statistics.Generated.BaseStats)
    BaseStatsOrBuilder {
    /**
     * Field numbers as written on the wire and mixed into hashCode; a field's tag is its number
     * shifted left by three, so field 1 has tag 8 and field 8 has tag 64.
     */
    public static final int DIR_SIZE_FIELD_NUMBER = 1;
    public static final int DB_FILE_SIZE_FIELD_NUMBER = 2;
    public static final int LOCAL_DICT_SIZE_FIELD_NUMBER = 3;
    public static final int UNI_DICT_SIZE_FIELD_NUMBER = 4;
    public static final int SYSTEM_DIR_SIZE_FIELD_NUMBER = 5;
    public static final int RECEIVE_FILE_SIZE_FIELD_NUMBER = 6;
    public static final int DOC_QTY_FIELD_NUMBER = 7;
    public static final int RCV_QTY_FIELD_NUMBER = 8;
    private static final long serialVersionUID = 0L;
    /**
     * Every static parseFrom and parseDelimitedFrom, and Builder.mergeFrom from a stream, funnels
     * into this parser, which runs the parsing constructor.
     */
    private static final Parser<BaseStats> PARSER = new AbstractParser<BaseStats>() {
      @Override
      public BaseStats parsePartialFrom(CodedInputStream input,
                                        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new BaseStats(input, extensionRegistry);
      }
    };
    /**
     * Message with all eight fields zero and no unknown fields; toBuilder and the builder's
     * mergeFrom test for it by identity to skip work.
     */
    private static final BaseStats DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new BaseStats();
    }

    private long dirSize_;
    private long dbFileSize_;
    private long localDictSize_;
    private long uniDictSize_;
    private long systemDirSize_;
    private long receiveFileSize_;
    private long docQty_;
    private long rcvQty_;
    /**
     * Cached answer of isInitialized: -1 not yet computed, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    // Use BaseStats.newBuilder() to construct.
    private BaseStats(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Starts every field at zero, the value an absent field must read as.
     */
    private BaseStats() {
      dirSize_ = 0L;
      dbFileSize_ = 0L;
      localDictSize_ = 0L;
      uniDictSize_ = 0L;
      systemDirSize_ = 0L;
      receiveFileSize_ = 0L;
      docQty_ = 0L;
      rcvQty_ = 0L;
    }

    /**
     * Reads fields until end of input or a terminating tag, keeping any unrecognized fields; a
     * null registry is rejected at once with NullPointerException.
     */
    private BaseStats(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      // Runs the no-arg constructor first so any field missing from the input stays zero.
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Tag 0 marks end of input; each known case is field number times eight plus wire type 0
          // (varint), for example 24 = 3 × 8 + 0 for local_dict_size.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              // If a field appears more than once, the later value overwrites the earlier. A
              // varint of 2^64 − 1 is stored as -1L.
              dirSize_ = input.readUInt64();
              break;
            case 16:
              dbFileSize_ = input.readUInt64();
              break;
            case 24:
              localDictSize_ = input.readUInt64();
              break;
            case 32:
              uniDictSize_ = input.readUInt64();
              break;
            case 40:
              systemDirSize_ = input.readUInt64();
              break;
            case 48:
              receiveFileSize_ = input.readUInt64();
              break;
            case 56:
              docQty_ = input.readUInt64();
              break;
            case 64:
              rcvQty_ = input.readUInt64();
              break;
            default:
              // Unrecognized tags, including known field numbers sent with another wire type, are
              // kept in unknownFields; a false result ends the loop the same way tag 0 does.
              if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly read message so callers such as Builder.mergeFrom can still use the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are wrapped so callers see one exception type, still carrying the
        // partial message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so even a partial message has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return BaseStatsOuterClass.internal_static_Statistics_Generated_BaseStats_descriptor;
    }

    public static BaseStats getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Starts from the default instance, which toBuilder turns into a fresh empty builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Only non-zero fields of the prototype are copied, so the result matches it field by field.
     */
    public static Builder newBuilder(BaseStats prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow each other on one stream.
     */
    public static BaseStats parseDelimitedFrom(InputStream input,
                                               ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BaseStats parseDelimitedFrom(InputStream input)
      throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BaseStats parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static BaseStats parseFrom(ByteBuffer data,
                                      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BaseStats parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static BaseStats parseFrom(ByteString data,
                                      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream-based overloads go through parseWithIOException, which rethrows I/O failures as
     * IOException rather than wrapping them in InvalidProtocolBufferException.
     */
    public static BaseStats parseFrom(CodedInputStream input)
      throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BaseStats parseFrom(CodedInputStream input,
                                      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BaseStats parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static BaseStats parseFrom(byte[] data,
                                      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BaseStats parseFrom(InputStream input)
      throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BaseStats parseFrom(InputStream input,
                                      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<BaseStats> parser() {
      return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * <code>uint64 dir_size = 1;</code>
     *
     * @return The dirSize.
     */
    @Override
    public long getDirSize() {
      return dirSize_;
    }

    /**
     * <code>uint64 db_file_size = 2;</code>
     *
     * @return The dbFileSize.
     */
    @Override
    public long getDbFileSize() {
      return dbFileSize_;
    }

    /**
     * <code>uint64 local_dict_size = 3;</code>
     *
     * @return The localDictSize.
     */
    @Override
    public long getLocalDictSize() {
      return localDictSize_;
    }

    /**
     * <code>uint64 uni_dict_size = 4;</code>
     *
     * @return The uniDictSize.
     */
    @Override
    public long getUniDictSize() {
      return uniDictSize_;
    }

    /**
     * <code>uint64 system_dir_size = 5;</code>
     *
     * @return The systemDirSize.
     */
    @Override
    public long getSystemDirSize() {
      return systemDirSize_;
    }

    /**
     * <code>uint64 receive_file_size = 6;</code>
     *
     * @return The receiveFileSize.
     */
    @Override
    public long getReceiveFileSize() {
      return receiveFileSize_;
    }

    /**
     * <code>uint64 doc_qty = 7;</code>
     *
     * @return The docQty.
     */
    @Override
    public long getDocQty() {
      return docQty_;
    }

    /**
     * <code>uint64 rcv_qty = 8;</code>
     *
     * @return The rcvQty.
     */
    @Override
    public long getRcvQty() {
      return rcvQty_;
    }

    @Override
    public Parser<BaseStats> getParserForType() {
      return PARSER;
    }

    @Override
    public BaseStats getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it skips the merge; any other message is
      // copied field by field through Builder.mergeFrom.
      return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Nothing in this message can be missing, so the first call stores 1 and every call returns
     * true.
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

    @Override
    public void writeTo(CodedOutputStream output)
      throws IOException {
      // Fields go out in field-number order and a field equal to zero is not written at all, so an
      // all-zero message with no unknown fields serializes to zero bytes.
      if (dirSize_ != 0L) {
        output.writeUInt64(1, dirSize_);
      }
      if (dbFileSize_ != 0L) {
        output.writeUInt64(2, dbFileSize_);
      }
      if (localDictSize_ != 0L) {
        output.writeUInt64(3, localDictSize_);
      }
      if (uniDictSize_ != 0L) {
        output.writeUInt64(4, uniDictSize_);
      }
      if (systemDirSize_ != 0L) {
        output.writeUInt64(5, systemDirSize_);
      }
      if (receiveFileSize_ != 0L) {
        output.writeUInt64(6, receiveFileSize_);
      }
      if (docQty_ != 0L) {
        output.writeUInt64(7, docQty_);
      }
      if (rcvQty_ != 0L) {
        output.writeUInt64(8, rcvQty_);
      }
      // Unknown fields kept from parsing are written after the known ones, so they survive a
      // read-then-write round trip.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Computed once and cached in memoizedSize; -1 means not yet computed. This is safe to cache
      // because the message's fields do not change after it is built.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // Each field costs one tag byte plus its varint length; for example dir_size = 300 needs 9
      // bits, so 2 varint bytes plus the tag byte gives 3.
      if (dirSize_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(1, dirSize_);
      }
      if (dbFileSize_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(2, dbFileSize_);
      }
      if (localDictSize_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(3, localDictSize_);
      }
      if (uniDictSize_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(4, uniDictSize_);
      }
      if (systemDirSize_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(5, systemDirSize_);
      }
      if (receiveFileSize_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(6, receiveFileSize_);
      }
      if (docQty_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(7, docQty_);
      }
      if (rcvQty_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(8, rcvQty_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Same reference is equal; a non-BaseStats object is passed to the base class comparison.
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof BaseStats)) {
        return super.equals(obj);
      }
      BaseStats other = (BaseStats) obj;

      // Compares all eight values and the unknown fields, so two messages with the same known
      // fields but different unknown fields are not equal.
      return getDirSize()
        == other.getDirSize()
        && getDbFileSize()
        == other.getDbFileSize()
        && getLocalDictSize()
        == other.getLocalDictSize()
        && getUniDictSize()
        == other.getUniDictSize()
        && getSystemDirSize()
        == other.getSystemDirSize()
        && getReceiveFileSize()
        == other.getReceiveFileSize()
        && getDocQty()
        == other.getDocQty()
        && getRcvQty()
        == other.getRcvQty()
        && unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
      // Cached after the first computation; 0 means not cached, so a hash that happens to be 0 is
      // recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // The descriptor hash is mixed in first, then each field number with its value in field
      // order, then the unknown fields; changing this order changes every hash.
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + DIR_SIZE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
        getDirSize());
      hash = (37 * hash) + DB_FILE_SIZE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
        getDbFileSize());
      hash = (37 * hash) + LOCAL_DICT_SIZE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
        getLocalDictSize());
      hash = (37 * hash) + UNI_DICT_SIZE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
        getUniDictSize());
      hash = (37 * hash) + SYSTEM_DIR_SIZE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
        getSystemDirSize());
      hash = (37 * hash) + RECEIVE_FILE_SIZE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
        getReceiveFileSize());
      hash = (37 * hash) + DOC_QTY_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
        getDocQty());
      hash = (37 * hash) + RCV_QTY_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
        getRcvQty());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      // The accessor table is built lazily on first reflective access and maps descriptor fields
      // to the methods named in the static block.
      return BaseStatsOuterClass.internal_static_Statistics_Generated_BaseStats_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
          BaseStats.class, Builder.class);
    }

    /**
     * Protobuf type {@code Statistics.Generated.BaseStats}
     */
    public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:Statistics.Generated.BaseStats)
      BaseStatsOrBuilder {
        /**
         * The builder resolves its reflective accessors through the same shared table as the
         * message.
         */
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BaseStatsOuterClass.internal_static_Statistics_Generated_BaseStats_fieldAccessorTable.ensureFieldAccessorsInitialized(BaseStats.class, Builder.class);
        }

      /**
       * The builder's own copy of the eight values; the message only sees them once buildPartial
       * copies them over.
       */
      private long dirSize_;
      private long dbFileSize_;
      private long localDictSize_;
      private long uniDictSize_;
      private long systemDirSize_;
      private long receiveFileSize_;
      private long docQty_;
      private long rcvQty_;

      // Construct using BaseStats.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * A builder with a parent notifies it through onChanged whenever a setter, clear or merge
       * changes a value.
       */
      private Builder(
        GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return BaseStatsOuterClass.internal_static_Statistics_Generated_BaseStats_descriptor;
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
          .alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Builder clear() {
        // Resets unknown fields through super.clear and then every field to zero, leaving the
        // builder equal to a fresh one.
        super.clear();
        dirSize_ = 0L;
        dbFileSize_ = 0L;
        localDictSize_ = 0L;
        uniDictSize_ = 0L;
        systemDirSize_ = 0L;
        receiveFileSize_ = 0L;
        docQty_ = 0L;
        rcvQty_ = 0L;
        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return BaseStatsOuterClass.internal_static_Statistics_Generated_BaseStats_descriptor;
      }

      @Override
      public BaseStats getDefaultInstanceForType() {
        return BaseStats.getDefaultInstance();
      }

      @Override
      public BaseStats build() {
        // For this type isInitialized is always true, so build gives the same result as
        // buildPartial and never throws here.
        BaseStats result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public BaseStats buildPartial() {
        // The longs are copied by value, so later changes to this builder do not reach the
        // returned message.
        BaseStats result = new BaseStats(this);
        result.dirSize_ = dirSize_;
        result.dbFileSize_ = dbFileSize_;
        result.localDictSize_ = localDictSize_;
        result.uniDictSize_ = uniDictSize_;
        result.systemDirSize_ = systemDirSize_;
        result.receiveFileSize_ = receiveFileSize_;
        result.docQty_ = docQty_;
        result.rcvQty_ = rcvQty_;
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
        // A BaseStats is merged through the typed overload; any other message goes through the
        // base class's descriptor-based merge.
        if (other instanceof BaseStats) {
          return mergeFrom((BaseStats) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(BaseStats other) {
        // Merging the default instance changes nothing, so it returns before the onChanged call.
        if (other == BaseStats.getDefaultInstance()) {
          return this;
        }
        // A zero in the source is treated as absent, so merging cannot reset a field to zero;
        // merging dir_size 0 into a builder holding 5 keeps 5, while merging 7 gives 7.
        if (other.getDirSize() != 0L) {
          setDirSize(other.getDirSize());
        }
        if (other.getDbFileSize() != 0L) {
          setDbFileSize(other.getDbFileSize());
        }
        if (other.getLocalDictSize() != 0L) {
          setLocalDictSize(other.getLocalDictSize());
        }
        if (other.getUniDictSize() != 0L) {
          setUniDictSize(other.getUniDictSize());
        }
        if (other.getSystemDirSize() != 0L) {
          setSystemDirSize(other.getSystemDirSize());
        }
        if (other.getReceiveFileSize() != 0L) {
          setReceiveFileSize(other.getReceiveFileSize());
        }
        if (other.getDocQty() != 0L) {
          setDocQty(other.getDocQty());
        }
        if (other.getRcvQty() != 0L) {
          setRcvQty(other.getRcvQty());
        }
        // Unknown fields from the source are added to this builder's, then a single change
        // notification covers the whole merge.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No field can be missing, so the builder is always ready to build.
        return true;
      }

      @Override
      public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        // Parses a whole message first, then merges it, so only the non-zero values read override
        // what the builder already holds.
        BaseStats parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the partly read message is recovered from the exception before the
          // unwrapped cause is rethrown.
          parsedMessage = (BaseStats) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            // Runs even when an exception is on its way out, so fields read before the error are
            // merged into the builder.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * <code>uint64 dir_size = 1;</code>
       *
       * @return The dirSize.
       */
      @Override
      public long getDirSize() {
        return dirSize_;
      }

      /**
       * <code>uint64 dir_size = 1;</code>
       *
       * @param value The dirSize to set.
       * @return This builder for chaining.
       */
      public Builder setDirSize(long value) {

        // Any long is accepted; a negative value is written as a uint64 of 2^63 or more, and
        // setting 0 has the same effect on output as clearing.
        dirSize_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>uint64 dir_size = 1;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearDirSize() {

        // Zero is the absent value, so a cleared field is not written by writeTo.
        dirSize_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <code>uint64 db_file_size = 2;</code>
       *
       * @return The dbFileSize.
       */
      @Override
      public long getDbFileSize() {
        return dbFileSize_;
      }

      /**
       * <code>uint64 db_file_size = 2;</code>
       *
       * @param value The dbFileSize to set.
       * @return This builder for chaining.
       */
      public Builder setDbFileSize(long value) {

        dbFileSize_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>uint64 db_file_size = 2;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearDbFileSize() {

        dbFileSize_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <code>uint64 local_dict_size = 3;</code>
       *
       * @return The localDictSize.
       */
      @Override
      public long getLocalDictSize() {
        return localDictSize_;
      }

      /**
       * <code>uint64 local_dict_size = 3;</code>
       *
       * @param value The localDictSize to set.
       * @return This builder for chaining.
       */
      public Builder setLocalDictSize(long value) {

        localDictSize_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>uint64 local_dict_size = 3;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearLocalDictSize() {

        localDictSize_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <code>uint64 uni_dict_size = 4;</code>
       *
       * @return The uniDictSize.
       */
      @Override
      public long getUniDictSize() {
        return uniDictSize_;
      }

      /**
       * <code>uint64 uni_dict_size = 4;</code>
       *
       * @param value The uniDictSize to set.
       * @return This builder for chaining.
       */
      public Builder setUniDictSize(long value) {

        uniDictSize_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>uint64 uni_dict_size = 4;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearUniDictSize() {

        uniDictSize_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <code>uint64 system_dir_size = 5;</code>
       *
       * @return The systemDirSize.
       */
      @Override
      public long getSystemDirSize() {
        return systemDirSize_;
      }

      /**
       * <code>uint64 system_dir_size = 5;</code>
       *
       * @param value The systemDirSize to set.
       * @return This builder for chaining.
       */
      public Builder setSystemDirSize(long value) {

        systemDirSize_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>uint64 system_dir_size = 5;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearSystemDirSize() {

        systemDirSize_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <code>uint64 receive_file_size = 6;</code>
       *
       * @return The receiveFileSize.
       */
      @Override
      public long getReceiveFileSize() {
        return receiveFileSize_;
      }

      /**
       * <code>uint64 receive_file_size = 6;</code>
       *
       * @param value The receiveFileSize to set.
       * @return This builder for chaining.
       */
      public Builder setReceiveFileSize(long value) {

        receiveFileSize_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>uint64 receive_file_size = 6;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearReceiveFileSize() {

        receiveFileSize_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <code>uint64 doc_qty = 7;</code>
       *
       * @return The docQty.
       */
      @Override
      public long getDocQty() {
        return docQty_;
      }

      /**
       * <code>uint64 doc_qty = 7;</code>
       *
       * @param value The docQty to set.
       * @return This builder for chaining.
       */
      public Builder setDocQty(long value) {

        docQty_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>uint64 doc_qty = 7;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearDocQty() {

        docQty_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <code>uint64 rcv_qty = 8;</code>
       *
       * @return The rcvQty.
       */
      @Override
      public long getRcvQty() {
        return rcvQty_;
      }

      /**
       * <code>uint64 rcv_qty = 8;</code>
       *
       * @param value The rcvQty to set.
       * @return This builder for chaining.
       */
      public Builder setRcvQty(long value) {

        rcvQty_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>uint64 rcv_qty = 8;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearRcvQty() {

        rcvQty_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
        // Uses the proto3 form of the base setter for the unknown-field set.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
        // Adds to the existing unknown fields rather than replacing them; BaseStats merging relies
        // on this.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:Statistics.Generated.BaseStats)
    }

  }
}
