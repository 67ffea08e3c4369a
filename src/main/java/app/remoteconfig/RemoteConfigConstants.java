/*
 * Holds one zero default; the static block fetches the class loader and discards it.
 */
package app.remoteconfig;

public abstract class RemoteConfigConstants {

    public static final int DEFAULT_VALUE = 0;

    static {
        RemoteConfigConstants.class.getClassLoader();
    }
}
