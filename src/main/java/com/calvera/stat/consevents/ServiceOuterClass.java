/*
 * Holds the Service message for the Protocol Buffers runtime: an immutable Service value and a
 * mutable Builder, sharing the read-only ServiceOrBuilder view. Service carries two enum codes
 * (Type and Where), an optional Document, an optional UInt32Value seconds count, and two one-of
 * groups: id or url bytes, and an Int32Value or UuidValue list key. Data enters either through the
 * parsing constructor, which reads tagged fields from a CodedInputStream, or through a Builder,
 * whose buildPartial copies its fields into a new Service. writeTo and getSerializedSize apply the
 * same per-field conditions, so the size matches the bytes written, and equals and hashCode
 * compare the same fields by value. The outer static block builds the file descriptor, caches the
 * Service descriptor and accessor table, and registers the Base extensions; every descriptor
 * lookup in this file reads what that block stored.
 */
package com.calvera.stat.consevents;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

/**
 * Static container for the file-level descriptor and the Service types; its fields are set once,
 * in the static initializer at the end, when the class is loaded.
 */
public final class ServiceOuterClass {
  /**
   * Assigned only inside the assigner callback of the static block, so it is null until that block
   * has reached the internalBuildGeneratedFileFrom call; it is not final because an anonymous
   * class assigns it.
   */
  private static Descriptors.FileDescriptor descriptor;
  /**
   * Descriptor of the Service message, taken as message type 0 of the file; the nested Type and
   * Where enum descriptors are later looked up from it by position.
   */
  private static final Descriptors.Descriptor internal_static_Statistics_Generated_Service_descriptor;
  /**
   * Reflection table that maps the camel-case names listed in the static block to accessor
   * methods; its accessors are bound lazily through ensureFieldAccessorsInitialized the first time
   * Service or Builder asks for them.
   */
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_Service_fieldAccessorTable;

  /**
   * Private so the holder cannot be instantiated; every member is static.
   */
  private ServiceOuterClass() {}

