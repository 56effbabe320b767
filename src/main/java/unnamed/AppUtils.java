package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Links, intents and the sun's position for the weather card.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Degrees of the sun above the horizon at the place and time (a low-precision solar
     * position: a few tenths of a degree).
     */
    public static double sunElevation(double latitude, double longitude, long timeMs) {
        double days = timeMs / 86400000.0 - 10957.5;
        double anomaly = Math.toRadians(357.529 + 0.98560028 * days);
        double meanLongitude = 280.459 + 0.98564736 * days;
        double eclipticLongitude = Math.toRadians(meanLongitude + 1.915 * Math.sin(anomaly) + 0.020 * Math.sin(2.0 * anomaly));
        double obliquity = Math.toRadians(23.439 - 0.00000036 * days);
        double rightAscension = Math.atan2(Math.cos(obliquity) * Math.sin(eclipticLongitude), Math.cos(eclipticLongitude));
        double declination = Math.asin(Math.sin(obliquity) * Math.sin(eclipticLongitude));
        double siderealDegrees = (280.46061837 + 360.98564736629 * days + longitude) % 360.0;
        double hourAngle = Math.toRadians(siderealDegrees) - rightAscension;
        double lat = Math.toRadians(latitude);
        return Math.toDegrees(Math.asin(Math.sin(lat) * Math.sin(declination)
                + Math.cos(lat) * Math.cos(declination) * Math.cos(hourAngle)));
    }

    /**
     * The id= value of a store link, or null when there is none.
     */
    public static String parsePackageId(String url) {
        if (url == null) {
            return null;
        }
        String id = Uri.parse(url).getQueryParameter("id");
        return id == null || id.isEmpty() ? null : id;
    }

    /**
     * Starts the intent; false when nothing could handle it.
     */
    public static boolean startSafely(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    public static void openUrl(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        startSafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
