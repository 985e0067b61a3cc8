package g;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * AppCompatDialog under its R8 name. e() is getDelegate(); here it returns the dialog itself, whose
 * j(int) is the delegate's requestWindowFeature.
 */
public class B_2 extends AppCompatDialog {
    public B_2(Context context, int theme) {
        super(context, theme);
    }

    public B_2 e() {
        return this;
    }

    public boolean j(int featureId) {
        return getDelegate().requestWindowFeature(featureId);
    }
}
