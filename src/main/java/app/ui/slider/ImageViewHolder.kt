/*
 * A bare holder; item views are looked up by id when bound.
 */
package app.ui.slider

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view)
