/*
 * Keeps a TextView's transformation method and input filters in step with an enabled flag. When
 * enabled, the transformation is wrapped unless it is already a wrapper or a password
 * transformation, and the helper's own filter is appended once. When disabled, the wrapper is
 * unwrapped and every TextViewInputFilter is removed. setEnabled applies both changes to the view
 * at once.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewHelper extends TextViewHelperBase {
    public final TextView textView;
    public boolean enabled;
    public final TextViewInputFilter filter;

    public TextViewHelper(TextView textView) {
        super(0);
        this.textView = textView;
        this.enabled = true;
        this.filter = new TextViewInputFilter(textView);
    }

    @Override // unnamed.TextViewHelperBase
    public final InputFilter[] updateFilters(InputFilter[] inputFilterArr) {
        // Matching positions are collected first so the result can be sized exactly. If none
        // match, the original array is returned unchanged. Example: [A, F, B] with F matching
        // becomes [A, B].
        if (!this.enabled) {
            // drop every filter of our own type
            SparseArray sparseArray = new SparseArray(1);
            for (int i = 0; i < inputFilterArr.length; i++) {
                if (inputFilterArr[i] instanceof TextViewInputFilter) {
                    sparseArray.put(i, inputFilterArr[i]);
                }
            }
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }
            int length = inputFilterArr.length;
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length - sparseArray.size()];
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                if (sparseArray.indexOfKey(i3) < 0) {
                    inputFilterArr2[i2] = inputFilterArr[i3];
                    i2++;
                }
            }
            return inputFilterArr2;
        }
        int length2 = inputFilterArr.length;
        for (int i4 = 0; i4 < length2; i4++) {
            // The identity check on this helper's filter makes adding idempotent. A different
            // TextViewInputFilter instance does not count, so this one would be added alongside
            // it.
            if (inputFilterArr[i4] == this.filter) {
                return inputFilterArr;
            }
        }
        // Appends at the end, so [A, B] becomes [A, B, filter].
        InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length + 1];
        System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length2);
        inputFilterArr3[length2] = this.filter;
        return inputFilterArr3;
    }

    @Override // unnamed.TextViewHelperBase
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // unnamed.TextViewHelperBase
    public final void applyTransformation(boolean z) {
        // Acts only when passed true. false leaves the current transformation alone.
        if (z) {
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        }
    }

    @Override // unnamed.TextViewHelperBase
    public final void setEnabled(boolean z) {
        this.enabled = z;
        TextView textView = this.textView;
        textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        TextView textView2 = this.textView;
        textView2.setFilters(updateFilters(textView2.getFilters()));
    }

    @Override // unnamed.TextViewHelperBase
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (this.enabled) {
            // A password transformation is left unwrapped, and an existing wrapper is not nested
            // again.
            if ((transformationMethod instanceof WrappingTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod)) {
                return transformationMethod;
            }
            return new WrappingTransformationMethod(transformationMethod);
        }
        // Disabling restores the method the wrapper holds. Any other method is returned as is.
        return transformationMethod instanceof WrappingTransformationMethod ? ((WrappingTransformationMethod) transformationMethod).original : transformationMethod;
    }
}
