package app.ui.list;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvinix.okpp.api.bean.JsonPrepaidAccountDetails;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

/**
 * sims may be null. getItemCount() then returns 0, and onBindViewHolder() sets every text to null.
 */
public final class SimAdapter extends Adapter {
    public final List<JsonPrepaidAccountDetails.OkApp.SimArr> sims;

    public SimAdapter(List<JsonPrepaidAccountDetails.OkApp.SimArr> list) {
        super();
        sims = list;
    }

    @Override
    public final int getItemCount() {
        List sims = this.sims;
        if (sims != null) {
            return sims.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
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
        if (g5.g_2.a(voLteSupport, "Y")) {
            context = simpleViewHolder.itemView.getContext();
            colorId = 2131100466;
        } else {
            context = simpleViewHolder.itemView.getContext();
            colorId = 2131100459;
        }
        amountView.setTextColor(ContextCompat.getColor(context, colorId));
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
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        g5.g_2.f("parent", viewGroup);
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131492894, viewGroup, false);
        g5.g_2.c(view);
        return new SimpleViewHolder(view);
    }
}
