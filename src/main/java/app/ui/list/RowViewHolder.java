package app.ui.list;

import recycler.BaseViewHolder;
import com.ixvinix.okpp.android.databinding.LoginOtpBinding;

/**
 * Holds a LoginOtpBinding. Its root LinearLayout becomes itemView.
 */
public final class RowViewHolder extends BaseViewHolder {
    public final LoginOtpBinding binding;

    public RowViewHolder(LoginOtpBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
