package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * What a TextView's emoji helper does to the view's input filters and transformation method.
 */
public abstract class TextViewHelperBase {
    public final int kind;

    public TextViewHelperBase(int kind) {
        this.kind = kind;
    }

    public abstract InputFilter[] updateFilters(InputFilter[] filters);

    public abstract boolean isEnabled();

    public abstract void applyTransformation(boolean apply);

    public abstract void setEnabled(boolean enabled);

    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod method);
}
