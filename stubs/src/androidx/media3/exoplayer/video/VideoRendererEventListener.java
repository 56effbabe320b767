// Stand-in for androidx.media3 VideoRendererEventListener: its EventDispatcher and the R8-named
// format callback SwitchRunnable calls. Nothing listens here, so it does nothing.
package androidx.media3.exoplayer.video;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

public interface VideoRendererEventListener {

    final class EventDispatcher {

        public static void h(EventDispatcher dispatcher, Format format, DecoderReuseEvaluation evaluation) {
        }
    }
}
