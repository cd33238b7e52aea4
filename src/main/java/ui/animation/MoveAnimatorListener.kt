/*
 * Follows one item's move animation through its lifecycle. On start it notifies the base animator.
 * On cancel it puts the moved axes back to zero translation. On end it detaches itself, reports
 * the holder finished, removes it from pendingMoves and then calls dispatchAnimationsFinished.
 */
package ui.animation

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

class MoveAnimatorListener(
    private val animator: ItemAnimatorBase,
    private val holder: RecyclerView.ViewHolder,
    private val deltaX: Int,
    private val view: View,
    private val deltaY: Int,
    private val viewAnimator: ViewPropertyAnimator
) : ItemAnimatorBase.ItemAnimatorListener() {

    override fun onAnimationStart(animator: Animator) {
        this.animator.onMoveStarting(holder)
    }

    /**
     * An Animator still calls onAnimationEnd after a cancel, so the end cleanup runs in both
     * cases.
     */
    override fun onAnimationCancel(animator: Animator) {
        // Only an axis that actually moved is reset; a zero delta leaves that translation as it
        // is.
        if (deltaX != 0) {
            view.translationX = 0f
        }
        if (deltaY != 0) {
            view.translationY = 0f
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        // A view's ViewPropertyAnimator is shared across animations, so clearing the listener
        // keeps this one from firing for later animations.
        viewAnimator.setListener(null)
        this.animator.dispatchFinished(holder)
        // The holder is removed before dispatchAnimationsFinished, so that call sees the updated
        // pendingMoves.
        this.animator.pendingMoves -= holder
        this.animator.dispatchAnimationsFinished()
    }
}
