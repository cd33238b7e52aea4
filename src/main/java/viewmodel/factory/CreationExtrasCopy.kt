/*
 * A CreationExtras that copies the given extras into its inherited map when built, and answers get
 * from that map. The suppressions allow access to the library's internal map and the unchecked
 * cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package viewmodel.factory

import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasCopy(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

    init {
        (this as CreationExtras).map.putAll(initialExtras.map)
    }

    override fun <T> get(key: Key<T>): T? = (this as CreationExtras).map[key] as T?
}
