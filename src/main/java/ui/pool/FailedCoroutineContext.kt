/*
 * Pairs a coroutine context with a failure cause. Every context operation forwards to the wrapped
 * context, so lookups and folds never see the cause.
 */
package ui.pool

import kotlin.coroutines.CoroutineContext

class FailedCoroutineContext(val context: CoroutineContext, val cause: Throwable) : CoroutineContext {

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return context.fold(initial, operation)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return context[key]
    }

    /**
     * plus and minusKey return the wrapped context's result, so the new context does not carry
     * this wrapper or its cause.
     */
    override fun plus(context: CoroutineContext): CoroutineContext {
        return this.context.plus(context)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return context.minusKey(key)
    }

}
