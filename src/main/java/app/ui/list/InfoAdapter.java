package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvinix.okpp.android.R;

import java.util.ArrayList;

import json.InfoItem;

/**
 * Label/value rows of the order and payment summaries. The list can be folded to its first
 * visibleCount rows: the other rows stay in the adapter but are laid out with no height, so the
 * callers refresh them with notifyItemRangeChanged after changing the count.
 */
public final class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.InfoRowHolder> {
    public final ArrayList<InfoItem> items;
    /** Rows shown; every row when it is not set. */
    public int visibleCount = Integer.MAX_VALUE;

    public InfoAdapter(ArrayList<InfoItem> items) {
        this.items = items;
    }

    /** visibleCount under the name the Kotlin callers use. */
    public int getCollapsedCount() {
        return visibleCount;
    }

    public void setCollapsedCount(int count) {
        visibleCount = count;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public InfoRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info, parent, false);
        return new InfoRowHolder(view);
    }

    @Override
    public void onBindViewHolder(InfoRowHolder holder, int position) {
        InfoItem item = items.get(position);
        holder.label.setText(item.label);
        holder.value.setText(item.value);
        boolean shown = position < visibleCount;
        holder.itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        params.height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        holder.itemView.setLayoutParams(params);
    }

    /** One label/value row. */
    public static final class InfoRowHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final TextView value;

        public InfoRowHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_info_label);
            value = itemView.findViewById(R.id.tv_info_value);
        }
    }
}
