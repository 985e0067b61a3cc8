package A4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The collapse animation's end lambda of SimpleSwipeRefreshLayout: the indicator rests at restOffset (0: hidden). */
public final class CollapseEndListener extends AnimatorListenerAdapter {
    private final SwipeRefreshBase layout;
    private final int restOffset;

    public CollapseEndListener(SwipeRefreshBase layout, int restOffset) {
        this.layout = layout;
        this.restOffset = restOffset;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.currentOffset = restOffset;
        layout.moveIndicator(restOffset);
    }
}
