package app.bundle

import android.os.Bundle
import android.os.IBinder

/**
 * Handles binder-related operations for [Bundle].
 */
object BundleBinders {

    /**
     * Inserts an [IBinder] value into the mapping of [bundle], replacing
     * any existing value for the given key.  The value may be null.
     *
     * @param key   a String
     * @param value an IBinder object, or null
     */
    @JvmStatic
    fun putBinder(bundle: Bundle, key: String, value: IBinder?) {
        // A null value is stored as a mapping for the key rather than removing the key.
        bundle.putBinder(key, value)
    }
}
