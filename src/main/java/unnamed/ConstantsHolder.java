package unnamed;

/**
 * Observer2 subtype that only adds the zero constant FLAG_NONE.
 */
public interface ConstantsHolder extends Observer2 {
    int FLAG_NONE = 0;
}
