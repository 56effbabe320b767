// Stand-in for androidx.media3 Format (media format description): a type only.
package androidx.media3.common;

public class Format {
}
