/*
 * Declares one eight-argument invoke method on top of ExtensionMarker.
 */
package app.remoteconfig;

public interface EightArgComposable
extends ExtensionMarker {
    public Object invokeEight(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8);
}
