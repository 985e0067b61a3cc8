package app.topup;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvinix.okpp.android.databinding.FragmentHomeBinding;
import com.ixvinix.okpp.android.fragment.HomeFragment;

/**
 * Auto-advance of the home banner carousel: message SCROLL_MESSAGE_WHAT (2) scrolls to the next
 * banner, after the last one back to the first. CarouselScrollListener posts the next message
 * (6 s later) once the list comes to rest.
 */
public final class BannerScrollHandler extends Handler {
    public final HomeFragment fragment;

    public BannerScrollHandler(HomeFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        FragmentHomeBinding binding = fragment.binding;
        if (msg.what != fragment.SCROLL_MESSAGE_WHAT || binding == null) {
            return;
        }
        RecyclerView bannerList = binding.bannerList;
        RecyclerView.Adapter<?> adapter = bannerList.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 1) {
            int next = (fragment.layoutManager.findFirstVisibleItemPosition() + 1) % count;
            bannerList.smoothScrollToPosition(next);
        }
    }
}
