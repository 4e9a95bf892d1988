/*
 * The contract of an observable on-demand player: observers are registered or removed here and are
 * sent MediaPlayerStatus values through notifyObservers.
 */
package br.com.velrerix.models.player

/** A player of audio on demand. */
interface IMusicPlayer {
    val playerStatus: MediaPlayerStatus
    val progress: Int
    val duration: Int
    fun notifyObservers(status: MediaPlayerStatus)
    fun notifyObservers()
    fun pause()
    fun play()
    /**
     * currentPlayWhenReady is the flag MusicPlayer sets to true when it prepares an audio.
     */
    fun prepare(media: Media, currentPlayWhenReady: Boolean)
    fun registerObserver(observer: MediaPlayerObserver)
    fun releasePlayer()
    fun removeObserver(observer: MediaPlayerObserver)
    fun seekTo(progress: Int)
    fun stop()
}
