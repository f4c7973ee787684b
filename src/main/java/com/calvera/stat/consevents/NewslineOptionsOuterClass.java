package com.calvera.stat.consevents;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NewslineOptionsOuterClass {
  private NewslineOptionsOuterClass() {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static final class NewslineOptions extends GeneratedMessageV3 implements NewslineOptionsOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * .Statistics.Generated.NewslineOptions.Action action = 1;
     */
    public static final int ACTION_FIELD_NUMBER = 1;
    /**
     * .Statistics.Generated.NewslineOptions.Save save = 2;
     */
    public static final int SAVE_FIELD_NUMBER = 2;
    private static final NewslineOptions DEFAULT_INSTANCE = new NewslineOptions();
    private static final Parser<NewslineOptions> PARSER = new AbstractParser<NewslineOptions>() {
      @Override
      public NewslineOptions parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new NewslineOptions(input, extensionRegistry);
      }
    };
    private int actionSaveCase_ = 0;
    private Object actionSave_;
    private byte memoizedIsInitialized = -1;

    private NewslineOptions() {
    }

    private NewslineOptions(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private NewslineOptions(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (null == extensionRegistry) {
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
              int rawValue = input.readEnum();
              actionSaveCase_ = 1;
              actionSave_ = rawValue;
              break;
            }
            case 18: {
              Save.Builder subBuilder = null;
              if (actionSaveCase_ == 2) {
                subBuilder = ((Save)actionSave_).toBuilder();
              }
              actionSave_ = input.readMessage(Save.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((Save)actionSave_);
                actionSave_ = subBuilder.buildPartial();
              }
              actionSaveCase_ = 2;
              break;
            }
            default: {
              if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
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
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static NewslineOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return NewslineOptionsOuterClass.internal_static_Statistics_Generated_NewslineOptions_descriptor;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NewslineOptions prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static NewslineOptions parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NewslineOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NewslineOptions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static NewslineOptions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NewslineOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static NewslineOptions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NewslineOptions parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NewslineOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NewslineOptions parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NewslineOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NewslineOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static NewslineOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<NewslineOptions> parser() {
      return PARSER;
    }

    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof NewslineOptions)) {
        return super.equals(obj);
      }
      NewslineOptions other = (NewslineOptions)obj;
      boolean result = true;
      result = result && getActionSaveCase().equals(other.getActionSaveCase());
      if (!result) {
        return false;
      }
      switch (actionSaveCase_) {
        case 1:
          result = result && getActionValue() == other.getActionValue();
          break;
        case 2:
          result = result && getSave().equals(other.getSave());
          break;
        default:
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * .Statistics.Generated.NewslineOptions.Action action = 1;
     */
    public Action getAction() {
      if (actionSaveCase_ == 1) {
        @SuppressWarnings("deprecation")
        Action result = Action.valueOf((Integer)actionSave_);
        return null == result ? Action.UNRECOGNIZED : result;
      }
      return Action.aUnknown;
    }

    public ActionSaveCase getActionSaveCase() {
      return ActionSaveCase.forNumber(actionSaveCase_);
    }

    /**
     * .Statistics.Generated.NewslineOptions.Action action = 1;
     */
    public int getActionValue() {
      if (actionSaveCase_ == 1) {
        return ((Integer)actionSave_).intValue();
      }
      return 0;
    }

    @Override
    public NewslineOptions getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public Parser<NewslineOptions> getParserForType() {
      return PARSER;
    }

    /**
     * .Statistics.Generated.NewslineOptions.Save save = 2;
     */
    public Save getSave() {
      if (actionSaveCase_ == 2) {
        return (Save)actionSave_;
      }
      return Save.getDefaultInstance();
    }

    /**
     * .Statistics.Generated.NewslineOptions.Save save = 2;
     */
    public SaveOrBuilder getSaveOrBuilder() {
      if (actionSaveCase_ == 2) {
        return (Save)actionSave_;
      }
      return Save.getDefaultInstance();
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (actionSaveCase_ == 1) {
        size += CodedOutputStream.computeEnumSize(1, (Integer)actionSave_);
      }
      if (actionSaveCase_ == 2) {
        size += CodedOutputStream.computeMessageSize(2, (Save)actionSave_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * .Statistics.Generated.NewslineOptions.Save save = 2;
     */
    public boolean hasSave() {
      return actionSaveCase_ == 2;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      switch (actionSaveCase_) {
        case 1:
          hash = (37 * hash) + ACTION_FIELD_NUMBER;
          hash = (53 * hash) + getActionValue();
          break;
        case 2:
          hash = (37 * hash) + SAVE_FIELD_NUMBER;
          hash = (53 * hash) + getSave().hashCode();
          break;
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return NewslineOptionsOuterClass.internal_static_Statistics_Generated_NewslineOptions_fieldAccessorTable.ensureFieldAccessorsInitialized(NewslineOptions.class, NewslineOptions.Builder.class);
    }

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

    public Builder newBuilderForType() {
      return newBuilder();
    }

    protected Builder newBuilderForType(BuilderParent parent) {
      return new Builder(parent);
    }

    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if (actionSaveCase_ == 1) {
        output.writeEnum(1, (Integer)actionSave_);
      }
      if (actionSaveCase_ == 2) {
        output.writeMessage(2, (Save)actionSave_);
      }
      unknownFields.writeTo(output);
    }

    public enum ActionSaveCase implements Internal.EnumLite {
      ACTION(1),
      SAVE(2),
      ACTIONSAVE_NOT_SET(0);

      private final int value;

      ActionSaveCase(int value) {
        this.value = value;
      }

      @Deprecated
      public static ActionSaveCase valueOf(int value) {
        return forNumber(value);
      }

      public static ActionSaveCase forNumber(int value) {
        switch (value) {
          case 1:
            return ACTION;
          case 2:
            return SAVE;
          case 0:
            return ACTIONSAVE_NOT_SET;
          default:
            return null;
        }
      }

      public int getNumber() {
        return this.value;
      }
    }

    public enum Action implements ProtocolMessageEnum {
      /**
       * <code>aUnknown = 0;</code>
       */
      aUnknown(0),
      /**
       * <code>aOpen = 1;</code>
       */
      aOpen(1),
      /**
       * <code>aCancel = 2;</code>
       */
      aCancel(2),
      UNRECOGNIZED(-1),;

      /**
       * <code>aUnknown = 0;</code>
       */
      public static final int aUnknown_VALUE = 0;
      /**
       * <code>aOpen = 1;</code>
       */
      public static final int aOpen_VALUE = 1;
      /**
       * <code>aCancel = 2;</code>
       */
      public static final int aCancel_VALUE = 2;
      private static final Internal.EnumLiteMap<Action> internalValueMap = new Internal.EnumLiteMap<Action>() {
        public Action findValueByNumber(int number) {
          return Action.forNumber(number);
        }
      };
      private static final Action[] VALUES = values();

      private final int value;

      Action(int value) {
        this.value = value;
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
        return NewslineOptions.getDescriptor().getEnumTypes().get(0);
      }

      public static Internal.EnumLiteMap<Action> internalGetValueMap() {
        return internalValueMap;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Action valueOf(int value) {
        return forNumber(value);
      }

      public static Action valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }

        return VALUES[desc.getIndex()];
      }

      public static Action forNumber(int value) {
        switch (value) {
          case 0:
            return aUnknown;
          case 1:
            return aOpen;
          case 2:
            return aCancel;
          default:
            return null;
        }
      }

      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        return value;
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
    }

    public static final class Save extends GeneratedMessageV3 implements SaveOrBuilder {
      private static final long serialVersionUID = 0;
      /**
       * repeated int32 id = 1;
       */
      public static final int ID_FIELD_NUMBER = 1;
      /**
       * .Statistics.Generated.NewslineOptions.Save.Type type = 2;
       */
      public static final int TYPE_FIELD_NUMBER = 2;
      /**
       * uint32 secs_from_start = 3;
       */
      public static final int SECS_FROM_START_FIELD_NUMBER = 3;
      private static final Save DEFAULT_INSTANCE = new Save();
      private static final Parser<Save> PARSER = new AbstractParser<Save>() {
        @Override
        public Save parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new Save(input, extensionRegistry);
        }
      };
      private int id_MemoizedSerializedSize = -1;
      private int bitField0_;
      private List<Integer> id_;
      private int type_;
      private int secsFromStart_;
      private byte memoizedIsInitialized = -1;

      private Save() {
        type_ = 0;
        id_ = Collections.emptyList();
        secsFromStart_ = 0;
      }

      private Save(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private Save(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (null == extensionRegistry) {
          throw new NullPointerException();
        }

        int mutable_bitField0_ = 0;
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
                if ((mutable_bitField0_ & 2) != 2) {
                  id_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 2;
                }
                id_.add(input.readInt32());
                break;
              }
              case 10: {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                if ((mutable_bitField0_ & 2) != 2 && input.getBytesUntilLimit() > 0) {
                  id_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 2;
                }
                while (input.getBytesUntilLimit() > 0) {
                  id_.add(input.readInt32());
                }
                input.popLimit(limit);
                break;
              }
              case 16: {
                int rawValue = input.readEnum();
                type_ = rawValue;
                break;
              }
              case 24: {
                secsFromStart_ = input.readUInt32();
                break;
              }
              default: {
                if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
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
          if ((mutable_bitField0_ & 2) == 2) {
            id_ = Collections.unmodifiableList(id_);
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static Save getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return NewslineOptionsOuterClass.internal_static_Statistics_Generated_NewslineOptions_Save_descriptor;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(Save prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static Save parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static Save parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static Save parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static Save parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Save parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static Save parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Save parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Save parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Save parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Save parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Save parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static Save parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Parser<Save> parser() {
        return PARSER;
      }

      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof Save)) {
          return super.equals(obj);
        }
        Save other = (Save)obj;
        boolean result = true;
        result = result && type_ == other.type_;
        result = result && getIdList().equals(other.getIdList());
        result = result && getSecsFromStart() == other.getSecsFromStart();
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }

      /**
       * repeated int32 id = 1;
       */
      public int getId(int index) {
        return id_.get(index).intValue();
      }

      /**
       * repeated int32 id = 1;
       */
      public int getIdCount() {
        return id_.size();
      }

      /**
       * repeated int32 id = 1;
       */
      public List<Integer> getIdList() {
        return id_;
      }

      @Override
      public Save getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public Parser<Save> getParserForType() {
        return PARSER;
      }

      /**
       * uint32 secs_from_start = 3;
       */
      public int getSecsFromStart() {
        return secsFromStart_;
      }

      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
          return size;
        }

        size = 0;
        {
          int dataSize = 0;
          for (int i = 0; i < id_.size(); i++) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag(id_.get(i).intValue());
          }
          size += dataSize;
          if (!getIdList().isEmpty()) {
            size += 1;
            size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
          }
          id_MemoizedSerializedSize = dataSize;
        }
        if (type_ != Type.tUnknown.getNumber()) {
          size += CodedOutputStream.computeEnumSize(2, type_);
        }
        if (secsFromStart_ != 0) {
          size += CodedOutputStream.computeUInt32Size(3, secsFromStart_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * .Statistics.Generated.NewslineOptions.Save.Type type = 2;
       */
      public Type getType() {
        @SuppressWarnings("deprecation")
        Type result = Type.valueOf(type_);
        return null == result ? Type.UNRECOGNIZED : result;
      }

      /**
       * .Statistics.Generated.NewslineOptions.Save.Type type = 2;
       */
      public int getTypeValue() {
        return type_;
      }

      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + type_;
        if (getIdCount() > 0) {
          hash = (37 * hash) + ID_FIELD_NUMBER;
          hash = (53 * hash) + getIdList().hashCode();
        }
        hash = (37 * hash) + SECS_FROM_START_FIELD_NUMBER;
        hash = (53 * hash) + getSecsFromStart();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NewslineOptionsOuterClass.internal_static_Statistics_Generated_NewslineOptions_Save_fieldAccessorTable.ensureFieldAccessorsInitialized(Save.class, Builder.class);
      }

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

      public Builder newBuilderForType() {
        return newBuilder();
      }

      protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
      }

      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (getIdList().size() > 0) {
          output.writeUInt32NoTag(10);
          output.writeUInt32NoTag(id_MemoizedSerializedSize);
        }
        for (int i = 0; i < id_.size(); i++) {
          output.writeInt32NoTag(id_.get(i).intValue());
        }
        if (type_ != Type.tUnknown.getNumber()) {
          output.writeEnum(2, type_);
        }
        if (secsFromStart_ != 0) {
          output.writeUInt32(3, secsFromStart_);
        }
        unknownFields.writeTo(output);
      }

      public enum Type implements ProtocolMessageEnum {
        /**
         * <code>tUnknown = 0;</code>
         */
        tUnknown(0),
        /**
         * <code>tStart = 1;</code>
         */
        tStart(1),
        /**
         * <code>tSite = 2;</code>
         */
        tSite(2),
        UNRECOGNIZED(-1),;

        /**
         * <code>tUnknown = 0;</code>
         */
        public static final int tUnknown_VALUE = 0;
        /**
         * <code>tStart = 1;</code>
         */
        public static final int tStart_VALUE = 1;
        /**
         * <code>tSite = 2;</code>
         */
        public static final int tSite_VALUE = 2;
        private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
          public Type findValueByNumber(int number) {
            return Type.forNumber(number);
          }
        };
        private static final Type[] VALUES = values();

        private final int value;

        Type(int value) {
          this.value = value;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
          return Save.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<Type> internalGetValueMap() {
          return internalValueMap;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Type valueOf(int value) {
          return forNumber(value);
        }

        public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
          if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
          }

          if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
          }

          return VALUES[desc.getIndex()];
        }

        public static Type forNumber(int value) {
          switch (value) {
            case 0:
              return tUnknown;
            case 1:
              return tStart;
            case 2:
              return tSite;
            default:
              return null;
          }
        }

        public final int getNumber() {
          if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
          }

          return value;
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
          return getDescriptor();
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
          return getDescriptor().getValues().get(ordinal());
        }
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SaveOrBuilder {
        private int bitField0_;
        private List<Integer> id_;
        private int type_ = 0;
        private int secsFromStart_;

        private Builder() {
          id_ = Collections.emptyList();
          maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          id_ = Collections.emptyList();
          maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
          return NewslineOptionsOuterClass.internal_static_Statistics_Generated_NewslineOptions_Save_descriptor;
        }

        private void ensureIdIsMutable() {
          if ((bitField0_ & 2) != 2) {
            id_ = new ArrayList<Integer>(id_);
            bitField0_ |= 2;
          }
        }

        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        public Builder addAllId(Iterable<? extends Integer> values) {
          ensureIdIsMutable();
          AbstractMessageLite.Builder.addAll(values, id_);
          onChanged();
          return this;
        }

        public Builder addId(int value) {
          ensureIdIsMutable();
          id_.add(value);
          onChanged();
          return this;
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        public Save build() {
          Save result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        public Save buildPartial() {
          Save result = new Save(this);
          int to_bitField0_ = 0;
          result.type_ = type_;
          if ((bitField0_ & 2) == 2) {
            id_ = Collections.unmodifiableList(id_);
            bitField0_ = (bitField0_ & ~2);
          }
          result.id_ = id_;
          result.secsFromStart_ = secsFromStart_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        public Builder clear() {
          super.clear();
          type_ = 0;
          id_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~2);
          secsFromStart_ = 0;
          return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }

        public Builder clearId() {
          id_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~2);
          onChanged();
          return this;
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
          return super.clearOneof(oneof);
        }

        public Builder clearSecsFromStart() {
          secsFromStart_ = 0;
          onChanged();
          return this;
        }

        public Builder clearType() {
          type_ = 0;
          onChanged();
          return this;
        }

        public Builder clone() {
          return super.clone();
        }

        public Save getDefaultInstanceForType() {
          return Save.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
          return NewslineOptionsOuterClass.internal_static_Statistics_Generated_NewslineOptions_Save_descriptor;
        }

        /**
         * repeated int32 id = 1;
         */
        public int getId(int index) {
          return id_.get(index).intValue();
        }

        /**
         * repeated int32 id = 1;
         */
        public int getIdCount() {
          return id_.size();
        }

        /**
         * repeated int32 id = 1;
         */
        public List<Integer> getIdList() {
          return Collections.unmodifiableList(id_);
        }

        /**
         * uint32 secs_from_start = 3;
         */
        public int getSecsFromStart() {
          return secsFromStart_;
        }

        /**
         * .Statistics.Generated.NewslineOptions.Save.Type type = 2;
         */
        public Type getType() {
          @SuppressWarnings("deprecation")
          Type result = Type.valueOf(type_);
          return null == result ? Type.UNRECOGNIZED : result;
        }

        /**
         * .Statistics.Generated.NewslineOptions.Save.Type type = 2;
         */
        public int getTypeValue() {
          return type_;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return NewslineOptionsOuterClass.internal_static_Statistics_Generated_NewslineOptions_Save_fieldAccessorTable.ensureFieldAccessorsInitialized(Save.class, Builder.class);
        }

        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(Message other) {
          if (other instanceof Save) {
            return mergeFrom((Save)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(Save other) {
          if (other == Save.getDefaultInstance()) {
            return this;
          }
          if (other.type_ != 0) {
            setTypeValue(other.getTypeValue());
          }
          if (!other.id_.isEmpty()) {
            if (id_.isEmpty()) {
              id_ = other.id_;
              bitField0_ = (bitField0_ & ~2);
            } else {
              ensureIdIsMutable();
              id_.addAll(other.id_);
            }
            onChanged();
          }
          if (other.getSecsFromStart() != 0) {
            setSecsFromStart(other.getSecsFromStart());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          Save parsedMessage = null;
          try {
            parsedMessage = Save.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Save)e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        /**
         * repeated int32 id = 1;
         */
        public Builder setId(int index, int value) {
          ensureIdIsMutable();
          id_.set(index, value);
          onChanged();
          return this;
        }

        /**
         * uint32 secs_from_start = 3;
         */
        public Builder setSecsFromStart(int value) {
          secsFromStart_ = value;
          onChanged();
          return this;
        }

        /**
         * .Statistics.Generated.NewslineOptions.Save.Type type = 2;
         */
        public Builder setType(Type value) {
          if (value == null) {
            throw new NullPointerException();
          }

          type_ = value.getNumber();
          onChanged();
          return this;
        }

        /**
         * .Statistics.Generated.NewslineOptions.Save.Type type = 2;
         */
        public Builder setTypeValue(int value) {
          type_ = value;
          onChanged();
          return this;
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
          return super.setUnknownFieldsProto3(unknownFields);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
          return super.setRepeatedField(field, index, value);
        }

        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }
      }
    }

    public interface SaveOrBuilder extends MessageOrBuilder {
      /**
       * repeated int32 id = 1;
       */
      int getId(int index);

      /**
       * repeated int32 id = 1;
       */
      int getIdCount();

      /**
       * repeated int32 id = 1;
       */
      List<Integer> getIdList();

      /**
       * uint32 secs_from_start = 3;
       */
      int getSecsFromStart();

      /**
       * .Statistics.Generated.NewslineOptions.Save.Type type = 2;
       */
      Save.Type getType();

      /**
       * .Statistics.Generated.NewslineOptions.Save.Type type = 2;
       */
      int getTypeValue();
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NewslineOptionsOrBuilder {
      private int actionSaveCase_ = 0;
      private Object actionSave_;
      private SingleFieldBuilderV3<Save, Save.Builder, SaveOrBuilder> saveBuilder_;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return NewslineOptionsOuterClass.internal_static_Statistics_Generated_NewslineOptions_descriptor;
      }

      private SingleFieldBuilderV3<Save, Save.Builder, SaveOrBuilder> getSaveFieldBuilder() {
        if (saveBuilder_ == null) {
          if (!(actionSaveCase_ == 2)) {
            actionSave_ = Save.getDefaultInstance();
          }
          saveBuilder_ = new SingleFieldBuilderV3<Save, Save.Builder, SaveOrBuilder>((Save)actionSave_, getParentForChildren(), isClean());
          actionSave_ = null;
        }
        actionSaveCase_ = 2;
        onChanged();
        return saveBuilder_;
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public NewslineOptions build() {
        NewslineOptions result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      public NewslineOptions buildPartial() {
        NewslineOptions result = new NewslineOptions(this);
        if (actionSaveCase_ == 1) {
          result.actionSave_ = actionSave_;
        }
        if (actionSaveCase_ == 2) {
          if (saveBuilder_ == null) {
            result.actionSave_ = actionSave_;
          } else {
            result.actionSave_ = saveBuilder_.build();
          }
        }
        result.actionSaveCase_ = actionSaveCase_;
        onBuilt();
        return result;
      }

      public Builder clear() {
        super.clear();
        actionSaveCase_ = 0;
        actionSave_ = null;
        return this;
      }

      /**
       * .Statistics.Generated.NewslineOptions.Action action = 1;
       */
      public Builder clearAction() {
        if (actionSaveCase_ == 1) {
          actionSaveCase_ = 0;
          actionSave_ = null;
          onChanged();
        }
        return this;
      }

      public Builder clearActionSave() {
        actionSaveCase_ = 0;
        actionSave_ = null;
        onChanged();
        return this;
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      /**
       * .Statistics.Generated.NewslineOptions.Save save = 2;
       */
      public Builder clearSave() {
        if (saveBuilder_ == null) {
          if (actionSaveCase_ == 2) {
            actionSaveCase_ = 0;
            actionSave_ = null;
            onChanged();
          }
        } else {
          if (actionSaveCase_ == 2) {
            actionSaveCase_ = 0;
            actionSave_ = null;
          }
          saveBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        return super.clone();
      }

      /**
       * .Statistics.Generated.NewslineOptions.Action action = 1;
       */
      public Action getAction() {
        if (actionSaveCase_ == 1) {
          @SuppressWarnings("deprecation")
          Action result = Action.valueOf((Integer)actionSave_);
          return null == result ? Action.UNRECOGNIZED : result;
        }
        return Action.aUnknown;
      }

      public ActionSaveCase getActionSaveCase() {
        return ActionSaveCase.forNumber(actionSaveCase_);
      }

      /**
       * .Statistics.Generated.NewslineOptions.Action action = 1;
       */
      public int getActionValue() {
        if (actionSaveCase_ == 1) {
          return ((Integer)actionSave_).intValue();
        }
        return 0;
      }

      public NewslineOptions getDefaultInstanceForType() {
        return NewslineOptions.getDefaultInstance();
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return NewslineOptionsOuterClass.internal_static_Statistics_Generated_NewslineOptions_descriptor;
      }

      /**
       * .Statistics.Generated.NewslineOptions.Save save = 2;
       */
      public Save getSave() {
        if (saveBuilder_ == null) {
          if (actionSaveCase_ == 2) {
            return (Save)actionSave_;
          }
          return Save.getDefaultInstance();
        } else {
          if (actionSaveCase_ == 2) {
            return saveBuilder_.getMessage();
          }
          return Save.getDefaultInstance();
        }
      }

      /**
       * .Statistics.Generated.NewslineOptions.Save save = 2;
       */
      public Save.Builder getSaveBuilder() {
        return getSaveFieldBuilder().getBuilder();
      }

      /**
       * .Statistics.Generated.NewslineOptions.Save save = 2;
       */
      public SaveOrBuilder getSaveOrBuilder() {
        if ((actionSaveCase_ == 2) && (saveBuilder_ != null)) {
          return saveBuilder_.getMessageOrBuilder();
        } else {
          if (actionSaveCase_ == 2) {
            return (Save)actionSave_;
          }
          return Save.getDefaultInstance();
        }
      }

      /**
       * .Statistics.Generated.NewslineOptions.Save save = 2;
       */
      public boolean hasSave() {
        return actionSaveCase_ == 2;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NewslineOptionsOuterClass.internal_static_Statistics_Generated_NewslineOptions_fieldAccessorTable.ensureFieldAccessorsInitialized(NewslineOptions.class, Builder.class);
      }

      public final boolean isInitialized() {
        return true;
      }

      public NewslineOptions.Builder mergeFrom(Message other) {
        if (other instanceof NewslineOptions) {
          return mergeFrom((NewslineOptions)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public NewslineOptions.Builder mergeFrom(NewslineOptions other) {
        if (other == NewslineOptions.getDefaultInstance()) {
          return this;
        }
        switch (other.getActionSaveCase()) {
          case ACTION: {
            setActionValue(other.getActionValue());
            break;
          }
          case SAVE: {
            mergeSave(other.getSave());
            break;
          }
          case ACTIONSAVE_NOT_SET: {
            break;
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * .Statistics.Generated.NewslineOptions.Save save = 2;
       */
      public Builder mergeSave(Save value) {
        if (saveBuilder_ == null) {
          if ((actionSaveCase_ == 2) && (actionSave_ != Save.getDefaultInstance())) {
            actionSave_ = Save.newBuilder((Save)actionSave_).mergeFrom(value).buildPartial();
          } else {
            actionSave_ = value;
          }
          onChanged();
        } else {
          if (actionSaveCase_ == 2) {
            saveBuilder_.mergeFrom(value);
          }
          saveBuilder_.setMessage(value);
        }
        actionSaveCase_ = 2;
        return this;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        NewslineOptions parsedMessage = null;
        try {
          parsedMessage = NewslineOptions.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (NewslineOptions)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * .Statistics.Generated.NewslineOptions.Action action = 1;
       */
      public Builder setAction(Action value) {
        if (value == null) {
          throw new NullPointerException();
        }

        actionSaveCase_ = 1;
        actionSave_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * .Statistics.Generated.NewslineOptions.Action action = 1;
       */
      public Builder setActionValue(int value) {
        actionSaveCase_ = 1;
        actionSave_ = value;
        onChanged();
        return this;
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      /**
       * .Statistics.Generated.NewslineOptions.Save save = 2;
       */
      public Builder setSave(Save value) {
        if (saveBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          actionSave_ = value;
          onChanged();
        } else {
          saveBuilder_.setMessage(value);
        }
        actionSaveCase_ = 2;
        return this;
      }

      /**
       * .Statistics.Generated.NewslineOptions.Save save = 2;
       */
      public Builder setSave(Save.Builder builderForValue) {
        if (saveBuilder_ == null) {
          actionSave_ = builderForValue.build();
          onChanged();
        } else {
          saveBuilder_.setMessage(builderForValue.build());
        }
        actionSaveCase_ = 2;
        return this;
      }

      public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return super.setUnknownFieldsProto3(unknownFields);
      }
    }
  }

  public interface NewslineOptionsOrBuilder extends MessageOrBuilder {
    /**
     * .Statistics.Generated.NewslineOptions.Action action = 1;
     */
    NewslineOptions.Action getAction();

    NewslineOptions.ActionSaveCase getActionSaveCase();

    /**
     * .Statistics.Generated.NewslineOptions.Action action = 1;
     */
    int getActionValue();

    /**
     * .Statistics.Generated.NewslineOptions.Save save = 2;
     */
    NewslineOptions.Save getSave();

    /**
     * .Statistics.Generated.NewslineOptions.Save save = 2;
     */
    NewslineOptions.SaveOrBuilder getSaveOrBuilder();

    /**
     * .Statistics.Generated.NewslineOptions.Save save = 2;
     */
    boolean hasSave();
  }

  private static final Descriptors.Descriptor internal_static_Statistics_Generated_NewslineOptions_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_NewslineOptions_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_Statistics_Generated_NewslineOptions_Save_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_NewslineOptions_Save_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
        "\n"
            + "\u0015NewslineOptions.proto\u0012\u0014Statistics.Generated\u001a\n"
            + "base.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u00d4\u0003\n"
            + "\u000fNewslineOptions\u0012>\n"
            + "\u0006action\u0018\u0001 \u0001(\u000e2,.Statistics.Generated.NewslineOptions.ActionH\u0000\u0012:\n"
            + "\u0004save\u0018\u0002 \u0001(\u000b2*.Statistics.Generated.NewslineOptions.SaveH\u0000\u001a\u00cd\u0001\n"
            + "\u0004Save\u0012=\n"
            + "\u0004type\u0018\u0002 \u0001(\u000e2/.Statistics.Generated.NewslineOptions.Save.Type\u0012\u0010\n"
            + "\u0002id\u0018\u0001 \u0003(\u0005B\u0004\u00c8\u0090\u001b\u0002\u0012\u0017\n"
            + "\u000fsecs_from_start\u0018\u0003 \u0001(\r\"@\n"
            + "\u0004Type\u0012\f\n"
            + "\btUnknown\u0010\u0000\u0012\u0015\n"
            + "\u0006tStart\u0010\u0001\u001a\t\u00a2\u0090\u001b\u0005START\u0012\u0013\n"
            + "\u0005tSite\u0010\u0002\u001a\b\u00a2\u0090\u001b\u0004SITE:\u0019\u00a2\u0090\u001b\u0015NEWSLINE_OPTIONS_SAVE\"f\n"
            + "\u0006Action\u0012\f\n"
            + "\baUnknown\u0010\u0000\u0012$\n"
            + "\u0005aOpen\u0010\u0001\u001a\u0019\u00a2\u0090\u001b\u0015NEWSLINE_OPTIONS_OPEN\u0012(\n"
            + "\u0007aCancel\u0010\u0002\u001a\u001b\u00a2\u0090\u001b\u0017NEWSLINE_OPTIONS_CANCELB\r\n"
            + "\u000baction_saveB$\n"
            + "\"com.calvera.stat.conseventsb\u0006proto3"};
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor(),}, assigner);
    internal_static_Statistics_Generated_NewslineOptions_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_Statistics_Generated_NewslineOptions_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_NewslineOptions_descriptor, new String[]{"Action", "Save", "ActionSave"});
    internal_static_Statistics_Generated_NewslineOptions_Save_descriptor = internal_static_Statistics_Generated_NewslineOptions_descriptor.getNestedTypes().get(0);
    internal_static_Statistics_Generated_NewslineOptions_Save_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_NewslineOptions_Save_descriptor, new String[]{"Type", "Id", "SecsFromStart"});
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(Base.fieldRepQuotes);
    registry.add(Base.messageText);
    registry.add(Base.valueText);
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    Base.getDescriptor();
    WrappersProto.getDescriptor();
  }
}
