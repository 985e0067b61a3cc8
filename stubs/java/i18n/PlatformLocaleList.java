package i18n;

import android.os.LocaleList;

/** LocaleListPlatformWrapper (package-private in androidx.core.os): holds a platform LocaleList. */
public final class PlatformLocaleList {
    public final LocaleList localeList;

    public PlatformLocaleList(LocaleList localeList) {
        this.localeList = localeList;
    }
}
