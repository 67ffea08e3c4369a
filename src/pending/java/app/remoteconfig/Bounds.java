/*
 * A Measurement subclass that adds two public int fields, bounds and bounds2.
 */
package app.remoteconfig;

public final class Bounds extends Measurement {
    public int bounds;
    public int bounds2;
}
