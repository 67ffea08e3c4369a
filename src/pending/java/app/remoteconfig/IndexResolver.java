package app.remoteconfig;

/**
 * Maps an index to another index for the given layout direction.
 */
public interface IndexResolver {
    int resolveIndex(int i, LayoutDirection layoutDirection);
}
