/*
 * Shows cart entries in a RecyclerView list and turns taps on each row into listener calls.
 * onCreateViewHolder inflates a cart_item row and wraps its binding in a CartItemViewHolder.
 * onBindViewHolder then asks the holder to fill in name, quantity, SKU, line price and picture. It
 * also attaches fresh click handlers for the edit, image, increase and decrease views. Rows are
 * taken from the items list by position, so getItemCount and onBindViewHolder must read the same
 * list.
 */
package com.solvevio.buytoinvestment.presentation.ui.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.data.database.entities.CartEntity
import com.solvevio.buytoinvestment.databinding.CartItemBinding
import com.squareup.picasso.Picasso
import app.furniture.FurnitureActionListener
import app.listeners.CartItemClickListener

/**
 * Adaptador para el carrito de compras
 */
class CartItemAdapter(
    @JvmField val onItemClick: OnCartItemClickListener,
    @JvmField val onQuantityChange: OnQuantityChangeListener,
    @JvmField val imageLoader: FurnitureActionListener<String>
) : RecyclerView.Adapter<CartItemAdapter.CartItemViewHolder>() {
    /**
     * Plain property with no custom setter, so assigning a new list does not by itself make the
     * RecyclerView redraw.
     */
    var items = listOf<CartEntity>()

    /**
     * Obtener cantidad de elementos en la lista
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Montar elemento de lista
     */
    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        // Holders are recycled, so every handler is set again on each bind to capture the entity
        // now at this position instead of the one shown before.
        val item = items[position]
        holder.bind(item)
        val editButton = holder.itemView.findViewById<ImageView>(R.id.btn_edit)
        editButton.setOnClickListener(CartItemClickListener(editButton, this, item))
        holder.itemView.findViewById<ImageView>(R.id.image).setOnClickListener {
            // The image tap does nothing when the entity has no image; otherwise the image string
            // goes to imageLoader.onClick.
            item.image?.let { imageLoader.onClick(it) }
        }
        // Increase and decrease share one listener type and are told apart by the last argument: 0
        // for increase and 1 for decrease.
        holder.itemView.findViewById<ImageView>(R.id.btn_increase).setOnClickListener(CartItemClickListener(item, holder, this, 0))
        holder.itemView.findViewById<ImageView>(R.id.btn_decrease).setOnClickListener(CartItemClickListener(item, holder, this, 1))
    }

    /**
     * Crear holder de cada elemento de la lista
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        return CartItemViewHolder(
            CartItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.cart_item, parent, false)
            )
        )
    }

    /**
     * Holder del carrito de compras
     */
    class CartItemViewHolder(val binding: CartItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * Montar datos en el componente visual
         */
        fun bind(cartItem: CartEntity) {
            binding.name.text = cartItem.name
            binding.quantityNumber.text = cartItem.quantity.toString()
            binding.info.text = String.format(
                itemView.context.getString(R.string.item_cart_info, cartItem.sku)
            )
            // Line total is unit price times quantity, so a price of 10 with quantity 3 shows 30;
            // both fields must be non-null here or the !! throws.
            val price = cartItem.price!! * cartItem.quantity!!
            binding.price.text = String.format(
                itemView.context.getString(R.string.price, price)
            )

            // noFade keeps a recycled row from animating a fade-in when its picture is loaded.
            Picasso.get().load(cartItem.image).noFade().into(binding.image)
        }
    }

    /**
     * Listener para cada item del carrito de compras
     */
    class OnCartItemClickListener(@JvmField val onClick: (CartEntity) -> Unit)

    /**
     * Listener para cada clic sobre la cantidad de productos para agregar o disminuir
     */
    class OnQuantityChangeListener(@JvmField val onChange: (CartEntity, Int) -> Unit)
}
