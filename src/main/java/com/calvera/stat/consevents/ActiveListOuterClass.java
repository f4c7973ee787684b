/*
 * Defines a protobuf message with an optional list identifier, held as either an int32 id or a
 * bytes guid in one oneof, plus an unsigned seconds count and an Action enum, along with its
 * builder, parser and descriptor wiring. Class loading first builds the file descriptor from the
 * embedded serialized data and its two dependencies. The last static block then derives the
 * message descriptor and field accessor table from it and re-reads options with an extension
 * registry. Messages do not change once constructed and come either from PARSER, which reads wire
 * tags in the private stream constructor, or from Builder.buildPartial, which copies builder
 * fields into a fresh instance. Both the message and its builder implement the read view
 * ActiveListOrBuilder.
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;

public final class ActiveListOuterClass {

	/**
	 * Set only by the assigner callback during the first static block and null until then.
	 */
	private static Descriptors.FileDescriptor descriptor;
	static {
		// Serialized file descriptor split into string pieces; it is parsed as is, so its bytes
		// must stay intact.
		String descriptorData[] = {
			"\n\020ActiveList.proto\022\024Statistics.Generated\032\nbase.proto\032"
			+ "\036google/protobuf/wrappers.proto\"\204\002\n\nActiveList\022\027\n\007list_id\030"
			+ "\001 \001(\005B\004\270\220\033\004H\000\022!\n\tlist_guid\030\004 \001(\fB\014\270\220\033\004\340\220\033\001\350\220\033\002H\000"
			+ "\022\027\n\017secs_from_start\030\002 \001(\r\0227\n\006action\030\003 \001(\0162'.Statist"
			+ "ics.Generated.ActiveList.Action\"G\n\006Action"
			+ "\022\014\n\010aUnknown\020\000\022\026\n\013aOpenWindow\020\001\032\005\242\220\033\0011\022\027\n\014aC"
			+ "loseWindow\020\002\032\005\242\220\033\0010:\017\242\220\033\013ACTIVE_LISTB\016\n\014list_i"
			+ "d_guidB$\n\"com.calvera.stat.consev"
			+ "entsb\006proto3"

		};
		// Callback run once the descriptor is built; it stores the root and returns null, so no
		// extension registry applies yet and options are re-read in the final static block.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				descriptor = root;
				return null;
			}
		};
		// The dependency array supplies the already-built descriptors that the serialized data
		// refers to.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
			Base.getDescriptor(),
			WrappersProto.getDescriptor(),
		}, assigner);
	}

	public static Descriptors.FileDescriptor
		getDescriptor() {
		return descriptor;
	}
	/**
	 * Assigned in the last static block; Java runs static initializers in textual order, so these
	 * are valid only after the descriptor above exists.
	 */
	private static final Descriptors.Descriptor internal_static_Statistics_Generated_ActiveList_descriptor;
	private static final
		GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_ActiveList_fieldAccessorTable;

	/**
	 * No instances; the class only holds static descriptor state and nested types.
	 */
	private ActiveListOuterClass() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
		registerAllExtensions(
			(ExtensionRegistryLite) registry);
	}

	/**
	 * Adds nothing because this file declares no extensions of its own, and the ExtensionRegistry
	 * overload just forwards here.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	/**
	 * The message's fields are not changed after construction by the parsing constructor or
	 * Builder.buildPartial, which is what allows size and hash to be memoized.
	 */
	public static final class ActiveList
		extends GeneratedMessageV3 implements ActiveListOrBuilder {
		/**
		 * Numbers match the wire values, and UNRECOGNIZED stands for any number this enum does not
		 * list.
		 */
		public enum Action
			implements ProtocolMessageEnum {
			/**
			 * <code>aUnknown = 0;</code>
			 */
			aUnknown(0),
			/**
			 * <code>aOpenWindow = 1;</code>
			 */
			aOpenWindow(1),
			/**
			 * <code>aCloseWindow = 2;</code>
			 */
			aCloseWindow(2),
			/**
			 * Never returned by forNumber; it is produced only by getAction and
			 * valueOf(descriptor) for numbers outside 0..2.
			 */
			UNRECOGNIZED(-1),
			;

			/**
			 * <code>aUnknown = 0;</code>
			 */
			public static final int aUnknown_VALUE = 0;
			/**
			 * <code>aOpenWindow = 1;</code>
			 */
			public static final int aOpenWindow_VALUE = 1;
			/**
			 * <code>aCloseWindow = 2;</code>
			 */
			public static final int aCloseWindow_VALUE = 2;


			public final int getNumber() {
				// UNRECOGNIZED has no wire number of its own, so asking for one fails rather than
				// returning -1.
				if (this == UNRECOGNIZED) {
					throw new IllegalArgumentException(
						"Can't get the number of an unknown enum value.");
				}
				return value;
			}

			/**
			 * @deprecated Use {@link #forNumber(int)} instead.
			 */
			@Deprecated
			public static Action valueOf(int value) {
				return forNumber(value);
			}

			/**
			 * Returns null, not UNRECOGNIZED, for unlisted numbers such as 7; callers needing a
			 * non-null value map null themselves, as getAction does.
			 */
			public static Action forNumber(int value) {
				switch (value) {
					case 0: return aUnknown;
					case 1: return aOpenWindow;
					case 2: return aCloseWindow;
					default: return null;
				}
			}

			public static Internal.EnumLiteMap<Action> internalGetValueMap() {
				return internalValueMap;
			}
			/**
			 * Lookup the runtime uses to map raw numbers to constants; it delegates to forNumber,
			 * so unknown numbers give null here too.
			 */
			private static final Internal.EnumLiteMap<
				Action> internalValueMap =
				new Internal.EnumLiteMap<Action>() {
				public Action findValueByNumber(int number) {
					return Action.forNumber(number);
				}
			};

			public final Descriptors.EnumValueDescriptor
				getValueDescriptor() {
				// Relies on declaration order matching the descriptor's value order, so ordinal 1
				// (aOpenWindow) gives descriptor value 1.
				return getDescriptor().getValues().get(ordinal());
			}
			public final Descriptors.EnumDescriptor
				getDescriptorForType() {
				return getDescriptor();
			}
			public static final Descriptors.EnumDescriptor
				getDescriptor() {
				// Action is the first enum nested in the message type, hence index 0.
				return ActiveList.getDescriptor().getEnumTypes().get(0);
			}

			/**
			 * Cached once because values() allocates a new array on each call; valueOf indexes it
			 * by descriptor index.
			 */
			private static final Action[] VALUES = values();

			public static Action valueOf(
				Descriptors.EnumValueDescriptor desc) {
				// Rejects descriptors from another enum type, since their indices would point at
				// the wrong constants.
				if (desc.getType() != getDescriptor()) {
					throw new IllegalArgumentException(
						"EnumValueDescriptor is not for this type.");
				}
				// Index -1 marks a value descriptor outside the declared list, which maps to
				// UNRECOGNIZED.
				if (desc.getIndex() == -1) {
					return UNRECOGNIZED;
				}
				return VALUES[desc.getIndex()];
			}

			private final int value;

			private Action(int value) {
				this.value = value;
			}
		}

		/**
		 * Tells which member of the list id/guid oneof is present; each number equals that
		 * member's field number, and 0 means neither.
		 */
		public enum ListIdGuidCase
			implements Internal.EnumLite {
			LIST_ID(1),
			LIST_GUID(4),
			LISTIDGUID_NOT_SET(0);
			private final int value;
			private ListIdGuidCase(int value) {
				this.value = value;
			}
			/**
			 * @deprecated Use {@link #forNumber(int)} instead.
			 */
			@Deprecated
			public static ListIdGuidCase valueOf(int value) {
				return forNumber(value);
			}

			/**
			 * Returns null for any other number, e.g. 2 or 3, which are field numbers outside the
			 * oneof.
			 */
			public static ListIdGuidCase forNumber(int value) {
				switch (value) {
					case 1: return LIST_ID;
					case 4: return LIST_GUID;
					case 0: return LISTIDGUID_NOT_SET;
					default: return null;
				}
			}
			public int getNumber() {
				return this.value;
			}
		};

		public ListIdGuidCase
						 getListIdGuidCase() {
			// listIdGuidCase_ only ever takes 0, 1 or 4 in this code, so this never returns null.
			return ListIdGuidCase.forNumber(
				listIdGuidCase_);
		}

		/**
		 * Field numbers, also forming the upper bits of wire tags and mixed into hashCode.
		 */
		public static final int LIST_ID_FIELD_NUMBER = 1;
		public static final int LIST_GUID_FIELD_NUMBER = 4;
		public static final int SECS_FROM_START_FIELD_NUMBER = 2;
		public static final int ACTION_FIELD_NUMBER = 3;
		private static final long serialVersionUID = 0L;
		// Use ActiveList.newBuilder() to construct.
		private ActiveList(GeneratedMessageV3.Builder<?> builder) {
			// Fields stay at defaults here; buildPartial fills them right after this constructor
			// returns.
			super(builder);
		}
		/**
		 * Used for DEFAULT_INSTANCE and as the start state for parsing: all scalars zero and no
		 * oneof member set.
		 */
		private ActiveList() {
			listIdGuidCase_ = 0;
			secsFromStart_ = 0;
			action_ = 0;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}
		private ActiveList(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			this();
			// A null registry is refused up front, even when no extensions would be read.
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			UnknownFieldSet.Builder unknownFields =
				UnknownFieldSet.newBuilder();
			boolean done = false;
			try {
				while (!done) {
					// Each tag is fieldNumber << 3 | wireType: field 1 varint gives 8, field 2
					// gives 16, field 3 gives 24, and field 4 length-delimited gives 4 << 3 | 2 =
					// 34. A tag of 0 means the input is exhausted.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							// Unknown fields are kept so writeTo reproduces them; a false return
							// means an end-group tag, which stops this message.
							if (!parseUnknownFieldProto3(
								input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 8: {

							// A later list_guid in the same input replaces this, so the last oneof
							// member read wins; tags 8 then 34 leave LIST_GUID set.
							listIdGuidCase_ = 1;
							listIdGuid_ = input.readInt32();
							break;
						}
						case 16: {

							// uint32 is read into a signed int, so wire value 4294967295 reads as
							// -1; treat the field as unsigned when comparing or printing.
							secsFromStart_ = input.readUInt32();
							break;
						}
						case 24: {
							// The raw number is kept even if Action does not list it, so
							// getActionValue returns it and writeTo reproduces it, while getAction
							// reports UNRECOGNIZED.
							int rawValue = input.readEnum();

							action_ = rawValue;
							break;
						}
						case 34: {

							listIdGuidCase_ = 4;
							listIdGuid_ = input.readBytes();
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly filled message so callers such as Builder.mergeFrom can
				// still use what was read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				// Other IO failures are wrapped into the same exception type with the partial
				// message attached.
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Runs on success and failure alike, so a partial message also carries the unknown
				// fields read so far.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		public static final Descriptors.Descriptor
			getDescriptor() {
			return ActiveListOuterClass.internal_static_Statistics_Generated_ActiveList_descriptor;
		}

		@Override
		protected
			GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
			// The reflection table is initialized on first reflective access, bound to this class
			// and its Builder.
			return ActiveListOuterClass.internal_static_Statistics_Generated_ActiveList_fieldAccessorTable
								.ensureFieldAccessorsInitialized(
									ActiveList.class, ActiveList.Builder.class);
		}

		/**
		 * listIdGuid_ holds an Integer when the case is 1 and a ByteString when it is 4; with case
		 * 0 no accessor reads it.
		 */
		private int listIdGuidCase_ = 0;
		private Object listIdGuid_;
		/**
		 * <code>int32 list_id = 1;</code>
		 */
		public int getListId() {
			// Returns 0 when the guid is set or nothing is, so 0 alone cannot tell an explicit id
			// of 0 from absence; check getListIdGuidCase.
			if (listIdGuidCase_ == 1) {
				return (Integer) listIdGuid_;
			}
			return 0;
		}

		/**
		 * <code>bytes list_guid = 4;</code>
		 */
		public ByteString getListGuid() {
			// Returns an empty ByteString rather than null when the id is set or nothing is.
			if (listIdGuidCase_ == 4) {
				return (com.google.protobuf.ByteString) listIdGuid_;
			}
			return ByteString.EMPTY;
		}

		private int secsFromStart_;
		/**
		 * <code>uint32 secs_from_start = 2;</code>
		 */
		public int getSecsFromStart() {
			return secsFromStart_;
		}

		private int action_;
		/**
		 * <code>.Statistics.Generated.ActiveList.Action action = 3;</code>
		 */
		public int getActionValue() {
			return action_;
		}
		/**
		 * <code>.Statistics.Generated.ActiveList.Action action = 3;</code>
		 */
		public Action getAction() {
			// Maps unlisted raw numbers to UNRECOGNIZED instead of null.
			Action result = Action.valueOf(action_);
			return result == null ? Action.UNRECOGNIZED : result;
		}

		/**
		 * -1 means not yet computed, 1 means initialized.
		 */
		private byte memoizedIsInitialized = -1;
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}

			// The message has no required fields, so the check always succeeds and the result is
			// cached as 1.
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
			throws java.io.IOException {
			// Fields go out in field-number order 1 to 4; oneof members are written whenever their
			// case is set, even with value 0 or empty bytes, while secs_from_start and action are
			// skipped at 0, the proto3 default.
			if (listIdGuidCase_ == 1) {
				output.writeInt32(
					1, (int) ((Integer) listIdGuid_));
			}
			if (secsFromStart_ != 0) {
				output.writeUInt32(2, secsFromStart_);
			}
			if (action_ != Action.aUnknown.getNumber()) {
				output.writeEnum(3, action_);
			}
			if (listIdGuidCase_ == 4) {
				output.writeBytes(
					4, (ByteString) listIdGuid_);
			}
			// Unknown fields from parsing are appended after the known ones.
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			// memoizedSize starts at -1; caching works because the message does not change after
			// construction.
			int size = memoizedSize;
			if (size != -1) {
				return size;
			}

			// Mirrors writeTo branch by branch; a change to one must be made to the other, or the
			// reported length and the written bytes disagree.
			size = 0;
			if (listIdGuidCase_ == 1) {
				// Example: list_id 5 costs one tag byte plus one varint byte, 2 in all; a negative
				// id takes a 10-byte varint, 11 in all.
				size += CodedOutputStream
					.computeInt32Size(
						1, (int) ((Integer) listIdGuid_));
			}
			if (secsFromStart_ != 0) {
				size += CodedOutputStream
					.computeUInt32Size(2, secsFromStart_);
			}
			if (action_ != Action.aUnknown.getNumber()) {
				size += CodedOutputStream
					.computeEnumSize(3, action_);
			}
			if (listIdGuidCase_ == 4) {
				size += CodedOutputStream
					.computeBytesSize(
						4, (ByteString) listIdGuid_);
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
			if (!(obj instanceof ActiveList)) {
				// Objects of other types fall back to the base class comparison.
				return super.equals(obj);
			}
			ActiveList other = (ActiveList) obj;

			boolean result = true;
			result = result && (getSecsFromStart()
								== other.getSecsFromStart());
			// Action is compared by raw number, so two different unlisted numbers are unequal even
			// though both read as UNRECOGNIZED.
			result = result && action_ == other.action_;
			result = result && getListIdGuidCase().equals(
				other.getListIdGuidCase());
			if (!result) {
				return false;
			}
			// Cases already match here, so only the active member is compared and
			// LISTIDGUID_NOT_SET needs nothing more.
			switch (listIdGuidCase_) {
				case 1:
					result = result && (getListId()
										== other.getListId());
					break;
				case 4:
					result = result && getListGuid()
						.equals(other.getListGuid());
					break;
				case 0:
				default:
			}
			result = result && unknownFields.equals(other.unknownFields);
			return result;
		}

		@Override
		public int hashCode() {

			// 0 means not computed yet, so a hash that happens to come out as 0 is recomputed on
			// every call.
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}

			int hash = 41;
			hash = (19 * hash) + getDescriptor().hashCode();

			// Each field mixes in its field number and then its value; the oneof adds only its
			// active member, matching equals so that equal messages hash alike.
			hash = (37 * hash) + SECS_FROM_START_FIELD_NUMBER;
			hash = (53 * hash) + getSecsFromStart();
			hash = (37 * hash) + ACTION_FIELD_NUMBER;
			hash = (53 * hash) + action_;
			switch (listIdGuidCase_) {
				case 1:
					hash = (37 * hash) + LIST_ID_FIELD_NUMBER;
					hash = (53 * hash) + getListId();
					break;
				case 4:
					hash = (37 * hash) + LIST_GUID_FIELD_NUMBER;
					hash = (53 * hash) + getListGuid().hashCode();
					break;
				case 0:
				default:
			}

			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static ActiveList parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
			// The InputStream and CodedInputStream overloads go through parseWithIOException so
			// stream failures surface as IOException; the byte, ByteString and ByteBuffer
			// overloads call PARSER directly.
			return GeneratedMessageV3
				.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static ActiveList parseFrom(
			java.nio.ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ActiveList parseFrom(
			CodedInputStream input)
			throws java.io.IOException {
			return GeneratedMessageV3
				.parseWithIOException(PARSER, input);
		}

		public static ActiveList parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
			return GeneratedMessageV3
				.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static ActiveList parseDelimitedFrom(InputStream input) throws IOException {
			// Reads a varint length prefix first, then that many bytes as one message, so several
			// messages can sit back to back on one stream.
			return GeneratedMessageV3
				.parseDelimitedWithIOException(PARSER, input);
		}

		public static ActiveList parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ActiveList parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ActiveList parseFrom(InputStream stream) throws IOException {
			return GeneratedMessageV3
				.parseWithIOException(PARSER, stream);
		}

		public static ActiveList parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return GeneratedMessageV3
				.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static ActiveList parseFrom(java.nio.ByteBuffer data)
			throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ActiveList parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ActiveList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}
		public static Builder newBuilder() {
			// Starts from the default instance, so every field begins cleared.
			return DEFAULT_INSTANCE.toBuilder();
		}
		public static Builder newBuilder(ActiveList prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}
		@Override
		public Builder toBuilder() {
			// The default instance has nothing to copy, so it skips the merge.
			return this == DEFAULT_INSTANCE
				? new Builder() : new Builder().mergeFrom(this);
		}

		@Override
		protected Builder newBuilderForType(
			BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		/**
		 * Protobuf type {@code Statistics.Generated.ActiveList}
		 */
		public static final class Builder extends
			GeneratedMessageV3.Builder<Builder> implements
			ActiveListOrBuilder {

			/**
			 * Builder state uses the same oneof encoding as the message, with case 0, 1 or 4.
			 */
			private int listIdGuidCase_ = 0;
			private Object listIdGuid_;
			public ListIdGuidCase
				getListIdGuidCase() {
				return ListIdGuidCase.forNumber(
					listIdGuidCase_);
			}
			public static final Descriptors.Descriptor
				getDescriptor() {
				return ActiveListOuterClass.internal_static_Statistics_Generated_ActiveList_descriptor;
			}

			@Override
			protected
				FieldAccessorTable
				internalGetFieldAccessorTable() {
				return ActiveListOuterClass.internal_static_Statistics_Generated_ActiveList_fieldAccessorTable
									.ensureFieldAccessorsInitialized(
										ActiveList.class, Builder.class);
			}

			// Construct using ActiveList.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(
				GeneratedMessageV3.BuilderParent parent) {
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
				// The base class resets unknown fields; every field here then returns to the
				// message defaults.
				super.clear();
				secsFromStart_ = 0;

				action_ = 0;

				listIdGuidCase_ = 0;
				listIdGuid_ = null;
				return this;
			}

			@Override
			public Descriptors.Descriptor
				getDescriptorForType() {
				return ActiveListOuterClass.internal_static_Statistics_Generated_ActiveList_descriptor;
			}

			@Override
			public ActiveList getDefaultInstanceForType() {
				return ActiveList.getDefaultInstance();
			}

			@Override
			public ActiveList build() {
				ActiveList result = buildPartial();
				// Never true in practice, because ActiveList.isInitialized always returns true.
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public ActiveList buildPartial() {
				ActiveList result = new ActiveList(this);
				// Copies the oneof value only when a member is set; the object reference is shared
				// with the builder, not copied.
				if (listIdGuidCase_ == 1) {
					result.listIdGuid_ = listIdGuid_;
				}
				if (listIdGuidCase_ == 4) {
					result.listIdGuid_ = listIdGuid_;
				}
				result.secsFromStart_ = secsFromStart_;
				result.action_ = action_;
				// The case is copied last, after the value it describes.
				result.listIdGuidCase_ = listIdGuidCase_;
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
				// ActiveList arguments take the field-by-field path below; other Message types use
				// the base class's reflective merge.
				if (other instanceof ActiveList) {
					return mergeFrom(
						(ActiveList) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(ActiveList other) {
				// Merging the default instance changes nothing, so it returns early without
				// calling onChanged.
				if (other == ActiveList.getDefaultInstance()) {
					return this;
				}
				// Only non-zero scalars overwrite: merging a message with secs_from_start 0 into a
				// builder holding 30 keeps 30.
				if (other.getSecsFromStart() != 0) {
					setSecsFromStart(other.getSecsFromStart());
				}
				if (other.action_ != 0) {
					setActionValue(other.getActionValue());
				}
				// A set member in other replaces whichever member this builder holds; a builder
				// with list_id 7 merged with a guid message ends with only the guid.
				switch (other.getListIdGuidCase()) {
					case LIST_ID: {
						setListId(other.getListId());
						break;
					}
					case LIST_GUID: {
						setListGuid(other.getListGuid());
						break;
					}
					case LISTIDGUID_NOT_SET: {
						break;
					}
				}
				// Unknown fields are combined with the builder's own rather than replacing them.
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
				ActiveList parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// On failure, the fields read before the error are still merged in the finally
					// block before the exception is rethrown, so the builder may hold a partial
					// result.
					parsedMessage = (ActiveList) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int secsFromStart_;
			/**
			 * <code>uint32 secs_from_start = 2;</code>
			 */
			public int getSecsFromStart() {
				return secsFromStart_;
			}
			/**
			 * <code>uint32 secs_from_start = 2;</code>
			 */
			public Builder setSecsFromStart(int value) {

				// Any int is stored; values above 2147483647 must be passed in two's-complement
				// form, e.g. 3000000000 as -1294967296.
				secsFromStart_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>uint32 secs_from_start = 2;</code>
			 */
			public Builder clearSecsFromStart() {

				secsFromStart_ = 0;
				onChanged();
				return this;
			}

			private int action_ = 0;
			/**
			 * <code>.Statistics.Generated.ActiveList.Action action = 3;</code>
			 */
			public int getActionValue() {
				return action_;
			}
			/**
			 * <code>.Statistics.Generated.ActiveList.Action action = 3;</code>
			 */
			public Builder setActionValue(int value) {
				// Accepts numbers Action does not list; they serialize unchanged and read back as
				// UNRECOGNIZED from getAction.
				action_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>.Statistics.Generated.ActiveList.Action action = 3;</code>
			 */
			public Action getAction() {
				Action result = Action.valueOf(action_);
				return result == null ? Action.UNRECOGNIZED : result;
			}
			/**
			 * <code>.Statistics.Generated.ActiveList.Action action = 3;</code>
			 */
			public Builder setAction(Action value) {
				// null is rejected here, and UNRECOGNIZED is rejected by getNumber throwing on the
				// next step.
				if (value == null) {
					throw new NullPointerException();
				}

				action_ = value.getNumber();
				onChanged();
				return this;
			}
			/**
			 * <code>.Statistics.Generated.ActiveList.Action action = 3;</code>
			 */
			public Builder clearAction() {

				action_ = 0;
				onChanged();
				return this;
			}

			/**
			 * <code>int32 list_id = 1;</code>
			 */
			public int getListId() {
				if (listIdGuidCase_ == 1) {
					return (Integer) listIdGuid_;
				}
				return 0;
			}
			/**
			 * <code>int32 list_id = 1;</code>
			 */
			public Builder setListId(int value) {
				// Both members share listIdGuid_, so switching the case discards any guid held.
				listIdGuidCase_ = 1;
				listIdGuid_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>int32 list_id = 1;</code>
			 */
			public Builder clearListId() {
				// Clears only when the id is the active member, so calling it while a guid is set
				// leaves the guid in place.
				if (listIdGuidCase_ == 1) {
					listIdGuidCase_ = 0;
					listIdGuid_ = null;
					onChanged();
				}
				return this;
			}

			/**
			 * <code>bytes list_guid = 4;</code>
			 */
			public ByteString getListGuid() {
				if (listIdGuidCase_ == 4) {
					return (ByteString) listIdGuid_;
				}
				return ByteString.EMPTY;
			}
			/**
			 * <code>bytes list_guid = 4;</code>
			 */
			public Builder setListGuid(ByteString value) {
				// An empty ByteString is accepted and still marks LIST_GUID as set.
				if (value == null) {
					throw new NullPointerException();
				}
				listIdGuidCase_ = 4;
				listIdGuid_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>bytes list_guid = 4;</code>
			 */
			public Builder clearListGuid() {
				// Like clearListId, leaves an active list_id untouched.
				if (listIdGuidCase_ == 4) {
					listIdGuidCase_ = 0;
					listIdGuid_ = null;
					onChanged();
				}
				return this;
			}

			public Builder clearListIdGuid() {
				// Clears whichever member is set, with no case check.
				listIdGuidCase_ = 0;
				listIdGuid_ = null;
				onChanged();
				return this;
			}

			@Override
			public final Builder setUnknownFields(
				final UnknownFieldSet unknownFields) {
				// Uses the proto3 form of the base setter.
				return super.setUnknownFieldsProto3(unknownFields);
			}

			@Override
			public final Builder mergeUnknownFields(
				final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}
		}

		/**
		 * Shared empty message with all scalars 0 and no oneof member; getDefaultInstance returns
		 * it and every new builder starts from it.
		 */
		private static final ActiveList DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new ActiveList();
		}

		public static ActiveList getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static final Parser<ActiveList>
			PARSER = new AbstractParser<ActiveList>() {
			@Override
			public ActiveList parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
				// Each parse creates a new message through the stream constructor, which may throw
				// with a partial message attached.
				return new ActiveList(input, extensionRegistry);
			}
		};

		public static Parser<ActiveList> parser() {
			return PARSER;
		}

		@Override
		public Parser<ActiveList> getParserForType() {
			return PARSER;
		}

		@Override
		public ActiveList getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

	}

	/**
	 * Read-only view implemented by both ActiveList and its Builder, so code can read either one
	 * without building.
	 */
	public interface ActiveListOrBuilder
		extends MessageOrBuilder {

		/**
		 * <code>int32 list_id = 1;</code>
		 */
		int getListId();

		/**
		 * <code>bytes list_guid = 4;</code>
		 */
		ByteString getListGuid();

		ActiveList.ListIdGuidCase
			getListIdGuidCase();

		/**
		 * <code>uint32 secs_from_start = 2;</code>
		 */
		int getSecsFromStart();

		/**
		 * <code>.Statistics.Generated.ActiveList.Action action = 3;</code>
		 */
		int getActionValue();
		/**
		 * <code>.Statistics.Generated.ActiveList.Action action = 3;</code>
		 */
		ActiveList.Action getAction();
	}

	static {
		// Runs after the first static block has stored the descriptor; the message is the file's
		// first type, hence index 0.
		internal_static_Statistics_Generated_ActiveList_descriptor = getDescriptor().getMessageTypes().get(0);
		// Each name is joined with get, set and similar prefixes to find accessor methods; fields
		// come first and the oneof ListIdGuid last, in the descriptor's order.
		internal_static_Statistics_Generated_ActiveList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
			internal_static_Statistics_Generated_ActiveList_descriptor,
			new String[]{
				"ListId",
				"ListGuid",
				"SecsFromStart",
				"Action",
				"ListIdGuid",
			});
		// Registers the Base extensions so internalUpdateFileDescriptor can re-read this file's
		// options and expose those custom options as typed extension values.
		ExtensionRegistry registry = ExtensionRegistry.newInstance();
		registry.add(Base.fieldBytesType);
		registry.add(Base.fieldQuotes);
		registry.add(Base.fieldUuidFormat);
		registry.add(Base.messageText);
		registry.add(Base.valueText);
		Descriptors.FileDescriptor
			.internalUpdateFileDescriptor(descriptor, registry);
		// Touches the dependency descriptors so their classes are initialized as well.
		Base.getDescriptor();
		WrappersProto.getDescriptor();
	}
}
