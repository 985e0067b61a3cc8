/*
 * A check-change listener whose behaviour is picked by kind. For kind 0 the target must be a
 * LoginPhoneNumFragment. Turning the button on also ticks that fragment's checkBox, while turning
 * it off changes nothing, so this listener can only add a tick and never removes one.
 */
package app.topup;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ixvinix.okpp.android.databinding.FragmentLoginPhoneNumBinding;
import com.google.android.material.chip.Chip;
import com.ixvinix.okpp.android.fragment.LoginPhoneNumFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0:
                {
                    // The target is cast to the type kind 0 needs, so a kind-0 handler built with
                    // any other target throws ClassCastException on its first change.
                    LoginPhoneNumFragment fragment = (LoginPhoneNumFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Only a checked state is mirrored. The binding must still exist, because
                    // checkNotNull throws once it is null.
                    if (isChecked) {
                        FragmentLoginPhoneNumBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.checkBox.setChecked(true);
                    }
                    return;
                }
            default:
                {
                    // A chip keeps its own listener private, so there is none to forward to here
                    CompoundButton.OnCheckedChangeListener listener = null;
                    if (listener != null) {
                        listener.onCheckedChanged(button, isChecked);
                    }
                    return;
                }
        }
    }
}
