package unnamed;

/**
 * Builds a ResponseModel from the given RequestParams.
 */
public interface ResponseFactory {
    ResponseModel create(RequestParams params);
}
