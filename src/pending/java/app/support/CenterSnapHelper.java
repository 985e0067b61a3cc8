package app.support;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import a0.f_2;

import g5.Intrinsics;

import w0.H_2;
import w0.v_2;
import w0.w_2;

public final class CenterSnapHelper extends w_2 {
    public v_2 verticalHelper;
    public v_2 horizontalHelper;

    @Override
    public final int[] b(H_2 manager, View view) {
        Intrinsics.f("layoutManager", manager);
        Intrinsics.f("targetView", view);
        int[] distances = new int[2];
        if (manager.d()) {
            if (this.horizontalHelper == null) {
                // Boolean.FALSE ? 1 : 0 unboxes to 0 here and to 1 for the vertical helper. Each
                // helper is built once and then reused.
                this.horizontalHelper = new v_2(manager, Boolean.FALSE ? 1 : 0);
            }
            v_2 hHelper = this.horizontalHelper;
            Intrinsics.c(hHelper);
            distances[0] = hHelper.e(view) - hHelper.k();
        } else {
            distances[0] = 0;
        }
        if (manager.e()) {
            if (this.verticalHelper == null) {
                this.verticalHelper = new v_2(manager, Boolean.TRUE ? 1 : 0);
            }
            v_2 vHelper = this.verticalHelper;
            Intrinsics.c(vHelper);
            distances[1] = vHelper.e(view) - vHelper.k();
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    public final View e(H_2 manager) {
        View findCenterView;
        Intrinsics.f("layoutManager", manager);
        // Managers other than LinearLayoutManager fall back to the base implementation.
        if (!(manager instanceof LinearLayoutManager)) {
            findCenterView = super.e(manager);
        } else {
            v_2 helper;
            if (((LinearLayoutManager) manager).d()) {
                if (this.horizontalHelper == null) {
                    this.horizontalHelper = new v_2(manager, Boolean.FALSE ? 1 : 0);
                }
                helper = this.horizontalHelper;
            } else {
                if (this.verticalHelper == null) {
                    this.verticalHelper = new v_2(manager, Boolean.TRUE ? 1 : 0);
                }
                helper = this.verticalHelper;
            }
            findCenterView = findCenterView(manager, helper);
        }
        return findCenterView;
    }

    @Override
    public final int f(H_2 manager, int velocityX, int velocityY) {
        int targetPosition = super.f(manager, velocityX, velocityY);
        int itemCount = manager.B();
        // A target at or beyond the item count becomes position 0, so a fling past the end goes
        // back to the first item.
        return targetPosition >= itemCount ? 0 : super.f(manager, velocityX, velocityY);
    }

    /**
     * Returns null when no child is visible, or when the child found by Q0 is the final item. In
     * both cases nothing snaps at the end of the list.
     */
    public final View findCenterView(H_2 manager, f_2 orientationHelper) {
        if (!(manager instanceof LinearLayoutManager)) {
            return super.e(manager);
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        View view = null;
        int firstVisibleChildPosition = layoutManager.N0();
        View lastVisibleChild = layoutManager.Q0(layoutManager.v() - 1, -1, true, false);
        boolean reachEndOfList = (lastVisibleChild == null ? -1 : H_2.H(lastVisibleChild)) == manager.B() - 1;
        if (firstVisibleChildPosition != -1 && !reachEndOfList) {
            View child = layoutManager.q(firstVisibleChildPosition);
            Intrinsics.c(orientationHelper);
            // Keeps the first child unless b() is below half of c() or not positive. For example,
            // with c()=200, b()=80 moves on to the next child and b()=120 keeps this one.
            if (orientationHelper.b(child) < orientationHelper.c(child) / 2 || orientationHelper.b(child) <= 0) {
                View lastChild = layoutManager.Q0(layoutManager.v() - 1, -1, true, false);
                int lastCompletelyChildPosition = lastChild != null ? H_2.H(lastChild) : -1;
                // No successor is taken once the final item is reached, so view stays null.
                if (lastCompletelyChildPosition != manager.B() - 1) {
                    int successorChildPosition = firstVisibleChildPosition + 1;
                    view = layoutManager.q(successorChildPosition);
                }
            } else {
                view = child;
            }
            return view;
        }
        return null;
    }
}
