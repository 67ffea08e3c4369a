package app.remoteconfig;

/**
 * Stand-in for a merged state callback interface: a settling state change, and a state change with
 * whether the menu is visible.
 */
public interface SettlingStateCallback {
    void onSettlingChanged(int settling);

    void onStateChanged(int state, boolean menuVisible);
}
