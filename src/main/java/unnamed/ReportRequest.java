package unnamed;

/**
 * What the show details dialog needs besides the show: the page it was opened from, the minutes
 * added to slot times to show them in the device's zone, and the language of the texts.
 */
public final class ReportRequest {
    public final ReportContext reportContext;
    public final int offset;
    public final String localeKey;

    public ReportRequest(ReportContext reportContext, int offset, String localeKey) {
        this.reportContext = reportContext;
        this.offset = offset;
        this.localeKey = localeKey;
    }
}
