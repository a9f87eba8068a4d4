/*
 * Callback for an asynchronous result: a value on success, an exception on failure.
 */
package unnamed;

public interface TaskCallback {
    void onSuccess(Object object);

    void onFailure(Exception exception);
}
