/*
 * Lists designs in a RecyclerView, followed by one extra loading row while isLoading is true. Both
 * the item count and the view type come from items.size and isLoading, so whoever changes either
 * must notify the adapter; the paging listener does this when it turns loading on. Only design
 * rows are bound, and tapping a design's image passes its URL to the listener.
 */
package designs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.furniture.FurnitureActionListener
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.data.remote.dto.designs.ThirdDesign
import com.solvevio.buytoinvestment.databinding.DesignsItemBinding
import com.squareup.picasso.Picasso

/** The designs, with a loading row after them while a page loads; an image tap zooms it. */
class ThirdDesignsAdapter(furnitureActionListener: FurnitureActionListener<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val imageClickListener = furnitureActionListener
    var items: MutableList<ThirdDesign> = ArrayList()
    /**
     * This starts as true, so an empty list first shows only the loading row.
     */
    var isLoading = true

    /**
     * For example, 10 designs while loading gives 11 rows, and the last one is the loading row.
     */
    override fun getItemCount() = items.size + if (isLoading) 1 else 0

    /**
     * Positions below items.size are designs, and the single position after them is the loading
     * row.
     */
    override fun getItemViewType(position: Int) = if (position < items.size) ITEM_TYPE else LOADING_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_TYPE) DesignViewHolder(DesignsItemBinding.bind(inflater.inflate(R.layout.designs_item, parent, false)))
        else LoadingViewHolder(inflater.inflate(R.layout.item_loading, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row has nothing to bind.
        if (holder !is DesignViewHolder) return
        val design = items[position]
        with(holder.binding) {
            thirdDesign.text = design.name
            btnApartment.text = design.type
            // Both prices use the same R.string.price format, each filling its one argument.
            valueDesignPrice.text = root.context.getString(R.string.price, design.designPrice)
            valueFurniturePrice.text = root.context.getString(R.string.price, design.furniturePrice)
            // A null or empty image skips loading, because Picasso rejects an empty path.
            if (!design.image.isNullOrEmpty()) Picasso.get().load(design.image).noFade().into(designImage)
            // A tap on a design without an image URL does nothing.
            designImage.setOnClickListener { design.image?.let { imageClickListener.onClick(it) } }
        }
    }

    class DesignViewHolder(val binding: DesignsItemBinding) : RecyclerView.ViewHolder(binding.root)

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val ITEM_TYPE = 1
        private const val LOADING_TYPE = 2
    }
}
