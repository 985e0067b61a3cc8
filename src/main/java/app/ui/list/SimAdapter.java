package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvinix.okpp.api.bean.JsonPrepaidAccountDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import w0.W_2;
import w0.z_2;

/**
 * sims may be null. a() then returns 0, and d() sets every text to null.
 */
public final class SimAdapter extends z_2 {
    public final List<JsonPrepaidAccountDetails.OkApp.SimArr> sims;

    public SimAdapter(List<JsonPrepaidAccountDetails.OkApp.SimArr> list) {
        super();
        sims = list;
    }

    @Override
    public final int a() {
        List sims = this.sims;
        if (sims != null) {
            return sims.size();
        }
        return 0;
    }

    @Override
    public final void d(W_2 holder, int i) {
        String str;
        String str2;
        String str3;
        String voLteSupport = null;
        SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
        List simInfo = sims;
        JsonPrepaidAccountDetails.OkApp.SimArr simArr;
        // Each field re-reads element i and tolerates a null element by leaving that text null.
        if (simInfo != null && (simArr = (JsonPrepaidAccountDetails.OkApp.SimArr) simInfo.get(i)) != null) {
            str = simArr.getTitle();
        } else {
            str = null;
        }
        simpleViewHolder.titleView.setText(str);
        JsonPrepaidAccountDetails.OkApp.SimArr simArr2;
        if (simInfo != null && (simArr2 = (JsonPrepaidAccountDetails.OkApp.SimArr) simInfo.get(i)) != null) {
            str2 = simArr2.getTypDesc();
        } else {
            str2 = null;
        }
        simpleViewHolder.dateView.setText(str2);
        JsonPrepaidAccountDetails.OkApp.SimArr simArr3;
        if (simInfo != null && (simArr3 = (JsonPrepaidAccountDetails.OkApp.SimArr) simInfo.get(i)) != null) {
            str3 = simArr3.getVoLteSupportDesc();
        } else {
            str3 = null;
        }
        TextView amountView = simpleViewHolder.amountView;
        amountView.setText(str3);
        if (simInfo != null) {
            JsonPrepaidAccountDetails.OkApp.SimArr simArr4 = (JsonPrepaidAccountDetails.OkApp.SimArr) simInfo.get(i);
            if (simArr4 != null) {
                voLteSupport = simArr4.getVoLteSupport();
            }
        }
        Context context;
        int colorId;
        // The check of voLteSupport against "Y" picks the amount colour. Null or any other value
        // takes the second resource.
        if (Intrinsics.areEqual(voLteSupport, "Y")) {
            context = simpleViewHolder.a.getContext();
            colorId = 2131100466;
        } else {
            context = simpleViewHolder.a.getContext();
            colorId = 2131100459;
        }
        amountView.setTextColor(C.b_2.a(context, colorId));
        // The divider is INVISIBLE on the last row and VISIBLE otherwise, so with 3 sims only
        // index 2 hides it. Both branches set it, so no earlier state carries over.
        int iSize = simInfo != null ? simInfo.size() : 0;
        View divider = simpleViewHolder.divider;
        if (i == iSize - 1) {
            divider.setVisibility(4);
        } else {
            divider.setVisibility(0);
        }
    }

    @Override
    public final W_2 e(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131492894, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new SimpleViewHolder(view);
    }
}
