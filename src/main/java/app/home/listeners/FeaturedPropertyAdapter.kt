/*
 * Binds featured units to property cards showing image, district, sale state, type, name, room and
 * bathroom counts and price. There is one view type, and the HomeFragment passed in is kept as the
 * HomeItemClickListener; taps on the card and on its image go to UnitClickListener instances built
 * with this adapter and the unit. The list is replaced only through updateItems.
 */
package app.home.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.slider.ListDiffCallback
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.data.remote.dto.home.UnitData
import com.solvevio.buytoinvestment.databinding.FeaturedPropertyItemBinding
import com.solvevio.buytoinvestment.presentation.ui.main.home.HomeFragment
import com.squareup.picasso.Picasso

class FeaturedPropertyAdapter(onItemClicked: HomeFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<UnitData> = emptyList()
    @JvmField
    val onItemClicked: HomeItemClickListener = onItemClicked

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates FeaturedPropertyViewHolder.
        val viewHolder = holder as FeaturedPropertyViewHolder
        val item = items[position]
        val itemBinding: FeaturedPropertyItemBinding = viewHolder.binding
        if (!item.image.isNullOrEmpty() && item.image != "") {
            val request = Picasso.get().load(item.image)
            request.noFade()
            request.into(itemBinding.designImage)
        } else {
            // A recycled card must not keep the image of the unit that it showed before.
            Picasso.get().cancelRequest(itemBinding.designImage)
            itemBinding.designImage.setImageDrawable(null)
        }
        // A unit with no project or district leaves the district text empty instead of failing.
        itemBinding.district.text = item.project?.district?.name
        itemBinding.btnSale.text = item.onSale
        itemBinding.btnApartment.text = item.type?.nameEn
        itemBinding.name.text = item.nameEn
        itemBinding.bathrooms.text = item.bathroom.toString()
        itemBinding.rooms.text = item.room.toString()
        // The price text comes from the price string resource with item.price as its argument.
        itemBinding.price.text = String.format(
            itemBinding.price.context.getString(
                R.string.price,
                item.price
            )
        )

        // Both listeners receive the same unit; the two overloads differ only in argument order.
        holder.itemView.setOnClickListener(
            UnitClickListener(this, item)
        )
        holder.itemView.findViewById<ImageView>(R.id.design_image)
            .setOnClickListener(UnitClickListener(item, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FeaturedPropertyItemBinding.bind(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.featured_property_item, parent, false
                )
        )

        return FeaturedPropertyViewHolder(binding)
    }

    /** Replaces the list, dispatching only what changed. */
    fun updateItems(data: List<UnitData>) {
        // The diff runs against the old list before items is replaced, since dispatching makes
        // RecyclerView rebind from the new list.
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(items, data))
        items = data
        diffResult.dispatchUpdatesTo(this)
    }

    class FeaturedPropertyViewHolder(val binding: FeaturedPropertyItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
