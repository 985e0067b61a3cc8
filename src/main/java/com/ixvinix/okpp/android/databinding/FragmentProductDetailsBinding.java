/*
 * Binds the product details form: the summary list, invoice option images and inputs, city,
 * district and zip text views, the confirm check and the buttons. bind checks twenty-six ids in
 * alphabetical order of id name, keeps twenty-three views and requires three text views it does
 * not keep, then casts the root to NestedScrollView. Field names do not match the ids, so the
 * lookups in bind are the record of which view each field holds. The first missing id ends binding
 * with a NullPointerException that names it.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvinix.okpp.android.R;

/** View binding of layout fragment_product_details (ProductDetailsFragment: order summary and e-invoice choices). */
public final class FragmentProductDetailsBinding implements ViewBinding {
    /**
     * Must be the root of the layout, because bind casts the inflated view to NestedScrollView.
     */
    public final NestedScrollView root;
    /**
     * viewD comes from layout_personal_invoice_a and viewC from layout_personal_invoice_b, so the
     * letters do not follow the order of the ids.
     */
    public final RelativeLayout viewD;
    public final RelativeLayout viewC;
    public final Button submitButton;
    public final Button searchLink;
    public final Button signupLink;
    public final Button backButton;
    /**
     * Bound from check_invoice_confirm.
     */
    public final CheckedTextView printCheckbox;
    /**
     * The five EditTexts map to ids as follows: yAddressInput to et_invoice_address, yNbrInput to
     * et_invoice_tax_id, nInput to et_invoice_carrier, yTitleInput to et_invoice_title and gInput
     * to et_invoice_donation_code.
     */
    public final EditText yAddressInput;
    public final EditText yNbrInput;
    public final EditText nInput;
    public final EditText yTitleInput;
    public final EditText gInput;
    /**
     * optionN is iv_invoice_option_carrier, optionG is iv_invoice_option_donate and optionY is
     * iv_invoice_option_print.
     */
    public final ImageView optionN;
    public final ImageView optionG;
    public final ImageView optionY;
    /**
     * layoutB is layout_invoice_tax_id, layoutA is layout_invoice and yExtraLayout is
     * layout_invoice_print_extra.
     */
    public final LinearLayout layoutB;
    public final LinearLayout layoutA;
    public final LinearLayout yExtraLayout;
    public final RecyclerView itemRecycler;
    /**
     * districtPicker, zipInput and cityPicker are TextViews bound from tv_invoice_district,
     * tv_invoice_zip and tv_invoice_city. zipInput is typed TextView, not EditText.
     */
    public final TextView districtPicker;
    public final TextView zipInput;
    public final TextView cityPicker;
    /**
     * Bound from tv_header_title.
     */
    public final TextView channelLabel;

