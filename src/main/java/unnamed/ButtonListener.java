/*
 * Opens the show's url in a viewer when the dialog button is pressed. AppUtils.startSafely starts
 * the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Kind 4: the show details dialog's link button opens the show's page.
 */
public final class ButtonListener implements DialogInterface.OnClickListener {
    public final ReportContext reportContext;
    public final ArtworkInfo show;
    public final int kind;

    public ButtonListener(ReportContext reportContext, ArtworkInfo show, int kind) {
        this.reportContext = reportContext;
        this.show = show;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Neither which nor kind is consulted, so any button of the dialog leads here.
        AppUtils.startSafely(reportContext.activity, new Intent(Intent.ACTION_VIEW, Uri.parse(show.url)));
    }
}
