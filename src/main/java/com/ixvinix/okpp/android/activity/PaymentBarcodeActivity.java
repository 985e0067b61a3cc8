/*
 * Shows a payment-barcode screen built from navigation arguments. onCreate binds the layout by
 * hand, copies the argument fields into this activity's string fields and fills a foldable list of
 * labelled info rows. It then picks a layout by paymentType and adds barcode rows to a second
 * list, but only for barcode text whose every character is a digit, an uppercase letter or one of
 * the listed symbols. onClick serves the fold toggle, the store-map row and the bottom button,
 * which opens a cancel-order dialog. Window brightness goes to full in onCreate and back to the
 * system setting in onDestroy, so those two steps must stay paired.
 */
package com.ixvinix.okpp.android.activity;

import kotlin.jvm.internal.Intrinsics;
import com.ixvinix.okpp.android.R;

import androidx.navigation.NavArgsLazy;

import androidx.viewbinding.ViewBindings;

import app.ui.list.InfoAdapter;
import app.ui.list.MultiTypeAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.J0_2;
import com.ixvinix.okpp.android.customview.OKPCardView;
import com.ixvinix.okpp.api.bean.JsonPrepaidDepositList;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import json.BarcodeItem;
import json.InfoItem;

import androidx.lifecycle.ViewModelLazy;
import com.ixvinix.okpp.android.databinding.LayoutToolbarBinding;

import kotlin.text.StringsKt;

import com.ixvinix.okpp.android.databinding.ActivityPaymentBarcodeBinding;

import app.picker.DialogCallback;

import app.ui.ActivityOwnerProvider;

import region.MaskedPhoneNumber;

import com.ixvinix.okpp.android.databinding.LayoutPaymentSummaryBinding;

import app.topup.LiveDataObserver;
import app.topup.ObserverWrapper;

import app.ui.ActivityExtrasProvider;
import app.ui.BaseActivity;
import app.ui.PaymentBarcodeActivityArgs;
import app.ui.PaymentBarcodeClickListener;

import app.bank.viewmodel.OrderViewModel;

/**
 * The activity registers itself as the click listener for three views, so onClick tells them apart
 * by comparing the clicked view against the bound ones.
 */
public final class PaymentBarcodeActivity extends BaseActivity implements View.OnClickListener {
    public static final int REQUEST_NONE = 0;
    /**
     * Stays null until onCreate has found every required view. onClick uses it without a null
     * check, which works because the listeners are attached only after it is assigned.
     */
    public ActivityPaymentBarcodeBinding binding;
    /**
     * Created in onCreate over infoItems. The null checks in onClick only matter if a click could
     * arrive before that.
     */
    public InfoAdapter adapter;

    public final PaymentBarcodeClickListener backListener;

    public final PaymentBarcodeClickListener cancelListener;

    /**
     * Each bottom-button click builds a new dialog and overwrites this reference, so it holds only
     * the most recent one.
     */
    public DialogCallback confirmDialog;

    public final PaymentBarcodeClickListener confirmListener;
    public String extraText;

    /**
     * Barcode rows for the detail list. In the "8" and "S" layouts the list is shown only when
     * exactly three rows were accepted; otherwise one accepted row is enough.
     */
    public final ArrayList<BarcodeItem> detailItems;
    public String firstDetail;
    public String institutionText;

    /**
     * Rows of the info list in display order: phone, product, optional bonus, optional notice,
     * price. After onCreate it holds three to five rows.
     */
    public final ArrayList<InfoItem> infoItems;
    public String lastDetail;
    /**
     * Number of info rows kept visible while the list is folded. Lists shorter than this are never
     * trimmed.
     */
    public final int maxVisibleItems;

    /**
     * Supplies PaymentBarcodeActivityArgs from the Bundle handed over by ActivityExtrasProvider.
     * It is read only through getPaymentModel.
     */
    public final NavArgsLazy paymentArgsLazy;
    /**
     * Chooses the layout in onCreate. "8" and "S" get the three-barcode layout and any other
     * value, the empty default included, gets the single-barcode layout. The value is also passed
     * to every MultiTypeAdapter created here.
     */
    public String paymentType;

