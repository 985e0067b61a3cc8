/*
 * Wraps an OrderFragment as a ListCallback by keeping the fragment it was given in a final field.
 */
package app.topup;

import app.ui.list.ListCallback;
import com.ixvinix.okpp.android.fragment.OrderFragment;

public final class OrderFragmentWrapper implements ListCallback {
    public final OrderFragment orderFragment;

    public OrderFragmentWrapper(OrderFragment orderFragment) {
        this.orderFragment = orderFragment;
    }
}
