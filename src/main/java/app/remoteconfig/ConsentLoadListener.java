package app.remoteconfig;

/** Told when the ads consent step has finished loading or showing its form. */
public interface ConsentLoadListener {
    void onConsentLoadFinished();
}
