package com.calvera.stat.consevents;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OperatingSystemOuterClass {
  private static Descriptors.FileDescriptor descriptor;
  private static final Descriptors.Descriptor internal_static_Statistics_Generated_OperatingSystem_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_OperatingSystem_fieldAccessorTable;

  private OperatingSystemOuterClass() {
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
    String[] descriptorData = new String[]{"\n\u0015OperatingSystem.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u00b8\u0001\n\u000fO" +
            "peratingSystem\u0012\f\n\u0004name\u0018\u0001 \u0001(\f\u0012.\n\u0007version\u0018\u0002 \u0001(\u000b2" +
            "\u001d.Statistics.Generated.Version\u0012\f\n\u0004arch\u0018\u0003 \u0001(\f\u0012>\n\u000bco" +
            "mpat_mode\u0018\u0004 \u0001(\fB)\u00a2\u0090\u001b%\u00d0\u00a0\u00d0\u00b5" +
            "\u00d0\u00b6\u00d0\u00b8\u00d0\u00bc \u00d1\u0081\u00d0\u00be\u00d0\u00b2\u00d0\u00bc\u00d0\u00b5\u00d1\u0081\u00d1\u0082\u00d0\u00b8\u00d0\u00bc\u00d0\u00be\u00d1\u0081\u00d1\u0082\u00d0\u00b8:\u0019\u00a2\u0090\u001b\u0011\u00d0" +
            "\u0092\u00d0\u00b5\u00d1\u0080\u00d1\u0081\u00d0\u00b8\u00d1\u008f \u00d0\u009e\u00d0\u00a1\u00b0\u0090\u001b\u0001B$\n\"com.consultantplus.stat.conseventsb\u0006proto3"};
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        OperatingSystemOuterClass.descriptor = root;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor()}, assigner);
    internal_static_Statistics_Generated_OperatingSystem_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    internal_static_Statistics_Generated_OperatingSystem_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_OperatingSystem_descriptor, new String[]{"Name", "Version", "Arch", "CompatMode"});
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(Base.fieldText);
    registry.add(Base.messageCompatibleWith);
    registry.add(Base.messageText);
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    Base.getDescriptor();
    WrappersProto.getDescriptor();
  }

  public interface OperatingSystemOrBuilder extends MessageOrBuilder {
    ByteString getName();

    boolean hasVersion();

    Base.Version getVersion();

    Base.VersionOrBuilder getVersionOrBuilder();

    ByteString getArch();

    ByteString getCompatMode();
  }

  public static final class OperatingSystem extends GeneratedMessageV3 implements OperatingSystemOuterClass.OperatingSystemOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int NAME_FIELD_NUMBER = 1;
    private ByteString name_;
    public static final int VERSION_FIELD_NUMBER = 2;
    private Base.Version version_;
    public static final int ARCH_FIELD_NUMBER = 3;
    private ByteString arch_;
    public static final int COMPAT_MODE_FIELD_NUMBER = 4;
    private ByteString compatMode_;
    private byte memoizedIsInitialized = -1;
    private static final OperatingSystem DEFAULT_INSTANCE = new OperatingSystem();
    private static final Parser<OperatingSystem> PARSER = new AbstractParser<OperatingSystem>() {
      public OperatingSystem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new OperatingSystem(input, extensionRegistry);
      }
    };

    private OperatingSystem(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private OperatingSystem() {
      this.name_ = ByteString.EMPTY;
      this.arch_ = ByteString.EMPTY;
      this.compatMode_ = ByteString.EMPTY;
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    private OperatingSystem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      } else {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
          boolean done = false;

          while(!done) {
            int tag = input.readTag();
            switch(tag) {
              case 0:
                done = true;
                break;
              case 10:
                this.name_ = input.readBytes();
                break;
              case 18:
                Base.Version.Builder subBuilder = null;
                if (this.version_ != null) {
                  subBuilder = this.version_.toBuilder();
                }

                this.version_ = input.readMessage(Base.Version.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(this.version_);
                  this.version_ = subBuilder.buildPartial();
                }
                break;
              case 26:
                this.arch_ = input.readBytes();
                break;
              case 34:
                this.compatMode_ = input.readBytes();
                break;
              default:
                if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          this.makeExtensionsImmutable();
        }

      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return OperatingSystemOuterClass.internal_static_Statistics_Generated_OperatingSystem_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return OperatingSystemOuterClass.internal_static_Statistics_Generated_OperatingSystem_fieldAccessorTable.ensureFieldAccessorsInitialized(OperatingSystem.class, OperatingSystemOuterClass.OperatingSystem.Builder.class);
    }

    public ByteString getName() {
      return this.name_;
    }

    public boolean hasVersion() {
      return this.version_ != null;
    }

    public Base.Version getVersion() {
      return this.version_ == null ? Base.Version.getDefaultInstance() : this.version_;
    }

    public Base.VersionOrBuilder getVersionOrBuilder() {
      return this.getVersion();
    }

    public ByteString getArch() {
      return this.arch_;
    }

    public ByteString getCompatMode() {
      return this.compatMode_;
    }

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

    public void writeTo(CodedOutputStream output) throws IOException {
      if (!this.name_.isEmpty()) {
        output.writeBytes(1, this.name_);
      }

      if (this.version_ != null) {
        output.writeMessage(2, this.getVersion());
      }

      if (!this.arch_.isEmpty()) {
        output.writeBytes(3, this.arch_);
      }

      if (!this.compatMode_.isEmpty()) {
        output.writeBytes(4, this.compatMode_);
      }

      this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (!this.name_.isEmpty()) {
          size += CodedOutputStream.computeBytesSize(1, this.name_);
        }

        if (this.version_ != null) {
          size += CodedOutputStream.computeMessageSize(2, this.getVersion());
        }

        if (!this.arch_.isEmpty()) {
          size += CodedOutputStream.computeBytesSize(3, this.arch_);
        }

        if (!this.compatMode_.isEmpty()) {
          size += CodedOutputStream.computeBytesSize(4, this.compatMode_);
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof OperatingSystem)) {
        return super.equals(obj);
      } else {
        OperatingSystem other = (OperatingSystem)obj;
        boolean result = true;
        result = result && this.getName().equals(other.getName());
        result = result && this.hasVersion() == other.hasVersion();
        if (this.hasVersion()) {
          result = result && this.getVersion().equals(other.getVersion());
        }

        result = result && this.getArch().equals(other.getArch());
        result = result && this.getCompatMode().equals(other.getCompatMode());
        result = result && this.unknownFields.equals(other.unknownFields);
        return result;
      }
    }

    public int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0) {
        return hash;
      } else {
        hash = 779;
        hash = 37 * hash + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + this.getName().hashCode();
        if (this.hasVersion()) {
          hash = 37 * hash + 2;
          hash = 53 * hash + this.getVersion().hashCode();
        }

        hash = 37 * hash + 3;
        hash = 53 * hash + this.getArch().hashCode();
        hash = 37 * hash + 4;
        hash = 53 * hash + this.getCompatMode().hashCode();
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static OperatingSystem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (OperatingSystem)PARSER.parseFrom(data);
    }

    public static OperatingSystem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OperatingSystem)PARSER.parseFrom(data, extensionRegistry);
    }

    public static OperatingSystem parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (OperatingSystem)PARSER.parseFrom(data);
    }

    public static OperatingSystem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OperatingSystem)PARSER.parseFrom(data, extensionRegistry);
    }

    public static OperatingSystem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (OperatingSystem)PARSER.parseFrom(data);
    }

    public static OperatingSystem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OperatingSystem)PARSER.parseFrom(data, extensionRegistry);
    }

    public static OperatingSystem parseFrom(InputStream input) throws IOException {
      return (OperatingSystem)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static OperatingSystem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (OperatingSystem)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static OperatingSystem parseDelimitedFrom(InputStream input) throws IOException {
      return (OperatingSystem)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static OperatingSystem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (OperatingSystem)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static OperatingSystem parseFrom(CodedInputStream input) throws IOException {
      return (OperatingSystem)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static OperatingSystem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (OperatingSystem)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public OperatingSystemOuterClass.OperatingSystem.Builder newBuilderForType() {
      return newBuilder();
    }

    public static OperatingSystemOuterClass.OperatingSystem.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static OperatingSystemOuterClass.OperatingSystem.Builder newBuilder(OperatingSystemOuterClass.OperatingSystem prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public OperatingSystemOuterClass.OperatingSystem.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new OperatingSystemOuterClass.OperatingSystem.Builder() : (new OperatingSystemOuterClass.OperatingSystem.Builder()).mergeFrom(this);
    }

    protected OperatingSystemOuterClass.OperatingSystem.Builder newBuilderForType(BuilderParent parent) {
      OperatingSystemOuterClass.OperatingSystem.Builder builder = new OperatingSystemOuterClass.OperatingSystem.Builder(parent);
      return builder;
    }

    public static OperatingSystem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<OperatingSystem> parser() {
      return PARSER;
    }

    public Parser<OperatingSystem> getParserForType() {
      return PARSER;
    }

    public OperatingSystem getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<OperatingSystemOuterClass.OperatingSystem.Builder> implements OperatingSystemOuterClass.OperatingSystemOrBuilder {
      private ByteString name_;
      private Base.Version version_;
      private SingleFieldBuilderV3<Base.Version, Base.Version.Builder, Base.VersionOrBuilder> versionBuilder_;
      private ByteString arch_;
      private ByteString compatMode_;

      public static final Descriptors.Descriptor getDescriptor() {
        return OperatingSystemOuterClass.internal_static_Statistics_Generated_OperatingSystem_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return OperatingSystemOuterClass.internal_static_Statistics_Generated_OperatingSystem_fieldAccessorTable.ensureFieldAccessorsInitialized(OperatingSystem.class, OperatingSystemOuterClass.OperatingSystem.Builder.class);
      }

      private Builder() {
        this.name_ = ByteString.EMPTY;
        this.arch_ = ByteString.EMPTY;
        this.compatMode_ = ByteString.EMPTY;
        this.maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        this.name_ = ByteString.EMPTY;
        this.arch_ = ByteString.EMPTY;
        this.compatMode_ = ByteString.EMPTY;
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (OperatingSystem.alwaysUseFieldBuilders) {
        }

      }

      public OperatingSystemOuterClass.OperatingSystem.Builder clear() {
        super.clear();
        this.name_ = ByteString.EMPTY;
        if (this.versionBuilder_ == null) {
          this.version_ = null;
        } else {
          this.version_ = null;
          this.versionBuilder_ = null;
        }

        this.arch_ = ByteString.EMPTY;
        this.compatMode_ = ByteString.EMPTY;
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return OperatingSystemOuterClass.internal_static_Statistics_Generated_OperatingSystem_descriptor;
      }

      public OperatingSystemOuterClass.OperatingSystem getDefaultInstanceForType() {
        return OperatingSystem.getDefaultInstance();
      }

      public OperatingSystemOuterClass.OperatingSystem build() {
        OperatingSystemOuterClass.OperatingSystem result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public OperatingSystemOuterClass.OperatingSystem buildPartial() {
        OperatingSystemOuterClass.OperatingSystem result = new OperatingSystemOuterClass.OperatingSystem(this);
        result.name_ = this.name_;
        if (this.versionBuilder_ == null) {
          result.version_ = this.version_;
        } else {
          result.version_ = this.versionBuilder_.build();
        }

        result.arch_ = this.arch_;
        result.compatMode_ = this.compatMode_;
        this.onBuilt();
        return result;
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder clone() {
        return (OperatingSystemOuterClass.OperatingSystem.Builder)super.clone();
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (OperatingSystemOuterClass.OperatingSystem.Builder)super.setField(field, value);
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder clearField(Descriptors.FieldDescriptor field) {
        return (OperatingSystemOuterClass.OperatingSystem.Builder)super.clearField(field);
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (OperatingSystemOuterClass.OperatingSystem.Builder)super.clearOneof(oneof);
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (OperatingSystemOuterClass.OperatingSystem.Builder)super.setRepeatedField(field, index, value);
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (OperatingSystemOuterClass.OperatingSystem.Builder)super.addRepeatedField(field, value);
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder mergeFrom(Message other) {
        if (other instanceof OperatingSystem) {
          return this.mergeFrom((OperatingSystem)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder mergeFrom(OperatingSystemOuterClass.OperatingSystem other) {
        if (other == OperatingSystem.getDefaultInstance()) {
          return this;
        } else {
          if (other.getName() != ByteString.EMPTY) {
            this.setName(other.getName());
          }

          if (other.hasVersion()) {
            this.mergeVersion(other.getVersion());
          }

          if (other.getArch() != ByteString.EMPTY) {
            this.setArch(other.getArch());
          }

          if (other.getCompatMode() != ByteString.EMPTY) {
            this.setCompatMode(other.getCompatMode());
          }

          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        OperatingSystem parsedMessage = null;

        try {
          parsedMessage = (OperatingSystem)OperatingSystem.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (OperatingSystem)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public ByteString getName() {
        return this.name_;
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder setName(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.name_ = value;
          this.onChanged();
          return this;
        }
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder clearName() {
        this.name_ = OperatingSystem.getDefaultInstance().getName();
        this.onChanged();
        return this;
      }

      public boolean hasVersion() {
        return this.versionBuilder_ != null || this.version_ != null;
      }

      public Base.Version getVersion() {
        if (this.versionBuilder_ == null) {
          return this.version_ == null ? Base.Version.getDefaultInstance() : this.version_;
        } else {
          return this.versionBuilder_.getMessage();
        }
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder setVersion(Base.Version value) {
        if (this.versionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.version_ = value;
          this.onChanged();
        } else {
          this.versionBuilder_.setMessage(value);
        }

        return this;
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder setVersion(Base.Version.Builder builderForValue) {
        if (this.versionBuilder_ == null) {
          this.version_ = builderForValue.build();
          this.onChanged();
        } else {
          this.versionBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder mergeVersion(Base.Version value) {
        if (this.versionBuilder_ == null) {
          if (this.version_ != null) {
            this.version_ = Base.Version.newBuilder(this.version_).mergeFrom(value).buildPartial();
          } else {
            this.version_ = value;
          }

          this.onChanged();
        } else {
          this.versionBuilder_.mergeFrom(value);
        }

        return this;
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder clearVersion() {
        if (this.versionBuilder_ == null) {
          this.version_ = null;
          this.onChanged();
        } else {
          this.version_ = null;
          this.versionBuilder_ = null;
        }

        return this;
      }

      public Base.Version.Builder getVersionBuilder() {
        this.onChanged();
        return (Base.Version.Builder)this.getVersionFieldBuilder().getBuilder();
      }

      public Base.VersionOrBuilder getVersionOrBuilder() {
        if (this.versionBuilder_ != null) {
          return (Base.VersionOrBuilder)this.versionBuilder_.getMessageOrBuilder();
        } else {
          return this.version_ == null ? Base.Version.getDefaultInstance() : this.version_;
        }
      }

      private SingleFieldBuilderV3<Base.Version, Base.Version.Builder, Base.VersionOrBuilder> getVersionFieldBuilder() {
        if (this.versionBuilder_ == null) {
          this.versionBuilder_ = new SingleFieldBuilderV3<>(this.getVersion(), this.getParentForChildren(), this.isClean());
          this.version_ = null;
        }

        return this.versionBuilder_;
      }

      public ByteString getArch() {
        return this.arch_;
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder setArch(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.arch_ = value;
          this.onChanged();
          return this;
        }
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder clearArch() {
        this.arch_ = OperatingSystem.getDefaultInstance().getArch();
        this.onChanged();
        return this;
      }

      public ByteString getCompatMode() {
        return this.compatMode_;
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder setCompatMode(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.compatMode_ = value;
          this.onChanged();
          return this;
        }
      }

      public OperatingSystemOuterClass.OperatingSystem.Builder clearCompatMode() {
        this.compatMode_ = OperatingSystem.getDefaultInstance().getCompatMode();
        this.onChanged();
        return this;
      }

      public final OperatingSystemOuterClass.OperatingSystem.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (OperatingSystemOuterClass.OperatingSystem.Builder)super.setUnknownFieldsProto3(unknownFields);
      }

      public final OperatingSystemOuterClass.OperatingSystem.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (OperatingSystemOuterClass.OperatingSystem.Builder)super.mergeUnknownFields(unknownFields);
      }
    }
  }
}
