/*
 * Spinner-popup operations: hint text, horizontal offset, showing with a text direction and
 * alignment, and visibility.
 */
package unnamed;

/**
 * The popup of an AppCompatSpinnerView.
 */
public interface PopupPositionCallback {
    CharSequence getHintText();

    void setHintText(CharSequence hintText);

    void setHorizontalOriginalOffset(int offset);

    void showWithDirection(int textDirection, int textAlignment);

    boolean isShowing();
}
