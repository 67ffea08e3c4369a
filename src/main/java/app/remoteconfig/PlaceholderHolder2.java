/*
 * A subclass of EmptyBase2 that adds no members and exposes one shared instance through INSTANCE.
 */
package app.remoteconfig;

public final class PlaceholderHolder2 extends EmptyBase2 {
    public static final PlaceholderHolder2 INSTANCE = new PlaceholderHolder2();
}
