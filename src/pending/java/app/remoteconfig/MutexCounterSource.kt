/*
 * Implements LockCoordinator on a coroutine Mutex plus a counter and a fixed update source.
 * lockWith suspends until it holds the lock, while tryLockWith always runs its block and passes in
 * whether the lock was taken.
 */
package app.remoteconfig

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex

class MutexCounterSource(name: String) : LockCoordinator {
	private val mutex = Mutex()
	private val counter = ValueHolder(4)
	private val sharedFlow = BlockFlow(2, ScreenTrackingCoroutine(2, null, 11))
	override suspend fun tryLockWith(dj: suspend (Boolean) -> Any?): Any? {
		val locked: Boolean = mutex.tryLock(null)
		// Unlocking only when locked matters, because unlocking a Mutex that is not held throws.
		return try { dj(locked) } finally { if (locked) mutex.unlock(null) } }

	override suspend fun currentCount(): Int {
		return (this.counter.value as AtomicInteger).get() }

	override suspend fun lockWith(j: suspend () -> Any?): Any? {
		mutex.lock(null)
		return try { j() } finally { mutex.unlock(null) } }

	override suspend fun incrementAndGetCount(): Int {
		return (this.counter.value as AtomicInteger).incrementAndGet() }

	override fun updates(): UpdateSource {
		return this.sharedFlow }
}
