package W2;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * R8-merged lambda class (the tag picks the body) used as the decor view's
 * OnApplyWindowInsetsListener. The body of tag 24 did not survive decompilation: the insets go to
 * the view's own handling, as without a listener.
 */
public final class InsetsHandler implements OnApplyWindowInsetsListener {
    public final int tag;

    public InsetsHandler(int tag) {
        this.tag = tag;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return ViewCompat.onApplyWindowInsets(view, insets);
    }
}
