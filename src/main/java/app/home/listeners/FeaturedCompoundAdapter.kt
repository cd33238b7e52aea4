/*
 * Binds featured units to a carousel of project cards with a single view type, each card showing
 * the unit's project image, name, developer and district. The HomeFragment given to the
 * constructor is kept as the HomeItemClickListener, and taps on the card and on its image go to
 * ProjectClickListener instances built with this adapter and the project.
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
import com.solvevio.buytoinvestment.databinding.FeaturedCompoundItemBinding
import com.solvevio.buytoinvestment.presentation.ui.main.home.HomeFragment
import com.squareup.picasso.Picasso

class FeaturedCompoundAdapter(onItemClicked: HomeFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<UnitData> = emptyList()

    /**
     * Exposed as a field for Java callers; it is the same object as the fragment passed in.
     */
    @JvmField
    val onItemClicked: HomeItemClickListener = onItemClicked

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates FeaturedCompoundViewHolder.
        val viewHolder = holder as FeaturedCompoundViewHolder
        // A unit with no project, or a project with no image, clears what a recycled card showed.
        // It still gets click listeners, which receive a null project.
        val item = items[position].project
        val itemBinding: FeaturedCompoundItemBinding = viewHolder.binding
        if (!item?.image.isNullOrEmpty()) {
            // A non-empty image implies item is non-null, so the !! cannot throw here.
            val request = Picasso.get().load(item!!.image)
            request.noFade()
            request.into(itemBinding.designImage)
        } else {
            // Cancelling stops an earlier request for this recycled view from finishing later and
            // drawing the old project's image.
            Picasso.get().cancelRequest(itemBinding.designImage)
            itemBinding.designImage.setImageDrawable(null)
        }
        itemBinding.name.text = item?.nameEn
        itemBinding.btnDeveloper.text = item?.company?.nameEn
        itemBinding.btnDistrict.text = item?.district?.name

        holder.itemView.setOnClickListener(
            ProjectClickListener(this, item)
        )
        holder.itemView.findViewById<ImageView>(R.id.design_image)
            .setOnClickListener(ProjectClickListener(item, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FeaturedCompoundItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.featured_compound_item,
                    parent, false
                )
        )

        return FeaturedCompoundViewHolder(binding)
    }

    /** Replaces the list, dispatching only what changed. */
    fun updateItems(data: List<UnitData>) {
        // Diffed against the old list before items changes, since dispatching makes RecyclerView
        // rebind from the new list.
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(items, data))
        items = data
        diffResult.dispatchUpdatesTo(this)
    }

    class FeaturedCompoundViewHolder(val binding: FeaturedCompoundItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
