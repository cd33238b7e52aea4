/*
 * A delegate that returns the last value set, and throws with the property's name if the property
 * is read before any set.
 */
package app.state

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property that holds a value once set; reading it before then fails. */
class ObservableState<T : Any> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read before it is set")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
