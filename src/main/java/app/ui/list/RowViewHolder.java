/*
 * Holds a LoginOtpBinding for one row and passes the binding's root to ViewHolder as that row's
 * item view.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.ixvinix.okpp.android.databinding.LoginOtpBinding;

public final class RowViewHolder extends ViewHolder {
    public final LoginOtpBinding binding;

    public RowViewHolder(LoginOtpBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
