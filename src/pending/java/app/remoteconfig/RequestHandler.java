package app.remoteconfig;

/**
 * Creates, dispatches to and cancels requests.
 */
public interface RequestHandler {
    void cancel();

    RequestHandle createRequest(ComposerScope composerScope, Object obj);

    void dispatch(Object obj);
}
