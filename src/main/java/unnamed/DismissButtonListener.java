package unnamed;

import android.content.DialogInterface;

/**
 * A dialog's cancel button: kind 0 for rename, 1 for delete; both just close the dialog.
 */
public final class DismissButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