  /**
   * Returns the file descriptor captured by the static block; the message and enum descriptors
   * below are all reached from it.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * The cast selects the ExtensionRegistryLite overload instead of recursing into this one.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Empty body, so neither overload adds anything to the registry it is given; the Base extensions
   * are registered separately in the static block.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf type {@code Statistics.Generated.Service}
   */
  public static final class Service extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Statistics.Generated.Service)
      ServiceOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use Service.newBuilder() to construct.
    private Service(GeneratedMessageV3.Builder<?> builder) {
      // Used by Builder.buildPartial, which then copies each field into the new instance; the
      // superclass constructor takes the builder's unknown fields.
      super(builder);
    }
    /**
     * Used for the default instance and as the first step of parsing; both enum codes start at 0
     * (tUnknown and wUnknown), message fields stay null and both one-of cases stay 0, meaning
     * unset.
     */
    private Service() {
      type_ = 0;
      where_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      // Holds the fields whose tags matched no case while parsing; writeTo appends them, so data
      // this schema does not know survives a read and rewrite.
      return this.unknownFields;
    }
    private Service(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the no-arg constructor first so every field starts at its default before any tag is
      // applied.
      this();
      // A null registry is rejected before any byte is consumed from the stream.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // Each tag is the field number shifted left three bits plus a wire type: 8 is field 1 as a
        // varint (1<<3|0), 16 is field 2, 26 is field 3 length-delimited (3<<3|2), then 34, 42, 50
        // and 58 for fields 4 to 7, and 66 for field 8 (8<<3|2). readTag returns 0 at the end of
        // input, which ends the loop.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Any tag that matches no case is kept in the unknown-field set;
              // parseUnknownFieldProto3 returns false for an end-group tag, which ends this
              // message.
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // The raw number is stored even when no Type constant has it, so getTypeValue
              // returns it unchanged and getType reports UNRECOGNIZED; the value is written back
              // as read.
              int rawValue = input.readEnum();

              type_ = rawValue;
              break;
            }
            case 16: {
              int rawValue = input.readEnum();

              where_ = rawValue;
              break;
            }
            case 26: {
              // When document appears more than once in the stream, each later occurrence is
              // merged into the earlier one instead of replacing it; for example, one occurrence
              // setting field a and a later one setting field b leave a document with both set.
              Base.Document.Builder subBuilder = null;
              if (document_ != null) {
                subBuilder = document_.toBuilder();
              }
              document_ = input.readMessage(Base.Document.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(document_);
                document_ = subBuilder.buildPartial();
              }

              break;
            }
            case 34: {
              // Setting the case to 4 makes id the active member of the id_or_url group; a later
              // url tag overwrites both the case and the value, so only the last member read is
              // kept.
              idOrUrlCase_ = 4;
              idOrUrl_ = input.readBytes();
              break;
            }
            case 42: {
              com.google.protobuf.Int32Value.Builder subBuilder = null;
              // Merging happens only when the group already holds srd_list_id; if it held
              // srd_list_guid, that value is dropped and replaced by the newly read Int32Value.
              if (srdListIdGuidCase_ == 5) {
                subBuilder = ((com.google.protobuf.Int32Value) srdListIdGuid_).toBuilder();
              }
              srdListIdGuid_ = input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((com.google.protobuf.Int32Value) srdListIdGuid_);
                srdListIdGuid_ = subBuilder.buildPartial();
              }
              // The case is updated only after the read, so the earlier check still sees what the
              // group held before this tag.
              srdListIdGuidCase_ = 5;
              break;
            }
            case 50: {
              Base.UuidValue.Builder subBuilder = null;
              // Mirror of the srd_list_id branch: a UuidValue is merged only into an existing
              // srd_list_guid, and otherwise replaces whichever member the group held.
              if (srdListIdGuidCase_ == 6) {
                subBuilder = ((Base.UuidValue) srdListIdGuid_).toBuilder();
              }
              srdListIdGuid_ = input.readMessage(Base.UuidValue.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((Base.UuidValue) srdListIdGuid_);
                srdListIdGuid_ = subBuilder.buildPartial();
              }
              srdListIdGuidCase_ = 6;
              break;
            }
            case 58: {
              com.google.protobuf.UInt32Value.Builder subBuilder = null;
              // Repeated occurrences of secs_from_start merge like document: a non-null earlier
              // value is turned into a builder and the new value is merged into it.
              if (secsFromStart_ != null) {
                subBuilder = secsFromStart_.toBuilder();
              }
              secsFromStart_ = input.readMessage(com.google.protobuf.UInt32Value.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(secsFromStart_);
                secsFromStart_ = subBuilder.buildPartial();
              }

              break;
            }
            case 66: {
              // Field 8 shares idOrUrl_ with field 4; the case number 8 is what marks the stored
              // bytes as url.
              idOrUrlCase_ = 8;
              idOrUrl_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // A parse error carries the partly filled message, so Builder.mergeFrom can still merge
        // the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped so callers see InvalidProtocolBufferException, again
        // with the partial message attached.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on success and failure alike, so a partial message attached to an
        // exception still has its unknown fields and is made immutable.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reads the descriptor cached by the outer static block; class loading of ServiceOuterClass
      // has run that block before this returns.
      return ServiceOuterClass.internal_static_Statistics_Generated_Service_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the accessors for both Service and Builder on first use; later calls reuse the bound
      // table.
      return ServiceOuterClass.internal_static_Statistics_Generated_Service_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Service.class, Builder.class);
    }

    /**
     * Protobuf enum {@code Statistics.Generated.Service.Type}
     */
    public enum Type
        implements ProtocolMessageEnum {
      /**
       * <code>tUnknown = 0;</code>
       */
      tUnknown(0),
      /**
       * <code>tAccpolicyDesigner = 1;</code>
       */
      tAccpolicyDesigner(1),
      /**
       * <code>tContractsDesigner = 2;</code>
       */
      tContractsDesigner(2),
      /**
       * <code>tVideoSeminar = 3;</code>
       */
      tVideoSeminar(3),
      /**
       * <code>tCalculator = 4;</code>
       */
      tCalculator(4),
      /**
       * Stands for any wire number outside 0 to 4; its -1 is a placeholder, which is why getNumber
       * refuses it and forNumber does not return it.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>tUnknown = 0;</code>
       */
      public static final int tUnknown_VALUE = 0;
      /**
       * <code>tAccpolicyDesigner = 1;</code>
       */
      public static final int tAccpolicyDesigner_VALUE = 1;
      /**
       * <code>tContractsDesigner = 2;</code>
       */
      public static final int tContractsDesigner_VALUE = 2;
      /**
       * <code>tVideoSeminar = 3;</code>
       */
      public static final int tVideoSeminar_VALUE = 3;
      /**
       * <code>tCalculator = 4;</code>
       */
      public static final int tCalculator_VALUE = 4;


      /**
       * Throws for UNRECOGNIZED so that its placeholder -1 cannot be written as a wire number;
       * callers needing the raw number read getTypeValue on the message or builder instead.
       */
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static Type valueOf(int value) {
        // Kept as an older alias; it returns exactly what forNumber returns, including null for
        // unknown numbers.
        return forNumber(value);
      }

      /**
       * Maps a wire number to its constant and returns null, not UNRECOGNIZED, for other numbers;
       * for example 4 gives tCalculator and 9 gives null, which getType then turns into
       * UNRECOGNIZED.
       */
      public static Type forNumber(int value) {
        switch (value) {
          case 0: return tUnknown;
          case 1: return tAccpolicyDesigner;
          case 2: return tContractsDesigner;
          case 3: return tVideoSeminar;
          case 4: return tCalculator;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lets the runtime resolve Type numbers without knowing this enum; it forwards to forNumber
       * and so also returns null for unknown numbers.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Type> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.forNumber(number);
              }
            };

      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Indexes the descriptor's value list by ordinal, which relies on the constants being
        // declared in the same order as the schema values.
        return getDescriptor().getValues().get(ordinal());
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // Type is the first enum nested in Service, hence index 0; Where is found at index 1.
        return Service.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached copy of values(), so valueOf(descriptor) does not allocate a fresh array on each
       * call.
       */
      private static final Type[] VALUES = values();

      public static Type valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // A descriptor from any other enum is rejected; an index of -1 marks a value the schema
        // lacks and maps to UNRECOGNIZED, and any other index selects the constant at that
        // position.
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
      }

      /**
       * Wire number of the constant, -1 for UNRECOGNIZED.
       */
      private final int value;

      private Type(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:Statistics.Generated.Service.Type)
    }

    /**
     * Protobuf enum {@code Statistics.Generated.Service.Where}
     */
    public enum Where
        implements ProtocolMessageEnum {
      /**
       * <code>wUnknown = 0;</code>
       */
      wUnknown(0),
      /**
       * <code>wQs = 1;</code>
       */
      wQs(1),
      /**
       * <code>wQsClick = 2;</code>
       */
      wQsClick(2),
      /**
       * <code>wText = 3;</code>
       */
      wText(3),
      /**
       * <code>wPanel = 4;</code>
       */
      wPanel(4),
      /**
       * <code>wDntClick = 5;</code>
       */
      wDntClick(5),
      /**
       * <code>wGuideClick = 6;</code>
       */
      wGuideClick(6),
      /**
       * <code>wListClick = 7;</code>
       */
      wListClick(7),
      /**
       * Placeholder for any Where number outside 0 to 7; getWhere returns it when forNumber gives
       * null.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>wUnknown = 0;</code>
       */
      public static final int wUnknown_VALUE = 0;
      /**
       * <code>wQs = 1;</code>
       */
      public static final int wQs_VALUE = 1;
      /**
       * <code>wQsClick = 2;</code>
       */
      public static final int wQsClick_VALUE = 2;
      /**
       * <code>wText = 3;</code>
       */
      public static final int wText_VALUE = 3;
      /**
       * <code>wPanel = 4;</code>
       */
      public static final int wPanel_VALUE = 4;
      /**
       * <code>wDntClick = 5;</code>
       */
      public static final int wDntClick_VALUE = 5;
      /**
       * <code>wGuideClick = 6;</code>
       */
      public static final int wGuideClick_VALUE = 6;
      /**
       * <code>wListClick = 7;</code>
       */
      public static final int wListClick_VALUE = 7;


      public final int getNumber() {
        // Refuses UNRECOGNIZED for the same reason as Type.getNumber; the raw number stays
        // available through getWhereValue.
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static Where valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for numbers outside 0 to 7; for example 5 gives wDntClick and 8 gives null.
       */
      public static Where forNumber(int value) {
        switch (value) {
          case 0: return wUnknown;
          case 1: return wQs;
          case 2: return wQsClick;
          case 3: return wText;
          case 4: return wPanel;
          case 5: return wDntClick;
          case 6: return wGuideClick;
          case 7: return wListClick;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Where>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Adapter for the runtime's number lookup; it forwards to forNumber and shares its null
       * result.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Where> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Where>() {
              public Where findValueByNumber(int number) {
                return Where.forNumber(number);
              }
            };

      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Relies on declaration order matching the schema's value order, as Type does.
        return getDescriptor().getValues().get(ordinal());
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // Where is the second enum nested in Service, hence index 1.
        return Service.getDescriptor().getEnumTypes().get(1);
      }

      /**
       * Cached copy of values() for valueOf(descriptor).
       */
      private static final Where[] VALUES = values();

      public static Where valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Same rules as Type.valueOf: a foreign descriptor throws, index -1 gives UNRECOGNIZED,
        // otherwise the constant at that index.
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private Where(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:Statistics.Generated.Service.Where)
    }

    /**
     * Field number of the active id_or_url member: 4 for id, 8 for url, 0 when neither is set;
     * idOrUrl_ holds a ByteString only while this is nonzero.
     */
    private int idOrUrlCase_ = 0;
    /**
     * Typed Object because both members share it; every reader checks idOrUrlCase_ before casting.
     */
    private Object idOrUrl_;
    /**
     * Names the id_or_url cases by field number with 0 for unset; there is no UNRECOGNIZED
     * constant here, and forNumber returns null for any other number.
     */
    public enum IdOrUrlCase
        implements com.google.protobuf.Internal.EnumLite {
      ID(4),
      URL(8),
      IDORURL_NOT_SET(0);
      private final int value;
      private IdOrUrlCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static IdOrUrlCase valueOf(int value) {
        return forNumber(value);
      }

      public static IdOrUrlCase forNumber(int value) {
        switch (value) {
          case 4: return ID;
          case 8: return URL;
          case 0: return IDORURL_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public IdOrUrlCase
    getIdOrUrlCase() {
      // Converts the stored case number; the number is only ever set to 0, 4 or 8 in this file, so
      // the result is not null.
      return IdOrUrlCase.forNumber(
          idOrUrlCase_);
    }

    /**
     * Field number of the active srd_list_id_guid member: 5 for the Int32Value, 6 for the
     * UuidValue, 0 when neither is set.
     */
    private int srdListIdGuidCase_ = 0;
    /**
     * Holds an Int32Value while the case is 5 and a UuidValue while it is 6; readers cast after
     * checking the case.
     */
    private Object srdListIdGuid_;
    /**
     * Names the srd_list_id_guid cases by field number with 0 for unset; other numbers map to
     * null.
     */
    public enum SrdListIdGuidCase
        implements com.google.protobuf.Internal.EnumLite {
      SRD_LIST_ID(5),
      SRD_LIST_GUID(6),
      SRDLISTIDGUID_NOT_SET(0);
      private final int value;
      private SrdListIdGuidCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static SrdListIdGuidCase valueOf(int value) {
        return forNumber(value);
      }

      public static SrdListIdGuidCase forNumber(int value) {
        switch (value) {
          case 5: return SRD_LIST_ID;
          case 6: return SRD_LIST_GUID;
          case 0: return SRDLISTIDGUID_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public SrdListIdGuidCase
    getSrdListIdGuidCase() {
      // The stored case is only ever 0, 5 or 6, so this returns one of the three constants.
      return SrdListIdGuidCase.forNumber(
          srdListIdGuidCase_);
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Kept as the raw int so numbers unknown to Type survive; 0 (tUnknown) is the proto3 default
     * and is left off the wire.
     */
    private int type_;
    /**
     * <code>.Statistics.Generated.Service.Type type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override public int getTypeValue() {
      return type_;
    }
    /**
     * <code>.Statistics.Generated.Service.Type type = 1;</code>
     * @return The type.
     */
    @Override public Type getType() {
      // Goes through the deprecated valueOf, which equals forNumber, and turns its null for
      // unknown numbers into UNRECOGNIZED.
      @SuppressWarnings("deprecation")
      Type result = Type.valueOf(type_);
      return result == null ? Type.UNRECOGNIZED : result;
    }

    public static final int WHERE_FIELD_NUMBER = 2;
    /**
     * Raw Where number, kept as read; 0 (wUnknown) is not written.
     */
    private int where_;
    /**
     * <code>.Statistics.Generated.Service.Where where = 2;</code>
     * @return The enum numeric value on the wire for where.
     */
    @Override public int getWhereValue() {
      return where_;
    }
    /**
     * <code>.Statistics.Generated.Service.Where where = 2;</code>
     * @return The where.
     */
    @Override public Where getWhere() {
      // An unknown raw number is reported as UNRECOGNIZED while getWhereValue still returns it.
      @SuppressWarnings("deprecation")
      Where result = Where.valueOf(where_);
      return result == null ? Where.UNRECOGNIZED : result;
    }

    public static final int DOCUMENT_FIELD_NUMBER = 3;
    /**
     * Null means document is absent; getDocument then substitutes the shared default instance so
     * callers get a non-null value.
     */
    private Base.Document document_;
    /**
     * <code>.Statistics.Generated.Document document = 3;</code>
     * @return Whether the document field is set.
     */
    @Override
    public boolean hasDocument() {
      // Presence is tracked by the null check, so an empty Document that was set still counts as
      // present.
      return document_ != null;
    }
    /**
     * <code>.Statistics.Generated.Document document = 3;</code>
     * @return The document.
     */
    @Override
    public Base.Document getDocument() {
      return document_ == null ? Base.Document.getDefaultInstance() : document_;
    }
    /**
     * <code>.Statistics.Generated.Document document = 3;</code>
     */
    @Override
    public Base.DocumentOrBuilder getDocumentOrBuilder() {
      return getDocument();
    }

    /**
     * Field number used by hashCode; the same number 4 marks id as active in idOrUrlCase_.
     */
    public static final int ID_FIELD_NUMBER = 4;
    /**
     * <code>bytes id = 4;</code>
     * @return The id.
     */
    @Override
    public com.google.protobuf.ByteString getId() {
      // Returns the bytes only while id is the active member, otherwise the empty ByteString; an
      // unset id and an explicitly empty id look the same here, so getIdOrUrlCase is needed to
      // tell them apart.
      if (idOrUrlCase_ == 4) {
        return (com.google.protobuf.ByteString) idOrUrl_;
      }
      return com.google.protobuf.ByteString.EMPTY;
    }

    public static final int URL_FIELD_NUMBER = 8;
    /**
     * <code>bytes url = 8;</code>
     * @return The url.
     */
    @Override
    public com.google.protobuf.ByteString getUrl() {
      // Same rule as getId for field 8: empty bytes unless url is the active member.
      if (idOrUrlCase_ == 8) {
        return (com.google.protobuf.ByteString) idOrUrl_;
      }
      return com.google.protobuf.ByteString.EMPTY;
    }

    public static final int SRD_LIST_ID_FIELD_NUMBER = 5;
    /**
     * <code>.google.protobuf.Int32Value srd_list_id = 5;</code>
     * @return Whether the srdListId field is set.
     */
    @Override
    public boolean hasSrdListId() {
      // True only while the group's case is 5; setting srd_list_guid makes this false.
      return srdListIdGuidCase_ == 5;
    }
    /**
     * <code>.google.protobuf.Int32Value srd_list_id = 5;</code>
     * @return The srdListId.
     */
    @Override
    public com.google.protobuf.Int32Value getSrdListId() {
      // Returns the stored Int32Value only while it is the active member, otherwise the Int32Value
      // default instance.
      if (srdListIdGuidCase_ == 5) {
         return (com.google.protobuf.Int32Value) srdListIdGuid_;
      }
      return com.google.protobuf.Int32Value.getDefaultInstance();
    }
    /**
     * <code>.google.protobuf.Int32Value srd_list_id = 5;</code>
     */
    @Override
    public com.google.protobuf.Int32ValueOrBuilder getSrdListIdOrBuilder() {
      // The immutable value serves as its own OrBuilder view, so this returns the same object as
      // getSrdListId.
      if (srdListIdGuidCase_ == 5) {
         return (com.google.protobuf.Int32Value) srdListIdGuid_;
      }
      return com.google.protobuf.Int32Value.getDefaultInstance();
    }

    public static final int SRD_LIST_GUID_FIELD_NUMBER = 6;
    /**
     * <code>.Statistics.Generated.UuidValue srd_list_guid = 6;</code>
     * @return Whether the srdListGuid field is set.
     */
    @Override
    public boolean hasSrdListGuid() {
      // True only while the group's case is 6.
      return srdListIdGuidCase_ == 6;
    }
    /**
     * <code>.Statistics.Generated.UuidValue srd_list_guid = 6;</code>
     * @return The srdListGuid.
     */
    @Override
    public Base.UuidValue getSrdListGuid() {
      // Returns the stored UuidValue only while it is the active member, otherwise the UuidValue
      // default instance.
      if (srdListIdGuidCase_ == 6) {
         return (Base.UuidValue) srdListIdGuid_;
      }
      return Base.UuidValue.getDefaultInstance();
    }
    /**
     * <code>.Statistics.Generated.UuidValue srd_list_guid = 6;</code>
     */
    @Override
    public Base.UuidValueOrBuilder getSrdListGuidOrBuilder() {
      if (srdListIdGuidCase_ == 6) {
         return (Base.UuidValue) srdListIdGuid_;
      }
      return Base.UuidValue.getDefaultInstance();
    }

    public static final int SECS_FROM_START_FIELD_NUMBER = 7;
    /**
     * Because presence is the null check, a UInt32Value holding 0 still counts as set and is
     * written, unlike a plain proto3 integer.
     */
    private com.google.protobuf.UInt32Value secsFromStart_;
    /**
     * <code>.google.protobuf.UInt32Value secs_from_start = 7;</code>
     * @return Whether the secsFromStart field is set.
     */
    @Override
    public boolean hasSecsFromStart() {
      return secsFromStart_ != null;
    }
    /**
     * <code>.google.protobuf.UInt32Value secs_from_start = 7;</code>
     * @return The secsFromStart.
     */
    @Override
    public com.google.protobuf.UInt32Value getSecsFromStart() {
      // Falls back to the UInt32Value default instance when unset, so callers get a non-null value
      // either way.
      return secsFromStart_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : secsFromStart_;
    }
    /**
     * <code>.google.protobuf.UInt32Value secs_from_start = 7;</code>
     */
    @Override
    public com.google.protobuf.UInt32ValueOrBuilder getSecsFromStartOrBuilder() {
      return getSecsFromStart();
    }

    /**
     * -1 means not yet checked; there are no required fields to test, so the first call stores 1
     * and every call returns true.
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
                        throws java.io.IOException {
      // Fields are written in ascending field-number order, with url (8) last even though it
      // shares a group with id (4). Comparing with tUnknown's number, 0, leaves the default off
      // the wire; an unknown raw number is nonzero and is written back unchanged.
      if (type_ != Type.tUnknown.getNumber()) {
        output.writeEnum(1, type_);
      }
      if (where_ != Where.wUnknown.getNumber()) {
        output.writeEnum(2, where_);
      }
      if (document_ != null) {
        // In this branch document_ is not null, so getDocument returns it rather than the default
        // instance.
        output.writeMessage(3, getDocument());
      }
      if (idOrUrlCase_ == 4) {
        output.writeBytes(
            4, (com.google.protobuf.ByteString) idOrUrl_);
      }
      // The two srd members are tested separately; at most one can pass because the case holds a
      // single number.
      if (srdListIdGuidCase_ == 5) {
        output.writeMessage(5, (com.google.protobuf.Int32Value) srdListIdGuid_);
      }
      if (srdListIdGuidCase_ == 6) {
        output.writeMessage(6, (Base.UuidValue) srdListIdGuid_);
      }
      if (secsFromStart_ != null) {
        output.writeMessage(7, getSecsFromStart());
      }
      if (idOrUrlCase_ == 8) {
        output.writeBytes(
            8, (com.google.protobuf.ByteString) idOrUrl_);
      }
      // Unknown fields go last, after every known field.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The message is immutable, so the size is computed once and cached in memoizedSize; -1
      // means not yet computed.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Each check mirrors the matching one in writeTo so the total equals the bytes written; for
      // example type set to tCalculator (4) alone costs 1 tag byte plus 1 varint byte, giving 2.
      if (type_ != Type.tUnknown.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(1, type_);
      }
      if (where_ != Where.wUnknown.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(2, where_);
      }
      // computeMessageSize counts the tag, the length prefix and the nested document's own
      // serialized size.
      if (document_ != null) {
        size += CodedOutputStream
          .computeMessageSize(3, getDocument());
      }
      if (idOrUrlCase_ == 4) {
        size += CodedOutputStream
          .computeBytesSize(
              4, (com.google.protobuf.ByteString) idOrUrl_);
      }
      if (srdListIdGuidCase_ == 5) {
        size += CodedOutputStream
          .computeMessageSize(5, (com.google.protobuf.Int32Value) srdListIdGuid_);
      }
      if (srdListIdGuidCase_ == 6) {
        size += CodedOutputStream
          .computeMessageSize(6, (Base.UuidValue) srdListIdGuid_);
      }
      if (secsFromStart_ != null) {
        size += CodedOutputStream
          .computeMessageSize(7, getSecsFromStart());
      }
      if (idOrUrlCase_ == 8) {
        size += CodedOutputStream
          .computeBytesSize(
              8, (com.google.protobuf.ByteString) idOrUrl_);
      }
      // Unknown fields add their own encoded size, matching their write at the end of writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Identity is checked first; arguments that are not a Service are handed to the superclass's
      // equals.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Service)) {
        return super.equals(obj);
      }
      Service other = (Service) obj;

      // Enum fields are compared by raw number, so two messages with different unknown numbers are
      // unequal even though getType reports UNRECOGNIZED for both.
      if (type_ != other.type_) return false;
      if (where_ != other.where_) return false;
      // Presence must match before contents are compared, so an unset document differs from a set
      // but empty one.
      if (hasDocument() != other.hasDocument()) return false;
      if (hasDocument()) {
        if (!getDocument()
            .equals(other.getDocument())) return false;
      }
      if (hasSecsFromStart() != other.hasSecsFromStart()) return false;
      if (hasSecsFromStart()) {
        if (!getSecsFromStart()
            .equals(other.getSecsFromStart())) return false;
      }
      // The active case is compared before the value, so a message holding an empty id and one
      // holding an empty url are unequal even though both byte strings are empty.
      if (!getIdOrUrlCase().equals(other.getIdOrUrlCase())) return false;
      switch (idOrUrlCase_) {
        case 4:
          if (!getId()
              .equals(other.getId())) return false;
          break;
        case 8:
          if (!getUrl()
              .equals(other.getUrl())) return false;
          break;
        case 0:
        default:
      }
      if (!getSrdListIdGuidCase().equals(other.getSrdListIdGuidCase())) return false;
      // Only the active srd member is compared; a value held in an inactive member cannot exist in
      // a built message.
      switch (srdListIdGuidCase_) {
        case 5:
          if (!getSrdListId()
              .equals(other.getSrdListId())) return false;
          break;
        case 6:
          if (!getSrdListGuid()
              .equals(other.getSrdListGuid())) return false;
          break;
        case 0:
        default:
      }
      // Unknown fields take part as well, so two messages that differ only in unrecognized data
      // are unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // The hash is cached in memoizedHashCode with 0 meaning not computed, so a hash that comes
      // out as 0 is worked out again on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from the descriptor's hash and mixes each field as 37 times its number and 53 times
      // its value; messages that are equal by equals produce the same hash.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + TYPE_FIELD_NUMBER;
      // type_ and where_ are mixed in even when 0, matching equals, which compares them
      // unconditionally.
      hash = (53 * hash) + type_;
      hash = (37 * hash) + WHERE_FIELD_NUMBER;
      hash = (53 * hash) + where_;
      // Absent messages and inactive one-of members are skipped, so they leave the hash unchanged,
      // matching how equals ignores them.
      if (hasDocument()) {
        hash = (37 * hash) + DOCUMENT_FIELD_NUMBER;
        hash = (53 * hash) + getDocument().hashCode();
      }
      if (hasSecsFromStart()) {
        hash = (37 * hash) + SECS_FROM_START_FIELD_NUMBER;
        hash = (53 * hash) + getSecsFromStart().hashCode();
      }
      switch (idOrUrlCase_) {
        case 4:
          hash = (37 * hash) + ID_FIELD_NUMBER;
          hash = (53 * hash) + getId().hashCode();
          break;
        case 8:
          hash = (37 * hash) + URL_FIELD_NUMBER;
          hash = (53 * hash) + getUrl().hashCode();
          break;
        case 0:
        default:
      }
      switch (srdListIdGuidCase_) {
        case 5:
          hash = (37 * hash) + SRD_LIST_ID_FIELD_NUMBER;
          hash = (53 * hash) + getSrdListId().hashCode();
          break;
        case 6:
          hash = (37 * hash) + SRD_LIST_GUID_FIELD_NUMBER;
          hash = (53 * hash) + getSrdListGuid().hashCode();
          break;
        case 0:
        default:
      }
      // Unknown fields are folded in last with multiplier 29, in line with equals comparing them.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Service parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Each parseFrom overload delegates to PARSER, which builds the message through the parsing
      // constructor; the ByteBuffer, ByteString and byte-array forms throw
      // InvalidProtocolBufferException on bad input.
      return PARSER.parseFrom(data);
    }
    public static Service parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Service parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Service parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Service parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Service parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Service parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Stream forms go through parseWithIOException, which lets an IOException from the stream
      // reach the caller instead of the protobuf wrapper.
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Service parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Service parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and then exactly that many bytes, so several messages can be
      // read one after another from the same stream.
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static Service parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Service parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      // Reads from an already positioned CodedInputStream until its end or an end-group tag.
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Service parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance's toBuilder returns a fresh empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Service prototype) {
      // Copies the prototype's set fields into an empty builder via mergeFrom(Service).
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // For the default instance there is nothing to copy, so the mergeFrom step is skipped.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Used when a Service is edited as a nested field of a parent builder; the parent is told of
      // changes made through this builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Statistics.Generated.Service}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Statistics.Generated.Service)
        ServiceOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Same cached descriptor as Service.getDescriptor.
        return ServiceOuterClass.internal_static_Statistics_Generated_Service_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Shares the accessor table with Service; whichever class asks first binds it for both.
        return ServiceOuterClass.internal_static_Statistics_Generated_Service_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Service.class, Builder.class);
      }

      // Construct using Statistics.Generated.Service.newBuilder()
      private Builder() {
        // Plain construction with no parent, for use through newBuilder and toBuilder.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // The parent passed in is notified through onChanged whenever this builder's fields
        // change.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Its body is empty, so even with alwaysUseFieldBuilders on, no field builder is made here;
       * each is made on demand by its get*FieldBuilder method.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets every field to its default and drops the document and secs_from_start field
        // builders, so the getters read the plain fields again; super.clear resets the unknown
        // fields.
        super.clear();
        type_ = 0;

        where_ = 0;

        if (documentBuilder_ == null) {
          document_ = null;
        } else {
          document_ = null;
          documentBuilder_ = null;
        }
        if (secsFromStartBuilder_ == null) {
          secsFromStart_ = null;
        } else {
          secsFromStart_ = null;
          secsFromStartBuilder_ = null;
        }
        // Both one-of groups go back to case 0, and their shared values to null.
        idOrUrlCase_ = 0;
        idOrUrl_ = null;
        srdListIdGuidCase_ = 0;
        srdListIdGuid_ = null;
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return ServiceOuterClass.internal_static_Statistics_Generated_Service_descriptor;
      }

      @Override
      public Service getDefaultInstanceForType() {
        // Returns the shared empty Service, the same object as Service.getDefaultInstance.
        return Service.getDefaultInstance();
      }

      @Override
      public Service build() {
        // isInitialized is true for every Service, so this returns the same message that
        // buildPartial builds.
        Service result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Service buildPartial() {
        // Copies each field into a new Service; for a message field backed by a field builder,
        // that builder's build() result is used instead of the plain field.
        Service result = new Service(this);
        result.type_ = type_;
        result.where_ = where_;
        if (documentBuilder_ == null) {
          result.document_ = document_;
        } else {
          result.document_ = documentBuilder_.build();
        }
        // One-of values are copied only for the active case; the two ifs for a group cannot both
        // pass.
        if (idOrUrlCase_ == 4) {
          result.idOrUrl_ = idOrUrl_;
        }
        if (idOrUrlCase_ == 8) {
          result.idOrUrl_ = idOrUrl_;
        }
        // With an srd_list_id field builder present, its built value is taken, since
        // srdListIdGuid_ is null while that builder owns the value.
        if (srdListIdGuidCase_ == 5) {
          if (srdListIdBuilder_ == null) {
            result.srdListIdGuid_ = srdListIdGuid_;
          } else {
            result.srdListIdGuid_ = srdListIdBuilder_.build();
          }
        }
        if (srdListIdGuidCase_ == 6) {
          if (srdListGuidBuilder_ == null) {
            result.srdListIdGuid_ = srdListIdGuid_;
          } else {
            result.srdListIdGuid_ = srdListGuidBuilder_.build();
          }
        }
        if (secsFromStartBuilder_ == null) {
          result.secsFromStart_ = secsFromStart_;
        } else {
          result.secsFromStart_ = secsFromStartBuilder_.build();
        }
        // The case numbers are copied last, after the values they describe.
        result.idOrUrlCase_ = idOrUrlCase_;
        result.srdListIdGuidCase_ = srdListIdGuidCase_;
        // onBuilt marks this builder as clean, so later edits send a fresh change notice to a
        // parent builder; the builder stays usable after building.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // This and the reflection overrides below keep the superclass behaviour and only narrow
        // the return type to Builder for chaining.
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Service arguments take the typed merge below; other messages use the superclass's
        // reflective merge.
        if (other instanceof Service) {
          return mergeFrom((Service)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Service other) {
        // The default instance has nothing set, so returning early leaves the builder untouched
        // and skips onChanged.
        if (other == Service.getDefaultInstance()) return this;
        // Zero is the proto3 default and does not overwrite; merging can therefore never reset
        // type or where to the unknown constant. For example, merging type 3 with no where into a
        // builder holding type 1 and where 2 gives type 3 and where 2.
        if (other.type_ != 0) {
          setTypeValue(other.getTypeValue());
        }
        if (other.where_ != 0) {
          setWhereValue(other.getWhereValue());
        }
        // A present document is merged field by field into this builder's document, not swapped in
        // whole.
        if (other.hasDocument()) {
          mergeDocument(other.getDocument());
        }
        if (other.hasSecsFromStart()) {
          mergeSecsFromStart(other.getSecsFromStart());
        }
        // Bytes members are replaced, not merged, and setting one switches the group away from the
        // other; for example a builder holding url ends up holding id if the other message has id.
        switch (other.getIdOrUrlCase()) {
          case ID: {
            setId(other.getId());
            break;
          }
          case URL: {
            setUrl(other.getUrl());
            break;
          }
          case IDORURL_NOT_SET: {
            break;
          }
        }
        // Message members merge: the incoming value is merged into this builder's member when that
        // same member is already active, and otherwise replaces whatever the group held.
        switch (other.getSrdListIdGuidCase()) {
          case SRD_LIST_ID: {
            mergeSrdListId(other.getSrdListId());
            break;
          }
          case SRD_LIST_GUID: {
            mergeSrdListGuid(other.getSrdListGuid());
            break;
          }
          case SRDLISTIDGUID_NOT_SET: {
            break;
          }
        }
        // The other message's unknown fields are added to this builder's own.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No field is required, so a builder can be built at any time.
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Service parsedMessage = null;
        try {
          // Parses a whole Service from the stream and merges it in.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure the partly parsed message is recovered from the exception, so the finally
          // block still merges the fields read before the error.
          parsedMessage = (Service) e.getUnfinishedMessage();
          // unwrapIOException returns the underlying IOException when the failure came from the
          // stream, and this exception otherwise.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder copy of the id_or_url case: 4, 8 or 0.
       */
      private int idOrUrlCase_ = 0;
      private Object idOrUrl_;
      public IdOrUrlCase
          getIdOrUrlCase() {
        // Stored case is only ever 0, 4 or 8, so the result is a constant, not null.
        return IdOrUrlCase.forNumber(
            idOrUrlCase_);
      }

      public Builder clearIdOrUrl() {
        // Clears whichever member is active; clearId and clearUrl each act only when their own
        // member is active.
        idOrUrlCase_ = 0;
        idOrUrl_ = null;
        onChanged();
        return this;
      }

      /**
       * Builder copy of the srd group case: 5, 6 or 0.
       */
      private int srdListIdGuidCase_ = 0;
      private Object srdListIdGuid_;
      public SrdListIdGuidCase
          getSrdListIdGuidCase() {
        return SrdListIdGuidCase.forNumber(
            srdListIdGuidCase_);
      }

      public Builder clearSrdListIdGuid() {
        // Resets the group even if a field builder holds the value; the field builders themselves
        // are kept.
        srdListIdGuidCase_ = 0;
        srdListIdGuid_ = null;
        onChanged();
        return this;
      }


      /**
       * Raw Type number; 0 until set.
       */
      private int type_ = 0;
      /**
       * <code>.Statistics.Generated.Service.Type type = 1;</code>
       * @return The enum numeric value on the wire for type.
       */
      @Override public int getTypeValue() {
        return type_;
      }
      /**
       * <code>.Statistics.Generated.Service.Type type = 1;</code>
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeValue(int value) {
        // Accepts any int, including numbers no Type constant has; getType then reports
        // UNRECOGNIZED while the raw number is kept and written.
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.Statistics.Generated.Service.Type type = 1;</code>
       * @return The type.
       */
      @Override
      public Type getType() {
        // Maps unknown raw numbers to UNRECOGNIZED, as the message's getType does.
        @SuppressWarnings("deprecation")
        Type result = Type.valueOf(type_);
        return result == null ? Type.UNRECOGNIZED : result;
      }
      /**
       * <code>.Statistics.Generated.Service.Type type = 1;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(Type value) {
        // Null is rejected; passing UNRECOGNIZED makes getNumber throw IllegalArgumentException
        // before type_ changes.
        if (value == null) {
          throw new NullPointerException();
        }
        
        type_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Raw Where number; 0 until set.
       */
      private int where_ = 0;
      /**
       * <code>.Statistics.Generated.Service.Where where = 2;</code>
       * @return The enum numeric value on the wire for where.
       */
      @Override public int getWhereValue() {
        return where_;
      }
      /**
       * <code>.Statistics.Generated.Service.Where where = 2;</code>
       * @param value The enum numeric value on the wire for where to set.
       * @return This builder for chaining.
       */
      public Builder setWhereValue(int value) {
        // Any int is accepted; numbers outside 0 to 7 read back as UNRECOGNIZED through getWhere.
        where_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.Statistics.Generated.Service.Where where = 2;</code>
       * @return The where.
       */
      @Override
      public Where getWhere() {
        @SuppressWarnings("deprecation")
        Where result = Where.valueOf(where_);
        // Unknown raw numbers become UNRECOGNIZED, the raw value stays in where_.
        return result == null ? Where.UNRECOGNIZED : result;
      }
      /**
       * <code>.Statistics.Generated.Service.Where where = 2;</code>
       * @param value The where to set.
       * @return This builder for chaining.
       */
      public Builder setWhere(Where value) {
        // Null is rejected; UNRECOGNIZED throws from getNumber, leaving where_ unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        
        where_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * At most one of the pair below holds the value: once getDocumentFieldBuilder makes
       * documentBuilder_, the value moves into it and document_ is set to null, and every accessor
       * then goes through the field builder.
       */
      private Base.Document document_;
      private com.google.protobuf.SingleFieldBuilderV3<
          Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> documentBuilder_;
      /**
       * <code>.Statistics.Generated.Document document = 3;</code>
       * @return Whether the document field is set.
       */
      public boolean hasDocument() {
        // An existing field builder counts as present even if nothing was set through it, so
        // calling getDocumentBuilder alone makes the field present.
        return documentBuilder_ != null || document_ != null;
      }
      /**
       * <code>.Statistics.Generated.Document document = 3;</code>
       * @return The document.
       */
      @Override
      public Base.Document getDocument() {
        // Reads from whichever of the pair currently owns the value, falling back to the default
        // instance when document is unset.
        if (documentBuilder_ == null) {
          return document_ == null ? Base.Document.getDefaultInstance() : document_;
        } else {
          return documentBuilder_.getMessage();
        }
      }
      /**
       * <code>.Statistics.Generated.Document document = 3;</code>
       */
      public Builder setDocument(Base.Document value) {
        // Without a field builder the value is stored directly; with one, it is handed to the
        // field builder so any Document.Builder already given out sees the new value.
        if (documentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          document_ = value;
          onChanged();
        } else {
          documentBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.Statistics.Generated.Document document = 3;</code>
       */
      public Builder setDocument(
          Base.Document.Builder builderForValue) {
        if (documentBuilder_ == null) {
          // The given builder is built at once, so later edits to builderForValue do not reach
          // this field.
          document_ = builderForValue.build();
          onChanged();
        } else {
          documentBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.Statistics.Generated.Document document = 3;</code>
       */
      public Builder mergeDocument(Base.Document value) {
        // Merges value into an existing document field by field; with none present, value is
        // stored as it is.
        if (documentBuilder_ == null) {
          if (document_ != null) {
            document_ =
              Base.Document.newBuilder(document_).mergeFrom(value).buildPartial();
          } else {
            document_ = value;
          }
          onChanged();
        } else {
          documentBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.Statistics.Generated.Document document = 3;</code>
       */
      public Builder clearDocument() {
        // Dropping the field builder detaches any Document.Builder handed out earlier, so edits to
        // it no longer reach this Service builder.
        if (documentBuilder_ == null) {
          document_ = null;
          onChanged();
        } else {
          document_ = null;
          documentBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.Statistics.Generated.Document document = 3;</code>
       */
      public Base.Document.Builder getDocumentBuilder() {
        
        // Creates the field builder on first call and returns its nested builder; the field then
        // counts as present, and edits to the nested builder notify this one.
        onChanged();
        return getDocumentFieldBuilder().getBuilder();
      }
      /**
       * <code>.Statistics.Generated.Document document = 3;</code>
       */
      @Override
      public Base.DocumentOrBuilder getDocumentOrBuilder() {
        // Returns a live view from the field builder when one exists, so reads see edits made
        // through getDocumentBuilder.
        if (documentBuilder_ != null) {
          return documentBuilder_.getMessageOrBuilder();
        } else {
          return document_ == null ?
              Base.Document.getDefaultInstance() : document_;
        }
      }
      /**
       * <code>.Statistics.Generated.Document document = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          Base.Document, Base.Document.Builder, Base.DocumentOrBuilder>
          getDocumentFieldBuilder() {
        // Seeds the field builder with the current document, or the default when unset, registers
        // this builder as its parent, then sets document_ to null so the field builder alone holds
        // the value.
        if (documentBuilder_ == null) {
          documentBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Base.Document, Base.Document.Builder, Base.DocumentOrBuilder>(
                  getDocument(),
                  getParentForChildren(),
                  isClean());
          document_ = null;
        }
        return documentBuilder_;
      }

      /**
       * <code>bytes id = 4;</code>
       * @return The id.
       */
      @Override
      public com.google.protobuf.ByteString getId() {
        // Empty bytes unless id is the active member, as on the message.
        if (idOrUrlCase_ == 4) {
          return (com.google.protobuf.ByteString) idOrUrl_;
        }
        return com.google.protobuf.ByteString.EMPTY;
      }
      /**
       * <code>bytes id = 4;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(com.google.protobuf.ByteString value) {
        // Null is rejected; otherwise id becomes the active member and any url value is discarded.
        if (value == null) {
    throw new NullPointerException();
  }
  idOrUrlCase_ = 4;
        idOrUrl_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bytes id = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        // Leaves a url value untouched; only an active id is cleared.
        if (idOrUrlCase_ == 4) {
          idOrUrlCase_ = 0;
          idOrUrl_ = null;
          onChanged();
        }
        return this;
      }

      /**
       * <code>bytes url = 8;</code>
       * @return The url.
       */
      @Override
      public com.google.protobuf.ByteString getUrl() {
        // Empty bytes unless url is the active member.
        if (idOrUrlCase_ == 8) {
          return (com.google.protobuf.ByteString) idOrUrl_;
        }
        return com.google.protobuf.ByteString.EMPTY;
      }
      /**
       * <code>bytes url = 8;</code>
       * @param value The url to set.
       * @return This builder for chaining.
       */
      public Builder setUrl(com.google.protobuf.ByteString value) {
        // Null is rejected; otherwise url becomes the active member and any id value is discarded.
        if (value == null) {
    throw new NullPointerException();
  }
  idOrUrlCase_ = 8;
        idOrUrl_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bytes url = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearUrl() {
        // Leaves an id value untouched; only an active url is cleared.
        if (idOrUrlCase_ == 8) {
          idOrUrlCase_ = 0;
          idOrUrl_ = null;
          onChanged();
        }
        return this;
      }

      /**
       * Field builder for srd_list_id, made lazily; while it exists it owns the srd_list_id value
       * and srdListIdGuid_ stays null for that member.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> srdListIdBuilder_;
      /**
       * <code>.google.protobuf.Int32Value srd_list_id = 5;</code>
       * @return Whether the srdListId field is set.
       */
      @Override
      public boolean hasSrdListId() {
        return srdListIdGuidCase_ == 5;
      }
      /**
       * <code>.google.protobuf.Int32Value srd_list_id = 5;</code>
       * @return The srdListId.
       */
      @Override
      public com.google.protobuf.Int32Value getSrdListId() {
        // Checks the case as well as the field builder, because the field builder can outlive a
        // switch to srd_list_guid; in that case the default is returned rather than the builder's
        // old contents.
        if (srdListIdBuilder_ == null) {
          if (srdListIdGuidCase_ == 5) {
            return (com.google.protobuf.Int32Value) srdListIdGuid_;
          }
          return com.google.protobuf.Int32Value.getDefaultInstance();
        } else {
          if (srdListIdGuidCase_ == 5) {
            return srdListIdBuilder_.getMessage();
          }
          return com.google.protobuf.Int32Value.getDefaultInstance();
        }
      }
      /**
       * <code>.google.protobuf.Int32Value srd_list_id = 5;</code>
       */
      public Builder setSrdListId(com.google.protobuf.Int32Value value) {
        // Setting this member switches the group to srd_list_id and discards a srd_list_guid
        // value.
        if (srdListIdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          srdListIdGuid_ = value;
          onChanged();
        } else {
          srdListIdBuilder_.setMessage(value);
        }
        srdListIdGuidCase_ = 5;
        return this;
      }
      /**
       * <code>.google.protobuf.Int32Value srd_list_id = 5;</code>
       */
      public Builder setSrdListId(
          com.google.protobuf.Int32Value.Builder builderForValue) {
        // The given builder is built immediately; later edits to it are not seen here.
        if (srdListIdBuilder_ == null) {
          srdListIdGuid_ = builderForValue.build();
          onChanged();
        } else {
          srdListIdBuilder_.setMessage(builderForValue.build());
        }
        srdListIdGuidCase_ = 5;
        return this;
      }
      /**
       * <code>.google.protobuf.Int32Value srd_list_id = 5;</code>
       */
      public Builder mergeSrdListId(com.google.protobuf.Int32Value value) {
        if (srdListIdBuilder_ == null) {
          // Without a field builder, merges into the current value only when the group already
          // holds a srd_list_id that is not the default instance object; otherwise value replaces
          // what the group held.
          if (srdListIdGuidCase_ == 5 &&
              srdListIdGuid_ != com.google.protobuf.Int32Value.getDefaultInstance()) {
            srdListIdGuid_ = com.google.protobuf.Int32Value.newBuilder((com.google.protobuf.Int32Value) srdListIdGuid_)
                .mergeFrom(value).buildPartial();
          } else {
            srdListIdGuid_ = value;
          }
          onChanged();
        } else {
          if (srdListIdGuidCase_ == 5) {
            srdListIdBuilder_.mergeFrom(value);
          }
          srdListIdBuilder_.setMessage(value);
        }
        srdListIdGuidCase_ = 5;
        return this;
      }
      /**
       * <code>.google.protobuf.Int32Value srd_list_id = 5;</code>
       */
      public Builder clearSrdListId() {
        // Does nothing unless srd_list_id is active; the group's case goes back to 0 and
        // srd_list_guid is left alone.
        if (srdListIdBuilder_ == null) {
          if (srdListIdGuidCase_ == 5) {
            srdListIdGuidCase_ = 0;
            srdListIdGuid_ = null;
            onChanged();
          }
        } else {
          if (srdListIdGuidCase_ == 5) {
            srdListIdGuidCase_ = 0;
            srdListIdGuid_ = null;
          }
          srdListIdBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>.google.protobuf.Int32Value srd_list_id = 5;</code>
       */
      public com.google.protobuf.Int32Value.Builder getSrdListIdBuilder() {
        // Makes srd_list_id the active member as a side effect, replacing any srd_list_guid value,
        // and returns a builder whose edits flow back into this one.
        return getSrdListIdFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.protobuf.Int32Value srd_list_id = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.Int32ValueOrBuilder getSrdListIdOrBuilder() {
        // Returns the live field-builder view only while srd_list_id is active; otherwise the
        // stored value or the default instance.
        if ((srdListIdGuidCase_ == 5) && (srdListIdBuilder_ != null)) {
          return srdListIdBuilder_.getMessageOrBuilder();
        } else {
          if (srdListIdGuidCase_ == 5) {
            return (com.google.protobuf.Int32Value) srdListIdGuid_;
          }
          return com.google.protobuf.Int32Value.getDefaultInstance();
        }
      }
      /**
       * <code>.google.protobuf.Int32Value srd_list_id = 5;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
          getSrdListIdFieldBuilder() {
        // If the group holds the other member or nothing, the field builder starts from the
        // default Int32Value; otherwise it starts from the current value, which then moves out of
        // srdListIdGuid_.
        if (srdListIdBuilder_ == null) {
          if (!(srdListIdGuidCase_ == 5)) {
            srdListIdGuid_ = com.google.protobuf.Int32Value.getDefaultInstance();
          }
          srdListIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                  (com.google.protobuf.Int32Value) srdListIdGuid_,
                  getParentForChildren(),
                  isClean());
          srdListIdGuid_ = null;
        }
        // Either way the group's case becomes 5, so obtaining the field builder selects
        // srd_list_id.
        srdListIdGuidCase_ = 5;
        onChanged();;
        return srdListIdBuilder_;
      }

      /**
       * Field builder for srd_list_guid, made lazily; while it exists it owns the UuidValue and
       * srdListIdGuid_ is null for that member.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          Base.UuidValue, Base.UuidValue.Builder, Base.UuidValueOrBuilder> srdListGuidBuilder_;
      /**
       * <code>.Statistics.Generated.UuidValue srd_list_guid = 6;</code>
       * @return Whether the srdListGuid field is set.
       */
      @Override
      public boolean hasSrdListGuid() {
        return srdListIdGuidCase_ == 6;
      }
      /**
       * <code>.Statistics.Generated.UuidValue srd_list_guid = 6;</code>
       * @return The srdListGuid.
       */
      @Override
      public Base.UuidValue getSrdListGuid() {
        // Returns the default when srd_list_guid is not active, even if a field builder from an
        // earlier selection still exists.
        if (srdListGuidBuilder_ == null) {
          if (srdListIdGuidCase_ == 6) {
            return (Base.UuidValue) srdListIdGuid_;
          }
          return Base.UuidValue.getDefaultInstance();
        } else {
          if (srdListIdGuidCase_ == 6) {
            return srdListGuidBuilder_.getMessage();
          }
          return Base.UuidValue.getDefaultInstance();
        }
      }
      /**
       * <code>.Statistics.Generated.UuidValue srd_list_guid = 6;</code>
       */
      public Builder setSrdListGuid(Base.UuidValue value) {
        // Setting this member switches the group to srd_list_guid and discards a srd_list_id
        // value.
        if (srdListGuidBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          srdListIdGuid_ = value;
          onChanged();
        } else {
          srdListGuidBuilder_.setMessage(value);
        }
        srdListIdGuidCase_ = 6;
        return this;
      }
      /**
       * <code>.Statistics.Generated.UuidValue srd_list_guid = 6;</code>
       */
      public Builder setSrdListGuid(
          Base.UuidValue.Builder builderForValue) {
        // Builds the given builder at once and selects srd_list_guid.
        if (srdListGuidBuilder_ == null) {
          srdListIdGuid_ = builderForValue.build();
          onChanged();
        } else {
          srdListGuidBuilder_.setMessage(builderForValue.build());
        }
        srdListIdGuidCase_ = 6;
        return this;
      }
      /**
       * <code>.Statistics.Generated.UuidValue srd_list_guid = 6;</code>
       */
      public Builder mergeSrdListGuid(Base.UuidValue value) {
        if (srdListGuidBuilder_ == null) {
          // Without a field builder, merges into the current UuidValue only when srd_list_guid is
          // active and not the default instance object; otherwise value replaces the group's
          // contents.
          if (srdListIdGuidCase_ == 6 &&
              srdListIdGuid_ != Base.UuidValue.getDefaultInstance()) {
            srdListIdGuid_ = Base.UuidValue.newBuilder((Base.UuidValue) srdListIdGuid_)
                .mergeFrom(value).buildPartial();
          } else {
            srdListIdGuid_ = value;
          }
          onChanged();
        } else {
          if (srdListIdGuidCase_ == 6) {
            srdListGuidBuilder_.mergeFrom(value);
          }
          srdListGuidBuilder_.setMessage(value);
        }
        srdListIdGuidCase_ = 6;
        return this;
      }
      /**
       * <code>.Statistics.Generated.UuidValue srd_list_guid = 6;</code>
       */
      public Builder clearSrdListGuid() {
        // Acts only when srd_list_guid is active, returning the group to case 0.
        if (srdListGuidBuilder_ == null) {
          if (srdListIdGuidCase_ == 6) {
            srdListIdGuidCase_ = 0;
            srdListIdGuid_ = null;
            onChanged();
          }
        } else {
          if (srdListIdGuidCase_ == 6) {
            srdListIdGuidCase_ = 0;
            srdListIdGuid_ = null;
          }
          srdListGuidBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>.Statistics.Generated.UuidValue srd_list_guid = 6;</code>
       */
      public Base.UuidValue.Builder getSrdListGuidBuilder() {
        // Selects srd_list_guid as a side effect, discarding a srd_list_id value.
        return getSrdListGuidFieldBuilder().getBuilder();
      }
      /**
       * <code>.Statistics.Generated.UuidValue srd_list_guid = 6;</code>
       */
      @java.lang.Override
      public Base.UuidValueOrBuilder getSrdListGuidOrBuilder() {
        // Live field-builder view while srd_list_guid is active, else the stored value or the
        // default.
        if ((srdListIdGuidCase_ == 6) && (srdListGuidBuilder_ != null)) {
          return srdListGuidBuilder_.getMessageOrBuilder();
        } else {
          if (srdListIdGuidCase_ == 6) {
            return (Base.UuidValue) srdListIdGuid_;
          }
          return Base.UuidValue.getDefaultInstance();
        }
      }
      /**
       * <code>.Statistics.Generated.UuidValue srd_list_guid = 6;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          Base.UuidValue, Base.UuidValue.Builder, Base.UuidValueOrBuilder>
          getSrdListGuidFieldBuilder() {
        // Starts the field builder from the default UuidValue when the group holds something else
        // or nothing, then moves the value out of srdListIdGuid_ into it.
        if (srdListGuidBuilder_ == null) {
          if (!(srdListIdGuidCase_ == 6)) {
            srdListIdGuid_ = Base.UuidValue.getDefaultInstance();
          }
          srdListGuidBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Base.UuidValue, Base.UuidValue.Builder, Base.UuidValueOrBuilder>(
                  (Base.UuidValue) srdListIdGuid_,
                  getParentForChildren(),
                  isClean());
          srdListIdGuid_ = null;
        }
        // The group's case becomes 6, so getting this field builder selects srd_list_guid.
        srdListIdGuidCase_ = 6;
        onChanged();;
        return srdListGuidBuilder_;
      }

      /**
       * Same pairing as document: once secsFromStartBuilder_ exists it owns the value and
       * secsFromStart_ is null.
       */
      private com.google.protobuf.UInt32Value secsFromStart_;
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.protobuf.UInt32Value, com.google.protobuf.UInt32Value.Builder, com.google.protobuf.UInt32ValueOrBuilder> secsFromStartBuilder_;
      /**
       * <code>.google.protobuf.UInt32Value secs_from_start = 7;</code>
       * @return Whether the secsFromStart field is set.
       */
      public boolean hasSecsFromStart() {
        // An existing field builder counts as present, even if nothing was set through it.
        return secsFromStartBuilder_ != null || secsFromStart_ != null;
      }
      /**
       * <code>.google.protobuf.UInt32Value secs_from_start = 7;</code>
       * @return The secsFromStart.
       */
      @Override
      public com.google.protobuf.UInt32Value getSecsFromStart() {
        if (secsFromStartBuilder_ == null) {
          // Falls back to the UInt32Value default instance when unset.
          return secsFromStart_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : secsFromStart_;
        } else {
          return secsFromStartBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.protobuf.UInt32Value secs_from_start = 7;</code>
       */
      public Builder setSecsFromStart(com.google.protobuf.UInt32Value value) {
        if (secsFromStartBuilder_ == null) {
          // Null is rejected on the direct path; with a field builder the value is handed to it.
          if (value == null) {
            throw new NullPointerException();
          }
          secsFromStart_ = value;
          onChanged();
        } else {
          secsFromStartBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.google.protobuf.UInt32Value secs_from_start = 7;</code>
       */
      public Builder setSecsFromStart(
          com.google.protobuf.UInt32Value.Builder builderForValue) {
        if (secsFromStartBuilder_ == null) {
          // Builds builderForValue at once, so its later edits are not seen.
          secsFromStart_ = builderForValue.build();
          onChanged();
        } else {
          secsFromStartBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.google.protobuf.UInt32Value secs_from_start = 7;</code>
       */
      public Builder mergeSecsFromStart(com.google.protobuf.UInt32Value value) {
        if (secsFromStartBuilder_ == null) {
          // Merges into an existing value; for a UInt32Value a nonzero incoming value replaces the
          // old one and a zero leaves it, and with nothing stored value is kept as it is.
          if (secsFromStart_ != null) {
            secsFromStart_ =
              com.google.protobuf.UInt32Value.newBuilder(secsFromStart_).mergeFrom(value).buildPartial();
          } else {
            secsFromStart_ = value;
          }
          onChanged();
        } else {
          secsFromStartBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.google.protobuf.UInt32Value secs_from_start = 7;</code>
       */
      public Builder clearSecsFromStart() {
        if (secsFromStartBuilder_ == null) {
          // Drops the field builder too, detaching any builder given out earlier.
          secsFromStart_ = null;
          onChanged();
        } else {
          secsFromStart_ = null;
          secsFromStartBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.google.protobuf.UInt32Value secs_from_start = 7;</code>
       */
      public com.google.protobuf.UInt32Value.Builder getSecsFromStartBuilder() {
        
        // Marks a change, then creates the field builder if needed; the field counts as present
        // from then on.
        onChanged();
        return getSecsFromStartFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.protobuf.UInt32Value secs_from_start = 7;</code>
       */
      @Override
      public com.google.protobuf.UInt32ValueOrBuilder getSecsFromStartOrBuilder() {
        // Live view from the field builder when it exists, otherwise the stored value or the
        // default.
        if (secsFromStartBuilder_ != null) {
          return secsFromStartBuilder_.getMessageOrBuilder();
        } else {
          return secsFromStart_ == null ?
              com.google.protobuf.UInt32Value.getDefaultInstance() : secsFromStart_;
        }
      }
      /**
       * <code>.google.protobuf.UInt32Value secs_from_start = 7;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.protobuf.UInt32Value, com.google.protobuf.UInt32Value.Builder, com.google.protobuf.UInt32ValueOrBuilder>
          getSecsFromStartFieldBuilder() {
        if (secsFromStartBuilder_ == null) {
          // Seeded with the current value or the default, parented to this builder, after which
          // secsFromStart_ is set to null.
          secsFromStartBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.protobuf.UInt32Value, com.google.protobuf.UInt32Value.Builder, com.google.protobuf.UInt32ValueOrBuilder>(
                  getSecsFromStart(),
                  getParentForChildren(),
                  isClean());
          secsFromStart_ = null;
        }
        return secsFromStartBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Uses the superclass's proto3 variant of setting unknown fields.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Adds the given unknown fields to those already held.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:Statistics.Generated.Service)
    }

    // @@protoc_insertion_point(class_scope:Statistics.Generated.Service)
    private static final Service DEFAULT_INSTANCE;
    static {
      // Shared empty message returned for unset message fields and by getDefaultInstance; made
      // with the no-arg constructor so every field is at its default.
      DEFAULT_INSTANCE = new Service();
    }

    public static Service getDefaultInstance() {
      // Returns the same object on each call; builders and the merge path compare against it by
      // identity.
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse entry point ends here; parsePartialFrom builds through the parsing constructor,
     * which is why a failure there can still hand back a partial message.
     */
    private static final com.google.protobuf.Parser<Service>
        PARSER = new com.google.protobuf.AbstractParser<Service>() {
      @Override
      public Service parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Service(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<Service> parser() {
      // Gives other messages a way to parse Service, as the parsing constructor does with the
      // Document, Int32Value and UuidValue parsers.
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<Service> getParserForType() {
      // Same PARSER instance as parser().
      return PARSER;
    }

    @Override
    public Service getDefaultInstanceForType() {
      // Same object as getDefaultInstance.
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by Service and its Builder, so code that only reads fields can accept
   * either.
   */
  public interface ServiceOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Statistics.Generated.Service)
      MessageOrBuilder {

    /**
     * <code>.Statistics.Generated.Service.Type type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <code>.Statistics.Generated.Service.Type type = 1;</code>
     * @return The type.
     */
    Service.Type getType();

    /**
     * <code>.Statistics.Generated.Service.Where where = 2;</code>
     * @return The enum numeric value on the wire for where.
     */
    int getWhereValue();
    /**
     * <code>.Statistics.Generated.Service.Where where = 2;</code>
     * @return The where.
     */
    Service.Where getWhere();

    /**
     * <code>.Statistics.Generated.Document document = 3;</code>
     * @return Whether the document field is set.
     */
    boolean hasDocument();
    /**
     * <code>.Statistics.Generated.Document document = 3;</code>
     * @return The document.
     */
    Base.Document getDocument();
    /**
     * <code>.Statistics.Generated.Document document = 3;</code>
     */
    Base.DocumentOrBuilder getDocumentOrBuilder();

    /**
     * <code>bytes id = 4;</code>
     * @return The id.
     */
    com.google.protobuf.ByteString getId();

    /**
     * <code>bytes url = 8;</code>
     * @return The url.
     */
    com.google.protobuf.ByteString getUrl();

    /**
     * <code>.google.protobuf.Int32Value srd_list_id = 5;</code>
     * @return Whether the srdListId field is set.
     */
    boolean hasSrdListId();
    /**
     * <code>.google.protobuf.Int32Value srd_list_id = 5;</code>
     * @return The srdListId.
     */
    com.google.protobuf.Int32Value getSrdListId();
    /**
     * <code>.google.protobuf.Int32Value srd_list_id = 5;</code>
     */
    com.google.protobuf.Int32ValueOrBuilder getSrdListIdOrBuilder();

    /**
     * <code>.Statistics.Generated.UuidValue srd_list_guid = 6;</code>
     * @return Whether the srdListGuid field is set.
     */
    boolean hasSrdListGuid();
    /**
     * <code>.Statistics.Generated.UuidValue srd_list_guid = 6;</code>
     * @return The srdListGuid.
     */
    Base.UuidValue getSrdListGuid();
    /**
     * <code>.Statistics.Generated.UuidValue srd_list_guid = 6;</code>
     */
    Base.UuidValueOrBuilder getSrdListGuidOrBuilder();

    /**
     * <code>.google.protobuf.UInt32Value secs_from_start = 7;</code>
     * @return Whether the secsFromStart field is set.
     */
    boolean hasSecsFromStart();
    /**
     * <code>.google.protobuf.UInt32Value secs_from_start = 7;</code>
     * @return The secsFromStart.
     */
    com.google.protobuf.UInt32Value getSecsFromStart();
    /**
     * <code>.google.protobuf.UInt32Value secs_from_start = 7;</code>
     */
    com.google.protobuf.UInt32ValueOrBuilder getSecsFromStartOrBuilder();

    /**
     * Reports which id_or_url member is active; getId and getUrl alone cannot tell an unset member
     * from an empty one.
     */
    public Service.IdOrUrlCase getIdOrUrlCase();

    /**
     * Reports which srd member is active, 0-case meaning neither.
     */
    public Service.SrdListIdGuidCase getSrdListIdGuidCase();
  }

  static {
    // Serialized descriptor for this schema, kept as a string literal; the runtime parses it and
    // links it against the two dependency descriptors passed below.
    String[] descriptorData = {
      "\n\rService.proto\022\024Statistics.Generated\032\n" +
      "base.proto\032\036google/protobuf/wrappers.pro" +
      "to\"\322\006\n\007Service\0220\n\004type\030\001 \001(\0162\".Statistic" +
      "s.Generated.Service.Type\0229\n\005where\030\002 \001(\016" +
      "2#.Statistics.Generated.Service.WhereB\005\302" +
      "\220\033\001_\0227\n\010document\030\003 \001(\0132\036.Statistics.Gene" +
      "rated.DocumentB\005\302\220\033\001 \022\027\n\002id\030\004 \001(\014B\t\270\220\033\003\302" +
      "\220\033\001 H\000\022\030\n\003url\030\010 \001(\014B\t\270\220\033\003\302\220\033\001 H\000\0229\n\013srd_li" +
      "st_id\030\005 \001(\0132\033.google.protobuf.Int32Valu" +
      "eB\005\302\220\033\001 H\001\022?\n\rsrd_list_guid\030\006 \001(\0132\037.Stat" +
      "istics.Generated.UuidValueB\005\302\220\033\001 H\001\022<\n\017s" +
      "ecs_from_start\030\007 \001(\0132\034.google.protobuf.U" +
      "Int32ValueB\005\302\220\033\001 \"\273\001\n\004Type\022\014\n\010tUnknown\020\000\022" +
      ".\n\022tAccpolicyDesigner\020\001\032\026\242\220\033\022ACCPOLICY_D" +
      "ESIGNER\022.\n\022tContractsDesigner\020\002\032\026\242\220\033\022CON" +
      "TRACTS_DESIGNER\022$\n\rtVideoSeminar\020\003\032\021\242\220\033" +
      "\rVIDEO_SEMINAR\022\037\n\013tCalculator\020\004\032\016\242\220\033\nCAL" +
      "CULATOR\"\316\001\n\005Where\022\014\n\010wUnknown\020\000\022\017\n\003wQs\020\001" +
      "\032\006\242\220\033\002QS\022\032\n\010wQsClick\020\002\032\014\242\220\033\010QS_CLICK\022\023\n\005" +
      "wText\020\003\032\010\242\220\033\004TEXT\022\025\n\006wPanel\020\004\032\t\242\220\033\005PANEL\022" +
      "\034\n\twDntClick\020\005\032\r\242\220\033\tDNT_CLICK\022 \n\013wGuide" +
      "Click\020\006\032\017\242\220\033\013GUIDE_CLICK\022\036\n\nwListClick\020\007" +
      "\032\016\242\220\033\nLIST_CLICK:\004\252\220\033\000B\013\n\tid_or_urlB\022\n\020srd" +
      "_list_id_guidB$\n\"com.calvera.stat" +
      ".conseventsb\006proto3"
    };
    // Callback through which the runtime hands back the built descriptor; it stores it in the
    // static field and returns null, so no extension registry is applied at this step.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The dependency array holds the descriptors this schema refers to; calling their
    // getDescriptor methods loads those classes before this file's descriptor is linked.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          Base.getDescriptor(),
          com.google.protobuf.WrappersProto.getDescriptor(),
        }, assigner);
    // Needs the assigner to have run, since getDescriptor reads the field it sets.
    internal_static_Statistics_Generated_Service_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names cover the eight fields and then the two one-of groups, IdOrUrl and SrdListIdGuid;
    // their order has to match the descriptor's field and one-of order for the accessors to bind
    // to the right members.
    internal_static_Statistics_Generated_Service_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_Statistics_Generated_Service_descriptor,
        new String[] { "Type", "Where", "Document", "Id", "Url", "SrdListId", "SrdListGuid", "SecsFromStart", "IdOrUrl", "SrdListIdGuid", });
    // A registry of four Base extensions is built, and the descriptor is updated with it so
    // options that use those extensions resolve to typed values instead of unknown fields.
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    registry.add(Base.fieldDelim);
    registry.add(Base.fieldPrefix);
    registry.add(Base.fieldQuotes);
    registry.add(Base.valueText);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Called for their effect of loading the dependency classes; the returned descriptors are not
    // used.
    Base.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
