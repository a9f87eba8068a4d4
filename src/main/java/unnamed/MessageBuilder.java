package unnamed;

/**
 * Builds a message of defaultInstance's type: mergeFrom copies a message's fields in, build makes
 * the message.
 */
public abstract class MessageBuilder {
    public final GeneratedMessageLite defaultInstance;

    protected MessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public abstract void mergeFrom(GeneratedMessageLite message);

    public abstract GeneratedMessageLite build();
}
