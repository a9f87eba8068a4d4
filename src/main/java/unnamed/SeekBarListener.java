/*
 * Each progress change goes straight into the activity's photo editor, so the brush follows the
 * bar while it is dragged. One class serves both bars, and mode tells them apart.
 */
package unnamed;

import android.widget.SeekBar;

import com.talvora.gallery.activity.DrawActivity;

/**
 * The draw screen's two bars: mode 0 sets the brush size, mode 1 the brush opacity (0-100).
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final DrawActivity activity;

    public SeekBarListener(DrawActivity drawActivity, int i) {
        this.mode = i;
        this.activity = drawActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                this.activity.photoEditor.setBrushSize(progress);
                return;
            // Every mode other than 0 lands here and sets the opacity.
            default:
                this.activity.photoEditor.setOpacity(progress);
                return;
        }
    }

    /**
     * The start and end of a drag need nothing, since each change is applied as it happens.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
