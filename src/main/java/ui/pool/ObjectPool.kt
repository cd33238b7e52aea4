/*
 * Hands out reusable entries from a growable array, all under the pool's own lock. acquire creates
 * the array on first use and doubles it when count reaches its size. It then scans for an entry
 * whose tryClaim succeeds, creating entries lazily in empty slots. release lowers the count,
 * resets the scan start once nothing is held, and collects the entry's waiters inside the lock.
 */
package ui.pool

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class ObjectPool<S : PoolEntry<*>> {

    private var items: Array<S?>? = null
    private var count: Int = 0
    private var nextIndex: Int = 0

    fun acquire(): S {
        return synchronized(this) {
            var items = this.items
            if (items == null) {
                items = newArray()
                this.items = items
            } else if (count >= items.size) {
                // Example: with 8 slots and count 8, the array grows to 16, with slots 8 to 15
                // null so the scan can fill them.
                items = items.copyOf(items.size * 2)
                this.items = items
            }
            items.acquire()
        }
    }

    fun release(item: S) {
        val waiters: Array<Continuation<Unit>?>
        synchronized(this) {
            count--
            if (count == 0) {
                nextIndex = 0
            }
            waiters = item.takeWaiters(this)
        }
        // Waiters are resumed after the lock is released, so their code never runs while the pool
        // is locked.
        waiters.forEach { it?.resume(Unit) }
    }

    abstract fun newArray(): Array<S?>
    abstract fun newItem(): S

    // Scans the slots from nextIndex, wrapping around, until one can be claimed.
    private fun Array<S?>.acquire(): S {
        var index = nextIndex
        while (true) {
            val item = this[index] ?: newItem().also { this[index] = it }
            // With 4 slots, index 3 wraps to 0, so the scan continues from the start of the array.
            if (++index >= this.size) {
                index = 0
            }
            if (item.tryClaim(this@ObjectPool)) {
                nextIndex = index
                count++
                return item
            }
        }
    }

}
