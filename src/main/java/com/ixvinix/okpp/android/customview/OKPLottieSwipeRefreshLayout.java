/*
 * Pull-to-refresh container that places a lazily created LottieAnimationView inside the refresh
 * layout from SwipeRefreshBase. The constructor adds that view as a child and appends listeners to
 * the base class's refresh and progress lists. The two static helpers play the animation or set
 * its progress on a given layout. The overridden start and finish methods run 300 ms offset
 * animations, targeting a value derived from currentOffset and refreshOffset, while starting or
 * pausing the Lottie animation.
 */
package com.ixvinix.okpp.android.customview;

import com.ixvinix.okpp.android.R;

import A4.CollapseEndListener;
import A4.CollapseUpdateListener;
import A4.RefreshAnimatorListener;
import A4.RefreshUpdateListener;
import A4.SwipeRefreshBase;

import app.topup.LiveDataObserver;
import app.topup.LoadingAnimationSupplier;
import app.topup.SwitchFunction;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自訂下拉刷新控件，帶有 Lottie 動畫展示。
 */
public final class OKPLottieSwipeRefreshLayout extends SwipeRefreshBase {

    public static final int DEFAULT_INT = 0;

    public final int lottieAnimationRes;
    /**
     * Created on first access, and LazyKt.lazy synchronizes that creation; later reads return the
     * same view.
     */
    public final Lazy lottieViewLazy;

    public OKPLottieSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.lottieAnimationRes = R.raw.lottie_refresh;
        LoadingAnimationSupplier viewSupplier = new LoadingAnimationSupplier(context, 2, this);
        // Must be assigned before the next line, because getLottieAnimationView reads this field
        // and would throw NullPointerException if it were still null.
        this.lottieViewLazy = LazyKt.lazy(viewSupplier);
        this.addView(this.getLottieAnimationView());
        // Appended to lists owned by SwipeRefreshBase; each listener gets this layout as its
        // target.
        refreshListeners.add(new LiveDataObserver(13, this));
        progressListeners.add(new SwitchFunction(9, this));
    }

    public static void startLottieAnimation(OKPLottieSwipeRefreshLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "this$0");
        layout.getLottieAnimationView().playAnimation();
    }

    /**
     * LottieAnimationView progress runs from 0 to 1 over the animation; a null layout throws.
     */
    public static void setLottieProgress(OKPLottieSwipeRefreshLayout layout, float progress) {
        Intrinsics.checkNotNullParameter(layout, "this$0");
        layout.getLottieAnimationView().setProgress(progress);
    }

    @Override
    public final void startRefreshAnimation() {
        // targetValue becomes the larger of currentOffset and refreshOffset. With refreshOffset
        // 200, a pull to 120 targets 200 and a pull to 260 targets 260.
        float targetValue = (float) this.currentOffset;
        float refreshOffset = (float) this.refreshOffset;
        if (!(targetValue > refreshOffset)) {
            targetValue = refreshOffset;
        }

        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        animator.setDuration(300L);
        animator.setInterpolator(new DecelerateInterpolator(2.0F));
        // The animator runs from 0 to 1 over 300 ms with a factor-2 decelerate curve. Both
        // listeners receive targetValue, and the Lottie animation starts alongside it.
        animator.addUpdateListener(new RefreshUpdateListener(this, targetValue, animator));
        animator.addListener(new RefreshAnimatorListener(this, targetValue));
        animator.start();
        this.getLottieAnimationView().playAnimation();
    }

    @Override
    public final void finishRefreshAnimation() {
        // Beyond refreshOffset the target is the overshoot and the delay is refreshOffset,
        // otherwise currentOffset with no delay. currentOffset 300 and refreshOffset 200 give
        // target 100 and delay 200; currentOffset 150 gives target 150 and delay 0.
        float targetValue = (float) this.currentOffset;
        float refreshOffset = (float) this.refreshOffset;
        if (targetValue > refreshOffset) {
            targetValue -= refreshOffset;
        }

        int delayMills = targetValue == (float) this.currentOffset ? 0 : this.refreshOffset;
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
        animator.setDuration(300L);
        animator.setInterpolator(new DecelerateInterpolator(2.0F));
        animator.addUpdateListener(new CollapseUpdateListener(this, delayMills, targetValue, animator));
        animator.addListener(new CollapseEndListener(this, delayMills));
        animator.start();
        // Pausing keeps the current frame while the layout collapses over the same 300 ms.
        this.getLottieAnimationView().pauseAnimation();
    }

    private final LottieAnimationView getLottieAnimationView() {
        return (LottieAnimationView) this.lottieViewLazy.getValue();
    }
}
