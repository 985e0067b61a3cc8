/*
 * One click listener class serves two callers, and the constructor used decides which. Kind 0
 * handles a tap on a language row. Kind 1, like any non-zero kind in onClick, handles a tap on a
 * bottom-sheet option. The three Object fields change meaning with the kind, and onClick casts
 * them back, so each field must hold the type its constructor stored.
 */
package app.ui.list;

import android.os.LocaleList;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import app.midario.api.RegionResolver;
import app.picker.DismissHandler;
import app.language.LanguageLocale;
import app.midario.api.Region;
import app.picker.OptionSelectListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import json.LanguageItem;
import json.PreferenceStore;

import java.util.List;
import java.util.Locale;

public final class ItemClickListener implements View.OnClickListener {
    public final Object item;
    public final Object owner;
    public final Object holder;
    public final int kind;

    /**
     * The position is accepted but not stored.
     */
    public ItemClickListener(MultiTypeAdapter adapter, ConstraintViewHolder bindingHolder, int position, LanguageItem language) {
        this.kind = 0;
        this.owner = adapter;
        this.holder = bindingHolder;
        this.item = language;
    }

    public ItemClickListener(DismissHandler handler, OptionSelectListener picker, List dataList) {
        this.kind = 1;
        this.owner = handler;
        this.holder = picker;
        this.item = dataList;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LanguageItem selectedLang = (LanguageItem) this.item;

                // 儲存語系選擇並套用至應用程式
                PreferenceStore.save("LANG_CHOICE", selectedLang.region.name());
                // A one-entry locale list, built from RegionResolver's current region, is applied
                // to the whole app through AppCompatDelegate.
                Locale[] locales = new Locale[1];
                Region region = RegionResolver.currentRegion();
                locales[0] = LanguageLocale.toLocale(region);
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.wrap(new LocaleList(locales)));
                return;
            }
            default: {
                DismissHandler handler = (DismissHandler) this.owner;
                OptionSelectListener picker = (OptionSelectListener) this.holder;

                ((BottomSheetDialog) handler.dialog).dismiss();

                // The dialog above is dismissed whether or not a picker is set. When there is a
                // picker, the option at handler.selectedIndex is reported to it.
                if (picker != null) {
                    List options = (List) this.item;
                    // A null or empty list reports null. selectedIndex must be within the list,
                    // or get throws.
                    picker.onSelected(options != null && !options.isEmpty() ? (String) options.get(handler.selectedIndex) : null);
                }
                return;
            }
        }
    }
}
