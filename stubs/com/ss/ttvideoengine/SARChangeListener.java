// Stand-in for the video engine's sample-aspect-ratio callback.
package com.ss.ttvideoengine;

public interface SARChangeListener {
    void onSARChanged(int width, int height);
}
