/*
 * Holds a fixed set of thirteen strings that are passed as the arguments of the navigation action
 * R.id.action_order_to_payment_barcode. getArguments copies each field into a new Bundle under a
 * key spelled like the field, so the receiving screen must read them back by those exact keys.
 * equals, hashCode and toString all cover every field, so two instances built from the same values
 * behave as one.
 */
package app.topup;

import com.ixvinix.okpp.android.R;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.J0_2;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import r0.a_2;

public final class PaymentBarcodeData implements NavDirections {
    public final String type;
    public final String product;
    public final String productNameTc;
    public final String bonus;
    public final String notice;
    public final String price;
    public final String dueDate;
    public final String orderSn;
    public final String payPlace;
    public final String setUpDate;
    public final String barCode1;
    public final String barCode2;
    public final String barCode3;

    /**
     * Values are stored exactly as passed, with no null or format checks. The fields are final, so
     * an instance cannot change after construction.
     */
    public PaymentBarcodeData(String type, String product, String productNameTc, String bonus, String notice, String price, String dueDate, String orderSn, String payPlace, String setUpDate, String barCode1, String barCode2, String barCode3) {
        this.type = type;
        this.product = product;
        this.productNameTc = productNameTc;
        this.bonus = bonus;
        this.notice = notice;
        this.price = price;
        this.dueDate = dueDate;
        this.orderSn = orderSn;
        this.payPlace = payPlace;
        this.setUpDate = setUpDate;
        this.barCode1 = barCode1;
        this.barCode2 = barCode2;
        this.barCode3 = barCode3;
    }

    // Navigation action id
    @Override
    public final int getActionId() {
        // Every instance returns the same id; only the arguments differ.
        return R.id.action_order_to_payment_barcode;
    }

    // Navigation arguments
    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, so changes a caller makes to it do not reach this
        // object or later calls. A null field is stored as a null value under its key.
        Bundle bundle = new Bundle();
        bundle.putString("type", this.type);
        bundle.putString("product", this.product);
        bundle.putString("productNameTc", this.productNameTc);
        bundle.putString("bonus", this.bonus);
        bundle.putString("notice", this.notice);
        bundle.putString("price", this.price);
        bundle.putString("dueDate", this.dueDate);
        bundle.putString("orderSn", this.orderSn);
        bundle.putString("payPlace", this.payPlace);
        bundle.putString("setUpDate", this.setUpDate);
        bundle.putString("barCode1", this.barCode1);
        bundle.putString("barCode2", this.barCode2);
        bundle.putString("barCode3", this.barCode3);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early. Any argument that is not a PaymentBarcodeData, null
        // included, fails the instanceof test and gives false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentBarcodeData)) {
            return false;
        }
        PaymentBarcodeData paymentBarcodeData = (PaymentBarcodeData) obj;
        // All thirteen fields take part in equality, compared pairwise with Intrinsics.areEqual in declaration
        // order. Two instances are equal only when every pair passes.
        return Intrinsics.areEqual(this.type, paymentBarcodeData.type) && Intrinsics.areEqual(this.product, paymentBarcodeData.product) && Intrinsics.areEqual(this.productNameTc, paymentBarcodeData.productNameTc) && Intrinsics.areEqual(this.bonus, paymentBarcodeData.bonus) && Intrinsics.areEqual(this.notice, paymentBarcodeData.notice) && Intrinsics.areEqual(this.price, paymentBarcodeData.price) && Intrinsics.areEqual(this.dueDate, paymentBarcodeData.dueDate) && Intrinsics.areEqual(this.orderSn, paymentBarcodeData.orderSn) && Intrinsics.areEqual(this.payPlace, paymentBarcodeData.payPlace) && Intrinsics.areEqual(this.setUpDate, paymentBarcodeData.setUpDate) && Intrinsics.areEqual(this.barCode1, paymentBarcodeData.barCode1) && Intrinsics.areEqual(this.barCode2, paymentBarcodeData.barCode2) && Intrinsics.areEqual(this.barCode3, paymentBarcodeData.barCode3);
    }

    @Override
    public final int hashCode() {
        String barCode3 = this.barCode3;
        String barCode2 = this.barCode2;
        String barCode1 = this.barCode1;
        String setUpDate = this.setUpDate;
        String payPlace = this.payPlace;
        String orderSn = this.orderSn;
        String dueDate = this.dueDate;
        String price = this.price;
        String productNameTc = this.productNameTc;
        // The seed is type.hashCode() times 31. J0_2.e then folds in product through barCode2 in
        // declaration order, each with the argument 31, and barCode3.hashCode() is added last.
        // type and barCode3 are dereferenced directly, so hashCode throws NullPointerException
        // when either is null, although equals accepts nulls through Intrinsics.areEqual.
        return barCode3.hashCode() + J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(this.type.hashCode() * 31, 31, this.product), 31, productNameTc), 31, this.bonus), 31, this.notice), 31, price), 31, dueDate), 31, orderSn), 31, payPlace), 31, setUpDate), 31, barCode1), 31, barCode2);
    }

    @Override
    public final String toString() {
        // The text opens with the label ActionNavigationOrderToPaymentBarcodeActivity instead of
        // the class name, then lists every field as name=value in declaration order.
        StringBuilder sb = new StringBuilder("ActionNavigationOrderToPaymentBarcodeActivity(type=");
        sb.append(this.type);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", productNameTc=");
        sb.append(this.productNameTc);
        sb.append(", bonus=");
        sb.append(this.bonus);
        sb.append(", notice=");
        sb.append(this.notice);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", dueDate=");
        sb.append(this.dueDate);
        sb.append(", orderSn=");
        sb.append(this.orderSn);
        sb.append(", payPlace=");
        sb.append(this.payPlace);
        sb.append(", setUpDate=");
        sb.append(this.setUpDate);
        sb.append(", barCode1=");
        sb.append(this.barCode1);
        sb.append(", barCode2=");
        sb.append(this.barCode2);
        sb.append(", barCode3=");
        return a_2.k(sb, this.barCode3, ")");
    }
}
