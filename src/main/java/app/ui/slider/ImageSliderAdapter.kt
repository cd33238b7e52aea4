package app.ui.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.furniture.FurnitureActionListener
import com.solvevio.buytoinvestment.R
import com.squareup.picasso.Picasso

/**
 * Shows each URL as an image in a row inflated from image_slider_item, loaded through Picasso;
 * tapping an image passes its URL to clickListener.
 */
class ImageSliderAdapter(
    private val imageUrls: List<String>,
    @JvmField val clickListener: FurnitureActionListener<String>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor(imageUrls: List<String>, onClick: (String) -> Unit) :
        this(imageUrls, FurnitureActionListener(1, onClick))

    override fun getItemCount() = imageUrls.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageUrl = imageUrls[position]
        // The view is looked up by id at every bind because ImageViewHolder keeps no view
        // references.
        val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_images)

        Picasso.get().load(imageUrl)
            .into(imageView)


        // The listener is set again on each bind so a recycled view reports the URL of its current
        // position.
        imageView.setOnClickListener {
            clickListener.onClick(imageUrl)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.image_slider_item, parent, false)
        return ImageViewHolder(itemView)
    }
}
