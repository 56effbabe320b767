/*
 * Static pass-throughs to platform classes such as Notification, Person, Icon, DisplayCutout,
 * ViewConfiguration, TextView and Handler. Two converters copy a Person's name, icon, uri, key,
 * bot and important flags into a PersonData and back. The methods share no state, and apart from
 * the converters each forwards its arguments to a single platform call.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.IconCompat;

import java.util.Map;

import yads.uw1;

/**
 * Wrappers for newer platform APIs.
 */
public abstract class CompatApi {

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    /**
     * Builds the PersonData with its no-argument constructor and fills it field by field after
     * reading every value from the Person.
     */
    public static PersonData toCompat(Person person) {
        CharSequence name = person.getName();
        // A null platform icon stays null instead of being wrapped; toPerson mirrors this by
        // passing null to setIcon.
        IconCompat icon = person.getIcon() != null ? IconCompat.createFromIcon(person.getIcon()) : null;
        String uri = person.getUri();
        String key = person.getKey();
        boolean bot = person.isBot();
        boolean important = person.isImportant();
        PersonData data = new PersonData();
        data.name = name;
        data.icon = icon;
        data.uri = uri;
        data.key = key;
        data.bot = bot;
        data.important = important;
        return data;
    }

    /**
     * Returns the locale's digit strings, one per digit from zero to nine.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    /**
     * Returns a resource ID for icons that are of type Icon#TYPE_RESOURCE.
     */
    public static int getIconResId(Object iconObj) {
        // The Object parameter is cast to Icon, so any other type throws ClassCastException; the
        // same holds for the other Icon getters here.
        return ((Icon) iconObj).getResId();
    }

    /**
     * Returns a resource package name for icons that are of type Icon#TYPE_RESOURCE.
     */
    public static String getIconResPackage(Object iconObj) {
        return ((Icon) iconObj).getResPackage();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getScaledHoverSlop(ViewConfiguration config) {
        return config.getScaledHoverSlop();
    }

    /**
     * Bundles the text view's current text layout settings, which PrecomputedText needs to measure
     * text ahead of display.
     */
    public static PrecomputedText.Params getTextMetricsParams(AppCompatTextView textView) {
        return textView.getTextMetricsParams();
    }

    /**
     * Returns type of this icon, one of {@link Icon#TYPE_RESOURCE}, {@link Icon#TYPE_URI},
     * {@link Icon#TYPE_BITMAP}, {@link Icon#TYPE_URI_ADAPTIVE_BITMAP} or
     * {@link Icon#TYPE_DATA}.
     */
    public static int getIconType(Object iconObj) {
        return ((Icon) iconObj).getType();
    }

    public static Uri getIconUri(Object iconObj) {
        return ((Icon) iconObj).getUri();
    }

    /**
     * Posts a runnable with a token after the given delay.
     *
     * @return true, if posted the request
     */
    public static boolean postDelayedMapped(Handler handler, uw1 runnable,
                                            Map token, long delayMillis) {
        // The token tags the posted message so it can later be removed with the same token. The
        // result is false when the message cannot be queued, for example when the looper is
        // exiting.
        return handler.postDelayed(runnable, token, delayMillis);
    }

    public static void setFirstBaselineToTopHeight(TextView view, int firstBaselineToTopHeight) {
        view.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
    }

    public static void setSemanticAction(Notification.Action.Builder builder) {
        // Always sets SEMANTIC_ACTION_NONE; no other semantic action can be chosen through this
        // method.
        builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration config) {
        return config.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    /**
     * Reverse of toCompat: fields are copied one to one through Person.Builder, and the IconCompat
     * is turned into a platform Icon with a null context.
     */
    public static Person toPerson(PersonData person) {
        Person.Builder builder = new Person.Builder()
                .setName(person.name);
        IconCompat icon = person.icon;
        return builder
                .setIcon(icon != null ? icon.toIcon(null) : null)
                .setUri(person.uri)
                .setKey(person.key)
                .setBot(person.bot)
                .setImportant(person.important)
                .build();
    }

}
