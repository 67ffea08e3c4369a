package app.remoteconfig;

/**
 * Builds a response value from a single request input.
 */
public interface ResponseFactory {
    ResponseValue create(RequestInput input);
}
