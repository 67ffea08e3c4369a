/*
 * Blender subtype whose isReversed returns false unless an implementer overrides it.
 */
package app.remoteconfig;

public interface FlagProvider extends Blender {
    @Override
    default boolean isReversed() {
        return false;
    }
}
