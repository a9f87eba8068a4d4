package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.offline.DownloadHelper;

/**
 * Hands every received Metadata straight to DownloadHelper.e.
 */
public final class DownloadMetadataListener implements MetadataOutput
{
    @Override
    public final void onMetadata(final Metadata metadata) {
        DownloadHelper.e(metadata);
    }
}
