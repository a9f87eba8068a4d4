package unnamed;

/**
 * Receives one subscription, then a value through emit or an error (RxJava's SingleObserver).
 */
public interface Emitter {
    void onSubscribe(Disposable disposable);

    void emit(Object value);

    void onError(Throwable error);
}
