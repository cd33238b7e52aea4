package app.ui.slider

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.PopupWindow
import com.solvevio.buytoinvestment.R
import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.Picasso

object ImageZoomDialog {

    @JvmStatic
    fun showImageZoomDialog(context: Context, imageUrl: String) {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the root's layout params are ignored and the popup size
        // below applies.
        val view = inflater.inflate(R.layout.image_zoom_dialog, null)
        val photoView = view.findViewById<PhotoView>(R.id.photo_view)

        // Load image using Picasso into PhotoView
        val requestCreator = Picasso.get().load(imageUrl)
        requestCreator.noFade()
        requestCreator.into(photoView)

        // Sized from the whole display rather than the context's window. For example, a 1080x2400
        // display gives a 972x1440 popup.
        val popupWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.9).toInt()
        val popupHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.6).toInt()

        // Create a PopupWindow to display the zoomed image
        val popupWindow = PopupWindow(view, popupWidth, popupHeight, true)
        popupWindow.isOutsideTouchable = true

        // Set a listener for the close button
        val closeButton = view.findViewById<ImageButton>(R.id.btn_close)
        closeButton.setOnClickListener {
            popupWindow.dismiss()
        }

        // Show the PopupWindow at the center of the screen
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
    }
}
