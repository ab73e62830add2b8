package com.google.vrtoolkit.cardboard.sensors.kwai;

public class Vector3 {
    public double x;
    public double y;
    public double z;

    public void set(Vector3 other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
    }

    public void setZero() {
        this.x = 0.0d;
        this.y = 0.0d;
        this.z = 0.0d;
    }

    public void scale(double factor) {
        this.x *= factor;
        this.y *= factor;
        this.z *= factor;
    }

    public double length() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    public static void add(Vector3 a, Vector3 b, Vector3 result) {
        result.x = a.x + b.x;
        result.y = a.y + b.y;
        result.z = a.z + b.z;
    }

    public static void subtract(Vector3 a, Vector3 b, Vector3 result) {
        result.x = a.x - b.x;
        result.y = a.y - b.y;
        result.z = a.z - b.z;
    }
}
