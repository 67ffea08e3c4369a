/*
 * Holds one shared IntValue built from 0, exposed as ZERO.
 */
package app.remoteconfig;

public abstract class ZeroConstants {

    public static final IntValue ZERO = new IntValue(0);

}
