/*
 * Presents a SelectProductFragment as a ProductListCallback; the class itself declares only the
 * constructor that stores the fragment.
 */
package app.topup;

import app.ui.list.ProductListCallback;

import com.ixvinix.okpp.android.fragment.SelectProductFragment;

public class SelectProductFragmentHolder implements ProductListCallback {
    /**
     * Reference to the enclosing SelectProductFragment
     */
    public final SelectProductFragment fragment;

    public SelectProductFragmentHolder(SelectProductFragment fragment) {
        this.fragment = fragment;
    }
}
