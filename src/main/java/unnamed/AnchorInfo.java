/*
 * Records where a layout pass starts: a position, a coordinate taken from orientationHelper,
 * whether filling runs from the end, and a valid flag. reset puts position at -1 and coordinate at
 * Integer.MIN_VALUE as unset markers. Both assign methods read the helper, so orientationHelper
 * has to be set before they are called.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo {
    /**
     * Never set by this class; while it is null, both assign methods throw NullPointerException.
     */
    public OrientationHelper orientationHelper;
    public boolean layoutFromEnd;
    public int coordinate;
    public boolean valid;
    public int position;

    public AnchorInfo() {
        reset();
    }

    public final void assignCoordinateFromPadding() {
        this.coordinate = this.layoutFromEnd ? this.orientationHelper.g() : this.orientationHelper.k();
    }

    // Anchors to the view; after a size change the coordinate is adjusted so the view's visible edge stays in place.
    public final void assignFromView(View view, int n) {
        OrientationHelper helper = this.orientationHelper;
        // helper.b equal to Integer.MIN_VALUE yields 0; otherwise it is l() minus b, e.g. l()=480
        // and b=500 give -20, which takes the clamping path below.
        int spaceChange = Integer.MIN_VALUE == helper.b ? 0 : helper.l() - helper.b;
        if (spaceChange >= 0) {
            if (this.layoutFromEnd) {
                int end = this.orientationHelper.b(view);
                OrientationHelper helper2 = this.orientationHelper;
                this.coordinate = (Integer.MIN_VALUE != helper2.b ? helper2.l() - helper2.b : 0) + end;
            } else {
                this.coordinate = this.orientationHelper.e(view);
            }
            this.position = n;
            return;
        }
        this.position = n;
        if (this.layoutFromEnd) {
            // Example: g()=1000, spaceChange=-20 and b(view)=950 give endMargin 70 and coordinate
            // 930.
            int endMargin = this.orientationHelper.g() - spaceChange - this.orientationHelper.b(view);
            this.coordinate = this.orientationHelper.g() - endMargin;
            if (endMargin > 0) {
                int size = this.orientationHelper.c(view);
                int estimatedStart = this.coordinate - size;
                int start = this.orientationHelper.k();
                // The coordinate moves toward the end only when the estimated start passes the
                // start bound, and by no more than endMargin.
                int startMargin = estimatedStart - (Math.min(this.orientationHelper.e(view) - start, 0) + start);
                if (startMargin < 0) {
                    this.coordinate += Math.min(endMargin, -startMargin);
                }
            }
        } else {
            int childStart = this.orientationHelper.e(view);
            int startMargin = childStart - this.orientationHelper.k();
            this.coordinate = childStart;
            if (startMargin > 0) {
                int estimatedEnd = this.orientationHelper.c(view) + childStart;
                int previousEndMargin = this.orientationHelper.g() - spaceChange - this.orientationHelper.b(view);
                int endMargin = this.orientationHelper.g() - Math.min(0, previousEndMargin) - estimatedEnd;
                if (endMargin < 0) {
                    // Mirrors the end-side case: the coordinate is pulled back by at most
                    // startMargin when the estimated end overruns.
                    this.coordinate -= Math.min(startMargin, -endMargin);
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + '}';
    }

    public final void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }
}
