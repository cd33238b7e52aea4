/*
 * Sends a caught throwable to Timber's error log, stack trace included.
 */
package logging

import timber.log.Timber

/** Logs the failures that the cart screen's calls catch. */
object ErrorReporter {
    fun reportException(e: Throwable) = Timber.e(e)
}
