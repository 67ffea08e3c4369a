/*
 * Interface that extends ExtensionMarker and adds one accessor, getArity, which returns an integer
 * arity.
 */
package app.remoteconfig;

public interface ArityProvider extends ExtensionMarker {
    int getArity();
}
