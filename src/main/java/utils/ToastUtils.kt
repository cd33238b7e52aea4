/*
 * Static helpers: a short toast, and a search for a view by id among a root's children, used by
 * binding code.
 */
package utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

/** Short toasts, and the view look-up that the binding classes use. */
class ToastUtils {
    companion object {
        @JvmStatic
        fun showToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        /** The first view with [id] among the root's descendants, or null; the root itself is not checked. */
        @JvmStatic
        fun <T : View> findChildViewById(id: Int, rootView: View): T? {
            // A root that is not a ViewGroup has no children, so null comes back even when the
            // root itself has the id.
            if (rootView !is ViewGroup) return null
            for (index in 0 until rootView.childCount) {
                // Each child's findViewById searches that child and its descendants, children in
                // order; with the id under both child 0 and child 2, child 0's view wins.
                rootView.getChildAt(index).findViewById<T>(id)?.let { return it }
            }
            return null
        }
    }
}
