package app.remoteconfig;

/**
 * Product list not loaded yet: the starting load status of a billing state's product lists.
 */
public final class EmptyList2 extends LoadState {
    public static final EmptyList2 INSTANCE = new EmptyList2();

    @Override
    public String toString() {
        return "Empty";
    }
}
