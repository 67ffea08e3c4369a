package app.remoteconfig;

/**
 * The ads consent form's load failure (written from its one implementor, TypedHolder's consent role
 * on the settings screen, which shows the error and logs it), and the error message its implementors
 * (TypedHolder, CallbackHolder, ObjectWrapper) take in onError.
 */
public interface ConsentCallback {
    void onFormLoadError();

    void onError(String message);
}
