/*
 * Final class with no members, so it carries no state or behavior.
 */
package app.remoteconfig;

public final class RemoteConfigHolder {
}
