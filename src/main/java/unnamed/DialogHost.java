package unnamed;

import android.content.DialogInterface;

/**
 * A dialog with the listener to tell when it is dismissed (TaskRunnable kind 2).
 */
public final class DialogHost {
    public DialogInterface dialog;
    public DialogInterface.OnDismissListener dismissListener;
}
