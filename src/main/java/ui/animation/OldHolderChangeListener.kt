/*
 * Mirrors the incoming listener for the outgoing holder: on start it reports oldHolder with the
 * flag true, and on end it resets the view, reports oldHolder finished and drops it from
 * pendingChanges.
 */
package ui.animation

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator

class OldHolderChangeListener(
    private val animator: ItemAnimatorBase,
    private val changeInfo: ItemAnimatorBase.ChangeInfo,
    private val viewAnimator: ViewPropertyAnimator,
    private val view: View
) : ItemAnimatorBase.ItemAnimatorListener() {
    override fun onAnimationStart(animator: Animator) {
        this.animator.onChangeStarting(changeInfo.oldHolder, true)
    }

    override fun onAnimationEnd(animator: Animator) {
        viewAnimator.setListener(null)
        // The resets are unconditional, unlike the move listener, which only resets an axis on
        // cancel.
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        this.animator.dispatchFinished(changeInfo.oldHolder)
        // A null oldHolder skips the removal but still reaches dispatchAnimationsFinished.
        changeInfo.oldHolder?.let {
            this.animator.pendingChanges -= it
        }
        this.animator.dispatchAnimationsFinished()
    }
}
