// Members of CleanupTask that no code in the tree calls; kept unchanged.
// member CleanupTask(Registry, DrawScope, SnapshotStateList) (selects kind 1), called only from TaskDispatcher3.unreached.java
    public CleanupTask(Registry registry, DrawScope drawScope, SnapshotStateList snapshotStateList) {
        this.kind = 1;
        this.argument = registry;
        this.extra = drawScope;
        this.owner = snapshotStateList;
    }

