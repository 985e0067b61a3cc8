package A4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The refresh animation's end lambda of SimpleSwipeRefreshLayout: the indicator rests at the target offset. */
public final class RefreshAnimatorListener extends AnimatorListenerAdapter {
    private final SwipeRefreshBase layout;
    private final float target;

    public RefreshAnimatorListener(SwipeRefreshBase layout, float target) {
        this.layout = layout;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.currentOffset = (int) target;
    }
}
