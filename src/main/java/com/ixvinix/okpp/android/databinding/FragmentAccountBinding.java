/*
 * Binds fragment_account: two buttons, four cards, info layouts, three lists, the swipe-refresh
 * layout, text views, a bottom spacer and a WebView. inflate builds the tree with the parent's
 * layout params, attaches it only when asked, and passes it to bind. bind looks up 23 IDs in a
 * fixed order and throws a NullPointerException naming the first one not found. It then picks 19
 * of them by array index for the constructor, so four looked-up views must exist but are kept in
 * no field.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.customview.OKPCardView;
import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout;

/**
 * View binding of layout fragment_account (AccountFragment, the account tab of the service
 * centre): the number, balance and validity, the top-up button, the data, voice and SIM cards with
 * their lists, the VoLTE link and page.
 */
public final class FragmentAccountBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button topUpButton;
    public final Button volteButton;
    /**
     * accountCard, dataCard, voiceCard and simCard come from card_account_1 to card_account_4, in
     * that order.
     */
    public final OKPCardView accountCard;
    public final OKPCardView dataCard;
    public final OKPCardView voiceCard;
    public final OKPCardView simCard;
    public final LinearLayout infoGroup;
    public final LinearLayout secondInfoLayout;
    /**
     * dataList, voiceList and simList come from rv_account_1 to rv_account_3, in that order.
     */
    public final RecyclerView dataList;
    public final RecyclerView voiceList;
    public final RecyclerView simList;
    public final OKPLottieSwipeRefreshLayout refreshLayout;
    /**
     * The first pair of texts comes from tv_info_first_title and tv_info_first_value, and the
     * second pair from tv_info_second_title and tv_info_second_value. secondInfoLayout is
     * layout_info_second.
     */
    public final TextView firstTitleText;
    public final TextView firstValueText;
    public final TextView secondTitleText;
    public final TextView secondValueText;
    public final TextView phoneNumberText;
    /**
     * A plain View from view_bottom_space, passed to the constructor without a cast.
     */
    public final View bottomView;
    public final WebView webView;

    public FragmentAccountBinding(LinearLayout root, Button topUpButton, Button volteButton, OKPCardView accountCard,
            OKPCardView dataCard, OKPCardView voiceCard, OKPCardView simCard, LinearLayout infoGroup,
            LinearLayout secondInfoLayout, RecyclerView dataList, RecyclerView voiceList, RecyclerView simList,
            OKPLottieSwipeRefreshLayout refreshLayout, TextView firstTitleText, TextView firstValueText,
            TextView secondTitleText, TextView secondValueText, TextView phoneNumberText, View bottomView,
            WebView webView) {
        this.root = root;
        this.topUpButton = topUpButton;
        this.volteButton = volteButton;
        this.accountCard = accountCard;
        this.dataCard = dataCard;
        this.voiceCard = voiceCard;
        this.simCard = simCard;
        this.infoGroup = infoGroup;
        this.secondInfoLayout = secondInfoLayout;
        this.dataList = dataList;
        this.voiceList = voiceList;
        this.simList = simList;
        this.refreshLayout = refreshLayout;
        this.firstTitleText = firstTitleText;
        this.firstValueText = firstValueText;
        this.secondTitleText = secondTitleText;
        this.secondValueText = secondValueText;
        this.phoneNumberText = phoneNumberText;
        this.bottomView = bottomView;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the result is the layout's root. It adds that root to
     * parent only on request, which then needs a non-null parent.
     */
    public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAccountBinding bind(View rootView) {
        // The constructor reads indices 0 to 5, 7, 9 to 13, 15, 16 and 18 to 22. Entries 6
        // (iv_account_header), 8 (layout_info_first), 14 (scroll_account) and 17 (tv_status) are
        // only checked for presence. Inserting an ID anywhere shifts every later index and its
        // cast.
        int[] ids = {R.id.btn_account_action, R.id.order_apply, R.id.card_account_1, R.id.card_account_2,
                R.id.card_account_3, R.id.card_account_4, R.id.iv_account_header, R.id.layout_info_group,
                R.id.layout_info_first, R.id.layout_info_second, R.id.rv_account_1, R.id.rv_account_2,
                R.id.rv_account_3, R.id.swipe_refresh, R.id.scroll_account, R.id.tv_info_first_title,
                R.id.tv_info_first_value, R.id.tv_status, R.id.tv_info_second_title, R.id.tv_info_second_value,
                R.id.tv_phone_number, R.id.view_bottom_space, R.id.web_view_account};
        View[] views = new View[ids.length];
        // Throws at the first ID not found, in array order. For example, if tv_status and
        // web_view_account are both missing, the message names tv_status at index 17, even though
        // that view is never stored.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast is checked at runtime and fails with ClassCastException on a view of the wrong
        // class. views[21] goes in uncast because bottomView is a plain View.
        return new FragmentAccountBinding((LinearLayout) rootView, (Button) views[0], (Button) views[1],
                (OKPCardView) views[2], (OKPCardView) views[3], (OKPCardView) views[4], (OKPCardView) views[5],
                (LinearLayout) views[7], (LinearLayout) views[9], (RecyclerView) views[10], (RecyclerView) views[11],
                (RecyclerView) views[12], (OKPLottieSwipeRefreshLayout) views[13], (TextView) views[15],
                (TextView) views[16], (TextView) views[18], (TextView) views[19], (TextView) views[20], views[21],
                (WebView) views[22]);
    }
}
