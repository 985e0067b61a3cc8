/*
 * Holds the home screen's views so the fragment can update them without looking each one up again.
 * Views come in through the long constructor, either from bind or from a caller that passes its
 * own. The constructor then fills a second set of fields that point at the same objects under the
 * account card's names, so writing text through balanceText also changes firstTitleText. bind uses
 * plain findViewById with no null check, so an id missing from the layout gives a null field
 * rather than an exception.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout;

/**
 * View binding of layout fragment_home (HomeFragment builds it after looking the views up itself).
 * HomeFragmentCallback reads the account card under other names: the number and its type in
 * msisdnBar.msisdnText, the balance (balanceText) and validity (expiryDateText) in the first info
 * group (accountInfoGroup), the data expiry date and time (internetExpiryDateText,
 * internetExpiryTimeText) in the second (internetInfoGroup = internetExpiryGroup), and the
 * account-detail button as actionButton.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button accountDetailButton;
    public final LinearLayout accountLayout;
    public final LinearLayout orderApplyLayout;
    public final ImageView bannerCover;
    public final ImageView whatsNewImage;
    public final LinearLayout firstInfoLayout;
    public final LinearLayout secondInfoLayout;
    public final LayoutToolbarBinding toolbarLayout;
    public final RecyclerView bannerList;
    public final OKPLottieSwipeRefreshLayout swipeRefresh;
    public final TextView firstTitleText;
    public final TextView firstValueText;
    public final TextView secondTitleText;
    public final TextView secondValueText;
    public final TextView whatsNewMore;
    public final LinearLayout dotsLayout;
    public final View bottomView;

    /**
     * From here down, each field is a second name for a view already held above and is set at the
     * end of the constructor. Only msisdnBar involves a lookup of its own.
     */
    public final MsisdnBar msisdnBar;
    public final LinearLayout accountInfoGroup;
    public final LinearLayout internetInfoGroup;
    /**
     * This is the same object as internetInfoGroup, since both are secondInfoLayout, so changing
     * the visibility of one changes the other.
     */
    public final LinearLayout internetExpiryGroup;
    public final TextView balanceText;
    public final TextView expiryDateText;
    public final TextView internetExpiryDateText;
    public final TextView internetExpiryTimeText;
    public final Button actionButton;

    public FragmentHomeBinding(RelativeLayout root, Button accountDetailButton, LinearLayout accountLayout,
            LinearLayout orderApplyLayout, ImageView bannerCover, ImageView whatsNewImage, LinearLayout firstInfoLayout,
            LinearLayout secondInfoLayout, LayoutToolbarBinding toolbarLayout, RecyclerView bannerList,
            OKPLottieSwipeRefreshLayout swipeRefresh, TextView firstTitleText, TextView firstValueText,
            TextView secondTitleText, TextView secondValueText, TextView whatsNewMore, LinearLayout dotsLayout,
            View bottomView) {
        this.root = root;
        this.accountDetailButton = accountDetailButton;
        this.accountLayout = accountLayout;
        this.orderApplyLayout = orderApplyLayout;
        this.bannerCover = bannerCover;
        this.whatsNewImage = whatsNewImage;
        this.firstInfoLayout = firstInfoLayout;
        this.secondInfoLayout = secondInfoLayout;
        this.toolbarLayout = toolbarLayout;
        this.bannerList = bannerList;
        this.swipeRefresh = swipeRefresh;
        this.firstTitleText = firstTitleText;
        this.firstValueText = firstValueText;
        this.secondTitleText = secondTitleText;
        this.secondValueText = secondValueText;
        this.whatsNewMore = whatsNewMore;
        this.dotsLayout = dotsLayout;
        this.bottomView = bottomView;
        // tv_status is found under root here instead of being passed in, so root must be non-null
        // or this line throws NullPointerException.
        this.msisdnBar = new MsisdnBar(root.findViewById(R.id.tv_status));
        this.accountInfoGroup = firstInfoLayout;
        this.internetInfoGroup = secondInfoLayout;
        this.internetExpiryGroup = secondInfoLayout;
        // balanceText is firstTitleText and expiryDateText is firstValueText, so the title view
        // carries a value. The second pair works the same way for the data expiry date and time,
        // and a null view passed in leaves its alias null too.
        this.balanceText = firstTitleText;
        this.expiryDateText = firstValueText;
        this.internetExpiryDateText = secondTitleText;
        this.internetExpiryTimeText = secondValueText;
        this.actionButton = accountDetailButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false and then adds the view by hand, so bind always gets the
     * inflated view rather than the parent. When attachToParent is true, parent must not be null
     * or addView throws.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Looks up seventeen ids under rootView in constructor order, and findViewById also checks
     * rootView itself. The toolbar_binding view is wrapped in its own LayoutToolbarBinding.
     */
    public static FragmentHomeBinding bind(View rootView) {
        // The cast throws ClassCastException if the root of fragment_home is not a RelativeLayout.
        return new FragmentHomeBinding((RelativeLayout) rootView, rootView.findViewById(R.id.btn_account_detail),
                rootView.findViewById(R.id.layout_account_summary), rootView.findViewById(R.id.order_apply),
                rootView.findViewById(R.id.iv_banner_cover), rootView.findViewById(R.id.iv_whats_new),
                rootView.findViewById(R.id.layout_info_first), rootView.findViewById(R.id.layout_info_second),
                LayoutToolbarBinding.bind(rootView.findViewById(R.id.toolbar_binding)),
                rootView.findViewById(R.id.rv_home_banner), rootView.findViewById(R.id.swipe_refresh_home),
                rootView.findViewById(R.id.tv_info_first_title), rootView.findViewById(R.id.tv_info_first_value),
                rootView.findViewById(R.id.tv_info_second_title), rootView.findViewById(R.id.tv_info_second_value),
                rootView.findViewById(R.id.tv_whats_new_more), rootView.findViewById(R.id.layout_dots),
                rootView.findViewById(R.id.view_bottom_space));
    }

    /** The account card's number line (tv_status): the number with its type, "0912345678(4G)". */
    public static final class MsisdnBar {
        /**
         * Set by the enclosing binding from root with R.id.tv_status, and null when the layout has
         * no such id.
         */
        public final TextView msisdnText;

        public MsisdnBar(TextView msisdnText) {
            this.msisdnText = msisdnText;
        }
    }
}
