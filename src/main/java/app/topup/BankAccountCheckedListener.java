/*
 * Check-change listener for BankAccountFragment whose index picks which linked box it checks.
 * Index 0 checks binding.checkBox; any other index checks binding.checkBox1.
 */
package app.topup;

import android.widget.CompoundButton;

import com.ixvinix.okpp.android.fragment.BankAccountFragment;

import com.ixvinix.okpp.android.databinding.FragmentBankAccountBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks a linked check box of BankAccountFragment when the observed box becomes checked,
 * then refreshes the fragment's state.
 */
public class BankAccountCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final int index;
    private final BankAccountFragment fragment;

    public BankAccountCheckedListener(BankAccountFragment fragment,int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (index){
            case 0-> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unchecking the observed box leaves the linked box as it is, but
                // updateButtonState still runs for both states.
                if (isChecked) {
                    FragmentBankAccountBinding binding = fragment.binding;
                    // checkNotNull throws if the fragment's binding has already been cleared,
                    // before any box is touched.
                    Intrinsics.checkNotNull(binding);
                    // CompoundButton notifies its listener only when its state changes, so
                    // checking an already-checked box triggers no further callback.
                    binding.checkBox.setChecked(true);
                }
                fragment.updateButtonState();
            }
            default -> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (isChecked) {
                    FragmentBankAccountBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.checkBox1.setChecked(true);
                }
                fragment.updateButtonState();
            }
        }
    }
}
