/*
 * Attaches suppressed exceptions with Throwable.addSuppressed when the Android API level is 19 or
 * higher or cannot be read, and otherwise falls back to the inherited PlatformImplementations
 * behavior.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.suppress

import kotlin.internal.PlatformImplementations

internal open class AndroidSuppressionStrategy : PlatformImplementations() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkIntHolder.sdkInt
        if (sdkInt == null || sdkInt >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private object SdkIntHolder {
        /**
         * Null if not Android.
         */
        val sdkInt: Int? = runCatching {
            // Read by reflection once, on first use of SdkIntHolder; a failed lookup, a non-Int
            // value or a value of zero or less gives null.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
