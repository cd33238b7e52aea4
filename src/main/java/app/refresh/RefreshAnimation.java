/*
 * Animation that drives a SwipeRefreshLayout's animation progress from full down to none.
 */
package app.refresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshAnimation extends Animation
{
    public final SwipeRefreshLayout layout;
    
    public RefreshAnimation(final SwipeRefreshLayout layout) {
        this.layout = layout;
    }
    
    @Override
    public final void applyTransformation(final float n, final Transformation transformation) {
        // n is the interpolated time from 0 to 1, so progress goes from 1.0 down to 0.0; for
        // example, n = 0.25 gives 0.75.
        this.layout.setAnimationProgress(1.0f - n);
    }
}
