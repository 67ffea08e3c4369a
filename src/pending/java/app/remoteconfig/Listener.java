package app.remoteconfig;

/**
 * Marker subtype of Flow2 with no additional members.
 */
public interface Listener extends Flow2 {
}
