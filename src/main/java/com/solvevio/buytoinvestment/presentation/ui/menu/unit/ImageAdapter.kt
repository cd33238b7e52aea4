/*
 * Shows the picked image URIs as thumbnails. The list is replaced through changeListAndNotify,
 * which diffs the old list against the new one so that only changed rows redraw. A removal is only
 * reported up through OnRemoveClickListener; the owner must then pass back the shortened list.
 */
package com.solvevio.buytoinvestment.presentation.ui.menu.unit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.furniture.FurnitureActionListener
import app.ui.slider.ListDiffCallback
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.databinding.ImagesItemBinding
import com.squareup.picasso.Picasso

/** The picked images of a unit, as thumbnails with a remove button. */
class ImageAdapter(private val onRemoveClickListener: OnRemoveClickListener) :
    RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    fun interface OnRemoveClickListener {
        fun onRemove(item: String)
    }

    class ImageViewHolder(val binding: ImagesItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Assigning this field directly sends no notification, so the RecyclerView keeps showing the
     * old rows until it is told otherwise.
     */
    @JvmField
    var imageItemList: List<String> = emptyList()

    /** A tap on a thumbnail, when set. */
    @JvmField
    var imageClickListener: FurnitureActionListener<String>? = null

    fun changeListAndNotify(newImageItemList: List<String>) {
        // The diff is computed before imageItemList changes, because the callback compares the two
        // lists it was given. Dispatching after the assignment lets the rebinding rows read the
        // new list.
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(imageItemList, newImageItemList))
        imageItemList = newImageItemList
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = imageItemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageViewHolder(ImagesItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.images_item, parent, false)))

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = imageItemList[position]
        Picasso.get().load(item).noFade().fit().centerCrop().into(holder.binding.unitImage)
        // The listener is read at tap time, so setting it after the row is bound still takes
        // effect; while it is null, taps do nothing.
        holder.binding.unitImage.setOnClickListener { imageClickListener?.onClick?.invoke(item) }
        // The item is captured at each bind, so a recycled row reports the URI it currently shows.
        holder.itemView.findViewById<View>(R.id.btn_delete).setOnClickListener { onRemoveClickListener.onRemove(item) }
    }
}
