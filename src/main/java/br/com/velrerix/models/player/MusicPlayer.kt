/*
 * MusicPlayer adapts an IMusicPlayer to the Player interface. On construction it registers itself
 * as the wrapped player's observer, it remembers the last Audio it prepared, and it passes each
 * status change on to its callbacks. Commands go straight to the wrapped player; pause and stop
 * then read that player's status to report whether the change took effect. Koin holds the single
 * instance, and getInstance fetches it.
 */
package br.com.velrerix.models.player

import org.koin.core.context.GlobalContext

/**
 * The one audio player behind MediaPlayerService: plays an Audio on the app's IMusicPlayer and
 * turns its status changes into Player.Callback events.
 */
class MusicPlayer internal constructor(private val player: IMusicPlayer) : Player, MediaPlayerObserver {

    /**
     * Callbacks are kept in registration order. Registering the same callback twice stores it
     * twice, so it fires twice, and each unregister removes only one copy.
     */
    private val callbacks = mutableListOf<Player.Callback>()
    /**
     * This is the last Audio passed to prepare or change. It is null until then, and neither stop
     * nor releasePlayer clears it.
     */
    private var audio: Audio? = null

    init {
        // Registering in init means onStatusChange receives every status the wrapped player
        // notifies from the moment this object exists.
        player.registerObserver(this)
    }

    override fun onStatusChange(status: MediaPlayerStatus) {
        // The loop runs over a copy, so a callback can register or unregister during dispatch
        // without a ConcurrentModificationException. FREE, ENDED, FAIL_PREPARED and CHANGED_RADIO
        // reach no callback at all.
        for (callback in callbacks.toList()) when (status) {
            MediaPlayerStatus.LOADING -> callback.onPrepareStatusChange(true)
            MediaPlayerStatus.PREPARED -> callback.onPrepareStatusChange(false)
            // The remembered audio is passed here, and it is null if playback began without a
            // prepare call on this object.
            MediaPlayerStatus.PLAYING -> callback.onStarted(audio)
            MediaPlayerStatus.PAUSED -> callback.onPaused()
            MediaPlayerStatus.STOPPED -> callback.onStopped()
            else -> {}
        }
    }

    override fun prepare(audio: Audio) {
        this.audio = audio
        // The audio is stored before preparing, so a PLAYING status raised during preparation
        // already reports the new audio.
        player.prepare(audio, true)
    }

    override fun play() = player.play()

    override fun pause(): Boolean {
        player.pause()
        // This returns true only if the wrapped player's status is already PAUSED when its pause
        // call returns.
        return player.playerStatus == MediaPlayerStatus.PAUSED
    }

    override fun stop(): Boolean {
        player.stop()
        return player.playerStatus == MediaPlayerStatus.STOPPED
    }

    override fun isPlaying() = player.playerStatus == MediaPlayerStatus.PLAYING

    /**
     * Data-class equality is used here, so any Audio with the same title, author, resource and
     * token counts as the one playing.
     */
    override fun isPlaying(audio: Audio) = isPlaying() && audio == this.audio

    override fun releasePlayer() = player.releasePlayer()

    override fun getCurrentAudio() = audio

    override fun getDuration() = player.duration

    /**
     * toInt keeps only the low 32 bits, so any value above Int.MAX_VALUE milliseconds (about 24.8
     * days) wraps around.
     */
    override fun seekTo(millis: Long) = player.seekTo(millis.toInt())

    override fun getProgress() = player.progress

    override fun registerCallback(callback: Player.Callback) {
        callbacks.add(callback)
    }

    override fun unregisterCallback(callback: Player.Callback) {
        callbacks.remove(callback)
    }

    override fun change(audio: Audio) {
        // The current media is released first; prepare then stores the new audio and asks for
        // playback as soon as it is ready.
        player.releasePlayer()
        prepare(audio)
    }

    /** A downloaded audio: its resource is the file's address, played the same way. */
    override fun changeToDisk(audio: Audio) = change(audio)

    /**
     * Koin must already be started, because GlobalContext.get() throws an IllegalStateException if
     * it is not.
     */
    companion object {
        /** The app's one instance, declared in Koin (playerModule). */
        @JvmStatic
        fun getInstance(): MusicPlayer = GlobalContext.get().get()
    }
}
