/*
 * Navigation directions for action_select_product_to_product_details. They carry seven product
 * strings, from store type and channel through bonus and notice, into the destination's argument
 * Bundle. The navigation library calls getActionId and getArguments. equals, hashCode and toString
 * all cover the same seven fields in the same order.
 */
package app.topup;

import com.ixvinix.okpp.android.R;
import android.os.Bundle;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action from SelectProductFragment to ProductDetailsFragment.
 * This class encapsulates the arguments needed when navigating from a product selection
 * screen to a product details screen.
 */
public class ActionSelectProductToProductDetails implements NavDirections {
    public final String storeType;

    public final String channel;

    public final String productId;

    public final String productName;

    public final String productPrice;

    public final String bonus;

    public final String notice;

    /**
     * Stores the seven values as given, without checks. The parameter order matches the Bundle
     * keys and the comparison order below.
     */
    public ActionSelectProductToProductDetails(
            String storeType,
            String channel,
            String productId,
            String productName,
            String productPrice,
            String bonus,
            String notice)  {
        this.storeType = storeType;
        this.channel = channel;
        this.productId = productId;
        this.productName = productName;
        this.productPrice = productPrice;
        this.bonus = bonus;
        this.notice = notice;
    }

    @Override
    public final int getActionId() {
        return R.id.action_select_product_to_product_details;
    }

    /**
     * Each key is the field's name written as a string literal, and it must match the
     * destination's argument name. Renaming a field alone leaves its key unchanged.
     */
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("storeType", this.storeType);
        result.putString("channel", this.channel);
        result.putString("productId", this.productId);
        result.putString("productName", this.productName);
        result.putString("productPrice", this.productPrice);
        result.putString("bonus", this.bonus);
        result.putString("notice", this.notice);
        return result;
    }

    /**
     * Returns false at the first field that differs, checking from storeType through notice.
     * Intrinsics.areEqual counts two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionSelectProductToProductDetails)) {
            return false;
        } else {
            ActionSelectProductToProductDetails that = (ActionSelectProductToProductDetails)other;
            if (!Intrinsics.areEqual(this.storeType, that.storeType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channel, that.channel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productId, that.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productName, that.productName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productPrice, that.productPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bonus, that.bonus)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.notice, that.notice);
            }
        }
    }

    /**
     * A 31-multiplier fold over the fields in declaration order, wrapping on int overflow. For two
     * fields with hashes 97 and 98 the fold gives 97 * 31 + 98 = 3105. Each further field
     * multiplies the running value by 31 again before adding its own hash.
     */
    @Override
    public int hashCode() {
        int result = this.storeType.hashCode();
        result = 31 * result + this.channel.hashCode();
        result = 31 * result + this.productId.hashCode();
        result = 31 * result + this.productName.hashCode();
        result = 31 * result + this.productPrice.hashCode();
        result = 31 * result + this.bonus.hashCode();
        result = 31 * result + this.notice.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ActionSelectProductFragmentToProductDetailsFragment(storeType=" + this.storeType + ", channel=" + this.channel + ", productId=" + this.productId + ", productName=" + this.productName + ", productPrice=" + this.productPrice + ", bonus=" + this.bonus + ", notice=" + this.notice + ')';
    }
}
