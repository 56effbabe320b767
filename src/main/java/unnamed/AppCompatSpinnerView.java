/*
 * A Spinner that can size its drop-down to its items: measureContentWidth measures up to 15
 * adapter items near the selection, reusing one view, and adds the background's padding.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SpinnerAdapter;

/**
 * A spinner whose drop-down is a SpinnerPopupWindow.
 */
public class AppCompatSpinnerView extends android.widget.Spinner {
    public final Rect paddingRect = new Rect();
    /**
     * -2 is the WRAP_CONTENT value of LayoutParams.
     */
    public int dropDownWidth = -2;
    public PopupPositionCallback spinnerPopup;

    public AppCompatSpinnerView(Context context) {
        super(context);
    }

    public final PopupPositionCallback getInternalPopup() {
        return this.spinnerPopup;
    }

    /**
     * Width of the widest of the first 15 items from the selected one on, plus the background's
     * horizontal padding.
     */
    public final int measureContentWidth(SpinnerAdapter adapter, Drawable background) {
        if (adapter == null) {
            return 0;
        }
        int width = 0;
        View itemView = null;
        // UNSPECIFIED lets each item take its natural size; the spinner's measured size serves
        // only as a hint.
        int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.UNSPECIFIED);
        int heightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
        int start = Math.max(0, getSelectedItemPosition());
        int end = Math.min(adapter.getCount(), start + 15);
        // The window holds up to 15 items and shifts back near the end: with 20 items and
        // selection 10, end is 20 and i runs from 5 to 19.
        for (int i = Math.max(0, start - (15 - (end - start))); i < end; i++) {
            // Passing the previous view as convertView lets the adapter reuse one view for every
            // measurement.
            itemView = adapter.getView(i, itemView, this);
            // Items without layout params get WRAP_CONTENT params before they are measured.
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new LayoutParams(-2, -2));
            }
            itemView.measure(widthSpec, heightSpec);
            width = Math.max(width, itemView.getMeasuredWidth());
        }
        if (background != null) {
            background.getPadding(this.paddingRect);
            width += this.paddingRect.left + this.paddingRect.right;
        }
        return width;
    }
}
