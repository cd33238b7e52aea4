package app.ui.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.furniture.FurnitureActionListener
import com.solvevio.buytoinvestment.R
import com.squareup.picasso.Picasso

class ImageSliderAdapter(
    private val imageUrls: ArrayList<String>,
    private val clickListener: FurnitureActionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = imageUrls.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageUrl = imageUrls[position]
        // Looked up on every bind, so the item layout must contain R.id.iv_images.
        val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_images)

        Picasso.get().load(imageUrl)
            .into(imageView)


        // indexOf returns the first match, so with duplicate URLs the reported index can differ
        // from this position.
        imageView.setOnClickListener {
            clickListener.onFurnitureClick(imageUrls.indexOf(imageUrl), imageUrls, imageUrl)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.image_slider_item, parent, false)
        return ImageViewHolder(itemView)
    }
}
