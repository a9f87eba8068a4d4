package unnamed;

/**
 * An immutable run of bytes, such as an unknown field's payload.
 */
public interface ByteSequence {
    int size();
}
