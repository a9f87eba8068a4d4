package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;

/**
 * The metadata output of DownloadHelper's renderers: it drops every received Metadata.
 */
public final class DownloadMetadataListener implements MetadataOutput
{
    @Override
    public final void onMetadata(final Metadata metadata) {
        // DownloadHelper's renderers need no metadata output: every Metadata is dropped.
    }
}
