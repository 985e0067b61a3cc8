/*
 * Drives a carousel's auto-advance and page dots from scroll state, reading the handler, message
 * code, delay, dots and layout manager that the host fragment owns. When scrolling settles, it
 * schedules the next delayed advance and marks the dot of the first visible item. When a drag
 * starts, it clears the handler's queue, so the scheduled advance and the user's drag do not
 * compete.
 */
package app.topup;

import com.ixvinix.okpp.android.R;
import android.os.Handler;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvinix.okpp.android.fragment.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

public final class CarouselScrollListener extends OnScrollListener {

  public final List items;
  public final HomeFragment fragment;

  public CarouselScrollListener(ArrayList items, HomeFragment fragment) {
    this.items = items;
    this.fragment = fragment;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    Intrinsics.checkNotNullParameter(newState, "recyclerView");

    HomeFragment home = fragment;

    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      List localItems = items;
      // With one item there is nothing to advance to, so no message is queued and the carousel
      // stays still.
      if (localItems.size() > 1) {
        home.scrollHandler.sendEmptyMessageDelayed(
                home.SCROLL_MESSAGE_WHAT, home.SCROLL_DELAY_MILLIS
        );
      }

      if (home.dotViews.size() > 0) {
        int firstPos = home.layoutManager.findFirstVisibleItemPosition();
        // The position is wrapped by the item count: with 5 items and first visible position 7,
        // dot 2 becomes active. If the layout manager reports -1 because no item is visible, the
        // remainder is -1, so no dot matches and every dot is reset.
        int offset = firstPos % localItems.size();
        int totalDots = localItems.size();

        // Highlight the indicator dot of the current page, reset the others
        int i = 0;
        // The loop runs once per item and indexes dotViews by item index, so dotViews must hold at
        // least as many views as there are items.
        do {
          if (offset != i) {
            ((ImageView) home.dotViews.get(i)).setBackgroundResource(R.drawable.dot_default);
          } else {
            ((ImageView) home.dotViews.get(offset)).setBackgroundResource(R.drawable.dot_active);
          }
        } while (++i < totalDots);
      }
    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
      Handler handler = home.scrollHandler;
      int msgWhat = home.SCROLL_MESSAGE_WHAT;

      // Clears the pending auto-advance first and then everything else queued on the handler, so
      // no advance fires while the list is dragged.
      handler.removeMessages(msgWhat);
      home.scrollHandler.removeCallbacksAndMessages(null);
    }
  }
}
