package i18n;

import android.os.LocaleList;

import java.util.Locale;

/** LocaleListCompat.Api24Impl.createLocaleList: a platform LocaleList of the given locales. */
public final class LocaleListFactory {
    private LocaleListFactory() {
    }

    public static LocaleList create(Locale[] locales) {
        return new LocaleList(locales);
    }
}
