package A4;

import android.animation.ValueAnimator;

/** The refresh animation's update lambda of SimpleSwipeRefreshLayout: moves the indicator to target × fraction. */
public final class RefreshUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final SwipeRefreshBase layout;
    private final float target;
    private final ValueAnimator animator;

    public RefreshUpdateListener(SwipeRefreshBase layout, float target, ValueAnimator animator) {
        this.layout = layout;
        this.target = target;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        layout.moveIndicator(target * (Float) animator.getAnimatedValue());
    }
}
