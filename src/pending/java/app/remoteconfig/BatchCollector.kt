/*
 * Runs each queued pending action of the holder against one shared owner, which carries the lock,
 * the finished flag and the latest-data reference. Then it sets finished under the lock and
 * returns a Snapshot of the latest data, its hash and the source's count.
 */
package app.remoteconfig

import kotlin.jvm.internal.Ref
class BatchCollector(private val source: LocationSource, private val holder: ItemHolder) {

    suspend operator fun invoke(): Snapshot {
        val lock: SuspendLock = SuspendLockImpl()
        val finished = HolderFlag()
        val latest = Ref.ObjectRef<Any?>()
        latest.element = (source.loadSnapshot(true) as Snapshot).data
        val owner = ContinuationOwner(lock, finished, latest, source)
        val actions = holder.pendingActions as List<suspend (ContinuationOwner) -> Any?>?
        if (actions != null) {
            for (action in actions) {
                action(owner)
            }
        }
        // The queue is cleared, so these actions never run twice.
        holder.pendingActions = null
        lock.lock()
        try {
            finished.value = true
        } finally {
            lock.unlock(null)
        }
        val data = latest.element
        // Null data gets hash 0.
        val hash = data?.hashCode() ?: 0
        val counter = source.countSource()
        val count = (counter.count() as Number).toInt()
        return Snapshot(data, hash, count)
    }
}
