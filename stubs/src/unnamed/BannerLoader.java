// Stand-in for the ad SDK's banner loader (Yandex Mobile Ads banner): no ad is loaded or shown.
package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

public final class BannerLoader {
    public final LinearLayout container;
    public final Activity activity;

    public BannerLoader(LinearLayout container, Activity activity) {
        this.container = container;
        this.activity = activity;
    }

    public void load() {
    }

    public void destroy() {
    }
}
