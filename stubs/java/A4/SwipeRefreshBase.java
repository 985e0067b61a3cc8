package A4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the JitPack SimpleSwipeRefreshLayout (the base of the LottieSwipeRefreshLayout library,
 * not served), built on androidx SwipeRefreshLayout, which does the pull gesture and the refresh
 * callback. Its own spinner is hidden; the child added with A4.LayoutParamsHolder (the Lottie view of
 * OKPLottieSwipeRefreshLayout) is the indicator instead, moved down by currentOffset (0 hidden,
 * refreshOffset resting while refreshing). refreshListeners get the pull fraction (0..1) while pulling;
 * progressListeners run when a pull starts a refresh. The subclass animates the indicator in
 * startRefreshAnimation (setRefreshing(true)) and finishRefreshAnimation (setRefreshing(false), or a
 * pull let go before the refresh point).
 */
public class SwipeRefreshBase extends SwipeRefreshLayout implements i, widget.RefreshLayout {
    public int currentOffset;
    public int refreshOffset;
    public final List<Function1<? super Float, ?>> refreshListeners = new ArrayList<>();
    public final List<Function0<?>> progressListeners = new ArrayList<>();

    private final View spinner;
    private View indicator;

    public SwipeRefreshBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        // SwipeRefreshLayout's constructor adds its spinner as the first child; it stays invisible.
        spinner = getChildCount() > 0 && getChildAt(0) instanceof ImageView ? getChildAt(0) : null;
        if (spinner != null) {
            spinner.setAlpha(0f);
        }
        refreshOffset = getProgressViewEndOffset() - getProgressViewStartOffset();
    }

    /** The indicator stays the last child, so SwipeRefreshLayout takes the content as its target. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (params instanceof LayoutParamsHolder) {
            indicator = child;
        } else if (indicator != null && index < 0) {
            index = indexOfChild(indicator);
        }
        super.addView(child, index, params);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (indicator != null) {
            measureChild(indicator, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator != null) {
            int width = indicator.getMeasuredWidth();
            int height = indicator.getMeasuredHeight();
            int x = (getMeasuredWidth() - width) / 2;
            indicator.layout(x, -height, x + width, 0);
            indicator.setTranslationY(currentOffset);
        }
    }

    /** Moves the indicator to the given offset from the top. */
    public void moveIndicator(float offset) {
        if (indicator != null) {
            indicator.setTranslationY(offset);
        }
    }

    public void setOnRefreshListener(Function0<?> listener) {
        setOnRefreshListener((OnRefreshListener) listener::invoke);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(() -> {
            // A pull started this refresh: the indicator rests at refreshOffset.
            currentOffset = refreshOffset;
            moveIndicator(refreshOffset);
            for (Function0<?> trigger : new ArrayList<>(progressListeners)) {
                trigger.invoke();
            }
            if (listener != null) {
                listener.onRefresh();
            }
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        boolean wasRefreshing = isRefreshing();
        super.setRefreshing(refreshing);
        if (refreshing && !wasRefreshing) {
            startRefreshAnimation();
        } else if (!refreshing && wasRefreshing) {
            finishRefreshAnimation();
        }
    }

    public void startRefreshAnimation() {
        currentOffset = refreshOffset;
        moveIndicator(refreshOffset);
    }

    public void finishRefreshAnimation() {
        currentOffset = 0;
        moveIndicator(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        int action = event.getActionMasked();
        followPull(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL);
        return handled;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            int type, int[] consumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        followPull(false);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(target, dx, dy, consumed);
        followPull(false);
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        followPull(true);
    }

    /** Keeps the indicator with the pulled (hidden) spinner; a pull let go short of a refresh collapses it. */
    private void followPull(boolean released) {
        if (spinner == null || isRefreshing() || refreshOffset <= 0) {
            return;
        }
        if (released) {
            if (currentOffset > 0) {
                finishRefreshAnimation();
            }
            return;
        }
        float pulled = spinner.getVisibility() == VISIBLE ? spinner.getTop() - getProgressViewStartOffset() : 0;
        float fraction = Math.max(0f, Math.min(1f, pulled / refreshOffset));
        int offset = (int) (fraction * refreshOffset);
        if (offset != currentOffset) {
            currentOffset = offset;
            moveIndicator(offset);
            for (Function1<? super Float, ?> listener : new ArrayList<>(refreshListeners)) {
                listener.invoke(fraction);
            }
        }
    }
}
