/*
 * Holds the seven string arguments of a product details screen and builds them from a navigation
 * Bundle. fromBundle fills each field by the same rule: a missing key gives an empty string, and a
 * key that is present with a null value throws IllegalArgumentException, so every field of a
 * parsed instance is non-null. equals compares all seven fields in declaration order, and hashCode
 * and toString cover the same fields, so two args objects with the same strings are equal and hash
 * alike.
 */
package app.topup;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.J0_2;

import kotlin.jvm.internal.Intrinsics;
import text.ArgsStringHelper;

public final class ProductDetailsArgs implements androidx.navigation.NavArgs {
    public final String bonus;
    public final String channel;
    public final String notice;
    public final String productId;
    public final String productName;
    public final String productPrice;
    public final String storeType;

    /**
     * The constructor takes values as given, with no null checks, unlike fromBundle.
     */
    public ProductDetailsArgs(String storeType, String channel, String productId, String productName, String productPrice, String bonus, String notice) {
        this.storeType = storeType;
        this.channel = channel;
        this.productId = productId;
        this.productName = productName;
        this.productPrice = productPrice;
        this.bonus = bonus;
        this.notice = notice;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true without comparing fields.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetailsArgs)) {
            return false;
        }
        ProductDetailsArgs that = (ProductDetailsArgs) other;
        // Null-safe comparison of all seven fields, stopping at the first that differs.
        return Intrinsics.areEqual(this.storeType, that.storeType) && Intrinsics.areEqual(this.channel, that.channel) && Intrinsics.areEqual(this.productId, that.productId) && Intrinsics.areEqual(this.productName, that.productName) && Intrinsics.areEqual(this.productPrice, that.productPrice) && Intrinsics.areEqual(this.bonus, that.bonus) && Intrinsics.areEqual(this.notice, that.notice);
    }

    @Override
    public int hashCode() {
        // The hash starts from storeType's hash times 31 and folds in channel, productId,
        // productName, productPrice and bonus with a factor of 31, in the same order that equals
        // compares them.
        int hash = J0_2.e(J0_2.e(J0_2.e(
                J0_2.e(J0_2.e(this.storeType.hashCode() * 31, 31, this.channel),
                        31, this.productId), 31, this.productName),
                31, this.productPrice), 31, this.bonus);
        // notice's hash is added last; storeType and notice are dereferenced directly, so a null
        // in either one throws here.
        return this.notice.hashCode() + hash;
    }

    @Override
    public String toString() {
        // The printed label reads ProductDetailsFragmentArgs, not this class's own name.
        StringBuilder sb = new StringBuilder("ProductDetailsFragmentArgs(storeType=");
        sb.append(this.storeType);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", productPrice=");
        sb.append(this.productPrice);
        sb.append(", bonus=");
        sb.append(this.bonus);
        sb.append(", notice=");
        // The helper appends notice and the closing parenthesis and returns the finished string.
        return ArgsStringHelper.appendAndBuild(sb, this.notice, ")");
    }

    public static ProductDetailsArgs fromBundle(Bundle bundle) {
        String storeType;
        String channel;
        String productId;
        String productName;
        String productPrice;
        String bonus;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any value is read from the bundle.
        bundle.setClassLoader(ProductDetailsArgs.class.getClassLoader());
        // notice is defaulted up front, so it needs no else branch below; the result is the same
        // as for the other fields.
        String notice = "";
        // A bundle holding only productId "A1" gives args with productId "A1" and every other
        // field "", while a bundle with storeType mapped to null throws.
        if (!bundle.containsKey("storeType")) {
            storeType = "";
        } else  {
            storeType = bundle.getString("storeType");
            if (storeType == null) {
                throw new IllegalArgumentException("Argument \"storeType\" is marked as non-null but was passed a null value.");
            }
        }
        if (!bundle.containsKey("channel")) {
            channel = "";
        } else {
            channel = bundle.getString("channel");
            if (channel == null) {
                throw new IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value.");
            }
        }
        if (!bundle.containsKey("productId")) {
            productId = "";
        } else {
            productId = bundle.getString("productId");
            if (productId == null) {
                throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
            }
        }
        if (!bundle.containsKey("productName")) {
            productName = "";
        } else {
            productName = bundle.getString("productName");
            if (productName == null) {
                throw new IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.");
            }
        }
        if (!bundle.containsKey("productPrice")) {
            productPrice = "";
        } else {
            productPrice = bundle.getString("productPrice");
            if (productPrice == null) {
                throw new IllegalArgumentException("Argument \"productPrice\" is marked as non-null but was passed a null value.");
            }
        }
        if (!bundle.containsKey("bonus")) {
            bonus = "";
        } else {
            bonus = bundle.getString("bonus");
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            }
        }
        if (bundle.containsKey("notice")) {
            notice = bundle.getString("notice");
            if (notice == null) {
                throw new IllegalArgumentException("Argument \"notice\" is marked as non-null but was passed a null value.");
            }
        }
        // Fields are passed in the constructor's order, which differs from the order of the field
        // declarations.
        return new ProductDetailsArgs(storeType, channel, productId, productName, productPrice, bonus, notice);
    }
}
