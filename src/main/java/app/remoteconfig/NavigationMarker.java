package app.remoteconfig;

/**
 * The avatar screen's callbacks (NavigationAvatarActivity implements them).
 */
public interface NavigationMarker {
    /** The avatar screen's back arrow. */
    void onBack();

    /** The avatar screen's credits button. */
    void onCredits();

    /** The avatar screen's unlock button (the premium purchase). */
    void onUnlock();
}
