package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Kind 0: a click on a SpinnerPopupWindow row selects that item in the spinner, reports the click
 * to the spinner's listener if it has one, and closes the popup.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;

    public ItemClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        SpinnerPopupWindow popup = (SpinnerPopupWindow) this.owner;
        AppCompatSpinnerView spinner = popup.spinner;
        spinner.setSelection(position);
        if (spinner.getOnItemClickListener() != null) {
            spinner.performItemClick(view, position, popup.adapter.getItemId(position));
        }
        popup.dismiss();
    }
}
