/*
 * Single shared RouteModeBase subclass, reached through INSTANCE, adding no members.
 */
package app.remoteconfig;

public final class SharedInstance2 extends RouteModeBase {
    public static final SharedInstance2 INSTANCE = new SharedInstance2();
}
