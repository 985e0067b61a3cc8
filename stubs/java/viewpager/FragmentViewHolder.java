package viewpager;

import android.view.View;
import android.widget.FrameLayout;

/**
 * androidx.viewpager2.adapter.FragmentViewHolder under a decompiled name (the real class cannot be
 * made outside its package): a holder whose item view is the FrameLayout container of one page's
 * fragment.
 */
public final class FragmentViewHolder extends recycler.BaseViewHolder {
    public static final int defaultId = View.NO_ID;

    public FragmentViewHolder(FrameLayout container) {
        super(container);
    }
}
