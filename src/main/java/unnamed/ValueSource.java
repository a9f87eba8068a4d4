package unnamed;

/**
 * A function from one value to another (RxJava's Function shape): the mappers of the stream
 * operators and the editor's value callbacks.
 */
public interface ValueSource {
    Object apply(Object obj);
}
