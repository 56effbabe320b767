/*
 * Serves several dialogs' buttons with one class, choosing the action by the kind given at
 * construction; any kind other than 0 to 3 falls to the default branch, which dismisses the dialog
 * and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.app.classsicradio.activities.MainActivity;

/**
 * Dialog buttons by kind: 0 exit (stop playback, close), 1 stay, 2 about's website button,
 * 3 theme choice (save, recreate), 4 close the screen.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public DialogClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // The radio service is stopped before the activity finishes, so playback does not
                // go on after exit.
                MainActivity.stopRadioService(activity);
                activity.finish();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                AppUtils.openUrl(activity, AppConfig.websiteUrl);
                return;
            case 3: {
                dialog.dismiss();
                // For the theme list, which is the tapped row; an index outside themes, or the
                // theme already saved, returns without saving, so recreate runs only on a real
                // change.
                if (which < 0 || which >= ThemeHelper.themes.length
                        || ThemeHelper.themes[which].equals(ThemeHelper.currentTheme(activity))) {
                    return;
                }
                ThemeHelper.saveTheme(activity, ThemeHelper.themes[which]);
                activity.recreate();
                return;
            }
            default:
                dialog.dismiss();
                activity.finish();
        }
    }
}
