/*
 * Drives one ExoPlayer instance to stream a list of radio stations and reports its state to
 * registered observers. Callers set the list and a selected position. prepareRadio() then loads
 * the selected station into a player that is created on first use. play() and pause() toggle
 * playWhenReady. Moving to another station pauses playback and leaves loading to play(), which
 * notices that the selected and prepared positions differ. The reported status combines the
 * player's real READY state with a locally tracked status, which the listener callbacks, errors
 * and stop() also update.
 */
package br.com.velrerix.models.player

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException

class RadioPlayerImpl(
    val context: Context
) : RadioPlayer, Player.Listener {

    private val observers: MutableList<MediaPlayerObserver> = mutableListOf()
    private var mPlayer: SimpleExoPlayer? = null
    /**
     * Status reported whenever a player exists but is not READY; while it is READY,
     * currentPlayWhenReady chooses between PLAYING and PAUSED instead.
     */
    private var auxMediaPlayerStatus = MediaPlayerStatus.FREE

    private var radioList = listOf<Radio>()
    private var selectedRadioPos = 0
    /**
     * Position last loaded by prepareRadio(); it is -1 until the first load, so play() treats any
     * selected position as not yet prepared.
     */
    private var preparedRadioPos = -1

    private var currentPlayWhenReady = true
    /**
     * Reset by each prepare() so that only the first READY after loading a source sends PREPARED.
     */
    private var firstTimeReady = true

    private fun createMediaSource(resource: String): MediaSource {
        val userAgent = Util.getUserAgent(
            context,
            "app-name"
        )
        val dataSourceFactory = DefaultHttpDataSource.Factory().apply {
            setUserAgent(userAgent)
            // Lets a stream redirect between HTTP and HTTPS, which the HTTP source refuses by
            // default.
            setAllowCrossProtocolRedirects(true)
        }

        return DefaultMediaSourceFactory(dataSourceFactory)
            .createMediaSource(
                MediaItem.fromUri(resource)
            )
    }

    private fun createPlayer(): SimpleExoPlayer {
        val dataSourceFactory = DefaultDataSourceFactory(context)
        return SimpleExoPlayer.Builder(context)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(dataSourceFactory)
                    .setLiveTargetOffsetMs(5000)
            ).build()
    }

    override fun getPlayerStatus(): MediaPlayerStatus {
        mPlayer
            ?: return MediaPlayerStatus.FREE
        val state = mPlayer
            ?.playbackState
        return when (state?.let { Player.STATE_READY == state }) {
            true -> {
                if (currentPlayWhenReady) {
                    MediaPlayerStatus.PLAYING
                } else MediaPlayerStatus.PAUSED
            }
            else -> auxMediaPlayerStatus
        }
    }

    override fun getPreparedMedia(): Media? {
        // Returns the selected radio, which after nextRadio() or previousRadio() may differ from
        // the one at preparedRadioPos.
        return getSelectedRadio()
    }

    override fun getRadioList(): List<Radio> {
        return radioList
    }

    override fun getSelectedRadio(): Radio? {
        return if (selectedRadioPos >= 0 && selectedRadioPos < radioList.size) radioList[selectedRadioPos]
        else null
    }

    override fun getSelectedRadioPos(): Int {
        return selectedRadioPos
    }

    override fun hasNextRadio(): Boolean {
        return selectedRadioPos + 1 < radioList.size
    }

    override fun hasPreviousRadio(): Boolean {
        return selectedRadioPos > 0
    }

    override fun nextRadio() {
        pause()

        ++selectedRadioPos
        // Clamps to the last index: with three radios at position 2 the step gives 3, then 2
        // again. With an empty list it gives -1, for which getSelectedRadio() returns null. No
        // source is loaded here; play() does that.
        selectedRadioPos = selectedRadioPos.coerceAtMost(radioList.size - 1)

        notifyObservers(MediaPlayerStatus.CHANGED_RADIO)
    }

    override fun notifyObservers(status: MediaPlayerStatus) {
        for (observer in observers) observer.onStatusChange(status)
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        notifyObservers(MediaPlayerStatus.FAIL_PREPARED)
        // The player is kept, but once it leaves READY this makes getPlayerStatus() return FREE,
        // so a later prepare() loads into the same player.
        auxMediaPlayerStatus = MediaPlayerStatus.FREE
        // Report the player as free again shortly after the failure
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            // This runs on the main thread, the player's own, about 100 ms after FAIL_PREPARED.
            notifyObservers(MediaPlayerStatus.FREE)
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // This callback fires on every state or playWhenReady change; firstTimeReady limits the
        // PREPARED notice to the first READY after each prepare().
        if (playbackState == Player.STATE_READY && firstTimeReady) {
            auxMediaPlayerStatus = MediaPlayerStatus.PREPARED
            notifyObservers(auxMediaPlayerStatus)
            firstTimeReady = false
        }
    }

    override fun pause() {
        when (getPlayerStatus()) {
            MediaPlayerStatus.PLAYING -> {
                auxMediaPlayerStatus = MediaPlayerStatus.PAUSED
                // While the player stays READY, this flag is what makes getPlayerStatus() report
                // PAUSED.
                currentPlayWhenReady = false
                mPlayer?.playWhenReady = false
                mPlayer?.playbackState
                notifyObservers()
            }
            else -> {
            }
        }
    }

    override fun play() {
        when (getPlayerStatus()) {
            MediaPlayerStatus.PAUSED, MediaPlayerStatus.PREPARED, MediaPlayerStatus.STOPPED -> {
                // If the station is the one already loaded, playback just resumes. Otherwise the
                // old stream is released so the status becomes FREE, which prepareRadio() requires
                // before it loads the selected station.
                if (preparedRadioPos == selectedRadioPos) {
                    auxMediaPlayerStatus = MediaPlayerStatus.PLAYING
                    currentPlayWhenReady = true
                    mPlayer?.playWhenReady = true
                    mPlayer?.playbackState
                    notifyObservers()
                } else {
                    releasePlayer()
                    prepareRadio()
                }
            }
            else -> {
            }
        }
    }

    override fun prepare(media: Media, currentPlayWhenReady: Boolean) {
        // Stored before the FREE check, so it changes how a READY player is reported even when
        // nothing new is loaded.
        this.currentPlayWhenReady = currentPlayWhenReady

        try {
            if (mPlayer == null) {
                mPlayer = createPlayer()
            }

            if (getPlayerStatus() == MediaPlayerStatus.FREE) {
                auxMediaPlayerStatus = MediaPlayerStatus.LOADING
                // A FREE status means the player is not READY, so getPlayerStatus() now yields
                // LOADING for observers.
                notifyObservers()
                val mediaSource = createMediaSource(media.resource)
                firstTimeReady = true
                mPlayer?.setMediaSource(mediaSource)
                mPlayer?.prepare()
                // A newly prepared stream starts playing once ready when the caller asks for it.
                mPlayer?.playWhenReady = currentPlayWhenReady
                mPlayer?.addListener(this)
            }
        } catch (e: IOException) {
            notifyObservers(MediaPlayerStatus.FAIL_PREPARED)
        }
    }

    override fun prepareRadio() {
        // Only a FREE player loads a source, so only then does the selected radio become the
        // prepared one; otherwise play() finds the mismatch and prepares it.
        if (getPlayerStatus() != MediaPlayerStatus.FREE) return
        preparedRadioPos = selectedRadioPos
        // Checking the indices means an empty list or a position of -1 prepares nothing, although
        // preparedRadioPos still records the attempt.
        if (preparedRadioPos in radioList.indices) prepare(
            radioList[selectedRadioPos]
        )
    }

    override fun previousRadio() {
        pause()

        --selectedRadioPos
        // Clamps at 0: from position 0 the step gives -1, then 0 again.
        selectedRadioPos = selectedRadioPos.coerceAtLeast(0)

        notifyObservers(MediaPlayerStatus.CHANGED_RADIO)
    }

    override fun registerObserver(observer: MediaPlayerObserver) {
        // Observers are kept in a list, so one added twice is notified twice, and removeObserver()
        // drops one copy per call.
        observers.add(observer)
    }

    override fun releasePlayer() {
        // Observers are not told here; stop() sends STOPPED afterwards.
        mPlayer?.let {
            mPlayer?.release()
            mPlayer = null
            auxMediaPlayerStatus = MediaPlayerStatus.FREE
        }
    }

    override fun removeObserver(observer: MediaPlayerObserver) {
        observers.remove(observer)
    }

    override fun setRadioList(radioList: List<Radio>) {
        // The selected and prepared positions are left unchanged, so they may fall outside a
        // shorter list; getSelectedRadio() then returns null.
        this.radioList = radioList
    }

    override fun setSelectedRadioPos(selectedRadioPos: Int) {
        this.selectedRadioPos = selectedRadioPos
        this.selectedRadioPos = this.selectedRadioPos.coerceAtLeast(0)
        // Applied after the lower bound, so it wins: with four radios, 7 becomes 3 and -2 becomes
        // 0, but with an empty list any value becomes -1.
        this.selectedRadioPos = this.selectedRadioPos.coerceAtMost(radioList.size - 1)
    }

    override fun stop() {
        when (getPlayerStatus()) {
            MediaPlayerStatus.PAUSED, MediaPlayerStatus.PLAYING, MediaPlayerStatus.LOADING -> {
                auxMediaPlayerStatus = MediaPlayerStatus.STOPPED
                // Captured because releasePlayer() resets the status to FREE, and observers should
                // still receive STOPPED.
                val stopStatus = auxMediaPlayerStatus
                mPlayer?.stop()
                releasePlayer()
                notifyObservers(stopStatus)
            }
            else -> {
            }
        }
    }

    override fun notifyObservers() {
        // Recomputes the status for each observer, so every observer sees the state at the moment
        // of the call.
        for (observer in observers) observer.onStatusChange(getPlayerStatus())
    }
}
