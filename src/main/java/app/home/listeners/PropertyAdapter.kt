/*
 * Shows available units in a paged RecyclerView list with an optional loading row after the data.
 * Row count and view types derive from items and isLoading, so changes go through addItems,
 * showLoading, hideLoading and updateItems, which send the matching notify calls. Each unit card
 * fills its fields from UnitData and sends taps on the card, image, call and WhatsApp buttons to
 * UnitActionClickListener instances built with this adapter and the unit.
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
import com.solvevio.buytoinvestment.data.remote.dto.home.UnitData
import com.solvevio.buytoinvestment.databinding.AvailablePropertyItemBinding
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Picasso

class PropertyAdapter(
    @JvmField val onItemClicked: HomeItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Mutable and private: addItems appends in place, so this must never be a list a caller still
     * holds, which updateItems ensures by copying.
     */
    private var items: MutableList<UnitData> = ArrayList()
    private var isLoading: Boolean = false
    override fun getItemCount(): Int {
        // With 8 units and loading shown this returns 9, and position 8 is the loading row.
        return items.size + (if (isLoading) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // Positions at or past items.size map to the loading row, so that row must stay last.
        return if (position < items.size) ITEM_TYPE else LOADING_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PropertyViewHolder -> {
                val item = items[position]
                val itemBinding: AvailablePropertyItemBinding = holder.binding
                if (!item.image.isNullOrEmpty() && item.image != "") {
                    val request = Picasso.get().load(item.image)
                    request.noFade()
                    request.into(itemBinding.designImage)
                }
                // A missing project, district, company or type leaves those texts empty instead of
                // failing.
                itemBinding.district.text = item.project?.district?.name
                itemBinding.btnSale.text = item.onSale
                itemBinding.btnApartment.text = item.type?.nameEn
                itemBinding.btnDeveloper.text = item.project?.company?.nameEn
                itemBinding.name.text = item.nameEn
                itemBinding.bathrooms.text = item.bathroom.toString()
                itemBinding.rooms.text = item.room.toString()
                itemBinding.price.text = String.format(
                    itemBinding.price.context.getString(
                        R.string.price,
                        item.price
                    )
                )

                // The card, call and WhatsApp listeners each carry a distinct int code besides the
                // unit.
                holder.itemView.setOnClickListener(
                    UnitActionClickListener(
                        this,
                        item,
                        0))

                holder.itemView.findViewById<ImageView>(R.id.design_image)
                    .setOnClickListener(UnitActionClickListener(
                        this,
                        item,
                        1))

                holder.itemView.findViewById<ImageView>(R.id.design_image)
                    .setOnClickListener(
                        UnitActionClickListener(
                            item,
                            this
                        ))

                holder.itemView.findViewById<MaterialButton>(R.id.btn_call_us)
                    .setOnClickListener(UnitActionClickListener(
                        this,
                        item,
                        3))

                holder.itemView.findViewById<MaterialButton>(R.id.btn_whatsapp)
                    .setOnClickListener(UnitActionClickListener(
                        this,
                        item,
                        4))
            }

            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so only the two known codes reach here.
        return when (viewType) {
            ITEM_TYPE -> {
                val binding = AvailablePropertyItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.available_property_item,
                            parent,
                            false
                        )
                )
                PropertyViewHolder(binding)
            }
            LOADING_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_loading, parent, false)
                PropertyLoadingViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    fun addItems(items: List<UnitData>) {
        // Read before the append: with 20 units and 10 new ones, rows 20 to 29 are reported
        // inserted.
        val prevCount = this.items.size
        this.items.addAll(items)
        notifyItemRangeInserted(prevCount, items.size)
    }

    fun showLoading() {
        isLoading = true
        // items.size is where the loading row sits, directly after the data.
        notifyItemRangeInserted(items.size, 1)
    }

    fun hideLoading() {
        isLoading = false
        notifyItemRangeRemoved(items.size, 1)
    }

    fun updateItems(data: List<UnitData>) {
        // The diff compares the old list with data before the swap, because dispatching makes
        // RecyclerView read rows from the new list.
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(this.items, data))
        // A copy, so later addItems calls append to this adapter's own list, never to the caller's.
        this.items = data.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    class PropertyViewHolder(val binding: AvailablePropertyItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class PropertyLoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val ITEM_TYPE = 1
        private const val LOADING_TYPE = 2
    }
}
