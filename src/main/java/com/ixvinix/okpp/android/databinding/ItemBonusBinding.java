package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.customview.OKPCardView;

/**
 * View binding of layout item_bonus (a bonus card of BonusListAdapter): the card (its panel title
 * is the bonus name), the action button (redeem / how to use), the copy icon (infoIcon), the code,
 * expiry, note and status. BonusListAdapter builds it empty and fills the fields.
 */
public final class ItemBonusBinding implements ViewBinding {
    public OKPCardView root;
    public OKPCardView card;
    public Button actionButton;
    public ImageView infoIcon;
    public LinearLayout statusLayout;
    public TextView expiryText;
    public TextView noteText;
    public TextView codeText;
    public TextView statusText;

    public ItemBonusBinding() {
    }

    @Override
    public OKPCardView getRoot() {
        return root;
    }

    public static ItemBonusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_bonus, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ItemBonusBinding bind(View rootView) {
        ItemBonusBinding binding = new ItemBonusBinding();
        binding.root = (OKPCardView) rootView;
        binding.card = binding.root;
        binding.actionButton = ViewBindings.findChildViewById(rootView, R.id.btn_bonus_action);
        binding.infoIcon = ViewBindings.findChildViewById(rootView, R.id.iv_bonus_info);
        binding.statusLayout = ViewBindings.findChildViewById(rootView, R.id.layout_bonus_status);
        binding.expiryText = ViewBindings.findChildViewById(rootView, R.id.tv_bonus_expiry);
        binding.noteText = ViewBindings.findChildViewById(rootView, R.id.tv_bonus_note);
        binding.codeText = ViewBindings.findChildViewById(rootView, R.id.tv_bonus_code);
        binding.statusText = ViewBindings.findChildViewById(rootView, R.id.tv_bonus_status);
        return binding;
    }
}
