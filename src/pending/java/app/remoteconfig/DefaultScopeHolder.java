/*
 * Holds one shared Color2, built once at class load from fixed arguments.
 */
package app.remoteconfig;

public abstract class DefaultScopeHolder {

    public static final Color2 defaultScope = new Color2(1, new CompositionLocalDefault(0));
}
