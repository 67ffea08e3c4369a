/*
 * Holds two shared helper instances, created once when the class initializes.
 */
package app.remoteconfig;

public abstract class SharedHelpers {
    public static final ResultHelper firstHelper = new ResultHelper();
    public static final StateHelper secondHelper = new StateHelper();
}
