package unnamed;

public interface DataProvider {
    /**
     * The result is typed Object, so callers cast it.
     */
    Object fetch(Closeable2 closeable2, Continuation2 continuation2);

    DataSet getData();
}
