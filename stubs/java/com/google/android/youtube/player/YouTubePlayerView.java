package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the YouTube Android Player API's YouTubePlayerView: initialize hands the listener a
 * player that plays nothing but records the cued video id and reports playing or paused.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Succeeds synchronously with wasRestored false; the library first connects to the YouTube
        // service and can report failure instead.
        listener.onInitializationSuccess(this, new RecordingPlayer(), false);
    }

    /** The stand-in's player: cueing reports loading, then (posted) loaded with the id. */
    public static class RecordingPlayer implements YouTubePlayer {
        public String cuedVideoId;
        public boolean fullscreen;
        public boolean playing;
        public boolean released;
        public int timeMillis;
        private PlayerStateChangeListener listener;

        @Override
        public void cueVideo(String videoId) {
            cuedVideoId = videoId;
            playing = false;
            // Only onLoaded fires, posted to the main looper; onLoading is never called, unlike
            // the library.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null && !released) listener.onLoaded(videoId);
            });
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void seekToMillis(int millis) {
            timeMillis = millis;
        }

        @Override
        public void play() {
            playing = true;
        }

        @Override
        public void pause() {
            playing = false;
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public int getCurrentTimeMillis() {
            return timeMillis;
        }

        @Override
        public void release() {
            released = true;
            playing = false;
        }
    }
}
