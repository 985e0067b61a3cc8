package appcompat;

import androidx.appcompat.app.AppCompatDelegate;

import i18n.LocaleListHolder;

/** AppCompatDelegate's static per-app language setter: setAppLocales is setApplicationLocales. */
public final class CompatDelegate {
    private CompatDelegate() {
    }

    public static void setAppLocales(LocaleListHolder locales) {
        AppCompatDelegate.setApplicationLocales(locales.compat);
    }
}
