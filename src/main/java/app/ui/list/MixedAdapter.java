package app.ui.list;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvinix.okpp.android.R;

import java.util.ArrayList;
import java.util.List;

import json.ListItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import w0.W_2;
import w0.z_2;

/**
 * Type 0 binds DetailViewHolder rows and any other value binds DetailLinkViewHolder rows. e() and
 * d() branch on the same field, so their casts stay in step.
 */
public final class MixedAdapter extends z_2 {
    public final int type;
    public final List<ListItem> items;

    public MixedAdapter(ArrayList arrayList, int i) {
        super();
        type = i;
        items = arrayList;
    }

    /**
     * Both branches return items.size(), so type does not change the count.
     */
    @Override
    public final int a() {
        switch (type) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void d(W_2 holder, int i) {
        switch (type) {
            case 0:
                DetailViewHolder viewHolder = (DetailViewHolder) holder;
                String title = items.get(i).title;
                viewHolder.titleView.setText(title);
                String status = items.get(i).status;
                TextView textView = viewHolder.tagView;
                TextView textView2 = viewHolder.statusView;
                // If status or statusType is null or n0 holds for it, both views are GONE.
                // Otherwise, the check of statusType against "0" sends the text to statusView, and
                // any other value sends it to tagView.
                if (status == null || StringsKt.isBlank(status)) {
                    textView2.setVisibility(8);
                    textView.setVisibility(8);
                } else {
                    String tag = items.get(i).statusType;
                    if (tag == null || StringsKt.isBlank(tag)) {
                        textView2.setVisibility(8);
                        textView.setVisibility(8);
                    } else {
                        String g = items.get(i).statusType;
                        if (Intrinsics.areEqual(g, "0")) {
                            textView2.setText(items.get(i).status);
                            textView2.setVisibility(0);
                            textView.setVisibility(8);
                        } else {
                            textView.setText(items.get(i).status);
                            textView.setVisibility(0);
                            textView2.setVisibility(8);
                        }
                    }
                }

                String dateStr = items.get(i).date;

                TextView textView3 = viewHolder.dateView;

                // With a usable date, description goes to descView. Without one, description is
                // shown in the date view and the container is GONE.
                if (dateStr != null && !StringsKt.isBlank(dateStr)) {
                    textView3.setText(items.get(i).date);
                    String description = items.get(i).description;

                    viewHolder.descView.setText(description);
                    viewHolder.container.setVisibility(0);
                } else {
                    textView3.setText(items.get(i).description);
                    viewHolder.container.setVisibility(8);
                }

                if (i == items.size() - 1) {
                    viewHolder.divider.setVisibility(4);
                } else {
                    viewHolder.divider.setVisibility(0);
                }
                return;
            default:
                DetailLinkViewHolder viewHolder2 = (DetailLinkViewHolder) holder;
                String title2 = items.get(i).title;
                viewHolder2.titleView.setText(title2);
                String date = items.get(i).date;
                viewHolder2.dateView.setText(date);
                String status2 = items.get(i).status;
                viewHolder2.statusView.setText(status2);
                // Highlighting recolours the date, status and title, and the date and title use
                // the same colour resource.
                if (items.get(i).highlighted) {
                    View itemView = viewHolder2.a;
                    TextView textView4 = viewHolder2.dateView;
                    int b = itemView.getContext().getResources().getColor(2131100464);
                    textView4.setTextColor(b);
                    int b2 = itemView.getContext().getResources().getColor(2131099725);
                    viewHolder2.statusView.setTextColor(b2);
                    int b3 = itemView.getContext().getResources().getColor(2131100464);
                    viewHolder2.titleView.setTextColor(b3);
                } else {
                    // A recycled row gets back the layout's colours.
                    Resources res = viewHolder2.a.getContext().getResources();
                    viewHolder2.dateView.setTextColor(res.getColor(R.color.okp_text_secondary));
                    viewHolder2.statusView.setTextColor(res.getColor(R.color.okp_text));
                    viewHolder2.titleView.setTextColor(res.getColor(R.color.okp_text));
                }

                String status3 = items.get(i).date;

                LinearLayout linearLayout = viewHolder2.container;

                // Link rows hide the container when either the date or the description is missing.
                // Without a date, status is also GONE and description moves into the date view.
                if (status3 != null && !StringsKt.isBlank(status3)) {
                    viewHolder2.statusView.setVisibility(0);
                    List<ListItem> list = items;
                    String a2 = list.get(i).description;

                    if (a2 != null && !StringsKt.isBlank(a2)) {
                        viewHolder2.descView.setText(list.get(i).description);
                        linearLayout.setVisibility(0);
                    } else {
                        linearLayout.setVisibility(8);
                    }

                } else {
                    String dueDate = items.get(i).description;
                    viewHolder2.dateView.setText(dueDate);
                    viewHolder2.statusView.setVisibility(8);
                    linearLayout.setVisibility(8);
                }
                // The divider turns INVISIBLE, keeping its space, on the last row and also on any
                // row whose showDivider is false.
                if (i == items.size() - 1 || !items.get(i).showDivider) {
                    viewHolder2.divider.setVisibility(4);
                } else {
                    viewHolder2.divider.setVisibility(0);
                }
                return;
        }
    }

    @Override
    public final W_2 e(ViewGroup viewGroup) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131492893, viewGroup, false);
                Intrinsics.checkNotNull(view);
                return new DetailViewHolder(view);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131492892, viewGroup, false);
                Intrinsics.checkNotNull(view2);
                return new DetailLinkViewHolder(view2);
        }
    }
}
