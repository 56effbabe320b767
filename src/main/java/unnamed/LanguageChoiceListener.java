/*
 * Handles a pick in the language dialog. The dialog always closes; a new language is saved and the
 * activity is recreated so it loads resources in that language.
 */
package unnamed;

import android.content.DialogInterface;

import com.app.classsicradio.activities.MainActivity;

/**
 * Language dialog choice: saves the code at the chosen index and recreates the screen in it.
 */
public final class LanguageChoiceListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String[] codes;
    public final int kind;

    public LanguageChoiceListener(MainActivity activity, String[] codes, int kind) {
        this.activity = activity;
        this.codes = codes;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // An index outside the array, or the language already saved, returns early, so no recreate
        // happens.
        if (which < 0 || which >= codes.length || codes[which].equals(LocaleUtils.currentLanguage(activity))) {
            return;
        }
        LocaleUtils.saveLanguage(activity, codes[which]);
        activity.recreate();
    }
}
