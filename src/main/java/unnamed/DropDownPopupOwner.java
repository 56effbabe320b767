package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A list popup. The fields are the list, the window and the expand limit that DropDownShowTask
 * reads; the platform ListPopupWindow does the showing.
 */
public class DropDownPopupOwner extends ListPopupWindow implements PopupView {
    public ListView mDropDownList;
    public PopupWindow mPopup;
    public int mListItemExpandMaximum = Integer.MAX_VALUE;

    public DropDownPopupOwner(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
