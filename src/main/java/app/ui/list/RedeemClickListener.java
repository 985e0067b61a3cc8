package app.ui.list;

import android.view.View;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.fragment.BonusFragment;
import com.ixvinix.okpp.api.bean.JsonBonusList;

import java.util.Objects;

import app.picker.AppDialog;
import app.picker.DialogBuilder;
import app.topup.BonusItemClickListener;

/**
 * The action button of a bonus card (BonusListAdapter). A "how to use" bonus opens its page. A
 * redeemable one keeps its code as the fragment's pinCode and asks whether to redeem it: confirm
 * (BonusClickListener kind 0) checks the code, cancel (kind 1) closes the question. The question
 * is kept in the fragment's navController field, which those listeners close.
 */
public final class RedeemClickListener implements View.OnClickListener {
    public final BonusListAdapter adapter;
    public final int position;

    public RedeemClickListener(BonusListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        BonusFragment fragment = ((BonusItemClickListener) adapter.listener).fragment;
        JsonBonusList.OkApp.Bonus bonus = adapter.bonuses.get(position);
        String type = bonus.getButton_type();
        if (Objects.equals(type, JsonBonusList.ButtonType.HowToUse.getType())) {
            String url = bonus.getProcessURL();
            if (url != null && !url.trim().isEmpty()) {
                fragment.openUrl(url.trim());
            }
        } else if (Objects.equals(type, JsonBonusList.ButtonType.Redeem.getType()) && fragment.getActivity() != null) {
            fragment.pinCode = bonus.getActivationCode();
            DialogBuilder builder = new DialogBuilder();
            builder.message = fragment.getString(R.string.bonus_redeem_message,
                    bonus.getName() != null ? bonus.getName() : "", bonus.getActivationCode());
            builder.setPositiveButton(fragment.getString(R.string.confirm), fragment.primaryClickListener);
            builder.setCancelButton(fragment.getString(R.string.cancel), fragment.secondaryClickListener);
            AppDialog dialog = builder.build(fragment.requireActivity());
            fragment.navController = dialog;
            dialog.display();
        }
    }
}
