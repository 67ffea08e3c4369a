/*
 * Two-constant enum telling width apart from height, with no fields or behaviour.
 */
package app.remoteconfig;

public enum Dimension {
    Width,
    Height;

    private Dimension() {
    }
}
