/*
 * Shows compounds in a paged RecyclerView list with an optional loading row after the data. Row
 * count and view types both derive from items and isLoading, so every change to either goes
 * through addItems, showLoading, hideLoading or updateItems, which send the matching notify call.
 * Each compound card fills its names, district, counts and image from CompoundData and hands taps
 * to CompoundClickListener instances built with this adapter and the item.
 */
package app.home.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.slider.ListDiffCallback
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.CompoundData
import com.solvevio.buytoinvestment.databinding.AvailableCompoundItemBinding
import com.squareup.picasso.Picasso

class CompoundAdapter(
    @JvmField val onItemClicked: HomeItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned, not mutated, by addItems and updateItems, so a list passed in is never changed
     * by this adapter.
     */
    var items: List<CompoundData> = ArrayList()
    var isLoading: Boolean = false
    override fun getItemCount(): Int {
        // With 10 items and the loading row shown this returns 11, and position 10 is the loading
        // row.
        return items.size + (if (isLoading) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // Any position at or past items.size is the loading row, so that row must always sit last.
        return if (position < items.size) ITEM_TYPE else LOADING_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CompoundViewHolder -> {
                val item = items[position]
                val itemBinding: AvailableCompoundItemBinding = holder.binding
                if (!item.image.isNullOrEmpty() && item.image != "") {
                    val request = Picasso.get().load(item.image)
                    request.noFade()
                    request.into(itemBinding.designImage)
                }
                itemBinding.name.text = item.nameEn
                itemBinding.btnDeveloper.text = item.company?.nameEn
                itemBinding.btnDistrict.text = item.district?.name
                itemBinding.apartmentCount.text = String.format(
                    itemBinding.apartmentCount.context.getString(
                        R.string.apartment_count,
                        item.apartmentCount
                    )
                )
                itemBinding.villasCount.text = String.format(
                    itemBinding.villasCount.context.getString(
                        R.string.villas_count,
                        item.villaCount
                    )
                )

                // The card and its image get separate listener instances; the two calls use
                // constructor overloads that take the adapter and the item in different orders.
                holder.itemView.setOnClickListener(
                    CompoundClickListener(
                        this,
                        item,
                    )
                )

                holder.itemView.findViewById<ImageView>(R.id.design_image)
                    .setOnClickListener(
                        CompoundClickListener(
                            item,
                            this,
                        )
                    )
            }

            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE -> {
                val binding = AvailableCompoundItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.available_compound_item,
                            parent,
                            false
                        )
                )
                CompoundViewHolder(binding)
            }
            LOADING_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_loading, parent, false)
                CompoundLoadingViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    /** Appends [data] after the current rows, notifying only the inserted range. */
    fun addItems(data: List<CompoundData>) {
        // Taken before the append: with 10 rows and 5 new ones, rows 10 to 14 are reported
        // inserted, which pushes a shown loading row to 15.
        val start = items.size
        items = items + data
        notifyItemRangeInserted(start, data.size)
    }

    /** Adds the loading row after the data. */
    fun showLoading() {
        isLoading = true
        // items.size is the loading row's position, since it always follows the data.
        notifyItemInserted(items.size)
    }

    fun hideLoading() {
        // Without this guard an absent loading row would be reported removed and the count
        // RecyclerView expects would drift from getItemCount.
        if (!isLoading) return
        isLoading = false
        notifyItemRemoved(items.size)
    }

    /** Replaces the list, dispatching only what changed. */
    fun updateItems(data: List<CompoundData>) {
        // The diff must be computed against the old list before items is replaced, because
        // dispatching makes RecyclerView bind from the new list; a shown loading row is not part
        // of the diff.
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(items, data))
        items = data
        diffResult.dispatchUpdatesTo(this)
    }

    class CompoundViewHolder(val binding: AvailableCompoundItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class CompoundLoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val ITEM_TYPE = 1
        private const val LOADING_TYPE = 2
    }
}
