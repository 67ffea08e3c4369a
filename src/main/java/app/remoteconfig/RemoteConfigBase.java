/*
 * Abstract base type with no members; subclasses inherit nothing from it.
 */
package app.remoteconfig;

public abstract class RemoteConfigBase {
}
