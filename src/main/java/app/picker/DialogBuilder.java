/*
 * Collects dialog settings in public fields, filled directly or through the chained setters.
 * build, or its alias create, then inflates the layout into a CardDialog-styled AppCompatDialog
 * and wraps it in an AppDialog. The fields are read only at build time, so later changes do not
 * reach a dialog already built. Each build makes a new dialog.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ixvinix.okpp.android.R;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Builds the app's message dialog: a message (view tvContent) with a confirm button and an
 * optional cancel button, in the default layout or in layoutRes, which must have the two buttons.
 */
public final class DialogBuilder {
    public String message;
    public Integer layoutRes;
    public String confirmText;
    public View.OnClickListener confirmListener;
    public String negativeText;
    public View.OnClickListener negativeListener;

    public DialogBuilder button(String text, View.OnClickListener listener) {
        // Sets the same text and listener pair as setPositiveButton.
        return setPositiveButton(text, listener);
    }

    public DialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        confirmText = text;
        confirmListener = listener;
        return this;
    }

    public DialogBuilder setCancelButton(String text, View.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public AppDialog create(Context context) {
        return build(context);
    }

    public AppDialog build(Context context) {
        AppCompatDialog dialog = new AppCompatDialog(context, R.style.CardDialog);
        // A window feature must be requested before setContentView below.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // No parent is given, so the view is attached only through setContentView.
        View view = LayoutInflater.from(context).inflate(layoutRes != null ? layoutRes : R.layout.dialog_message, null, false);
        TextView content = view.findViewById(R.id.tvContent);
        // A null message leaves the layout's own text in place.
        if (content != null && message != null) {
            content.setText(message);
        }
        // The right button confirms and the left one cancels; with no negative text only the right
        // button shows.
        setButton(view.findViewById(R.id.btn_dialog_right), confirmText, confirmListener, dialog);
        setButton(view.findViewById(R.id.btn_dialog_left), negativeText, negativeListener, dialog);
        dialog.setContentView(view);
        // Back and outside touches cannot close the dialog, so a button or dismiss() must.
        dialog.setCancelable(false);
        return new AppDialog(dialog);
    }

    /** A button without text is hidden; one without a listener just closes the dialog. */
    private static void setButton(Button button, String text, View.OnClickListener listener, AppCompatDialog dialog) {
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(listener != null ? listener : v -> dialog.dismiss());
    }
}
