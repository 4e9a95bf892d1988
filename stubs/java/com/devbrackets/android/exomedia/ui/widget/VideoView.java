package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;

/**
 * Stand-in for ExoMedia's VideoView (no registry here serves ExoMedia): it plays nothing, but keeps
 * the video's state (uri, prepared, playing, position, released) as the real view would, and shows
 * its controls.
 */
public class VideoView extends FrameLayout {

    public Uri videoUri;
    public boolean playing;
    public boolean released;
    public long positionMillis;
    private final VideoControls videoControls;
    private OnPreparedListener preparedListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoControls = new VideoControls(context);
        addView(videoControls);
    }

    public VideoControls getVideoControls() {
        return videoControls;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    /** Loads the video from its start; the listener hears it prepared once the looper runs. */
    public void setVideoURI(Uri uri) {
        videoUri = uri;
        playing = false;
        positionMillis = 0;
        post(() -> {
            if (preparedListener != null && !released && uri.equals(videoUri)) preparedListener.onPrepared();
        });
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long millis) {
        positionMillis = millis;
    }

    public void release() {
        released = true;
        playing = false;
    }
}
