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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PointsFindOuterClass {
   private static final Descriptors.Descriptor internal_static_Statistics_Generated_PointsFind_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_PointsFind_fieldAccessorTable;
   private static Descriptors.FileDescriptor descriptor;

   private PointsFindOuterClass() {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   static {
      String[] descriptorData = new String[]{"\n\u0010PointsFind.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u00f8\u0003\n\nPointsFind\u00123\n\u0004type\u0018\u0001 \u0001(\u000e2%.Statistics.Generated.PointsFind.Type\u00120\n\bdocument\u0018\u0002 \u0001(\u000b2\u001e.Statistics.Generated.Document\u0012!\n\u0019current_not_runtime_label\u0018\u0004 \u0001(\u0005\u0012\r\n\u0005entry\u0018\u0005 \u0001(\u0005\u00127\n\u0006action\u0018\u0006 \u0001(\u000e2'.Statistics.Generated.PointsFind.Action\u0012\u0017\n\u000fsecs_from_start\u0018\u0007 \u0001(\r\"\u00b6\u0001\n\u0004Type\u0012\f\n\btUnknown\u0010\u0000\u0012%\n\btForward\u0010\u0001\u001a\u0017\u00a2\u0090\u001b\u0013POINTS_FIND_FORWARD\u0012#\n\ttBackward\u0010\u0002\u001a\u0014\u00a2\u0090\u001b\u0010POINTS_FIND_BACK\u0012*\n\ntF7Forward\u0010\u0003\u001a\u001a\u00a2\u0090\u001b\u0016POINTS_F7_FIND_FORWARD\u0012(\n\u000btF7Backward\u0010\u0004\u001a\u0017\u00a2\u0090\u001b\u0013POINTS_F7_FIND_BACK\"F\n\u0006Action\u0012\f\n\baUnknown\u0010\u0000\u0012\u0017\n\u0007aButton\u0010\u0001\u001a\n\u00a2\u0090\u001b\u0006BUTTON\u0012\u0015\n\u0006aEnter\u0010\u0002\u001a\t\u00a2\u0090\u001b\u0005ENTERB$\n\"com.consultantplus.stat.conseventsb\u0006proto3"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            PointsFindOuterClass.descriptor = root;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor()}, assigner);
      internal_static_Statistics_Generated_PointsFind_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      internal_static_Statistics_Generated_PointsFind_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_PointsFind_descriptor, new String[]{"Type", "Document", "CurrentNotRuntimeLabel", "Entry", "Action", "SecsFromStart"});
      ExtensionRegistry registry = ExtensionRegistry.newInstance();
      registry.add(Base.valueText);
      Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
      Base.getDescriptor();
      WrappersProto.getDescriptor();
   }

   public interface PointsFindOrBuilder extends MessageOrBuilder {
      int getTypeValue();

      PointsFind.Type getType();

      boolean hasDocument();

      Base.Document getDocument();

      Base.DocumentOrBuilder getDocumentOrBuilder();

      int getCurrentNotRuntimeLabel();

      int getEntry();

      int getActionValue();

      PointsFind.Action getAction();

      int getSecsFromStart();
   }

   public static final class PointsFind extends GeneratedMessageV3 implements PointsFindOuterClass.PointsFindOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int TYPE_FIELD_NUMBER = 1;
      private int type_;
      public static final int DOCUMENT_FIELD_NUMBER = 2;
      private Base.Document document_;
      public static final int CURRENT_NOT_RUNTIME_LABEL_FIELD_NUMBER = 4;
      private int currentNotRuntimeLabel_;
      public static final int ENTRY_FIELD_NUMBER = 5;
      private int entry_;
      public static final int ACTION_FIELD_NUMBER = 6;
      private int action_;
      public static final int SECS_FROM_START_FIELD_NUMBER = 7;
      private int secsFromStart_;
      private byte memoizedIsInitialized = -1;
      private static final PointsFindOuterClass.PointsFind DEFAULT_INSTANCE = new PointsFindOuterClass.PointsFind();
      private static final Parser<PointsFindOuterClass.PointsFind> PARSER = new AbstractParser<PointsFindOuterClass.PointsFind>() {
         public PointsFindOuterClass.PointsFind parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PointsFindOuterClass.PointsFind(input, extensionRegistry);
         }
      };

      private PointsFind(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        this.type_ = input.readEnum();
                        break;
                     case 18:
                        Base.Document.Builder subBuilder = null;
                        if (this.document_ != null) {
                           subBuilder = this.document_.toBuilder();
                        }

                        this.document_ = (Base.Document)input.readMessage(Base.Document.parser(), extensionRegistry);
                        if (subBuilder != null) {
                           subBuilder.mergeFrom(this.document_);
                           this.document_ = subBuilder.buildPartial();
                        }
                        break;
                     case 32:
                        this.currentNotRuntimeLabel_ = input.readInt32();
                        break;
                     case 40:
                        this.entry_ = input.readInt32();
                        break;
                     case 48:
                        this.action_ = input.readEnum();
                        break;
                     case 56:
                        this.secsFromStart_ = input.readUInt32();
                        break;
                     default:
                        if (!this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                           done = true;
                        }
                        break;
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

      private PointsFind(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return PointsFindOuterClass.internal_static_Statistics_Generated_PointsFind_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return PointsFindOuterClass.internal_static_Statistics_Generated_PointsFind_fieldAccessorTable.ensureFieldAccessorsInitialized(PointsFindOuterClass.PointsFind.class, PointsFindOuterClass.PointsFind.Builder.class);
      }

      public int getTypeValue() {
         return this.type_;
      }

      public PointsFindOuterClass.PointsFind.Type getType() {
         PointsFindOuterClass.PointsFind.Type result = PointsFindOuterClass.PointsFind.Type.valueOf(this.type_);
         return result == null ? PointsFindOuterClass.PointsFind.Type.UNRECOGNIZED : result;
      }

      public boolean hasDocument() {
         return this.document_ != null;
      }

      public Base.Document getDocument() {
         return this.document_ == null ? Base.Document.getDefaultInstance() : this.document_;
      }

      public Base.DocumentOrBuilder getDocumentOrBuilder() {
         return this.getDocument();
      }

      public int getCurrentNotRuntimeLabel() {
         return this.currentNotRuntimeLabel_;
      }

      public int getEntry() {
         return this.entry_;
      }

      public int getActionValue() {
         return this.action_;
      }

      public PointsFindOuterClass.PointsFind.Action getAction() {
         PointsFindOuterClass.PointsFind.Action result = PointsFindOuterClass.PointsFind.Action.valueOf(this.action_);
         return result == null ? PointsFindOuterClass.PointsFind.Action.UNRECOGNIZED : result;
      }

      public int getSecsFromStart() {
         return this.secsFromStart_;
      }

      public final boolean isInitialized() {
         byte initialized = this.memoizedIsInitialized;
         if (initialized == 1) {
            return true;
         } else if (initialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.type_ != PointsFindOuterClass.PointsFind.Type.tUnknown.getNumber()) {
            output.writeEnum(1, this.type_);
         }

         if (this.document_ != null) {
            output.writeMessage(2, this.getDocument());
         }

         if (this.currentNotRuntimeLabel_ != 0) {
            output.writeInt32(4, this.currentNotRuntimeLabel_);
         }

         if (this.entry_ != 0) {
            output.writeInt32(5, this.entry_);
         }

         if (this.action_ != PointsFindOuterClass.PointsFind.Action.aUnknown.getNumber()) {
            output.writeEnum(6, this.action_);
         }

         if (this.secsFromStart_ != 0) {
            output.writeUInt32(7, this.secsFromStart_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.type_ != PointsFindOuterClass.PointsFind.Type.tUnknown.getNumber()) {
               size += CodedOutputStream.computeEnumSize(1, this.type_);
            }

            if (this.document_ != null) {
               size += CodedOutputStream.computeMessageSize(2, this.getDocument());
            }

            if (this.currentNotRuntimeLabel_ != 0) {
               size += CodedOutputStream.computeInt32Size(4, this.currentNotRuntimeLabel_);
            }

            if (this.entry_ != 0) {
               size += CodedOutputStream.computeInt32Size(5, this.entry_);
            }

            if (this.action_ != PointsFindOuterClass.PointsFind.Action.aUnknown.getNumber()) {
               size += CodedOutputStream.computeEnumSize(6, this.action_);
            }

            if (this.secsFromStart_ != 0) {
               size += CodedOutputStream.computeUInt32Size(7, this.secsFromStart_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof PointsFindOuterClass.PointsFind)) {
            return super.equals(obj);
         } else {
            PointsFindOuterClass.PointsFind other = (PointsFindOuterClass.PointsFind)obj;
            boolean result = this.type_ == other.type_;
            result = result && this.hasDocument() == other.hasDocument();
            if (this.hasDocument()) {
               result = result && this.getDocument().equals(other.getDocument());
            }

            result = result && this.getCurrentNotRuntimeLabel() == other.getCurrentNotRuntimeLabel();
            result = result && this.getEntry() == other.getEntry();
            result = result && this.action_ == other.action_;
            result = result && this.getSecsFromStart() == other.getSecsFromStart();
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 779;
            hash = 37 * hash + getDescriptor().hashCode();
            hash = 53 * (37 * hash + 1) + this.type_;
            if (this.hasDocument()) {
               hash = 53 * (37 * hash + 2) + this.getDocument().hashCode();
            }

            hash = 53 * (37 * hash + 4) + this.getCurrentNotRuntimeLabel();
            hash = 53 * (37 * hash + 5) + this.getEntry();
            hash = 53 * (37 * hash + 6) + this.action_;
            hash = 53 * (37 * hash + 7) + this.getSecsFromStart();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static PointsFindOuterClass.PointsFind parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (PointsFindOuterClass.PointsFind)PARSER.parseFrom(data);
      }

      public static PointsFindOuterClass.PointsFind parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (PointsFindOuterClass.PointsFind)PARSER.parseFrom(data, extensionRegistry);
      }

      public static PointsFindOuterClass.PointsFind parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (PointsFindOuterClass.PointsFind)PARSER.parseFrom(data);
      }

      public static PointsFindOuterClass.PointsFind parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (PointsFindOuterClass.PointsFind)PARSER.parseFrom(data, extensionRegistry);
      }

      public static PointsFindOuterClass.PointsFind parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (PointsFindOuterClass.PointsFind)PARSER.parseFrom(data);
      }

      public static PointsFindOuterClass.PointsFind parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (PointsFindOuterClass.PointsFind)PARSER.parseFrom(data, extensionRegistry);
      }

      public static PointsFindOuterClass.PointsFind parseFrom(InputStream input) throws IOException {
         return (PointsFindOuterClass.PointsFind)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static PointsFindOuterClass.PointsFind parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PointsFindOuterClass.PointsFind)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static PointsFindOuterClass.PointsFind parseDelimitedFrom(InputStream input) throws IOException {
         return (PointsFindOuterClass.PointsFind)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static PointsFindOuterClass.PointsFind parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PointsFindOuterClass.PointsFind)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static PointsFindOuterClass.PointsFind parseFrom(CodedInputStream input) throws IOException {
         return (PointsFindOuterClass.PointsFind)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static PointsFindOuterClass.PointsFind parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PointsFindOuterClass.PointsFind)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public PointsFindOuterClass.PointsFind.Builder newBuilderForType() {
         return newBuilder();
      }

      public static PointsFindOuterClass.PointsFind.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static PointsFindOuterClass.PointsFind.Builder newBuilder(PointsFindOuterClass.PointsFind prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public PointsFindOuterClass.PointsFind.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new PointsFindOuterClass.PointsFind.Builder() : (new PointsFindOuterClass.PointsFind.Builder()).mergeFrom(this);
      }

      protected PointsFindOuterClass.PointsFind.Builder newBuilderForType(BuilderParent parent) {
         return new PointsFindOuterClass.PointsFind.Builder(parent);
      }

      public static PointsFindOuterClass.PointsFind getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<PointsFindOuterClass.PointsFind> parser() {
         return PARSER;
      }

      public Parser<PointsFindOuterClass.PointsFind> getParserForType() {
         return PARSER;
      }

      public PointsFindOuterClass.PointsFind getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      private PointsFind() {
         this.type_ = 0;
         this.currentNotRuntimeLabel_ = 0;
         this.entry_ = 0;
         this.action_ = 0;
         this.secsFromStart_ = 0;
      }

      public static enum Action implements ProtocolMessageEnum {
         aUnknown(0),
         aButton(1),
         aEnter(2),
         UNRECOGNIZED(-1);

         public static final int aUnknown_VALUE = 0;
         public static final int aButton_VALUE = 1;
         public static final int aEnter_VALUE = 2;
         private static final Internal.EnumLiteMap<PointsFindOuterClass.PointsFind.Action> internalValueMap = new Internal.EnumLiteMap<PointsFindOuterClass.PointsFind.Action>() {
            public PointsFindOuterClass.PointsFind.Action findValueByNumber(int number) {
               return PointsFindOuterClass.PointsFind.Action.forNumber(number);
            }
         };
         private static final PointsFindOuterClass.PointsFind.Action[] VALUES = values();
         private final int value;

         public final int getNumber() {
            if (this == UNRECOGNIZED) {
               throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
               return this.value;
            }
         }

         @Deprecated
         public static PointsFindOuterClass.PointsFind.Action valueOf(int number) {
            return forNumber(number);
         }

         public static PointsFindOuterClass.PointsFind.Action forNumber(int number) {
            switch(number) {
               case 0:
                  return aUnknown;
               case 1:
                  return aButton;
               case 2:
                  return aEnter;
               default:
                  return null;
            }
         }

         public static Internal.EnumLiteMap<PointsFindOuterClass.PointsFind.Action> internalGetValueMap() {
            return internalValueMap;
         }

         public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
         }

         public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
         }

         public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor)PointsFindOuterClass.PointsFind.getDescriptor().getEnumTypes().get(1);
         }

         public static PointsFindOuterClass.PointsFind.Action valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
               throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
               return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
         }

         private Action(int value) {
            this.value = value;
         }
      }

      public static enum Type implements ProtocolMessageEnum {
         tUnknown(0),
         tForward(1),
         tBackward(2),
         tF7Forward(3),
         tF7Backward(4),
         UNRECOGNIZED(-1);

         public static final int tUnknown_VALUE = 0;
         public static final int tForward_VALUE = 1;
         public static final int tBackward_VALUE = 2;
         public static final int tF7Forward_VALUE = 3;
         public static final int tF7Backward_VALUE = 4;
         private static final Internal.EnumLiteMap<PointsFindOuterClass.PointsFind.Type> internalValueMap = new Internal.EnumLiteMap<PointsFindOuterClass.PointsFind.Type>() {
            public PointsFindOuterClass.PointsFind.Type findValueByNumber(int number) {
               return PointsFindOuterClass.PointsFind.Type.forNumber(number);
            }
         };
         private static final PointsFindOuterClass.PointsFind.Type[] VALUES = values();
         private final int value;

         public final int getNumber() {
            if (this == UNRECOGNIZED) {
               throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
               return this.value;
            }
         }

         @Deprecated
         public static PointsFindOuterClass.PointsFind.Type valueOf(int number) {
            return forNumber(number);
         }

         public static PointsFindOuterClass.PointsFind.Type forNumber(int number) {
            switch(number) {
               case 0:
                  return tUnknown;
               case 1:
                  return tForward;
               case 2:
                  return tBackward;
               case 3:
                  return tF7Forward;
               case 4:
                  return tF7Backward;
               default:
                  return null;
            }
         }

         public static Internal.EnumLiteMap<PointsFindOuterClass.PointsFind.Type> internalGetValueMap() {
            return internalValueMap;
         }

         public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
         }

         public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
         }

         public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor)PointsFindOuterClass.PointsFind.getDescriptor().getEnumTypes().get(0);
         }

         public static PointsFindOuterClass.PointsFind.Type valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
               throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
               return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
         }

         private Type(int value) {
            this.value = value;
         }
      }

      public static final class Builder extends GeneratedMessageV3.Builder<PointsFindOuterClass.PointsFind.Builder> implements PointsFindOuterClass.PointsFindOrBuilder {
         private int type_ = 0;
         private Base.Document document_ = null;
         private SingleFieldBuilderV3<Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> documentBuilder_;
         private int currentNotRuntimeLabel_;
         private int entry_;
         private int action_ = 0;
         private int secsFromStart_;

         public static final Descriptors.Descriptor getDescriptor() {
            return PointsFindOuterClass.internal_static_Statistics_Generated_PointsFind_descriptor;
         }

         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return PointsFindOuterClass.internal_static_Statistics_Generated_PointsFind_fieldAccessorTable.ensureFieldAccessorsInitialized(PointsFindOuterClass.PointsFind.class, PointsFindOuterClass.PointsFind.Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            // The document field builder is only created on demand.
         }

         public PointsFindOuterClass.PointsFind.Builder clear() {
            super.clear();
            this.type_ = 0;
            if (this.documentBuilder_ == null) {
               this.document_ = null;
            } else {
               this.document_ = null;
               this.documentBuilder_ = null;
            }

            this.currentNotRuntimeLabel_ = 0;
            this.entry_ = 0;
            this.action_ = 0;
            this.secsFromStart_ = 0;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return PointsFindOuterClass.internal_static_Statistics_Generated_PointsFind_descriptor;
         }

         public PointsFindOuterClass.PointsFind getDefaultInstanceForType() {
            return PointsFindOuterClass.PointsFind.getDefaultInstance();
         }

         public PointsFindOuterClass.PointsFind build() {
            PointsFindOuterClass.PointsFind result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public PointsFindOuterClass.PointsFind buildPartial() {
            PointsFindOuterClass.PointsFind result = new PointsFindOuterClass.PointsFind(this);
            result.type_ = this.type_;
            if (this.documentBuilder_ == null) {
               result.document_ = this.document_;
            } else {
               result.document_ = (Base.Document)this.documentBuilder_.build();
            }

            result.currentNotRuntimeLabel_ = this.currentNotRuntimeLabel_;
            result.entry_ = this.entry_;
            result.action_ = this.action_;
            result.secsFromStart_ = this.secsFromStart_;
            this.onBuilt();
            return result;
         }

         public PointsFindOuterClass.PointsFind.Builder clone() {
            return (PointsFindOuterClass.PointsFind.Builder)super.clone();
         }

         public PointsFindOuterClass.PointsFind.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (PointsFindOuterClass.PointsFind.Builder)super.setField(field, value);
         }

         public PointsFindOuterClass.PointsFind.Builder clearField(Descriptors.FieldDescriptor field) {
            return (PointsFindOuterClass.PointsFind.Builder)super.clearField(field);
         }

         public PointsFindOuterClass.PointsFind.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (PointsFindOuterClass.PointsFind.Builder)super.clearOneof(oneof);
         }

         public PointsFindOuterClass.PointsFind.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (PointsFindOuterClass.PointsFind.Builder)super.setRepeatedField(field, index, value);
         }

         public PointsFindOuterClass.PointsFind.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (PointsFindOuterClass.PointsFind.Builder)super.addRepeatedField(field, value);
         }

         public PointsFindOuterClass.PointsFind.Builder mergeFrom(Message other) {
            if (other instanceof PointsFindOuterClass.PointsFind) {
               return this.mergeFrom((PointsFindOuterClass.PointsFind)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public PointsFindOuterClass.PointsFind.Builder mergeFrom(PointsFindOuterClass.PointsFind other) {
            if (other == PointsFindOuterClass.PointsFind.getDefaultInstance()) {
               return this;
            } else {
               if (other.type_ != 0) {
                  this.setTypeValue(other.getTypeValue());
               }

               if (other.hasDocument()) {
                  this.mergeDocument(other.getDocument());
               }

               if (other.getCurrentNotRuntimeLabel() != 0) {
                  this.setCurrentNotRuntimeLabel(other.getCurrentNotRuntimeLabel());
               }

               if (other.getEntry() != 0) {
                  this.setEntry(other.getEntry());
               }

               if (other.action_ != 0) {
                  this.setActionValue(other.getActionValue());
               }

               if (other.getSecsFromStart() != 0) {
                  this.setSecsFromStart(other.getSecsFromStart());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public PointsFindOuterClass.PointsFind.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PointsFindOuterClass.PointsFind parsedMessage = null;

            try {
               parsedMessage = (PointsFindOuterClass.PointsFind)PointsFindOuterClass.PointsFind.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (PointsFindOuterClass.PointsFind)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public int getTypeValue() {
            return this.type_;
         }

         public PointsFindOuterClass.PointsFind.Builder setTypeValue(int value) {
            this.type_ = value;
            this.onChanged();
            return this;
         }

         public PointsFindOuterClass.PointsFind.Type getType() {
            PointsFindOuterClass.PointsFind.Type result = PointsFindOuterClass.PointsFind.Type.valueOf(this.type_);
            return result == null ? PointsFindOuterClass.PointsFind.Type.UNRECOGNIZED : result;
         }

         public PointsFindOuterClass.PointsFind.Builder setType(PointsFindOuterClass.PointsFind.Type value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.type_ = value.getNumber();
               this.onChanged();
               return this;
            }
         }

         public PointsFindOuterClass.PointsFind.Builder clearType() {
            this.type_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasDocument() {
            return this.documentBuilder_ != null || this.document_ != null;
         }

         public Base.Document getDocument() {
            if (this.documentBuilder_ == null) {
               return this.document_ == null ? Base.Document.getDefaultInstance() : this.document_;
            } else {
               return (Base.Document)this.documentBuilder_.getMessage();
            }
         }

         public PointsFindOuterClass.PointsFind.Builder setDocument(Base.Document value) {
            if (this.documentBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.document_ = value;
               this.onChanged();
            } else {
               this.documentBuilder_.setMessage(value);
            }

            return this;
         }

         public PointsFindOuterClass.PointsFind.Builder setDocument(Base.Document.Builder builderForValue) {
            if (this.documentBuilder_ == null) {
               this.document_ = builderForValue.build();
               this.onChanged();
            } else {
               this.documentBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         public PointsFindOuterClass.PointsFind.Builder mergeDocument(Base.Document value) {
            if (this.documentBuilder_ == null) {
               if (this.document_ != null) {
                  this.document_ = Base.Document.newBuilder(this.document_).mergeFrom(value).buildPartial();
               } else {
                  this.document_ = value;
               }

               this.onChanged();
            } else {
               this.documentBuilder_.mergeFrom(value);
            }

            return this;
         }

         public PointsFindOuterClass.PointsFind.Builder clearDocument() {
            if (this.documentBuilder_ == null) {
               this.document_ = null;
               this.onChanged();
            } else {
               this.document_ = null;
               this.documentBuilder_ = null;
            }

            return this;
         }

         public Base.Document.Builder getDocumentBuilder() {
            this.onChanged();
            return (Base.Document.Builder)this.getDocumentFieldBuilder().getBuilder();
         }

         public Base.DocumentOrBuilder getDocumentOrBuilder() {
            if (this.documentBuilder_ != null) {
               return (Base.DocumentOrBuilder)this.documentBuilder_.getMessageOrBuilder();
            } else {
               return this.document_ == null ? Base.Document.getDefaultInstance() : this.document_;
            }
         }

         private SingleFieldBuilderV3<Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> getDocumentFieldBuilder() {
            if (this.documentBuilder_ == null) {
               this.documentBuilder_ = new SingleFieldBuilderV3<>(this.getDocument(), this.getParentForChildren(), this.isClean());
               this.document_ = null;
            }

            return this.documentBuilder_;
         }

         public int getCurrentNotRuntimeLabel() {
            return this.currentNotRuntimeLabel_;
         }

         public PointsFindOuterClass.PointsFind.Builder setCurrentNotRuntimeLabel(int value) {
            this.currentNotRuntimeLabel_ = value;
            this.onChanged();
            return this;
         }

         public PointsFindOuterClass.PointsFind.Builder clearCurrentNotRuntimeLabel() {
            this.currentNotRuntimeLabel_ = 0;
            this.onChanged();
            return this;
         }

         public int getEntry() {
            return this.entry_;
         }

         public PointsFindOuterClass.PointsFind.Builder setEntry(int value) {
            this.entry_ = value;
            this.onChanged();
            return this;
         }

         public PointsFindOuterClass.PointsFind.Builder clearEntry() {
            this.entry_ = 0;
            this.onChanged();
            return this;
         }

         public int getActionValue() {
            return this.action_;
         }

         public PointsFindOuterClass.PointsFind.Builder setActionValue(int value) {
            this.action_ = value;
            this.onChanged();
            return this;
         }

         public PointsFindOuterClass.PointsFind.Action getAction() {
            PointsFindOuterClass.PointsFind.Action result = PointsFindOuterClass.PointsFind.Action.valueOf(this.action_);
            return result == null ? PointsFindOuterClass.PointsFind.Action.UNRECOGNIZED : result;
         }

         public PointsFindOuterClass.PointsFind.Builder setAction(PointsFindOuterClass.PointsFind.Action value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.action_ = value.getNumber();
               this.onChanged();
               return this;
            }
         }

         public PointsFindOuterClass.PointsFind.Builder clearAction() {
            this.action_ = 0;
            this.onChanged();
            return this;
         }

         public int getSecsFromStart() {
            return this.secsFromStart_;
         }

         public PointsFindOuterClass.PointsFind.Builder setSecsFromStart(int value) {
            this.secsFromStart_ = value;
            this.onChanged();
            return this;
         }

         public PointsFindOuterClass.PointsFind.Builder clearSecsFromStart() {
            this.secsFromStart_ = 0;
            this.onChanged();
            return this;
         }

         public final PointsFindOuterClass.PointsFind.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (PointsFindOuterClass.PointsFind.Builder)super.setUnknownFieldsProto3(unknownFields);
         }

         public final PointsFindOuterClass.PointsFind.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (PointsFindOuterClass.PointsFind.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }
}
