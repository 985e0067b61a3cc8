package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvinix.okpp.android.databinding.ItemBarcodeBinding;

/**
 * RecyclerView 的 ViewHolder，用於顯示條碼項目。
 *
 * 此類別用於管理條碼清單中每個項目的 UI 元素，
 * 並透過 [ItemBarcodeBinding] 進行視圖綁定。
 */
public final class BarcodeViewHolder extends RecyclerView.ViewHolder {
    public final ItemBarcodeBinding binding;

    public BarcodeViewHolder(ItemBarcodeBinding inputBinding) {
        // The binding's root must be a LinearLayout, or the cast throws.
        super(inputBinding.root);
        this.binding = inputBinding;
    }
}
