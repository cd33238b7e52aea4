/*
 * The contract ObjectPool relies on to claim an entry and to collect its waiting continuations on
 * release.
 */
package ui.pool

import kotlin.coroutines.Continuation

abstract class PoolEntry<F> {

    abstract fun tryClaim(owner: ObjectPool<*>): Boolean
    abstract fun takeWaiters(owner: ObjectPool<*>): Array<Continuation<Unit>?>

}
