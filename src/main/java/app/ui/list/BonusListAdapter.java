/*
 * Binds a list of bonus records to card rows. onCreateViewHolder inflates the bonus item layout,
 * gathers its child views into an ItemBonusBinding and wraps it in a ShopCardViewHolder.
 * onBindViewHolder then fills one card for each list position. The button type string of each
 * bonus decides which of the action button, note and info icon show, and the trimmed status string
 * decides whether the status strip shows. The click listeners built during binding receive this
 * adapter together with a position or the holder, so they act on the same list the adapter reads.
 */
package app.ui.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.databinding.ItemBonusBinding;
import app.topup.DispatchingClickListener;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.customview.OKPCardView;
import com.ixvinix.okpp.api.bean.JsonBonusList;

import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * RecyclerView 適配器，用於顯示紅利兌換列表。
 * 每個項目包含兌換碼、狀態及動作按鈕。
 */
public final class BonusListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, not copied, and read on every getItemCount and bind call, so changes the
     * caller makes show once the adapter is notified.
     */
    public final List<JsonBonusList.OkApp.Bonus> bonuses;
    public final OnBonusItemClickListener listener;

    public BonusListAdapter(List<JsonBonusList.OkApp.Bonus> bonuses, OnBonusItemClickListener listener) {
        this.bonuses = bonuses;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        // The parent supplies layout params, but the view is not attached to it, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonus, parent, false);
        // missingId is set to each ID before that ID is looked up, so when a lookup returns null
        // the exception names the first absent view. For example, a layout without tv_bonus_note
        // fails with that ID.
        int missingId = R.id.btn_bonus_action;
        Button actionButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_bonus_action);
        if (actionButton != null) {
            // The root view is itself the card, so the binding stores it both as root and as card.
            OKPCardView card = (OKPCardView) view;
            missingId = R.id.iv_bonus_info;
            ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bonus_info);
            if (infoIcon != null) {
                missingId = R.id.layout_bonus_code;
                // The code layout is only checked for presence, and the binding keeps no reference
                // to it.
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_bonus_code) != null) {
                    missingId = R.id.layout_bonus_status;
                    LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_bonus_status);
                    if (statusLayout != null) {
                        missingId = R.id.tv_bonus_expiry;
                        TextView expiryText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bonus_expiry);
                        if (expiryText != null) {
                            missingId = R.id.tv_bonus_note;
                            TextView noteText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bonus_note);
                            if (noteText != null) {
                                missingId = R.id.tv_bonus_code;
                                TextView codeText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bonus_code);
                                if (codeText != null) {
                                    missingId = R.id.tv_bonus_status;
                                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bonus_status);
                                    if (statusText != null) {
                                        ItemBonusBinding binding = new ItemBonusBinding();
                                        binding.root = card;
                                        binding.actionButton = actionButton;
                                        binding.card = card;
                                        binding.infoIcon = infoIcon;
                                        binding.statusLayout = statusLayout;
                                        binding.expiryText = expiryText;
                                        binding.noteText = noteText;
                                        binding.codeText = codeText;
                                        binding.statusText = statusText;
                                        return new ShopCardViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the ID into its
        // package-qualified name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        return this.bonuses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns only ShopCardViewHolder instances.
        final ShopCardViewHolder bonusHolder = (ShopCardViewHolder) holder;
        JsonBonusList.OkApp.Bonus bonus = this.bonuses.get(position);
        String bonusName = bonus.getName();
        ItemBonusBinding binding = bonusHolder.binding;
        // A null name skips setPanelTitle, so the card keeps whatever title it already shows.
        if (bonusName != null) {
            binding.card.setPanelTitle(bonusName);
        }

        binding.codeText.setText(bonus.getActivationCode());
        binding.expiryText.setText(bonus.getExpiryDate());

        String buttonType = bonus.getButton_type();
        Button actionButton = binding.actionButton;
        // The note and the info icon start as the layout has them; only a how-to-use bonus with a
        // URL changes them below.
        binding.noteText.setVisibility(View.VISIBLE);
        binding.infoIcon.setVisibility(View.GONE);
        // No hides the button, and Redeem shows it with the redeem label. HowToUse shows it only
        // when the process URL is non-blank. Any other type leaves the button's visibility and
        // label as they were.
        if (Objects.equals(buttonType, JsonBonusList.ButtonType.No.getType())) {
            actionButton.setVisibility(View.GONE);
        } else if (Objects.equals(buttonType, JsonBonusList.ButtonType.Redeem.getType())) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(R.string.bonus_list_button_redeem_bonus);
        } else if (Objects.equals(buttonType, JsonBonusList.ButtonType.HowToUse.getType())) {
            String processUrl = bonus.getProcessURL();
            // The URL is trimmed before the emptiness test, so a URL made only of spaces counts as
            // empty and hides the button, just as null does.
            if (!TextUtils.isEmpty(processUrl != null ? StringsKt.trim((CharSequence) processUrl).toString() : null)) {
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(R.string.bonus_list_button_how_to_use);
                binding.noteText.setVisibility(View.GONE);
                ImageView infoIcon = binding.infoIcon;
                infoIcon.setVisibility(View.VISIBLE);
                // This listener is set only in this branch, so only how-to-use cards with a URL
                // get one here. It receives this adapter and the holder, not a position.
                infoIcon.setOnClickListener(
                        new DispatchingClickListener(
                                this,
                                10,
                                bonusHolder
                        )
                );
            } else {
                actionButton.setVisibility(View.GONE);
            }
        }
        String status = bonus.getStatus();
        LinearLayout statusLayout = binding.statusLayout;
        // A blank status, for example null or "  ", hides the whole status strip. Otherwise the
        // untrimmed status text is shown.
        if (TextUtils.isEmpty(status != null ? StringsKt.trim((CharSequence) status).toString() : null)) {
            statusLayout.setVisibility(View.GONE);
        } else {
            statusLayout.setVisibility(View.VISIBLE);
            TextView statusText = binding.statusText;
            statusText.setText(bonus.getStatus());

            // White text is used only for Redeem bonuses. Every other type, including unknown
            // ones, gets black.
            if (Objects.equals(bonus.getButton_type(), JsonBonusList.ButtonType.Redeem.getType())) {
                statusText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
            } else {
                statusText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), android.R.color.black));
            }
        }
        // Every row gets this listener, even when its button is hidden, and the listener keeps the
        // position from bind time.
        actionButton.setOnClickListener(new RedeemClickListener(this, position));
    }
}
