// Stand-in for the content SDK's bottom control layer (play toggle, a seek bar that follows playback, full-screen
// button along the bottom, shown again by a single tap on the gesture layer); the click and seek listeners are the
// SDK's own files beside it.
package com.bytedance.sdk.dp.core.vod.layer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPSeekBar;
import com.bytedance.sdk.dp.core.vod.VideoController;
import com.bytedance.sdk.dp.internal.event.EventDispatcher;
import com.bytedance.sdk.dp.internal.event.GestureEvent;

public class BottomLayer extends BaseLayer {
    boolean prepared;
    boolean tracking;
    FullScreenHelper fullScreenHelper;
    final ImageView playView;
    final ImageView fullScreenView;
    final DPSeekBar seekBar;
    final LinearLayout bar;
    // message 100 hides the bar
    final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 100 && !tracking) hideBar();
        return true;
    });

    public BottomLayer(Context context) {
        super(context);
        bar = new LinearLayout(context);
        playView = new ImageView(context);
        seekBar = new DPSeekBar(context);
        fullScreenView = new ImageView(context);
        fullScreenView.setImageResource(R.drawable.ttdp_video_fullscreen);
        playView.setImageResource(android.R.drawable.ic_media_play);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(playView);
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(fullScreenView);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bar, barParams);
        playView.setOnClickListener(new PlayToggleClickListener(this));
        fullScreenView.setOnClickListener(new FullscreenClickListener(this));
        seekBar.setSeekListener(new SeekBarListener(this));
    }

    @Override
    public void attach(VideoController controller, EventDispatcher eventDispatcher) {
        super.attach(controller, eventDispatcher);
        eventDispatcher.addListener(e -> {
            if (e instanceof GestureEvent && e.getType() == GestureEvent.SINGLE_TAP) bar.setVisibility(View.VISIBLE);
        });
    }

    public void setFullScreenHelper(FullScreenHelper helper) {
        this.fullScreenHelper = helper;
    }

    @Override
    public void onVideoPrepared() {
        prepared = true;
        // After the engine starts the prepared video, so the button shows it playing.
        post(this::refreshPlayState);
    }

    /** The seek bar follows playback (in percent, as SeekBarListener seeks), except while the user drags it. */
    @Override
    public void onVideoProgress(long position) {
        long duration = controller.getDuration();
        if (!tracking && duration > 0) seekBar.setProgress((int) (position * 100 / duration));
    }

    private void hideBar() {
        bar.setVisibility(View.GONE);
    }

    void refreshPlayState() {
        playView.setSelected(controller != null && controller.isPlaying());
        playView.setImageResource(playView.isSelected() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public View getPlayView() { return playView; }
    public ImageView getFullScreenView() { return fullScreenView; }
    public DPSeekBar getSeekBar() { return seekBar; }
}
