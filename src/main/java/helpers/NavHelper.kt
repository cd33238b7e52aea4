/*
 * Static helpers, exposed to Java and binding code through @JvmStatic, that find a fragment's
 * NavController, load images with Picasso, and turn an error response body into a message to show.
 */
package helpers

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.squareup.picasso.Picasso

/** Navigation, image and error-body helpers shared by the screens and the binding classes. */
object NavHelper {

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /**
     * Plain alias of findNavController; both return the same controller for the fragment.
     */
    @JvmStatic
    fun getNavController(fragment: Fragment): NavController = findNavController(fragment)

    /** Loads [url] into [imageView]; an empty URL leaves the view as it is. */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        // A null url is skipped too, not only an empty one, so Picasso is never called without a
        // url.
        if (!url.isNullOrEmpty()) Picasso.get().load(url).into(imageView)
    }

    /** The "message" (else "errors" or "error") of a JSON error body, or the body itself when it has none. */
    @JvmStatic
    fun parseErrorBody(body: String, code: Int): String = try {
        val json = JsonParser.parseString(body).asJsonObject
        // Example: {"errors":{"name":["required"]}} has no "message", so the "errors" object is
        // taken and, not being a primitive, comes back as its JSON text.
        val message = json.get("message") ?: json.get("errors") ?: json.get("error")
        when {
            message == null -> "Error $code"
            message.isJsonPrimitive -> message.asString
            else -> message.toString()
        }
    } catch (e: Exception) {
        // Reached when the body is not a JSON object, for example plain text, which is returned as
        // it is; a blank body with code 502 gives "Error 502".
        body.ifBlank { "Error $code" }
    }
}
