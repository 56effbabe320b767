/*
 * Static helper that passes a hotspot position to View.drawableHotspotChanged, letting the view's
 * drawables track it.
 */
package unnamed;

import android.view.View;

public abstract class ViewHelper
{
    public static void drawHotspot(View view, float x, float y)
    {
        view.drawableHotspotChanged(x, y);
    }

}
