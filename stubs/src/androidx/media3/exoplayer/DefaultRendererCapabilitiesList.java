// Stand-in for androidx.media3 DefaultRendererCapabilitiesList: the R8-named metadata sink of
// its Factory, which drops the metadata.
package androidx.media3.exoplayer;

import androidx.media3.common.Metadata;

public final class DefaultRendererCapabilitiesList {

    public static final class Factory {

        public static void a(Metadata metadata) {
        }
    }
}
