/*
 * Holds the thirteen string arguments of the payment barcode screen, which fromBundle builds from
 * a navigation Bundle. fromBundle reads each key in turn, uses an empty string for an absent key
 * and throws for a key present with a null value. It then passes the values to the constructor in
 * a fixed order. The constructor stores every value twice, once under the bundle key name and once
 * under an alias. equals, hashCode and toString look only at the key-named fields.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.J0_2;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import r0.ArgsStringHelper;

/**
 * Instances are immutable: every field is final and set once in the constructor.
 */
public final class PaymentBarcodeActivityArgs implements NavArgs {
    /**
     * When built through fromBundle, none of these thirteen fields is null; the constructor itself
     * does not check.
     */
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

    // The same arguments under the names PaymentBarcodeActivity reads them by.
    public final String paymentType;
    public final String orderNumber;
    public final String amountText;
    public final String firstDetail;
    public final String secondDetail;
    public final String lastDetail;
    public final String titleText;
    public final String institutionText;
    public final String extraText;
    public final String paymentCode;
    public final String collectionBarcode;
    public final String institutionBarcode;
    public final String paymentCodeBarcode;

    /**
     * Nothing is validated here, so direct callers can pass null, and hashCode would then throw on
     * a null type or barCode3.
     */
    public PaymentBarcodeActivityArgs(String type, String product, String productNameTc, String bonus, String notice, String price, String dueDate, String orderSn, String payPlace, String setUpDate, String barCode1, String barCode2, String barCode3) {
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
        // Each alias shares its reference with the field in the same position: type to
        // paymentType, product to orderNumber, productNameTc to amountText, and so on down to
        // barCode3 to paymentCodeBarcode. Reordering these assignments changes which argument each
        // alias holds.
        this.paymentType = type;
        this.orderNumber = product;
        this.amountText = productNameTc;
        this.firstDetail = bonus;
        this.secondDetail = notice;
        this.lastDetail = price;
        this.titleText = dueDate;
        this.institutionText = orderSn;
        this.extraText = payPlace;
        this.paymentCode = setUpDate;
        this.collectionBarcode = barCode1;
        this.institutionBarcode = barCode2;
        this.paymentCodeBarcode = barCode3;
    }