    public final PaymentBarcodeClickListener retryListener;
    public String secondDetail;
    public String titleText;

    public final ViewModelLazy viewModelLazy;
    public String orderNumber;
    public String amountText;
    public String paymentCode;

    /**
     * Every text field starts as an empty string, so none is null before onCreate copies the
     * arguments. The two lazies only hold their producers until getValue is first called.
     */
    public PaymentBarcodeActivity() {
        infoItems = new ArrayList<>();
        detailItems = new ArrayList<>();
        maxVisibleItems = 2;
        this.paymentType = "";
        this.orderNumber = "";
        this.amountText = "";
        this.firstDetail = "";
        this.lastDetail = "";
        this.secondDetail = "";
        this.titleText = "";
        this.institutionText = "";
        this.extraText = "";
        this.paymentCode = "";
        // In androidx ViewModelLazy's parameter order, the store producer is the provider built
        // with 14, the factory producer this one built with 13, and the extras producer the one
        // built with 15. OrderViewModel is created on the first getValue call and reused after
        // that.
        ActivityOwnerProvider activityOwnerProvider = new ActivityOwnerProvider(this, 13);
        // The provider built first, with 13, goes in the third slot; 14 and 15 take the second and
        // fourth.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OrderViewModel.class), new ActivityOwnerProvider(this, 14), activityOwnerProvider, new ActivityOwnerProvider(this, 15));
        this.paymentArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PaymentBarcodeActivityArgs.class), new ActivityExtrasProvider(this, 1));
        // All four listeners share one class and differ only in the index passed with this
        // activity. Index 0 goes to setupToolbar as the back action; indexes 2 and 1 go to the
        // cancel dialog.
        this.backListener = new PaymentBarcodeClickListener(this, 0);
        this.cancelListener = new PaymentBarcodeClickListener(this, 1);
        this.confirmListener = new PaymentBarcodeClickListener(this, 2);
        this.retryListener = new PaymentBarcodeClickListener(this, 3);
    }

    /**
     * Every call goes through paymentArgsLazy.getValue(). onCreate reads each argument field
     * through here, and the barcode strings are fetched again at each use rather than stored in
     * fields.
     */
    public final PaymentBarcodeActivityArgs getPaymentModel() {
        return (PaymentBarcodeActivityArgs) this.paymentArgsLazy.getValue();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Kotlin's parameter check fails fast if a null view is passed in.
        Intrinsics.checkNotNullParameter(v, "v");
        // View does not override equals, so this is an identity comparison with the bound toggle.
        if (v.equals(this.binding.summary.toggleView)) {
            // The toggle's own label is its state. If it shows the R.string.label_okp_fold text, the list is
            // collapsed and this branch expands it. Otherwise the else path collapses it. Changing
            // either string resource changes which branch runs.
            if (Intrinsics.areEqual(this.binding.summary.toggleView.getText(), getResources().getText(R.string.label_okp_fold))) {
                // Expanding switches to the unfold label and the open icon and makes every row
                // visible. For example, with five rows visibleCount goes from 2 to 5 and rows 0 to
                // 4 are redrawn.
                this.binding.summary.toggleView.setText(getResources().getText(R.string.label_okp_unfold));
                this.binding.summary.toggleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_toggle_open, 0);
                InfoAdapter infoAdapter = this.adapter;
                if (infoAdapter != null) {
                    infoAdapter.visibleCount = this.infoItems.size();
                }
                InfoAdapter sameAdapter = this.adapter;
                if (sameAdapter != null) {
                    sameAdapter.notifyItemRangeChanged(0, this.infoItems.size());
                    return;
                }
                return;
            }
            // Collapsing switches the label and icon back first, even when the list is too short
            // to trim.
            this.binding.summary.toggleView.setText(getResources().getText(R.string.label_okp_fold));
            this.binding.summary.toggleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_toggle_close, 0);
            // With fewer than maxVisibleItems rows, the adapter is left untouched. onCreate adds
            // at least three rows, so from that state this return is not taken.
            if (this.infoItems.size() < this.maxVisibleItems) {
                return;
            }
            // Sets visibleCount back to 2 and redraws the whole current range, so rows past the
            // second are refreshed for the smaller count. With four rows that range is 0 to 3.
            InfoAdapter infoAdapter = this.adapter;
            if (infoAdapter != null) {
                infoAdapter.visibleCount = this.maxVisibleItems;
            }
            if (infoAdapter != null) {
                infoAdapter.notifyItemRangeChanged(0, this.infoItems.size());
                return;
            }
            return;
        }
        // The store-map row opens StoreMapActivity with no extras. It is hidden in the "8" and "S"
        // layouts, so this branch is reachable only in the single-barcode layout.
        if (v.equals(this.binding.mapLayout)) {
            startActivity(new Intent(this, StoreMapActivity.class));
            return;
        }
        // Any other view falls through silently; only the bottom button reaches the dialog.
        if (!v.equals(this.binding.button)) {
            return;
        }
        // The dialog is kept in confirmDialog and wired to confirmListener and cancelListener, each
        // paired with its button label.
        DialogCallback dialogCallback = new DialogCallback(this, null, null, getResources().getString(R.string.order_cancel_message), null, null, getResources().getString(R.string.order_cancel_confirm), this.confirmListener, getResources().getString(R.string.order_keep), this.cancelListener, Boolean.FALSE);
        // The reference is stored before show(), so confirmDialog already points at the dialog
        // while it is on screen.
        this.confirmDialog = dialogCallback;
        dialogCallback.show();
    }

    /**
     * Binds the layout, reads the arguments, builds both lists, wires the click listeners and
     * raises the brightness. Any missing view ends in the exception at the bottom instead.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent. Its root is later cast to ConstraintLayout and
        // set as the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_payment_barcode, null, false);
        // missingId always holds the id being looked up, so the exception after the nested checks names
        // the first view missing from the layout.
        int missingId = R.id.btn_bottom_action;
        // Views are looked up in a fixed order: button, card, summary, store map, toolbar, title,
        // caption, header. Each step runs only if the previous view was found.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_bottom_action);
        if (button != null) {
            missingId = R.id.card_payment_barcode;
            // The card must exist, but it is not kept in the binding.
            if (((OKPCardView) ViewBindings.findChildViewById(view, R.id.card_payment_barcode)) != null) {
                missingId = R.id.summary;
                View summaryView = ViewBindings.findChildViewById(view, R.id.summary);
                if (summaryView != null) {
                    // Summary and toolbar are included layouts, each bound through its own binding
                    // class so its inner views can be reached.
                    LayoutPaymentSummaryBinding summaryBinding = LayoutPaymentSummaryBinding.bind(summaryView);
                    missingId = R.id.layout_store_map;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_store_map);
                    if (linearLayout != null) {
                        missingId = R.id.toolbar_binding;
                        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_binding);
                        if (toolbarView != null) {
                            LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarView);
                            missingId = R.id.tv_payment_title;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_payment_title);
                            if (titleView != null) {
                                missingId = R.id.tv_payment_caption;
                                TextView captionView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_payment_caption);
                                if (captionView != null) {
                                    missingId = R.id.tv_header_title;
                                    TextView headerView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_header_title);
                                    if (headerView != null) {
                                        // All eight lookups succeeded. The binding is assembled
                                        // field by field from the views found above.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        ActivityPaymentBarcodeBinding paymentBinding = new ActivityPaymentBarcodeBinding(0);
                                        paymentBinding.button = button;
                                        paymentBinding.summary = summaryBinding;
                                        paymentBinding.mapLayout = linearLayout;
                                        paymentBinding.toolbar = toolbarBinding;
                                        paymentBinding.titleView = titleView;
                                        paymentBinding.captionView = captionView;
                                        paymentBinding.headerView = headerView;
                                        this.binding = paymentBinding;
                                        // setContentView runs before any argument or view model
                                        // access, and the binding is already set for the code
                                        // below.
                                        setContentView(root);
                                        // The argument text fields are copied once here. The
                                        // barcode strings are instead read from getPaymentModel()
                                        // at each use below.
                                        this.paymentType = getPaymentModel().paymentType;
                                        this.orderNumber = getPaymentModel().orderNumber;
                                        this.amountText = getPaymentModel().amountText;
                                        this.firstDetail = getPaymentModel().firstDetail;
                                        this.lastDetail = getPaymentModel().lastDetail;
                                        this.secondDetail = getPaymentModel().secondDetail;
                                        this.titleText = getPaymentModel().titleText;
                                        this.institutionText = getPaymentModel().institutionText;
                                        this.extraText = getPaymentModel().extraText;
                                        this.paymentCode = getPaymentModel().paymentCode;
                                        ((OrderViewModel) this.viewModelLazy.getValue()).cancelOrderLiveData.d(this, new ObserverWrapper(18, new LiveDataObserver(9, this)));
                                        // The toolbar gets the title string, the back-arrow icon
                                        // and backListener. The Kotlin checks fail fast if either
                                        // bound toolbar view is null.
                                        Toolbar toolbar = this.binding.toolbar.toolbar;
                                        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                                        TextView toolbarTitle = this.binding.toolbar.textToolbarTitle;
                                        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "textToolbarTitle");
                                        String title = getResources().getString(R.string.title_payment_barcode);
                                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                        setupToolbar(toolbar, toolbarTitle, title, R.drawable.ic_arrow_back_ios, this.backListener);
                                        String phoneLabel = getResources().getString(R.string.payment_label_phone);
                                        Intrinsics.checkNotNullExpressionValue(phoneLabel, "getString(...)");
                                        // The phone row shows MaskedPhoneNumber.get(), the same
                                        // value that regionView shows in the single-barcode
                                        // layout.
                                        this.infoItems.add(new InfoItem(phoneLabel, MaskedPhoneNumber.get()));
                                        String productLabel = getResources().getString(R.string.payment_label_product);
                                        Intrinsics.checkNotNullExpressionValue(productLabel, "getString(...)");
                                        // The product row always shows orderNumber, even when it
                                        // is empty.
                                        this.infoItems.add(new InfoItem(productLabel, this.orderNumber));
                                        // The two middle rows are optional. Each is added only
                                        // when its text is non-null and StringsKt.isBlank returns false for
                                        // it. orderNumber and lastDetail are added with no such
                                        // check.
                                        if (this.firstDetail != null && !StringsKt.isBlank(this.firstDetail)) {
                                            String bonusLabel = getResources().getString(R.string.payment_label_bonus);
                                            Intrinsics.checkNotNullExpressionValue(bonusLabel, "getString(...)");
                                            this.infoItems.add(new InfoItem(bonusLabel, this.firstDetail));
                                        }
                                        if (this.secondDetail != null && !StringsKt.isBlank(this.secondDetail)) {
                                            String noticeLabel = getResources().getString(R.string.payment_label_notice);
                                            Intrinsics.checkNotNullExpressionValue(noticeLabel, "getString(...)");
                                            this.infoItems.add(new InfoItem(noticeLabel, this.secondDetail));
                                        }
                                        // The price row is always last and shows lastDetail. In
                                        // the single-barcode layout, institutionView shows the
                                        // same value.
                                        String priceLabel = getResources().getString(R.string.payment_label_price);
                                        Intrinsics.checkNotNullExpressionValue(priceLabel, "getString(...)");
                                        this.infoItems.add(new InfoItem(priceLabel, this.lastDetail));
                                        // The adapter is built after all rows are added. With
                                        // three to five rows the size always reaches
                                        // maxVisibleItems, so the list starts folded at two rows.
                                        this.adapter = new InfoAdapter(this.infoItems);
                                        if (this.infoItems.size() >= this.maxVisibleItems) {
                                            InfoAdapter infoAdapter = this.adapter;
                                            if (infoAdapter != null) {
                                                infoAdapter.visibleCount = this.maxVisibleItems;
                                            }
                                        }
                                        this.binding.summary.infoList.setAdapter(this.adapter);
                                        // Any paymentType other than "8" or "S" takes this
                                        // single-barcode branch, which fills the header, caption,
                                        // title and summary texts.
                                        if (!Intrinsics.areEqual(this.paymentType, "8") && !Intrinsics.areEqual(this.paymentType, "S")) {
                                            this.binding.headerView.setText(getResources().getString(R.string.top_up_myfone_title));
                                            this.binding.headerView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_top_up_myfone, 0, 0, 0);
                                            this.binding.captionView.setText(getResources().getString(R.string.myfone_store_hint));
                                            this.binding.titleView.setText(this.titleText);
                                            // regionView, amountView and institutionView are
                                            // filled only in this branch; the "8" and "S" layouts
                                            // leave them as the layout defines them.
                                            this.binding.summary.regionView.setText(MaskedPhoneNumber.get());
                                            this.binding.summary.amountView.setText(this.amountText);
                                            this.binding.summary.institutionView.setText(this.lastDetail);
                                            // barcodeShown becomes true only after a barcode row
                                            // and its adapter are set. It decides whether the
                                            // notice replaces the detail list.
                                            boolean barcodeShown = false;
                                            // A blank code skips validation entirely and leads
                                            // straight to the notice.
                                            if (!StringsKt.isBlank(getPaymentModel().collectionBarcode)) {
                                                String collectionCode = getPaymentModel().collectionBarcode;
                                                Intrinsics.checkNotNullParameter(collectionCode, "contents");
                                                int length = collectionCode.length();
                                                int checked = 0;
                                                // every character has to be encodable as a barcode
                                                while (checked < length && StringsKt.indexOf("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%", collectionCode.charAt(checked), 0, false) != -1) {
                                                    checked++;
                                                }
                                                // checked reaches length only when every character
                                                // matched. Anything shorter means the barcode is
                                                // silently left out.
                                                if (checked >= length) {
                                                    // The label is the barcode text followed by the
                                                    // R.string.paycode title in parentheses.
                                                    String collectionLabel = getPaymentModel().collectionBarcode + "(" + getResources().getString(R.string.paycode) + ")";
                                                    String collectionBarcode = getPaymentModel().collectionBarcode;
                                                    detailItems.add(new BarcodeItem(collectionLabel, collectionBarcode));
                                                    // This layout has only one row, and the adapter is
                                                    // given paymentType along with it.
                                                    MultiTypeAdapter paymentDetailAdapter = new MultiTypeAdapter(this.paymentType, detailItems);
                                                    this.binding.summary.detailList.setAdapter(paymentDetailAdapter);
                                                    barcodeShown = true;
                                                }
                                            }
                                            // This is reached when collectionBarcode is rejected
                                            // by StringsKt.isBlank or contains a character outside the
                                            // allowed set. In that case the notice replaces the
                                            // detail list.
                                            if (!barcodeShown) {
                                                this.binding.summary.detailList.setVisibility(View.GONE);
                                                this.binding.summary.noticeView.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            // The "8" and "S" layouts hide the store-map row and
                                            // the summary's extra layout, so onClick's map branch
                                            // cannot fire from them.
                                            this.binding.mapLayout.setVisibility(View.GONE);
                                            this.binding.summary.extraLayout.setVisibility(View.GONE);
                                            // Only "8" or "S" reach this point, so the inner else
                                            // handles "S". Both cases try the collection barcode
                                            // and then the institution barcode, each with its own
                                            // strings, icon and OrderCode constants.
                                            if (Intrinsics.areEqual(this.paymentType, "8")) {
                                                this.binding.headerView.setText(getResources().getString(R.string.top_up_family_mart_title));
                                                this.binding.headerView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_top_up_family_mart, 0, 0, 0);
                                                this.binding.captionView.setText(getResources().getString(R.string.family_mart_store_hint));
                                                // Same validation as in the single-barcode branch. A
                                                // rejected code adds no row here and does not show
                                                // the notice by itself.
                                                if (!StringsKt.isBlank(getPaymentModel().collectionBarcode)) {
                                                    String collectionCode = getPaymentModel().collectionBarcode;
                                                    Intrinsics.checkNotNullParameter(collectionCode, "contents");
                                                    int length = collectionCode.length();
                                                    int checked = 0;
                                                    while (checked < length && StringsKt.indexOf("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%", collectionCode.charAt(checked), 0, false) != -1) {
                                                        checked++;
                                                    }
                                                    if (checked >= length) {
                                                        // The collection label has two lines: the due-date
                                                        // string followed by titleText, then the type string
                                                        // followed by the collection code constant.
                                                        String collectionLabel = getResources().getString(R.string.bar_code_due_date) + this.titleText + "\n" + getResources().getString(R.string.bar_code_type) + JsonPrepaidDepositList.OrderCode.CollectionCode.getCode();
                                                        String collectionBarcode = getPaymentModel().collectionBarcode;
                                                        detailItems.add(new BarcodeItem(collectionLabel, collectionBarcode));
                                                    }
                                                }
                                                if (!StringsKt.isBlank(getPaymentModel().institutionBarcode)) {
                                                    String institutionCode = getPaymentModel().institutionBarcode;
                                                    Intrinsics.checkNotNullParameter(institutionCode, "contents");
                                                    int length = institutionCode.length();
                                                    int checked = 0;
                                                    while (checked < length && StringsKt.indexOf("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%", institutionCode.charAt(checked), 0, false) != -1) {
                                                        checked++;
                                                    }
                                                    if (checked >= length) {
                                                        // The institution label has two lines: the
                                                        // merchant-code string with the institution code
                                                        // constant, then the order-number string with
                                                        // institutionText.
                                                        String institutionLabel = getResources().getString(R.string.bar_code_merchant_code) + JsonPrepaidDepositList.OrderCode.InstitutionCode.getCode() + "\n" + getResources().getString(R.string.bar_code_order_sn) + this.institutionText;
                                                        String institutionBarcode = getPaymentModel().institutionBarcode;
                                                        detailItems.add(new BarcodeItem(institutionLabel, institutionBarcode));
                                                    }
                                                }
                                            } else {
                                                // The "S" case repeats the "8" steps with its own
                                                // strings, icon and the OrderCode constants whose
                                                // names end in 711.
                                                this.binding.headerView.setText(getResources().getString(R.string.top_up_seven_eleven_title));
                                                this.binding.headerView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_top_up_seven_eleven, 0, 0, 0);
                                                this.binding.captionView.setText(getResources().getString(R.string.seven_eleven_store_hint));
                                                if (!StringsKt.isBlank(getPaymentModel().collectionBarcode)) {
                                                    String collectionCode = getPaymentModel().collectionBarcode;
                                                    Intrinsics.checkNotNullParameter(collectionCode, "contents");
                                                    int length = collectionCode.length();
                                                    int checked = 0;
                                                    while (checked < length && StringsKt.indexOf("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%", collectionCode.charAt(checked), 0, false) != -1) {
                                                        checked++;
                                                    }
                                                    if (checked >= length) {
                                                        String collectionLabel = getResources().getString(R.string.bar_code_due_date) + this.titleText + "\n" + getResources().getString(R.string.bar_code_type) + JsonPrepaidDepositList.OrderCode.CollectionCode711.getCode();
                                                        String collectionBarcode = getPaymentModel().collectionBarcode;
                                                        detailItems.add(new BarcodeItem(collectionLabel, collectionBarcode));
                                                    }
                                                }
                                                if (!StringsKt.isBlank(getPaymentModel().institutionBarcode)) {
                                                    String institutionCode = getPaymentModel().institutionBarcode;
                                                    Intrinsics.checkNotNullParameter(institutionCode, "contents");
                                                    int length = institutionCode.length();
                                                    int checked = 0;
                                                    while (checked < length && StringsKt.indexOf("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%", institutionCode.charAt(checked), 0, false) != -1) {
                                                        checked++;
                                                    }
                                                    if (checked >= length) {
                                                        String institutionLabel = getResources().getString(R.string.bar_code_merchant_code) + JsonPrepaidDepositList.OrderCode.InstitutionCode711.getCode() + "\n" + getResources().getString(R.string.bar_code_order_sn) + this.institutionText;
                                                        String institutionBarcode = getPaymentModel().institutionBarcode;
                                                        detailItems.add(new BarcodeItem(institutionLabel, institutionBarcode));
                                                    }
                                                }
                                            }
                                            // The title is set after the per-type rows and applies
                                            // to both "8" and "S".
                                            this.binding.titleView.setText(this.titleText);
                                            // Both "8" and "S" try the payment-code barcode. At
                                            // most three rows can exist here, in the order
                                            // collection, institution, payment code.
                                            if (!StringsKt.isBlank(getPaymentModel().paymentCodeBarcode)) {
                                                String paymentCodeText = getPaymentModel().paymentCodeBarcode;
                                                Intrinsics.checkNotNullParameter(paymentCodeText, "contents");
                                                int length = paymentCodeText.length();
                                                int checked = 0;
                                                while (checked < length && StringsKt.indexOf("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%", paymentCodeText.charAt(checked), 0, false) != -1) {
                                                    checked++;
                                                }
                                                if (checked >= length) {
                                                    // The payment code label is built from the
                                                    // R.string.top_up_myfone_expire_date title and paymentCode.
                                                    String paymentCodeLabel = J0_2.h(getResources().getString(R.string.top_up_myfone_expire_date), this.paymentCode);
                                                    String paymentCodeBarcode = getPaymentModel().paymentCodeBarcode;
                                                    detailItems.add(new BarcodeItem(paymentCodeLabel, paymentCodeBarcode));
                                                }
                                            }
                                            // All three codes must be non-blank and pass
                                            // validation. If any one fails, the whole list is
                                            // hidden even when the others were accepted; for
                                            // example, valid collection and institution codes with
                                            // a blank payment code give two rows, so the notice
                                            // shows instead.
                                            if (detailItems.size() != 3) {
                                                this.binding.summary.detailList.setVisibility(View.GONE);
                                                this.binding.summary.noticeView.setVisibility(View.VISIBLE);
                                            } else {
                                                // The adapter is attached only when all three rows
                                                // were accepted.
                                                this.binding.summary.detailList.setAdapter(new MultiTypeAdapter(this.paymentType, detailItems));
                                            }
                                        }
                                        // Listeners are attached last, once the binding and the
                                        // adapter exist, so onClick can rely on both.
                                        this.binding.summary.toggleView.setOnClickListener(this);
                                        this.binding.mapLayout.setOnClickListener(this);
                                        this.binding.button.setOnClickListener(this);
                                        // full brightness so the barcodes can be scanned
                                        Window window = getWindow();
                                        // A screenBrightness of 1.0f requests full brightness for
                                        // this window only. The change takes effect only when the
                                        // attributes are written back through setAttributes.
                                        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                                        if (attributes != null) {
                                            attributes.screenBrightness = 1.0f;
                                        }
                                        // When there is no window, nothing is written and
                                        // brightness stays unchanged.
                                        Window sameWindow = getWindow();
                                        if (sameWindow != null) {
                                            sameWindow.setAttributes(attributes);
                                        }
                                        // This is the normal exit; every failed lookup falls
                                        // through to the exception below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the required views is missing. The message names the
        // resource held in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // give the brightness back to the system setting
        Window window = getWindow();
        // -1.0f is WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, which lets the system
        // brightness apply again after the full brightness set in onCreate.
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.screenBrightness = -1.0f;
        }
        // As in onCreate, the value applies only once the attributes are written back. A null
        // window skips both steps.
        Window sameWindow = getWindow();
        if (sameWindow != null) {
            sameWindow.setAttributes(attributes);
        }
    }

}
