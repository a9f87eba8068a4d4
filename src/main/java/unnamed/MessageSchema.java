package unnamed;

/**
 * How one message type is compared, sized, merged, made, read and written.
 */
public interface MessageSchema {
    boolean equals(Object message, Object other);

    int getSerializedSize(Object message);

    int hashCode(Object message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, Object other);

    Object newInstance();

    void readFrom(Object message, MessageReader reader, ExtensionRegistryLite extensionRegistry);

    void writeTo(Object message, MessageWriter writer);
}
