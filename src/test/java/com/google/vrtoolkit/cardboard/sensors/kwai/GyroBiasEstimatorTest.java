package com.google.vrtoolkit.cardboard.sensors.kwai;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GyroBiasEstimatorTest {

    private static Vector3 vector(double x, double y, double z) {
        Vector3 v = new Vector3();
        v.x = x;
        v.y = y;
        v.z = z;
        return v;
    }

    /** A device lying still reads only the gyro's bias: after two seconds at 100 Hz the correction is that bias. */
    @Test
    public void biasConvergesOnAConstantRate() {
        GyroBiasEstimator estimator = new GyroBiasEstimator();
        Vector3 correction = vector(1, 1, 1);
        long step = 10_000_000L;
        for (int i = 0; i < 200; i++) {
            estimator.updateSlow(vector(0, 0, 9.81), i * step);
            estimator.updateFast(vector(0.01, -0.02, 0.005), i * step);
            if (i == 20) {
                estimator.applyCorrection(correction);
                assertEquals(0.0, correction.length(), 0.0);
            }
        }
        estimator.applyCorrection(correction);
        assertEquals(0.01, correction.x, 1e-6);
        assertEquals(-0.02, correction.y, 1e-6);
        assertEquals(0.005, correction.z, 1e-6);
    }

    /** A turning device (0.5 rad/s, above the stillness threshold) never feeds the bias estimate. */
    @Test
    public void aTurningDeviceLeavesTheBiasAtZero() {
        GyroBiasEstimator estimator = new GyroBiasEstimator();
        for (int i = 0; i < 200; i++) {
            estimator.updateSlow(vector(0, 0, 9.81), i * 10_000_000L);
            estimator.updateFast(vector(0.5, 0, 0), i * 10_000_000L);
        }
        Vector3 correction = vector(1, 1, 1);
        estimator.applyCorrection(correction);
        assertEquals(0.0, correction.length(), 0.0);
    }
}
