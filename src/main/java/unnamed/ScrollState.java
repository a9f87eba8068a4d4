package unnamed;

/**
 * The ramp of a ListAutoScroller: speed ramps up over rampDuration from startTime, and after a
 * stop at lastTime ramps down over elapsed ms (at most maxDuration). deltaX and deltaY are the
 * target velocities; lastDeltaTime is when the last scroll step was taken (0 before the start).
 */
public final class ScrollState {
    public long startTime;
    public long lastTime;
    public long lastDeltaTime;
    public int rampDuration;
    public int maxDuration;
    public float deltaX;
    public float deltaY;
    public int elapsed;
    public float stopValue;

    /**
     * The ramp value at the given time: 0 before the start, rising to 0.5 over the ramp-up, then
     * from the stop on rising from 1 - stopValue to 1 over the ramp-down.
     */
    public float getValueAt(long currentTime) {
        if (currentTime < this.startTime) {
            return 0.0f;
        }
        if (this.lastTime < 0 || currentTime < this.lastTime) {
            return 0.5f * Math.max(0.0f, Math.min(1.0f, (currentTime - this.startTime) / (float) this.rampDuration));
        }
        float sinceStop = (currentTime - this.lastTime) / (float) this.elapsed;
        return (1.0f - this.stopValue) + this.stopValue * Math.max(0.0f, Math.min(1.0f, sinceStop));
    }
}
