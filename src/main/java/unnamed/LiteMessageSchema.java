/*
 * Message schema for lite protobuf messages that handles only their unknown fields. Equality,
 * hashing and serialized size come from each message's UnknownFieldSetLite, and merging is
 * delegated to FieldMerger. isInitialized, makeImmutable, readFrom and writeTo all call
 * StateHelper.unsupported and then throw, so none of them returns normally. Arguments must be
 * GeneratedMessageLite instances, or the casts fail.
 */
package unnamed;

public final class LiteMessageSchema implements MessageSchema {
    public final AbstractMessage defaultInstance;
    public final ExtensionSchema extensionSchema;
    public final UnknownFieldSchema unknownFieldSchema;

    public LiteMessageSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, AbstractMessage defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        // getClass() acts as a null check, so a null extensionSchema throws NullPointerException
        // here. The unknownFieldSchema and defaultInstance arguments are not checked.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }


    @Override
    public final boolean equals(Object message, Object other) {
        UnknownFieldSchema unknownFieldSchema = this.unknownFieldSchema;
        // These getClass calls only force a NullPointerException for a null schema; the result
        // depends on the two messages alone.
        unknownFieldSchema.getClass();
        UnknownFieldSetLite unknownFields = ((GeneratedMessageLite) message).unknownFields;
        unknownFieldSchema.getClass();
        if (!unknownFields.equals(((GeneratedMessageLite) other).unknownFields)) {
            return false;
        }
        return true;
    }


    @Override
    public final int getSerializedSize(Object message) {
        this.unknownFieldSchema.getClass();
        UnknownFieldSetLite unknownFields = ((GeneratedMessageLite) message).unknownFields;
        // -1 marks a size not yet computed. The total is stored in memoizedSerializedSize, so
        // later calls return it without looping.
        int size = unknownFields.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            // Each unknown field is sized as a message-set item: group tags, type id and payload.
            for (int i = 0; i < unknownFields.count; i++) {
                // Shifting off the three low wire-type bits leaves the field number; for example,
                // tag 82 gives field 10.
                int fieldNumber = unknownFields.tags[i] >>> 3;
                ByteSequence value = (ByteSequence) unknownFields.objects[i];
                // One start tag and one end tag of field 1 make up the group, hence twice the size
                // of a single tag.
                int groupTagsSize = CodedOutputSizes.tagSize(1) * 2;
                int typeIdSize = CodedOutputSizes.uInt32FieldSize(2, fieldNumber) + groupTagsSize;
                size += CodedOutputSizes.bytesFieldSize(3, value) + typeIdSize;
            }
            unknownFields.memoizedSerializedSize = size;
        }
        return size;
    }


    @Override
    public final int hashCode(Object message) {
        this.unknownFieldSchema.getClass();
        return ((GeneratedMessageLite) message).unknownFields.hashCode();
    }


    @Override
    public final boolean isInitialized(Object message) {
        this.extensionSchema.getClass();
        StateHelper.unsupported(message);
        // throw null raises a NullPointerException if unsupported returns, so no boolean is ever
        // returned.
        throw null;
    }


    @Override
    public final void makeImmutable(Object message) {
        this.unknownFieldSchema.getClass();
        ((GeneratedMessageLite) message).unknownFields.isMutable = false;
        this.extensionSchema.getClass();
        StateHelper.unsupported(message);
        throw null;
    }


    @Override
    public final void mergeFrom(Object message, Object other) {
        FieldMerger.mergeFields(this.unknownFieldSchema, message, other);
    }


    @Override
    public final Object newInstance() {
        // dynamicMethod(5) on the default instance is cast to MessageBuilder, and the message it
        // builds is returned.
        return ((MessageBuilder) ((GeneratedMessageLite) this.defaultInstance).dynamicMethod(5)).build();
    }


    @Override
    public final void readFrom(Object message, MessageReader reader, ExtensionRegistryLite extensionRegistry) {
        this.unknownFieldSchema.getClass();
        GeneratedMessageLite liteMessage = (GeneratedMessageLite) message;
        // The shared EMPTY set is swapped for a fresh one, so reading into this message cannot
        // alter the set that other messages share.
        if (liteMessage.unknownFields == UnknownFieldSetLite.EMPTY) {
            liteMessage.unknownFields = UnknownFieldSetLite.newInstance();
        }
        this.extensionSchema.getClass();
        StateHelper.unsupported(message);
        throw null;
    }


    @Override
    public final void writeTo(Object message, MessageWriter writer) {
        this.extensionSchema.getClass();
        StateHelper.unsupported(message);
        throw null;
    }
}
