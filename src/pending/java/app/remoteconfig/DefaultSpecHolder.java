/*
 * Holds one static Color2, built once from a SpecFactory when the class is first loaded.
 */
package app.remoteconfig;

public abstract class DefaultSpecHolder {
    public static final Color2 DEFAULT_SPEC;

    static {
        SpecFactory specFactory = new SpecFactory(13);
        DEFAULT_SPEC = new Color2(0, specFactory);
    }
}
