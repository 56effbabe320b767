// Stand-in for androidx.appcompat.app.d (R8-named in the shipped appcompat): the app-locale state
// of the appcompat delegate that ContextTaskRunner's library cases use. Only those members.
package androidx.appcompat.app;

import android.content.Context;

public class d {
    // Locales stored by the app; null until set.
    public static unnamed.AppLocales e;
    // Whether the stored locales have been handed to the framework.
    public static boolean h;

    // Reads the stored locales for the context; nothing is stored here.
    public static void p(Context context) {
    }

    // The framework's locale manager, or null where there is none.
    public static Object b() {
        return null;
    }
}
