package unnamed;

/**
 * A generated lite message: its cached serialized size (-1 until computed), its unknown fields,
 * and the generated dynamicMethod that makes its builders and instances.
 */
public abstract class GeneratedMessageLite extends AbstractMessage {
    public int memoizedSerializedSize = -1;
    public UnknownFieldSetLite unknownFields = UnknownFieldSetLite.EMPTY;

    public abstract Object dynamicMethod(int method);
}
