/*
 * Defines the Print message for the protobuf runtime. It is an immutable value with an event type,
 * a copy count, an optional document and an optional fragment, plus at most one of three range
 * payloads held in one shared oneof slot. Bytes come in through the static parseFrom overloads,
 * which pass a CodedInputStream to PARSER, whose private constructor reads tags until the input
 * ends. writeTo and getSerializedSize take the reverse path. The nested Builder keeps mutable
 * copies of the same fields and creates Print instances through buildPartial. The outer static
 * initializer must build the file descriptor before any reflection-based access through the field
 * accessor table can work.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holder class for the Print message, its builder interface and the file descriptor; the private
 * constructor below stops anyone from creating an instance of the holder itself.
 */
public final class PrintOuterClass {
  private PrintOuterClass() {}

  /**
   * The cast sends the full registry to the lite overload below, and that overload's body is
   * empty, so neither overload adds anything to the registry it is given.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * <pre>
   * Информация о печати
   * </pre>
   *
   * Protobuf type {@code Statistics.Generated.Print}
   */
  public  static final class Print extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Statistics.Generated.Print)
      PrintOrBuilder {
    /**
     * Fixed serialization version shared by every Print instance, so Java serialization of the
     * message does not depend on the class layout.
     */
    private static final long serialVersionUID = 0L;
    // Use Print.newBuilder() to construct.
    private Print(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Builds the empty message: type 0 is tUnknown, copies is 0, document_ and fragment_ stay null
     * and the oneof case stays 0. Both DEFAULT_INSTANCE and the parsing constructor start from
     * this state.
     */
    private Print() {
      type_ = 0;
      copies_ = 0;
    }

    /**
     * Returns the set that the parsing constructor filled with every tag it did not recognise;
     * writeTo writes these fields back out, so fields unknown here still survive a parse and
     * reserialize round trip.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one Print from the stream by reading tags until the end of input. Each tag updates
     * the matching field, so a field that appears more than once is either overwritten (scalars)
     * or merged (messages).
     */
    private Print(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // The registry is checked before anything is read, so the nested readMessage calls below
      // always receive a non-null registry.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // readTag returns (fieldNumber << 3) | wireType, or 0 once the input is used up; tag 0 is
        // what sets done and ends the loop normally.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Any tag not listed below is copied into unknownFields. The call returns false when
              // it meets an end-group tag, and that also ends the loop.
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0, field 1 as a varint. The raw number is stored without
            // checking, so a value such as 7 is kept and written back unchanged, while getType
            // reports it as UNRECOGNIZED.
            case 8: {
              int rawValue = input.readEnum();

              type_ = rawValue;
              break;
            }
            // Tag 18 is (2 << 3) | 2, field 2 as a length-delimited message. If the document
            // appears twice, the second copy is merged into the first: fields set in the later
            // copy win and the others are kept.
            case 18: {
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
            // Tag 24 is (3 << 3) | 0, an int32 varint. A repeated occurrence simply overwrites, so
            // the last value in the stream wins.
            case 24: {

              copies_ = input.readInt32();
              break;
            }
            // Tag 34 is (4 << 3) | 2. The merge only happens when the slot already holds a
            // TextRange. If it held a ContRange or Selection, that value is replaced and the case
            // becomes 4, so the last oneof member in the stream wins.
            case 34: {
              TextRangeOuterClass.TextRange.Builder subBuilder = null;
              if (textContSelCase_ == 4) {
                subBuilder = ((TextRangeOuterClass.TextRange) textContSel_).toBuilder();
              }
              textContSel_ =
                  input.readMessage(TextRangeOuterClass.TextRange.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((TextRangeOuterClass.TextRange) textContSel_);
                textContSel_ = subBuilder.buildPartial();
              }
              textContSelCase_ = 4;
              break;
            }
            // Tag 42 is (5 << 3) | 2. This is the same slot logic as field 4: merge with an
            // existing ContRange, otherwise replace whatever member the slot held and set the case
            // to 5.
            case 42: {
              ContRangeOuterClass.ContRange.Builder subBuilder = null;
              if (textContSelCase_ == 5) {
                subBuilder = ((ContRangeOuterClass.ContRange) textContSel_).toBuilder();
              }
              textContSel_ =
                  input.readMessage(ContRangeOuterClass.ContRange.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((ContRangeOuterClass.ContRange) textContSel_);
                textContSel_ = subBuilder.buildPartial();
              }
              textContSelCase_ = 5;
              break;
            }
            // Tag 50 is (6 << 3) | 2. This is the same slot logic again for Selection, with case
            // 6.
            case 50: {
              SelectionOuterClass.Selection.Builder subBuilder = null;
              if (textContSelCase_ == 6) {
                subBuilder = ((SelectionOuterClass.Selection) textContSel_).toBuilder();
              }
              textContSel_ =
                  input.readMessage(SelectionOuterClass.Selection.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((SelectionOuterClass.Selection) textContSel_);
                textContSel_ = subBuilder.buildPartial();
              }
              textContSelCase_ = 6;
              break;
            }
            // Tag 58 is (7 << 3) | 2. The fragment is merged across repeats in the same way as the
            // document in field 2.
            case 58: {
              FragmentOuterClass.Fragment.Builder subBuilder = null;
              if (fragment_ != null) {
                subBuilder = fragment_.toBuilder();
              }
              fragment_ = input.readMessage(FragmentOuterClass.Fragment.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(fragment_);
                fragment_ = subBuilder.buildPartial();
              }

              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so a caller such as
        // Builder.mergeFrom can still use the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped so the constructor only throws
        // InvalidProtocolBufferException, and they carry the unfinished message in the same way.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on success and on failure alike, so the unfinished message
        // attached to an exception also has its unknown fields assigned.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads the message descriptor that the outer static initializer stored; any call before that
     * initializer has finished would see it unset.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return PrintOuterClass.internal_static_Statistics_Generated_Print_descriptor;
    }

    /**
     * Binds descriptor-based reflection to the Print and Builder classes. The accessors are
     * resolved lazily on first use, using the property names listed in the outer static
     * initializer.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return PrintOuterClass.internal_static_Statistics_Generated_Print_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Print.class, Builder.class);
    }

    /**
     * Holds 0 when no oneof member is set, or 4, 5 or 6 to name the field whose object sits in
     * textContSel_. Every reader casts textContSel_ according to this number, so the two fields
     * must always change together.
     */
    private int textContSelCase_ = 0;
    private Object textContSel_;
    /**
     * Maps the stored case number to a named constant. forNumber returns null for any other
     * number, for example 3.
     */
    public enum TextContSelCase
        implements com.google.protobuf.Internal.EnumLite {
      TEXT_RANGE(4),
      CONT_RANGE(5),
      SELECTION(6),
      TEXTCONTSEL_NOT_SET(0);
      private final int value;
      private TextContSelCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static TextContSelCase valueOf(int value) {
        return forNumber(value);
      }

      public static TextContSelCase forNumber(int value) {
        switch (value) {
          case 4: return TEXT_RANGE;
          case 5: return CONT_RANGE;
          case 6: return SELECTION;
          case 0: return TEXTCONTSEL_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * Converts the stored case number into its enum constant. Because this class only assigns 0,
     * 4, 5 or 6, the result here is non-null.
     */
    public TextContSelCase
    getTextContSelCase() {
      return TextContSelCase.forNumber(
          textContSelCase_);
    }

    /**
     * <pre>
     * Тип события печати
     * </pre>
     *
     * Protobuf enum {@code Statistics.Generated.Print.Type}
     */
    public enum Type
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>tUnknown = 0;</code>
       */
      tUnknown(0),
      /**
       * <code>tText = 1 [(.Statistics.Generated.value_text) = "PRINT_TEXT"];</code>
       */
      tText(1),
      /**
       * <code>tCont = 2 [(.Statistics.Generated.value_text) = "PRINT_CONT"];</code>
       */
      tCont(2),
      /**
       * Stands for any wire number other than 0, 1 or 2. Its -1 is only a marker: getNumber
       * refuses it.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>tUnknown = 0;</code>
       */
      public static final int tUnknown_VALUE = 0;
      /**
       * <code>tText = 1 [(.Statistics.Generated.value_text) = "PRINT_TEXT"];</code>
       */
      public static final int tText_VALUE = 1;
      /**
       * <code>tCont = 2 [(.Statistics.Generated.value_text) = "PRINT_CONT"];</code>
       */
      public static final int tCont_VALUE = 2;


      /**
       * Throws for UNRECOGNIZED, which means setType cannot store -1. Unknown raw numbers can only
       * be kept through setTypeValue or by parsing.
       */
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Type valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for numbers outside 0 to 2. getType turns that null into UNRECOGNIZED, so
       * callers of getType never see null.
       */
      public static Type forNumber(int value) {
        switch (value) {
          case 0: return tUnknown;
          case 1: return tText;
          case 2: return tCont;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * A number-to-constant lookup that the runtime uses when it needs to resolve enum numbers
       * without knowing this class.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Type> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.forNumber(number);
              }
            };

      /**
       * Finds the value descriptor by ordinal, which relies on the constants being declared in the
       * same order as the descriptor's values: tUnknown, tText, tCont at indices 0, 1, 2.
       */
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * The Type enum is the first enum nested in Print's descriptor, so index 0 selects it.
       */
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        return PrintOuterClass.Print.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * A cached copy of values(), so valueOf(desc) does not allocate a new array on every call.
       */
      private static final Type[] VALUES = values();

      /**
       * Rejects descriptors that belong to another enum. Index -1 maps to UNRECOGNIZED; otherwise
       * the constant at that index is returned, for example index 1 gives tText.
       */
      public static Type valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private Type(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:Statistics.Generated.Print.Type)
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * The raw wire number of the type. It is kept as an int so that numbers this enum does not
     * know are preserved.
     */
    private int type_;
    /**
     * <pre>
     * Тип события
     * </pre>
     *
     * <code>.Statistics.Generated.Print.Type type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override public int getTypeValue() {
      return type_;
    }
    /**
     * <pre>
     * Тип события
     * </pre>
     *
     * <code>.Statistics.Generated.Print.Type type = 1;</code>
     * @return The type.
     */
    @Override public Type getType() {
      // valueOf delegates to forNumber. For example, type_ 2 gives tCont, while type_ 9 gives null
      // and so returns UNRECOGNIZED.
      @SuppressWarnings("deprecation")
      Type result = Type.valueOf(type_);
      return result == null ? Type.UNRECOGNIZED : result;
    }

    public static final int DOCUMENT_FIELD_NUMBER = 2;
    /**
     * A null document_ means the field is unset. Readers get Document's default instance instead,
     * so the getters never return null.
     */
    private Base.Document document_;
    /**
     * <pre>
     * Документ которому принадлежит событие
     * </pre>
     *
     * <code>.Statistics.Generated.Document document = 2;</code>
     * @return Whether the document field is set.
     */
    @Override
    public boolean hasDocument() {
      // Presence is tracked by the reference alone, so a document whose own fields are all default
      // still counts as present once it has been set.
      return document_ != null;
    }
    /**
     * <pre>
     * Документ которому принадлежит событие
     * </pre>
     *
     * <code>.Statistics.Generated.Document document = 2;</code>
     * @return The document.
     */
    @Override
    public Base.Document getDocument() {
      return document_ == null ? Base.Document.getDefaultInstance() : document_;
    }
    /**
     * <pre>
     * Документ которому принадлежит событие
     * </pre>
     *
     * <code>.Statistics.Generated.Document document = 2;</code>
     */
    @Override
    public Base.DocumentOrBuilder getDocumentOrBuilder() {
      return getDocument();
    }

    public static final int COPIES_FIELD_NUMBER = 3;
    /**
     * Plain proto3 int32 with no presence: a count of 0 cannot be told apart from an unset count
     * and is not written out.
     */
    private int copies_;
    /**
     * <code>int32 copies = 3;</code>
     * @return The copies.
     */
    @Override
    public int getCopies() {
      return copies_;
    }

    public static final int TEXT_RANGE_FIELD_NUMBER = 4;
    /**
     * <pre>
     * Границы текстовой информации
     * </pre>
     *
     * <code>.Statistics.Generated.TextRange text_range = 4;</code>
     * @return Whether the textRange field is set.
     */
    @Override
    public boolean hasTextRange() {
      // Presence of this oneof member comes from the case number alone; textContSel_ is not
      // examined.
      return textContSelCase_ == 4;
    }
    /**
     * <pre>
     * Границы текстовой информации
     * </pre>
     *
     * <code>.Statistics.Generated.TextRange text_range = 4;</code>
     * @return The textRange.
     */
    @Override
    public TextRangeOuterClass.TextRange getTextRange() {
      // The cast is done only when the case is 4. Otherwise the default TextRange is returned, so
      // this getter never hands out the object of another oneof member.
      if (textContSelCase_ == 4) {
         return (TextRangeOuterClass.TextRange) textContSel_;
      }
      return TextRangeOuterClass.TextRange.getDefaultInstance();
    }
    /**
     * <pre>
     * Границы текстовой информации
     * </pre>
     *
     * <code>.Statistics.Generated.TextRange text_range = 4;</code>
     */
    @Override
    public TextRangeOuterClass.TextRangeOrBuilder getTextRangeOrBuilder() {
      if (textContSelCase_ == 4) {
         return (TextRangeOuterClass.TextRange) textContSel_;
      }
      return TextRangeOuterClass.TextRange.getDefaultInstance();
    }

    public static final int CONT_RANGE_FIELD_NUMBER = 5;
    /**
     * <code>.Statistics.Generated.ContRange cont_range = 5;</code>
     * @return Whether the contRange field is set.
     */
    @Override
    public boolean hasContRange() {
      return textContSelCase_ == 5;
    }
    /**
     * <code>.Statistics.Generated.ContRange cont_range = 5;</code>
     * @return The contRange.
     */
    @Override
    public ContRangeOuterClass.ContRange getContRange() {
      if (textContSelCase_ == 5) {
         return (ContRangeOuterClass.ContRange) textContSel_;
      }
      return ContRangeOuterClass.ContRange.getDefaultInstance();
    }
    /**
     * <code>.Statistics.Generated.ContRange cont_range = 5;</code>
     */
    @Override
    public ContRangeOuterClass.ContRangeOrBuilder getContRangeOrBuilder() {
      if (textContSelCase_ == 5) {
         return (ContRangeOuterClass.ContRange) textContSel_;
      }
      return ContRangeOuterClass.ContRange.getDefaultInstance();
    }

    public static final int SELECTION_FIELD_NUMBER = 6;
    /**
     * <code>.Statistics.Generated.Selection selection = 6;</code>
     * @return Whether the selection field is set.
     */
    @Override
    public boolean hasSelection() {
      return textContSelCase_ == 6;
    }
    /**
     * <code>.Statistics.Generated.Selection selection = 6;</code>
     * @return The selection.
     */
    @Override
    public SelectionOuterClass.Selection getSelection() {
      if (textContSelCase_ == 6) {
         return (SelectionOuterClass.Selection) textContSel_;
      }
      return SelectionOuterClass.Selection.getDefaultInstance();
    }
    /**
     * <code>.Statistics.Generated.Selection selection = 6;</code>
     */
    @Override
    public SelectionOuterClass.SelectionOrBuilder getSelectionOrBuilder() {
      if (textContSelCase_ == 6) {
         return (SelectionOuterClass.Selection) textContSel_;
      }
      return SelectionOuterClass.Selection.getDefaultInstance();
    }

    public static final int FRAGMENT_FIELD_NUMBER = 7;
    /**
     * A null fragment_ means unset. The getters substitute the default Fragment, just as they do
     * for document_.
     */
    private FragmentOuterClass.Fragment fragment_;
    /**
     * <code>.Statistics.Generated.Fragment fragment = 7;</code>
     * @return Whether the fragment field is set.
     */
    @Override
    public boolean hasFragment() {
      return fragment_ != null;
    }
    /**
     * <code>.Statistics.Generated.Fragment fragment = 7;</code>
     * @return The fragment.
     */
    @Override
    public FragmentOuterClass.Fragment getFragment() {
      return fragment_ == null ? FragmentOuterClass.Fragment.getDefaultInstance() : fragment_;
    }
    /**
     * <code>.Statistics.Generated.Fragment fragment = 7;</code>
     */
    @Override
    public FragmentOuterClass.FragmentOrBuilder getFragmentOrBuilder() {
      return getFragment();
    }

    /**
     * -1 means not yet computed and 1 means initialized. The message has no required fields, so
     * the first call stores 1 and every call returns true.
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
      // Proto3 leaves default scalars out, so type 0 and copies 0 write nothing. Fields go out in
      // ascending number order; since the case holds a single value, at most one of fields 4 to 6
      // is written. Unknown fields are appended last.
      if (type_ != Type.tUnknown.getNumber()) {
        output.writeEnum(1, type_);
      }
      if (document_ != null) {
        output.writeMessage(2, getDocument());
      }
      if (copies_ != 0) {
        output.writeInt32(3, copies_);
      }
      if (textContSelCase_ == 4) {
        output.writeMessage(4, (TextRangeOuterClass.TextRange) textContSel_);
      }
      if (textContSelCase_ == 5) {
        output.writeMessage(5, (ContRangeOuterClass.ContRange) textContSel_);
      }
      if (textContSelCase_ == 6) {
        output.writeMessage(6, (SelectionOuterClass.Selection) textContSel_);
      }
      if (fragment_ != null) {
        output.writeMessage(7, getFragment());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed. Each condition here must match writeTo exactly, because
      // the runtime sizes output buffers from this number. For example, type tText with copies 3
      // costs 1 tag byte plus 1 value byte for each, 4 bytes in total, while copies -1 alone costs
      // 11 bytes because negative int32 values are written as 10-byte varints.
      int size = memoizedSize;
      if (size != -1) return size;

      // Reached only on the first call for this instance; the total is stored in memoizedSize
      // below, which is safe because the message is immutable.
      size = 0;
      if (type_ != Type.tUnknown.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(1, type_);
      }
      if (document_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getDocument());
      }
      if (copies_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, copies_);
      }
      if (textContSelCase_ == 4) {
        size += CodedOutputStream
          .computeMessageSize(4, (TextRangeOuterClass.TextRange) textContSel_);
      }
      if (textContSelCase_ == 5) {
        size += CodedOutputStream
          .computeMessageSize(5, (ContRangeOuterClass.ContRange) textContSel_);
      }
      if (textContSelCase_ == 6) {
        size += CodedOutputStream
          .computeMessageSize(6, (SelectionOuterClass.Selection) textContSel_);
      }
      if (fragment_ != null) {
        size += CodedOutputStream
          .computeMessageSize(7, getFragment());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // The identity check short-cuts the common case. Objects that are not a Print are handed to
      // the base class comparison.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Print)) {
        return super.equals(obj);
      }
      Print other = (Print) obj;

      // Compares raw numbers, so two unknown types such as 7 and 8 differ even though getType
      // reports both as UNRECOGNIZED.
      if (type_ != other.type_) return false;
      if (hasDocument() != other.hasDocument()) return false;
      if (hasDocument()) {
        if (!getDocument()
            .equals(other.getDocument())) return false;
      }
      if (getCopies()
          != other.getCopies()) return false;
      if (hasFragment() != other.hasFragment()) return false;
      if (hasFragment()) {
        if (!getFragment()
            .equals(other.getFragment())) return false;
      }
      // The cases must match first; then only the active member is compared, so an inactive slot
      // is never cast.
      if (!getTextContSelCase().equals(other.getTextContSelCase())) return false;
      switch (textContSelCase_) {
        case 4:
          if (!getTextRange()
              .equals(other.getTextRange())) return false;
          break;
        case 5:
          if (!getContRange()
              .equals(other.getContRange())) return false;
          break;
        case 6:
          if (!getSelection()
              .equals(other.getSelection())) return false;
          break;
        case 0:
        default:
      }
      // Unknown fields count too: two messages with equal known fields but different unknown data
      // are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not computed. A hash that happens to come out as 0 is simply recomputed on each
      // call, and it still gives the same value.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each present field mixes in its field number times 37 and then its value times 53. Type
      // and copies are mixed in even when they are 0, while unset document and fragment add
      // nothing. For example, after hash h, type_ 1 gives 53 * (37 * h + 1) + 1.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + TYPE_FIELD_NUMBER;
      hash = (53 * hash) + type_;
      if (hasDocument()) {
        hash = (37 * hash) + DOCUMENT_FIELD_NUMBER;
        hash = (53 * hash) + getDocument().hashCode();
      }
      hash = (37 * hash) + COPIES_FIELD_NUMBER;
      hash = (53 * hash) + getCopies();
      if (hasFragment()) {
        hash = (37 * hash) + FRAGMENT_FIELD_NUMBER;
        hash = (53 * hash) + getFragment().hashCode();
      }
      // Only the active oneof member is mixed in, keyed by its own field number, so a TextRange
      // and a ContRange with equal hashes still give different results.
      switch (textContSelCase_) {
        case 4:
          hash = (37 * hash) + TEXT_RANGE_FIELD_NUMBER;
          hash = (53 * hash) + getTextRange().hashCode();
          break;
        case 5:
          hash = (37 * hash) + CONT_RANGE_FIELD_NUMBER;
          hash = (53 * hash) + getContRange().hashCode();
          break;
        case 6:
          hash = (37 * hash) + SELECTION_FIELD_NUMBER;
          hash = (53 * hash) + getSelection().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The buffer, ByteString and byte-array overloads go through PARSER and throw
     * InvalidProtocolBufferException on malformed input.
     */
    public static Print parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Print parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Print parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Print parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Print parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Print parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException, which lets plain I/O errors from the
     * stream surface as IOException instead of wrapping them.
     */
    public static Print parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Print parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages
     * written one after another to the same stream can be read back one at a time.
     */
    public static Print parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Print parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Print parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Print parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance's toBuilder returns a fresh, empty Builder, so each call gets an
     * independent builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype by merging it into an empty builder. Zero-valued scalars in the
     * prototype are skipped, but the empty builder already holds zeros, so the result matches the
     * prototype.
     */
    public static Builder newBuilder(Print prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The identity test avoids a pointless merge when converting the shared empty instance.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent gets change notifications from this builder, which is how edits to a nested Print
     * builder reach the enclosing builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * Информация о печати
     * </pre>
     *
     * Protobuf type {@code Statistics.Generated.Print}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Statistics.Generated.Print)
        PrintOrBuilder {
      /**
       * The same descriptor the message class uses, so the builder and the message report one
       * type.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PrintOuterClass.internal_static_Statistics_Generated_Print_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PrintOuterClass.internal_static_Statistics_Generated_Print_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Print.class, Builder.class);
      }

      // Construct using PrintOuterClass.Print.newBuilder()
      private Builder() {
        // maybeForceBuilderInitialization has an empty body inside its test, so both constructors
        // leave every field builder unset until one is asked for.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // super.clear resets the unknown fields. Document and fragment drop both their stored
        // value and any field builder, so has-checks are false afterwards.
        super.clear();
        type_ = 0;

        if (documentBuilder_ == null) {
          document_ = null;
        } else {
          document_ = null;
          documentBuilder_ = null;
        }
        copies_ = 0;

        if (fragmentBuilder_ == null) {
          fragment_ = null;
        } else {
          fragment_ = null;
          fragmentBuilder_ = null;
        }
        textContSelCase_ = 0;
        textContSel_ = null;
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PrintOuterClass.internal_static_Statistics_Generated_Print_descriptor;
      }

      @Override
      public Print getDefaultInstanceForType() {
        return Print.getDefaultInstance();
      }

      @Override
      public Print build() {
        // isInitialized on Print returns true, so build never throws here and gives the same
        // result as buildPartial.
        Print result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Print buildPartial() {
        // new Print(this) lets the base class take the unknown fields. Each message field is taken
        // from its field builder when one exists, or from the plain field otherwise.
        Print result = new Print(this);
        result.type_ = type_;
        if (documentBuilder_ == null) {
          result.document_ = document_;
        } else {
          result.document_ = documentBuilder_.build();
        }
        result.copies_ = copies_;
        // A oneof value is copied only for the active case, and the case number is assigned
        // afterwards, so the result's slot and case always agree.
        if (textContSelCase_ == 4) {
          if (textRangeBuilder_ == null) {
            result.textContSel_ = textContSel_;
          } else {
            result.textContSel_ = textRangeBuilder_.build();
          }
        }
        if (textContSelCase_ == 5) {
          if (contRangeBuilder_ == null) {
            result.textContSel_ = textContSel_;
          } else {
            result.textContSel_ = contRangeBuilder_.build();
          }
        }
        if (textContSelCase_ == 6) {
          if (selectionBuilder_ == null) {
            result.textContSel_ = textContSel_;
          } else {
            result.textContSel_ = selectionBuilder_.build();
          }
        }
        if (fragmentBuilder_ == null) {
          result.fragment_ = fragment_;
        } else {
          result.fragment_ = fragmentBuilder_.build();
        }
        result.textContSelCase_ = textContSelCase_;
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
      /**
       * A Print goes down the typed field-by-field path; any other message type falls back to the
       * base class's descriptor-based merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Print) {
          return mergeFrom((Print)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Field-by-field merge: scalars overwrite, messages merge, unknown fields are added. For the
       * oneof, the other message's member is merged; if this builder holds a different member,
       * that member is replaced.
       */
      public Builder mergeFrom(Print other) {
        // The shared empty instance contributes nothing, so it is skipped without visiting any
        // field.
        if (other == Print.getDefaultInstance()) return this;
        // Only non-zero scalars are copied, so a merge can never reset a field to 0. For example,
        // this.copies 5 merged with other.copies 0 stays 5, while other.copies 2 gives 2.
        if (other.type_ != 0) {
          setTypeValue(other.getTypeValue());
        }
        if (other.hasDocument()) {
          mergeDocument(other.getDocument());
        }
        if (other.getCopies() != 0) {
          setCopies(other.getCopies());
        }
        if (other.hasFragment()) {
          mergeFragment(other.getFragment());
        }
        switch (other.getTextContSelCase()) {
          case TEXT_RANGE: {
            mergeTextRange(other.getTextRange());
            break;
          }
          case CONT_RANGE: {
            mergeContRange(other.getContRange());
            break;
          }
          case SELECTION: {
            mergeSelection(other.getSelection());
            break;
          }
          case TEXTCONTSEL_NOT_SET: {
            break;
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a full message and merges it. If parsing fails, whatever was read is still merged
       * in the finally block before unwrapIOException rethrows the underlying I/O error or the
       * parse error itself.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Print parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Print) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The same case contract as the message. While a field builder exists for the active member,
       * textContSel_ is null here and the builder holds the value.
       */
      private int textContSelCase_ = 0;
      private Object textContSel_;
      public TextContSelCase
          getTextContSelCase() {
        return TextContSelCase.forNumber(
            textContSelCase_);
      }

      /**
       * Empties the slot whatever member it held; any existing field builder objects stay
       * allocated.
       */
      public Builder clearTextContSel() {
        textContSelCase_ = 0;
        textContSel_ = null;
        onChanged();
        return this;
      }


      private int type_ = 0;
      /**
       * <pre>
       * Тип события
       * </pre>
       *
       * <code>.Statistics.Generated.Print.Type type = 1;</code>
       * @return The enum numeric value on the wire for type.
       */
      @Override public int getTypeValue() {
        return type_;
      }
      /**
       * <pre>
       * Тип события
       * </pre>
       *
       * <code>.Statistics.Generated.Print.Type type = 1;</code>
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeValue(int value) {
        // Any int is accepted without checking. For example, 7 is stored, written out as 7, and
        // read back by getType as UNRECOGNIZED.
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Тип события
       * </pre>
       *
       * <code>.Statistics.Generated.Print.Type type = 1;</code>
       * @return The type.
       */
      @Override
      public Type getType() {
        @SuppressWarnings("deprecation")
        Type result = Type.valueOf(type_);
        return result == null ? Type.UNRECOGNIZED : result;
      }
      /**
       * <pre>
       * Тип события
       * </pre>
       *
       * <code>.Statistics.Generated.Print.Type type = 1;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(Type value) {
        // Null is rejected, and UNRECOGNIZED throws from getNumber, so only the three declared
        // types can be stored this way.
        if (value == null) {
          throw new NullPointerException();
        }

        type_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Тип события
       * </pre>
       *
       * <code>.Statistics.Generated.Print.Type type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {

        type_ = 0;
        onChanged();
        return this;
      }

      private Base.Document document_;
      /**
       * Once documentBuilder_ has been created, document_ is set to null and the field builder
       * becomes the only holder of the value; every accessor checks the builder first for that
       * reason.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          Base.Document, Base.Document.Builder, Base.DocumentOrBuilder> documentBuilder_;
      /**
       * <pre>
       * Документ которому принадлежит событие
       * </pre>
       *
       * <code>.Statistics.Generated.Document document = 2;</code>
       * @return Whether the document field is set.
       */
      public boolean hasDocument() {
        // Becomes true as soon as the field builder exists. Calling getDocumentBuilder alone
        // therefore marks the document present, and buildPartial then stores a non-null empty
        // Document.
        return documentBuilder_ != null || document_ != null;
      }
      /**
       * <pre>
       * Документ которому принадлежит событие
       * </pre>
       *
       * <code>.Statistics.Generated.Document document = 2;</code>
       * @return The document.
       */
      public Base.Document getDocument() {
        if (documentBuilder_ == null) {
          return document_ == null ? Base.Document.getDefaultInstance() : document_;
        } else {
          return documentBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       * Документ которому принадлежит событие
       * </pre>
       *
       * <code>.Statistics.Generated.Document document = 2;</code>
       */
      public Builder setDocument(Base.Document value) {
        // Null is rejected only on the plain path; once a field builder exists, the value is
        // handed to setMessage instead.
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
       * <pre>
       * Документ которому принадлежит событие
       * </pre>
       *
       * <code>.Statistics.Generated.Document document = 2;</code>
       */
      public Builder setDocument(
          Base.Document.Builder builderForValue) {
        // The given builder is built right away, so later edits to builderForValue do not change
        // what this builder holds.
        if (documentBuilder_ == null) {
          document_ = builderForValue.build();
          onChanged();
        } else {
          documentBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <pre>
       * Документ которому принадлежит событие
       * </pre>
       *
       * <code>.Statistics.Generated.Document document = 2;</code>
       */
      public Builder mergeDocument(Base.Document value) {
        // With an existing document, the fields set in value override and the rest are kept;
        // without one, value is stored as is.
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
       * <pre>
       * Документ которому принадлежит событие
       * </pre>
       *
       * <code>.Statistics.Generated.Document document = 2;</code>
       */
      public Builder clearDocument() {
        // The field builder is dropped as well, so hasDocument returns false afterwards and a
        // later getDocumentBuilder starts again from the default document.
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
       * <pre>
       * Документ которому принадлежит событие
       * </pre>
       *
       * <code>.Statistics.Generated.Document document = 2;</code>
       */
      public Base.Document.Builder getDocumentBuilder() {

        // Switches the field into builder mode. Edits made through the returned builder appear in
        // the next build of this Print.
        onChanged();
        return getDocumentFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * Документ которому принадлежит событие
       * </pre>
       *
       * <code>.Statistics.Generated.Document document = 2;</code>
       */
      public Base.DocumentOrBuilder getDocumentOrBuilder() {
        if (documentBuilder_ != null) {
          return documentBuilder_.getMessageOrBuilder();
        } else {
          return document_ == null ?
              Base.Document.getDefaultInstance() : document_;
        }
      }
      /**
       * <pre>
       * Документ которому принадлежит событие
       * </pre>
       *
       * <code>.Statistics.Generated.Document document = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          Base.Document, Base.Document.Builder, Base.DocumentOrBuilder>
          getDocumentFieldBuilder() {
        // Created on first request, seeded with the current document or the default one. The plain
        // reference is then cleared so the value is held in one place only.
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

      private int copies_ ;
      /**
       * <code>int32 copies = 3;</code>
       * @return The copies.
       */
      @Override
      public int getCopies() {
        return copies_;
      }
      /**
       * <code>int32 copies = 3;</code>
       * @param value The copies to set.
       * @return This builder for chaining.
       */
      public Builder setCopies(int value) {

        // Any int is stored, including negative numbers; 0 is indistinguishable from unset once
        // built.
        copies_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 copies = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearCopies() {

        copies_ = 0;
        onChanged();
        return this;
      }

      /**
       * Meaningful only while the case is 4; it is created lazily by getTextRangeFieldBuilder.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          TextRangeOuterClass.TextRange, TextRangeOuterClass.TextRange.Builder, TextRangeOuterClass.TextRangeOrBuilder> textRangeBuilder_;
      /**
       * <pre>
       * Границы текстовой информации
       * </pre>
       *
       * <code>.Statistics.Generated.TextRange text_range = 4;</code>
       * @return Whether the textRange field is set.
       */
      @Override
      public boolean hasTextRange() {
        return textContSelCase_ == 4;
      }
      /**
       * <pre>
       * Границы текстовой информации
       * </pre>
       *
       * <code>.Statistics.Generated.TextRange text_range = 4;</code>
       * @return The textRange.
       */
      @Override
      public TextRangeOuterClass.TextRange getTextRange() {
        // Returns the default TextRange whenever the case is not 4, even if a field builder object
        // still exists.
        if (textRangeBuilder_ == null) {
          if (textContSelCase_ == 4) {
            return (TextRangeOuterClass.TextRange) textContSel_;
          }
          return TextRangeOuterClass.TextRange.getDefaultInstance();
        } else {
          if (textContSelCase_ == 4) {
            return textRangeBuilder_.getMessage();
          }
          return TextRangeOuterClass.TextRange.getDefaultInstance();
        }
      }
      /**
       * <pre>
       * Границы текстовой информации
       * </pre>
       *
       * <code>.Statistics.Generated.TextRange text_range = 4;</code>
       */
      public Builder setTextRange(TextRangeOuterClass.TextRange value) {
        // Sets the case to 4, so any ContRange or Selection previously in the shared slot is
        // discarded.
        if (textRangeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          textContSel_ = value;
          onChanged();
        } else {
          textRangeBuilder_.setMessage(value);
        }
        textContSelCase_ = 4;
        return this;
      }
      /**
       * <pre>
       * Границы текстовой информации
       * </pre>
       *
       * <code>.Statistics.Generated.TextRange text_range = 4;</code>
       */
      public Builder setTextRange(
          TextRangeOuterClass.TextRange.Builder builderForValue) {
        if (textRangeBuilder_ == null) {
          textContSel_ = builderForValue.build();
          onChanged();
        } else {
          textRangeBuilder_.setMessage(builderForValue.build());
        }
        textContSelCase_ = 4;
        return this;
      }
      /**
       * <pre>
       * Границы текстовой информации
       * </pre>
       *
       * <code>.Statistics.Generated.TextRange text_range = 4;</code>
       */
      public Builder mergeTextRange(TextRangeOuterClass.TextRange value) {
        // Without a field builder, the merge happens only when the slot holds a TextRange other
        // than the shared default instance (compared by reference); otherwise value simply becomes
        // the new member.
        if (textRangeBuilder_ == null) {
          if (textContSelCase_ == 4 &&
              textContSel_ != TextRangeOuterClass.TextRange.getDefaultInstance()) {
            textContSel_ = TextRangeOuterClass.TextRange.newBuilder((TextRangeOuterClass.TextRange) textContSel_)
                .mergeFrom(value).buildPartial();
          } else {
            textContSel_ = value;
          }
          onChanged();
        } else {
          if (textContSelCase_ == 4) {
            textRangeBuilder_.mergeFrom(value);
          }
          textRangeBuilder_.setMessage(value);
        }
        textContSelCase_ = 4;
        return this;
      }
      /**
       * <pre>
       * Границы текстовой информации
       * </pre>
       *
       * <code>.Statistics.Generated.TextRange text_range = 4;</code>
       */
      public Builder clearTextRange() {
        // Does nothing to the slot unless the case is 4, so clearing this member never removes a
        // ContRange or Selection.
        if (textRangeBuilder_ == null) {
          if (textContSelCase_ == 4) {
            textContSelCase_ = 0;
            textContSel_ = null;
            onChanged();
          }
        } else {
          if (textContSelCase_ == 4) {
            textContSelCase_ = 0;
            textContSel_ = null;
          }
          textRangeBuilder_.clear();
        }
        return this;
      }
      /**
       * <pre>
       * Границы текстовой информации
       * </pre>
       *
       * <code>.Statistics.Generated.TextRange text_range = 4;</code>
       */
      public TextRangeOuterClass.TextRange.Builder getTextRangeBuilder() {
        // Asking for this builder makes TextRange the active member as a side effect and discards
        // any other member that was set.
        return getTextRangeFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * Границы текстовой информации
       * </pre>
       *
       * <code>.Statistics.Generated.TextRange text_range = 4;</code>
       */
      @Override
      public TextRangeOuterClass.TextRangeOrBuilder getTextRangeOrBuilder() {
        // Returns the live field builder view only while TextRange is active; otherwise it returns
        // the stored message or the default.
        if ((textContSelCase_ == 4) && (textRangeBuilder_ != null)) {
          return textRangeBuilder_.getMessageOrBuilder();
        } else {
          if (textContSelCase_ == 4) {
            return (TextRangeOuterClass.TextRange) textContSel_;
          }
          return TextRangeOuterClass.TextRange.getDefaultInstance();
        }
      }
      /**
       * <pre>
       * Границы текстовой информации
       * </pre>
       *
       * <code>.Statistics.Generated.TextRange text_range = 4;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          TextRangeOuterClass.TextRange, TextRangeOuterClass.TextRange.Builder, TextRangeOuterClass.TextRangeOrBuilder>
          getTextRangeFieldBuilder() {
        // If the case is not 4, the builder is seeded with the default TextRange. The value is
        // moved out of the slot into the builder and the case is set to 4 before listeners are
        // notified.
        if (textRangeBuilder_ == null) {
          if (!(textContSelCase_ == 4)) {
            textContSel_ = TextRangeOuterClass.TextRange.getDefaultInstance();
          }
          textRangeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              TextRangeOuterClass.TextRange, TextRangeOuterClass.TextRange.Builder, TextRangeOuterClass.TextRangeOrBuilder>(
                  (TextRangeOuterClass.TextRange) textContSel_,
                  getParentForChildren(),
                  isClean());
          textContSel_ = null;
        }
        textContSelCase_ = 4;
        onChanged();;
        return textRangeBuilder_;
      }

      /**
       * Same role as the TextRange field builder, but for case 5.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          ContRangeOuterClass.ContRange, ContRangeOuterClass.ContRange.Builder, ContRangeOuterClass.ContRangeOrBuilder> contRangeBuilder_;
      /**
       * <code>.Statistics.Generated.ContRange cont_range = 5;</code>
       * @return Whether the contRange field is set.
       */
      @Override
      public boolean hasContRange() {
        return textContSelCase_ == 5;
      }
      /**
       * <code>.Statistics.Generated.ContRange cont_range = 5;</code>
       * @return The contRange.
       */
      @Override
      public ContRangeOuterClass.ContRange getContRange() {
        if (contRangeBuilder_ == null) {
          if (textContSelCase_ == 5) {
            return (ContRangeOuterClass.ContRange) textContSel_;
          }
          return ContRangeOuterClass.ContRange.getDefaultInstance();
        } else {
          if (textContSelCase_ == 5) {
            return contRangeBuilder_.getMessage();
          }
          return ContRangeOuterClass.ContRange.getDefaultInstance();
        }
      }
      /**
       * <code>.Statistics.Generated.ContRange cont_range = 5;</code>
       */
      public Builder setContRange(ContRangeOuterClass.ContRange value) {
        // Sets the case to 5 and replaces whatever member the shared slot held before.
        if (contRangeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          textContSel_ = value;
          onChanged();
        } else {
          contRangeBuilder_.setMessage(value);
        }
        textContSelCase_ = 5;
        return this;
      }
      /**
       * <code>.Statistics.Generated.ContRange cont_range = 5;</code>
       */
      public Builder setContRange(
          ContRangeOuterClass.ContRange.Builder builderForValue) {
        if (contRangeBuilder_ == null) {
          textContSel_ = builderForValue.build();
          onChanged();
        } else {
          contRangeBuilder_.setMessage(builderForValue.build());
        }
        textContSelCase_ = 5;
        return this;
      }
      /**
       * <code>.Statistics.Generated.ContRange cont_range = 5;</code>
       */
      public Builder mergeContRange(ContRangeOuterClass.ContRange value) {
        // Merges only into an existing non-default ContRange held while the case is 5; otherwise
        // value becomes the member.
        if (contRangeBuilder_ == null) {
          if (textContSelCase_ == 5 &&
              textContSel_ != ContRangeOuterClass.ContRange.getDefaultInstance()) {
            textContSel_ = ContRangeOuterClass.ContRange.newBuilder((ContRangeOuterClass.ContRange) textContSel_)
                .mergeFrom(value).buildPartial();
          } else {
            textContSel_ = value;
          }
          onChanged();
        } else {
          if (textContSelCase_ == 5) {
            contRangeBuilder_.mergeFrom(value);
          }
          contRangeBuilder_.setMessage(value);
        }
        textContSelCase_ = 5;
        return this;
      }
      /**
       * <code>.Statistics.Generated.ContRange cont_range = 5;</code>
       */
      public Builder clearContRange() {
        // Leaves the slot alone unless the case is 5.
        if (contRangeBuilder_ == null) {
          if (textContSelCase_ == 5) {
            textContSelCase_ = 0;
            textContSel_ = null;
            onChanged();
          }
        } else {
          if (textContSelCase_ == 5) {
            textContSelCase_ = 0;
            textContSel_ = null;
          }
          contRangeBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>.Statistics.Generated.ContRange cont_range = 5;</code>
       */
      public ContRangeOuterClass.ContRange.Builder getContRangeBuilder() {
        return getContRangeFieldBuilder().getBuilder();
      }
      /**
       * <code>.Statistics.Generated.ContRange cont_range = 5;</code>
       */
      @Override
      public ContRangeOuterClass.ContRangeOrBuilder getContRangeOrBuilder() {
        if ((textContSelCase_ == 5) && (contRangeBuilder_ != null)) {
          return contRangeBuilder_.getMessageOrBuilder();
        } else {
          if (textContSelCase_ == 5) {
            return (ContRangeOuterClass.ContRange) textContSel_;
          }
          return ContRangeOuterClass.ContRange.getDefaultInstance();
        }
      }
      /**
       * <code>.Statistics.Generated.ContRange cont_range = 5;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          ContRangeOuterClass.ContRange, ContRangeOuterClass.ContRange.Builder, ContRangeOuterClass.ContRangeOrBuilder>
          getContRangeFieldBuilder() {
        // Seeds with the default ContRange when the case is not 5, moves the value into the
        // builder and selects case 5.
        if (contRangeBuilder_ == null) {
          if (!(textContSelCase_ == 5)) {
            textContSel_ = ContRangeOuterClass.ContRange.getDefaultInstance();
          }
          contRangeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              ContRangeOuterClass.ContRange, ContRangeOuterClass.ContRange.Builder, ContRangeOuterClass.ContRangeOrBuilder>(
                  (ContRangeOuterClass.ContRange) textContSel_,
                  getParentForChildren(),
                  isClean());
          textContSel_ = null;
        }
        textContSelCase_ = 5;
        onChanged();;
        return contRangeBuilder_;
      }

      /**
       * Same role as the other oneof field builders, but for case 6.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          SelectionOuterClass.Selection, SelectionOuterClass.Selection.Builder, SelectionOuterClass.SelectionOrBuilder> selectionBuilder_;
      /**
       * <code>.Statistics.Generated.Selection selection = 6;</code>
       * @return Whether the selection field is set.
       */
      @Override
      public boolean hasSelection() {
        return textContSelCase_ == 6;
      }
      /**
       * <code>.Statistics.Generated.Selection selection = 6;</code>
       * @return The selection.
       */
      @Override
      public SelectionOuterClass.Selection getSelection() {
        if (selectionBuilder_ == null) {
          if (textContSelCase_ == 6) {
            return (SelectionOuterClass.Selection) textContSel_;
          }
          return SelectionOuterClass.Selection.getDefaultInstance();
        } else {
          if (textContSelCase_ == 6) {
            return selectionBuilder_.getMessage();
          }
          return SelectionOuterClass.Selection.getDefaultInstance();
        }
      }
      /**
       * <code>.Statistics.Generated.Selection selection = 6;</code>
       */
      public Builder setSelection(SelectionOuterClass.Selection value) {
        // Sets the case to 6 and replaces any TextRange or ContRange in the slot.
        if (selectionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          textContSel_ = value;
          onChanged();
        } else {
          selectionBuilder_.setMessage(value);
        }
        textContSelCase_ = 6;
        return this;
      }
      /**
       * <code>.Statistics.Generated.Selection selection = 6;</code>
       */
      public Builder setSelection(
          SelectionOuterClass.Selection.Builder builderForValue) {
        if (selectionBuilder_ == null) {
          textContSel_ = builderForValue.build();
          onChanged();
        } else {
          selectionBuilder_.setMessage(builderForValue.build());
        }
        textContSelCase_ = 6;
        return this;
      }
      /**
       * <code>.Statistics.Generated.Selection selection = 6;</code>
       */
      public Builder mergeSelection(SelectionOuterClass.Selection value) {
        // Merges only into an existing non-default Selection held while the case is 6; otherwise
        // value becomes the member.
        if (selectionBuilder_ == null) {
          if (textContSelCase_ == 6 &&
              textContSel_ != SelectionOuterClass.Selection.getDefaultInstance()) {
            textContSel_ = SelectionOuterClass.Selection.newBuilder((SelectionOuterClass.Selection) textContSel_)
                .mergeFrom(value).buildPartial();
          } else {
            textContSel_ = value;
          }
          onChanged();
        } else {
          if (textContSelCase_ == 6) {
            selectionBuilder_.mergeFrom(value);
          }
          selectionBuilder_.setMessage(value);
        }
        textContSelCase_ = 6;
        return this;
      }
      /**
       * <code>.Statistics.Generated.Selection selection = 6;</code>
       */
      public Builder clearSelection() {
        // Leaves the slot alone unless the case is 6.
        if (selectionBuilder_ == null) {
          if (textContSelCase_ == 6) {
            textContSelCase_ = 0;
            textContSel_ = null;
            onChanged();
          }
        } else {
          if (textContSelCase_ == 6) {
            textContSelCase_ = 0;
            textContSel_ = null;
          }
          selectionBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>.Statistics.Generated.Selection selection = 6;</code>
       */
      public SelectionOuterClass.Selection.Builder getSelectionBuilder() {
        return getSelectionFieldBuilder().getBuilder();
      }
      /**
       * <code>.Statistics.Generated.Selection selection = 6;</code>
       */
      @Override
      public SelectionOuterClass.SelectionOrBuilder getSelectionOrBuilder() {
        if ((textContSelCase_ == 6) && (selectionBuilder_ != null)) {
          return selectionBuilder_.getMessageOrBuilder();
        } else {
          if (textContSelCase_ == 6) {
            return (SelectionOuterClass.Selection) textContSel_;
          }
          return SelectionOuterClass.Selection.getDefaultInstance();
        }
      }
      /**
       * <code>.Statistics.Generated.Selection selection = 6;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          SelectionOuterClass.Selection, SelectionOuterClass.Selection.Builder, SelectionOuterClass.SelectionOrBuilder>
          getSelectionFieldBuilder() {
        // Seeds with the default Selection when the case is not 6, moves the value into the
        // builder and selects case 6.
        if (selectionBuilder_ == null) {
          if (!(textContSelCase_ == 6)) {
            textContSel_ = SelectionOuterClass.Selection.getDefaultInstance();
          }
          selectionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              SelectionOuterClass.Selection, SelectionOuterClass.Selection.Builder, SelectionOuterClass.SelectionOrBuilder>(
                  (SelectionOuterClass.Selection) textContSel_,
                  getParentForChildren(),
                  isClean());
          textContSel_ = null;
        }
        textContSelCase_ = 6;
        onChanged();;
        return selectionBuilder_;
      }

      /**
       * The same two-mode storage as the document: either this plain reference or fragmentBuilder_
       * holds the value, never both.
       */
      private FragmentOuterClass.Fragment fragment_;
      private com.google.protobuf.SingleFieldBuilderV3<
          FragmentOuterClass.Fragment, FragmentOuterClass.Fragment.Builder, FragmentOuterClass.FragmentOrBuilder> fragmentBuilder_;
      /**
       * <code>.Statistics.Generated.Fragment fragment = 7;</code>
       * @return Whether the fragment field is set.
       */
      public boolean hasFragment() {
        // True once the field builder exists, even if no fragment field was ever set.
        return fragmentBuilder_ != null || fragment_ != null;
      }
      /**
       * <code>.Statistics.Generated.Fragment fragment = 7;</code>
       * @return The fragment.
       */
      public FragmentOuterClass.Fragment getFragment() {
        if (fragmentBuilder_ == null) {
          return fragment_ == null ? FragmentOuterClass.Fragment.getDefaultInstance() : fragment_;
        } else {
          return fragmentBuilder_.getMessage();
        }
      }
      /**
       * <code>.Statistics.Generated.Fragment fragment = 7;</code>
       */
      public Builder setFragment(FragmentOuterClass.Fragment value) {
        if (fragmentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          fragment_ = value;
          onChanged();
        } else {
          fragmentBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.Statistics.Generated.Fragment fragment = 7;</code>
       */
      public Builder setFragment(
          FragmentOuterClass.Fragment.Builder builderForValue) {
        if (fragmentBuilder_ == null) {
          fragment_ = builderForValue.build();
          onChanged();
        } else {
          fragmentBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.Statistics.Generated.Fragment fragment = 7;</code>
       */
      public Builder mergeFragment(FragmentOuterClass.Fragment value) {
        // With an existing fragment, the fields set in value override the current ones; without
        // one, value is stored unchanged.
        if (fragmentBuilder_ == null) {
          if (fragment_ != null) {
            fragment_ =
              FragmentOuterClass.Fragment.newBuilder(fragment_).mergeFrom(value).buildPartial();
          } else {
            fragment_ = value;
          }
          onChanged();
        } else {
          fragmentBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.Statistics.Generated.Fragment fragment = 7;</code>
       */
      public Builder clearFragment() {
        // Drops the field builder too, so hasFragment is false afterwards.
        if (fragmentBuilder_ == null) {
          fragment_ = null;
          onChanged();
        } else {
          fragment_ = null;
          fragmentBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.Statistics.Generated.Fragment fragment = 7;</code>
       */
      public FragmentOuterClass.Fragment.Builder getFragmentBuilder() {

        // Edits through the returned builder show up in the next build; this call by itself makes
        // the fragment present.
        onChanged();
        return getFragmentFieldBuilder().getBuilder();
      }
      /**
       * <code>.Statistics.Generated.Fragment fragment = 7;</code>
       */
      public FragmentOuterClass.FragmentOrBuilder getFragmentOrBuilder() {
        if (fragmentBuilder_ != null) {
          return fragmentBuilder_.getMessageOrBuilder();
        } else {
          return fragment_ == null ?
              FragmentOuterClass.Fragment.getDefaultInstance() : fragment_;
        }
      }
      /**
       * <code>.Statistics.Generated.Fragment fragment = 7;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          FragmentOuterClass.Fragment, FragmentOuterClass.Fragment.Builder, FragmentOuterClass.FragmentOrBuilder>
          getFragmentFieldBuilder() {
        // Seeded with the current fragment or the default one; the plain reference is cleared so
        // the builder becomes the only holder.
        if (fragmentBuilder_ == null) {
          fragmentBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              FragmentOuterClass.Fragment, FragmentOuterClass.Fragment.Builder, FragmentOuterClass.FragmentOrBuilder>(
                  getFragment(),
                  getParentForChildren(),
                  isClean());
          fragment_ = null;
        }
        return fragmentBuilder_;
      }
      /**
       * Uses the proto3 variant from the base builder when replacing the unknown-field set.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:Statistics.Generated.Print)
    }

    // @@protoc_insertion_point(class_scope:Statistics.Generated.Print)
    private static final Print DEFAULT_INSTANCE;
    static {
      // The shared empty message. toBuilder, newBuilder and mergeFrom compare against it by
      // reference, so this single instance must be the one that getDefaultInstance returns.
      DEFAULT_INSTANCE = new Print();
    }

    public static Print getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse runs the private parsing constructor. The parseFrom variants inherited from
     * AbstractParser add the initialization check and the exception handling on top of
     * parsePartialFrom.
     */
    private static final Parser<Print>
        PARSER = new AbstractParser<Print>() {
      @Override
      public Print parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Print(input, extensionRegistry);
      }
    };

    public static Parser<Print> parser() {
      return PARSER;
    }

    @Override
    public Parser<Print> getParserForType() {
      return PARSER;
    }

    @Override
    public Print getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * The read-only view implemented by both Print and its Builder, so code that only reads fields
   * can accept either.
   */
  public interface PrintOrBuilder extends MessageOrBuilder {
    ContRangeOuterClass.ContRange getContRange();

    ContRangeOuterClass.ContRangeOrBuilder getContRangeOrBuilder();

    int getCopies();

    Base.Document getDocument();

    Base.DocumentOrBuilder getDocumentOrBuilder();

    FragmentOuterClass.Fragment getFragment();

    FragmentOuterClass.FragmentOrBuilder getFragmentOrBuilder();

    SelectionOuterClass.Selection getSelection();

    SelectionOuterClass.SelectionOrBuilder getSelectionOrBuilder();

    Print.TextContSelCase getTextContSelCase();

    TextRangeOuterClass.TextRange getTextRange();

    TextRangeOuterClass.TextRangeOrBuilder getTextRangeOrBuilder();

    Print.Type getType();

    int getTypeValue();

    boolean hasContRange();

    boolean hasDocument();

    boolean hasFragment();

    boolean hasSelection();

    boolean hasTextRange();
  }

  /**
   * Assigned once in the static block below; the descriptor getters on Print and Builder read
   * these fields.
   */
  private static final Descriptors.Descriptor
    internal_static_Statistics_Generated_Print_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_Statistics_Generated_Print_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor, split into string literals. internalBuildGeneratedFileFrom
    // parses it, so it has to stay in step with the field numbers, tags and names used throughout
    // this class.
    String[] descriptorData = {
      "\n\013Print.proto\022\024Statistics.Generated\032\nbas" +
      "e.proto\032\036google/protobuf/wrappers.proto\032" +
      "\017ContRange.proto\032\017TextRange.proto\032\017Selec" +
      "tion.proto\032\016Fragment.proto\"\262\003\n\005Print\022.\n\004" +
      "type\030\001 \001(\0162 .Statistics.Generated.Print." +
      "Type\0220\n\010document\030\002 \001(\0132\036.Statistics.Gene" +
      "rated.Document\022\016\n\006copies\030\003 \001(\005\0225\n\ntext_r" +
      "ange\030\004 \001(\0132\037.Statistics.Generated.TextRan" +
      "geH\000\0225\n\ncont_range\030\005 \001(\0132\037.Statistics.Ge" +
      "nerated.ContRangeH\000\0224\n\tselection\030\006 \001(\0132" +
      "\037.Statistics.Generated.SelectionH\000\0226\n\010fra" +
      "gment\030\007 \001(\0132\036.Statistics.Generated.Fragme" +
      "ntB\004\270\220\033\003\"J\n\004Type\022\014\n\010tUnknown\020\000\022\031\n\005tText\020\001" +
      "\032\016\242\220\033\nPRINT_TEXT\022\031\n\005tCont\020\002\032\016\242\220\033\nPRINT_CO" +
      "NTB\017\n\rtext_cont_selB$\n\"com.consultantplu" +
      "s.stat.conseventsb\006proto3"
    };
    // The callback stores the built root descriptor in the static field. Returning null means no
    // extension registry is requested at this point; options are updated separately below.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor against its dependencies, which is how the types used by fields
    // 2, 4, 5, 6 and 7 are resolved.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Base.getDescriptor(),
          com.google.protobuf.WrappersProto.getDescriptor(),
          ContRangeOuterClass.getDescriptor(),
          TextRangeOuterClass.getDescriptor(),
          SelectionOuterClass.getDescriptor(),
          FragmentOuterClass.getDescriptor(),
        }, assigner);
    // Print is the first and only message type taken from this file's descriptor, at index 0.
    internal_static_Statistics_Generated_Print_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names follow field order, Type through Fragment, then the oneof TextContSel. The
    // accessor table looks up getX, setX and similar methods by these names, so renaming those
    // methods breaks reflection-based access.
    internal_static_Statistics_Generated_Print_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Statistics_Generated_Print_descriptor,
        new String[] { "Type", "Document", "Copies", "TextRange", "ContRange", "Selection", "Fragment", "TextContSel", });
    // Registers the two extensions declared in Base and updates the file descriptor with them, so
    // custom options set in this file become readable as typed extension values.
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    registry.add(Base.fieldQuotes);
    registry.add(Base.valueText);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // These calls force the static initialization of every dependency class.
    Base.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
    ContRangeOuterClass.getDescriptor();
    TextRangeOuterClass.getDescriptor();
    SelectionOuterClass.getDescriptor();
    FragmentOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
