/*
 * A single shared continuation that discards every result, including failures, and reports an
 * empty coroutine context.
 */
package ui.pool

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContinuation : Continuation<Any?> {
    val emptyContext = EmptyCoroutineContext
    override val context: CoroutineContext
        get() = emptyContext

    override fun resumeWith(result: Result<Any?>) = Unit
}
