/*
 * Holds one shared SessionBuffer built with 0, exposed as defaultValue.
 */
package app.remoteconfig;

public abstract class ConstantsHolder2 {
    public static final SessionBuffer defaultValue = new SessionBuffer(0);
}
