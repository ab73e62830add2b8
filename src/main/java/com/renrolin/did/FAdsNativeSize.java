package com.renrolin.did;

/**
 * Native ad size in dp; 0 x 0 lets the ad take the screen width less the padding and wrap its height.
 */
public enum FAdsNativeSize {
    WRAP_CONTENT(0, 0);

    private final int width;
    private final int height;

    FAdsNativeSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
