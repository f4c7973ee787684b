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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SessionPropertiesOuterClass {
  private static Descriptors.FileDescriptor descriptor;
  private static final Descriptors.Descriptor internal_static_Statistics_Generated_SessionProperties_descriptor;

  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_SessionProperties_fieldAccessorTable;

  private SessionPropertiesOuterClass() {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    String[] descriptorData = {"\n\u0017SessionProperties.proto\u0012\u0014Sta" +
      "tistics.Generated\u001a\nbase.proto\u001a\u001e" +
      "google/protobuf/wrappers.proto\"\u0093\u0002\n" +
      "\u0011SessionProperties\u0012\u0010\n\bdisabled\u0018\u0001" +
      " \u0001(\b\u0012F\n\nencryption\u0018\u0002 \u0001(\u000e22.S" +
      "tatistics.Generated.SessionProperties.Enc" +
      "ryption\u0012\f\n\u0004path\u0018\u0003 \u0001(\f\u0012\u0011\n\tprev" +
      "_path\u0018\u0004 \u0001(\f\u0012\u0011\n\tlog_error\u0018\u0005 \u0001(" +
      "\b\u0012\u0012\n\nsort_by_ts\u0018\u0006 \u0001(\b\"\\\n\nEncryptio" +
      "n\u0012\r\n\teDisabled\u0010\u0000\u0012\u0011\n\reNewFilesOn" +
      "ly\u0010\u0001\u0012\f\n\beEnabled\u0010\u0002\u0012\u001e\n\u001aeEnab" +
      "ledDiscardUnencrypted\u0010\u0003B$\n\"com.consultant" +
      "plus.stat.conseventsb\u0006proto3"};
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[]{
        com.calvera.stat.consevents.Base.getDescriptor(),
        com.google.protobuf.WrappersProto.getDescriptor(),
      }, new AssignDescriptorsAnalysis());
    internal_static_Statistics_Generated_SessionProperties_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_Statistics_Generated_SessionProperties_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
      internal_static_Statistics_Generated_SessionProperties_descriptor,
      new String[]{"Disabled", "Encryption", "Path", "PrevPath", "LogError", "SortByTs",});
    com.calvera.stat.consevents.Base.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
  }

  public interface SessionPropertiesOrBuilder extends
    MessageOrBuilder {

    /**
     * <code>bool disabled = 1;</code>
     * @return The disabled.
     */
    boolean getDisabled();

    /**
     * <code>.Statistics.Generated.SessionProperties.Encryption encryption = 2;</code>
     * @return The enum numeric value on the wire for encryption.
     */
    int getEncryptionValue();

    /**
     * <code>.Statistics.Generated.SessionProperties.Encryption encryption = 2;</code>
     * @return The encryption.
     */
    SessionProperties.Encryption getEncryption();

    /**
     * <code>bytes path = 3;</code>
     * @return The path.
     */
    ByteString getPath();

    /**
     * <code>bytes prev_path = 4;</code>
     * @return The prevPath.
     */
    ByteString getPrevPath();

    /**
     * <code>bool log_error = 5;</code>
     * @return The logError.
     */
    boolean getLogError();

    /**
     * <code>bool sort_by_ts = 6;</code>
     * @return The sortByTs.
     */
    boolean getSortByTs();
  }

  /**
   * Protobuf type {@code Statistics.Generated.SessionProperties}
   */
  public static final class SessionProperties extends GeneratedMessageV3 implements
    SessionPropertiesOrBuilder {
    public static final int DISABLED_FIELD_NUMBER = 1;
    public static final int ENCRYPTION_FIELD_NUMBER = 2;
    public static final int PATH_FIELD_NUMBER = 3;
    public static final int PREV_PATH_FIELD_NUMBER = 4;
    public static final int LOG_ERROR_FIELD_NUMBER = 5;
    public static final int SORT_BY_TS_FIELD_NUMBER = 6;
    private static final SessionProperties DEFAULT_INSTANCE;
    private static final Parser<SessionProperties> PARSER;
    private static final long serialVersionUID = 0L;
    /**
     * <code>bool disabled = 1;</code>
     */
    private boolean disabled_;
    /**
     * <code>.Statistics.Generated.SessionProperties.Encryption encryption = 2;</code>
     */
    private int encryption_;
    /**
     * <code>bytes path = 3;</code>
     */
    private ByteString path_;
    /**
     * <code>bytes prev_path = 4;</code>
     */
    private ByteString prevPath_;
    /**
     * <code>bool log_error = 5;</code>
     */
    private boolean logError_;
    /**
     * <code>bool sort_by_ts = 6;</code>
     */
    private boolean sortByTs_;
    private byte memoizedIsInitialized = -1;

    // Use SessionProperties.newBuilder() to construct.
    private SessionProperties(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private SessionProperties() {
      encryption_ = 0;
      path_ = ByteString.EMPTY;
      prevPath_ = ByteString.EMPTY;
    }

    private SessionProperties(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFieldsBuilder =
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
              disabled_ = input.readBool();
              break;
            }
            case 16: {
              encryption_ = input.readEnum();
              break;
            }
            case 26: {
              path_ = input.readBytes();
              break;
            }
            case 34: {
              prevPath_ = input.readBytes();
              break;
            }
            case 40: {
              logError_ = input.readBool();
              break;
            }
            case 48: {
              sortByTs_ = input.readBool();
              break;
            }
            default: {
              if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    public static SessionProperties getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return com.calvera.stat.consevents.SessionPropertiesOuterClass.internal_static_Statistics_Generated_SessionProperties_descriptor;
    }

    public static SessionProperties.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static SessionProperties.Builder newBuilder(SessionProperties prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static SessionProperties parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SessionProperties parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SessionProperties parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SessionProperties parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SessionProperties parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SessionProperties parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SessionProperties parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SessionProperties parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SessionProperties parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static SessionProperties parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SessionProperties parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SessionProperties parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<SessionProperties> parser() {
      return PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    public SessionProperties getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * <code>bool disabled = 1;</code>
     * @return The disabled.
     */
    public boolean getDisabled() {
      return disabled_;
    }

    /**
     * <code>.Statistics.Generated.SessionProperties.Encryption encryption = 2;</code>
     * @return The enum numeric value on the wire for encryption.
     */
    public int getEncryptionValue() {
      return encryption_;
    }

    /**
     * <code>.Statistics.Generated.SessionProperties.Encryption encryption = 2;</code>
     * @return The encryption.
     */
    public SessionProperties.Encryption getEncryption() {
      @SuppressWarnings("deprecation")
      SessionProperties.Encryption result = SessionProperties.Encryption.valueOf(encryption_);
      return result == null ? SessionProperties.Encryption.UNRECOGNIZED : result;
    }

    /**
     * <code>bytes path = 3;</code>
     * @return The path.
     */
    public ByteString getPath() {
      return path_;
    }

    /**
     * <code>bytes prev_path = 4;</code>
     * @return The prevPath.
     */
    public ByteString getPrevPath() {
      return prevPath_;
    }

    /**
     * <code>bool log_error = 5;</code>
     * @return The logError.
     */
    public boolean getLogError() {
      return logError_;
    }

    /**
     * <code>bool sort_by_ts = 6;</code>
     * @return The sortByTs.
     */
    public boolean getSortByTs() {
      return sortByTs_;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return com.calvera.stat.consevents.SessionPropertiesOuterClass.internal_static_Statistics_Generated_SessionProperties_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
          SessionProperties.class, SessionProperties.Builder.class);
    }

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
      if (disabled_ != false) {
        output.writeBool(1, disabled_);
      }
      if (encryption_ != SessionProperties.Encryption.eDisabled.getNumber()) {
        output.writeEnum(2, encryption_);
      }
      if (!path_.isEmpty()) {
        output.writeBytes(3, path_);
      }
      if (!prevPath_.isEmpty()) {
        output.writeBytes(4, prevPath_);
      }
      if (logError_ != false) {
        output.writeBool(5, logError_);
      }
      if (sortByTs_ != false) {
        output.writeBool(6, sortByTs_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (disabled_ != false) {
        size += CodedOutputStream
          .computeBoolSize(1, disabled_);
      }
      if (encryption_ != SessionProperties.Encryption.eDisabled.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(2, encryption_);
      }
      if (!path_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(3, path_);
      }
      if (!prevPath_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(4, prevPath_);
      }
      if (logError_ != false) {
        size += CodedOutputStream
          .computeBoolSize(5, logError_);
      }
      if (sortByTs_ != false) {
        size += CodedOutputStream
          .computeBoolSize(6, sortByTs_);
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
      if (!(obj instanceof SessionProperties)) {
        return super.equals(obj);
      }
      SessionProperties other = (SessionProperties) obj;

      if (getDisabled()
        != other.getDisabled()) {
        return false;
      }
      if (encryption_ != other.encryption_) {
        return false;
      }
      if (!getPath().equals(other.getPath())) {
        return false;
      }
      if (!getPrevPath().equals(other.getPrevPath())) {
        return false;
      }
      if (getLogError()
        != other.getLogError()) {
        return false;
      }
      if (getSortByTs()
        != other.getSortByTs()) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + DISABLED_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
        getDisabled());
      hash = (37 * hash) + ENCRYPTION_FIELD_NUMBER;
      hash = (53 * hash) + encryption_;
      hash = (37 * hash) + PATH_FIELD_NUMBER;
      hash = (53 * hash) + getPath().hashCode();
      hash = (37 * hash) + PREV_PATH_FIELD_NUMBER;
      hash = (53 * hash) + getPrevPath().hashCode();
      hash = (37 * hash) + LOG_ERROR_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
        getLogError());
      hash = (37 * hash) + SORT_BY_TS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
        getSortByTs());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Parser<SessionProperties> getParserForType() {
      return PARSER;
    }

    @Override
    public SessionProperties.Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected SessionProperties.Builder newBuilderForType(
      BuilderParent parent) {
      SessionProperties.Builder builder = new SessionProperties.Builder(parent);
      return builder;
    }

    @Override
    public SessionProperties.Builder toBuilder() {
      return this == DEFAULT_INSTANCE
        ? new SessionProperties.Builder() : new SessionProperties.Builder().mergeFrom(this);
    }

    /**
     * Protobuf type {@code Statistics.Generated.SessionProperties}
     */
    public static final class Builder extends
      GeneratedMessageV3.Builder<SessionProperties.Builder> implements
      SessionPropertiesOrBuilder {
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SessionPropertiesOuterClass.internal_static_Statistics_Generated_SessionProperties_fieldAccessorTable.ensureFieldAccessorsInitialized(SessionProperties.class, Builder.class);
        }

      private boolean disabled_;
      private int encryption_ = 0;
      private ByteString path_ = ByteString.EMPTY;
      private ByteString prevPath_ = ByteString.EMPTY;
      private boolean logError_;
      private boolean sortByTs_;

      // Construct using com.calvera.stat.consevents.SessionPropertiesOuterClass.SessionProperties.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
        BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return com.calvera.stat.consevents.SessionPropertiesOuterClass.internal_static_Statistics_Generated_SessionProperties_descriptor;
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public SessionProperties.Builder clear() {
        super.clear();
        disabled_ = false;

        encryption_ = 0;

        path_ = ByteString.EMPTY;

        prevPath_ = ByteString.EMPTY;

        logError_ = false;

        sortByTs_ = false;

        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return com.calvera.stat.consevents.SessionPropertiesOuterClass.internal_static_Statistics_Generated_SessionProperties_descriptor;
      }

      @Override
      public SessionProperties getDefaultInstanceForType() {
        return SessionProperties.getDefaultInstance();
      }

      @Override
      public SessionProperties build() {
        SessionProperties result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public SessionProperties buildPartial() {
        SessionProperties result = new SessionProperties(this);
        result.disabled_ = disabled_;
        result.encryption_ = encryption_;
        result.path_ = path_;
        result.prevPath_ = prevPath_;
        result.logError_ = logError_;
        result.sortByTs_ = sortByTs_;
        onBuilt();
        return result;
      }

      @Override
      public SessionProperties.Builder clone() {
        return super.clone();
      }

      @Override
      public SessionProperties.Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
        return super.setField(field, value);
      }

      @Override
      public SessionProperties.Builder clearField(
        Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public SessionProperties.Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public SessionProperties.Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public SessionProperties.Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public SessionProperties.Builder mergeFrom(Message other) {
        if (other instanceof SessionProperties) {
          return mergeFrom((SessionProperties) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public SessionProperties.Builder mergeFrom(SessionProperties other) {
        if (other == SessionProperties.getDefaultInstance())
          return this;
        if (other.getDisabled() != false) {
          setDisabled(other.getDisabled());
        }
        if (other.encryption_ != 0) {
          setEncryptionValue(other.getEncryptionValue());
        }
        if (other.getPath() != ByteString.EMPTY) {
          setPath(other.getPath());
        }
        if (other.getPrevPath() != ByteString.EMPTY) {
          setPrevPath(other.getPrevPath());
        }
        if (other.getLogError() != false) {
          setLogError(other.getLogError());
        }
        if (other.getSortByTs() != false) {
          setSortByTs(other.getSortByTs());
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
      public SessionProperties.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        SessionProperties parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SessionProperties) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * <code>bool disabled = 1;</code>
       * @return The disabled.
       */
      public boolean getDisabled() {
        return disabled_;
      }

      /**
       * <code>bool disabled = 1;</code>
       * @param value The disabled to set.
       * @return This builder for chaining.
       */
      public SessionProperties.Builder setDisabled(boolean value) {

        disabled_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>bool disabled = 1;</code>
       * @return This builder for chaining.
       */
      public SessionProperties.Builder clearDisabled() {

        disabled_ = false;
        onChanged();
        return this;
      }

      /**
       * <code>.Statistics.Generated.SessionProperties.Encryption encryption = 2;</code>
       * @return The enum numeric value on the wire for encryption.
       */
      public int getEncryptionValue() {
        return encryption_;
      }

      /**
       * <code>.Statistics.Generated.SessionProperties.Encryption encryption = 2;</code>
       * @param value The enum numeric value on the wire for encryption to set.
       * @return This builder for chaining.
       */
      public SessionProperties.Builder setEncryptionValue(int value) {
        encryption_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>.Statistics.Generated.SessionProperties.Encryption encryption = 2;</code>
       * @return The encryption.
       */
      public SessionProperties.Encryption getEncryption() {
        @SuppressWarnings("deprecation")
        SessionProperties.Encryption result = SessionProperties.Encryption.valueOf(encryption_);
        return result == null ? SessionProperties.Encryption.UNRECOGNIZED : result;
      }

      /**
       * <code>.Statistics.Generated.SessionProperties.Encryption encryption = 2;</code>
       * @param value The encryption to set.
       * @return This builder for chaining.
       */
      public SessionProperties.Builder setEncryption(SessionProperties.Encryption value) {
        if (value == null) {
          throw new NullPointerException();
        }

        encryption_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * <code>.Statistics.Generated.SessionProperties.Encryption encryption = 2;</code>
       * @return This builder for chaining.
       */
      public SessionProperties.Builder clearEncryption() {

        encryption_ = 0;
        onChanged();
        return this;
      }

      /**
       * <code>bytes path = 3;</code>
       * @return The path.
       */
      public ByteString getPath() {
        return path_;
      }

      /**
       * <code>bytes path = 3;</code>
       * @param value The path to set.
       * @return This builder for chaining.
       */
      public SessionProperties.Builder setPath(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }

        path_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>bytes path = 3;</code>
       * @return This builder for chaining.
       */
      public SessionProperties.Builder clearPath() {

        path_ = getDefaultInstance().getPath();
        onChanged();
        return this;
      }

      /**
       * <code>bytes prev_path = 4;</code>
       * @return The prevPath.
       */
      public ByteString getPrevPath() {
        return prevPath_;
      }

      /**
       * <code>bytes prev_path = 4;</code>
       * @param value The prevPath to set.
       * @return This builder for chaining.
       */
      public SessionProperties.Builder setPrevPath(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }

        prevPath_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>bytes prev_path = 4;</code>
       * @return This builder for chaining.
       */
      public SessionProperties.Builder clearPrevPath() {

        prevPath_ = getDefaultInstance().getPrevPath();
        onChanged();
        return this;
      }

      /**
       * <code>bool log_error = 5;</code>
       * @return The logError.
       */
      public boolean getLogError() {
        return logError_;
      }

      /**
       * <code>bool log_error = 5;</code>
       * @param value The logError to set.
       * @return This builder for chaining.
       */
      public SessionProperties.Builder setLogError(boolean value) {

        logError_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>bool log_error = 5;</code>
       * @return This builder for chaining.
       */
      public SessionProperties.Builder clearLogError() {

        logError_ = false;
        onChanged();
        return this;
      }

      /**
       * <code>bool sort_by_ts = 6;</code>
       * @return The sortByTs.
       */
      public boolean getSortByTs() {
        return sortByTs_;
      }

      /**
       * <code>bool sort_by_ts = 6;</code>
       * @param value The sortByTs to set.
       * @return This builder for chaining.
       */
      public SessionProperties.Builder setSortByTs(boolean value) {

        sortByTs_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>bool sort_by_ts = 6;</code>
       * @return This builder for chaining.
       */
      public SessionProperties.Builder clearSortByTs() {

        sortByTs_ = false;
        onChanged();
        return this;
      }

      @Override
      public final SessionProperties.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final SessionProperties.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Protobuf enum {@code Statistics.Generated.SessionProperties.Encryption}
     */
    public enum Encryption
      implements ProtocolMessageEnum {
      /**
       * <code>eDisabled = 0;</code>
       */
      eDisabled(0),
      /**
       * <code>eNewFilesOnly = 1;</code>
       */
      eNewFilesOnly(1),
      /**
       * <code>eEnabled = 2;</code>
       */
      eEnabled(2),
      /**
       * <code>eEnabledDiscardUnencrypted = 3;</code>
       */
      eEnabledDiscardUnencrypted(3),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>eDisabled = 0;</code>
       */
      public static final int eDisabled_VALUE = 0;
      /**
       * <code>eNewFilesOnly = 1;</code>
       */
      public static final int eNewFilesOnly_VALUE = 1;
      /**
       * <code>eEnabled = 2;</code>
       */
      public static final int eEnabled_VALUE = 2;
      /**
       * <code>eEnabledDiscardUnencrypted = 3;</code>
       */
      public static final int eEnabledDiscardUnencrypted_VALUE = 3;
      private static final Internal.EnumLiteMap<
        Encryption> internalValueMap =
        new Internal.EnumLiteMap<Encryption>() {
          public Encryption findValueByNumber(int number) {
            return Encryption.forNumber(number);
          }
        };
      private static final Encryption[] VALUES = values();
      private final int value;

      Encryption(int value) {
        this.value = value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Encryption valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Encryption forNumber(int value) {
        switch (value) {
          case 0:
            return eDisabled;
          case 1:
            return eNewFilesOnly;
          case 2:
            return eEnabled;
          case 3:
            return eEnabledDiscardUnencrypted;
          default:
            return null;
        }
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
        return SessionProperties.getDescriptor().getEnumTypes().get(0);
      }

      public static Internal.EnumLiteMap<Encryption>
      internalGetValueMap() {
        return internalValueMap;
      }

      /**
       * @param desc The value descriptor of this enum type.
       * @return The enum associated with the given value descriptor.
       */
      public static Encryption valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
      }

      @Override
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }

      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }

      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
        }
        return value;
      }
    }

    static {
      DEFAULT_INSTANCE = new SessionProperties();
      PARSER = new AbstractParser<SessionProperties>() {
        @Override
        public SessionProperties parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          return new SessionProperties(input, extensionRegistry);
        }
      };
    }


  }

  private static final class AssignDescriptorsAnalysis implements
    Descriptors.FileDescriptor.InternalDescriptorAssigner {

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
      descriptor = root;
      return null;
    }
  }

}
