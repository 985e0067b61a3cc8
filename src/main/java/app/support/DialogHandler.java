/*
 * Handles each Uri emitted to it as a flow collector by reacting on the activity held by the
 * ScreenshotObserver. When PreferenceStore reports that capture is not allowed, it shows a short
 * toast. Otherwise it shows a bottom-sheet prompt, builds it once, and keeps it in the activity's
 * navDialog so later emissions reuse the same dialog. The Uri is cast but not otherwise used.
 */
package app.support;

import kotlin.coroutines.Continuation;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;

import app.picker.DialogCallback;

import app.ui.ActionClickListener;
import app.ui.BaseActivity;

import com.ixvinix.okpp.android.R;

import json.PreferenceStore;

import kotlinx.coroutines.flow.FlowCollector;

import android.app.Dialog;
import android.net.Uri;
import android.widget.Toast;

public final class DialogHandler implements FlowCollector {
    public final ScreenshotObserver host;

    public DialogHandler(ScreenshotObserver observer) {
        this.host = observer;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Uri uri = (Uri) obj;
        BaseActivity activity = (BaseActivity) host.activity;
        // Dereferencing the activity makes a null activity fail here with NullPointerException.
        activity.getClass();
        if (!PreferenceStore.isCaptureAllowed()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.picker_error_mic_permission_required), Toast.LENGTH_SHORT).show();
        } else {
            DialogCallback dialogCallback = activity.navDialog;
            if (dialogCallback == null) {
                // The listener with code 1 goes with the authLocation label and code 0 with the
                // cancel label.
                dialogCallback = new DialogCallback(activity, null, null, activity.getResources().getString(R.string.picker_dialog_mic_permission_prompt), null, null, activity.getResources().getString(R.string.cpcTKScreen_concert_authLocation), new ActionClickListener(activity, 1), activity.getResources().getString(R.string.common_btn_cancel), new ActionClickListener(activity, 0), Boolean.FALSE);
                BottomSheetDialog baseDialog = dialogCallback.dialog;
                if (baseDialog != null) {
                    // Touching outside the sheet does not dismiss it.
                    baseDialog.setCanceledOnTouchOutside(false);
                }
                activity.navDialog = dialogCallback;
                DialogCallback callback = activity.navDialog;
                if (callback != null) {
                    callback.show();
                }
            } else {
                Dialog dialog = dialogCallback.dialog;
                // An existing dialog is shown again only when it is not already visible, so
                // repeated emissions don't call show on an open sheet.
                if (dialog != null && !dialog.isShowing() && (dialogCallback = activity.navDialog) != null) {
                    dialogCallback.show();
                }
            }
        }
        // Returns Unit directly without suspending, so each emission completes before the next is
        // collected.
        return Unit.INSTANCE;
    }
}
