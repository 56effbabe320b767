// Stand-in for androidx.media3 Metadata (timed metadata entries): a type only.
package androidx.media3.common;

public class Metadata {
}
