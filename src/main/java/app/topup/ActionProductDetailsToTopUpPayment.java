/*
 * Holds twelve string arguments for one navigation action and turns them into a Bundle. The
 * constructor rejects every null argument, so each field stays non-null for the object's life, and
 * the methods below can call hashCode on fields without null checks. getActionId names the action
 * resource and getArguments copies all twelve values under keys that match the field names.
 * equals, hashCode and toString each walk the fields in constructor-parameter order.
 */
package app.topup;

import com.ixvinix.okpp.android.R;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.J0_2;

import kotlin.jvm.internal.Intrinsics;
import util.ArgsStringHelper;

public final class ActionProductDetailsToTopUpPayment implements androidx.navigation.NavDirections {
    /**
     * All twelve fields are final Strings set once in the constructor, so an instance cannot
     * change after it is built and callers may read the fields directly.
     */
    public final String barCode1;
    public final String barCode2;
    public final String barCode3;
    public final String bonus;
    public final String dueDate;
    public final String notice;
    public final String orderSn;
    public final String productName;
    public final String productNameTc;
    public final String productPrice;
    public final String setUpDate;
    public final String storeType;

    /**
     * The parameter order differs from the field order: storeType comes first, orderSn sixth, the
     * three barcodes seventh to ninth and setUpDate last. Positional callers must follow this
     * signature. All twelve checkNotNullParameter calls run before any field is assigned, so if one throws, no
     * object is built.
     */
    public ActionProductDetailsToTopUpPayment(String storeType, String productName, String productPrice, String bonus, String notice, String orderSn, String barCode1, String barCode2, String barCode3, String productNameTc, String dueDate, String setUpDate) {
        Intrinsics.checkNotNullParameter(storeType, "storeType");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(productPrice, "productPrice");
        Intrinsics.checkNotNullParameter(bonus, "bonus");
        Intrinsics.checkNotNullParameter(notice, "notice");
        Intrinsics.checkNotNullParameter(orderSn, "orderSn");
        Intrinsics.checkNotNullParameter(barCode1, "barCode1");
        Intrinsics.checkNotNullParameter(barCode2, "barCode2");
        Intrinsics.checkNotNullParameter(barCode3, "barCode3");
        Intrinsics.checkNotNullParameter(productNameTc, "productNameTc");
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        Intrinsics.checkNotNullParameter(setUpDate, "setUpDate");
        // Assignment follows the parameter list, not the declaration order above; the order does
        // not matter because no step reads another field.
        this.storeType = storeType;
        this.productName = productName;
        this.productPrice = productPrice;
        this.bonus = bonus;
        this.notice = notice;
        this.orderSn = orderSn;
        this.barCode1 = barCode1;
        this.barCode2 = barCode2;
        this.barCode3 = barCode3;
        this.productNameTc = productNameTc;
        this.dueDate = dueDate;
        this.setUpDate = setUpDate;
    }

    @Override
    public final int getActionId() {
        return R.id.action_product_details_to_top_up_payment;
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a fresh Bundle from the stored fields, so changes to the returned
        // Bundle do not affect this object or later calls.
        Bundle bundle = new Bundle();
        // The key strings are literals independent of the field names, so renaming a field leaves
        // the bundle keys unchanged, while changing a key changes what a reader of the bundle must
        // look up.
        bundle.putString("storeType", this.storeType);
        bundle.putString("productName", this.productName);
        bundle.putString("productPrice", this.productPrice);
        bundle.putString("bonus", this.bonus);
        bundle.putString("notice", this.notice);
        bundle.putString("orderSn", this.orderSn);
        bundle.putString("barCode1", this.barCode1);
        bundle.putString("barCode2", this.barCode2);
        bundle.putString("barCode3", this.barCode3);
        bundle.putString("productNameTc", this.productNameTc);
        bundle.putString("dueDate", this.dueDate);
        bundle.putString("setUpDate", this.setUpDate);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionProductDetailsToTopUpPayment)) {
            return false;
        }
        // Fields are compared in constructor-parameter order and the method returns false at the
        // first mismatch; Intrinsics.areEqual handles nulls, though the constructor already keeps
        // every field non-null.
        ActionProductDetailsToTopUpPayment actionProductDetailsToTopUpPayment = (ActionProductDetailsToTopUpPayment) obj;
        if (!Intrinsics.areEqual(this.storeType, actionProductDetailsToTopUpPayment.storeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, actionProductDetailsToTopUpPayment.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productPrice, actionProductDetailsToTopUpPayment.productPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bonus, actionProductDetailsToTopUpPayment.bonus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, actionProductDetailsToTopUpPayment.notice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderSn, actionProductDetailsToTopUpPayment.orderSn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barCode1, actionProductDetailsToTopUpPayment.barCode1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barCode2, actionProductDetailsToTopUpPayment.barCode2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barCode3, actionProductDetailsToTopUpPayment.barCode3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productNameTc, actionProductDetailsToTopUpPayment.productNameTc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueDate, actionProductDetailsToTopUpPayment.dueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setUpDate, actionProductDetailsToTopUpPayment.setUpDate)) {
            return false;
        }
        // Reached only when all twelve fields match; for example, two distinct instances built
        // from the same twelve strings compare equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from storeType's hash times 31, passes through ten nested J0_2.e calls
        // that each take 31 and the next field from productName to dueDate, and finally adds
        // setUpDate's hash, so every field that equals compares is fed in. The direct hashCode
        // calls on storeType and setUpDate rely on the constructor's null checks.
        return (J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(this.storeType.hashCode() * 31, 31, this.productName), 31, this.productPrice), 31, this.bonus), 31, this.notice), 31, this.orderSn), 31, this.barCode1), 31, this.barCode2), 31, this.barCode3), 31, this.productNameTc), 31, this.dueDate) + this.setUpDate.hashCode());
    }

    @Override
    public final String toString() {
        // The text lists all twelve fields in parameter order as name=value pairs separated by ",
        // "; the builder, the setUpDate value and the closing parenthesis are passed to
        // ArgsStringHelper.finish, and its result is returned.
        return ArgsStringHelper.finish(new StringBuilder("ActionProductDetailsFragmentToTopUpPaymentFragment(storeType=").append(this.storeType)
                .append(", productName=").append(this.productName).append(", productPrice=").append(this.productPrice).append(", bonus=").append(this.bonus)
                .append(", notice=").append(this.notice).append(", orderSn=").append(this.orderSn).append(", barCode1=").append(this.barCode1)
                .append(", barCode2=").append(this.barCode2).append(", barCode3=").append(this.barCode3).append(", productNameTc=").append(this.productNameTc)
                .append(", dueDate=").append(this.dueDate).append(", setUpDate="), this.setUpDate, ")");
    }
}
