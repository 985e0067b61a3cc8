/*
 * Navigation directions for action_bank_account_to_setting_web. They carry a URL, an entity and an
 * authorization string into the Bundle that the navigation library hands to the destination.
 * Equality, hash and text form are all built from those three values.
 */
package app.topup;

import com.ixvinix.okpp.android.R;
import android.os.Bundle;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public class ActionBankAccountToBankSettingWebView implements NavDirections {
    public final String url;

    public final String entity;

    public final String authorization;

    public ActionBankAccountToBankSettingWebView(
            String url,
            String entity,
            String authorization
    )  {
        this.url = url;
        this.entity = entity;
        this.authorization = authorization;
    }
    @Override
    public final int getActionId() {
        return R.id.action_bank_account_to_setting_web;
    }
    /**
     * Builds a fresh Bundle on each call. The keys url, entity and authorization must match the
     * argument names the destination reads.
     */
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("url", this.url);
        result.putString("entity", this.entity);
        result.putString("authorization", this.authorization);
        return result;
    }
    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionBankAccountToBankSettingWebView)) {
            return false;
        } else {
            ActionBankAccountToBankSettingWebView that = (ActionBankAccountToBankSettingWebView)other;
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.entity, that.entity)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.authorization, that.authorization);
            }
        }
    }
    @Override
    public int hashCode() {
        int result = this.url.hashCode();
        result = 31 * result + this.entity.hashCode();
        result = 31 * result + this.authorization.hashCode();
        return result;
    }
    /**
     * The printed prefix is the longer ActionBankAccountFragmentToBankSettingWebViewFragment name
     * rather than the class name.
     */
    @Override
    public String toString() {
        return "ActionBankAccountFragmentToBankSettingWebViewFragment(url=" + this.url + ", entity=" + this.entity + ", authorization=" + this.authorization + ')';
    }
}
