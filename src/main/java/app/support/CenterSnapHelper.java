/*
 * Aligns the snapped item's leading edge with the start of the padded area rather than centring
 * it. findSnapView picks the item through findCenterView, calculateDistanceToFinalSnap gives the
 * remaining x and y offsets to it, and findTargetSnapPosition adjusts fling targets. The two
 * OrientationHelper fields are created lazily, only when null, and then reused. They therefore
 * stay bound to the layout manager that was current when each was built.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class CenterSnapHelper extends LinearSnapHelper {
    /**
     * Each helper stays null until its axis is first needed.
     */
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    @Override
    public final int[] calculateDistanceToFinalSnap(LayoutManager manager, View view) {
        Intrinsics.checkNotNullParameter(manager, "layoutManager");
        Intrinsics.checkNotNullParameter(view, "targetView");
        // Index 0 holds the x offset and index 1 the y offset; an axis the manager cannot scroll
        // gets 0.
        int[] distances = new int[2];
        if (manager.canScrollHorizontally()) {
            if (this.horizontalHelper == null) {
                // The condition always yields 0, RecyclerView's horizontal orientation constant;
                // the vertical branch yields 1.
                this.horizontalHelper = OrientationHelper.createOrientationHelper(manager, Boolean.FALSE ? 1 : 0);
            }
            OrientationHelper hHelper = this.horizontalHelper;
            Intrinsics.checkNotNull(hHelper);
            // Scrolling by this amount brings the view's decorated start to the padded start, e.g.
            // padding 16 and decorated start 56 give 40, while a view already past the start gives
            // a negative value.
            distances[0] = hHelper.getDecoratedStart(view) - hHelper.getStartAfterPadding();
        } else {
            distances[0] = 0;
        }
        if (manager.canScrollVertically()) {
            if (this.verticalHelper == null) {
                this.verticalHelper = OrientationHelper.createOrientationHelper(manager, Boolean.TRUE ? 1 : 0);
            }
            OrientationHelper vHelper = this.verticalHelper;
            Intrinsics.checkNotNull(vHelper);
            distances[1] = vHelper.getDecoratedStart(view) - vHelper.getStartAfterPadding();
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    public final View findSnapView(LayoutManager manager) {
        View findCenterView;
        Intrinsics.checkNotNullParameter(manager, "layoutManager");
        // Managers that are not LinearLayoutManager keep LinearSnapHelper's centre-based choice;
        // linear ones use the horizontal helper if they scroll horizontally and the vertical one
        // otherwise.
        if (!(manager instanceof LinearLayoutManager)) {
            findCenterView = super.findSnapView(manager);
        } else {
            OrientationHelper helper;
            if (((LinearLayoutManager) manager).canScrollHorizontally()) {
                if (this.horizontalHelper == null) {
                    this.horizontalHelper = OrientationHelper.createOrientationHelper(manager, Boolean.FALSE ? 1 : 0);
                }
                helper = this.horizontalHelper;
            } else {
                if (this.verticalHelper == null) {
                    this.verticalHelper = OrientationHelper.createOrientationHelper(manager, Boolean.TRUE ? 1 : 0);
                }
                helper = this.verticalHelper;
            }
            findCenterView = findCenterView(manager, helper);
        }
        return findCenterView;
    }

    @Override
    public final int findTargetSnapPosition(LayoutManager manager, int velocityX, int velocityY) {
        int targetPosition = super.findTargetSnapPosition(manager, velocityX, velocityY);
        int itemCount = manager.getItemCount();
        // A target at or past the item count wraps to position 0, e.g. 10 with 10 items becomes 0;
        // otherwise the parent is asked again and that answer returned, so a NO_POSITION of -1
        // passes through.
        return targetPosition >= itemCount ? 0 : super.findTargetSnapPosition(manager, velocityX, velocityY);
    }

    /**
     * Returns null when no child is visible, or when the last completely visible child is the final item. In
     * both cases nothing snaps at the end of the list.
     */
    public final View findCenterView(LayoutManager manager, OrientationHelper orientationHelper) {
        if (!(manager instanceof LinearLayoutManager)) {
            return super.findSnapView(manager);
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        View view = null;
        // The first partly visible item is the candidate, so an item scrolled mostly off the start
        // can still be chosen.
        int firstVisibleChildPosition = layoutManager.findFirstVisibleItemPosition();
        boolean reachEndOfList = layoutManager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1;
        if (firstVisibleChildPosition != -1 && !reachEndOfList) {
            View child = layoutManager.findViewByPosition(firstVisibleChildPosition);
            Intrinsics.checkNotNull(orientationHelper);
            // Keeps the first child unless its decorated end is below half of its decorated measurement or
            // not positive. For example, with a measurement of 200, an end of 80 moves on to the next child and 120 keeps this one.
            if (orientationHelper.getDecoratedEnd(child) < orientationHelper.getDecoratedMeasurement(child) / 2 || orientationHelper.getDecoratedEnd(child) <= 0) {
                int lastCompletelyChildPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                if (lastCompletelyChildPosition != manager.getItemCount() - 1) {
                    // findViewByPosition returns null when the next position is not laid out, and
                    // that null is returned.
                    int successorChildPosition = firstVisibleChildPosition + 1;
                    view = layoutManager.findViewByPosition(successorChildPosition);
                }
            } else {
                view = child;
            }
            return view;
        }
        return null;
    }
}
