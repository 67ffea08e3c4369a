/*
 * Abstract subclass of SharedHelpers that adds no members.
 */
package app.remoteconfig;

public abstract class RemoteConfigBase2 extends SharedHelpers {
}
