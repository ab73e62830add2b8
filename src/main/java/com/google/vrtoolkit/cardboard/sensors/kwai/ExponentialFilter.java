package com.google.vrtoolkit.cardboard.sensors.kwai;

/**
 * First-order low-pass filter over 3-vectors. The constructor takes the cutoff frequency in Hz (the estimator's
 * fast filter has the highest); timestamps are in nanoseconds.
 */
public class ExponentialFilter {
    private static final double NANOS_TO_SECONDS = 1.0d / 1.0E9d;
    private final double timeConstantSecs;
    private final Vector3 value = new Vector3();
    private final Vector3 temp = new Vector3();
    private long lastTimestamp;
    private int sampleCount;

    public ExponentialFilter(double cutoffFrequency) {
        this.timeConstantSecs = 1.0d / (2.0d * Math.PI * cutoffFrequency);
    }

    public int getSampleCount() {
        return sampleCount;
    }

    public Vector3 getValue() {
        return value;
    }

    public void update(Vector3 sample, long timestamp) {
        update(sample, timestamp, 1.0d);
    }

    public void update(Vector3 sample, long timestamp, double weight) {
        sampleCount++;
        if (sampleCount == 1) {
            value.set(sample);
            lastTimestamp = timestamp;
            return;
        }
        double weightedDelta = weight * (timestamp - lastTimestamp) * NANOS_TO_SECONDS;
        double alpha = weightedDelta / (timeConstantSecs + weightedDelta);
        value.scale(1.0d - alpha);
        temp.set(sample);
        temp.scale(alpha);
        Vector3.add(temp, value, value);
        lastTimestamp = timestamp;
    }
}
