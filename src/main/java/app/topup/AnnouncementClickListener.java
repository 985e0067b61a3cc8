package app.topup;

import android.view.View;

import com.ixvinix.okpp.android.fragment.HomeFragment;
import androidx.appcompat.app.AppCompatDialog;
import g5.g_2;
import json.AnnouncementItem;

/**
 * Variant 0 is attached to the right (positive) button, and any other variant to the left. Both
 * mark the announcement shown before dismissing the dialog.
 */
public final class AnnouncementClickListener implements View.OnClickListener {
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
                g_2.f("this$0", homeFragment);
                AnnouncementItem announcementItem = this.announcement;
                g_2.f("$announcement", announcementItem);
                AppCompatDialog announcementDialog = this.dialog;
                g_2.f("$dialog", announcementDialog);
                homeFragment.getViewModel().markShown(announcementItem);
                // linkUrl must not be null. An empty link only closes the dialog, and no URL is
                // opened.
                String url = announcementItem.linkUrl;
                if (url.length() > 0) {
                    homeFragment.openUrl(url);
                }
                announcementDialog.dismiss();
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                g_2.f("this$0", homeFragment);
                AnnouncementItem announcementItem = this.announcement;
                g_2.f("$announcement", announcementItem);
                AppCompatDialog announcementDialog = this.dialog;
                g_2.f("$dialog", announcementDialog);
                homeFragment.getViewModel().markShown(announcementItem);
                announcementDialog.dismiss();
                return;
            }
        }
    }
}
