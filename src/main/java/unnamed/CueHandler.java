package unnamed;

import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.text.TextOutput;

public final class CueHandler implements TextOutput {
    @Override
    public final void onCues(CueGroup cueGroup) {
        // DownloadHelper's renderers need no text output: every cue group is dropped.
    }
}
