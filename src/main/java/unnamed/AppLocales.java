package unnamed;

import android.os.LocaleList;

/**
 * The app's own locale list; EMPTY means none is set.
 */
public final class AppLocales {
    public static final AppLocales EMPTY = new AppLocales(new LocaleListWrapper(LocaleList.getEmptyLocaleList()));
    public final LocaleListWrapper impl;

    public AppLocales(LocaleListWrapper impl) {
        this.impl = impl;
    }
}
