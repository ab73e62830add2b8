// Stand-in for the Kuaishou draw (short video feed) view of the com.mediation.ks mediation SDK, which no registry
// serves. There is no content service here: the view keeps the video position id and its listener and shows a
// plain dark area where the feed would play.
package com.mediation.ks;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class KsDrawView extends FrameLayout {
    private String videoId;
    private MapTypeReference listener;

    public KsDrawView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void setVideo(String videoId) {
        this.videoId = videoId;
    }

    public void setListener(MapTypeReference listener) {
        this.listener = listener;
    }
}
