package com.ixvinix.okpp.android.activity;

import androidx.navigation.NavArgsLazy;

import J1.c_2;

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

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import json.BarcodeItem;
import json.InfoItem;

import androidx.lifecycle.ViewModelLazy;
import com.ixvinix.okpp.android.databinding.LayoutToolbarBinding;

import kotlin.text.StringsKt;
import n5.e_2;

import com.ixvinix.okpp.android.databinding.ActivityPaymentBarcodeBinding;

import app.picker.DialogCallback;

import app.ui.ActivityOwnerProvider;

import region.RegionResolver;

import com.ixvinix.okpp.android.databinding.LayoutPaymentSummaryBinding;

import app.topup.LiveDataObserver;
import app.topup.ObserverWrapper;

import app.ui.ActivityExtrasProvider;
import app.ui.BaseActivity;
import app.ui.PaymentBarcodeActivityArgs;
import app.ui.PaymentBarcodeClickListener;

import app.bank.viewmodel.OrderViewModel;

/**
 * This screen shows a payment's barcodes and order details. Every value comes from
 * PaymentBarcodeActivityArgs, and the layout depends on paymentType.
 */
public final class PaymentBarcodeActivity extends BaseActivity implements View.OnClickListener {
    public static final int REQUEST_NONE = 0;
    public ActivityPaymentBarcodeBinding binding;
    public InfoAdapter adapter;

    public final PaymentBarcodeClickListener backListener;

    public final PaymentBarcodeClickListener cancelListener;

    public DialogCallback dialog3;

    public final PaymentBarcodeClickListener confirmListener;
    public String extraText;

    public final ArrayList<BarcodeItem> detailItems;
    public String firstDetail;
    public String institutionText;

    public final ArrayList<InfoItem> infoItems;
    public String lastDetail;
    public final int maxVisibleItems;

    public final NavArgsLazy paymentModel$delegate;
    public String paymentType;

    public final PaymentBarcodeClickListener retryListener;
    public String secondDetail;
    public String titleText;

    public final ViewModelLazy viewModel$delegate;
    public String orderNumber;
    public String amountText;
    public String paymentCode;

