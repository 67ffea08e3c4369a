package app.remoteconfig

class RemoteConfigCollector2(
    private val owner: RemoteConfigManager2
) {
    suspend fun collectEvents() {
        // Config store updates pass through ConfigUpdateTransform before reaching the collector.
        MappedFlow(1, owner.store.updates, ConfigUpdateTransform(owner, null))
            .collect(ConfigUpdateCollector(6, owner))
    }

    suspend fun loadConfig() {
        owner.loader.load()
    }
}
