package A4;

import android.animation.ValueAnimator;

/**
 * The collapse animation's update lambda of SimpleSwipeRefreshLayout: moves the indicator to
 * restOffset + distance × fraction (the fraction runs from 1 to 0).
 */
public final class CollapseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final SwipeRefreshBase layout;
    private final int restOffset;
    private final float distance;
    private final ValueAnimator animator;

    public CollapseUpdateListener(SwipeRefreshBase layout, int restOffset, float distance, ValueAnimator animator) {
        this.layout = layout;
        this.restOffset = restOffset;
        this.distance = distance;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        layout.moveIndicator(restOffset + distance * (Float) animator.getAnimatedValue());
    }
}
