package unnamed;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.text.TextOutput;

import java.util.List;

public final class CueHandler implements TextOutput {
    @Override
    public final void onCues(List list) {
        // Every cue list is passed through to DownloadHelper.d unchanged.
        DownloadHelper.d(list);
    }
}
