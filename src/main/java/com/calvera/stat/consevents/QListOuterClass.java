package com.calvera.stat.consevents;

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

public final class QListOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_QList_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_QList_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_QList_Data_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_QList_Data_fieldAccessorTable;

    private QListOuterClass() {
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
        String[] descriptorData = new String[]{"\n\u000bQList.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\u001a\u0012BaseWithDocs.proto\u001a\u000eK2KValue.proto\u001a\u0010ClusterMap.proto\"\u00c2\u0003\n\u0005QList\u0012\u001b\n\u0004time\u0018\u0001 \u0001(\rB\r\u00aa\u0090\u001b\t \u00d0\u00bc\u00d1\u0081\u00d0\u00b5\u00d0\u00ba\u0012)\n\u000bno_complete\u0018\u0002 \u0001(\bB\u0014\u00a2\u0090\u001b\u0010NO_COMPLETE_LIST\u0012.\n\u0004data\u0018\u0003 \u0001(\u000b2 .Statistics.Generated.QList.Data\u00121\n\tk2k_value\u0018\u0005 \u0001(\u000b2\u001e.Statistics.Generated.K2KValue\u00125\n\u000bcluster_map\u0018\u0006 \u0001(\u000b2 .Statistics.Generated.ClusterMap\u0012E\n\topen_list\u0018\u0004 \u0001(\u000b2\u001e.Statistics.Generated.OpenListB\u0012\u00d0\u0090\u001b\u0001\u00aa\u0090\u001b\n\nQLIST_END\u001a\u0084\u0001\n\u0004Data\u00120\n\u0004item\u0018\u0003 \u0003(\u000b2\".Statistics.Generated.BaseWithDocs\u0012\u0017\n\u0007list_id\u0018\u0004 \u0001(\u0005B\u0004\u00b8\u0090\u001b\u0004H\0\u0012!\n\tlist_guid\u0018\u0005 \u0001(\fB\f\u00b8\u0090\u001b\u0004\u00e0\u0090\u001b\u0001\u00e8\u0090\u001b\u0002H\0B\u000e\n\flist_id_guid:\t\u00a2\u0090\u001b\u0005QLISTB$\n\"com.consultantplus.stat.conseventsb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                QListOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor(), BaseWithDocsOuterClass.getDescriptor(), K2KValueOuterClass.getDescriptor(), ClusterMapOuterClass.getDescriptor()}, assigner);
        internal_static_Statistics_Generated_QList_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_Statistics_Generated_QList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_QList_descriptor, new String[]{"Time", "NoComplete", "Data", "K2KValue", "ClusterMap", "OpenList"});
        internal_static_Statistics_Generated_QList_Data_descriptor = (Descriptors.Descriptor)internal_static_Statistics_Generated_QList_descriptor.getNestedTypes().get(0);
        internal_static_Statistics_Generated_QList_Data_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_QList_Data_descriptor, new String[]{"Item", "ListId", "ListGuid", "ListIdGuid"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldBytesType);
        registry.add(Base.fieldQuotes);
        registry.add(Base.fieldSuffix);
        registry.add(Base.fieldText);
        registry.add(Base.fieldUuidFormat);
        registry.add(Base.messageText);
        registry.add(Base.newLine);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
        BaseWithDocsOuterClass.getDescriptor();
        K2KValueOuterClass.getDescriptor();
        ClusterMapOuterClass.getDescriptor();
    }

    public interface QListOrBuilder extends MessageOrBuilder {
        int getTime();

        boolean getNoComplete();

        boolean hasData();

        QList.Data getData();

        QList.DataOrBuilder getDataOrBuilder();

        boolean hasK2KValue();

        K2KValueOuterClass.K2KValue getK2KValue();

        K2KValueOuterClass.K2KValueOrBuilder getK2KValueOrBuilder();

        boolean hasClusterMap();

        ClusterMapOuterClass.ClusterMap getClusterMap();

        ClusterMapOuterClass.ClusterMapOrBuilder getClusterMapOrBuilder();

        boolean hasOpenList();

        Base.OpenList getOpenList();

        Base.OpenListOrBuilder getOpenListOrBuilder();
    }

    public static final class QList extends GeneratedMessageV3 implements QListOrBuilder {
        public static final int TIME_FIELD_NUMBER = 1;
        private int time_;
        public static final int NO_COMPLETE_FIELD_NUMBER = 2;
        private boolean noComplete_;
        public static final int DATA_FIELD_NUMBER = 3;
        private QList.Data data_;
        public static final int K2K_VALUE_FIELD_NUMBER = 5;
        private K2KValueOuterClass.K2KValue k2KValue_;
        public static final int CLUSTER_MAP_FIELD_NUMBER = 6;
        private ClusterMapOuterClass.ClusterMap clusterMap_;
        public static final int OPEN_LIST_FIELD_NUMBER = 4;
        private Base.OpenList openList_;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;
        private static final QList DEFAULT_INSTANCE = new QList();
        private static final Parser<QList> PARSER = new AbstractParser<QList>() {
            public QList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new QList(input, extensionRegistry);
            }
        };

        private QList(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private QList() {
            this.memoizedIsInitialized = -1;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private QList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    while(!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.time_ = input.readUInt32();
                                break;
                            case 16:
                                this.noComplete_ = input.readBool();
                                break;
                            case 26: {
                                QList.Data.Builder subBuilder = null;
                                if (this.data_ != null) {
                                    subBuilder = this.data_.toBuilder();
                                }

                                this.data_ = (QList.Data)input.readMessage(QList.Data.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.data_);
                                    this.data_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 34: {
                                Base.OpenList.Builder subBuilder = null;
                                if (this.openList_ != null) {
                                    subBuilder = this.openList_.toBuilder();
                                }

                                this.openList_ = (Base.OpenList)input.readMessage(Base.OpenList.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.openList_);
                                    this.openList_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 42: {
                                K2KValueOuterClass.K2KValue.Builder subBuilder = null;
                                if (this.k2KValue_ != null) {
                                    subBuilder = this.k2KValue_.toBuilder();
                                }

                                this.k2KValue_ = (K2KValueOuterClass.K2KValue)input.readMessage(K2KValueOuterClass.K2KValue.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.k2KValue_);
                                    this.k2KValue_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 50: {
                                ClusterMapOuterClass.ClusterMap.Builder subBuilder = null;
                                if (this.clusterMap_ != null) {
                                    subBuilder = this.clusterMap_.toBuilder();
                                }

                                this.clusterMap_ = (ClusterMapOuterClass.ClusterMap)input.readMessage(ClusterMapOuterClass.ClusterMap.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.clusterMap_);
                                    this.clusterMap_ = subBuilder.buildPartial();
                                }
                                break;
                            }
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
            return QListOuterClass.internal_static_Statistics_Generated_QList_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return QListOuterClass.internal_static_Statistics_Generated_QList_fieldAccessorTable.ensureFieldAccessorsInitialized(QList.class, QList.Builder.class);
        }

        public int getTime() {
            return this.time_;
        }

        public boolean getNoComplete() {
            return this.noComplete_;
        }

        public boolean hasData() {
            return this.data_ != null;
        }

        public QList.Data getData() {
            return this.data_ == null ? QList.Data.getDefaultInstance() : this.data_;
        }

        public QList.DataOrBuilder getDataOrBuilder() {
            return this.getData();
        }

        public boolean hasK2KValue() {
            return this.k2KValue_ != null;
        }

        public K2KValueOuterClass.K2KValue getK2KValue() {
            return this.k2KValue_ == null ? K2KValueOuterClass.K2KValue.getDefaultInstance() : this.k2KValue_;
        }

        public K2KValueOuterClass.K2KValueOrBuilder getK2KValueOrBuilder() {
            return this.getK2KValue();
        }

        public boolean hasClusterMap() {
            return this.clusterMap_ != null;
        }

        public ClusterMapOuterClass.ClusterMap getClusterMap() {
            return this.clusterMap_ == null ? ClusterMapOuterClass.ClusterMap.getDefaultInstance() : this.clusterMap_;
        }

        public ClusterMapOuterClass.ClusterMapOrBuilder getClusterMapOrBuilder() {
            return this.getClusterMap();
        }

        public boolean hasOpenList() {
            return this.openList_ != null;
        }

        public Base.OpenList getOpenList() {
            return this.openList_ == null ? Base.OpenList.getDefaultInstance() : this.openList_;
        }

        public Base.OpenListOrBuilder getOpenListOrBuilder() {
            return this.getOpenList();
        }

        public static QList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (QList)PARSER.parseFrom(data);
        }

        public static QList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (QList)PARSER.parseFrom(data, extensionRegistry);
        }

        public static QList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (QList)PARSER.parseFrom(data);
        }

        public static QList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (QList)PARSER.parseFrom(data, extensionRegistry);
        }

        public static QList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (QList)PARSER.parseFrom(data);
        }

        public static QList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (QList)PARSER.parseFrom(data, extensionRegistry);
        }

        public static QList parseFrom(InputStream input) throws IOException {
            return (QList)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static QList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (QList)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static QList parseDelimitedFrom(InputStream input) throws IOException {
            return (QList)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static QList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (QList)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static QList parseFrom(CodedInputStream input) throws IOException {
            return (QList)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static QList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (QList)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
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
            if (this.time_ != 0) {
                output.writeUInt32(1, this.time_);
            }

            if (this.noComplete_) {
                output.writeBool(2, this.noComplete_);
            }

            if (this.data_ != null) {
                output.writeMessage(3, this.getData());
            }

            if (this.openList_ != null) {
                output.writeMessage(4, this.getOpenList());
            }

            if (this.k2KValue_ != null) {
                output.writeMessage(5, this.getK2KValue());
            }

            if (this.clusterMap_ != null) {
                output.writeMessage(6, this.getClusterMap());
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.time_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(1, this.time_);
                }

                if (this.noComplete_) {
                    size += CodedOutputStream.computeBoolSize(2, this.noComplete_);
                }

                if (this.data_ != null) {
                    size += CodedOutputStream.computeMessageSize(3, this.getData());
                }

                if (this.openList_ != null) {
                    size += CodedOutputStream.computeMessageSize(4, this.getOpenList());
                }

                if (this.k2KValue_ != null) {
                    size += CodedOutputStream.computeMessageSize(5, this.getK2KValue());
                }

                if (this.clusterMap_ != null) {
                    size += CodedOutputStream.computeMessageSize(6, this.getClusterMap());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof QList)) {
                return super.equals(obj);
            } else {
                QList other = (QList)obj;
                boolean result = this.getTime() == other.getTime();
                result = result && this.getNoComplete() == other.getNoComplete();
                result = result && this.hasData() == other.hasData();
                if (this.hasData()) {
                    result = result && this.getData().equals(other.getData());
                }

                result = result && this.hasK2KValue() == other.hasK2KValue();
                if (this.hasK2KValue()) {
                    result = result && this.getK2KValue().equals(other.getK2KValue());
                }

                result = result && this.hasClusterMap() == other.hasClusterMap();
                if (this.hasClusterMap()) {
                    result = result && this.getClusterMap().equals(other.getClusterMap());
                }

                result = result && this.hasOpenList() == other.hasOpenList();
                if (this.hasOpenList()) {
                    result = result && this.getOpenList().equals(other.getOpenList());
                }

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getTime();
                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashBoolean(this.getNoComplete());
                if (this.hasData()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getData().hashCode();
                }

                if (this.hasK2KValue()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getK2KValue().hashCode();
                }

                if (this.hasClusterMap()) {
                    hash = 37 * hash + 6;
                    hash = 53 * hash + this.getClusterMap().hashCode();
                }

                if (this.hasOpenList()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getOpenList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public QList.Builder newBuilderForType() {
            return newBuilder();
        }

        public static QList.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static QList.Builder newBuilder(QList prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public QList.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new QList.Builder() : (new QList.Builder()).mergeFrom(this);
        }

        protected QList.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            QList.Builder builder = new QList.Builder(parent);
            return builder;
        }

        public static QList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<QList> parser() {
            return PARSER;
        }

        public Parser<QList> getParserForType() {
            return PARSER;
        }

        public QList getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<QList.Builder> implements QListOrBuilder {
            private int time_;
            private boolean noComplete_;
            private QList.Data data_;
            private SingleFieldBuilderV3<QList.Data, QList.Data.Builder, QList.DataOrBuilder> dataBuilder_;
            private K2KValueOuterClass.K2KValue k2KValue_;
            private SingleFieldBuilderV3<K2KValueOuterClass.K2KValue, K2KValueOuterClass.K2KValue.Builder, K2KValueOuterClass.K2KValueOrBuilder> k2KValueBuilder_;
            private ClusterMapOuterClass.ClusterMap clusterMap_;
            private SingleFieldBuilderV3<ClusterMapOuterClass.ClusterMap, ClusterMapOuterClass.ClusterMap.Builder, ClusterMapOuterClass.ClusterMapOrBuilder> clusterMapBuilder_;
            private Base.OpenList openList_;
            private SingleFieldBuilderV3<Base.OpenList, Base.OpenList.Builder, Base.OpenListOrBuilder> openListBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return QListOuterClass.internal_static_Statistics_Generated_QList_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return QListOuterClass.internal_static_Statistics_Generated_QList_fieldAccessorTable.ensureFieldAccessorsInitialized(QList.class, QList.Builder.class);
            }

            private Builder() {
                this.data_ = null;
                this.k2KValue_ = null;
                this.clusterMap_ = null;
                this.openList_ = null;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.data_ = null;
                this.k2KValue_ = null;
                this.clusterMap_ = null;
                this.openList_ = null;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Field builders for this message are created on first use.
            }

            public QList.Builder clear() {
                super.clear();
                this.time_ = 0;
                this.noComplete_ = false;
                if (this.dataBuilder_ == null) {
                    this.data_ = null;
                } else {
                    this.data_ = null;
                    this.dataBuilder_ = null;
                }

                if (this.k2KValueBuilder_ == null) {
                    this.k2KValue_ = null;
                } else {
                    this.k2KValue_ = null;
                    this.k2KValueBuilder_ = null;
                }

                if (this.clusterMapBuilder_ == null) {
                    this.clusterMap_ = null;
                } else {
                    this.clusterMap_ = null;
                    this.clusterMapBuilder_ = null;
                }

                if (this.openListBuilder_ == null) {
                    this.openList_ = null;
                } else {
                    this.openList_ = null;
                    this.openListBuilder_ = null;
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return QListOuterClass.internal_static_Statistics_Generated_QList_descriptor;
            }

            public QList getDefaultInstanceForType() {
                return QList.getDefaultInstance();
            }

            public QList build() {
                QList result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public QList buildPartial() {
                QList result = new QList(this);
                result.time_ = this.time_;
                result.noComplete_ = this.noComplete_;
                if (this.dataBuilder_ == null) {
                    result.data_ = this.data_;
                } else {
                    result.data_ = (QList.Data)this.dataBuilder_.build();
                }

                if (this.k2KValueBuilder_ == null) {
                    result.k2KValue_ = this.k2KValue_;
                } else {
                    result.k2KValue_ = (K2KValueOuterClass.K2KValue)this.k2KValueBuilder_.build();
                }

                if (this.clusterMapBuilder_ == null) {
                    result.clusterMap_ = this.clusterMap_;
                } else {
                    result.clusterMap_ = (ClusterMapOuterClass.ClusterMap)this.clusterMapBuilder_.build();
                }

                if (this.openListBuilder_ == null) {
                    result.openList_ = this.openList_;
                } else {
                    result.openList_ = (Base.OpenList)this.openListBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public QList.Builder clone() {
                return (QList.Builder)super.clone();
            }

            public QList.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (QList.Builder)super.setField(field, value);
            }

            public QList.Builder clearField(Descriptors.FieldDescriptor field) {
                return (QList.Builder)super.clearField(field);
            }

            public QList.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (QList.Builder)super.clearOneof(oneof);
            }

            public QList.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (QList.Builder)super.setRepeatedField(field, index, value);
            }

            public QList.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (QList.Builder)super.addRepeatedField(field, value);
            }

            public QList.Builder mergeFrom(Message other) {
                if (other instanceof QList) {
                    return this.mergeFrom((QList)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public QList.Builder mergeFrom(QList other) {
                if (other == QList.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getTime() != 0) {
                        this.setTime(other.getTime());
                    }

                    if (other.getNoComplete()) {
                        this.setNoComplete(other.getNoComplete());
                    }

                    if (other.hasData()) {
                        this.mergeData(other.getData());
                    }

                    if (other.hasK2KValue()) {
                        this.mergeK2KValue(other.getK2KValue());
                    }

                    if (other.hasClusterMap()) {
                        this.mergeClusterMap(other.getClusterMap());
                    }

                    if (other.hasOpenList()) {
                        this.mergeOpenList(other.getOpenList());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public QList.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                QList parsedMessage = null;

                try {
                    parsedMessage = (QList)QList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (QList)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getTime() {
                return this.time_;
            }

            public QList.Builder setTime(int value) {
                this.time_ = value;
                this.onChanged();
                return this;
            }

            public QList.Builder clearTime() {
                this.time_ = 0;
                this.onChanged();
                return this;
            }

            public boolean getNoComplete() {
                return this.noComplete_;
            }

            public QList.Builder setNoComplete(boolean value) {
                this.noComplete_ = value;
                this.onChanged();
                return this;
            }

            public QList.Builder clearNoComplete() {
                this.noComplete_ = false;
                this.onChanged();
                return this;
            }

            public boolean hasData() {
                return this.dataBuilder_ != null || this.data_ != null;
            }

            public QList.Data getData() {
                if (this.dataBuilder_ == null) {
                    return this.data_ == null ? QList.Data.getDefaultInstance() : this.data_;
                } else {
                    return (QList.Data)this.dataBuilder_.getMessage();
                }
            }

            public QList.Builder setData(QList.Data value) {
                if (this.dataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.data_ = value;
                    this.onChanged();
                } else {
                    this.dataBuilder_.setMessage(value);
                }

                return this;
            }

            public QList.Builder setData(QList.Data.Builder builderForValue) {
                if (this.dataBuilder_ == null) {
                    this.data_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.dataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public QList.Builder mergeData(QList.Data value) {
                if (this.dataBuilder_ == null) {
                    if (this.data_ != null) {
                        this.data_ = QList.Data.newBuilder(this.data_).mergeFrom(value).buildPartial();
                    } else {
                        this.data_ = value;
                    }

                    this.onChanged();
                } else {
                    this.dataBuilder_.mergeFrom(value);
                }

                return this;
            }

            public QList.Builder clearData() {
                if (this.dataBuilder_ == null) {
                    this.data_ = null;
                    this.onChanged();
                } else {
                    this.data_ = null;
                    this.dataBuilder_ = null;
                }

                return this;
            }

            public QList.Data.Builder getDataBuilder() {
                this.onChanged();
                return (QList.Data.Builder)this.getDataFieldBuilder().getBuilder();
            }

            public QList.DataOrBuilder getDataOrBuilder() {
                if (this.dataBuilder_ != null) {
                    return (QList.DataOrBuilder)this.dataBuilder_.getMessageOrBuilder();
                } else {
                    return this.data_ == null ? QList.Data.getDefaultInstance() : this.data_;
                }
            }

            private SingleFieldBuilderV3<QList.Data, QList.Data.Builder, QList.DataOrBuilder> getDataFieldBuilder() {
                if (this.dataBuilder_ == null) {
                    this.dataBuilder_ = new SingleFieldBuilderV3<>(this.getData(), this.getParentForChildren(), this.isClean());
                    this.data_ = null;
                }

                return this.dataBuilder_;
            }

            public boolean hasK2KValue() {
                return this.k2KValueBuilder_ != null || this.k2KValue_ != null;
            }

            public K2KValueOuterClass.K2KValue getK2KValue() {
                if (this.k2KValueBuilder_ == null) {
                    return this.k2KValue_ == null ? K2KValueOuterClass.K2KValue.getDefaultInstance() : this.k2KValue_;
                } else {
                    return (K2KValueOuterClass.K2KValue)this.k2KValueBuilder_.getMessage();
                }
            }

            public QList.Builder setK2KValue(K2KValueOuterClass.K2KValue value) {
                if (this.k2KValueBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.k2KValue_ = value;
                    this.onChanged();
                } else {
                    this.k2KValueBuilder_.setMessage(value);
                }

                return this;
            }

            public QList.Builder setK2KValue(K2KValueOuterClass.K2KValue.Builder builderForValue) {
                if (this.k2KValueBuilder_ == null) {
                    this.k2KValue_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.k2KValueBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public QList.Builder mergeK2KValue(K2KValueOuterClass.K2KValue value) {
                if (this.k2KValueBuilder_ == null) {
                    if (this.k2KValue_ != null) {
                        this.k2KValue_ = K2KValueOuterClass.K2KValue.newBuilder(this.k2KValue_).mergeFrom(value).buildPartial();
                    } else {
                        this.k2KValue_ = value;
                    }

                    this.onChanged();
                } else {
                    this.k2KValueBuilder_.mergeFrom(value);
                }

                return this;
            }

            public QList.Builder clearK2KValue() {
                if (this.k2KValueBuilder_ == null) {
                    this.k2KValue_ = null;
                    this.onChanged();
                } else {
                    this.k2KValue_ = null;
                    this.k2KValueBuilder_ = null;
                }

                return this;
            }

            public K2KValueOuterClass.K2KValue.Builder getK2KValueBuilder() {
                this.onChanged();
                return (K2KValueOuterClass.K2KValue.Builder)this.getK2KValueFieldBuilder().getBuilder();
            }

            public K2KValueOuterClass.K2KValueOrBuilder getK2KValueOrBuilder() {
                if (this.k2KValueBuilder_ != null) {
                    return (K2KValueOuterClass.K2KValueOrBuilder)this.k2KValueBuilder_.getMessageOrBuilder();
                } else {
                    return this.k2KValue_ == null ? K2KValueOuterClass.K2KValue.getDefaultInstance() : this.k2KValue_;
                }
            }

            private SingleFieldBuilderV3<K2KValueOuterClass.K2KValue, K2KValueOuterClass.K2KValue.Builder, K2KValueOuterClass.K2KValueOrBuilder> getK2KValueFieldBuilder() {
                if (this.k2KValueBuilder_ == null) {
                    this.k2KValueBuilder_ = new SingleFieldBuilderV3<>(this.getK2KValue(), this.getParentForChildren(), this.isClean());
                    this.k2KValue_ = null;
                }

                return this.k2KValueBuilder_;
            }

            public boolean hasClusterMap() {
                return this.clusterMapBuilder_ != null || this.clusterMap_ != null;
            }

            public ClusterMapOuterClass.ClusterMap getClusterMap() {
                if (this.clusterMapBuilder_ == null) {
                    return this.clusterMap_ == null ? ClusterMapOuterClass.ClusterMap.getDefaultInstance() : this.clusterMap_;
                } else {
                    return (ClusterMapOuterClass.ClusterMap)this.clusterMapBuilder_.getMessage();
                }
            }

            public QList.Builder setClusterMap(ClusterMapOuterClass.ClusterMap value) {
                if (this.clusterMapBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.clusterMap_ = value;
                    this.onChanged();
                } else {
                    this.clusterMapBuilder_.setMessage(value);
                }

                return this;
            }

            public QList.Builder setClusterMap(ClusterMapOuterClass.ClusterMap.Builder builderForValue) {
                if (this.clusterMapBuilder_ == null) {
                    this.clusterMap_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.clusterMapBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public QList.Builder mergeClusterMap(ClusterMapOuterClass.ClusterMap value) {
                if (this.clusterMapBuilder_ == null) {
                    if (this.clusterMap_ != null) {
                        this.clusterMap_ = ClusterMapOuterClass.ClusterMap.newBuilder(this.clusterMap_).mergeFrom(value).buildPartial();
                    } else {
                        this.clusterMap_ = value;
                    }

                    this.onChanged();
                } else {
                    this.clusterMapBuilder_.mergeFrom(value);
                }

                return this;
            }

            public QList.Builder clearClusterMap() {
                if (this.clusterMapBuilder_ == null) {
                    this.clusterMap_ = null;
                    this.onChanged();
                } else {
                    this.clusterMap_ = null;
                    this.clusterMapBuilder_ = null;
                }

                return this;
            }

            public ClusterMapOuterClass.ClusterMap.Builder getClusterMapBuilder() {
                this.onChanged();
                return (ClusterMapOuterClass.ClusterMap.Builder)this.getClusterMapFieldBuilder().getBuilder();
            }

            public ClusterMapOuterClass.ClusterMapOrBuilder getClusterMapOrBuilder() {
                if (this.clusterMapBuilder_ != null) {
                    return (ClusterMapOuterClass.ClusterMapOrBuilder)this.clusterMapBuilder_.getMessageOrBuilder();
                } else {
                    return this.clusterMap_ == null ? ClusterMapOuterClass.ClusterMap.getDefaultInstance() : this.clusterMap_;
                }
            }

            private SingleFieldBuilderV3<ClusterMapOuterClass.ClusterMap, ClusterMapOuterClass.ClusterMap.Builder, ClusterMapOuterClass.ClusterMapOrBuilder> getClusterMapFieldBuilder() {
                if (this.clusterMapBuilder_ == null) {
                    this.clusterMapBuilder_ = new SingleFieldBuilderV3<>(this.getClusterMap(), this.getParentForChildren(), this.isClean());
                    this.clusterMap_ = null;
                }

                return this.clusterMapBuilder_;
            }

            public boolean hasOpenList() {
                return this.openListBuilder_ != null || this.openList_ != null;
            }

            public Base.OpenList getOpenList() {
                if (this.openListBuilder_ == null) {
                    return this.openList_ == null ? Base.OpenList.getDefaultInstance() : this.openList_;
                } else {
                    return (Base.OpenList)this.openListBuilder_.getMessage();
                }
            }

            public QList.Builder setOpenList(Base.OpenList value) {
                if (this.openListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.openList_ = value;
                    this.onChanged();
                } else {
                    this.openListBuilder_.setMessage(value);
                }

                return this;
            }

            public QList.Builder setOpenList(Base.OpenList.Builder builderForValue) {
                if (this.openListBuilder_ == null) {
                    this.openList_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.openListBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public QList.Builder mergeOpenList(Base.OpenList value) {
                if (this.openListBuilder_ == null) {
                    if (this.openList_ != null) {
                        this.openList_ = Base.OpenList.newBuilder(this.openList_).mergeFrom(value).buildPartial();
                    } else {
                        this.openList_ = value;
                    }

                    this.onChanged();
                } else {
                    this.openListBuilder_.mergeFrom(value);
                }

                return this;
            }

            public QList.Builder clearOpenList() {
                if (this.openListBuilder_ == null) {
                    this.openList_ = null;
                    this.onChanged();
                } else {
                    this.openList_ = null;
                    this.openListBuilder_ = null;
                }

                return this;
            }

            public Base.OpenList.Builder getOpenListBuilder() {
                this.onChanged();
                return (Base.OpenList.Builder)this.getOpenListFieldBuilder().getBuilder();
            }

            public Base.OpenListOrBuilder getOpenListOrBuilder() {
                if (this.openListBuilder_ != null) {
                    return (Base.OpenListOrBuilder)this.openListBuilder_.getMessageOrBuilder();
                } else {
                    return this.openList_ == null ? Base.OpenList.getDefaultInstance() : this.openList_;
                }
            }

            private SingleFieldBuilderV3<Base.OpenList, Base.OpenList.Builder, Base.OpenListOrBuilder> getOpenListFieldBuilder() {
                if (this.openListBuilder_ == null) {
                    this.openListBuilder_ = new SingleFieldBuilderV3<>(this.getOpenList(), this.getParentForChildren(), this.isClean());
                    this.openList_ = null;
                }

                return this.openListBuilder_;
            }

            public final QList.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (QList.Builder)super.setUnknownFieldsProto3(unknownFields);
            }

            public final QList.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (QList.Builder)super.mergeUnknownFields(unknownFields);
            }
        }

        public static final class Data extends GeneratedMessageV3 implements QList.DataOrBuilder {
            private int bitField0_;
            private int listIdGuidCase_ = 0;
            private Object listIdGuid_;
            public static final int ITEM_FIELD_NUMBER = 3;
            private List<BaseWithDocsOuterClass.BaseWithDocs> item_;
            public static final int LIST_ID_FIELD_NUMBER = 4;
            public static final int LIST_GUID_FIELD_NUMBER = 5;
            private byte memoizedIsInitialized;
            private static final long serialVersionUID = 0L;
            private static final QList.Data DEFAULT_INSTANCE = new QList.Data();
            private static final Parser<QList.Data> PARSER = new AbstractParser<QList.Data>() {
                public QList.Data parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new QList.Data(input, extensionRegistry);
                }
            };

            private Data(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private Data() {
                this.memoizedIsInitialized = -1;
                this.item_ = Collections.emptyList();
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            private Data(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                } else {
                    boolean done = false;
                    int mutable_bitField0_ = 0;
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                    try {
                        while(!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 26:
                                    if ((mutable_bitField0_ & 1) != 1) {
                                        this.item_ = new ArrayList<>();
                                        mutable_bitField0_ |= 1;
                                    }

                                    this.item_.add((BaseWithDocsOuterClass.BaseWithDocs)input.readMessage(BaseWithDocsOuterClass.BaseWithDocs.parser(), extensionRegistry));
                                    break;
                                case 32:
                                    this.listIdGuidCase_ = 4;
                                    this.listIdGuid_ = input.readInt32();
                                    break;
                                case 42:
                                    this.listIdGuidCase_ = 5;
                                    this.listIdGuid_ = input.readBytes();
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
                        if ((mutable_bitField0_ & 1) == 1) {
                            this.item_ = Collections.unmodifiableList(this.item_);
                        }

                        this.unknownFields = unknownFields.build();
                        this.makeExtensionsImmutable();
                    }

                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return QListOuterClass.internal_static_Statistics_Generated_QList_Data_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return QListOuterClass.internal_static_Statistics_Generated_QList_Data_fieldAccessorTable.ensureFieldAccessorsInitialized(QList.Data.class, QList.Data.Builder.class);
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
                return (BaseWithDocsOuterClass.BaseWithDocs)this.item_.get(index);
            }

            public BaseWithDocsOuterClass.BaseWithDocsOrBuilder getItemOrBuilder(int index) {
                return (BaseWithDocsOuterClass.BaseWithDocsOrBuilder)this.item_.get(index);
            }

            public int getListId() {
                return this.listIdGuidCase_ == 4 ? (Integer)this.listIdGuid_ : 0;
            }

            public ByteString getListGuid() {
                return this.listIdGuidCase_ == 5 ? (ByteString)this.listIdGuid_ : ByteString.EMPTY;
            }

            public QList.Data.ListIdGuidCase getListIdGuidCase() {
                return QList.Data.ListIdGuidCase.forNumber(this.listIdGuidCase_);
            }

            public static QList.Data parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return (QList.Data)PARSER.parseFrom(data);
            }

            public static QList.Data parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (QList.Data)PARSER.parseFrom(data, extensionRegistry);
            }

            public static QList.Data parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (QList.Data)PARSER.parseFrom(data);
            }

            public static QList.Data parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (QList.Data)PARSER.parseFrom(data, extensionRegistry);
            }

            public static QList.Data parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (QList.Data)PARSER.parseFrom(data);
            }

            public static QList.Data parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (QList.Data)PARSER.parseFrom(data, extensionRegistry);
            }

            public static QList.Data parseFrom(InputStream input) throws IOException {
                return (QList.Data)GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static QList.Data parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (QList.Data)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static QList.Data parseDelimitedFrom(InputStream input) throws IOException {
                return (QList.Data)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static QList.Data parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (QList.Data)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static QList.Data parseFrom(CodedInputStream input) throws IOException {
                return (QList.Data)GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static QList.Data parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (QList.Data)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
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
                for(int i = 0; i < this.item_.size(); ++i) {
                    output.writeMessage(3, this.item_.get(i));
                }

                if (this.listIdGuidCase_ == 4) {
                    output.writeInt32(4, (Integer)this.listIdGuid_);
                }

                if (this.listIdGuidCase_ == 5) {
                    output.writeBytes(5, (ByteString)this.listIdGuid_);
                }

                this.unknownFields.writeTo(output);
            }

            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;

                    int i;
                    for(i = 0; i < this.item_.size(); ++i) {
                        size += CodedOutputStream.computeMessageSize(3, this.item_.get(i));
                    }

                    if (this.listIdGuidCase_ == 4) {
                        size += CodedOutputStream.computeInt32Size(4, (Integer)this.listIdGuid_);
                    }

                    if (this.listIdGuidCase_ == 5) {
                        size += CodedOutputStream.computeBytesSize(5, (ByteString)this.listIdGuid_);
                    }

                    size += this.unknownFields.getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof QList.Data)) {
                    return super.equals(obj);
                } else {
                    QList.Data other = (QList.Data)obj;
                    boolean result = this.getItemList().equals(other.getItemList());
                    result = result && this.getListIdGuidCase().equals(other.getListIdGuidCase());
                    if (!result) {
                        return false;
                    } else {
                        switch (this.listIdGuidCase_) {
                            case 4:
                                result = result && this.getListId() == other.getListId();
                                break;
                            case 5:
                                result = result && this.getListGuid().equals(other.getListGuid());
                        }

                        result = result && this.unknownFields.equals(other.unknownFields);
                        return result;
                    }
                }
            }

            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                } else {
                    int hash = 779 + getDescriptor().hashCode();
                    if (this.getItemCount() > 0) {
                        hash = 37 * hash + 3;
                        hash = 53 * hash + this.getItemList().hashCode();
                    }

                    switch (this.listIdGuidCase_) {
                        case 4:
                            hash = 37 * hash + 4;
                            hash = 53 * hash + this.getListId();
                            break;
                        case 5:
                            hash = 37 * hash + 5;
                            hash = 53 * hash + this.getListGuid().hashCode();
                            break;
                        default:
                    }

                    hash = 29 * hash + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            public QList.Data.Builder newBuilderForType() {
                return newBuilder();
            }

            public static QList.Data.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static QList.Data.Builder newBuilder(QList.Data prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public QList.Data.Builder toBuilder() {
                return this == DEFAULT_INSTANCE ? new QList.Data.Builder() : (new QList.Data.Builder()).mergeFrom(this);
            }

            protected QList.Data.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                QList.Data.Builder builder = new QList.Data.Builder(parent);
                return builder;
            }

            public static QList.Data getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<QList.Data> parser() {
                return PARSER;
            }

            public Parser<QList.Data> getParserForType() {
                return PARSER;
            }

            public QList.Data getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static enum ListIdGuidCase implements Internal.EnumLite {
                LIST_ID(4),
                LIST_GUID(5),
                LISTIDGUID_NOT_SET(0);

                private final int value;

                private ListIdGuidCase(int value) {
                    this.value = value;
                }

                @Deprecated
                public static QList.Data.ListIdGuidCase valueOf(int value) {
                    return forNumber(value);
                }

                public static QList.Data.ListIdGuidCase forNumber(int value) {
                    switch (value) {
                        case 0:
                            return LISTIDGUID_NOT_SET;
                        case 4:
                            return LIST_ID;
                        case 5:
                            return LIST_GUID;
                        default:
                            return null;
                    }
                }

                public int getNumber() {
                    return this.value;
                }
            }

            public static final class Builder extends GeneratedMessageV3.Builder<QList.Data.Builder> implements QList.DataOrBuilder {
                private int listIdGuidCase_ = 0;
                private Object listIdGuid_;
                private int bitField0_;
                private List<BaseWithDocsOuterClass.BaseWithDocs> item_;
                private RepeatedFieldBuilderV3<BaseWithDocsOuterClass.BaseWithDocs, BaseWithDocsOuterClass.BaseWithDocs.Builder, BaseWithDocsOuterClass.BaseWithDocsOrBuilder> itemBuilder_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return QListOuterClass.internal_static_Statistics_Generated_QList_Data_descriptor;
                }

                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return QListOuterClass.internal_static_Statistics_Generated_QList_Data_fieldAccessorTable.ensureFieldAccessorsInitialized(QList.Data.class, QList.Data.Builder.class);
                }

                private Builder() {
                    this.item_ = Collections.emptyList();
                    this.maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.item_ = Collections.emptyList();
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        this.getItemFieldBuilder();
                    }

                }

                public QList.Data.Builder clear() {
                    super.clear();
                    if (this.itemBuilder_ == null) {
                        this.item_ = Collections.emptyList();
                        this.bitField0_ &= -2;
                    } else {
                        this.itemBuilder_.clear();
                    }

                    this.listIdGuidCase_ = 0;
                    this.listIdGuid_ = null;
                    return this;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return QListOuterClass.internal_static_Statistics_Generated_QList_Data_descriptor;
                }

                public QList.Data getDefaultInstanceForType() {
                    return QList.Data.getDefaultInstance();
                }

                public QList.Data build() {
                    QList.Data result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                public QList.Data buildPartial() {
                    QList.Data result = new QList.Data(this);
                    int from_bitField0_ = this.bitField0_;
                    if (this.itemBuilder_ == null) {
                        if ((from_bitField0_ & 1) == 1) {
                            this.item_ = Collections.unmodifiableList(this.item_);
                            this.bitField0_ &= -2;
                        }

                        result.item_ = this.item_;
                    } else {
                        result.item_ = this.itemBuilder_.build();
                    }

                    if (this.listIdGuidCase_ == 4) {
                        result.listIdGuid_ = this.listIdGuid_;
                    }

                    if (this.listIdGuidCase_ == 5) {
                        result.listIdGuid_ = this.listIdGuid_;
                    }

                    result.bitField0_ = 0;
                    result.listIdGuidCase_ = this.listIdGuidCase_;
                    this.onBuilt();
                    return result;
                }

                public QList.Data.Builder clone() {
                    return (QList.Data.Builder)super.clone();
                }

                public QList.Data.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return (QList.Data.Builder)super.setField(field, value);
                }

                public QList.Data.Builder clearField(Descriptors.FieldDescriptor field) {
                    return (QList.Data.Builder)super.clearField(field);
                }

                public QList.Data.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return (QList.Data.Builder)super.clearOneof(oneof);
                }

                public QList.Data.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return (QList.Data.Builder)super.setRepeatedField(field, index, value);
                }

                public QList.Data.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return (QList.Data.Builder)super.addRepeatedField(field, value);
                }

                public QList.Data.Builder mergeFrom(Message other) {
                    if (other instanceof QList.Data) {
                        return this.mergeFrom((QList.Data)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public QList.Data.Builder mergeFrom(QList.Data other) {
                    if (other == QList.Data.getDefaultInstance()) {
                        return this;
                    } else {
                        if (this.itemBuilder_ == null) {
                            if (!other.item_.isEmpty()) {
                                if (this.item_.isEmpty()) {
                                    this.item_ = other.item_;
                                    this.bitField0_ &= -2;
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
                                this.bitField0_ &= -2;
                                this.itemBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getItemFieldBuilder() : null;
                            } else {
                                this.itemBuilder_.addAllMessages(other.item_);
                            }
                        }

                        switch (other.getListIdGuidCase()) {
                            case LIST_ID:
                                this.setListId(other.getListId());
                                break;
                            case LIST_GUID:
                                this.setListGuid(other.getListGuid());
                                break;
                            case LISTIDGUID_NOT_SET:
                        }

                        this.mergeUnknownFields(other.unknownFields);
                        this.onChanged();
                        return this;
                    }
                }

                public final boolean isInitialized() {
                    return true;
                }

                public QList.Data.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    QList.Data parsedMessage = null;

                    try {
                        parsedMessage = (QList.Data)QList.Data.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (QList.Data)e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                }

                private void ensureItemIsMutable() {
                    if ((this.bitField0_ & 1) != 1) {
                        this.item_ = new ArrayList<>(this.item_);
                        this.bitField0_ |= 1;
                    }

                }

                public List<BaseWithDocsOuterClass.BaseWithDocs> getItemList() {
                    return this.itemBuilder_ == null ? Collections.unmodifiableList(this.item_) : this.itemBuilder_.getMessageList();
                }

                public int getItemCount() {
                    return this.itemBuilder_ == null ? this.item_.size() : this.itemBuilder_.getCount();
                }

                public BaseWithDocsOuterClass.BaseWithDocs getItem(int index) {
                    return this.itemBuilder_ == null ? (BaseWithDocsOuterClass.BaseWithDocs)this.item_.get(index) : (BaseWithDocsOuterClass.BaseWithDocs)this.itemBuilder_.getMessage(index);
                }

                public QList.Data.Builder setItem(int index, BaseWithDocsOuterClass.BaseWithDocs value) {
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

                public QList.Data.Builder setItem(int index, BaseWithDocsOuterClass.BaseWithDocs.Builder builderForValue) {
                    if (this.itemBuilder_ == null) {
                        this.ensureItemIsMutable();
                        this.item_.set(index, builderForValue.build());
                        this.onChanged();
                    } else {
                        this.itemBuilder_.setMessage(index, builderForValue.build());
                    }

                    return this;
                }

                public QList.Data.Builder addItem(BaseWithDocsOuterClass.BaseWithDocs value) {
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

                public QList.Data.Builder addItem(int index, BaseWithDocsOuterClass.BaseWithDocs value) {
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

                public QList.Data.Builder addItem(BaseWithDocsOuterClass.BaseWithDocs.Builder builderForValue) {
                    if (this.itemBuilder_ == null) {
                        this.ensureItemIsMutable();
                        this.item_.add(builderForValue.build());
                        this.onChanged();
                    } else {
                        this.itemBuilder_.addMessage(builderForValue.build());
                    }

                    return this;
                }

                public QList.Data.Builder addItem(int index, BaseWithDocsOuterClass.BaseWithDocs.Builder builderForValue) {
                    if (this.itemBuilder_ == null) {
                        this.ensureItemIsMutable();
                        this.item_.add(index, builderForValue.build());
                        this.onChanged();
                    } else {
                        this.itemBuilder_.addMessage(index, builderForValue.build());
                    }

                    return this;
                }

                public QList.Data.Builder addAllItem(Iterable<? extends BaseWithDocsOuterClass.BaseWithDocs> values) {
                    if (this.itemBuilder_ == null) {
                        this.ensureItemIsMutable();
                        AbstractMessageLite.Builder.addAll(values, this.item_);
                        this.onChanged();
                    } else {
                        this.itemBuilder_.addAllMessages(values);
                    }

                    return this;
                }

                public QList.Data.Builder clearItem() {
                    if (this.itemBuilder_ == null) {
                        this.item_ = Collections.emptyList();
                        this.bitField0_ &= -2;
                        this.onChanged();
                    } else {
                        this.itemBuilder_.clear();
                    }

                    return this;
                }

                public QList.Data.Builder removeItem(int index) {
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
                    return (BaseWithDocsOuterClass.BaseWithDocs.Builder)this.getItemFieldBuilder().getBuilder(index);
                }

                public BaseWithDocsOuterClass.BaseWithDocsOrBuilder getItemOrBuilder(int index) {
                    return this.itemBuilder_ == null ? (BaseWithDocsOuterClass.BaseWithDocsOrBuilder)this.item_.get(index) : (BaseWithDocsOuterClass.BaseWithDocsOrBuilder)this.itemBuilder_.getMessageOrBuilder(index);
                }

                public List<? extends BaseWithDocsOuterClass.BaseWithDocsOrBuilder> getItemOrBuilderList() {
                    return this.itemBuilder_ != null ? this.itemBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.item_);
                }

                public BaseWithDocsOuterClass.BaseWithDocs.Builder addItemBuilder() {
                    return (BaseWithDocsOuterClass.BaseWithDocs.Builder)this.getItemFieldBuilder().addBuilder(BaseWithDocsOuterClass.BaseWithDocs.getDefaultInstance());
                }

                public BaseWithDocsOuterClass.BaseWithDocs.Builder addItemBuilder(int index) {
                    return (BaseWithDocsOuterClass.BaseWithDocs.Builder)this.getItemFieldBuilder().addBuilder(index, BaseWithDocsOuterClass.BaseWithDocs.getDefaultInstance());
                }

                public List<BaseWithDocsOuterClass.BaseWithDocs.Builder> getItemBuilderList() {
                    return this.getItemFieldBuilder().getBuilderList();
                }

                private RepeatedFieldBuilderV3<BaseWithDocsOuterClass.BaseWithDocs, BaseWithDocsOuterClass.BaseWithDocs.Builder, BaseWithDocsOuterClass.BaseWithDocsOrBuilder> getItemFieldBuilder() {
                    if (this.itemBuilder_ == null) {
                        this.itemBuilder_ = new RepeatedFieldBuilderV3<>(this.item_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                        this.item_ = null;
                    }

                    return this.itemBuilder_;
                }

                public QList.Data.ListIdGuidCase getListIdGuidCase() {
                    return QList.Data.ListIdGuidCase.forNumber(this.listIdGuidCase_);
                }

                public QList.Data.Builder clearListIdGuid() {
                    this.listIdGuidCase_ = 0;
                    this.listIdGuid_ = null;
                    this.onChanged();
                    return this;
                }

                public int getListId() {
                    return this.listIdGuidCase_ == 4 ? (Integer)this.listIdGuid_ : 0;
                }

                public QList.Data.Builder setListId(int value) {
                    this.listIdGuidCase_ = 4;
                    this.listIdGuid_ = value;
                    this.onChanged();
                    return this;
                }

                public QList.Data.Builder clearListId() {
                    if (this.listIdGuidCase_ == 4) {
                        this.listIdGuidCase_ = 0;
                        this.listIdGuid_ = null;
                        this.onChanged();
                    }

                    return this;
                }

                public ByteString getListGuid() {
                    return this.listIdGuidCase_ == 5 ? (ByteString)this.listIdGuid_ : ByteString.EMPTY;
                }

                public QList.Data.Builder setListGuid(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.listIdGuidCase_ = 5;
                        this.listIdGuid_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                public QList.Data.Builder clearListGuid() {
                    if (this.listIdGuidCase_ == 5) {
                        this.listIdGuidCase_ = 0;
                        this.listIdGuid_ = null;
                        this.onChanged();
                    }

                    return this;
                }

                public final QList.Data.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return (QList.Data.Builder)super.setUnknownFieldsProto3(unknownFields);
                }

                public final QList.Data.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (QList.Data.Builder)super.mergeUnknownFields(unknownFields);
                }
            }
        }

        public interface DataOrBuilder extends MessageOrBuilder {
            List<BaseWithDocsOuterClass.BaseWithDocs> getItemList();

            BaseWithDocsOuterClass.BaseWithDocs getItem(int index);

            int getItemCount();

            List<? extends BaseWithDocsOuterClass.BaseWithDocsOrBuilder> getItemOrBuilderList();

            BaseWithDocsOuterClass.BaseWithDocsOrBuilder getItemOrBuilder(int index);

            int getListId();

            ByteString getListGuid();

            QList.Data.ListIdGuidCase getListIdGuidCase();
        }
    }
}
