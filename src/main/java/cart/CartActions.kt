package cart

import com.solvevio.buytoinvestment.data.database.entities.CartEntity
import java.util.ArrayList

/**
 * Operations on cart entries; getItems returns a mutable ArrayList rather than a read-only list.
 */
interface CartActions {
    fun clear()
    fun add(carts: CartEntity)
    fun remove(carts: CartEntity)
    fun getItems(): ArrayList<CartEntity>
    fun update(carts: CartEntity)
}
