/*
 * Receives broadcasts for one of two targets chosen by kind. Kind 0 forwards to a call on the
 * target. Otherwise the target is a RadioService, and when its player exists, is set to play when
 * ready and a stream URL is known, the receiver toggles between pause and resume.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.app.classsicradio.services.RadioService;

public final class RadioReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public RadioReceiver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ((androidx.appcompat.app.l) this.target).c();
                break;
            default:
                RadioService service = (RadioService) this.target;

                // Any exception from the service calls is logged and swallowed, so onReceive
                // always returns normally.
                try {
                    if (service.player != null && service.player.getPlayWhenReady()) {
                        String url = service.streamUrl;
                        if (url != null) {
                            if (service.player != null) {
                                // isPlaying decides the direction: a playing service is paused,
                                // and a non-playing one is resumed.
                                if (service.isPlaying()) {
                                    service.pause();
                                } else {
                                    service.resume();
                                }
                            } else {
                                service.play(url);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("RadioService", "onReceive: ", e);
                }
        }

    }
}
