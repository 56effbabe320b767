/*
 * Shows a spinner's choices in a modal drop-down anchored to the spinner view, sizing and placing
 * the list before each show. showWithDirection computes the width and offset, shows the popup,
 * then applies the text direction and the spinner's current selection. On a first show it also
 * registers a global layout listener, which it passes to a dismiss handler. The adapter is kept
 * locally because width measurement needs it, and the offset from setHorizontalOriginalOffset
 * shifts the final position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

public final class SpinnerPopupWindow extends DropDownPopupOwner implements PopupPositionCallback {
    public CharSequence hintText;
    public final AppCompatSpinnerView spinner;
    public ListAdapter adapter;
    public final Rect tempRect = new Rect();
    public int horizontalOffset;

    public SpinnerPopupWindow(AppCompatSpinnerView spinnerView, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130969774, 0);
        this.spinner = spinnerView;
        this.setAnchorView(spinnerView);
        this.setModal(true);
        this.setPromptPosition(0);
        // Item clicks go to a kind 0 ItemClickHandler that holds this popup.
        this.setOnItemClickListener(new ItemClickHandler(0, this));
    }

    @Override
    public final CharSequence getHintText() {
        return this.hintText;
    }

    @Override
    public final void setHintText(CharSequence hintText) {
        this.hintText = hintText;
    }

    @Override
    public final void setHorizontalOriginalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    @Override
    public final void showWithDirection(int textDirection, int textAlignment) {
        // Reading isShowing before show lets a repeat call skip adding a second layout listener.
        boolean wasShowing = this.isShowing();
        this.computeContentWidthAndOffset();
        this.setInputMethodMode(2);
        this.show();
        ListView listView = this.getListView();
        // Choice mode 1 is the ListView single-choice mode, so the selection set below marks one
        // row.
        listView.setChoiceMode(1);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        AppCompatSpinnerView spinner = this.spinner;
        this.setSelection(spinner.getSelectedItemPosition());
        if (!wasShowing) {
            ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                GlobalLayoutHandler listener = new GlobalLayoutHandler(1, this);
                viewTreeObserver.addOnGlobalLayoutListener(listener);
                this.setOnDismissListener(new DismissHandler(this, listener));
            }
        }
    }

    /**
     * Sets the content width from the spinner's dropDownWidth, then the horizontal offset. The
     * background padding is written into the spinner's own paddingRect. For -2, the measured
     * adapter width is capped at the display width minus that padding and never set below the
     * spinner's inner width. For -1, the inner width is used, and any other value is used as is.
     */
    public final void computeContentWidthAndOffset() {
        int totalBackgroundPadding;
        Drawable background = this.getBackground();
        AppCompatSpinnerView spinner = this.spinner;
        Rect bgPadding = spinner.paddingRect;
        if (background != null) {
            background.getPadding(bgPadding);
            boolean rtlSupported = LayoutDirectionUtils.rtlSupported;
            // Direction 1 is the right-to-left layout direction. The background correction is the
            // right padding there, and minus the left padding otherwise.
            if (spinner.getLayoutDirection() == 1) {
                totalBackgroundPadding = bgPadding.right;
            } else {
                totalBackgroundPadding = -bgPadding.left;
            }
        } else {
            totalBackgroundPadding = 0;
            bgPadding.right = 0;
            bgPadding.left = 0;
        }

        int spinnerPaddingStart = spinner.getPaddingLeft();
        int spinnerPaddingEnd = spinner.getPaddingRight();
        int spinnerWidth = spinner.getWidth();
        int originalWidth = spinner.dropDownWidth;

        // Example: an adapter width of 900 against a display of 1080 with 10 + 10 padding gives
        // min(900, 1060) = 900. With a spinner 400 wide and 16 + 16 padding the inner width is
        // 368, so the result is max(900, 368) = 900. An adapter width of 1200 would be capped to
        // 1060.
        if (originalWidth == -2) {
            int adapterWidth = spinner.measureContentWidth((SpinnerAdapter) this.adapter, this.getBackground());
            int displayWidth = spinner.getContext().getResources().getDisplayMetrics().widthPixels
                    - bgPadding.left - bgPadding.right;
            int targetWidth = Math.max(adapterWidth > displayWidth ? displayWidth : adapterWidth,
                    spinnerWidth - spinnerPaddingStart - spinnerPaddingEnd);
            this.setContentWidth(targetWidth);
        } else if (originalWidth == -1) {
            this.setContentWidth(spinnerWidth - spinnerPaddingStart - spinnerPaddingEnd);
        } else {
            this.setContentWidth(originalWidth);
        }

        boolean rtlSupported = LayoutDirectionUtils.rtlSupported;
        // Right-to-left aligns the popup's end with the spinner's end. For example, 400 - 16 - 300
        // - 0 + 8 = 92 for a spinner width of 400, end padding 16, popup width 300, offset 0 and
        // correction 8. Left-to-right gives 16 + 0 - 8 = 8 with the same values.
        int horizontalPosition = spinner.getLayoutDirection() == 1
                ? spinnerWidth - spinnerPaddingEnd - this.getWidth() - this.horizontalOffset + totalBackgroundPadding
                : spinnerPaddingStart + this.horizontalOffset + totalBackgroundPadding;
        this.setHorizontalOffset(horizontalPosition);
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Kept so that computeContentWidthAndOffset can measure the items.
        this.adapter = adapter;
    }
}
