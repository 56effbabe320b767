package unnamed;

/**
 * The speed ramp of an auto-scroll: up over rampUpDuration ms from startTime, and once stopTime
 * is set, down over rampDownDuration ms from stopValue. getValueAt gives 0 to 1.
 */
public final class ScrollRamp {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long lastTickTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public float velocity;

    public final float getValueAt(long now) {
        if (now < this.startTime) {
            return 0.0f;
        }
        if (this.stopTime < 0 || now < this.stopTime) {
            return 0.5f * Math.min(1.0f, (now - this.startTime) / (float) this.rampUpDuration);
        }
        float down = Math.min(1.0f, (now - this.stopTime) / (float) this.rampDownDuration);
        return (1.0f - this.stopValue) + this.stopValue * down;
    }
}
