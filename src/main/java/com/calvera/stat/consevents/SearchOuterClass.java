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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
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

public final class SearchOuterClass {
    private SearchOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface SearchOrBuilder extends MessageOrBuilder {
        int getPartition();

        int getSecsFromStart();

        int getTab();

        boolean hasCache();

        UseCacheOuterClass.UseCache getCache();

        UseCacheOuterClass.UseCacheOrBuilder getCacheOrBuilder();

        List<QuestStringOuterClass.QuestString> getQuestStringList();

        QuestStringOuterClass.QuestString getQuestString(int index);

        int getQuestStringCount();

        List<? extends QuestStringOuterClass.QuestStringOrBuilder> getQuestStringOrBuilderList();

        QuestStringOuterClass.QuestStringOrBuilder getQuestStringOrBuilder(int index);

        int getBuildMsec();

        boolean hasSlots();

        Base.Slots getSlots();

        Base.SlotsOrBuilder getSlotsOrBuilder();

        ByteString getEnd();

        boolean hasInterrupt();

        InterruptOuterClass.Interrupt getInterrupt();

        InterruptOuterClass.InterruptOrBuilder getInterruptOrBuilder();

        List<BaseWithDocsOuterClass.BaseWithDocs> getItemList();

        BaseWithDocsOuterClass.BaseWithDocs getItem(int index);

        int getItemCount();

        List<? extends BaseWithDocsOuterClass.BaseWithDocsOrBuilder> getItemOrBuilderList();

        BaseWithDocsOuterClass.BaseWithDocsOrBuilder getItemOrBuilder(int index);
    }

