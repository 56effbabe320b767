/*
 * Holds everything a DialogBuilder dialog can show; setters and callers write the fields, and
 * DialogBuilder.create reads them when it builds the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * What a dialog built by DialogBuilder shows; callers fill the fields directly.
 */
public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public View view;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemListener;
    /**
     * -1 means no row is preselected; it is only used when items are set and singleChoice is true.
     */
    public int checkedItem = -1;
    public boolean singleChoice;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnDismissListener onDismissListener;
    /**
     * Starts true, so a built dialog is cancellable unless a caller sets this to false.
     */
    public boolean cancelable = true;

    public DialogParams(Context context) {
        this.context = context;
    }
}
