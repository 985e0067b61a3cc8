package app.topup;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import m0.C_2;

/**
 * Navigation action carrying url, entity and authorization as string arguments.
 */
public class ActionBankAccountToBankSettingWebView implements C_2 {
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
    public final int a() {
        return 2131296304;
    }
    @Override
    public Bundle b() {
        // Keys equal the field names, and all three are always put, nulls included. The
        // authorization value travels as a plain string inside the bundle and appears in toString.
        Bundle result = new Bundle();
        result.putString("url", this.url);
        result.putString("entity", this.entity);
        result.putString("authorization", this.authorization);
        return result;
    }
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
        // Calls hashCode on every field, so a null url, entity or authorization throws
        // NullPointerException.
        int result = this.url.hashCode();
        result = 31 * result + this.entity.hashCode();
        result = 31 * result + this.authorization.hashCode();
        return result;
    }
    @Override
    public String toString() {
        return "ActionBankAccountFragmentToBankSettingWebViewFragment(url=" + this.url + ", entity=" + this.entity + ", authorization=" + this.authorization + ')';
    }
}
