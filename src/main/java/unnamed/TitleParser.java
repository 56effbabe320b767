package unnamed;

/**
 * Splits a stream title of the form "Artist - Title" into {title, artist}. A title without a
 * dash separator, or with an empty side, gives {"", ""}.
 */
public final class TitleParser {

    private TitleParser() {
    }

    public static String[] split(String text) {
        if (text != null) {
            for (String separator : new String[]{" - ", " \u2013 ", " \u2014 "}) {
                int index = text.indexOf(separator);
                if (index >= 0) {
                    String artist = text.substring(0, index).trim();
                    String title = text.substring(index + separator.length()).trim();
                    if (!artist.isEmpty() && !title.isEmpty()) {
                        return new String[]{title, artist};
                    }
                }
            }
        }
        return new String[]{"", ""};
    }
}