    /**
     * Parameters run in field order. With five EditTexts, three ImageViews and four TextViews in a
     * row, swapping two arguments compiles but binds the wrong view, so keep the call in bind in
     * step with this list.
     */
    public FragmentProductDetailsBinding(NestedScrollView root, RelativeLayout viewD, RelativeLayout viewC, Button submitButton, Button searchLink, Button signupLink, Button backButton, CheckedTextView printCheckbox, EditText yAddressInput, EditText yNbrInput, EditText nInput, EditText yTitleInput, EditText gInput, ImageView optionN, ImageView optionG, ImageView optionY, LinearLayout layoutB, LinearLayout layoutA, LinearLayout yExtraLayout, RecyclerView itemRecycler, TextView districtPicker, TextView zipInput, TextView cityPicker, TextView channelLabel) {
        this.root = root;
        this.viewD = viewD;
        this.viewC = viewC;
        this.submitButton = submitButton;
        this.searchLink = searchLink;
        this.signupLink = signupLink;
        this.backButton = backButton;
        this.printCheckbox = printCheckbox;
        this.yAddressInput = yAddressInput;
        this.yNbrInput = yNbrInput;
        this.nInput = nInput;
        this.yTitleInput = yTitleInput;
        this.gInput = gInput;
        this.optionN = optionN;
        this.optionG = optionG;
        this.optionY = optionY;
        this.layoutB = layoutB;
        this.layoutA = layoutA;
        this.yExtraLayout = yExtraLayout;
        this.itemRecycler = itemRecycler;
        this.districtPicker = districtPicker;
        this.zipInput = zipInput;
        this.cityPicker = cityPicker;
        this.channelLabel = channelLabel;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so nothing is attached.
     */
    public static FragmentProductDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProductDetailsBinding bind(View rootView) {
        // Holds the id being checked so the exception can name it.
        int id = 0;
        find: {
            // Checking follows alphabetical id order, so a layout missing several views reports
            // only the first of them in that order.
            id = R.id.btn_back;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break find;
            id = R.id.btn_invoice_search;
            Button searchLink = ViewBindings.findChildViewById(rootView, id);
            if (searchLink == null) break find;
            id = R.id.btn_invoice_signup;
            Button signupLink = ViewBindings.findChildViewById(rootView, id);
            if (signupLink == null) break find;
            id = R.id.btn_submit;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) break find;
            id = R.id.check_invoice_confirm;
            CheckedTextView printCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (printCheckbox == null) break find;
            id = R.id.et_invoice_address;
            EditText yAddressInput = ViewBindings.findChildViewById(rootView, id);
            if (yAddressInput == null) break find;
            id = R.id.et_invoice_carrier;
            EditText nInput = ViewBindings.findChildViewById(rootView, id);
            if (nInput == null) break find;
            id = R.id.et_invoice_donation_code;
            EditText gInput = ViewBindings.findChildViewById(rootView, id);
            if (gInput == null) break find;
            id = R.id.et_invoice_tax_id;
            EditText yNbrInput = ViewBindings.findChildViewById(rootView, id);
            if (yNbrInput == null) break find;
            id = R.id.et_invoice_title;
            EditText yTitleInput = ViewBindings.findChildViewById(rootView, id);
            if (yTitleInput == null) break find;
            id = R.id.iv_invoice_option_carrier;
            ImageView optionN = ViewBindings.findChildViewById(rootView, id);
            if (optionN == null) break find;
            id = R.id.iv_invoice_option_donate;
            ImageView optionG = ViewBindings.findChildViewById(rootView, id);
            if (optionG == null) break find;
            id = R.id.iv_invoice_option_print;
            ImageView optionY = ViewBindings.findChildViewById(rootView, id);
            if (optionY == null) break find;
            id = R.id.layout_invoice;
            LinearLayout layoutA = ViewBindings.findChildViewById(rootView, id);
            if (layoutA == null) break find;
            id = R.id.layout_invoice_print_extra;
            LinearLayout yExtraLayout = ViewBindings.findChildViewById(rootView, id);
            if (yExtraLayout == null) break find;
            id = R.id.layout_invoice_tax_id;
            LinearLayout layoutB = ViewBindings.findChildViewById(rootView, id);
            if (layoutB == null) break find;
            id = R.id.layout_personal_invoice_a;
            RelativeLayout viewD = ViewBindings.findChildViewById(rootView, id);
            if (viewD == null) break find;
            id = R.id.layout_personal_invoice_b;
            RelativeLayout viewC = ViewBindings.findChildViewById(rootView, id);
            if (viewC == null) break find;
            id = R.id.rv_order_summary;
            RecyclerView itemRecycler = ViewBindings.findChildViewById(rootView, id);
            if (itemRecycler == null) break find;
            id = R.id.tv_header_title;
            TextView channelLabel = ViewBindings.findChildViewById(rootView, id);
            if (channelLabel == null) break find;
            id = R.id.tv_invoice_city;
            TextView cityPicker = ViewBindings.findChildViewById(rootView, id);
            if (cityPicker == null) break find;
            id = R.id.tv_invoice_district;
            TextView districtPicker = ViewBindings.findChildViewById(rootView, id);
            if (districtPicker == null) break find;
            id = R.id.tv_invoice_zip;
            TextView zipInput = ViewBindings.findChildViewById(rootView, id);
            if (zipInput == null) break find;
            // These three text views must exist but are not kept, so removing any of them from the
            // layout makes bind throw.
            id = R.id.tv_product_details_text_1;
            if (ViewBindings.findChildViewById(rootView, id) == null) break find;
            id = R.id.tv_product_details_text_2;
            if (ViewBindings.findChildViewById(rootView, id) == null) break find;
            id = R.id.tv_product_details_text_3;
            if (ViewBindings.findChildViewById(rootView, id) == null) break find;
            // Arguments follow the constructor's order, not the lookup order above.
            return new FragmentProductDetailsBinding((NestedScrollView) rootView, viewD, viewC, submitButton, searchLink, signupLink, backButton, printCheckbox, yAddressInput, yNbrInput, nInput, yTitleInput, gInput, optionN, optionG, optionY, layoutB, layoutA, yExtraLayout, itemRecycler, districtPicker, zipInput, cityPicker, channelLabel);
        }
        // For example, a layout lacking et_invoice_title passes the first nine checks, id is
        // R.id.et_invoice_title when that lookup returns null, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
