package unnamed;

import com.talvora.gallery.CrystalRangeSeekbar;
import com.talvora.gallery.CrystalSeekbar;
import com.talvora.gallery.activity.OtherActivity;

/**
 * The trim preview's seek-bar listeners. Moving the range sets the window [seekPosition,
 * rangeStart] (in seconds) and seeks to its start; releasing the position seek bar seeks there once and
 * plays.
 */
public final class TrimRangeListener implements CrystalRangeSeekbar.OnRangeSeekbarChangeListener,
        CrystalRangeSeekbar.OnRangeSeekbarFinalValueListener, CrystalSeekbar.OnSeekbarFinalValueListener {
    public final OtherActivity activity;

    public TrimRangeListener(OtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void valueChanged(Number minValue, Number maxValue) {
        activity.seekPosition = minValue.longValue();
        activity.rangeStart = maxValue.longValue();
        activity.seekToSeconds(activity.seekPosition);
    }

    @Override
    public void finalValue(Number minValue, Number maxValue) {
        valueChanged(minValue, maxValue);
    }

    @Override
    public void finalValue(Number value) {
        activity.seekPosition = value.longValue();
        activity.seekPending = true;
        activity.togglePlayback();
        // The seek is done, so the next tap on play/pause flips playback again.
        activity.seekPending = false;
    }
}
