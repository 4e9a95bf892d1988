/*
 * The contract of the radio player. Stations are set through setRadioList, and the selected
 * position moves with nextRadio, previousRadio and setSelectedRadioPos. Observers are handled with
 * the same register, remove and notify methods as IMusicPlayer.
 */
package br.com.velrerix.models.player

/** The radio player: a list of stations, the selected one, and its playback. */
interface RadioPlayer {
    fun getPlayerStatus(): MediaPlayerStatus
    fun getPreparedMedia(): Media?
    fun getRadioList(): List<Radio>
    fun getSelectedRadio(): Radio?
    fun getSelectedRadioPos(): Int
    fun hasNextRadio(): Boolean
    fun hasPreviousRadio(): Boolean
    fun nextRadio()
    fun notifyObservers(status: MediaPlayerStatus)
    fun notifyObservers()
    fun pause()
    fun play()
    /**
     * currentPlayWhenReady defaults to true, so a caller that leaves it out gets the same value
     * MusicPlayer passes explicitly.
     */
    fun prepare(media: Media, currentPlayWhenReady: Boolean = true)
    fun prepareRadio()
    fun previousRadio()
    fun registerObserver(observer: MediaPlayerObserver)
    fun releasePlayer()
    fun removeObserver(observer: MediaPlayerObserver)
    fun setRadioList(radioList: List<Radio>)
    fun setSelectedRadioPos(selectedRadioPos: Int)
    fun stop()
}
