/*
 * One adapter class shows one of three row kinds, fixed by the constructor used: barcode rows
 * (viewType 0), language rows (1) and offer rows (2). Each method switches on viewType, so an
 * instance inflates only one layout and ignores RecyclerView's itemViewType. The context field
 * changes meaning with the mode. It holds the barcode type code in mode 0 and the language click
 * listener in mode 1. In mode 2 it holds the parent's Context, which onCreateViewHolder stores and
 * onBindViewHolder reads for the store label. RecyclerView creates a holder before it binds one,
 * so that value is set before it is read.
 */
package app.ui.list;

import json.BarcodeItem;
import json.LanguageItem;
import json.OfferItem;

import com.ixvinix.okpp.android.databinding.ItemBarcodeBinding;
import app.barcode.BarcodeEncoder;
import app.midario.api.RegionResolver;
import app.support.FormatUtils;
import app.language.LangItemClickListener;
import app.midario.api.Region;
import com.ixvinix.okpp.android.databinding.ItemLanguageBinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.squareup.picasso.Picasso;
import com.ixvinix.okpp.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The element type of this raw list depends on viewType. Modes 0 and 2 cast it to ArrayList,
     * and their constructors accept only ArrayList.
     */
    public final List dataList;
    /**
     * Not final, because mode 2 overwrites it with the parent's Context each time a holder is
     * created.
     */
    public Object context;
    public final int viewType;

    /**
     * Mode 0 keeps the code string, which picks the barcode bitmap setting: "M" or anything else.
     */
    public MultiTypeAdapter(String viewTypeCode, ArrayList<BarcodeItem> dataSet) {
        this.viewType = 0;
        this.dataList = dataSet;
        this.context = viewTypeCode;
    }

    /**
     * Mode 2 leaves context null until the first holder is created.
     */
    public MultiTypeAdapter(ArrayList<OfferItem> dataSourceList) {
        this.viewType = 2;
        this.dataList = dataSourceList;
    }

    /**
     * Mode 1 stores the listener in context.
     */
    public MultiTypeAdapter(List languageList, LangItemClickListener clickListener) {
        this.viewType = 1;
        this.dataList = languageList;
        this.context = clickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        List indexedItems = this.dataList;
        switch (this.viewType) {
            case 0: {
                BarcodeViewHolder barcodeHolder = (BarcodeViewHolder) holder;
                BarcodeItem barcode = (BarcodeItem) ((ArrayList) indexedItems).get(position);
                ItemBarcodeBinding binding = barcodeHolder.binding;
                binding.text.setText(barcode.title);
                // The title is already set, so it stays visible even when a step below returns
                // without an image. The image is cleared first, so a recycled row shows no other
                // row's barcode.
                binding.image.setImageDrawable(null);
                String barcodeContent = barcode.contents;
                try {
                    // 內容含不支援的字元時不產生條碼
                    CharSequence input = barcodeContent;
                    // Each character must be a digit, an uppercase letter A–Z, or one of - . space
                    // * $ / + %. For example, "AB-12" passes, while "ab" returns at its first
                    // character and leaves the title with no image. A null contents throws here,
                    // and the catch swallows it.
                    for (int i = 0; i < input.length(); i++) {
                        if ("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%".indexOf(input.charAt(i)) == -1) {
                            return;
                        }
                    }
                    // The length of the encoded array sets the bitmap width, and a fifth of it,
                    // rounded down, sets the height. For example, a length of 123 gives 123 by 24.
                    int barcodeWidth = BarcodeEncoder.encode(barcodeContent).length;
                    int barcodeHeight = barcodeWidth / 5;
                    Bitmap barcodeImage = null;

                    String type = (String) this.context;
                    // Type "M" passes 5 to createBitmap, and every other type, including null,
                    // passes 3.
                    if (Objects.equals(type, "M")) {
                        barcodeImage = BarcodeEncoder.createBitmap(barcodeContent, 5, barcodeWidth, barcodeHeight);
                    } else {
                        barcodeImage = BarcodeEncoder.createBitmap(barcodeContent, 3, barcodeWidth, barcodeHeight);
                    }

                    // A null bitmap leaves the image cleared, as it was set above.
                    if (barcodeImage != null) {
                        binding.image.setImageBitmap(barcodeImage);
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }

            }
            case 1: {
                ConstraintViewHolder bindingHolder = (ConstraintViewHolder) holder;
                LanguageItem lang = (LanguageItem) indexedItems.get(position);
                ItemLanguageBinding binding = bindingHolder.binding;
                binding.titleView.setText(lang.name);
                binding.toggleView.setImageResource(lang.iconRes);

                // A new listener is made on each bind and holds this row's item, so a recycled row
                // never reports the language it showed before.
                binding.rowLayout.setOnClickListener(new ItemClickListener(this, bindingHolder, position, lang));

                Region currentRegion = RegionResolver.currentRegion();
                Region languageRegion = lang.region;
                ImageView checkView = binding.actionView;

                // Regions are compared by reference, and the check mark shows only on the row
                // whose region is the current one.
                if (currentRegion == languageRegion) {
                    checkView.setVisibility(View.VISIBLE);
                    checkView.setImageResource(R.drawable.i_config_check_1);
                } else {
                    // INVISIBLE keeps the check's space in the layout. Resource 0 clears the
                    // drawable, so a recycled row shows no old mark.
                    checkView.setVisibility(View.INVISIBLE);
                    checkView.setImageResource(0);
                }

                // Only the last row hides its divider; with 4 languages, only position 3 does.
                // Every other row sets it visible again, because a recycled row may arrive with it
                // hidden.
                if (position == indexedItems.size() - 1) {
                    binding.dividerView.setVisibility(View.GONE);
                } else {
                    binding.dividerView.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                InfoViewHolder infoHolder = (InfoViewHolder) holder;
                ArrayList infoList = (ArrayList) indexedItems;
                infoHolder.titleView.setText(((OfferItem) infoList.get(position)).title);

                infoHolder.subtitleView.setText(((OfferItem) infoList.get(position)).subtitle);
                // The same last-row divider rule applies here as for the language rows.
                if (position == infoList.size() - 1) {
                    infoHolder.divider.setVisibility(View.GONE);
                } else {
                    infoHolder.divider.setVisibility(View.VISIBLE);
                }
                String priceText = ((OfferItem) infoList.get(position)).price;
                infoHolder.priceView.setText(priceText);

                // Picasso loads the image only when the URL is non-empty. An empty one cancels a
                // pending load and clears the icon (a null path loads nothing).
                if (!TextUtils.isEmpty(((OfferItem) infoList.get(position)).imageUrl)) {
                    String imageUrl = ((OfferItem) infoList.get(position)).imageUrl;
                    Picasso.get().load(imageUrl).into(infoHolder.iconView, null);
                } else {
                    Picasso.get().load((String) null).into(infoHolder.iconView, null);
                }

                // A non-empty store gets the localized store label followed by
                // FormatUtils.formatLabel of the store. A null or empty store sets null text, so a
                // recycled row keeps no old label. The Context cast relies on onCreateViewHolder
                // having stored it.
                if (!TextUtils.isEmpty(((OfferItem) infoList.get(position)).store)) {
                    Context hostContext = (Context) this.context;
                    String storeTypeLabel = hostContext.getResources().getString(R.string.bonus_list_store)
                            + FormatUtils.formatLabel(((OfferItem) infoList.get(position)).store);
                    infoHolder.badgeView.setText(storeTypeLabel);
                } else {
                    infoHolder.badgeView.setText(null);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_barcode, parent, false);
                // missingId is set to each ID before that ID is looked up, so the exception
                // reports the first required view the layout lacks. For example, it reports
                // tv_barcode_caption when only the caption is absent.
                int missingId = R.id.iv_barcode;
                ImageView barcodeImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_barcode);
                if (barcodeImage != null) {
                    missingId = R.id.tv_barcode_caption;
                    TextView barcodeTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_barcode_caption);
                    if (barcodeTitle != null) {
                        LinearLayout root = (LinearLayout) view;
                        ItemBarcodeBinding binding = new ItemBarcodeBinding(root, barcodeImage, barcodeTitle);
                        return new BarcodeViewHolder(binding);
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
                // Five views are required, in this order: check, divider, flag, row and name. The
                // first null ends the chain, and its ID goes into the message.
                int missingId = R.id.iv_language_check;
                ImageView checkView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_language_check);
                if (checkView != null) {
                    missingId = R.id.view_language_divider;
                    View dividerView = ViewBindings.findChildViewById(view, R.id.view_language_divider);
                    if (dividerView != null) {
                        missingId = R.id.iv_language_flag;
                        ImageView flagView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_language_flag);
                        if (flagView != null) {
                            missingId = R.id.row_language;
                            RelativeLayout rowLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_language);
                            if (rowLayout != null) {
                                missingId = R.id.tv_language_name;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_language_name);
                                if (titleView != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    ItemLanguageBinding binding = new ItemLanguageBinding(root, checkView, dividerView, flagView, rowLayout, titleView, 6);
                                    return new ConstraintViewHolder(binding);
                                }
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default: {
                // Stored here because binding offer rows needs a Context for string resources, and
                // the bind method receives none in its arguments.
                this.context = parent.getContext();
                // Offer rows wrap the inflated view in an InfoViewHolder directly, with no
                // required-view check in this method.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.offers_item, parent, false));
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Every mode returns the list size. Modes 0 and 2 cast to ArrayList, which their
        // constructors guarantee.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.dataList).size();
            case 1:
                return this.dataList.size();
            default:
                return ((ArrayList) this.dataList).size();
        }
    }

}
