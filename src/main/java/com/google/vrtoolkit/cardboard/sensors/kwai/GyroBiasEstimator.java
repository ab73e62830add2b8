package com.google.vrtoolkit.cardboard.sensors.kwai;

public class GyroBiasEstimator {
    private static final double FAST_FILTER_TIME_CONSTANT = 10.0;
    private static final double FAST_THRESHOLD = 0.008f;
    private static final int MIN_SAMPLES = 30;
    private static final int NUM_CONSECUTIVE_STILL_SAMPLES = 10;
    private static final double SLOW_FILTER_TIME_CONSTANT = 1.0;
    private static final double SLOW_THRESHOLD = 0.5f;
    private static final double STILLNESS_FILTER_TIME_CONSTANT = 0.15f;
    private static final double STILLNESS_THRESHOLD = 0.35f;
    private ConsecutiveCounter fastCounter;
    private ExponentialFilter fastFilter;
    private Vector3 fastEstimate;
    private ConsecutiveCounter slowCounter;
    private ExponentialFilter slowFilter;
    private Vector3 slowEstimate;
    private ExponentialFilter stillnessFilter;

    private static class ConsecutiveCounter {
        private int count;
        private final int threshold;

        ConsecutiveCounter(int threshold) {
            this.threshold = threshold;
        }

        void update(boolean isStill) {
            this.count = isStill ? this.count + 1 : 0;
        }

        boolean isSatisfied() {
            return this.count >= this.threshold;
        }
    }

    public GyroBiasEstimator() {
        reset();
    }

    private void applyDampedCorrection(Vector3 gyro, long timestamp) {
        if (gyro.length() < STILLNESS_THRESHOLD) {
            double max = Math.max(0.0d, 1.0d - (gyro.length() / STILLNESS_THRESHOLD));
            this.stillnessFilter.update(this.fastFilter.getValue(), timestamp, max * max);
        }
    }

    public void reset() {
        this.fastEstimate = new Vector3();
        this.slowEstimate = new Vector3();
        this.slowFilter = new ExponentialFilter(SLOW_FILTER_TIME_CONSTANT);
        this.fastFilter = new ExponentialFilter(FAST_FILTER_TIME_CONSTANT);
        this.stillnessFilter = new ExponentialFilter(STILLNESS_FILTER_TIME_CONSTANT);
        this.slowCounter = new ConsecutiveCounter(NUM_CONSECUTIVE_STILL_SAMPLES);
        this.fastCounter = new ConsecutiveCounter(NUM_CONSECUTIVE_STILL_SAMPLES);
    }

    public void applyCorrection(Vector3 gyro) {
        if (this.stillnessFilter.getSampleCount() < MIN_SAMPLES) {
            gyro.setZero();
        } else {
            gyro.set(this.stillnessFilter.getValue());
            gyro.scale(Math.min(1.0d, (this.stillnessFilter.getSampleCount() - MIN_SAMPLES) / 100.0d));
        }
    }

    public void updateFast(Vector3 gyro, long timestamp) {
        this.fastFilter.update(gyro, timestamp);
        Vector3.subtract(gyro, this.fastFilter.getValue(), this.fastEstimate);
        this.fastCounter.update(this.fastEstimate.length() < FAST_THRESHOLD);
        if (this.fastCounter.isSatisfied() && this.slowCounter.isSatisfied()) {
            applyDampedCorrection(gyro, timestamp);
        }
    }

    public void updateSlow(Vector3 gyro, long timestamp) {
        this.slowFilter.update(gyro, timestamp);
        Vector3.subtract(gyro, this.slowFilter.getValue(), this.slowEstimate);
        this.slowCounter.update(this.slowEstimate.length() < SLOW_THRESHOLD);
    }
}
