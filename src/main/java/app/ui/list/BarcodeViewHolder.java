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

    public BarcodeViewHolder(ItemBarcodeBinding binding) {
        // The binding's root LinearLayout becomes this holder's view.
        super(binding.root);
        this.binding = binding;
    }
}