    /**
     * Reading is strict about nulls but lenient about absence. A Bundle holding only type="A"
     * yields type "A" and twelve empty strings, while one that maps price to null throws. Keys are
     * checked in declaration order, so the first offending key is the one named in the exception.
     */
    public static final PaymentBarcodeActivityArgs fromBundle(Bundle bundle) {
        String type;
        String product;
        String productNameTc;
        String bonus;
        String notice;
        String price;
        String dueDate;
        String orderSn;
        String payPlace;
        String setUpDate;
        String barCode1;
        String barCode2;
        String barCode3;
        // A null bundle is rejected by the Kotlin parameter check before any key is read.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting this class's loader first lets the bundle unmarshal its contents with the app's
        // classes.
        bundle.setClassLoader(PaymentBarcodeActivityArgs.class.getClassLoader());
        // One shared empty string serves as the default for every absent key.
        String defaultValue = "";
        if (bundle.containsKey("type")) {
            // getString also returns null when the key holds a non-String value, so a wrongly
            // typed argument fails the same way as an explicit null.
            type = bundle.getString("type");
            if (type == null) {
                // The message names the key, so a caller can see which argument arrived as null.
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
        } else {
            type = defaultValue;
        }
        if (bundle.containsKey("product")) {
            product = bundle.getString("product");
            if (product == null) {
                throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
            }
        } else {
            product = defaultValue;
        }
        if (bundle.containsKey("productNameTc")) {
            productNameTc = bundle.getString("productNameTc");
            if (productNameTc == null) {
                throw new IllegalArgumentException("Argument \"productNameTc\" is marked as non-null but was passed a null value.");
            }
        } else {
            productNameTc = defaultValue;
        }
        if (bundle.containsKey("bonus")) {
            bonus = bundle.getString("bonus");
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            }
        } else {
            bonus = defaultValue;
        }
        if (bundle.containsKey("notice")) {
            notice = bundle.getString("notice");
            if (notice == null) {
                throw new IllegalArgumentException("Argument \"notice\" is marked as non-null but was passed a null value.");
            }
        } else {
            notice = defaultValue;
        }
        if (bundle.containsKey("price")) {
            price = bundle.getString("price");
            if (price == null) {
                throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
            }
        } else {
            price = defaultValue;
        }
        if (bundle.containsKey("dueDate")) {
            dueDate = bundle.getString("dueDate");
            if (dueDate == null) {
                throw new IllegalArgumentException("Argument \"dueDate\" is marked as non-null but was passed a null value.");
            }
        } else {
            dueDate = defaultValue;
        }
        if (bundle.containsKey("orderSn")) {
            orderSn = bundle.getString("orderSn");
            if (orderSn == null) {
                throw new IllegalArgumentException("Argument \"orderSn\" is marked as non-null but was passed a null value.");
            }
        } else {
            orderSn = defaultValue;
        }
        if (bundle.containsKey("payPlace")) {
            payPlace = bundle.getString("payPlace");
            if (payPlace == null) {
                throw new IllegalArgumentException("Argument \"payPlace\" is marked as non-null but was passed a null value.");
            }
        } else {
            payPlace = defaultValue;
        }
        if (bundle.containsKey("setUpDate")) {
            setUpDate = bundle.getString("setUpDate");
            if (setUpDate == null) {
                throw new IllegalArgumentException("Argument \"setUpDate\" is marked as non-null but was passed a null value.");
            }
        } else {
            setUpDate = defaultValue;
        }
        if (bundle.containsKey("barCode1")) {
            barCode1 = bundle.getString("barCode1");
            if (barCode1 == null) {
                throw new IllegalArgumentException("Argument \"barCode1\" is marked as non-null but was passed a null value.");
            }
        } else {
            barCode1 = defaultValue;
        }
        if (bundle.containsKey("barCode2")) {
            barCode2 = bundle.getString("barCode2");
            if (barCode2 == null) {
                throw new IllegalArgumentException("Argument \"barCode2\" is marked as non-null but was passed a null value.");
            }
        } else {
            barCode2 = defaultValue;
        }
        if (bundle.containsKey("barCode3")) {
            barCode3 = bundle.getString("barCode3");
            if (barCode3 == null) {
                throw new IllegalArgumentException("Argument \"barCode3\" is marked as non-null but was passed a null value.");
            }
        } else {
            barCode3 = defaultValue;
        }
        // The arguments must stay in constructor order; because all of them are Strings, swapping
        // two here would mix fields without a compile error.
        return new PaymentBarcodeActivityArgs(type, product, productNameTc, bonus, notice, price, dueDate, orderSn, payPlace, setUpDate, barCode1, barCode2, barCode3);
    }

    /**
     * Compares only the thirteen key-named fields; the aliases hold the same references, so they
     * cannot differ when these match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof PaymentBarcodeActivityArgs)) {
            return false;
        }
        PaymentBarcodeActivityArgs other = (PaymentBarcodeActivityArgs) obj;
        // areEqual accepts null on either side and otherwise defers to String.equals.
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.product, other.product)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productNameTc, other.productNameTc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bonus, other.bonus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, other.notice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueDate, other.dueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderSn, other.orderSn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payPlace, other.payPlace)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setUpDate, other.setUpDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barCode1, other.barCode1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barCode2, other.barCode2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barCode3, other.barCode3)) {
            return false;
        }
        return true;
    }

    /**
     * Seeds with type.hashCode() * 31, then passes the running value, 31 and each field from
     * product through barCode2 in turn to J0_2.e, and finally adds barCode3.hashCode(). type and
     * barCode3 are dereferenced directly, so both must be non-null. The same fields feed equals,
     * so equal instances give equal hashes.
     */
    @Override
    public final int hashCode() {
        return this.barCode3.hashCode() + J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(J0_2.e(this.type.hashCode() * 31, 31, this.product), 31, this.productNameTc), 31, this.bonus), 31, this.notice), 31, this.price), 31, this.dueDate), 31, this.orderSn), 31, this.payPlace), 31, this.setUpDate), 31, this.barCode1), 31, this.barCode2);
    }

    /**
     * Lists the key-named fields in constructor order as name=value pairs and leaves the alias
     * fields out.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentBarcodeActivityArgs(type=");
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
        // The last value and the closing parenthesis go to ArgsStringHelper.appendAndBuild, whose
        // result is returned.
        return ArgsStringHelper.appendAndBuild(sb, this.barCode3, ")");
    }
}
