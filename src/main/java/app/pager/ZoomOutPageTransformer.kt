/*
 * Shrinks and fades each page by its distance from the centre, down to 85% size and 50% opacity.
 * Pages more than one page away are hidden.
 */
package app.pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

/** The galleries' page effect: pages beside the current one shrink and fade. */
class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position < -1 || position > 1) {
            page.alpha = 0f
            return
        }
        // For example, position 0.1 gives scale 0.9 and alpha 0.5 + 0.05 / 0.15 × 0.5 ≈ 0.67,
        // while position 0.5 already hits the 0.85 floor and gets alpha 0.5.
        val scale = max(MIN_SCALE, 1 - abs(position))
        val margin = page.height * (1 - scale) / 2
        val horizontal = page.width * (1 - scale) / 2
        page.translationX = if (position < 0) horizontal - margin / 2 else -horizontal + margin / 2
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
    }

    companion object {
        private const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 0.5f
    }
}
