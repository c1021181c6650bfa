/*
 * Builds its layout in code: a black FrameLayout holding a centred VideoView that fills it, with a
 * MediaController anchored to the video. Playback starts once the media is prepared.
 */
package com.telveno.exoplayer;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video at the intent's data URI full-screen, with the standard media controls.
 */
public class PlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        VideoView videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setContentView(root);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        // setVideoURI prepares the media asynchronously, so start is called only from onPrepared,
        // once the video is ready.
        videoView.setOnPreparedListener(mp -> videoView.start());
        videoView.setVideoURI(getIntent().getData());
    }
}
