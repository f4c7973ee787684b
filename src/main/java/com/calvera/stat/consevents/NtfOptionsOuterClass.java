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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NtfOptionsOuterClass {
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_NtfOptions_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_NtfOptions_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0010NtfOptions.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u008b\u0001\n\nNtfOptions\u0012\f\n\u0004port\u0018\u0001 \u0001(\u0005\u0012\u0015\n\rupdate_errors\u0018\u0002 \u0001(\b\u0012\u0016\n\u000eupdate_success\u0018\u0003 \u0001(\b\u0012\u000f\n\u0007use_ssl\u0018\u0004 \u0001(\b\u0012\u001a\n\u0012test_email_clicked\u0018\u0005 \u0001(\b:\u0013\u00b0\u0090\u001b\u0001\u00a2\u0090\u001b\u000bNTF_OPTIONSB$\n\"com.consultantplus.stat.conseventsb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                         com.calvera.stat.consevents.Base.getDescriptor(),
                         WrappersProto.getDescriptor(),
                }, assigner);
        internal_static_Statistics_Generated_NtfOptions_descriptor = com.calvera.stat.consevents.NtfOptionsOuterClass.getDescriptor().getMessageTypes().get(0);
        internal_static_Statistics_Generated_NtfOptions_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Statistics_Generated_NtfOptions_descriptor,
                new String[]{"Port", "UpdateErrors", "UpdateSuccess", "UseSsl", "TestEmailClicked"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(com.calvera.stat.consevents.Base.messageCompatibleWith);
        registry.add(com.calvera.stat.consevents.Base.messageText);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        com.calvera.stat.consevents.Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    private NtfOptionsOuterClass() {
    }

    public static  Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public interface NtfOptionsOrBuilder extends 
            MessageOrBuilder {

        /**
         * <code>int32 port = 1;</code>
         */
        int getPort();

        /**
         * <code>bool update_errors = 2;</code>
         */
        boolean getUpdateErrors();

        /**
         * <code>bool update_success = 3;</code>
         */
        boolean getUpdateSuccess();

        /**
         * <code>bool use_ssl = 4;</code>
         */
        boolean getUseSsl();

        /**
         * <code>bool test_email_clicked = 5;</code>
         */
        boolean getTestEmailClicked();
    }

    /**
     * Protobuf type {@code Statistics.Generated.NtfOptions}
     */
    public  static final class NtfOptions extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Statistics.Generated.NtfOptions)
            NtfOptionsOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int PORT_FIELD_NUMBER = 1;
        public static final int TEST_EMAIL_CLICKED_FIELD_NUMBER = 5;
        public static final int UPDATE_ERRORS_FIELD_NUMBER = 2;
        public static final int UPDATE_SUCCESS_FIELD_NUMBER = 3;
        public static final int USE_SSL_FIELD_NUMBER = 4;
        private static final NtfOptions DEFAULT_INSTANCE;
        private static final Parser<NtfOptions> PARSER;

        private int port_;

        private boolean updateErrors_;

        private boolean updateSuccess_;

        private boolean useSsl_;

        private boolean testEmailClicked_;

        private byte memoizedIsInitialized = -1;

        public static NtfOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtfOptionsOuterClass.internal_static_Statistics_Generated_NtfOptions_descriptor;
        }

        public static NtfOptions.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static NtfOptions.Builder newBuilder(NtfOptions prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static NtfOptions parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static NtfOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static NtfOptions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NtfOptions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NtfOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NtfOptions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NtfOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NtfOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NtfOptions parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static NtfOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static NtfOptions parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static NtfOptions parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<NtfOptions> parser() {
            return PARSER;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtfOptionsOuterClass.internal_static_Statistics_Generated_NtfOptions_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NtfOptions.class, NtfOptions.Builder.class);
        }

        /**
         * <code>int32 port = 1;</code>
         */
        @Override
        public int getPort() {
            return port_;
        }

        /**
         * <code>bool update_errors = 2;</code>
         */
        @Override
        public boolean getUpdateErrors() {
            return updateErrors_;
        }

        /**
         * <code>bool update_success = 3;</code>
         */
        @Override
        public boolean getUpdateSuccess() {
            return updateSuccess_;
        }

        /**
         * <code>bool use_ssl = 4;</code>
         */
        @Override
        public boolean getUseSsl() {
            return useSsl_;
        }

        /**
         * <code>bool test_email_clicked = 5;</code>
         */
        @Override
        public boolean getTestEmailClicked() {
            return testEmailClicked_;
        }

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
            if (port_ != 0) {
                output.writeInt32(1, port_);
            }
            if (updateErrors_) {
                output.writeBool(2, updateErrors_);
            }
            if (updateSuccess_) {
                output.writeBool(3, updateSuccess_);
            }
            if (useSsl_) {
                output.writeBool(4, useSsl_);
            }
            if (testEmailClicked_) {
                output.writeBool(5, testEmailClicked_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (port_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, port_);
            }
            if (updateErrors_) {
                size += CodedOutputStream
                        .computeBoolSize(2, updateErrors_);
            }
            if (updateSuccess_) {
                size += CodedOutputStream
                        .computeBoolSize(3, updateSuccess_);
            }
            if (useSsl_) {
                size += CodedOutputStream
                        .computeBoolSize(4, useSsl_);
            }
            if (testEmailClicked_) {
                size += CodedOutputStream
                        .computeBoolSize(5, testEmailClicked_);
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
            if (!(obj instanceof NtfOptions)) {
                return super.equals(obj);
            }
            NtfOptions other = (NtfOptions) obj;

            if (getPort()
                    != other.getPort()) return false;
            if (getUpdateErrors()
                    != other.getUpdateErrors()) return false;
            if (getUpdateSuccess()
                    != other.getUpdateSuccess()) return false;
            if (getUseSsl()
                    != other.getUseSsl()) return false;
            if (getTestEmailClicked()
                    != other.getTestEmailClicked()) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + PORT_FIELD_NUMBER;
            hash = (53 * hash) + getPort();
            hash = (37 * hash) + UPDATE_ERRORS_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getUpdateErrors());
            hash = (37 * hash) + UPDATE_SUCCESS_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getUpdateSuccess());
            hash = (37 * hash) + USE_SSL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getUseSsl());
            hash = (37 * hash) + TEST_EMAIL_CLICKED_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getTestEmailClicked());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public NtfOptions.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public NtfOptions.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new NtfOptions.Builder() : new NtfOptions.Builder().mergeFrom(this);
        }

        @Override
        protected NtfOptions.Builder newBuilderForType(
                BuilderParent parent) {
            NtfOptions.Builder builder = new NtfOptions.Builder(parent);
            return builder;
        }

        @Override
        public Parser<NtfOptions> getParserForType() {
            return PARSER;
        }

        @Override
        public NtfOptions getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private NtfOptions(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private NtfOptions() {
            port_ = 0;
            updateErrors_ = false;
            updateSuccess_ = false;
            useSsl_ = false;
            testEmailClicked_ = false;
        }

        private NtfOptions(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            port_ = input.readInt32();
                            break;
                        }
                        case 16: {

                            updateErrors_ = input.readBool();
                            break;
                        }
                        case 24: {

                            updateSuccess_ = input.readBool();
                            break;
                        }
                        case 32: {

                            useSsl_ = input.readBool();
                            break;
                        }
                        case 40: {

                            testEmailClicked_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Protobuf type {@code Statistics.Generated.NtfOptions}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<NtfOptions.Builder> implements
                // @@protoc_insertion_point(builder_implements:Statistics.Generated.NtfOptions)
                NtfOptionsOrBuilder {
            private int port_;

            private boolean updateErrors_;

            private boolean updateSuccess_;

            private boolean useSsl_;

            private boolean testEmailClicked_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return NtfOptionsOuterClass.internal_static_Statistics_Generated_NtfOptions_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return NtfOptionsOuterClass.internal_static_Statistics_Generated_NtfOptions_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                NtfOptions.class, NtfOptions.Builder.class);
            }

            // Construct using com.calvera.stat.consevents.NtfOptionsOuterClass.NtfOptions.newBuilder()
            private Builder() {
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
            public NtfOptions.Builder clear() {
                super.clear();
                port_ = 0;

                updateErrors_ = false;

                updateSuccess_ = false;

                useSsl_ = false;

                testEmailClicked_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return NtfOptionsOuterClass.internal_static_Statistics_Generated_NtfOptions_descriptor;
            }

            @Override
            public NtfOptions getDefaultInstanceForType() {
                return NtfOptions.getDefaultInstance();
            }

            @Override
            public NtfOptions build() {
                NtfOptions result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NtfOptions buildPartial() {
                NtfOptions result = new NtfOptions(this);
                result.port_ = port_;
                result.updateErrors_ = updateErrors_;
                result.updateSuccess_ = updateSuccess_;
                result.useSsl_ = useSsl_;
                result.testEmailClicked_ = testEmailClicked_;
                onBuilt();
                return result;
            }

            @Override
            public NtfOptions.Builder clone() {
                return super.clone();
            }

            @Override
            public NtfOptions.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public NtfOptions.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public NtfOptions.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public NtfOptions.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public NtfOptions.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public NtfOptions.Builder mergeFrom(Message other) {
                if (other instanceof NtfOptions) {
                    return mergeFrom((NtfOptions) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public NtfOptions.Builder mergeFrom(NtfOptions other) {
                if (other == NtfOptions.getDefaultInstance()) return this;
                if (other.getPort() != 0) {
                    setPort(other.getPort());
                }
                if (other.getUpdateErrors()) {
                    setUpdateErrors(other.getUpdateErrors());
                }
                if (other.getUpdateSuccess()) {
                    setUpdateSuccess(other.getUpdateSuccess());
                }
                if (other.getUseSsl()) {
                    setUseSsl(other.getUseSsl());
                }
                if (other.getTestEmailClicked()) {
                    setTestEmailClicked(other.getTestEmailClicked());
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
            public NtfOptions.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                NtfOptions parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NtfOptions) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }


            /**
             * <code>int32 port = 1;</code>
             */
            @Override
            public int getPort() {
                return port_;
            }

            /**
             * <code>int32 port = 1;</code>
             */
            public NtfOptions.Builder setPort(int value) {

                port_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 port = 1;</code>
             */
            public NtfOptions.Builder clearPort() {

                port_ = 0;
                onChanged();
                return this;
            }


            /**
             * <code>bool update_errors = 2;</code>
             */
            @Override
            public boolean getUpdateErrors() {
                return updateErrors_;
            }

            /**
             * <code>bool update_errors = 2;</code>
             */
            public NtfOptions.Builder setUpdateErrors(boolean value) {

                updateErrors_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool update_errors = 2;</code>
             */
            public NtfOptions.Builder clearUpdateErrors() {

                updateErrors_ = false;
                onChanged();
                return this;
            }


            /**
             * <code>bool update_success = 3;</code>
             */
            @Override
            public boolean getUpdateSuccess() {
                return updateSuccess_;
            }

            /**
             * <code>bool update_success = 3;</code>
             */
            public NtfOptions.Builder setUpdateSuccess(boolean value) {

                updateSuccess_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool update_success = 3;</code>
             */
            public NtfOptions.Builder clearUpdateSuccess() {

                updateSuccess_ = false;
                onChanged();
                return this;
            }


            /**
             * <code>bool use_ssl = 4;</code>
             */
            @Override
            public boolean getUseSsl() {
                return useSsl_;
            }

            /**
             * <code>bool use_ssl = 4;</code>
             */
            public NtfOptions.Builder setUseSsl(boolean value) {

                useSsl_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool use_ssl = 4;</code>
             */
            public NtfOptions.Builder clearUseSsl() {

                useSsl_ = false;
                onChanged();
                return this;
            }


            /**
             * <code>bool test_email_clicked = 5;</code>
             */
            @Override
            public boolean getTestEmailClicked() {
                return testEmailClicked_;
            }

            /**
             * <code>bool test_email_clicked = 5;</code>
             */
            public NtfOptions.Builder setTestEmailClicked(boolean value) {

                testEmailClicked_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool test_email_clicked = 5;</code>
             */
            public NtfOptions.Builder clearTestEmailClicked() {

                testEmailClicked_ = false;
                onChanged();
                return this;
            }

            @Override
            public final NtfOptions.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final NtfOptions.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:Statistics.Generated.NtfOptions)
        }

        static {
            DEFAULT_INSTANCE = new NtfOptions();
            PARSER = new AbstractParser<NtfOptions>() {
                @Override
                public NtfOptions parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new NtfOptions(input, extensionRegistry);
                }
            };
        }

    }


}
