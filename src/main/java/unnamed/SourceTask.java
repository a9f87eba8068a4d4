/*
 * Runnable that calls one of two static DashMediaSource members on the stored source: code 0 runs
 * DashMediaSource.b, and any other code runs DashMediaSource.a.
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class SourceTask implements Runnable {
    public final int code;
    public final DashMediaSource source;

    public SourceTask(DashMediaSource source, final int code) {
        this.code = code;
        this.source = source;

    }

    @Override
    public void run() {
        switch (this.code) {
            default:
                DashMediaSource.a(this.source);
                break;
            case 0:
                DashMediaSource.b(this.source);
                break;
        }
    }
}
