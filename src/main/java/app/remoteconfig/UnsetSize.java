/*
 * TypedValue2 subtype whose shared UNSET instance is built with -1.
 */
package app.remoteconfig;

public final class UnsetSize extends TypedValue2 {
    public static final UnsetSize UNSET = new UnsetSize(-1);

    public UnsetSize(int i) {
        super(i);
    }
}
