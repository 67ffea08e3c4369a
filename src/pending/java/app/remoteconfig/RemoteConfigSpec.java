/*
 * A marker interface that adds no members to BaseSpec.
 */
package app.remoteconfig;

public interface RemoteConfigSpec extends BaseSpec {
}
