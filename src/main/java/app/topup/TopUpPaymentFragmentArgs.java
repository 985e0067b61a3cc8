/*
 * Carries the twelve string arguments of the top-up payment screen and rebuilds them from a
 * navigation Bundle. storeType is required, and each other key defaults to an empty string when
 * absent. fromBundle rejects a key that is present with a null value, so every field it produces
 * is non-null. equals, hashCode and toString all walk the fields in the constructor's order.
 */
package app.topup;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.J0_2;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpPaymentFragmentArgs implements androidx.navigation.NavArgs {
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
     * The parameter order differs from the field declaration order. It matches the order in which
     * fromBundle reads keys and in which equals, hashCode and toString visit fields. No null
     * checks happen here, and hashCode calls storeType.hashCode() and setUpDate.hashCode()
     * directly, so direct callers must pass non-null strings for those two.
     */
    public TopUpPaymentFragmentArgs(String storeType, String productName, String productPrice, String bonus, String notice, String orderSn, String barCode1, String barCode2, String barCode3, String productNameTc, String dueDate, String setUpDate) {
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

    public static final TopUpPaymentFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so values are unparcelled with this class's
        // loader.
        bundle.setClassLoader(TopUpPaymentFragmentArgs.class.getClassLoader());
        // A missing storeType key fails with IllegalArgumentException, because it has no default.
        if (!bundle.containsKey("storeType")) {
            throw new IllegalArgumentException("Required argument \"storeType\" is missing and does not have an android:defaultValue");
        }
        String storeType = bundle.getString("storeType");
        if (storeType == null) {
            throw new IllegalArgumentException("Argument \"storeType\" is marked as non-null but was passed a null value.");
        }
        // For each optional argument, an absent key gives an empty string, while a present key
        // holding null throws. The same pattern repeats for every remaining argument.
        String productName;
        if (bundle.containsKey("productName")) {
            productName = bundle.getString("productName");
            if (productName == null) {
                throw new IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.");
            }
        } else {
            // For example, a bundle holding only storeType yields args whose other eleven fields
            // are all empty strings.
            productName = "";
        }
        String productPrice;
        if (bundle.containsKey("productPrice")) {
            productPrice = bundle.getString("productPrice");
            if (productPrice == null) {
                throw new IllegalArgumentException("Argument \"productPrice\" is marked as non-null but was passed a null value.");
            }
        } else {
            productPrice = "";
        }
        String bonus;
        if (bundle.containsKey("bonus")) {
            bonus = bundle.getString("bonus");
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            }
        } else {
            bonus = "";
        }
        String notice;
        if (bundle.containsKey("notice")) {
            notice = bundle.getString("notice");
            if (notice == null) {
                throw new IllegalArgumentException("Argument \"notice\" is marked as non-null but was passed a null value.");
            }
        } else {
            notice = "";
        }
        String orderSn;
        if (bundle.containsKey("orderSn")) {
            orderSn = bundle.getString("orderSn");
            if (orderSn == null) {
                throw new IllegalArgumentException("Argument \"orderSn\" is marked as non-null but was passed a null value.");
            }
        } else {
            orderSn = "";
        }
        String barCode1;
        if (bundle.containsKey("barCode1")) {
            barCode1 = bundle.getString("barCode1");
            if (barCode1 == null) {
                throw new IllegalArgumentException("Argument \"barCode1\" is marked as non-null but was passed a null value.");
            }
        } else {
            barCode1 = "";
        }
        String barCode2;
        if (bundle.containsKey("barCode2")) {
            barCode2 = bundle.getString("barCode2");
            if (barCode2 == null) {
                throw new IllegalArgumentException("Argument \"barCode2\" is marked as non-null but was passed a null value.");
            }
        } else {
            barCode2 = "";
        }
        String barCode3;
        if (bundle.containsKey("barCode3")) {
            barCode3 = bundle.getString("barCode3");
            if (barCode3 == null) {
                throw new IllegalArgumentException("Argument \"barCode3\" is marked as non-null but was passed a null value.");
            }
        } else {
            barCode3 = "";
        }
        String productNameTc;
        if (bundle.containsKey("productNameTc")) {
            productNameTc = bundle.getString("productNameTc");
            if (productNameTc == null) {
                throw new IllegalArgumentException("Argument \"productNameTc\" is marked as non-null but was passed a null value.");
            }
        } else {
            productNameTc = "";
        }
        String dueDate;
        if (bundle.containsKey("dueDate")) {
            dueDate = bundle.getString("dueDate");
            if (dueDate == null) {
                throw new IllegalArgumentException("Argument \"dueDate\" is marked as non-null but was passed a null value.");
            }
        } else {
            dueDate = "";
        }
        String setUpDate;
        if (bundle.containsKey("setUpDate")) {
            setUpDate = bundle.getString("setUpDate");
            if (setUpDate == null) {
                throw new IllegalArgumentException("Argument \"setUpDate\" is marked as non-null but was passed a null value.");
            }
        } else {
            setUpDate = "";
        }
        // Values go to the constructor in its parameter order, not in the field declaration order.
        return new TopUpPaymentFragmentArgs(storeType, productName, productPrice, bonus, notice, orderSn, barCode1, barCode2, barCode3, productNameTc, dueDate, setUpDate);
    }

    /**
     * Two bundles that differ only in one having a key absent and the other having that key set to
     * an empty string give equal args, since both produce an empty string.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopUpPaymentFragmentArgs)) {
            return false;
        }
        TopUpPaymentFragmentArgs topUpPaymentFragmentArgs = (TopUpPaymentFragmentArgs) obj;
        // Fields are compared with Intrinsics.areEqual in constructor order, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.storeType, topUpPaymentFragmentArgs.storeType) || !Intrinsics.areEqual(this.productName, topUpPaymentFragmentArgs.productName) || !Intrinsics.areEqual(this.productPrice, topUpPaymentFragmentArgs.productPrice) || !Intrinsics.areEqual(this.bonus, topUpPaymentFragmentArgs.bonus) || !Intrinsics.areEqual(this.notice, topUpPaymentFragmentArgs.notice) || !Intrinsics.areEqual(this.orderSn, topUpPaymentFragmentArgs.orderSn) || !Intrinsics.areEqual(this.barCode1, topUpPaymentFragmentArgs.barCode1) || !Intrinsics.areEqual(this.barCode2, topUpPaymentFragmentArgs.barCode2) || !Intrinsics.areEqual(this.barCode3, topUpPaymentFragmentArgs.barCode3) || !Intrinsics.areEqual(this.productNameTc, topUpPaymentFragmentArgs.productNameTc) || !Intrinsics.areEqual(this.dueDate, topUpPaymentFragmentArgs.dueDate) || !Intrinsics.areEqual(this.setUpDate, topUpPaymentFragmentArgs.setUpDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from storeType's hash times 31, then passes the running value, the multiplier 31
        // and each next field to J0_2.e, in constructor order from productName to dueDate.
        // setUpDate's hash is added last with no further multiply. Changing the call order changes
        // the hash values, though equal args still hash equally.
        int hash = J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(this.storeType.hashCode() * 31, 31, this.productName), 31, this.productPrice), 31, this.bonus), 31, this.notice), 31, this.orderSn), 31, this.barCode1), 31, this.barCode2), 31, this.barCode3), 31, this.productNameTc), 31, this.dueDate);
        return this.setUpDate.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The output has the form TopUpPaymentFragmentArgs(storeType=..., ..., setUpDate=...) and
        // lists every field in constructor order.
        StringBuilder sb = new StringBuilder("TopUpPaymentFragmentArgs(storeType=");
        sb.append(this.storeType);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", productPrice=");
        sb.append(this.productPrice);
        sb.append(", bonus=");
        sb.append(this.bonus);
        sb.append(", notice=");
        sb.append(this.notice);
        sb.append(", orderSn=");
        sb.append(this.orderSn);
        sb.append(", barCode1=");
        sb.append(this.barCode1);
        sb.append(", barCode2=");
        sb.append(this.barCode2);
        sb.append(", barCode3=");
        sb.append(this.barCode3);
        sb.append(", productNameTc=");
        sb.append(this.productNameTc);
        sb.append(", dueDate=");
        sb.append(this.dueDate);
        sb.append(", setUpDate=");
        // The builder, the last field and the closing parenthesis are passed to r0.a_2.k, and its
        // return value is the result.
        return r0.a_2.k(sb, this.setUpDate, ")");
    }
}
