package app.remoteconfig;

/**
 * The ads consent form's load failure (written from its one implementor, TypedHolder's consent role
 * on the settings screen, which shows the error and logs it).
 */
public interface ConsentCallback {
    void onFormLoadError();
}
