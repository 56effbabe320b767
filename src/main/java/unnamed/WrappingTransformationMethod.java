/*
 * Passes both TransformationMethod calls on to the wrapped method when there is one; with none,
 * getTransformation returns the source text as it came and a focus change does nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Wraps a TextView's transformation method (which may be null) and applies it unchanged.
 */
public final class WrappingTransformationMethod implements TransformationMethod {
    public final TransformationMethod original;

    public WrappingTransformationMethod(TransformationMethod original) {
        this.original = original;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // A null original means no transformation at all, so the text shown is exactly the source.
        return this.original != null ? this.original.getTransformation(source, view) : source;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (this.original != null) {
            this.original.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
