package unnamed;

import android.widget.EditText;

public final class EditTextUpdater {

    /**
     * Once loading has succeeded (state 1), sets an attached EditText's text again so its input
     * filters see it; the selection is kept. Other states and a null view do nothing.
     */
    public static void refresh(EditText editText, int loadState) {
        if (loadState != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        editText.setText(editText.getText());
        if (start >= 0 && end >= 0 && end <= editText.length()) {
            editText.setSelection(start, end);
        }
    }
}
