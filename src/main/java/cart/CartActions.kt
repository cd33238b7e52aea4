package cart

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solvevio.buytoinvestment.data.database.entities.CartEntity

/**
 * Operations on cart entries, as the Room DAO of the cart table.
 */
@Dao
interface CartActions {
    @Query("DELETE FROM cart")
    fun clear()
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(carts: CartEntity)
    @Delete
    fun remove(carts: CartEntity)
    @Query("SELECT * FROM cart")
    fun getItems(): List<CartEntity>
    @Update
    fun update(carts: CartEntity)
}
