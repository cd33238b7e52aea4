/*
 * Binds units for rent to one of two card layouts, chosen once from the listener's type, and adds
 * a trailing loading row while isLoading is true. Positions below items.size hold units and the
 * position at items.size holds the loading row, so isLoading, getItemCount and getItemViewType
 * must agree on that split. updateItems replaces the list through a diff, while addItems appends a
 * page and announces only the new range.
 */
package app.home.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.slider.ListDiffCallback
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRent
import com.solvevio.buytoinvestment.databinding.RentPropertiesAllItemBinding
import com.solvevio.buytoinvestment.databinding.RentPropertiesItemBinding
import com.solvevio.buytoinvestment.presentation.ui.main.home.HomeFragment
import com.squareup.picasso.Picasso

/**
 * Units for rent: compact cards on Home, cards with call and WhatsApp buttons on the rent list,
 * where a loading row follows the data while the next page loads.
 */
class RentPropertiesAdapter(@JvmField val onItemClicked: HomeItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Fixed at construction: a HomeFragment listener gets the compact layout, and any other
     * listener gets the full layout with call and WhatsApp buttons.
     */
    private val compact = onItemClicked is HomeFragment
    private var items: MutableList<UnitRent> = ArrayList()
    var isLoading: Boolean = false
        set(value) {
            // Ignores a repeated value so the loading row is never inserted or removed twice.
            if (field == value) return
            field = value
            // The loading row sits at index items.size, just after the last unit.
            if (value) notifyItemInserted(items.size) else notifyItemRemoved(items.size)
        }

    override fun getItemCount() = items.size + if (isLoading) 1 else 0

    override fun getItemViewType(position: Int) = if (position < items.size) ITEM_TYPE else LOADING_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            viewType == LOADING_TYPE -> LoadingViewHolder(inflater.inflate(R.layout.item_loading, parent, false))
            // The binding only inflates the layout; the holder keeps the root, and binding looks
            // up views by id, which works for either layout.
            compact -> RentViewHolder(RentPropertiesItemBinding.bind(inflater.inflate(R.layout.rent_properties_item, parent, false)).root)
            else -> RentViewHolder(RentPropertiesAllItemBinding.bind(inflater.inflate(R.layout.rent_properties_all_item, parent, false)).root)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A loading row has nothing to bind.
        if (holder !is RentViewHolder) return
        val item = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.name).text = item.name
        view.findViewById<TextView>(R.id.district).text = item.district
        view.findViewById<TextView>(R.id.btn_apartment).text = item.type
        view.findViewById<TextView>(R.id.btn_sale).text = item.onSale
        view.findViewById<TextView>(R.id.rooms).text = item.room.toString()
        view.findViewById<TextView>(R.id.bathrooms).text = item.bathroom.toString()
        view.findViewById<TextView>(R.id.price).text = view.context.getString(R.string.price, item.price)
        val image = view.findViewById<ImageView>(R.id.design_image)
        if (!item.image.isNullOrEmpty()) Picasso.get().load(item.image).noFade().into(image)
        view.setOnClickListener(RentUnitClickListener(this, item))
        image.setOnClickListener(RentUnitClickListener(item, this))
        // The ?. call skips a layout that has no such button, and a null phone number makes the
        // tap do nothing.
        view.findViewById<View>(R.id.btn_call_us)?.setOnClickListener { item.phone?.let(onItemClicked::onCallClicked) }
        view.findViewById<View>(R.id.btn_whatsapp)?.setOnClickListener { item.whatsapp?.let(onItemClicked::onWhatsAppClicked) }
    }

    /** Replaces the list, dispatching only what changed. */
    fun updateItems(data: List<UnitRent>) {
        // The diff runs against the old list before that list is replaced; afterwards it would
        // compare the new list with itself.
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(items, data))
        // Keeps a copy, so addItems can append without changing the caller's list.
        items = data.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    fun submitList(data: List<UnitRent>) = updateItems(data)

    /**
     * New rows go in at the old end, before the loading row when it shows; an empty list announces
     * an empty range.
     */
    fun addItems(data: List<UnitRent>) {
        val start = items.size
        items.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    class RentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * Any two distinct values work, because getItemViewType and onCreateViewHolder only
         * compare against them.
         */
        private const val ITEM_TYPE = 1
        private const val LOADING_TYPE = 2
    }
}
