package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for ExoMedia's OnPreparedListener: told when the video can play.
 */
public interface OnPreparedListener {
    void onPrepared();
}
