package com.renrolin.did;

/**
 * Banner size in dp; 0 leaves the side to the layout (match the parent's width, wrap the height).
 */
public enum FAdsBannerSize {
    WRAP_CONTENT(0, 0);

    private final int width;
    private final int height;

    FAdsBannerSize(int width, int height) {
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
