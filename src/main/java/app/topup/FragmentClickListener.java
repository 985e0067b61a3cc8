/*
 * Sends a dialog button tap back to the BaseDialogFragment that built the dialog, with kind
 * choosing the action. Kinds 0 and 1 run identical code and call onConfirm on the fragment's
 * current callback; any other kind dismisses the fragment's message dialog.
 */
package app.topup;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    // 0 and 1 act on the fragment's callback dialog, anything else on its message dialog.
    public final int kind;
    public final BaseDialogFragment parent;

    public FragmentClickListener(BaseDialogFragment parent, int kind) {
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "this$0");
                // The callback is read when the tap happens, not when the listener was made, so if
                // a newer dialog has replaced callback, that newer one gets onConfirm.
                app.picker.DialogCallback callback = parent.callback;
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "this$0");
                app.picker.DialogCallback callback = parent.callback;
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "this$0");
                // If msgDialog is null, the tap does nothing.
                app.picker.AppDialog dialogHolder = parent.msgDialog;
                if (dialogHolder != null) {
                    dialogHolder.dismiss();
                }
            }
        }
    }
}
