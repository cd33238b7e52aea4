package ui.animation

import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's default item animator, with the names that the animation listeners call it by. */
open class ItemAnimatorBase : DefaultItemAnimator() {
    val pendingMoves = mutableListOf<RecyclerView.ViewHolder>()
    val pendingChanges = mutableListOf<RecyclerView.ViewHolder>()

    fun dispatchFinished(holder: RecyclerView.ViewHolder?) {
        holder?.let { dispatchAnimationFinished(it) }
    }

    class ChangeInfo(val oldHolder: RecyclerView.ViewHolder?, val newHolder: RecyclerView.ViewHolder?)

    open class ItemAnimatorListener : AnimatorListenerAdapter()
}
