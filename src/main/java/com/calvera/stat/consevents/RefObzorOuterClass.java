/*
 * Defines an immutable message that holds two optional Document sub-messages under field numbers 1
 * and 3, together with a mutable Builder and a parser for it. The static initializer builds a file
 * descriptor from embedded serialized schema data and its two dependencies, derives the reflection
 * accessor table from it, then registers one extension from Base and re-resolves the descriptor
 * with it. Bytes become a message through PARSER, which runs the private parsing constructor; a
 * Builder becomes a message through buildPartial; writeTo and getSerializedSize turn a message
 * back into bytes. The descriptor and accessor table are static and shared by every instance and
 * builder, so the outer class must finish initializing before any reflective access.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RefObzorOuterClass {
  private static final Descriptors.Descriptor internal_static_Statistics_Generated_RefObzor_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_Statistics_Generated_RefObzor_fieldAccessorTable;
  /**
   * Not final because it is assigned inside the assigner callback while
   * internalBuildGeneratedFileFrom runs, not by a direct assignment in the static block;
   * getDescriptor returns it.
   */
  private static Descriptors.FileDescriptor descriptor;

  static {
    // Serialized schema description that the descriptor is built from; it must stay byte-exact,
    // since any change makes descriptor building fail or disagree with the hand-coded tags and
    // field numbers below.
    String[] descriptorData = {
      "\n\016RefObzor.proto\022\024Statistics.Generated\032\n" +
      "base.proto\032\036google/protobuf/wrappers.prot" +
      "o\"\205\001\n\010RefObzor\0224\n\014src_document\030\001 \001(\0132\036.S" +
      "tatistics.Generated.Document\0224\n\014dst_docu" +
      "ment\030\003 \001(\0132\036.Statistics.Generated.Docume" +
      "nt:\r\242\220\033\tREF_OBZORB$\n\"com.calvera.s" +
      "tat.conseventsb\006proto3"
    };
    // The callback only captures the built FileDescriptor into the static field; returning null
    // supplies no extension registry at this point, which is why the extension is registered later
    // through internalUpdateFileDescriptor.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // The dependency array lets type references in the serialized data, such as the Document type
    // of both fields, resolve against the descriptors of Base and the wrappers file.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
        Base.getDescriptor(),
        com.google.protobuf.WrappersProto.getDescriptor(),
      }, assigner);
    // Index 0 is the only message type in this file, so this lookup relies on RefObzor being the
    // first message in the serialized data.
    internal_static_Statistics_Generated_RefObzor_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // These names are the camel-case bases that reflection uses to find hasX, getX, setX and
    // clearX on RefObzor and its Builder; their order must match the descriptor's field order, src
    // then dst.
    internal_static_Statistics_Generated_RefObzor_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Statistics_Generated_RefObzor_descriptor,
        new String[] { "SrcDocument", "DstDocument", });
    // Registering Base.messageText and then updating the descriptor lets options carried in the
    // schema be read back as that typed extension instead of staying as unknown fields.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(Base.messageText);
    Descriptors.FileDescriptor
      .internalUpdateFileDescriptor(descriptor, registry);
    // Repeated getDescriptor calls on the dependencies force those classes to load and initialize
    // alongside this one.
    Base.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
  }

  /**
   * Private constructor: the outer class only serves as a static holder and is never instantiated.
   */
  private RefObzorOuterClass() {}
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Forwards to the Lite overload, whose body is empty, so calling either registers nothing.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by RefObzor and RefObzor.Builder, so code that only reads the two
   * documents can accept either a built message or a builder that is still being filled.
   */
  public interface RefObzorOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Statistics.Generated.RefObzor)
      MessageOrBuilder {

    /**
     * <code>.Statistics.Generated.Document src_document = 1;</code>
     * @return Whether the srcDocument field is set.
     */
    boolean hasSrcDocument();
    /**
     * <code>.Statistics.Generated.Document src_document = 1;</code>
     * @return The srcDocument.
     */
    Base.Document getSrcDocument();
    /**
     * <code>.Statistics.Generated.Document src_document = 1;</code>
     */
    Base.DocumentOrBuilder getSrcDocumentOrBuilder();

    /**
     * <code>.Statistics.Generated.Document dst_document = 3;</code>
     * @return Whether the dstDocument field is set.
     */
    boolean hasDstDocument();
    /**
     * <code>.Statistics.Generated.Document dst_document = 3;</code>
     * @return The dstDocument.
     */
    Base.Document getDstDocument();
    /**
     * <code>.Statistics.Generated.Document dst_document = 3;</code>
     */
    Base.DocumentOrBuilder getDstDocumentOrBuilder();
  }
  /**
   * <pre>
   *REF_OBZOR
   * </pre>
   *
   * Protobuf type {@code Statistics.Generated.RefObzor}
   */
  public static final class RefObzor extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Statistics.Generated.RefObzor)
      RefObzorOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use RefObzor.newBuilder() to construct.
    private RefObzor(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Leaves both document fields null, so both has methods report false; DEFAULT_INSTANCE is
     * built with this constructor, and the parsing constructor starts from it.
     */
    private RefObzor() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor, reached only through PARSER; it reads tags until the end of input and
     * fills the fields directly, which is possible because the message is not yet published.
     */
    private RefObzor(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (field << 3) | type; 0 means end of
          // input, 10 is (1 << 3) | 2 for src_document and 26 is (3 << 3) | 2 for dst_document,
          // both length-delimited.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // If src_document occurs twice in the stream, the second copy is merged into the
              // first rather than replacing it: the earlier value is turned into a builder, the
              // new value is merged onto it, and the combined result is stored.
              Base.Document.Builder subBuilder = null;
              if (srcDocument_ != null) {
                subBuilder = srcDocument_.toBuilder();
              }
              srcDocument_ = input.readMessage(Base.Document.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(srcDocument_);
                srcDocument_ = subBuilder.buildPartial();
              }

              break;
            }
            case 26: {
              Base.Document.Builder subBuilder = null;
              if (dstDocument_ != null) {
                subBuilder = dstDocument_.toBuilder();
              }
              dstDocument_ = input.readMessage(Base.Document.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(dstDocument_);
                dstDocument_ = subBuilder.buildPartial();
              }

              break;
            }
            default: {
              // Any other tag is kept in unknownFields so that reserializing keeps it; a false
              // return, which happens on an end-group tag, stops the loop.
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so a caller can recover the fields
        // read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are wrapped so that every failure leaves as
        // InvalidProtocolBufferException carrying the unfinished message.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even an unfinished message has a usable
        // unknownFields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RefObzorOuterClass.internal_static_Statistics_Generated_RefObzor_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RefObzorOuterClass.internal_static_Statistics_Generated_RefObzor_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RefObzor.class, Builder.class);
    }

    public static final int SRC_DOCUMENT_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; the getter substitutes the default instance, so use
     * hasSrcDocument to tell an absent field from an empty document.
     */
    private Base.Document srcDocument_;
    /**
     * <code>.Statistics.Generated.Document src_document = 1;</code>
     * @return Whether the srcDocument field is set.
     */
    @Override
    public boolean hasSrcDocument() {
      return srcDocument_ != null;
    }
    /**
     * <code>.Statistics.Generated.Document src_document = 1;</code>
     * @return The srcDocument.
     */
    @Override
    public Base.Document getSrcDocument() {
      // Never returns null: an absent field reads as the Document default instance.
      return srcDocument_ == null ? Base.Document.getDefaultInstance() : srcDocument_;
    }
    /**
     * <code>.Statistics.Generated.Document src_document = 1;</code>
     */
    @Override
    public Base.DocumentOrBuilder getSrcDocumentOrBuilder() {
      return getSrcDocument();
    }

    public static final int DST_DOCUMENT_FIELD_NUMBER = 3;
    private Base.Document dstDocument_;
    /**
     * <code>.Statistics.Generated.Document dst_document = 3;</code>
     * @return Whether the dstDocument field is set.
     */
    @Override
    public boolean hasDstDocument() {
      return dstDocument_ != null;
    }
    /**
     * <code>.Statistics.Generated.Document dst_document = 3;</code>
     * @return The dstDocument.
     */
    @Override
    public Base.Document getDstDocument() {
      return dstDocument_ == null ? Base.Document.getDefaultInstance() : dstDocument_;
    }
    /**
     * <code>.Statistics.Generated.Document dst_document = 3;</code>
     */
    @Override
    public Base.DocumentOrBuilder getDstDocumentOrBuilder() {
      return getDstDocument();
    }

    /**
     * Tri-state cache: -1 not yet computed, 0 false, 1 true. No check can fail for this message,
     * so the first call stores 1 and every later call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in field-number order, 1 then 3, then the unknown fields; absent fields
      // emit nothing, so a message with no fields and no unknown fields serializes to zero bytes.
      if (srcDocument_ != null) {
        output.writeMessage(1, getSrcDocument());
      }
      if (dstDocument_ != null) {
        output.writeMessage(3, getDstDocument());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed; caching is sound because a built message never changes.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (srcDocument_ != null) {
        // computeMessageSize counts the tag, the length prefix and the nested document's bytes, so
        // a set field costs at least two bytes even when its document is empty.
        size += CodedOutputStream
          .computeMessageSize(1, getSrcDocument());
      }
      if (dstDocument_ != null) {
        size += CodedOutputStream
          .computeMessageSize(3, getDstDocument());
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
      // Objects of other types fall through to the superclass comparison instead of returning
      // false immediately.
      if (!(obj instanceof RefObzor)) {
        return super.equals(obj);
      }
      RefObzor other = (RefObzor) obj;

      // Presence is compared before content, so an absent field and a field set to an empty
      // document are not equal even though both getters return equal defaults.
      if (hasSrcDocument() != other.hasSrcDocument()) return false;
      if (hasSrcDocument()) {
        if (!getSrcDocument()
            .equals(other.getSrcDocument())) return false;
      }
      if (hasDstDocument() != other.hasDstDocument()) return false;
      if (hasDstDocument()) {
        if (!getDstDocument()
            .equals(other.getDstDocument())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 doubles as the "not computed" marker, so a hash that really comes out as 0 is recomputed
      // on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasSrcDocument()) {
        // Mixing in the field number makes the same document hash differently depending on whether
        // it sits in field 1 or field 3.
        hash = (37 * hash) + SRC_DOCUMENT_FIELD_NUMBER;
        hash = (53 * hash) + getSrcDocument().hashCode();
      }
      if (hasDstDocument()) {
        hash = (37 * hash) + DST_DOCUMENT_FIELD_NUMBER;
        hash = (53 * hash) + getDstDocument().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static RefObzor parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Every parseFrom overload delegates to PARSER; the byte-based ones throw
      // InvalidProtocolBufferException, and the stream-based ones go through parseWithIOException
      // so I/O errors reach the caller as IOException.
      return PARSER.parseFrom(data);
    }
    public static RefObzor parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RefObzor parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RefObzor parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RefObzor parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RefObzor parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RefObzor parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RefObzor parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static RefObzor parseDelimitedFrom(InputStream input)
        throws IOException {
      // The delimited form first reads a varint length and then exactly that many bytes, so
      // several messages can be read one after another from the same stream.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static RefObzor parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static RefObzor parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RefObzor parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the default instance, so the new builder has both fields absent.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RefObzor prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets a fresh builder without a merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent receives change notifications when this builder is nested inside another
      // message's builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     *REF_OBZOR
     * </pre>
     *
     * Protobuf type {@code Statistics.Generated.RefObzor}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Statistics.Generated.RefObzor)
        RefObzorOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RefObzorOuterClass.internal_static_Statistics_Generated_RefObzor_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RefObzorOuterClass.internal_static_Statistics_Generated_RefObzor_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RefObzor.class, Builder.class);
      }

      // Construct using com.calvera.stat.consevents.RefObzorOuterClass.RefObzor.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The branch body is empty, so no nested field builder is created up front; they are created
       * lazily by the field builder getters.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        // Both branches null the plain value; the second also drops the nested field builder,
        // since hasSrcDocument would otherwise still report true.
        if (srcDocumentBuilder_ == null) {
          srcDocument_ = null;
        } else {
          srcDocument_ = null;
          srcDocumentBuilder_ = null;
        }
        if (dstDocumentBuilder_ == null) {
          dstDocument_ = null;
        } else {
          dstDocument_ = null;
          dstDocumentBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return RefObzorOuterClass.internal_static_Statistics_Generated_RefObzor_descriptor;
      }

      @Override
      public RefObzor getDefaultInstanceForType() {
        return RefObzor.getDefaultInstance();
      }

      @Override
      public RefObzor build() {
        // isInitialized always returns true here, so build never throws and behaves like
        // buildPartial.
        RefObzor result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public RefObzor buildPartial() {
        RefObzor result = new RefObzor(this);
        // The value comes from the nested field builder when one exists, because after its
        // creation the plain field is kept null.
        if (srcDocumentBuilder_ == null) {
          result.srcDocument_ = srcDocument_;
        } else {
          result.srcDocument_ = srcDocumentBuilder_.build();
        }
        if (dstDocumentBuilder_ == null) {
          result.dstDocument_ = dstDocument_;
        } else {
          result.dstDocument_ = dstDocumentBuilder_.build();
        }
        // onBuilt tells the base builder a message has been produced from the current state.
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
        // Messages of another type go to the reflective merge, which works field by field through
        // descriptors.
        if (other instanceof RefObzor) {
          return mergeFrom((RefObzor)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(RefObzor other) {
        // Identity check against the default instance skips a merge that could change nothing.
        if (other == RefObzor.getDefaultInstance()) return this;
        // Only fields set on other are merged, and a set document is merged into any existing one
        // rather than replacing it.
        if (other.hasSrcDocument()) {
          mergeSrcDocument(other.getSrcDocument());
        }
        if (other.hasDstDocument()) {
          mergeDstDocument(other.getDstDocument());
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
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // If parsing fails, whatever was read before the error is still merged in the finally
        // block before the exception propagates; unwrapIOException rethrows the underlying
        // IOException when there is one.
        RefObzor parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RefObzor) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * At most one of srcDocument_ and srcDocumentBuilder_ holds the value: once the field
       * builder exists, srcDocument_ is nulled and the builder becomes the only source.
       */
      private Base.Document srcDocument_;
      private SingleFieldBuilderV3<
              Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> srcDocumentBuilder_;
      /**
       * <code>.Statistics.Generated.Document src_document = 1;</code>
       * @return Whether the srcDocument field is set.
       */
      public boolean hasSrcDocument() {
        // Reports true as soon as a field builder exists, so calling getSrcDocumentBuilder alone
        // marks the field present.
        return srcDocumentBuilder_ != null || srcDocument_ != null;
      }
      /**
       * <code>.Statistics.Generated.Document src_document = 1;</code>
       * @return The srcDocument.
       */
      public Base.Document getSrcDocument() {
        if (srcDocumentBuilder_ == null) {
          return srcDocument_ == null ? Base.Document.getDefaultInstance() : srcDocument_;
        } else {
          return srcDocumentBuilder_.getMessage();
        }
      }
      /**
       * <code>.Statistics.Generated.Document src_document = 1;</code>
       */
      public Builder setSrcDocument(Base.Document value) {
        if (srcDocumentBuilder_ == null) {
          // A null value is rejected on the plain path; on the builder path it is passed on to the
          // field builder's setMessage.
          if (value == null) {
            throw new NullPointerException();
          }
          srcDocument_ = value;
          onChanged();
        } else {
          srcDocumentBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.Statistics.Generated.Document src_document = 1;</code>
       */
      public Builder setSrcDocument(
          Base.Document.Builder builderForValue) {
        if (srcDocumentBuilder_ == null) {
          // Builds a snapshot, so later edits to builderForValue do not reach this field.
          srcDocument_ = builderForValue.build();
          onChanged();
        } else {
          srcDocumentBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.Statistics.Generated.Document src_document = 1;</code>
       */
      public Builder mergeSrcDocument(Base.Document value) {
        if (srcDocumentBuilder_ == null) {
          // With an existing document, value's set fields are merged over it, so fields that value
          // leaves unset keep their old values; with none, value is stored as is.
          if (srcDocument_ != null) {
            srcDocument_ =
              Base.Document.newBuilder(srcDocument_).mergeFrom(value).buildPartial();
          } else {
            srcDocument_ = value;
          }
          onChanged();
        } else {
          srcDocumentBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.Statistics.Generated.Document src_document = 1;</code>
       */
      public Builder clearSrcDocument() {
        if (srcDocumentBuilder_ == null) {
          srcDocument_ = null;
          onChanged();
        } else {
          srcDocument_ = null;
          srcDocumentBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.Statistics.Generated.Document src_document = 1;</code>
       */
      public Base.Document.Builder getSrcDocumentBuilder() {

        // onChanged runs before the field builder is created, and handing out the nested builder
        // makes the field present even if nothing is set on it.
        onChanged();
        return getSrcDocumentFieldBuilder().getBuilder();
      }
      /**
       * <code>.Statistics.Generated.Document src_document = 1;</code>
       */
      public Base.DocumentOrBuilder getSrcDocumentOrBuilder() {
        if (srcDocumentBuilder_ != null) {
          return srcDocumentBuilder_.getMessageOrBuilder();
        } else {
          // Without a field builder this returns the stored document, or the default instance when
          // the field is absent; it never returns null.
          return srcDocument_ == null ?
              Base.Document.getDefaultInstance() : srcDocument_;
        }
      }
      /**
       * <code>.Statistics.Generated.Document src_document = 1;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          Base.Document, Base.Document.Builder, Base.DocumentOrBuilder>
          getSrcDocumentFieldBuilder() {
        if (srcDocumentBuilder_ == null) {
          // Created lazily and seeded with the current value, or the default instance; the parent
          // link lets edits made through the nested builder notify this builder.
          srcDocumentBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Base.Document, Base.Document.Builder, Base.DocumentOrBuilder>(
                  getSrcDocument(),
                  getParentForChildren(),
                  isClean());
          // Nulled after handing the value to the field builder, so that the two never hold
          // competing copies.
          srcDocument_ = null;
        }
        return srcDocumentBuilder_;
      }

      /**
       * dst_document keeps the same two-slot scheme as src_document: either dstDocument_ or
       * dstDocumentBuilder_ holds the value, never both.
       */
      private Base.Document dstDocument_;
      private SingleFieldBuilderV3<
              Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> dstDocumentBuilder_;
      /**
       * <code>.Statistics.Generated.Document dst_document = 3;</code>
       * @return Whether the dstDocument field is set.
       */
      public boolean hasDstDocument() {
        // True once a field builder exists, even if no field has been set on it.
        return dstDocumentBuilder_ != null || dstDocument_ != null;
      }
      /**
       * <code>.Statistics.Generated.Document dst_document = 3;</code>
       * @return The dstDocument.
       */
      public Base.Document getDstDocument() {
        if (dstDocumentBuilder_ == null) {
          return dstDocument_ == null ? Base.Document.getDefaultInstance() : dstDocument_;
        } else {
          return dstDocumentBuilder_.getMessage();
        }
      }
      /**
       * <code>.Statistics.Generated.Document dst_document = 3;</code>
       */
      public Builder setDstDocument(Base.Document value) {
        if (dstDocumentBuilder_ == null) {
          // A null value is rejected on the plain path before it is stored.
          if (value == null) {
            throw new NullPointerException();
          }
          dstDocument_ = value;
          onChanged();
        } else {
          dstDocumentBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.Statistics.Generated.Document dst_document = 3;</code>
       */
      public Builder setDstDocument(
          Base.Document.Builder builderForValue) {
        if (dstDocumentBuilder_ == null) {
          // Builds a snapshot of builderForValue, so later changes to that builder do not affect
          // this field.
          dstDocument_ = builderForValue.build();
          onChanged();
        } else {
          dstDocumentBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.Statistics.Generated.Document dst_document = 3;</code>
       */
      public Builder mergeDstDocument(Base.Document value) {
        if (dstDocumentBuilder_ == null) {
          // Merges value into an existing document, leaving fields that value does not set
          // unchanged, and adopts value directly when the field is absent.
          if (dstDocument_ != null) {
            dstDocument_ =
              Base.Document.newBuilder(dstDocument_).mergeFrom(value).buildPartial();
          } else {
            dstDocument_ = value;
          }
          onChanged();
        } else {
          dstDocumentBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.Statistics.Generated.Document dst_document = 3;</code>
       */
      public Builder clearDstDocument() {
        if (dstDocumentBuilder_ == null) {
          // Clearing only the plain slot is enough here, because no field builder exists on this
          // path.
          dstDocument_ = null;
          onChanged();
        } else {
          dstDocument_ = null;
          dstDocumentBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.Statistics.Generated.Document dst_document = 3;</code>
       */
      public Base.Document.Builder getDstDocumentBuilder() {

        // onChanged runs before the nested builder is returned, and handing it out makes
        // dst_document present.
        onChanged();
        return getDstDocumentFieldBuilder().getBuilder();
      }
      /**
       * <code>.Statistics.Generated.Document dst_document = 3;</code>
       */
      public Base.DocumentOrBuilder getDstDocumentOrBuilder() {
        if (dstDocumentBuilder_ != null) {
          return dstDocumentBuilder_.getMessageOrBuilder();
        } else {
          // Falls back to the default instance when the field is absent, so this never returns
          // null.
          return dstDocument_ == null ?
              Base.Document.getDefaultInstance() : dstDocument_;
        }
      }
      /**
       * <code>.Statistics.Generated.Document dst_document = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          Base.Document, Base.Document.Builder, Base.DocumentOrBuilder>
          getDstDocumentFieldBuilder() {
        if (dstDocumentBuilder_ == null) {
          // Created lazily and seeded with the current value; once it exists, buildPartial and the
          // getters read from it.
          dstDocumentBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Base.Document, Base.Document.Builder, Base.DocumentOrBuilder>(
                  getDstDocument(),
                  getParentForChildren(),
                  isClean());
          // Nulled so the field builder is the only holder of the value from here on.
          dstDocument_ = null;
        }
        return dstDocumentBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Uses the proto3 variant of the base setter instead of the general one.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:Statistics.Generated.RefObzor)
    }

    // @@protoc_insertion_point(class_scope:Statistics.Generated.RefObzor)
    private static final RefObzor DEFAULT_INSTANCE;
    static {
      // Both fields are null here; newBuilder and toBuilder compare against this instance to skip
      // needless merges.
      DEFAULT_INSTANCE = new RefObzor();
    }

    public static RefObzor getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<RefObzor>
        PARSER = new AbstractParser<RefObzor>() {
      @Override
      public RefObzor parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // parsePartialFrom builds through the parsing constructor without an initialization check;
        // the parseFrom methods that AbstractParser provides call it and then check the result.
        return new RefObzor(input, extensionRegistry);
      }
    };

    public static Parser<RefObzor> parser() {
      return PARSER;
    }

    @Override
    public Parser<RefObzor> getParserForType() {
      return PARSER;
    }

    @Override
    public RefObzor getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

}
