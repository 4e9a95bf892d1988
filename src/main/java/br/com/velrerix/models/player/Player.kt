/*
 * The contract of the playback interface: prepare or change selects an Audio, and play, pause and
 * stop control it. Callbacks registered here receive playback events. In MusicPlayer, pause and
 * stop return whether the player actually reached that state.
 */
package br.com.velrerix.models.player

/** The audio player that MediaPlayerService offers and forwards to MusicPlayer. */
interface Player {
    fun prepare(audio: Audio)
    fun play()
    fun pause(): Boolean
    fun stop(): Boolean
    fun isPlaying(): Boolean
    fun isPlaying(audio: Audio): Boolean
    fun releasePlayer()
    fun getCurrentAudio(): Audio?
    fun getDuration(): Int
    /**
     * The position is given in milliseconds; MusicPlayer narrows it to an Int before passing it
     * on.
     */
    fun seekTo(millis: Long)
    fun getProgress(): Int
    fun registerCallback(callback: Callback)
    fun unregisterCallback(callback: Callback)
    fun change(audio: Audio)
    fun changeToDisk(audio: Audio)

    /** Playback events. */
    interface Callback {
        fun onStarted(audio: Audio?)
        fun onPaused()
        fun onPrepareStatusChange(loading: Boolean)
        fun onStopped()
    }
}
