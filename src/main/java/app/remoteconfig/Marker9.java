package app.remoteconfig;

/**
 * Empty marker type with no members; implementing it adds no behaviour.
 */
public interface Marker9 {
}
