package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvinix.okpp.android.R;

/**
 * The app's standard alert: an optional icon, title, message and content text, and one or two
 * buttons, in a bottom-sheet dialog. layoutRes replaces the default layout (it needs the same
 * views). show() shows the dialog, and onConfirm() closes it after a button's own handling.
 */
public final class DialogCallback {
    public final BottomSheetDialog dialog;
    public final View view;

    public DialogCallback(Context context, Integer iconRes, String title, String message, String content,
                          Integer layoutRes, String leftText, View.OnClickListener leftListener,
                          String rightText, View.OnClickListener rightListener, Boolean cancelable) {
        dialog = new BottomSheetDialog(context);
        view = LayoutInflater.from(context).inflate(layoutRes != null ? layoutRes : R.layout.dialog_default, null, false);
        ImageView icon = view.findViewById(R.id.iv_dialog_icon);
        if (icon != null && iconRes != null) {
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
        }
        setText(view.findViewById(R.id.title), title);
        setText(view.findViewById(R.id.message), message);
        setText(view.findViewById(R.id.tv_content), content);
        setButton(view.findViewById(R.id.btn_dialog_left), leftText, leftListener);
        setButton(view.findViewById(R.id.btn_dialog_right), rightText, rightListener);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable == null || cancelable);
    }

    /** Texts the caller leaves null keep the layout's own state (hidden in the default layout). */
    private static void setText(TextView textView, String text) {
        if (textView != null && text != null) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /** A button without text is hidden; one without a listener cancels the dialog. */
    private void setButton(Button button, String text, View.OnClickListener listener) {
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(listener != null ? listener : v -> dialog.cancel());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void onConfirm() {
        dismiss();
    }
}
