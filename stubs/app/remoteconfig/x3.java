package app.remoteconfig;

/**
 * Stand-in for a merged state callback interface (invented name): a settling state change, and a
 * state change with whether the menu is visible.
 */
public interface x3 {
    void f(int settling);

    void i(int state, boolean menuVisible);
}
