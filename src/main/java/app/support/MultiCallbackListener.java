/*
 * Each method casts target to the type its role needs, so the listener must be built with a target
 * of that type, and a wrong type fails with ClassCastException only when that method runs.
 */
package app.support;

import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout;

import c3.j_2;

import L.h;

/**
 * One listener serving several roles, where target and flag mean something different in each. The
 * roles are a page-number list builder, a refresh stopper and a text check.
 */
public final class MultiCallbackListener implements j_2 {
    /**
     * In a, true means no number has been written yet; in stopRefresh it enables stopping; in
     * containsAt it is the fallback answer.
     */
    public boolean flag;
    public Object target;

    public MultiCallbackListener(h helper, boolean flag) {
        this(helper);
        this.flag = flag;
    }

    public MultiCallbackListener(Object target) {
        this.target = target;
    }

    public MultiCallbackListener() {
    }

    @Override
    public void a(c3.i result, int pageNumber) {
        // Starting with flag true, calls with 3 then 5 produce "3, 5"; starting with false they
        // produce ", 3, 5".
        StringBuilder builder = (StringBuilder) this.target;
        if (this.flag) {
            this.flag = false;
        } else {
            builder.append(", ");
        }
        builder.append(pageNumber);
    }

    public void stopRefresh() {
        if (this.flag) {
            OKPLottieSwipeRefreshLayout lottieSwipeRefreshLayout = (OKPLottieSwipeRefreshLayout) this.target;
            if (lottieSwipeRefreshLayout != null) {
                lottieSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    public boolean isFlagged() {
        return flag;
    }

    public boolean containsAt(CharSequence charSequence, int count) {
        // Count may equal the length but not exceed it or be negative.
        if (charSequence == null || count < 0 || charSequence.length() - count < 0) {
            throw new IllegalArgumentException();
        }
        h helper = (h) this.target;
        if (helper == null) {
            return isFlagged();
        }

        int status = helper.a(charSequence, count);
        // Status 0 gives true, status 1 gives false, and any other status falls back to flag.
        return status != 0 ? status != 1 ? isFlagged() : false : true;
    }
}
