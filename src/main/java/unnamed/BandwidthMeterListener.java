/*
 * Relays network type changes to a bandwidth meter. The type field decides whether the stored
 * meter and the new network type go to the static a method of DefaultBandwidthMeter or of
 * ExperimentalBandwidthMeter.
 */
package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

public final class BandwidthMeterListener
    implements NetworkTypeObserver.Listener {

  public final int type;
  public final Object meter;


    public BandwidthMeterListener(int type, Object meter)
    {
        this.type = type;
        this.meter = meter;
    }

    @Override
  public final void onNetworkTypeChanged(int networkType) {
        // Only type 0 means a DefaultBandwidthMeter. Every other type casts meter to
        // ExperimentalBandwidthMeter, so a mismatched pair throws ClassCastException on the first
        // callback.
        switch (type)
        {
            case 0:
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) meter, networkType);
                break;
            default:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) meter, networkType);
                break;
        }
  }
}
