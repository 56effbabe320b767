/*
 * From a posted run, re-shows the owner's drop-down popup after setting its input method mode to
 * 2, under the conditions checked in run.
 */
package unnamed;

import android.view.View;

public final class DropDownShowTask
implements Runnable {
    public final DropDownPopupOwner owner;

    public DropDownShowTask(DropDownPopupOwner dropDownPopupOwner) {
        this.owner = dropDownPopupOwner;
    }

    @Override
    public final void run() {
        DropDownPopupOwner dropDownPopupOwner = this.owner;
        View view = dropDownPopupOwner.mDropDownList;
        // The list must be attached, hold fewer child views than items, and have no more children
        // than mListItemExpandMaximum; otherwise run does nothing.
        if (view != null && view.isAttachedToWindow() && dropDownPopupOwner.mDropDownList.getCount() > dropDownPopupOwner.mDropDownList.getChildCount() && dropDownPopupOwner.mDropDownList.getChildCount() <= dropDownPopupOwner.mListItemExpandMaximum) {
            dropDownPopupOwner.mPopup.setInputMethodMode(2);
            dropDownPopupOwner.show();
        }
    }
}
