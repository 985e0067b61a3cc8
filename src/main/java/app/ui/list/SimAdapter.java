/*
 * Lists SIM entries, showing for each a title, a type description and a VoLTE description whose
 * text colour depends on the item's VoLTE flag. onCreateViewHolder() inflates the row, and
 * SimpleViewHolder finds its views. onBindViewHolder() fills those views from the list kept by the
 * constructor, which it does not copy.
 */
package app.ui.list;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvinix.okpp.api.bean.JsonPrepaidAccountDetails;

import java.util.List;

import com.ixvinix.okpp.android.R;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import kotlin.jvm.internal.Intrinsics;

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
    public final void onBindViewHolder(ViewHolder holder, int position) {
        String title;
        String typeDesc;
        String voLteDesc;
        // Starts as null, so a null list or element leaves it null and the colour check below
        // picks the primary colour.
        String voLteSupport = null;
        SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
        List simInfo = sims;
        JsonPrepaidAccountDetails.OkApp.SimArr simArr;
        // Each field re-reads element position and tolerates a null element by leaving that text null.
        if (simInfo != null && (simArr = (JsonPrepaidAccountDetails.OkApp.SimArr) simInfo.get(position)) != null) {
            title = simArr.getTitle();
        } else {
            title = null;
        }
        simpleViewHolder.titleView.setText(title);
        JsonPrepaidAccountDetails.OkApp.SimArr simArr2;
        if (simInfo != null && (simArr2 = (JsonPrepaidAccountDetails.OkApp.SimArr) simInfo.get(position)) != null) {
            typeDesc = simArr2.getTypDesc();
        } else {
            typeDesc = null;
        }
        // The type description is shown in the holder's dateView, and the VoLTE description in its
        // amountView.
        simpleViewHolder.dateView.setText(typeDesc);
        JsonPrepaidAccountDetails.OkApp.SimArr simArr3;
        if (simInfo != null && (simArr3 = (JsonPrepaidAccountDetails.OkApp.SimArr) simInfo.get(position)) != null) {
            voLteDesc = simArr3.getVoLteSupportDesc();
        } else {
            voLteDesc = null;
        }
        TextView amountView = simpleViewHolder.amountView;
        amountView.setText(voLteDesc);
        if (simInfo != null) {
            JsonPrepaidAccountDetails.OkApp.SimArr simArr4 = (JsonPrepaidAccountDetails.OkApp.SimArr) simInfo.get(position);
            if (simArr4 != null) {
                voLteSupport = simArr4.getVoLteSupport();
            }
        }
        Context context;
        int colorId;
        // Only the exact string Y selects the VoLTE colour; lowercase y, N or null all fall
        // through to the primary colour.
        if (Intrinsics.areEqual(voLteSupport, "Y")) {
            context = simpleViewHolder.itemView.getContext();
            colorId = R.color.okp_volte;
        } else {
            context = simpleViewHolder.itemView.getContext();
            colorId = R.color.okp_primary;
        }
        // The colour is set on every bind, so a recycled row never keeps a previous item's colour.
        amountView.setTextColor(ContextCompat.getColor(context, colorId));
        // Only the last row gets INVISIBLE, which keeps its height; with 3 SIMs that is position
        // 2.
        int size = simInfo != null ? simInfo.size() : 0;
        View divider = simpleViewHolder.divider;
        if (position == size - 1) {
            divider.setVisibility(View.INVISIBLE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sim, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new SimpleViewHolder(view);
    }
}
