/*
 * Inflates an inbox row and wraps its LinearLayout root together with six views found inside it.
 * inflate passes the new root straight to bind, which fills every field in one constructor call.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixvinix.okpp.android.R;

/**
 * View binding of layout item_notification (an inbox row of ItemListAdapter): selection check,
 * row layout, title, message, time and divider.
 */
public final class ItemNotificationBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView checkImage;
    public final LinearLayout itemLayout;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView timeText;
    public final View divider;

    public ItemNotificationBinding(LinearLayout root, ImageView checkImage, LinearLayout itemLayout, TextView titleText,
            TextView messageText, TextView timeText, View divider) {
        this.root = root;
        this.checkImage = checkImage;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.timeText = timeText;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attachToParent adds it afterwards, which needs a non-null
        // parent.
        View rootView = inflater.inflate(R.layout.item_notification, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ItemNotificationBinding bind(View rootView) {
        // bind does no presence checks: an id absent from the layout leaves that field null
        // instead of throwing, and a view of the wrong class throws ClassCastException. titleText,
        // messageText and timeText share a type, so only the argument order ties each view to its
        // field, and a swap would still compile.
        return new ItemNotificationBinding((LinearLayout) rootView, rootView.findViewById(R.id.iv_notification_check),
                rootView.findViewById(R.id.layout_notification_item), rootView.findViewById(R.id.tv_notification_title),
                rootView.findViewById(R.id.tv_notification_message), rootView.findViewById(R.id.tv_notification_time),
                rootView.findViewById(R.id.view_divider));
    }
}
