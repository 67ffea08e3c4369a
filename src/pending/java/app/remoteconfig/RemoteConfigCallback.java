/*
 * Interface that extends BaseCallback without adding any members.
 */
package app.remoteconfig;

public interface RemoteConfigCallback extends BaseCallback {
}
