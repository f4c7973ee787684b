package com.calvera.stat.consevents;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PnStringsOuterClass {
  private static Descriptors.FileDescriptor descriptor;
  private static final Descriptors.Descriptor internal_static_Statistics_Generated_PnStrings_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_PnStrings_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_Statistics_Generated_PnStrings_Item_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_PnStrings_Item_fieldAccessorTable;
  static  {
    String[] descriptorData = new String[] { "\n\u000fPnStrings.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u00e5\u0001\n\tPnStrings\u0012<\n\u0004item\u0018\u0001 \u0003(\u000b2$.Statistics.Generated.PnStrings.ItemB\b\u00b8\u0090\u001b\u0004\u00b2\u0090\u001b\0\u001a\u0099\u0001\n\u0004Item\u0012)\n\u0004text\u0018\u0001 \u0001(\u000b2\u001b.google.protobuf.BytesValue\u0012=\n\u0004type\u0018\u0002 \u0001(\u000e2).Statistics.Generated.PnStrings.Item.TypeB\u0004\u00b8\u0090\u001b\u0005\"'\n\u0004Type\u0012\f\n\btUnknown\u0010\0\u0012\u0011\n\u0004tAll\u0010\u0001\u001a\u0007\u00a2\u0090\u001b\u0003allB$\n\"com.consultantplus.stat.conseventsb\u0006proto3" };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          PnStringsOuterClass.descriptor = root;
          return null;
        }
      };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { Base.getDescriptor(), WrappersProto.getDescriptor() }, assigner);
    internal_static_Statistics_Generated_PnStrings_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    String[] pnStringsFieldNames = new String[] { "Item" };
    internal_static_Statistics_Generated_PnStrings_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_PnStrings_descriptor, pnStringsFieldNames);
    internal_static_Statistics_Generated_PnStrings_Item_descriptor = (Descriptors.Descriptor)internal_static_Statistics_Generated_PnStrings_descriptor.getNestedTypes().get(0);
    String[] itemFieldNames = new String[] { "Text", "Type" };
    internal_static_Statistics_Generated_PnStrings_Item_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_PnStrings_Item_descriptor, itemFieldNames);
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(Base.fieldQuotes);
    registry.add(Base.fieldRepDelim);
    registry.add(Base.valueText);
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    Base.getDescriptor();
    WrappersProto.getDescriptor();
  }

  private PnStringsOuterClass() {}

  public static  interface PnStringsOrBuilder
    extends MessageOrBuilder
  {
    public abstract List<PnStringsOuterClass.PnStrings.Item> getItemList();

    public abstract PnStringsOuterClass.PnStrings.Item getItem(int index);

    public abstract int getItemCount();

    public abstract List<? extends PnStringsOuterClass.PnStrings.ItemOrBuilder> getItemOrBuilderList();

    public abstract PnStringsOuterClass.PnStrings.ItemOrBuilder getItemOrBuilder(int index);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}



  public static final class PnStrings extends GeneratedMessageV3 implements PnStringsOuterClass.PnStringsOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int ITEM_FIELD_NUMBER = 1;
    private List<PnStringsOuterClass.PnStrings.Item> item_;
    private byte memoizedIsInitialized = -1;
    private static final PnStrings DEFAULT_INSTANCE = new PnStrings();
    private static final Parser<PnStrings> PARSER = new AbstractParser<PnStrings>() {
        public PnStringsOuterClass.PnStrings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new PnStringsOuterClass.PnStrings(input, extensionRegistry);
        }
      };

    private PnStrings(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if(extensionRegistry == null) {
        throw new NullPointerException();
      } else {
        int mutableBits = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

        try {
          boolean done = false;

          while(!done) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
              done = true;
              break;
            default:
              if(!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            case 10:
              if((mutableBits & 1) != 1) {
                this.item_ = new ArrayList<PnStringsOuterClass.PnStrings.Item>();
                mutableBits |= 1;
              }

              this.item_.add((PnStringsOuterClass.PnStrings.Item)input.readMessage(PnStringsOuterClass.PnStrings.Item.parser(), extensionRegistry));
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
          if((mutableBits & 1) == 1) {
            this.item_ = Collections.unmodifiableList(this.item_);
          }

          this.unknownFields = unknownFieldsBuilder.build();
          this.makeExtensionsImmutable();
        }

      }
    }

    private PnStrings(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private PnStrings() {
      this.item_ = Collections.emptyList();
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return PnStringsOuterClass.internal_static_Statistics_Generated_PnStrings_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return PnStringsOuterClass.internal_static_Statistics_Generated_PnStrings_fieldAccessorTable.ensureFieldAccessorsInitialized(PnStringsOuterClass.PnStrings.class, PnStringsOuterClass.PnStrings.Builder.class);
    }

    public List<PnStringsOuterClass.PnStrings.Item> getItemList() {
      return this.item_;
    }

    public List<? extends PnStringsOuterClass.PnStrings.ItemOrBuilder> getItemOrBuilderList() {
      return this.item_;
    }

    public int getItemCount() {
      return this.item_.size();
    }

    public PnStringsOuterClass.PnStrings.Item getItem(int index) {
      return (PnStringsOuterClass.PnStrings.Item)this.item_.get(index);
    }

    public PnStringsOuterClass.PnStrings.ItemOrBuilder getItemOrBuilder(int index) {
      return (PnStringsOuterClass.PnStrings.ItemOrBuilder)this.item_.get(index);
    }

    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized == 1) {
        return true;
      } else if(isInitialized == 0) {
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      for(int i = 0; i < this.item_.size(); ++i) {
        output.writeMessage(1, this.item_.get(i));
      }

      this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if(size != -1) {
        return size;
      } else {
        size = 0;

        for(int i = 0; i < this.item_.size(); ++i) {
          size += CodedOutputStream.computeMessageSize(1, this.item_.get(i));
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if(obj == this) {
        return true;
      } else if(!(obj instanceof PnStringsOuterClass.PnStrings)) {
        return super.equals(obj);
      } else {
        PnStringsOuterClass.PnStrings other = (PnStringsOuterClass.PnStrings)obj;
        boolean result = true;
        result = result && this.getItemList().equals(other.getItemList());
        result = result && this.unknownFields.equals(other.unknownFields);
        return result;
      }
    }

    public int hashCode() {
      if(this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        if(this.getItemCount() > 0) {
          hash = 37 * hash + 1;
          hash = 53 * hash + this.getItemList().hashCode();
        }

        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static PnStringsOuterClass.PnStrings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (PnStringsOuterClass.PnStrings)PARSER.parseFrom(data);
    }

    public static PnStringsOuterClass.PnStrings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PnStringsOuterClass.PnStrings)PARSER.parseFrom(data, extensionRegistry);
    }

    public static PnStringsOuterClass.PnStrings parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (PnStringsOuterClass.PnStrings)PARSER.parseFrom(data);
    }

    public static PnStringsOuterClass.PnStrings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PnStringsOuterClass.PnStrings)PARSER.parseFrom(data, extensionRegistry);
    }

    public static PnStringsOuterClass.PnStrings parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (PnStringsOuterClass.PnStrings)PARSER.parseFrom(data);
    }

    public static PnStringsOuterClass.PnStrings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PnStringsOuterClass.PnStrings)PARSER.parseFrom(data, extensionRegistry);
    }

    public static PnStringsOuterClass.PnStrings parseFrom(InputStream input) throws IOException {
      return (PnStringsOuterClass.PnStrings)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PnStringsOuterClass.PnStrings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (PnStringsOuterClass.PnStrings)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PnStringsOuterClass.PnStrings parseDelimitedFrom(InputStream input) throws IOException {
      return (PnStringsOuterClass.PnStrings)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static PnStringsOuterClass.PnStrings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (PnStringsOuterClass.PnStrings)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PnStringsOuterClass.PnStrings parseFrom(CodedInputStream input) throws IOException {
      return (PnStringsOuterClass.PnStrings)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PnStringsOuterClass.PnStrings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (PnStringsOuterClass.PnStrings)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public PnStringsOuterClass.PnStrings.Builder newBuilderForType() {
      return newBuilder();
    }

    public static PnStringsOuterClass.PnStrings.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static PnStringsOuterClass.PnStrings.Builder newBuilder(PnStringsOuterClass.PnStrings prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public PnStringsOuterClass.PnStrings.Builder toBuilder() {
      return this == DEFAULT_INSTANCE?new PnStringsOuterClass.PnStrings.Builder():(new PnStringsOuterClass.PnStrings.Builder()).mergeFrom(this);
    }

    protected PnStringsOuterClass.PnStrings.Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      PnStringsOuterClass.PnStrings.Builder builder = new PnStringsOuterClass.PnStrings.Builder(parent);
      return builder;
    }

    public static PnStringsOuterClass.PnStrings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<PnStringsOuterClass.PnStrings> parser() {
      return PARSER;
    }

    public Parser<PnStringsOuterClass.PnStrings> getParserForType() {
      return PARSER;
    }

    public PnStringsOuterClass.PnStrings getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Item extends GeneratedMessageV3 implements PnStringsOuterClass.PnStrings.ItemOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int TEXT_FIELD_NUMBER = 1;
      private BytesValue text_;
      public static final int TYPE_FIELD_NUMBER = 2;
      private int type_;
      private byte memoizedIsInitialized = -1;
      private static final PnStringsOuterClass.PnStrings.Item DEFAULT_INSTANCE = new PnStringsOuterClass.PnStrings.Item();
      private static final Parser<PnStringsOuterClass.PnStrings.Item> PARSER = new AbstractParser<PnStringsOuterClass.PnStrings.Item>() {
          public PnStringsOuterClass.PnStrings.Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PnStringsOuterClass.PnStrings.Item(input, extensionRegistry);
          }
        };

      private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if(extensionRegistry == null) {
          throw new NullPointerException();
        } else {
          com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

          try {
            boolean done = false;

            while(!done) {
              int tag = input.readTag();
              switch(tag) {
              case 0:
                done = true;
                break;
              default:
                if(!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              case 10:
                BytesValue.Builder subBuilder = null;
                if(this.text_ != null) {
                  subBuilder = this.text_.toBuilder();
                }

                this.text_ = (BytesValue)input.readMessage(BytesValue.parser(), extensionRegistry);
                if(subBuilder != null) {
                  subBuilder.mergeFrom(this.text_);
                  this.text_ = subBuilder.buildPartial();
                }
                break;
              case 16:
                int rawValue = input.readEnum();
                this.type_ = rawValue;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
          } finally {
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
          }

        }
      }

      private Item(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private Item() {
        this.type_ = 0;
      }

      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return PnStringsOuterClass.internal_static_Statistics_Generated_PnStrings_Item_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return PnStringsOuterClass.internal_static_Statistics_Generated_PnStrings_Item_fieldAccessorTable.ensureFieldAccessorsInitialized(PnStringsOuterClass.PnStrings.Item.class, PnStringsOuterClass.PnStrings.Item.Builder.class);
      }

      public boolean hasText() {
        return this.text_ != null;
      }

      public BytesValue getText() {
        return this.text_ == null?BytesValue.getDefaultInstance():this.text_;
      }

      public BytesValueOrBuilder getTextOrBuilder() {
        return this.getText();
      }

      public int getTypeValue() {
        return this.type_;
      }

      public PnStringsOuterClass.PnStrings.Item.Type getType() {
        PnStringsOuterClass.PnStrings.Item.Type result = PnStringsOuterClass.PnStrings.Item.Type.valueOf(this.type_);
        return result == null?PnStringsOuterClass.PnStrings.Item.Type.UNRECOGNIZED:result;
      }

      public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if(isInitialized == 1) {
          return true;
        } else if(isInitialized == 0) {
          return false;
        } else {
          this.memoizedIsInitialized = 1;
          return true;
        }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        if(this.text_ != null) {
          output.writeMessage(1, this.getText());
        }

        if(this.type_ != PnStringsOuterClass.PnStrings.Item.Type.tUnknown.getNumber()) {
          output.writeEnum(2, this.type_);
        }

        this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
        int size = this.memoizedSize;
        if(size != -1) {
          return size;
        } else {
          size = 0;
          if(this.text_ != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getText());
          }

          if(this.type_ != PnStringsOuterClass.PnStrings.Item.Type.tUnknown.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, this.type_);
          }

          size += this.unknownFields.getSerializedSize();
          this.memoizedSize = size;
          return size;
        }
      }

      public boolean equals(Object obj) {
        if(obj == this) {
          return true;
        } else if(!(obj instanceof PnStringsOuterClass.PnStrings.Item)) {
          return super.equals(obj);
        } else {
          PnStringsOuterClass.PnStrings.Item other = (PnStringsOuterClass.PnStrings.Item)obj;
          boolean result = true;
          result = result && this.hasText() == other.hasText();
          if(this.hasText()) {
            result = result && this.getText().equals(other.getText());
          }

          result = result && this.type_ == other.type_;
          result = result && this.unknownFields.equals(other.unknownFields);
          return result;
        }
      }

      public int hashCode() {
        if(this.memoizedHashCode != 0) {
          return this.memoizedHashCode;
        } else {
          int hash = 41;
          hash = 19 * hash + getDescriptor().hashCode();
          if(this.hasText()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getText().hashCode();
          }

          hash = 37 * hash + 2;
          hash = 53 * hash + this.type_;
          hash = 29 * hash + this.unknownFields.hashCode();
          this.memoizedHashCode = hash;
          return hash;
        }
      }

      public static PnStringsOuterClass.PnStrings.Item parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PnStringsOuterClass.PnStrings.Item)PARSER.parseFrom(data);
      }

      public static PnStringsOuterClass.PnStrings.Item parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PnStringsOuterClass.PnStrings.Item)PARSER.parseFrom(data, extensionRegistry);
      }

      public static PnStringsOuterClass.PnStrings.Item parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PnStringsOuterClass.PnStrings.Item)PARSER.parseFrom(data);
      }

      public static PnStringsOuterClass.PnStrings.Item parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PnStringsOuterClass.PnStrings.Item)PARSER.parseFrom(data, extensionRegistry);
      }

      public static PnStringsOuterClass.PnStrings.Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PnStringsOuterClass.PnStrings.Item)PARSER.parseFrom(data);
      }

      public static PnStringsOuterClass.PnStrings.Item parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PnStringsOuterClass.PnStrings.Item)PARSER.parseFrom(data, extensionRegistry);
      }

      public static PnStringsOuterClass.PnStrings.Item parseFrom(InputStream input) throws IOException {
        return (PnStringsOuterClass.PnStrings.Item)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static PnStringsOuterClass.PnStrings.Item parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PnStringsOuterClass.PnStrings.Item)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static PnStringsOuterClass.PnStrings.Item parseDelimitedFrom(InputStream input) throws IOException {
        return (PnStringsOuterClass.PnStrings.Item)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static PnStringsOuterClass.PnStrings.Item parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PnStringsOuterClass.PnStrings.Item)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static PnStringsOuterClass.PnStrings.Item parseFrom(CodedInputStream input) throws IOException {
        return (PnStringsOuterClass.PnStrings.Item)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static PnStringsOuterClass.PnStrings.Item parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PnStringsOuterClass.PnStrings.Item)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public PnStringsOuterClass.PnStrings.Item.Builder newBuilderForType() {
        return newBuilder();
      }

      public static PnStringsOuterClass.PnStrings.Item.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static PnStringsOuterClass.PnStrings.Item.Builder newBuilder(PnStringsOuterClass.PnStrings.Item prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public PnStringsOuterClass.PnStrings.Item.Builder toBuilder() {
        return this == DEFAULT_INSTANCE?new PnStringsOuterClass.PnStrings.Item.Builder():(new PnStringsOuterClass.PnStrings.Item.Builder()).mergeFrom(this);
      }

      protected PnStringsOuterClass.PnStrings.Item.Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        PnStringsOuterClass.PnStrings.Item.Builder builder = new PnStringsOuterClass.PnStrings.Item.Builder(parent);
        return builder;
      }

      public static PnStringsOuterClass.PnStrings.Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<PnStringsOuterClass.PnStrings.Item> parser() {
        return PARSER;
      }

      public Parser<PnStringsOuterClass.PnStrings.Item> getParserForType() {
        return PARSER;
      }

      public PnStringsOuterClass.PnStrings.Item getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<PnStringsOuterClass.PnStrings.Item.Builder> implements PnStringsOuterClass.PnStrings.ItemOrBuilder {
        private BytesValue text_;
        private SingleFieldBuilderV3<BytesValue, com.google.protobuf.BytesValue.Builder, BytesValueOrBuilder> textBuilder_;
        private int type_;

        public static final Descriptors.Descriptor getDescriptor() {
          return PnStringsOuterClass.internal_static_Statistics_Generated_PnStrings_Item_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return PnStringsOuterClass.internal_static_Statistics_Generated_PnStrings_Item_fieldAccessorTable.ensureFieldAccessorsInitialized(PnStringsOuterClass.PnStrings.Item.class, PnStringsOuterClass.PnStrings.Item.Builder.class);
        }

        private Builder() {
          this.text_ = null;
          this.type_ = 0;
          this.maybeForceBuilderInitialization();
        }

        private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          this.text_ = null;
          this.type_ = 0;
          this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
          if(GeneratedMessageV3.alwaysUseFieldBuilders) {
            ;
          }

        }

        public PnStringsOuterClass.PnStrings.Item.Builder clear() {
          super.clear();
          if(this.textBuilder_ == null) {
            this.text_ = null;
          } else {
            this.text_ = null;
            this.textBuilder_ = null;
          }

          this.type_ = 0;
          return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
          return PnStringsOuterClass.internal_static_Statistics_Generated_PnStrings_Item_descriptor;
        }

        public PnStringsOuterClass.PnStrings.Item getDefaultInstanceForType() {
          return PnStringsOuterClass.PnStrings.Item.getDefaultInstance();
        }

        public PnStringsOuterClass.PnStrings.Item build() {
          PnStringsOuterClass.PnStrings.Item result = this.buildPartial();
          if(!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          } else {
            return result;
          }
        }

        public PnStringsOuterClass.PnStrings.Item buildPartial() {
          PnStringsOuterClass.PnStrings.Item result = new PnStringsOuterClass.PnStrings.Item(this);
          if(this.textBuilder_ == null) {
            result.text_ = this.text_;
          } else {
            result.text_ = (BytesValue)this.textBuilder_.build();
          }

          result.type_ = this.type_;
          this.onBuilt();
          return result;
        }

        public PnStringsOuterClass.PnStrings.Item.Builder clone() {
          return (PnStringsOuterClass.PnStrings.Item.Builder)super.clone();
        }

        public PnStringsOuterClass.PnStrings.Item.Builder setField(Descriptors.FieldDescriptor field, Object value) {
          return (PnStringsOuterClass.PnStrings.Item.Builder)super.setField(field, value);
        }

        public PnStringsOuterClass.PnStrings.Item.Builder clearField(Descriptors.FieldDescriptor field) {
          return (PnStringsOuterClass.PnStrings.Item.Builder)super.clearField(field);
        }

        public PnStringsOuterClass.PnStrings.Item.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
          return (PnStringsOuterClass.PnStrings.Item.Builder)super.clearOneof(oneof);
        }

        public PnStringsOuterClass.PnStrings.Item.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
          return (PnStringsOuterClass.PnStrings.Item.Builder)super.setRepeatedField(field, index, value);
        }

        public PnStringsOuterClass.PnStrings.Item.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          return (PnStringsOuterClass.PnStrings.Item.Builder)super.addRepeatedField(field, value);
        }

        public final PnStringsOuterClass.PnStrings.Item.Builder setUnknownFields(UnknownFieldSet unknownFields) {
          return (PnStringsOuterClass.PnStrings.Item.Builder)super.setUnknownFieldsProto3(unknownFields);
        }

        public final PnStringsOuterClass.PnStrings.Item.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
          return (PnStringsOuterClass.PnStrings.Item.Builder)super.mergeUnknownFields(unknownFields);
        }

        public PnStringsOuterClass.PnStrings.Item.Builder mergeFrom(Message other) {
          if(other instanceof PnStringsOuterClass.PnStrings.Item) {
            return this.mergeFrom((PnStringsOuterClass.PnStrings.Item)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public PnStringsOuterClass.PnStrings.Item.Builder mergeFrom(PnStringsOuterClass.PnStrings.Item other) {
          if(other == PnStringsOuterClass.PnStrings.Item.getDefaultInstance()) {
            return this;
          } else {
            if(other.hasText()) {
              this.mergeText(other.getText());
            }

            if(other.type_ != 0) {
              this.setTypeValue(other.getTypeValue());
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
          }
        }

        public final boolean isInitialized() {
          return true;
        }

        public PnStringsOuterClass.PnStrings.Item.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          PnStringsOuterClass.PnStrings.Item parsedMessage = null;

          try {
            parsedMessage = (PnStringsOuterClass.PnStrings.Item)PnStringsOuterClass.PnStrings.Item.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (PnStringsOuterClass.PnStrings.Item)e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if(parsedMessage != null) {
              this.mergeFrom(parsedMessage);
            }

          }

          return this;
        }

        public boolean hasText() {
          return this.textBuilder_ != null || this.text_ != null;
        }

        public BytesValue getText() {
          return this.textBuilder_ == null?(this.text_ == null?BytesValue.getDefaultInstance():this.text_):(BytesValue)this.textBuilder_.getMessage();
        }

        public PnStringsOuterClass.PnStrings.Item.Builder setText(BytesValue value) {
          if(this.textBuilder_ == null) {
            if(value == null) {
              throw new NullPointerException();
            }

            this.text_ = value;
            this.onChanged();
          } else {
            this.textBuilder_.setMessage(value);
          }

          return this;
        }

        public PnStringsOuterClass.PnStrings.Item.Builder setText(com.google.protobuf.BytesValue.Builder builderForValue) {
          if(this.textBuilder_ == null) {
            this.text_ = (BytesValue)builderForValue.build();
            this.onChanged();
          } else {
            this.textBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

        public PnStringsOuterClass.PnStrings.Item.Builder mergeText(BytesValue value) {
          if(this.textBuilder_ == null) {
            if(this.text_ != null) {
              this.text_ = BytesValue.newBuilder(this.text_).mergeFrom(value).buildPartial();
            } else {
              this.text_ = value;
            }

            this.onChanged();
          } else {
            this.textBuilder_.mergeFrom(value);
          }

          return this;
        }

        public PnStringsOuterClass.PnStrings.Item.Builder clearText() {
          if(this.textBuilder_ == null) {
            this.text_ = null;
            this.onChanged();
          } else {
            this.text_ = null;
            this.textBuilder_ = null;
          }

          return this;
        }

        public com.google.protobuf.BytesValue.Builder getTextBuilder() {
          this.onChanged();
          return (com.google.protobuf.BytesValue.Builder)this.getTextFieldBuilder().getBuilder();
        }

        public BytesValueOrBuilder getTextOrBuilder() {
          return (BytesValueOrBuilder)(this.textBuilder_ != null?(BytesValueOrBuilder)this.textBuilder_.getMessageOrBuilder():(this.text_ == null?BytesValue.getDefaultInstance():this.text_));
        }

        private SingleFieldBuilderV3<BytesValue, com.google.protobuf.BytesValue.Builder, BytesValueOrBuilder> getTextFieldBuilder() {
          if(this.textBuilder_ == null) {
            this.textBuilder_ = new SingleFieldBuilderV3<>(this.getText(), this.getParentForChildren(), this.isClean());
            this.text_ = null;
          }

          return this.textBuilder_;
        }

        public int getTypeValue() {
          return this.type_;
        }

        public PnStringsOuterClass.PnStrings.Item.Builder setTypeValue(int value) {
          this.type_ = value;
          this.onChanged();
          return this;
        }

        public PnStringsOuterClass.PnStrings.Item.Type getType() {
          PnStringsOuterClass.PnStrings.Item.Type result = PnStringsOuterClass.PnStrings.Item.Type.valueOf(this.type_);
          return result == null?PnStringsOuterClass.PnStrings.Item.Type.UNRECOGNIZED:result;
        }

        public PnStringsOuterClass.PnStrings.Item.Builder setType(PnStringsOuterClass.PnStrings.Item.Type value) {
          if(value == null) {
            throw new NullPointerException();
          } else {
            this.type_ = value.getNumber();
            this.onChanged();
            return this;
          }
        }

        public PnStringsOuterClass.PnStrings.Item.Builder clearType() {
          this.type_ = 0;
          this.onChanged();
          return this;
        }
      }

      public static enum Type implements ProtocolMessageEnum {
        tUnknown(0),
        tAll(1),
        UNRECOGNIZED(-1);

        public static final int tUnknown_VALUE = 0;
        public static final int tAll_VALUE = 1;
        private static final Internal.EnumLiteMap<PnStringsOuterClass.PnStrings.Item.Type> internalValueMap = new Internal.EnumLiteMap<PnStringsOuterClass.PnStrings.Item.Type>() {
            public PnStringsOuterClass.PnStrings.Item.Type findValueByNumber(int number) {
              return PnStringsOuterClass.PnStrings.Item.Type.forNumber(number);
            }
          };
        private static final PnStringsOuterClass.PnStrings.Item.Type[] VALUES = values();
        private final int value;

        public final int getNumber() {
          if(this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can\'t get the number of an unknown enum value.");
          } else {
            return this.value;
          }
        }

        @Deprecated
        public static PnStringsOuterClass.PnStrings.Item.Type valueOf(int value) {
          return forNumber(value);
        }

        public static PnStringsOuterClass.PnStrings.Item.Type forNumber(int value) {
          switch(value) {
          case 0:
            return tUnknown;
          case 1:
            return tAll;
          default:
            return null;
          }
        }

        public static Internal.EnumLiteMap<PnStringsOuterClass.PnStrings.Item.Type> internalGetValueMap() {
          return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
          return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
          return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
          return (Descriptors.EnumDescriptor)PnStringsOuterClass.PnStrings.Item.getDescriptor().getEnumTypes().get(0);
        }

        public static PnStringsOuterClass.PnStrings.Item.Type valueOf(Descriptors.EnumValueDescriptor desc) {
          if(desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
          } else {
            return desc.getIndex() == -1?UNRECOGNIZED:VALUES[desc.getIndex()];
          }
        }

        private Type(int value) {
          this.value = value;
        }
      }
    }

    public static final class Builder extends GeneratedMessageV3.Builder<PnStringsOuterClass.PnStrings.Builder> implements PnStringsOuterClass.PnStringsOrBuilder {
      private int bitField0_;
      private List<PnStringsOuterClass.PnStrings.Item> item_;
      private RepeatedFieldBuilderV3<PnStringsOuterClass.PnStrings.Item, PnStringsOuterClass.PnStrings.Item.Builder, PnStringsOuterClass.PnStrings.ItemOrBuilder> itemBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
        return PnStringsOuterClass.internal_static_Statistics_Generated_PnStrings_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return PnStringsOuterClass.internal_static_Statistics_Generated_PnStrings_fieldAccessorTable.ensureFieldAccessorsInitialized(PnStringsOuterClass.PnStrings.class, PnStringsOuterClass.PnStrings.Builder.class);
      }

      private Builder() {
        this.item_ = Collections.emptyList();
        this.maybeForceBuilderInitialization();
      }

      private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.item_ = Collections.emptyList();
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if(GeneratedMessageV3.alwaysUseFieldBuilders) {
          this.getItemFieldBuilder();
        }

      }

      public PnStringsOuterClass.PnStrings.Builder clear() {
        super.clear();
        if(this.itemBuilder_ == null) {
          this.item_ = Collections.emptyList();
          this.bitField0_ &= -2;
        } else {
          this.itemBuilder_.clear();
        }

        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return PnStringsOuterClass.internal_static_Statistics_Generated_PnStrings_descriptor;
      }

      public PnStringsOuterClass.PnStrings getDefaultInstanceForType() {
        return PnStringsOuterClass.PnStrings.getDefaultInstance();
      }

      public PnStringsOuterClass.PnStrings build() {
        PnStringsOuterClass.PnStrings result = this.buildPartial();
        if(!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public PnStringsOuterClass.PnStrings buildPartial() {
        PnStringsOuterClass.PnStrings result = new PnStringsOuterClass.PnStrings(this);
        int fromBitField0 = this.bitField0_;
        if(this.itemBuilder_ == null) {
          if((fromBitField0 & 1) == 1) {
            this.item_ = Collections.unmodifiableList(this.item_);
            this.bitField0_ &= -2;
          }

          result.item_ = this.item_;
        } else {
          result.item_ = this.itemBuilder_.build();
        }

        this.onBuilt();
        return result;
      }

      public PnStringsOuterClass.PnStrings.Builder clone() {
        return (PnStringsOuterClass.PnStrings.Builder)super.clone();
      }

      public PnStringsOuterClass.PnStrings.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (PnStringsOuterClass.PnStrings.Builder)super.setField(field, value);
      }

      public PnStringsOuterClass.PnStrings.Builder clearField(Descriptors.FieldDescriptor field) {
        return (PnStringsOuterClass.PnStrings.Builder)super.clearField(field);
      }

      public PnStringsOuterClass.PnStrings.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (PnStringsOuterClass.PnStrings.Builder)super.clearOneof(oneof);
      }

      public PnStringsOuterClass.PnStrings.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (PnStringsOuterClass.PnStrings.Builder)super.setRepeatedField(field, index, value);
      }

      public PnStringsOuterClass.PnStrings.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (PnStringsOuterClass.PnStrings.Builder)super.addRepeatedField(field, value);
      }

      public final PnStringsOuterClass.PnStrings.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (PnStringsOuterClass.PnStrings.Builder)super.setUnknownFieldsProto3(unknownFields);
      }

      public final PnStringsOuterClass.PnStrings.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (PnStringsOuterClass.PnStrings.Builder)super.mergeUnknownFields(unknownFields);
      }

      public PnStringsOuterClass.PnStrings.Builder mergeFrom(Message other) {
        if(other instanceof PnStringsOuterClass.PnStrings) {
          return this.mergeFrom((PnStringsOuterClass.PnStrings)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public PnStringsOuterClass.PnStrings.Builder mergeFrom(PnStringsOuterClass.PnStrings other) {
        if(other == PnStringsOuterClass.PnStrings.getDefaultInstance()) {
          return this;
        } else {
          if(this.itemBuilder_ == null) {
            if(!other.item_.isEmpty()) {
              if(this.item_.isEmpty()) {
                this.item_ = other.item_;
                this.bitField0_ &= -2;
              } else {
                this.ensureItemIsMutable();
                this.item_.addAll(other.item_);
              }

              this.onChanged();
            }
          } else if(!other.item_.isEmpty()) {
            if(this.itemBuilder_.isEmpty()) {
              this.itemBuilder_.dispose();
              this.itemBuilder_ = null;
              this.item_ = other.item_;
              this.bitField0_ &= -2;
              this.itemBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders?this.getItemFieldBuilder():null;
            } else {
              this.itemBuilder_.addAllMessages(other.item_);
            }
          }

          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      public PnStringsOuterClass.PnStrings.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PnStringsOuterClass.PnStrings parsedMessage = null;

        try {
          parsedMessage = (PnStringsOuterClass.PnStrings)PnStringsOuterClass.PnStrings.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PnStringsOuterClass.PnStrings)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if(parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      private void ensureItemIsMutable() {
        if((this.bitField0_ & 1) != 1) {
          this.item_ = new ArrayList<PnStringsOuterClass.PnStrings.Item>(this.item_);
          this.bitField0_ |= 1;
        }

      }

      public List<PnStringsOuterClass.PnStrings.Item> getItemList() {
        return this.itemBuilder_ == null?Collections.unmodifiableList(this.item_):this.itemBuilder_.getMessageList();
      }

      public int getItemCount() {
        return this.itemBuilder_ == null?this.item_.size():this.itemBuilder_.getCount();
      }

      public PnStringsOuterClass.PnStrings.Item getItem(int index) {
        return this.itemBuilder_ == null?(PnStringsOuterClass.PnStrings.Item)this.item_.get(index):(PnStringsOuterClass.PnStrings.Item)this.itemBuilder_.getMessage(index);
      }

      public PnStringsOuterClass.PnStrings.Builder setItem(int index, PnStringsOuterClass.PnStrings.Item value) {
        if(this.itemBuilder_ == null) {
          if(value == null) {
            throw new NullPointerException();
          }

          this.ensureItemIsMutable();
          this.item_.set(index, value);
          this.onChanged();
        } else {
          this.itemBuilder_.setMessage(index, value);
        }

        return this;
      }

      public PnStringsOuterClass.PnStrings.Builder setItem(int index, PnStringsOuterClass.PnStrings.Item.Builder builderForValue) {
        if(this.itemBuilder_ == null) {
          this.ensureItemIsMutable();
          this.item_.set(index, builderForValue.build());
          this.onChanged();
        } else {
          this.itemBuilder_.setMessage(index, builderForValue.build());
        }

        return this;
      }

      public PnStringsOuterClass.PnStrings.Builder addItem(PnStringsOuterClass.PnStrings.Item value) {
        if(this.itemBuilder_ == null) {
          if(value == null) {
            throw new NullPointerException();
          }

          this.ensureItemIsMutable();
          this.item_.add(value);
          this.onChanged();
        } else {
          this.itemBuilder_.addMessage(value);
        }

        return this;
      }

      public PnStringsOuterClass.PnStrings.Builder addItem(int index, PnStringsOuterClass.PnStrings.Item value) {
        if(this.itemBuilder_ == null) {
          if(value == null) {
            throw new NullPointerException();
          }

          this.ensureItemIsMutable();
          this.item_.add(index, value);
          this.onChanged();
        } else {
          this.itemBuilder_.addMessage(index, value);
        }

        return this;
      }

      public PnStringsOuterClass.PnStrings.Builder addItem(PnStringsOuterClass.PnStrings.Item.Builder builderForValue) {
        if(this.itemBuilder_ == null) {
          this.ensureItemIsMutable();
          this.item_.add(builderForValue.build());
          this.onChanged();
        } else {
          this.itemBuilder_.addMessage(builderForValue.build());
        }

        return this;
      }

      public PnStringsOuterClass.PnStrings.Builder addItem(int index, PnStringsOuterClass.PnStrings.Item.Builder builderForValue) {
        if(this.itemBuilder_ == null) {
          this.ensureItemIsMutable();
          this.item_.add(index, builderForValue.build());
          this.onChanged();
        } else {
          this.itemBuilder_.addMessage(index, builderForValue.build());
        }

        return this;
      }

      public PnStringsOuterClass.PnStrings.Builder addAllItem(Iterable<? extends PnStringsOuterClass.PnStrings.Item> values) {
        if(this.itemBuilder_ == null) {
          this.ensureItemIsMutable();
          AbstractMessageLite.Builder.addAll(values, this.item_);
          this.onChanged();
        } else {
          this.itemBuilder_.addAllMessages(values);
        }

        return this;
      }

      public PnStringsOuterClass.PnStrings.Builder clearItem() {
        if(this.itemBuilder_ == null) {
          this.item_ = Collections.emptyList();
          this.bitField0_ &= -2;
          this.onChanged();
        } else {
          this.itemBuilder_.clear();
        }

        return this;
      }

      public PnStringsOuterClass.PnStrings.Builder removeItem(int index) {
        if(this.itemBuilder_ == null) {
          this.ensureItemIsMutable();
          this.item_.remove(index);
          this.onChanged();
        } else {
          this.itemBuilder_.remove(index);
        }

        return this;
      }

      public PnStringsOuterClass.PnStrings.Item.Builder getItemBuilder(int index) {
        return (PnStringsOuterClass.PnStrings.Item.Builder)this.getItemFieldBuilder().getBuilder(index);
      }

      public PnStringsOuterClass.PnStrings.ItemOrBuilder getItemOrBuilder(int index) {
        return (PnStringsOuterClass.PnStrings.ItemOrBuilder)(this.itemBuilder_ == null?(PnStringsOuterClass.PnStrings.ItemOrBuilder)this.item_.get(index):(PnStringsOuterClass.PnStrings.ItemOrBuilder)this.itemBuilder_.getMessageOrBuilder(index));
      }

      public List<? extends PnStringsOuterClass.PnStrings.ItemOrBuilder> getItemOrBuilderList() {
        return this.itemBuilder_ != null?this.itemBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.item_);
      }

      public PnStringsOuterClass.PnStrings.Item.Builder addItemBuilder() {
        return (PnStringsOuterClass.PnStrings.Item.Builder)this.getItemFieldBuilder().addBuilder(PnStringsOuterClass.PnStrings.Item.getDefaultInstance());
      }

      public PnStringsOuterClass.PnStrings.Item.Builder addItemBuilder(int index) {
        return (PnStringsOuterClass.PnStrings.Item.Builder)this.getItemFieldBuilder().addBuilder(index, PnStringsOuterClass.PnStrings.Item.getDefaultInstance());
      }

      public List<PnStringsOuterClass.PnStrings.Item.Builder> getItemBuilderList() {
        return this.getItemFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<PnStringsOuterClass.PnStrings.Item, PnStringsOuterClass.PnStrings.Item.Builder, PnStringsOuterClass.PnStrings.ItemOrBuilder> getItemFieldBuilder() {
        if(this.itemBuilder_ == null) {
          this.itemBuilder_ = new RepeatedFieldBuilderV3<>(this.item_, (bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
          this.item_ = null;
        }

        return this.itemBuilder_;
      }
    }

    public static  interface ItemOrBuilder
      extends MessageOrBuilder
    {
      public abstract boolean hasText();

      public abstract BytesValue getText();

      public abstract BytesValueOrBuilder getTextOrBuilder();

      public abstract int getTypeValue();

      public abstract PnStringsOuterClass.PnStrings.Item.Type getType();
    }
  }
}
