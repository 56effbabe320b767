/*
 * Builds an AlertDialog in two steps: the setters resolve string resource ids through the params'
 * context and store the texts and listeners in a DialogParams, and create copies the collected
 * params onto a fresh AlertDialog.Builder. Fields that callers set directly on params, such as
 * message, view, items or the dismiss listener, are read by create as well. show is create
 * followed by showing the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Collects DialogParams and hands them on to AlertDialog.Builder.
 */
public final class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        params = new DialogParams(context);
    }

    public DialogBuilder setTitle(int titleId) {
        params.title = params.context.getText(titleId);
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveText = params.context.getText(textId);
        params.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeText = params.context.getText(textId);
        params.negativeListener = listener;
        return this;
    }

    public DialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        params.neutralText = params.context.getText(textId);
        params.neutralListener = listener;
        return this;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context);
        builder.setTitle(params.title);
        builder.setMessage(params.message);
        builder.setView(params.view);
        // Items give a list: with singleChoice it is a radio list with checkedItem preselected (-1
        // for none); otherwise a plain list. itemListener serves both.
        if (params.items != null) {
            if (params.singleChoice) {
                builder.setSingleChoiceItems(params.items, params.checkedItem, params.itemListener);
            } else {
                builder.setItems(params.items, params.itemListener);
            }
        }
        // A button is added only when its text was set; a listener stored without text is never
        // used.
        if (params.positiveText != null) {
            builder.setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, params.negativeListener);
        }
        if (params.neutralText != null) {
            builder.setNeutralButton(params.neutralText, params.neutralListener);
        }
        builder.setOnDismissListener(params.onDismissListener);
        // cancelable comes from DialogParams, where it starts as true, so the dialog can be
        // cancelled unless a caller cleared it.
        builder.setCancelable(params.cancelable);
        return builder.create();
    }

    public AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
