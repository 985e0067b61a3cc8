/*
 * Handles a click on one of the two announcement dialog buttons that HomeFragmentCallback builds.
 * Either variant records the announcement as shown through the fragment's view model and closes
 * the dialog. Variant 0 also opens the announcement's link before closing. The fragment,
 * announcement and dialog are captured at construction and read on each click.
 */
package app.topup;

import android.view.View;

import com.ixvinix.okpp.android.fragment.HomeFragment;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;
import json.AnnouncementItem;

public final class AnnouncementClickListener implements View.OnClickListener {
    /**
     * Selects the button behaviour: 0 is the right (positive) button, and any other value takes
     * the left-button path, which only records and dismisses.
     */
    public final int variant;
    public final HomeFragment fragment;
    public final AnnouncementItem announcement;
    public final AppCompatDialog dialog;

    public AnnouncementClickListener(HomeFragment homeFragment, AnnouncementItem announcementItem, AppCompatDialog announcementDialog, int variant) {
        this.variant = variant;
        this.fragment = homeFragment;
        this.announcement = announcementItem;
        this.dialog = announcementDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                AnnouncementItem announcementItem = this.announcement;
                Intrinsics.checkNotNullParameter(announcementItem, "$announcement");
                AppCompatDialog announcementDialog = this.dialog;
                Intrinsics.checkNotNullParameter(announcementDialog, "$dialog");
                // Recorded first, so both the link-opening path and the plain close path leave the
                // announcement marked as shown.
                homeFragment.getViewModel().markShown(announcementItem);
                String url = announcementItem.linkUrl;
                // An empty link means there is no page to open, but the dialog still closes below.
                if (url.length() > 0) {
                    homeFragment.openUrl(url);
                }
                announcementDialog.dismiss();
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                AnnouncementItem announcementItem = this.announcement;
                Intrinsics.checkNotNullParameter(announcementItem, "$announcement");
                AppCompatDialog announcementDialog = this.dialog;
                Intrinsics.checkNotNullParameter(announcementDialog, "$dialog");
                homeFragment.getViewModel().markShown(announcementItem);
                announcementDialog.dismiss();
                return;
            }
        }
    }
}
