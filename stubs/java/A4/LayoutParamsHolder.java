package A4;

import android.view.ViewGroup;

/** SimpleSwipeRefreshLayout.LayoutParams under a fake name: marks the indicator child of A4.SwipeRefreshBase. */
public final class LayoutParamsHolder extends ViewGroup.MarginLayoutParams {
    public LayoutParamsHolder(ViewGroup.LayoutParams source) {
        super(source);
    }
}
