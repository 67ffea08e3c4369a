/*
 * Declares a class that only keeps a private RemoteConfigManager2 reference and defines no
 * behavior.
 */
package app.remoteconfig

class RemoteConfigCollector2(
    private val owner: RemoteConfigManager2
) {
}
