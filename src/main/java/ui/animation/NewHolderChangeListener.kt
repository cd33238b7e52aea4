/*
 * Follows the incoming holder's half of a change animation. On start it reports that holder with
 * the flag false. On end it detaches the listener, restores full alpha and zero translation,
 * reports the holder finished and removes it from pendingChanges before calling
 * dispatchAnimationsFinished.
 */
package ui.animation

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator

class NewHolderChangeListener(
    private val animator: ItemAnimatorBase,
    private val changeInfo: ItemAnimatorBase.ChangeInfo,
    private val viewAnimator: ViewPropertyAnimator,
    private val view: View
) : ItemAnimatorBase.ItemAnimatorListener() {

    override fun onAnimationStart(animator: Animator) {
        this.animator.onChangeStarting(changeInfo.newHolder, false)
    }

    override fun onAnimationEnd(animator: Animator) {
        viewAnimator.setListener(null)
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        this.animator.dispatchFinished(changeInfo.newHolder)
        // newHolder may be null; then dispatchFinished still receives null and only the removal is
        // skipped.
        changeInfo.newHolder?.let {
            this.animator.pendingChanges -= it
        }
        this.animator.dispatchAnimationsFinished()
    }
}
