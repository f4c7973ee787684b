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
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LocaleOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Statistics_Generated_Locale_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Statistics_Generated_Locale_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\fLocale.proto\u0012\u0014Statistics.Generated\u001a\nbase.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u009c\u0001\n\u0006Locale\u0012'\n\u0015system_default_locale\u0018\u0001 \u0001(\rB\b\u00a2\u0090\u001b\u0004LCID\u0012\u001e\n\ransi_codepage\u0018\u0002 \u0001(\rB\u0007\u00a2\u0090\u001b\u0003ACP\u0012\u001d\n\foem_codepage\u0018\u0003 \u0001(\rB\u0007\u00a2\u0090\u001b\u0003OEM\u0012\u0016\n\u0004lang\u0018\u0004 \u0001(\fB\b\u00a2\u0090\u001b\u0004LANG:\u0012\u00a2\u0090\u001b\nLOCALEDATA\u00b0\u0090\u001b\u0001B$\n\"com.consultantplus.stat.conseventsb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                LocaleOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Base.getDescriptor(), WrappersProto.getDescriptor()}, assigner);
        internal_static_Statistics_Generated_Locale_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Statistics_Generated_Locale_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Statistics_Generated_Locale_descriptor, new String[]{"SystemDefaultLocale", "AnsiCodepage", "OemCodepage", "Lang"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Base.fieldText);
        registry.add(Base.messageCompatibleWith);
        registry.add(Base.messageText);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Base.getDescriptor();
        WrappersProto.getDescriptor();
    }

    private LocaleOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class Locale extends GeneratedMessageV3 implements LocaleOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int SYSTEM_DEFAULT_LOCALE_FIELD_NUMBER = 1;
        private int systemDefaultLocale_;
        public static final int ANSI_CODEPAGE_FIELD_NUMBER = 2;
        private int ansiCodepage_;
        public static final int OEM_CODEPAGE_FIELD_NUMBER = 3;
        private int oemCodepage_;
        public static final int LANG_FIELD_NUMBER = 4;
        private ByteString lang_;
        private byte memoizedIsInitialized;
        private static final Locale DEFAULT_INSTANCE;
        private static final Parser<Locale> PARSER;

        private Locale(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Locale() {
            this.memoizedIsInitialized = -1;
            this.systemDefaultLocale_ = 0;
            this.ansiCodepage_ = 0;
            this.oemCodepage_ = 0;
            this.lang_ = ByteString.EMPTY;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Locale(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 8:
                            this.systemDefaultLocale_ = input.readUInt32();
                            break;
                        case 16:
                            this.ansiCodepage_ = input.readUInt32();
                            break;
                        case 24:
                            this.oemCodepage_ = input.readUInt32();
                            break;
                        case 34:
                            this.lang_ = input.readBytes();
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
            return LocaleOuterClass.internal_static_Statistics_Generated_Locale_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return LocaleOuterClass.internal_static_Statistics_Generated_Locale_fieldAccessorTable.ensureFieldAccessorsInitialized(Locale.class, Builder.class);
        }

        public int getSystemDefaultLocale() {
            return this.systemDefaultLocale_;
        }

        public int getAnsiCodepage() {
            return this.ansiCodepage_;
        }

        public int getOemCodepage() {
            return this.oemCodepage_;
        }

        public ByteString getLang() {
            return this.lang_;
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
            if (this.systemDefaultLocale_ != 0) {
                output.writeUInt32(1, this.systemDefaultLocale_);
            }

            if (this.ansiCodepage_ != 0) {
                output.writeUInt32(2, this.ansiCodepage_);
            }

            if (this.oemCodepage_ != 0) {
                output.writeUInt32(3, this.oemCodepage_);
            }

            if (!this.lang_.isEmpty()) {
                output.writeBytes(4, this.lang_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.systemDefaultLocale_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(1, this.systemDefaultLocale_);
                }

                if (this.ansiCodepage_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(2, this.ansiCodepage_);
                }

                if (this.oemCodepage_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(3, this.oemCodepage_);
                }

                if (!this.lang_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(4, this.lang_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Locale)) {
                return super.equals(obj);
            } else {
                Locale other = (Locale)obj;
                boolean result = true;
                result = result && this.getSystemDefaultLocale() == other.getSystemDefaultLocale();
                result = result && this.getAnsiCodepage() == other.getAnsiCodepage();
                result = result && this.getOemCodepage() == other.getOemCodepage();
                result = result && this.getLang().equals(other.getLang());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = hash * 19 + getDescriptor().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getSystemDefaultLocale();
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getAnsiCodepage();
                hash = hash * 37 + 3;
                hash = hash * 53 + this.getOemCodepage();
                hash = hash * 37 + 4;
                hash = hash * 53 + this.getLang().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static Locale parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Locale parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Locale parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Locale parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Locale parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Locale parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Locale parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Locale parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Locale parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Locale parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Locale parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Locale parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Locale prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Locale getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Locale> parser() {
            return PARSER;
        }

        public Parser<Locale> getParserForType() {
            return PARSER;
        }

        public Locale getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new Locale();
            PARSER = new AbstractParser<Locale>() {
                public Locale parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Locale(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LocaleOrBuilder {
            private int systemDefaultLocale_;
            private int ansiCodepage_;
            private int oemCodepage_;
            private ByteString lang_;

            public static final Descriptors.Descriptor getDescriptor() {
                return LocaleOuterClass.internal_static_Statistics_Generated_Locale_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return LocaleOuterClass.internal_static_Statistics_Generated_Locale_fieldAccessorTable.ensureFieldAccessorsInitialized(Locale.class, Builder.class);
            }

            private Builder() {
                this.lang_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.lang_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.systemDefaultLocale_ = 0;
                this.ansiCodepage_ = 0;
                this.oemCodepage_ = 0;
                this.lang_ = ByteString.EMPTY;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return LocaleOuterClass.internal_static_Statistics_Generated_Locale_descriptor;
            }

            public Locale getDefaultInstanceForType() {
                return Locale.getDefaultInstance();
            }

            public Locale build() {
                Locale result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Locale buildPartial() {
                Locale result = new Locale(this);
                result.systemDefaultLocale_ = this.systemDefaultLocale_;
                result.ansiCodepage_ = this.ansiCodepage_;
                result.oemCodepage_ = this.oemCodepage_;
                result.lang_ = this.lang_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Locale) {
                    return this.mergeFrom((Locale)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Locale other) {
                if (other == Locale.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getSystemDefaultLocale() != 0) {
                        this.setSystemDefaultLocale(other.getSystemDefaultLocale());
                    }

                    if (other.getAnsiCodepage() != 0) {
                        this.setAnsiCodepage(other.getAnsiCodepage());
                    }

                    if (other.getOemCodepage() != 0) {
                        this.setOemCodepage(other.getOemCodepage());
                    }

                    if (other.getLang() != ByteString.EMPTY) {
                        this.setLang(other.getLang());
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
                Locale parsedMessage = null;

                try {
                    parsedMessage = (Locale)Locale.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Locale)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getSystemDefaultLocale() {
                return this.systemDefaultLocale_;
            }

            public Builder setSystemDefaultLocale(int value) {
                this.systemDefaultLocale_ = value;
                this.onChanged();
                return this;
            }

            public int getAnsiCodepage() {
                return this.ansiCodepage_;
            }

            public Builder setAnsiCodepage(int value) {
                this.ansiCodepage_ = value;
                this.onChanged();
                return this;
            }

            public int getOemCodepage() {
                return this.oemCodepage_;
            }

            public Builder setOemCodepage(int value) {
                this.oemCodepage_ = value;
                this.onChanged();
                return this;
            }

            public ByteString getLang() {
                return this.lang_;
            }

            public Builder setLang(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.lang_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearAnsiCodepage() {
                this.ansiCodepage_ = 0;
                this.onChanged();
                return this;
            }

            public Builder clearLang() {
                this.lang_ = Locale.getDefaultInstance().getLang();
                this.onChanged();
                return this;
            }

            public Builder clearOemCodepage() {
                this.oemCodepage_ = 0;
                this.onChanged();
                return this;
            }

            public Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder clearSystemDefaultLocale() {
                this.systemDefaultLocale_ = 0;
                this.onChanged();
                return this;
            }
        }
    }

    public interface LocaleOrBuilder extends MessageOrBuilder {
        int getSystemDefaultLocale();

        int getAnsiCodepage();

        int getOemCodepage();

        ByteString getLang();
    }
}
