/*
 * Metadata output that passes each metadata event unchanged to
 * DefaultRendererCapabilitiesList.Factory.a and keeps no state.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.metadata.MetadataOutput;

public final class MetadataListener
    implements MetadataOutput {

  @Override
  public final void onMetadata(Metadata metadata) {
    DefaultRendererCapabilitiesList.Factory.a(metadata);
  }
}
