/*
 * Lists a furniture item's related products and routes three kinds of tap. A tap on the card or on
 * the add-to-cart button passes the product id to that callback, and a tap on the image passes its
 * URL to the image listener.
 */
package app.furnituredetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.furniture.FurnitureActionListener
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.data.remote.dto.furniture.details.RelatedProducts
import com.solvevio.buytoinvestment.databinding.RelatedProductsItemBinding
import com.solvevio.buytoinvestment.presentation.ui.furniture.FurnitureAdapter
import com.squareup.picasso.Picasso

/** An item's related products: a tap opens one, its button adds it to the cart, its image zooms. */
class FurnitureDetailsAdapter(
    private val openCallback: FurnitureAdapter.ItemClickCallback,
    private val addToCartCallback: FurnitureAdapter.ItemClickCallback,
    private val imageListener: FurnitureActionListener<String>
) : RecyclerView.Adapter<FurnitureDetailsAdapter.RelatedViewHolder>() {

    class RelatedViewHolder(val binding: RelatedProductsItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Assigning a new list notifies nothing by itself; rows change only after the adapter is told
     * of the change.
     */
    var items = listOf<RelatedProducts>()

    override fun getItemCount() = items.size

    /**
     * Inflates without attaching to the parent and leaves that step to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RelatedViewHolder(
        RelatedProductsItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.related_products_item, parent, false)))

    override fun onBindViewHolder(holder: RelatedViewHolder, position: Int) {
        val product = items[position]
        with(holder.binding) {
            furnitureName.text = product.nameEn
            furniturePrice.text = root.context.getString(R.string.price, product.price)
            // No load starts for a null or empty image URL.
            if (!product.image.isNullOrEmpty()) Picasso.get().load(product.image).noFade().into(furnitureImage)
            // The image tap does nothing when the product has no image URL.
            furnitureImage.setOnClickListener { product.image?.let { imageListener.onClick(it) } }
            root.findViewById<android.view.View>(R.id.btn_add_to_cart).setOnClickListener { addToCartCallback.callback(product.id!!) }
            // id!! throws when a product has no id, at tap time rather than at bind time.
            root.setOnClickListener { openCallback.callback(product.id!!) }
        }
    }
}
