/*
 * Runs view-specific drawable callbacks, choosing the action by the kind given with the view. For
 * applyDrawable, kind 0 turns off indeterminate mode and schedules a delayed start, kind 1 sets
 * the view to its hiddenVisibility unless shown is set, and any other kind applies the view's tint
 * list. applyTint acts only for kind 2, and onDrawableRemoved does nothing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewDrawableHelper {
    public final int kind;
    public final View view;
    public ViewCallback callback;

    public ViewDrawableHelper(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    public final void applyDrawable(Drawable drawable) {
        switch (this.kind) {
            case 0:
                IndeterminateView indeterminateView = (IndeterminateView) this.view;
                indeterminateView.setIndeterminate(false);
                indeterminateView.postDelayedStart(indeterminateView.startDelay);
                return;
            case 1:
                IndeterminateView indeterminateView2 = (IndeterminateView) this.view;
                if (!indeterminateView2.shown) {
                    indeterminateView2.setVisibility(indeterminateView2.hiddenVisibility);
                    return;
                }
                return;
            default:
                // Kinds other than 0 and 1 cast the view to TintedView; a null tint list leaves
                // the drawable untouched.
                ColorStateList colorStateList = ((TintedView) this.view).tintList;
                if (colorStateList != null) {
                    drawable.setTintList(colorStateList);
                    return;
                }
                return;
        }
    }

    public void applyTint(Drawable drawable) {
        switch (this.kind) {
            case 2:
                TintedView tintedView = (TintedView) this.view;
                ColorStateList colorStateList = tintedView.tintList;
                if (colorStateList != null) {
                    int[] stateSet = tintedView.stateSet;
                    // Picks one color for the view's stored state set, falling back to the list's
                    // default color when no state matches.
                    drawable.setTint(colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor()));
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void onDrawableRemoved(Drawable drawable) {
    }
}
