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

    public DialogHandler(ScreenshotObserver apiError) {
        this.host = apiError;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Uri uri = (Uri) obj;
        BaseActivity d = (BaseActivity) host.activity;
        d.getClass();
        if (!PreferenceStore.isCaptureAllowed()) {
            Toast.makeText(d, d.getResources().getString(R.string.picker_error_mic_permission_required), 0).show();
        } else {
            DialogCallback dialogCallback = d.navDialog;
            // The dialog is built once and cached in navDialog, so later emissions reuse the same
            // instance.
            if (dialogCallback == null) {
                dialogCallback = new DialogCallback(d, null, null, d.getResources().getString(R.string.picker_dialog_mic_permission_prompt), null, null, d.getResources().getString(R.string.cpcTKScreen_concert_authLocation), new ActionClickListener(d, 1), d.getResources().getString(R.string.common_btn_cancel), new ActionClickListener(d, 0), Boolean.FALSE);
                BottomSheetDialog baseDialog = dialogCallback.b;
                if (baseDialog != null) {
                    // Touching outside must not dismiss the prompt; the user has to pick confirm
                    // or cancel.
                    baseDialog.setCanceledOnTouchOutside(false);
                }
                d.navDialog = dialogCallback;
                DialogCallback callback = d.navDialog;
                if (callback != null) {
                    callback.b();
                }
            } else {
                Dialog dialog = dialogCallback.b;
                // Shows the cached dialog again only when it is not already visible, so a visible
                // prompt is never shown twice.
                if (dialog != null && !dialog.isShowing() && (dialogCallback = d.navDialog) != null) {
                    dialogCallback.b();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
