package app.support;

import N.w0_2;
import N.y0_2;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout;

import c3.j_2;

import g.G_2;

import i2.p_2;
import i2.q_2;

import k.w_2;
import k.x_2;

import l.m_2;

import L.h;

/**
 * One listener serving several roles, where target and flag mean something different in each. The
 * roles are a page-number list builder, action bar menu callbacks, a refresh stopper, a bottom
 * sheet inset handler and a text check.
 */
public final class MultiCallbackListener implements p_2, j_2, x_2 {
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
        // Joins page numbers as "1, 2, 3". flag must be true before the first call so that the
        // first number gets no separator.
        StringBuilder builder = (StringBuilder) this.target;
        if (this.flag) {
            this.flag = false;
        } else {
            builder.append(", ");
        }
        builder.append(pageNumber);
    }

    @Override
    public void b(k.l_2 menu, boolean b) {
        // A call made while flag is set returns at once, so nested calls during closing do
        // nothing. flag is cleared after onPanelClosed.
        if (this.flag) {
            return;
        }
        this.flag = true;
        G_2 actionBar = (G_2) this.target;
        m_2 presenter;
        ActionMenuView actionMenuView = actionBar.h.a.p;
        if (actionMenuView != null) {
            presenter = actionMenuView.I;
             if (presenter != null) {
                  presenter.f();
                  w_2 popup = presenter.J;
                 if (popup != null && popup.b()) {
                     popup.j.dismiss();
                 }
            }
        }
        actionBar.i.onPanelClosed(108, menu);
        this.flag = false;
    }

    public void stopRefresh() {
        // Stops the refresh only when flag is set; a null layout is ignored.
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

    @Override
    public boolean e(k.l_2 menu) {
        ((G_2) target).i.onMenuOpened(108, menu);
        return true;
    }

    @Override
    public y0_2 f(View view, y0_2 oldPadding, q_2 newPadding) {
        int newWidth;
        int newHeight;
        int topInset;
        w0_2 windowInsetsCompat = oldPadding.a;
        boolean needsUpdate;

        final F.c_2 systemBarInsets = windowInsetsCompat.f(7);
        final F.c_2 gestureInsets = windowInsetsCompat.f(32);
        ((BottomSheetBehavior) this.target).w = systemBarInsets.b;

        boolean isRtl = i2.m_2.g(view);
        // Starts from the view's current paddings, so any side whose option is off keeps its
        // padding unchanged.
        newHeight = view.getPaddingBottom();
        int newLeftPadding = view.getPaddingLeft();
        newWidth = view.getPaddingRight();
        topInset = newHeight;
        // With o set, bottom padding is newPadding.d plus oldPadding.a(), and that inset is also
        // stored in v. For example, 16 + 48 = 64.
        if (((BottomSheetBehavior) this.target).o) {
            int bottomInset = oldPadding.a();
            ((BottomSheetBehavior) this.target).v = bottomInset;
            topInset = newPadding.d + bottomInset;
        }

        if (((BottomSheetBehavior) this.target).p) {
            // In RTL the sides of newPadding are swapped: left uses c and right uses a.
            if (isRtl) {
                newLeftPadding = systemBarInsets.a + newPadding.c;
            } else {
                newLeftPadding = systemBarInsets.a + newPadding.a;
            }
        }

        if (((BottomSheetBehavior) this.target).q) {
            if (isRtl) {
                newWidth = newPadding.a + systemBarInsets.c;
            } else {
                newWidth = newPadding.c + systemBarInsets.c;
            }
        }


        needsUpdate = false;

        // Margins change only when they differ, and setLayoutParams is called at most once, so no
        // layout pass is requested when nothing changed.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        if (((BottomSheetBehavior) this.target).s && mlp.leftMargin != systemBarInsets.a) {
            mlp.leftMargin = systemBarInsets.a;
            needsUpdate = true;
        }
        if (((BottomSheetBehavior) this.target).t && mlp.rightMargin != systemBarInsets.c) {
            mlp.rightMargin = systemBarInsets.c;
            needsUpdate = true;
        }
        if (((BottomSheetBehavior) this.target).u && mlp.topMargin != systemBarInsets.b) {
            mlp.topMargin = systemBarInsets.b;
            needsUpdate = true;
        }

        if (needsUpdate) {
            view.setLayoutParams(mlp);
        }

        // Top padding is always kept; only left, right and bottom follow the insets.
        view.setPadding(newLeftPadding, view.getPaddingTop(), newWidth, topInset);

        if (this.flag) {
            ((BottomSheetBehavior) this.target).m = gestureInsets.d;
        }

        // O() is called only when the bottom inset or the gesture inset was taken in.
        if (((BottomSheetBehavior) this.target).o || this.flag) {
            ((BottomSheetBehavior) this.target).O();
        }

        // Returns the insets unchanged, so they are not consumed for other views.
        return oldPadding;
    }

    public boolean containsAt(CharSequence charSequence, int count) {
        // Rejects null text, a negative count, or a count past the end of the text.
        if (charSequence == null || count < 0 || charSequence.length() - count < 0) {
            throw new IllegalArgumentException();
        }
        h helper = (h) this.target;
        if (helper == null) {
            return isFlagged();
        }

        int status = helper.a(charSequence, count);
        // A helper status of 0 gives true and 1 gives false. Any other status, or having no
        // helper, falls back to flag.
        return status != 0 ? status != 1 ? isFlagged() : false : true;
    }
}