    public static final class Search extends GeneratedMessageV3 implements SearchOrBuilder {
        public static final int PARTITION_FIELD_NUMBER = 1;
        public static final int SECS_FROM_START_FIELD_NUMBER = 2;
        public static final int TAB_FIELD_NUMBER = 3;
        public static final int CACHE_FIELD_NUMBER = 4;
        public static final int QUEST_STRING_FIELD_NUMBER = 5;
        public static final int BUILD_MSEC_FIELD_NUMBER = 6;
        public static final int SLOTS_FIELD_NUMBER = 7;
        public static final int END_FIELD_NUMBER = 9;
        public static final int INTERRUPT_FIELD_NUMBER = 11;
        public static final int ITEM_FIELD_NUMBER = 12;
        private static final long serialVersionUID = 0L;
        private static final Search DEFAULT_INSTANCE = new Search();
        @SuppressWarnings("deprecation")
        private static final Parser<Search> PARSER = new AbstractParser<Search>() {
            public Search parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Search(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private int partition_;
        private int secsFromStart_;
        private int tab_;
        private UseCacheOuterClass.UseCache cache_;
        private List<QuestStringOuterClass.QuestString> questString_;
        private int buildMsec_;
        private Base.Slots slots_;
        private ByteString end_;
        private InterruptOuterClass.Interrupt interrupt_;
        private List<BaseWithDocsOuterClass.BaseWithDocs> item_;
        private byte memoizedIsInitialized;

        private Search(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Search() {
            this.memoizedIsInitialized = -1;
            this.partition_ = 0;
            this.secsFromStart_ = 0;
            this.tab_ = 0;
            this.questString_ = Collections.emptyList();
            this.buildMsec_ = 0;
            this.end_ = ByteString.EMPTY;
            this.item_ = Collections.emptyList();
        }

        private Search(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                int mutable_bitField0_1 = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.partition_ = input.readUInt32();
                                break;
                            case 16:
                                this.secsFromStart_ = input.readUInt32();
                                break;
                            case 24:
                                this.tab_ = input.readUInt32();
                                break;
                            case 34:
                                UseCacheOuterClass.UseCache.Builder subBuilder = null;
                                if (this.cache_ != null) {
                                    subBuilder = this.cache_.toBuilder();
                                }

                                this.cache_ = input.readMessage(UseCacheOuterClass.UseCache.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.cache_);
                                    this.cache_ = subBuilder.buildPartial();
                                }
                                break;
                            case 42:
                                if ((mutable_bitField0_1 & 16) != 16) {
                                    this.questString_ = new ArrayList();
                                    mutable_bitField0_1 |= 16;
                                }

                                this.questString_.add(input.readMessage(QuestStringOuterClass.QuestString.parser(), extensionRegistry));
                                break;
                            case 48:
                                this.buildMsec_ = input.readUInt32();
                                break;
                            case 58:
                                Base.Slots.Builder subBuilder1 = null;
                                if (this.slots_ != null) {
                                    subBuilder1 = this.slots_.toBuilder();
                                }

                                this.slots_ = input.readMessage(Base.Slots.parser(), extensionRegistry);
                                if (subBuilder1 != null) {
                                    subBuilder1.mergeFrom(this.slots_);
                                    this.slots_ = subBuilder1.buildPartial();
                                }
                                break;
                            case 74:
                                this.end_ = input.readBytes();
                                break;
                            case 90:
                                InterruptOuterClass.Interrupt.Builder subBuilder2 = null;
                                if (this.interrupt_ != null) {
                                    subBuilder2 = this.interrupt_.toBuilder();
                                }

                                this.interrupt_ = input.readMessage(InterruptOuterClass.Interrupt.parser(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.interrupt_);
                                    this.interrupt_ = subBuilder2.buildPartial();
                                }
                                break;
                            case 98:
                                if ((mutable_bitField0_1 & 512) != 512) {
                                    this.item_ = new ArrayList();
                                    mutable_bitField0_1 |= 512;
                                }

                                this.item_.add(input.readMessage(BaseWithDocsOuterClass.BaseWithDocs.parser(), extensionRegistry));
                                break;
                            default:
                                if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException var11) {
                    throw var11.setUnfinishedMessage(this);
                } catch (IOException var12) {
                    throw (new InvalidProtocolBufferException(var12)).setUnfinishedMessage(this);
                } finally {
                    if ((mutable_bitField0_1 & 16) == 16) {
                        this.questString_ = Collections.unmodifiableList(this.questString_);
                    }

                    if ((mutable_bitField0_1 & 512) == 512) {
                        this.item_ = Collections.unmodifiableList(this.item_);
                    }

                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SearchOuterClass.internal_static_Statistics_Generated_Search_descriptor;
        }

        public static Search getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Search> parser() {
            return PARSER;
        }

        public static Search parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Search parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Search parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Search parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Search parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Search parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Search parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Search parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Search parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Search parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Search parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Search parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Search prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public Search getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<Search> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int getPartition() {
            return this.partition_;
        }

        public int getSecsFromStart() {
            return this.secsFromStart_;
        }

        public int getTab() {
            return this.tab_;
        }

        public boolean hasCache() {
            return this.cache_ != null;
        }

        public UseCacheOuterClass.UseCache getCache() {
            return this.cache_ == null ? UseCacheOuterClass.UseCache.getDefaultInstance() : this.cache_;
        }

        public UseCacheOuterClass.UseCacheOrBuilder getCacheOrBuilder() {
            return this.getCache();
        }

        public List<QuestStringOuterClass.QuestString> getQuestStringList() {
            return this.questString_;
        }

        public List<? extends QuestStringOuterClass.QuestStringOrBuilder> getQuestStringOrBuilderList() {
            return this.questString_;
        }

        public int getQuestStringCount() {
            return this.questString_.size();
        }

        public QuestStringOuterClass.QuestString getQuestString(int index) {
            return (QuestStringOuterClass.QuestString) this.questString_.get(index);
        }

        public QuestStringOuterClass.QuestStringOrBuilder getQuestStringOrBuilder(int index) {
            return (QuestStringOuterClass.QuestStringOrBuilder) this.questString_.get(index);
        }

        public int getBuildMsec() {
            return this.buildMsec_;
        }

        public boolean hasSlots() {
            return this.slots_ != null;
        }

        public Base.Slots getSlots() {
            return this.slots_ == null ? Base.Slots.getDefaultInstance() : this.slots_;
        }

        public Base.SlotsOrBuilder getSlotsOrBuilder() {
            return this.getSlots();
        }

        public ByteString getEnd() {
            return this.end_;
        }

        public boolean hasInterrupt() {
            return this.interrupt_ != null;
        }

        public InterruptOuterClass.Interrupt getInterrupt() {
            return this.interrupt_ == null ? InterruptOuterClass.Interrupt.getDefaultInstance() : this.interrupt_;
        }

        public InterruptOuterClass.InterruptOrBuilder getInterruptOrBuilder() {
            return this.getInterrupt();
        }

        public List<BaseWithDocsOuterClass.BaseWithDocs> getItemList() {
            return this.item_;
        }

        public List<? extends BaseWithDocsOuterClass.BaseWithDocsOrBuilder> getItemOrBuilderList() {
            return this.item_;
        }

        public int getItemCount() {
            return this.item_.size();
        }

        public BaseWithDocsOuterClass.BaseWithDocs getItem(int index) {
            return (BaseWithDocsOuterClass.BaseWithDocs) this.item_.get(index);
        }

        public BaseWithDocsOuterClass.BaseWithDocsOrBuilder getItemOrBuilder(int index) {
            return (BaseWithDocsOuterClass.BaseWithDocsOrBuilder) this.item_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.partition_ != 0) {
                output.writeUInt32(1, this.partition_);
            }

            if (this.secsFromStart_ != 0) {
                output.writeUInt32(2, this.secsFromStart_);
            }

            if (this.tab_ != 0) {
                output.writeUInt32(3, this.tab_);
            }

            if (this.cache_ != null) {
                output.writeMessage(4, this.getCache());
            }

            for (int i = 0; i < this.questString_.size(); ++i) {
                output.writeMessage(5, this.questString_.get(i));
            }

            if (this.buildMsec_ != 0) {
                output.writeUInt32(6, this.buildMsec_);
            }

            if (this.slots_ != null) {
                output.writeMessage(7, this.getSlots());
            }

            if (!this.end_.isEmpty()) {
                output.writeBytes(9, this.end_);
            }

            if (this.interrupt_ != null) {
                output.writeMessage(11, this.getInterrupt());
            }

            for (int i = 0; i < this.item_.size(); ++i) {
                output.writeMessage(12, this.item_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;

            if (this.partition_ != 0) {
                size += CodedOutputStream.computeUInt32Size(1, this.partition_);
            }

            if (this.secsFromStart_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, this.secsFromStart_);
            }

            if (this.tab_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, this.tab_);
            }

            if (this.cache_ != null) {
                size += CodedOutputStream.computeMessageSize(4, this.getCache());
            }

            for (int i = 0; i < this.questString_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(5, this.questString_.get(i));
            }

            if (this.buildMsec_ != 0) {
                size += CodedOutputStream.computeUInt32Size(6, this.buildMsec_);
            }

            if (this.slots_ != null) {
                size += CodedOutputStream.computeMessageSize(7, this.getSlots());
            }

            if (!this.end_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(9, this.end_);
            }

            if (this.interrupt_ != null) {
                size += CodedOutputStream.computeMessageSize(11, this.getInterrupt());
            }

            for (int i = 0; i < this.item_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(12, this.item_.get(i));
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Search)) {
                return super.equals(obj);
            } else {
                Search other = (Search) obj;
                boolean result = true;
                result = result && this.getPartition() == other.getPartition();
                result = result && this.getSecsFromStart() == other.getSecsFromStart();
                result = result && this.getTab() == other.getTab();
                result = result && this.hasCache() == other.hasCache();
                if (this.hasCache()) {
                    result = result && this.getCache().equals(other.getCache());
                }

                result = result && this.getQuestStringList().equals(other.getQuestStringList());
                result = result && this.getBuildMsec() == other.getBuildMsec();
                result = result && this.hasSlots() == other.hasSlots();
                if (this.hasSlots()) {
                    result = result && this.getSlots().equals(other.getSlots());
                }

                result = result && this.getEnd().equals(other.getEnd());
                result = result && this.hasInterrupt() == other.hasInterrupt();
                if (this.hasInterrupt()) {
                    result = result && this.getInterrupt().equals(other.getInterrupt());
                }

                result = result && this.getItemList().equals(other.getItemList());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getPartition();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getSecsFromStart();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getTab();
                if (this.hasCache()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getCache().hashCode();
                }

                if (this.getQuestStringCount() > 0) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getQuestStringList().hashCode();
                }

                hash = 37 * hash + 6;
                hash = 53 * hash + this.getBuildMsec();
                if (this.hasSlots()) {
                    hash = 37 * hash + 7;
                    hash = 53 * hash + this.getSlots().hashCode();
                }

                hash = 37 * hash + 9;
                hash = 53 * hash + this.getEnd().hashCode();
                if (this.hasInterrupt()) {
                    hash = 37 * hash + 11;
                    hash = 53 * hash + this.getInterrupt().hashCode();
                }

                if (this.getItemCount() > 0) {
                    hash = 37 * hash + 12;
                    hash = 53 * hash + this.getItemList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SearchOuterClass.internal_static_Statistics_Generated_Search_fieldAccessorTable.ensureFieldAccessorsInitialized(Search.class, Builder.class);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SearchOrBuilder {
            private int bitField0_;
            private int partition_;
            private int secsFromStart_;
            private int tab_;
            private UseCacheOuterClass.UseCache cache_;
            private SingleFieldBuilderV3<UseCacheOuterClass.UseCache, UseCacheOuterClass.UseCache.Builder, UseCacheOuterClass.UseCacheOrBuilder> cacheBuilder_;
            private List<QuestStringOuterClass.QuestString> questString_;
            private RepeatedFieldBuilderV3<QuestStringOuterClass.QuestString, QuestStringOuterClass.QuestString.Builder, QuestStringOuterClass.QuestStringOrBuilder> questStringBuilder_;
            private int buildMsec_;
            private Base.Slots slots_;
            private SingleFieldBuilderV3<Base.Slots, Base.Slots.Builder, Base.SlotsOrBuilder> slotsBuilder_;
            private ByteString end_;
            private InterruptOuterClass.Interrupt interrupt_;
            private SingleFieldBuilderV3<InterruptOuterClass.Interrupt, InterruptOuterClass.Interrupt.Builder, InterruptOuterClass.InterruptOrBuilder> interruptBuilder_;
            private List<BaseWithDocsOuterClass.BaseWithDocs> item_;
            private RepeatedFieldBuilderV3<BaseWithDocsOuterClass.BaseWithDocs, BaseWithDocsOuterClass.BaseWithDocs.Builder, BaseWithDocsOuterClass.BaseWithDocsOrBuilder> itemBuilder_;

            private Builder() {
                this.cache_ = null;
                this.questString_ = Collections.emptyList();
                this.slots_ = null;
                this.end_ = ByteString.EMPTY;
                this.interrupt_ = null;
                this.item_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.cache_ = null;
                this.questString_ = Collections.emptyList();
                this.slots_ = null;
                this.end_ = ByteString.EMPTY;
                this.interrupt_ = null;
                this.item_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return SearchOuterClass.internal_static_Statistics_Generated_Search_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getQuestStringFieldBuilder();
                    this.getItemFieldBuilder();
                }

            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SearchOuterClass.internal_static_Statistics_Generated_Search_fieldAccessorTable.ensureFieldAccessorsInitialized(Search.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                this.partition_ = 0;
                this.secsFromStart_ = 0;
                this.tab_ = 0;
                if (this.cacheBuilder_ == null) {
                    this.cache_ = null;
                } else {
                    this.cache_ = null;
                    this.cacheBuilder_ = null;
                }

                if (this.questStringBuilder_ == null) {
                    this.questString_ = Collections.emptyList();
                    this.bitField0_ &= -17;
                } else {
                    this.questStringBuilder_.clear();
                }

                this.buildMsec_ = 0;
                if (this.slotsBuilder_ == null) {
                    this.slots_ = null;
                } else {
                    this.slots_ = null;
                    this.slotsBuilder_ = null;
                }

                this.end_ = ByteString.EMPTY;
                if (this.interruptBuilder_ == null) {
                    this.interrupt_ = null;
                } else {
                    this.interrupt_ = null;
                    this.interruptBuilder_ = null;
                }

                if (this.itemBuilder_ == null) {
                    this.item_ = Collections.emptyList();
                    this.bitField0_ &= -513;
                } else {
                    this.itemBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SearchOuterClass.internal_static_Statistics_Generated_Search_descriptor;
            }

            public Search getDefaultInstanceForType() {
                return Search.getDefaultInstance();
            }

            public Search build() {
                Search result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Search buildPartial() {
                Search result = new Search(this);
                result.partition_ = this.partition_;
                result.secsFromStart_ = this.secsFromStart_;
                result.tab_ = this.tab_;
                if (this.cacheBuilder_ == null) {
                    result.cache_ = this.cache_;
                } else {
                    result.cache_ = this.cacheBuilder_.build();
                }

                if (this.questStringBuilder_ == null) {
                    if ((this.bitField0_ & 16) == 16) {
                        this.questString_ = Collections.unmodifiableList(this.questString_);
                        this.bitField0_ &= -17;
                    }

                    result.questString_ = this.questString_;
                } else {
                    result.questString_ = this.questStringBuilder_.build();
                }

                result.buildMsec_ = this.buildMsec_;
                if (this.slotsBuilder_ == null) {
                    result.slots_ = this.slots_;
                } else {
                    result.slots_ = this.slotsBuilder_.build();
                }

                result.end_ = this.end_;
                if (this.interruptBuilder_ == null) {
                    result.interrupt_ = this.interrupt_;
                } else {
                    result.interrupt_ = this.interruptBuilder_.build();
                }

                if (this.itemBuilder_ == null) {
                    if ((this.bitField0_ & 512) == 512) {
                        this.item_ = Collections.unmodifiableList(this.item_);
                        this.bitField0_ &= -513;
                    }

                    result.item_ = this.item_;
                } else {
                    result.item_ = this.itemBuilder_.build();
                }

                result.bitField0_ = 0;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Search) {
                    return this.mergeFrom((Search) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Search other) {
                if (other == Search.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getPartition() != 0) {
                        this.setPartition(other.getPartition());
                    }

                    if (other.getSecsFromStart() != 0) {
                        this.setSecsFromStart(other.getSecsFromStart());
                    }

                    if (other.getTab() != 0) {
                        this.setTab(other.getTab());
                    }

                    if (other.hasCache()) {
                        this.mergeCache(other.getCache());
                    }

                    if (this.questStringBuilder_ == null) {
                        if (!other.questString_.isEmpty()) {
                            if (this.questString_.isEmpty()) {
                                this.questString_ = other.questString_;
                                this.bitField0_ &= -17;
                            } else {
                                this.ensureQuestStringIsMutable();
                                this.questString_.addAll(other.questString_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.questString_.isEmpty()) {
                        if (this.questStringBuilder_.isEmpty()) {
                            this.questStringBuilder_.dispose();
                            this.questStringBuilder_ = null;
                            this.questString_ = other.questString_;
                            this.bitField0_ &= -17;
                            this.questStringBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getQuestStringFieldBuilder() : null;
                        } else {
                            this.questStringBuilder_.addAllMessages(other.questString_);
                        }
                    }

                    if (other.getBuildMsec() != 0) {
                        this.setBuildMsec(other.getBuildMsec());
                    }

                    if (other.hasSlots()) {
                        this.mergeSlots(other.getSlots());
                    }

                    if (other.getEnd() != ByteString.EMPTY) {
                        this.setEnd(other.getEnd());
                    }

                    if (other.hasInterrupt()) {
                        this.mergeInterrupt(other.getInterrupt());
                    }

                    if (this.itemBuilder_ == null) {
                        if (!other.item_.isEmpty()) {
                            if (this.item_.isEmpty()) {
                                this.item_ = other.item_;
                                this.bitField0_ &= -513;
                            } else {
                                this.ensureItemIsMutable();
                                this.item_.addAll(other.item_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.item_.isEmpty()) {
                        if (this.itemBuilder_.isEmpty()) {
                            this.itemBuilder_.dispose();
                            this.itemBuilder_ = null;
                            this.item_ = other.item_;
                            this.bitField0_ &= -513;
                            this.itemBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getItemFieldBuilder() : null;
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

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Search parsedMessage = null;

                try {
                    parsedMessage = (Search) Search.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException var8) {
                    parsedMessage = (Search) var8.getUnfinishedMessage();
                    throw var8.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getPartition() {
                return this.partition_;
            }

            public Builder setPartition(int value) {
                this.partition_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearPartition() {
                this.partition_ = 0;
                this.onChanged();
                return this;
            }

            public int getSecsFromStart() {
                return this.secsFromStart_;
            }

            public Builder setSecsFromStart(int value) {
                this.secsFromStart_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearSecsFromStart() {
                this.secsFromStart_ = 0;
                this.onChanged();
                return this;
            }

            public int getTab() {
                return this.tab_;
            }

            public Builder setTab(int value) {
                this.tab_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTab() {
                this.tab_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasCache() {
                return this.cacheBuilder_ != null || this.cache_ != null;
            }

            public UseCacheOuterClass.UseCache getCache() {
                if (this.cacheBuilder_ == null) {
                    return this.cache_ == null ? UseCacheOuterClass.UseCache.getDefaultInstance() : this.cache_;
                } else {
                    return (UseCacheOuterClass.UseCache) this.cacheBuilder_.getMessage();
                }
            }

            public Builder setCache(UseCacheOuterClass.UseCache value) {
                if (this.cacheBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.cache_ = value;
                    this.onChanged();
                } else {
                    this.cacheBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setCache(UseCacheOuterClass.UseCache.Builder builderForValue) {
                if (this.cacheBuilder_ == null) {
                    this.cache_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.cacheBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeCache(UseCacheOuterClass.UseCache value) {
                if (this.cacheBuilder_ == null) {
                    if (this.cache_ != null) {
                        this.cache_ = UseCacheOuterClass.UseCache.newBuilder(this.cache_).mergeFrom(value).buildPartial();
                    } else {
                        this.cache_ = value;
                    }

                    this.onChanged();
                } else {
                    this.cacheBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearCache() {
                if (this.cacheBuilder_ == null) {
                    this.cache_ = null;
                    this.onChanged();
                } else {
                    this.cache_ = null;
                    this.cacheBuilder_ = null;
                }

                return this;
            }

            public UseCacheOuterClass.UseCache.Builder getCacheBuilder() {
                this.onChanged();
                return (UseCacheOuterClass.UseCache.Builder) this.getCacheFieldBuilder().getBuilder();
            }

            public UseCacheOuterClass.UseCacheOrBuilder getCacheOrBuilder() {
                return this.cacheBuilder_ != null ? (UseCacheOuterClass.UseCacheOrBuilder) this.cacheBuilder_.getMessageOrBuilder() : (this.cache_ == null ? UseCacheOuterClass.UseCache.getDefaultInstance() : this.cache_);
            }

            private SingleFieldBuilderV3<UseCacheOuterClass.UseCache, UseCacheOuterClass.UseCache.Builder, UseCacheOuterClass.UseCacheOrBuilder> getCacheFieldBuilder() {
                if (this.cacheBuilder_ == null) {
                    this.cacheBuilder_ = new SingleFieldBuilderV3<UseCacheOuterClass.UseCache, UseCacheOuterClass.UseCache.Builder, UseCacheOuterClass.UseCacheOrBuilder>(this.getCache(), this.getParentForChildren(), this.isClean());
                    this.cache_ = null;
                }

                return this.cacheBuilder_;
            }

            private void ensureQuestStringIsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.questString_ = new ArrayList(this.questString_);
                    this.bitField0_ |= 16;
                }

            }

            public List<QuestStringOuterClass.QuestString> getQuestStringList() {
                return this.questStringBuilder_ == null ? Collections.unmodifiableList(this.questString_) : this.questStringBuilder_.getMessageList();
            }

            public int getQuestStringCount() {
                return this.questStringBuilder_ == null ? this.questString_.size() : this.questStringBuilder_.getCount();
            }

            public QuestStringOuterClass.QuestString getQuestString(int index) {
                return this.questStringBuilder_ == null ? (QuestStringOuterClass.QuestString) this.questString_.get(index) : (QuestStringOuterClass.QuestString) this.questStringBuilder_.getMessage(index);
            }

            public Builder setQuestString(int index, QuestStringOuterClass.QuestString value) {
                if (this.questStringBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureQuestStringIsMutable();
                    this.questString_.set(index, value);
                    this.onChanged();
                } else {
                    this.questStringBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setQuestString(int index, QuestStringOuterClass.QuestString.Builder builderForValue) {
                if (this.questStringBuilder_ == null) {
                    this.ensureQuestStringIsMutable();
                    this.questString_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.questStringBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addQuestString(QuestStringOuterClass.QuestString value) {
                if (this.questStringBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureQuestStringIsMutable();
                    this.questString_.add(value);
                    this.onChanged();
                } else {
                    this.questStringBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addQuestString(int index, QuestStringOuterClass.QuestString value) {
                if (this.questStringBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureQuestStringIsMutable();
                    this.questString_.add(index, value);
                    this.onChanged();
                } else {
                    this.questStringBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addQuestString(QuestStringOuterClass.QuestString.Builder builderForValue) {
                if (this.questStringBuilder_ == null) {
                    this.ensureQuestStringIsMutable();
                    this.questString_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.questStringBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addQuestString(int index, QuestStringOuterClass.QuestString.Builder builderForValue) {
                if (this.questStringBuilder_ == null) {
                    this.ensureQuestStringIsMutable();
                    this.questString_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.questStringBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllQuestString(Iterable<? extends QuestStringOuterClass.QuestString> values) {
                if (this.questStringBuilder_ == null) {
                    this.ensureQuestStringIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.questString_);
                    this.onChanged();
                } else {
                    this.questStringBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearQuestString() {
                if (this.questStringBuilder_ == null) {
                    this.questString_ = Collections.emptyList();
                    this.bitField0_ &= -17;
                    this.onChanged();
                } else {
                    this.questStringBuilder_.clear();
                }

                return this;
            }

            public Builder removeQuestString(int index) {
                if (this.questStringBuilder_ == null) {
                    this.ensureQuestStringIsMutable();
                    this.questString_.remove(index);
                    this.onChanged();
                } else {
                    this.questStringBuilder_.remove(index);
                }

                return this;
            }

            public QuestStringOuterClass.QuestString.Builder getQuestStringBuilder(int index) {
                return (QuestStringOuterClass.QuestString.Builder) this.getQuestStringFieldBuilder().getBuilder(index);
            }

            public QuestStringOuterClass.QuestStringOrBuilder getQuestStringOrBuilder(int index) {
                return this.questStringBuilder_ == null ? (QuestStringOuterClass.QuestStringOrBuilder) this.questString_.get(index) : (QuestStringOuterClass.QuestStringOrBuilder) this.questStringBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends QuestStringOuterClass.QuestStringOrBuilder> getQuestStringOrBuilderList() {
                return this.questStringBuilder_ != null ? this.questStringBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.questString_);
            }

            public QuestStringOuterClass.QuestString.Builder addQuestStringBuilder() {
                return (QuestStringOuterClass.QuestString.Builder) this.getQuestStringFieldBuilder().addBuilder(QuestStringOuterClass.QuestString.getDefaultInstance());
            }

            public QuestStringOuterClass.QuestString.Builder addQuestStringBuilder(int index) {
                return (QuestStringOuterClass.QuestString.Builder) this.getQuestStringFieldBuilder().addBuilder(index, QuestStringOuterClass.QuestString.getDefaultInstance());
            }

            public List<QuestStringOuterClass.QuestString.Builder> getQuestStringBuilderList() {
                return this.getQuestStringFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<QuestStringOuterClass.QuestString, QuestStringOuterClass.QuestString.Builder, QuestStringOuterClass.QuestStringOrBuilder> getQuestStringFieldBuilder() {
                if (this.questStringBuilder_ == null) {
                    this.questStringBuilder_ = new RepeatedFieldBuilderV3<QuestStringOuterClass.QuestString, QuestStringOuterClass.QuestString.Builder, QuestStringOuterClass.QuestStringOrBuilder>(this.questString_, (this.bitField0_ & 16) == 16, this.getParentForChildren(), this.isClean());
                    this.questString_ = null;
                }

                return this.questStringBuilder_;
            }

            public int getBuildMsec() {
                return this.buildMsec_;
            }

            public Builder setBuildMsec(int value) {
                this.buildMsec_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearBuildMsec() {
                this.buildMsec_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasSlots() {
                return this.slotsBuilder_ != null || this.slots_ != null;
            }

            public Base.Slots getSlots() {
                if (this.slotsBuilder_ == null) {
                    return this.slots_ == null ? Base.Slots.getDefaultInstance() : this.slots_;
                } else {
                    return (Base.Slots) this.slotsBuilder_.getMessage();
                }
            }

            public Builder setSlots(Base.Slots value) {
                if (this.slotsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.slots_ = value;
                    this.onChanged();
                } else {
                    this.slotsBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setSlots(Base.Slots.Builder builderForValue) {
                if (this.slotsBuilder_ == null) {
                    this.slots_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.slotsBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeSlots(Base.Slots value) {
                if (this.slotsBuilder_ == null) {
                    if (this.slots_ != null) {
                        this.slots_ = Base.Slots.newBuilder(this.slots_).mergeFrom(value).buildPartial();
                    } else {
                        this.slots_ = value;
                    }

                    this.onChanged();
                } else {
                    this.slotsBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearSlots() {
                if (this.slotsBuilder_ == null) {
                    this.slots_ = null;
                    this.onChanged();
                } else {
                    this.slots_ = null;
                    this.slotsBuilder_ = null;
                }

                return this;
            }

            public Base.Slots.Builder getSlotsBuilder() {
                this.onChanged();
                return (Base.Slots.Builder) this.getSlotsFieldBuilder().getBuilder();
            }

            public Base.SlotsOrBuilder getSlotsOrBuilder() {
                return this.slotsBuilder_ != null ? (Base.SlotsOrBuilder) this.slotsBuilder_.getMessageOrBuilder() : (this.slots_ == null ? Base.Slots.getDefaultInstance() : this.slots_);
            }

            private SingleFieldBuilderV3<Base.Slots, Base.Slots.Builder, Base.SlotsOrBuilder> getSlotsFieldBuilder() {
                if (this.slotsBuilder_ == null) {
                    this.slotsBuilder_ = new SingleFieldBuilderV3<Base.Slots, Base.Slots.Builder, Base.SlotsOrBuilder>(this.getSlots(), this.getParentForChildren(), this.isClean());
                    this.slots_ = null;
                }

                return this.slotsBuilder_;
            }

            public ByteString getEnd() {
                return this.end_;
            }

            public Builder setEnd(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.end_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearEnd() {
                this.end_ = Search.getDefaultInstance().getEnd();
                this.onChanged();
                return this;
            }

            public boolean hasInterrupt() {
                return this.interruptBuilder_ != null || this.interrupt_ != null;
            }

            public InterruptOuterClass.Interrupt getInterrupt() {
                if (this.interruptBuilder_ == null) {
                    return this.interrupt_ == null ? InterruptOuterClass.Interrupt.getDefaultInstance() : this.interrupt_;
                } else {
                    return (InterruptOuterClass.Interrupt) this.interruptBuilder_.getMessage();
                }
            }

            public Builder setInterrupt(InterruptOuterClass.Interrupt value) {
                if (this.interruptBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.interrupt_ = value;
                    this.onChanged();
                } else {
                    this.interruptBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setInterrupt(InterruptOuterClass.Interrupt.Builder builderForValue) {
                if (this.interruptBuilder_ == null) {
                    this.interrupt_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.interruptBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeInterrupt(InterruptOuterClass.Interrupt value) {
                if (this.interruptBuilder_ == null) {
                    if (this.interrupt_ != null) {
                        this.interrupt_ = InterruptOuterClass.Interrupt.newBuilder(this.interrupt_).mergeFrom(value).buildPartial();
                    } else {
                        this.interrupt_ = value;
                    }

                    this.onChanged();
                } else {
                    this.interruptBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearInterrupt() {
                if (this.interruptBuilder_ == null) {
                    this.interrupt_ = null;
                    this.onChanged();
                } else {
                    this.interrupt_ = null;
                    this.interruptBuilder_ = null;
                }

                return this;
            }

            public InterruptOuterClass.Interrupt.Builder getInterruptBuilder() {
                this.onChanged();
                return (InterruptOuterClass.Interrupt.Builder) this.getInterruptFieldBuilder().getBuilder();
            }

            public InterruptOuterClass.InterruptOrBuilder getInterruptOrBuilder() {
                return this.interruptBuilder_ != null ? (InterruptOuterClass.InterruptOrBuilder) this.interruptBuilder_.getMessageOrBuilder() : (this.interrupt_ == null ? InterruptOuterClass.Interrupt.getDefaultInstance() : this.interrupt_);
            }

            private SingleFieldBuilderV3<InterruptOuterClass.Interrupt, InterruptOuterClass.Interrupt.Builder, InterruptOuterClass.InterruptOrBuilder> getInterruptFieldBuilder() {
                if (this.interruptBuilder_ == null) {
                    this.interruptBuilder_ = new SingleFieldBuilderV3<InterruptOuterClass.Interrupt, InterruptOuterClass.Interrupt.Builder, InterruptOuterClass.InterruptOrBuilder>(this.getInterrupt(), this.getParentForChildren(), this.isClean());
                    this.interrupt_ = null;
                }

                return this.interruptBuilder_;
            }

            private void ensureItemIsMutable() {
                if ((this.bitField0_ & 512) != 512) {
                    this.item_ = new ArrayList(this.item_);
                    this.bitField0_ |= 512;
                }

            }

            public List<BaseWithDocsOuterClass.BaseWithDocs> getItemList() {
                return this.itemBuilder_ == null ? Collections.unmodifiableList(this.item_) : this.itemBuilder_.getMessageList();
            }

            public int getItemCount() {
                return this.itemBuilder_ == null ? this.item_.size() : this.itemBuilder_.getCount();
            }

            public BaseWithDocsOuterClass.BaseWithDocs getItem(int index) {
                return this.itemBuilder_ == null ? (BaseWithDocsOuterClass.BaseWithDocs) this.item_.get(index) : (BaseWithDocsOuterClass.BaseWithDocs) this.itemBuilder_.getMessage(index);
            }

            public Builder setItem(int index, BaseWithDocsOuterClass.BaseWithDocs value) {
                if (this.itemBuilder_ == null) {
                    if (value == null) {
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

            public Builder setItem(int index, BaseWithDocsOuterClass.BaseWithDocs.Builder builderForValue) {
                if (this.itemBuilder_ == null) {
                    this.ensureItemIsMutable();
                    this.item_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.itemBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addItem(BaseWithDocsOuterClass.BaseWithDocs value) {
                if (this.itemBuilder_ == null) {
                    if (value == null) {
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

            public Builder addItem(int index, BaseWithDocsOuterClass.BaseWithDocs value) {
                if (this.itemBuilder_ == null) {
                    if (value == null) {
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

            public Builder addItem(BaseWithDocsOuterClass.BaseWithDocs.Builder builderForValue) {
                if (this.itemBuilder_ == null) {
                    this.ensureItemIsMutable();
                    this.item_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.itemBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addItem(int index, BaseWithDocsOuterClass.BaseWithDocs.Builder builderForValue) {
                if (this.itemBuilder_ == null) {
                    this.ensureItemIsMutable();
                    this.item_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.itemBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllItem(Iterable<? extends BaseWithDocsOuterClass.BaseWithDocs> values) {
                if (this.itemBuilder_ == null) {
                    this.ensureItemIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.item_);
                    this.onChanged();
                } else {
                    this.itemBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearItem() {
                if (this.itemBuilder_ == null) {
                    this.item_ = Collections.emptyList();
                    this.bitField0_ &= -513;
                    this.onChanged();
                } else {
                    this.itemBuilder_.clear();
                }

                return this;
            }

            public Builder removeItem(int index) {
                if (this.itemBuilder_ == null) {
                    this.ensureItemIsMutable();
                    this.item_.remove(index);
                    this.onChanged();
                } else {
                    this.itemBuilder_.remove(index);
                }

                return this;
            }

            public BaseWithDocsOuterClass.BaseWithDocs.Builder getItemBuilder(int index) {
                return (BaseWithDocsOuterClass.BaseWithDocs.Builder) this.getItemFieldBuilder().getBuilder(index);
            }

            public BaseWithDocsOuterClass.BaseWithDocsOrBuilder getItemOrBuilder(int index) {
                return this.itemBuilder_ == null ? (BaseWithDocsOuterClass.BaseWithDocsOrBuilder) this.item_.get(index) : (BaseWithDocsOuterClass.BaseWithDocsOrBuilder) this.itemBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends BaseWithDocsOuterClass.BaseWithDocsOrBuilder> getItemOrBuilderList() {
                return this.itemBuilder_ != null ? this.itemBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.item_);
            }

            public BaseWithDocsOuterClass.BaseWithDocs.Builder addItemBuilder() {
                return (BaseWithDocsOuterClass.BaseWithDocs.Builder) this.getItemFieldBuilder().addBuilder(BaseWithDocsOuterClass.BaseWithDocs.getDefaultInstance());
            }

            public BaseWithDocsOuterClass.BaseWithDocs.Builder addItemBuilder(int index) {
                return (BaseWithDocsOuterClass.BaseWithDocs.Builder) this.getItemFieldBuilder().addBuilder(index, BaseWithDocsOuterClass.BaseWithDocs.getDefaultInstance());
            }

            public List<BaseWithDocsOuterClass.BaseWithDocs.Builder> getItemBuilderList() {
                return this.getItemFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<BaseWithDocsOuterClass.BaseWithDocs, BaseWithDocsOuterClass.BaseWithDocs.Builder, BaseWithDocsOuterClass.BaseWithDocsOrBuilder> getItemFieldBuilder() {
                if (this.itemBuilder_ == null) {
                    this.itemBuilder_ = new RepeatedFieldBuilderV3<BaseWithDocsOuterClass.BaseWithDocs, BaseWithDocsOuterClass.BaseWithDocs.Builder, BaseWithDocsOuterClass.BaseWithDocsOrBuilder>(this.item_, (this.bitField0_ & 512) == 512, this.getParentForChildren(), this.isClean());
                    this.item_ = null;
                }

                return this.itemBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_Search_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_Search_fieldAccessorTable;

    static {
        String[] descriptorData = new String[]{"\n\fSearch.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\u001a\u0012BaseWithDocs.proto\u001a\u000eUseCache.proto\u001a\u0011QuestString.proto\u001a\u000fInterrupt.proto\"\u00c3\u0003\n\u0006Search\u0012\u0011\n\tpartition\u0018\u0001 \u0001(\r\u0012\u001e\n\u000fsecs_from_start\u0018\u0002 \u0001(\rB\u0005\u00c2\u0090\u001b\u0001 \u0012\u0016\n\u0003tab\u0018\u0003 \u0001(\rB\t\u00b8\u0090\u001b\u0004\u00c2\u0090\u001b\u0001 \u00124\n\u0005cache\u0018\u0004 \u0001(\u000b2\u001e.Statistics.Generated.UseCacheB\u0005\u00c2\u0090\u001b\u0001 \u0012B\n\fquest_string\u0018\u0005 \u0003(\u000b2!.Statistics.Generated.QuestStringB\t\u00c2\u0090\u001b\u0001\n\u00b2\u0090\u001b\0\u0012&\n\nbuild_msec\u0018\u0006 \u0001(\rB\u0012\u00c2\u0090\u001b\u0001\n\u00aa\u0090\u001b\t \u00d0\u00bc\u00d1\u0081\u00d0\u00b5\u00d0\u00ba\u00121\n\u0005slots\u0018\u0007 \u0001(\u000b2\u001b.Statistics.Generated.SlotsB\u0005\u00c2\u0090\u001b\u0001 \u0012\u001c\n\u0003end\u0018\t \u0001(\fB\u000f\u00c2\u0090\u001b\u0001\n\u00aa\u0090\u001b\u0006END_S\n\u00129\n\tinterrupt\u0018\u000b \u0001(\u000b2\u001f.Statistics.Generated.InterruptB\u0005\u00aa\u0090\u001b\u0001\n\u00120\n\u0004item\u0018\f \u0003(\u000b2\".Statistics.Generated.BaseWithDocs:\u000e\u00a2\u0090\u001b\u0006SEARCH\u00aa\u0090\u001b\0B$\n\"com.consultantplus.stat.conseventsb\u0006proto3"};
        Descriptors.FileDescriptor[] dependencies = new Descriptors.FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor(), BaseWithDocsOuterClass.getDescriptor(), UseCacheOuterClass.getDescriptor(), QuestStringOuterClass.getDescriptor(), InterruptOuterClass.getDescriptor()};
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                SearchOuterClass.descriptor = root;
                return null;
            }
        });
        internal_static_Statistics_Generated_Search_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Statistics_Generated_Search_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_Search_descriptor, new String[]{"Partition", "SecsFromStart", "Tab", "Cache", "QuestString", "BuildMsec", "Slots", "End", "Interrupt", "Item"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldDelim);
        registry.add(Base.fieldPrefix);
        registry.add(Base.fieldQuotes);
        registry.add(Base.fieldRepDelim);
        registry.add(Base.fieldSuffix);
        registry.add(Base.messageText);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
        BaseWithDocsOuterClass.getDescriptor();
        UseCacheOuterClass.getDescriptor();
        QuestStringOuterClass.getDescriptor();
        InterruptOuterClass.getDescriptor();
    }
}
