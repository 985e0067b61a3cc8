package i18n;

import androidx.core.os.LocaleListCompat;

/**
 * LocaleListCompat (final) under a decompiled name, wrapping the real one: empty is
 * getEmptyLocaleList(); the constructor from a PlatformLocaleList is wrap(LocaleList).
 */
public final class LocaleListHolder {
    public static final LocaleListHolder empty = new LocaleListHolder(LocaleListCompat.getEmptyLocaleList());
    public final LocaleListCompat compat;

    public LocaleListHolder(PlatformLocaleList locales) {
        this(LocaleListCompat.wrap(locales.localeList));
    }

    private LocaleListHolder(LocaleListCompat compat) {
        this.compat = compat;
    }
}
