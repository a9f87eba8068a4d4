package unnamed;

import com.talvora.gallery.Enhancepic.ImageProcessingActivity;

/**
 * The processing screen's two background jobs: mode 0 moves the progress bar round from 0 to 100
 * (one step each 100 ms, shown by TaskRunner 15) while the screen is open; mode 1 asks the service
 * for the job's state once (posted again every 10 s until it is done).
 */
public final class ProgressHolder implements Runnable {
    public final ImageProcessingActivity activity;
    public final int mode;

    public ProgressHolder(ImageProcessingActivity imageProcessingActivity, int i) {
        this.activity = imageProcessingActivity;
        this.mode = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                while (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    // TaskRunner 15 shows the value and starts again from 0 after 100.
                    if (this.activity.progress < 100) {
                        this.activity.progress++;
                    }
                    this.activity.handler.post(new TaskRunner(this, 15));
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                return;
            default:
                this.activity.uploadImage();
                return;
        }
    }
}
