/*
 * Implements an action mode whose title, subtitle, custom view and title-optional flag are
 * forwarded to an ActionBarContextView, while finishing, invalidation and item clicks go to the
 * callback object. The wrapper is also the menu's callback, so menu events come back through
 * onDestroyActionMode and onActionItemClicked. The context, callback, bar view and menu fields are
 * public and start unset. Every method that reads actionBarView or callback needs them assigned
 * first.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeBase implements MenuCallback {
    public androidx.appcompat.app.h callback;
    public Context context;
    /**
     * Held weakly so the wrapper does not keep the custom view alive. getCustomView returns null
     * when no view was set or the view has been collected.
     */
    public WeakReference viewRef;
    public ActionBarContextView actionBarView = null;
    public boolean finished = false;
    public MenuBuilder menu = null;

    @Override // unnamed.ActionModeBase
    public final void finish() {
        // The flag makes finish idempotent, so the callback is told only once even if finish is
        // called repeatedly.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.a(this);
    }

    @Override // unnamed.ActionModeBase
    public final View getCustomView() {
        WeakReference weakReference = this.viewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override // unnamed.ActionModeBase
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override // unnamed.ActionModeBase
    public final MenuInflater getMenuInflater() {
        // A new inflater is made on each call, bound to the bar view's context rather than the
        // stored context field.
        return new SupportMenuInflater(this.actionBarView.getContext());
    }

    @Override // unnamed.ActionModeBase
    public final CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override // unnamed.ActionModeBase
    public final CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override // unnamed.ActionModeBase
    public final void invalidate() {
        // Hands the current menu to the callback so it can refresh the items. The menu is still
        // null if it was never assigned.
        this.callback.b(this, this.menu);
    }

    @Override // unnamed.ActionModeBase
    public final boolean isTitleOptional() {
        return this.actionBarView.isTitleOptional();
    }

    @Override // unnamed.MenuCallback
    public final void onDestroyActionMode(MenuBuilder actionMenu) {
        // Invalidates first, then hides the overflow menu if the bar has a presenter.
        invalidate();
        this.actionBarView.hideOverflowMenu();
    }

    @Override // unnamed.MenuCallback
    public final boolean onActionItemClicked(MenuBuilder actionMenu, MenuItem menuItem) {
        // The boolean from the call on the callback's a member is returned unchanged, with this
        // wrapper passed as the mode.
        return this.callback.a.l(this, menuItem);
    }

    @Override // unnamed.ActionModeBase
    public final void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        // Passing null clears the reference, so getCustomView reports no view instead of a stale
        // one.
        this.viewRef = view != null ? new WeakReference(view) : null;
    }

    @Override // unnamed.ActionModeBase
    public final void setSubtitle(int i) {
        // Resource IDs are resolved through the stored context and routed to the CharSequence
        // overload, so both paths end at the bar view.
        setSubtitle(this.context.getString(i));
    }

    @Override // unnamed.ActionModeBase
    public final void setTitle(int i) {
        setTitle(this.context.getString(i));
    }

    @Override // unnamed.ActionModeBase
    public final void setTitleOptional(boolean z) {
        // Both the inherited field and the bar view are updated. isTitleOptional reads only the
        // bar view.
        this.titleOptional = z;
        this.actionBarView.setTitleOptional(z);
    }

    @Override // unnamed.ActionModeBase
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override // unnamed.ActionModeBase
    public final void setTitle(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }
}
