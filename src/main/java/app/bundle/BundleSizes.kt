package app.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

/**
 * Handles size-related operations for [Bundle].
 */
object BundleSizes {

    /**
     * Inserts a Size value into the mapping of [bundle], replacing
     * any existing value for the given key.  The value may be null.
     *
     * @param key   a String
     * @param value a Size object, or null
     */
    @JvmStatic
    fun putSize(bundle: Bundle, key: String, value: Size?) {
        // A null value stays as a mapping for the key, so containsKey still reports true.
        bundle.putSize(key, value)
    }

    /**
     * Inserts a SizeF value into the mapping of [bundle], replacing
     * any existing value for the given key.  The value may be null.
     *
     * @param key   a String
     * @param value a SizeF object, or null
     */
    @JvmStatic
    fun putSizeF(bundle: Bundle, key: String, value: SizeF?) {
        // SizeF is a separate type from Size, so read it back with getSizeF rather than getSize.
        bundle.putSizeF(key, value)
    }

}
