/*
 * Declares an empty abstract base type with no fields or methods.
 */
package app.remoteconfig;

public abstract class RemoteConfigBase4 {
}
