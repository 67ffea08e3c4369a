/*
 * Interface that declares no methods at all.
 */
package app.remoteconfig;

public interface RemoteConfigTagListener {
}
