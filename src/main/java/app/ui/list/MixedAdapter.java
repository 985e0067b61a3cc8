/*
 * Binds a list of ListItem records into one of two row styles, chosen once by the type given to
 * the constructor and not row by row. Type 0 rows show a status either as plain text or as a tag,
 * and put the date and description in a block that can be collapsed. Other rows show a status text
 * that can be coloured for highlighted items, and each item can turn off its divider. The adapter
 * keeps the list it is given without copying it, and binding sets visibility on both sides of each
 * check, so recycled rows do not keep a previous item's layout.
 */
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
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Type 0 binds DetailViewHolder rows and any other value binds DetailLinkViewHolder rows. onCreateViewHolder() and
 * onBindViewHolder() branch on the same field, so their casts stay in step.
 */
public final class MixedAdapter extends Adapter {
    /**
     * Any value other than 0 selects the link-row style, so 1 and -5 behave the same.
     */
    public final int type;
    public final List<ListItem> items;

    public MixedAdapter(ArrayList items, int type) {
        super();
        this.type = type;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        switch (type) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (type) {
            case 0:
                DetailViewHolder viewHolder = (DetailViewHolder) holder;
                String title = items.get(position).title;
                viewHolder.titleView.setText(title);
                String status = items.get(position).status;
                TextView tagView = viewHolder.tagView;
                TextView statusView = viewHolder.statusView;
                // A blank status hides both status views, whatever statusType says;
                // StringsKt.isBlank also treats whitespace-only text as blank.
                if (status == null || StringsKt.isBlank(status)) {
                    statusView.setVisibility(View.GONE);
                    tagView.setVisibility(View.GONE);
                } else {
                    String statusType = items.get(position).statusType;
                    // A status without a statusType is hidden too, so both fields must be
                    // non-blank for either view to show.
                    if (statusType == null || StringsKt.isBlank(statusType)) {
                        statusView.setVisibility(View.GONE);
                        tagView.setVisibility(View.GONE);
                    } else {
                        String statusType2 = items.get(position).statusType;
                        // statusType 0 shows the status as plain text, and any other non-blank
                        // value shows it in the tag; for example, status Paid with statusType 1
                        // puts Paid in tagView and hides statusView.
                        if (Intrinsics.areEqual(statusType2, "0")) {
                            statusView.setText(items.get(position).status);
                            statusView.setVisibility(View.VISIBLE);
                            tagView.setVisibility(View.GONE);
                        } else {
                            tagView.setText(items.get(position).status);
                            tagView.setVisibility(View.VISIBLE);
                            statusView.setVisibility(View.GONE);
                        }
                    }
                }

                String dateStr = items.get(position).date;

                TextView dateView = viewHolder.dateView;

                // With a date, the date view shows it and the description goes in the block below;
                // without one, the date view shows the description and the block is hidden, so the
                // description appears once either way.
                if (dateStr != null && !StringsKt.isBlank(dateStr)) {
                    dateView.setText(items.get(position).date);
                    String description = items.get(position).description;

                    viewHolder.descView.setText(description);
                    viewHolder.container.setVisibility(View.VISIBLE);
                } else {
                    dateView.setText(items.get(position).description);
                    viewHolder.container.setVisibility(View.GONE);
                }

                // Only the last row hides its divider, and INVISIBLE keeps that row the same
                // height as the others; with 4 items this is position 3.
                if (position == items.size() - 1) {
                    viewHolder.divider.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.divider.setVisibility(View.VISIBLE);
                }
                return;
            default:
                DetailLinkViewHolder viewHolder2 = (DetailLinkViewHolder) holder;
                String title2 = items.get(position).title;
                viewHolder2.titleView.setText(title2);
                String date = items.get(position).date;
                viewHolder2.dateView.setText(date);
                String status2 = items.get(position).status;
                viewHolder2.statusView.setText(status2);
                // Highlighted rows colour the date and title with the accent text colour and the
                // status with its own highlight colour.
                if (items.get(position).highlighted) {
                    View itemView = viewHolder2.itemView;
                    TextView dateView2 = viewHolder2.dateView;
                    int highlightColor = itemView.getContext().getResources().getColor(R.color.okp_accent_text);
                    dateView2.setTextColor(highlightColor);
                    int statusColor = itemView.getContext().getResources().getColor(R.color.okp_status_highlight);
                    viewHolder2.statusView.setTextColor(statusColor);
                    int titleColor = itemView.getContext().getResources().getColor(R.color.okp_accent_text);
                    viewHolder2.titleView.setTextColor(titleColor);
                } else {
                    // A recycled row gets back the layout's colours.
                    Resources res = viewHolder2.itemView.getContext().getResources();
                    viewHolder2.dateView.setTextColor(res.getColor(R.color.okp_text_secondary));
                    viewHolder2.statusView.setTextColor(res.getColor(R.color.okp_text));
                    viewHolder2.titleView.setTextColor(res.getColor(R.color.okp_text));
                }

                String date2 = items.get(position).date;

                LinearLayout container = viewHolder2.container;

                // A row with a date shows its status, and also shows the description block when
                // its description is non-blank; the status view is shown again here because the
                // other branch hides it on rows that may be recycled.
                if (date2 != null && !StringsKt.isBlank(date2)) {
                    viewHolder2.statusView.setVisibility(View.VISIBLE);
                    List<ListItem> list = items;
                    String description2 = list.get(position).description;

                    if (description2 != null && !StringsKt.isBlank(description2)) {
                        viewHolder2.descView.setText(list.get(position).description);
                        container.setVisibility(View.VISIBLE);
                    } else {
                        container.setVisibility(View.GONE);
                    }

                } else {
                    // Without a date, the description takes the date view's place, and both the
                    // status and the description block are hidden, so the status text set above
                    // stays out of sight.
                    String description3 = items.get(position).description;
                    viewHolder2.dateView.setText(description3);
                    viewHolder2.statusView.setVisibility(View.GONE);
                    container.setVisibility(View.GONE);
                }
                // The divider is hidden on the last row and on any row whose showDivider is false;
                // with 5 items, position 4 hides it, and so does position 2 if its showDivider is
                // false.
                if (position == items.size() - 1 || !items.get(position).showDivider) {
                    viewHolder2.divider.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder2.divider.setVisibility(View.VISIBLE);
                }
                return;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (type) {
            case 0:
                // Each style inflates its own layout without attaching it to the parent, since
                // RecyclerView attaches rows itself.
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_record, viewGroup, false);
                Intrinsics.checkNotNull(view);
                return new DetailViewHolder(view);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_record_link, viewGroup, false);
                Intrinsics.checkNotNull(view2);
                return new DetailLinkViewHolder(view2);
        }
    }
}
