// Members of RemoteConfigCollector2 that no code in the tree calls; kept unchanged until a caller is found.
// member collectEvents, called nowhere (its class is made, as a 3-argument suspend lambda, only by RemoteConfigManager2, which nothing creates)
    suspend fun collectEvents() {
        // Config store updates pass through ConfigUpdateTransform before reaching the collector.
        MappedFlow(1, owner.store.updates, ConfigUpdateTransform(owner, null))
            .collect(ConfigUpdateCollector(6, owner))
    }
// member loadConfig, called nowhere

    suspend fun loadConfig() {
        owner.loader.load()
    }
