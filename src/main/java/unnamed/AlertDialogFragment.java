/*
 * Dialog fragment that returns a preassigned dialog if one is set. Otherwise it builds an empty
 * AlertDialog from the host activity once and keeps it. Cancellation is passed on to an optional
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    public AlertDialogFragment() {}

    public AlertDialogFragment(int i) {}

    @Override // android.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override // android.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        // A dialog assigned to this field wins and is returned as is, skipping the setShowsDialog
        // call and the builder below.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        setShowsDialog(false);
        // The built dialog is cached, so later calls reuse it. The activity is checked first
        // because the builder needs a context.
        if (this.alertDialog == null) {
            Activity activity = getActivity();
            Checks.requireNotNull(activity);
            this.alertDialog = new AlertDialog.Builder(activity).create();
        }
        return this.alertDialog;
    }
}
