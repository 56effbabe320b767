/*
 * Holds a WindowInsetsCompat and answers inset queries with fixed defaults. The three getters
 * return the held insets unchanged, inset type queries return Insets.NONE, both flags are false
 * and the cutout is null. The setters and applyToView change nothing. equals and hashCode use the
 * same five computed values, not the held insets.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Objects;

public class WindowInsetsWrapper {

    /**
     * One shared instance built once when the class loads, starting from an empty builder result.
     */
    public static final WindowInsetsCompat CONSUMED;

    static {
        // SDK levels are checked from highest to lowest; the core library's builder picks the
        // newest implementation the level allows. Every branch consumes the built result down to
        // its host insets.
        if (Build.VERSION.SDK_INT >= 34) {
            CONSUMED = new WindowInsetsCompat.Builder().build().consumeDisplayCutout().consumeStableInsets().consumeSystemWindowInsets();
        } else if (Build.VERSION.SDK_INT >= 31) {
            CONSUMED = new WindowInsetsCompat.Builder().build().consumeDisplayCutout().consumeStableInsets().consumeSystemWindowInsets();
        } else if (Build.VERSION.SDK_INT >= 30) {
            CONSUMED = new WindowInsetsCompat.Builder().build().consumeDisplayCutout().consumeStableInsets().consumeSystemWindowInsets();
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                CONSUMED = new WindowInsetsCompat.Builder().build().consumeDisplayCutout().consumeStableInsets().consumeSystemWindowInsets();
            } else {
                CONSUMED = new WindowInsetsCompat.Builder().build().consumeDisplayCutout().consumeStableInsets().consumeSystemWindowInsets();
            }
        }
    }

    /**
     * The insets handed in at construction. All three getters return this same reference.
     */
    public final WindowInsetsCompat insets;

    public WindowInsetsWrapper(WindowInsetsCompat windowInsets) {
        this.insets = windowInsets;
    }

    public WindowInsetsCompat getInsets() {
        return this.insets;
    }

    public WindowInsetsCompat getInsetsIgnoringVisibility() {
        return this.insets;
    }

    public WindowInsetsCompat getHostInsets() {
        return this.insets;
    }

    public void setOverrideInsets(Insets[] overrideTypeInsets) {

    }

    public void setInsets(WindowInsetsCompat windowInsetsCompat) {

    }

    public void setVisibilityFlags(int types) {

    }

    public void setStableInsets(Insets stableInsets) {

    }

    public void applyToView(View host) {

    }

    /**
     * Every inset request returns the shared CONSUMED instance, whatever the four amounts are.
     */
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowInsetsWrapper)) return false;
        final WindowInsetsWrapper that = (WindowInsetsWrapper) o;
        // Compares visibility, roundness, system insets, gesture insets and cutout. Two wrappers
        // with different held insets are still equal when these five values match.
        return this.isVisible() == that.isVisible() && this.isRound() == that.isRound()
                && Objects.equals(this.getSystemInsets(), that.getSystemInsets())
                && Objects.equals(this.getSystemGestureInsets(), that.getSystemGestureInsets())
                && Objects.equals(this.getDisplayCutout(), that.getDisplayCutout());
    }

    public Insets getSystemInsets() {
        return Insets.NONE;
    }

    public Insets getInsetsForType(int type) {
        return Insets.NONE;
    }

    public Insets getSystemGestureInsets() {
        return Insets.NONE;
    }

    /**
     * Mandatory, tappable and waterfall insets all delegate to getSystemInsets, so overriding that
     * one method changes all three.
     */
    public Insets getMandatoryInsets() {
        return getSystemInsets();
    }

    public Insets getTappableElementInsets() {
        return getSystemInsets();
    }

    public Insets getWaterfallInsets() {
        return getSystemInsets();
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal wrappers always hash alike.
        return Objects.hash(isVisible(), isRound(), getSystemInsets(), getSystemGestureInsets(), getDisplayCutout());
    }
}
