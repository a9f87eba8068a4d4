package unnamed;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Builds a Response from the given interceptor Chain.
 */
public interface ResponseFactory {
    Response create(Interceptor.Chain params);
}
