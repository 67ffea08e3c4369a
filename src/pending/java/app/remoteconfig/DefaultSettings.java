/*
 * Exposes the empty PersistentHashMap as a public constant.
 */
package app.remoteconfig;

public abstract class DefaultSettings {
    public static final PersistentHashMap DEFAULT_LOGGER = PersistentHashMap.EMPTY;
}