    public PaymentBarcodeActivity() {
        infoItems = new ArrayList<>();
        detailItems = new ArrayList<>();
        // This is the number of info rows shown while the list is collapsed. It applies only when
        // the list holds at least this many rows.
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
        ActivityOwnerProvider activityOwnerProvider = new ActivityOwnerProvider(this, 13);
        // The provider built first, with 13, goes in the third slot; 14 and 15 take the second and
        // fourth. Keep this argument order when editing.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OrderViewModel.class), new ActivityOwnerProvider(this, 14), activityOwnerProvider, new ActivityOwnerProvider(this, 15));
        this.paymentModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PaymentBarcodeActivityArgs.class), new ActivityExtrasProvider(this, 1));
        this.backListener = new PaymentBarcodeClickListener(this, 0);
        this.cancelListener = new PaymentBarcodeClickListener(this, 1);
        this.confirmListener = new PaymentBarcodeClickListener(this, 2);
        this.retryListener = new PaymentBarcodeClickListener(this, 3);
    }

    /**
     * Each call goes through the delegate's getValue, and onCreate calls this many times.
     */
    public final PaymentBarcodeActivityArgs getPaymentModel() {
        return (PaymentBarcodeActivityArgs) this.paymentModel$delegate.getValue();
    }

    /**
     * Only the toggle, the map layout and the button react. Any other view is ignored.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (v.equals((TextView) ((LayoutPaymentSummaryBinding) this.binding.summary).toggleView)) {
            // The toggle's own label is its state. If it shows the 2131951621 text, the list is
            // collapsed and this branch expands it. Otherwise the else path collapses it. Changing
            // either string resource changes which branch runs.
            if (Intrinsics.areEqual(((TextView) ((LayoutPaymentSummaryBinding) this.binding.summary).toggleView).getText(), getResources().getText(2131951621))) {
                ((TextView) ((LayoutPaymentSummaryBinding) this.binding.summary).toggleView).setText(getResources().getText(2131951620));
                ((TextView) ((LayoutPaymentSummaryBinding) this.binding.summary).toggleView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230903, 0);
                InfoAdapter infoAdapter = this.adapter;
                if (infoAdapter != null) {
                    // Setting visibleCount to the full size shows every row.
                    infoAdapter.visibleCount = this.infoItems.size();
                }
                InfoAdapter infoAdapter2 = this.adapter;
                if (infoAdapter2 != null) {
                    infoAdapter2.notifyItemRangeChanged(0, this.infoItems.size());
                    return;
                }
                return;
            }
            ((TextView) ((LayoutPaymentSummaryBinding) this.binding.summary).toggleView).setText(getResources().getText(2131951621));
            ((TextView) ((LayoutPaymentSummaryBinding) this.binding.summary).toggleView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230901, 0);
            // With fewer rows than maxVisibleItems there is nothing to hide. The label and icon
            // still flip, but visibleCount keeps its current value.
            if (this.infoItems.size() < this.maxVisibleItems) {
                return;
            }
            InfoAdapter infoAdapter3 = this.adapter;
            if (infoAdapter3 != null) {
                infoAdapter3.visibleCount = this.maxVisibleItems;
            }
            if (infoAdapter3 != null) {
                infoAdapter3.notifyItemRangeChanged(0, this.infoItems.size());
                return;
            }
            return;
        }
        // The map layout is hidden for types "8" and "S", so this click can only come from other
        // payment types.
        if (v.equals((LinearLayout) this.binding.mapLayout)) {
            startActivity(new Intent(this, StoreMapActivity.class));
            return;
        }
        if (!v.equals((Button) this.binding.button)) {
            return;
        }
        // The dialog is kept in dialog3 and wired to confirmListener and cancelListener, each
        // paired with its button label.
        DialogCallback dialogCallback2 = new DialogCallback(this, null, null, getResources().getString(2131951944), null, null, getResources().getString(2131951695), this.confirmListener, getResources().getString(2131951885), this.cancelListener, Boolean.FALSE);
        this.dialog3 = dialogCallback2;
        dialogCallback2.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View viewInflate = getLayoutInflater().inflate(2131492901, null, false);
        // i always holds the id being looked up, so the exception after the nested checks names
        // the first view missing from the layout.
        int i = 2131296390;
        Button button = (Button) c_2.k(viewInflate, 2131296390);
        if (button != null) {
            i = 2131296422;
            // The card view must exist in the layout, but it is only checked, never stored in the
            // binding.
            if (((OKPCardView) c_2.k(viewInflate, 2131296422)) != null) {
                i = 2131296640;
                View viewA = c_2.k(viewInflate, 2131296640);
                if (viewA != null) {
                    LayoutPaymentSummaryBinding paymentSummaryBindingA = LayoutPaymentSummaryBinding.bind(viewA);
                    i = 2131296663;
                    LinearLayout linearLayout = (LinearLayout) c_2.k(viewInflate, 2131296663);
                    if (linearLayout != null) {
                        i = 2131296668;
                        View viewA2 = c_2.k(viewInflate, 2131296668);
                        if (viewA2 != null) {
                            LayoutToolbarBinding loginOtpBindingA = LayoutToolbarBinding.bind(viewA2);
                            i = 2131296989;
                            TextView textView2 = (TextView) c_2.k(viewInflate, 2131296989);
                            if (textView2 != null) {
                                i = 2131296990;
                                TextView textView3 = (TextView) c_2.k(viewInflate, 2131296990);
                                if (textView3 != null) {
                                    i = 2131297030;
                                    TextView textView4 = (TextView) c_2.k(viewInflate, 2131297030);
                                    if (textView4 != null) {
                                        ConstraintLayout root = (ConstraintLayout) viewInflate;
                                        ActivityPaymentBarcodeBinding fragmentPaymentBinding = new ActivityPaymentBarcodeBinding(0);
                                        fragmentPaymentBinding.button = button;
                                        fragmentPaymentBinding.summary = paymentSummaryBindingA;
                                        fragmentPaymentBinding.mapLayout = linearLayout;
                                        fragmentPaymentBinding.toolbar = loginOtpBindingA;
                                        fragmentPaymentBinding.titleView = textView2;
                                        fragmentPaymentBinding.captionView = textView3;
                                        fragmentPaymentBinding.headerView = textView4;
                                        this.binding = fragmentPaymentBinding;
                                        setContentView(root);
                                        // The args are copied into fields once here. firstDetail
                                        // and secondDetail are null-checked below, so these values
                                        // may be null even though the constructor defaulted every
                                        // field to "".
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
                                        ((OrderViewModel) this.viewModel$delegate.getValue()).paymentLiveData.d(this, new ObserverWrapper(18, new LiveDataObserver(9, this)));
                                        Toolbar toolbar = (Toolbar) ((LayoutToolbarBinding) this.binding.toolbar).toolbar;
                                        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                                        TextView textView5 = (TextView) ((LayoutToolbarBinding) this.binding.toolbar).toolbarTitle;
                                        Intrinsics.checkNotNullExpressionValue(textView5, "textToolbarTitle");
                                        String string = getResources().getString(2131951950);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        // The back arrow is wired to backListener.
                                        setupToolbar(toolbar, textView5, string, 2131230977, this.backListener);
                                        // Row order is fixed: region, order number, first detail,
                                        // second detail, last detail. That gives three to five
                                        // rows, and the toggle's collapse depends on this order to
                                        // keep region and order number visible.
                                        ArrayList<InfoItem> arrayList = this.infoItems;
                                        String string2 = getResources().getString(2131951873);
                                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                        arrayList.add(new InfoItem(string2, RegionResolver.resolve()));
                                        ArrayList<InfoItem> arrayList2 = this.infoItems;
                                        String string3 = getResources().getString(2131951877);
                                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                        String str = this.orderNumber;
                                        arrayList2.add(new InfoItem(string3, str));
                                        String str2 = this.firstDetail;
                                        // The two middle rows are optional. Each is added only
                                        // when its text is non-null and StringsKt.isBlank returns false for
                                        // it. orderNumber and lastDetail are added with no such
                                        // check.
                                        if (str2 != null && !StringsKt.isBlank(str2)) {
                                            ArrayList<InfoItem> arrayList3 = this.infoItems;
                                            String string4 = getResources().getString(2131951868);
                                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                            String str3 = this.firstDetail;
                                            arrayList3.add(new InfoItem(string4, str3));
                                        }
                                        String str4 = this.secondDetail;
                                        if (str4 != null && !StringsKt.isBlank(str4)) {
                                            ArrayList<InfoItem> arrayList4 = this.infoItems;
                                            String string5 = getResources().getString(2131951870);
                                            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                            String str5 = this.secondDetail;
                                            arrayList4.add(new InfoItem(string5, str5));
                                        }
                                        ArrayList<InfoItem> arrayList5 = this.infoItems;
                                        String string6 = getResources().getString(2131951875);
                                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                                        String str6 = this.lastDetail;
                                        arrayList5.add(new InfoItem(string6, str6));
                                        this.adapter = new InfoAdapter(this.infoItems);
                                        // Three rows are always added above (region, order number,
                                        // lastDetail), so this always holds and the list starts
                                        // collapsed at two rows.
                                        if (this.infoItems.size() >= this.maxVisibleItems) {
                                            InfoAdapter infoAdapter = this.adapter;
                                            if (infoAdapter != null) {
                                                infoAdapter.visibleCount = this.maxVisibleItems;
                                            }
                                        }
                                        ((RecyclerView) ((LayoutPaymentSummaryBinding) this.binding.summary).infoList).setAdapter(this.adapter);
                                        String str7 = this.paymentType;
                                        // Any type other than "8" and "S" shows a single
                                        // collection barcode. The map entry stays visible only on
                                        // this path.
                                        if (!Intrinsics.areEqual(str7, "8") && !Intrinsics.areEqual(this.paymentType, "S")) {
                                            ((TextView) this.binding.headerView).setText(getResources().getString(2131951948));
                                            ((TextView) this.binding.headerView).setCompoundDrawablesWithIntrinsicBounds(2131230934, 0, 0, 0);
                                            ((TextView) this.binding.captionView).setText(getResources().getString(2131951947));
                                            ((TextView) this.binding.titleView).setText(this.titleText);
                                            ((TextView) ((LayoutPaymentSummaryBinding) this.binding.summary).regionView).setText(RegionResolver.resolve());
                                            ((TextView) ((LayoutPaymentSummaryBinding) this.binding.summary).amountView).setText(this.amountText);
                                            ((TextView) ((LayoutPaymentSummaryBinding) this.binding.summary).institutionView).setText(this.lastDetail);
                                            boolean barcodeShown = false;
                                            if (!StringsKt.isBlank(getPaymentModel().collectionBarcode)) {
                                                String str8 = getPaymentModel().collectionBarcode;
                                                Intrinsics.checkNotNullParameter(str8, "contents");
                                                int length = str8.length();
                                                int i3 = 0;
                                                // every character has to be encodable as a barcode
                                                while (i3 < length && e_2.k0("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%", str8.charAt(i3), 0, false, 6) != -1) {
                                                    i3++;
                                                }
                                                // i3 reaches length only when every character
                                                // matched. Anything shorter means the barcode is
                                                // silently left out.
                                                if (i3 >= length) {
                                                    // The label is the barcode text followed by the
                                                    // 2131951879 string in parentheses.
                                                    String str10 = getPaymentModel().collectionBarcode + "(" + getResources().getString(2131951879) + ")";
                                                    String str11 = getPaymentModel().collectionBarcode;
                                                    detailItems.add(new BarcodeItem(str10, str11));
                                                    MultiTypeAdapter paymentDetailAdapter = new MultiTypeAdapter(this.paymentType, detailItems);
                                                    ((RecyclerView) ((LayoutPaymentSummaryBinding) this.binding.summary).detailList).setAdapter(paymentDetailAdapter);
                                                    barcodeShown = true;
                                                }
                                            }
                                            // This is reached when collectionBarcode is rejected
                                            // by StringsKt.isBlank or contains a character outside the
                                            // allowed set. In that case the notice replaces the
                                            // detail list.
                                            if (!barcodeShown) {
                                                ((RecyclerView) ((LayoutPaymentSummaryBinding) this.binding.summary).detailList).setVisibility(8);
                                                ((TextView) ((LayoutPaymentSummaryBinding) this.binding.summary).noticeView).setVisibility(0);
                                            }
                                        } else {
                                            ((LinearLayout) this.binding.mapLayout).setVisibility(8);
                                            ((LinearLayout) ((LayoutPaymentSummaryBinding) this.binding.summary).extraLayout).setVisibility(8);
                                            // "8" labels its codes with CollectionCode and
                                            // InstitutionCode, while "S" uses the 711 variants.
                                            // Apart from those codes and the header texts, the two
                                            // branches build the same items.
                                            if (Intrinsics.areEqual(this.paymentType, "8")) {
                                                ((TextView) this.binding.headerView).setText(getResources().getString(2131951946));
                                                ((TextView) this.binding.headerView).setCompoundDrawablesWithIntrinsicBounds(2131230918, 0, 0, 0);
                                                ((TextView) this.binding.captionView).setText(getResources().getString(2131951945));
                                                if (!StringsKt.isBlank(getPaymentModel().collectionBarcode)) {
                                                    String str12 = getPaymentModel().collectionBarcode;
                                                    Intrinsics.checkNotNullParameter(str12, "contents");
                                                    int length2 = str12.length();
                                                    int i5 = 0;
                                                    while (i5 < length2 && e_2.k0("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%", str12.charAt(i5), 0, false, 6) != -1) {
                                                        i5++;
                                                    }
                                                    if (i5 >= length2) {
                                                        // This is a two-line label: title text on the first
                                                        // line and the collection order code on the second.
                                                        String str13 = getResources().getString(2131951869) + this.titleText + "\n" + getResources().getString(2131951866) + JsonPrepaidDepositList.OrderCode.CollectionCode.getCode();
                                                        String str14 = getPaymentModel().collectionBarcode;
                                                        detailItems.add(new BarcodeItem(str13, str14));
                                                    }
                                                }
                                                if (!StringsKt.isBlank(getPaymentModel().institutionBarcode)) {
                                                    String str15 = getPaymentModel().institutionBarcode;
                                                    Intrinsics.checkNotNullParameter(str15, "contents");
                                                    int length3 = str15.length();
                                                    int i6 = 0;
                                                    while (i6 < length3 && e_2.k0("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%", str15.charAt(i6), 0, false, 6) != -1) {
                                                        i6++;
                                                    }
                                                    if (i6 >= length3) {
                                                        // The institution label puts the order code first
                                                        // and institutionText on the second line. This is
                                                        // the reverse of the collection label's layout.
                                                        String str16 = getResources().getString(2131951867) + JsonPrepaidDepositList.OrderCode.InstitutionCode.getCode() + "\n" + getResources().getString(2131951871) + this.institutionText;
                                                        String str17 = getPaymentModel().institutionBarcode;
                                                        detailItems.add(new BarcodeItem(str16, str17));
                                                    }
                                                }
                                            } else {
                                                ((TextView) this.binding.headerView).setText(getResources().getString(2131951943));
                                                ((TextView) this.binding.headerView).setCompoundDrawablesWithIntrinsicBounds(2131230898, 0, 0, 0);
                                                ((TextView) this.binding.captionView).setText(getResources().getString(2131951942));
                                                if (!StringsKt.isBlank(getPaymentModel().collectionBarcode)) {
                                                    String str18 = getPaymentModel().collectionBarcode;
                                                    Intrinsics.checkNotNullParameter(str18, "contents");
                                                    int length4 = str18.length();
                                                    int i7 = 0;
                                                    while (i7 < length4 && e_2.k0("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%", str18.charAt(i7), 0, false, 6) != -1) {
                                                        i7++;
                                                    }
                                                    if (i7 >= length4) {
                                                        String str19 = getResources().getString(2131951869) + this.titleText + "\n" + getResources().getString(2131951866) + JsonPrepaidDepositList.OrderCode.CollectionCode711.getCode();
                                                        String str20 = getPaymentModel().collectionBarcode;
                                                        detailItems.add(new BarcodeItem(str19, str20));
                                                    }
                                                }
                                                if (!StringsKt.isBlank(getPaymentModel().institutionBarcode)) {
                                                    String str21 = getPaymentModel().institutionBarcode;
                                                    Intrinsics.checkNotNullParameter(str21, "contents");
                                                    int length5 = str21.length();
                                                    int i8 = 0;
                                                    while (i8 < length5 && e_2.k0("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%", str21.charAt(i8), 0, false, 6) != -1) {
                                                        i8++;
                                                    }
                                                    if (i8 >= length5) {
                                                        String str22 = getResources().getString(2131951867) + JsonPrepaidDepositList.OrderCode.InstitutionCode711.getCode() + "\n" + getResources().getString(2131951871) + this.institutionText;
                                                        String str23 = getPaymentModel().institutionBarcode;
                                                        detailItems.add(new BarcodeItem(str22, str23));
                                                    }
                                                }
                                            }
                                            ((TextView) this.binding.titleView).setText(this.titleText);
                                            if (!StringsKt.isBlank(getPaymentModel().paymentCodeBarcode)) {
                                                String str24 = getPaymentModel().paymentCodeBarcode;
                                                Intrinsics.checkNotNullParameter(str24, "contents");
                                                int length6 = str24.length();
                                                int i9 = 0;
                                                while (i9 < length6 && e_2.k0("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%", str24.charAt(i9), 0, false, 6) != -1) {
                                                    i9++;
                                                }
                                                if (i9 >= length6) {
                                                    // The payment code label is built from the
                                                    // 2131951880 string and paymentCode.
                                                    String str25 = J0_2.h(getResources().getString(2131951880), this.paymentCode);
                                                    String str26 = getPaymentModel().paymentCodeBarcode;
                                                    detailItems.add(new BarcodeItem(str25, str26));
                                                }
                                            }
                                            // The "8" and "S" layout needs all three barcodes:
                                            // collection, institution and payment code. If any one
                                            // is absent or fails the character check, the whole
                                            // list is hidden and the notice is shown, so a partial
                                            // set is never displayed. detailItems is never
                                            // cleared, so this count covers only what was added in
                                            // this onCreate.
                                            if (detailItems.size() != 3) {
                                                ((RecyclerView) ((LayoutPaymentSummaryBinding) this.binding.summary).detailList).setVisibility(8);
                                                ((TextView) ((LayoutPaymentSummaryBinding) this.binding.summary).noticeView).setVisibility(0);
                                            } else {
                                                ((RecyclerView) ((LayoutPaymentSummaryBinding) this.binding.summary).detailList).setAdapter(new MultiTypeAdapter(this.paymentType, detailItems));
                                            }
                                        }
                                        ((TextView) ((LayoutPaymentSummaryBinding) this.binding.summary).toggleView).setOnClickListener(this);
                                        ((LinearLayout) this.binding.mapLayout).setOnClickListener(this);
                                        ((Button) this.binding.button).setOnClickListener(this);
                                        // full brightness so the barcodes can be scanned
                                        Window window = getWindow();
                                        // Brightness is forced to full for this window only, so
                                        // the barcodes scan reliably. onDestroy undoes it.
                                        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                                        if (attributes != null) {
                                            attributes.screenBrightness = 1.0f;
                                        }
                                        Window window2 = getWindow();
                                        if (window2 != null) {
                                            // The changed params take effect only once they are
                                            // passed back through setAttributes.
                                            window2.setAttributes(attributes);
                                        }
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
        // resource held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // give the brightness back to the system setting
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            // -1 clears the window override, so the screen goes back to the user's brightness
            // setting.
            attributes.screenBrightness = -1.0f;
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setAttributes(attributes);
        }
    }

}
