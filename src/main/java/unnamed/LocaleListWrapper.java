package unnamed;

import android.os.LocaleList;

/**
 * Holds a framework locale list.
 */
public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }
}
