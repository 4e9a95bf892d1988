/*
 * Plays one media source streamed over HTTP through ExoPlayer and reports a single status to
 * registered observers. prepare() creates the player on demand and loads a source only when the
 * status is FREE or STOPPED. The first READY state after a load signals PREPARED and then pauses,
 * so playback waits for play(). The reported status mixes the player's own state with
 * auxMediaPlayerStatus: a READY player reads PLAYING or PAUSED from currentPlayWhenReady, and any
 * other state falls back to the aux value. stop() and playback errors lead back to FREE through
 * delayed main-thread callbacks, and releasePlayer() drops the player so the next prepare() builds
 * a new one.
 */
package br.com.velrerix.models.player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The class adds itself as the player's listener only in prepare(), so onPlayerStateChanged and
 * onPlayerError fire only once a source has been loaded.
 */
internal class MusicPlayerImpl(private val context: Context) : IMusicPlayer, Player.Listener {

    companion object {
        const val FORWARD_REWIND_TIME = 10 * 1000
        const val UPDATE_PROGRESS_INTERVAL = 1000L // 1 second
    }

    private var failedOnPrepare = false

    private val observers: MutableList<MediaPlayerObserver> = arrayListOf()

    private var mPlayer: SimpleExoPlayer? = null

    /**
     * Holds the latest media passed to prepare(), even when that call did not load it.
     */
    private var preparedMedia: Media? = null
    private var auxMediaPlayerStatus = MediaPlayerStatus.FREE

    /**
     * Chooses between PLAYING and PAUSED while the player is READY. prepare() forces it to true
     * whenever it loads a source, so the caller's value lasts only when no load happens.
     */
    private var currentPlayWhenReady = true

    override val playerStatus: MediaPlayerStatus
        get() {
            return if (mPlayer == null) {
                MediaPlayerStatus.FREE
            } else if (mPlayer?.playbackState == Player.STATE_READY) {
                if (currentPlayWhenReady) MediaPlayerStatus.PLAYING else MediaPlayerStatus.PAUSED
            } else {
                auxMediaPlayerStatus
            }
        }

    override val progress: Int
        get() = mPlayer?.currentPosition?.toInt() ?: 0

    /**
     * The player reports C.TIME_UNSET until the duration is known, and that maps to 0 in the same
     * way as a missing player.
     */
    override val duration: Int
        get() = mPlayer?.duration?.takeIf { it != C.TIME_UNSET }?.toInt() ?: 0

    private fun createMediaSource(
        resource: String,
        headers: Map<String, String>
    ): MediaSource {
        // The headers become default request properties, so the Authorization token goes with each
        // HTTP request for this source. Cross-protocol redirects let an http URL redirect to https
        // and back.
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(context, "app-name"))
            .setAllowCrossProtocolRedirects(true)
            .setDefaultRequestProperties(headers)

        // Live streams may be sped up to at most 1.02x to catch up with the live edge.
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(resource))
            .setLiveMaxPlaybackSpeed(1.02f)
            .build()

        return DefaultMediaSourceFactory(dataSourceFactory)
            .createMediaSource(mediaItem)
    }

    private fun createPlayer() = SimpleExoPlayer.Builder(context)
        .build()

    /**
     * Reset to true on each load so that only the first READY state after it emits PREPARED. Later
     * READY states, for example after buffering or seeking, leave the status alone.
     */
    private var firstTimeReady = true

    private fun failPrepared() {
        notifyObservers(MediaPlayerStatus.FAIL_PREPARED)
        auxMediaPlayerStatus = MediaPlayerStatus.FREE
        // FREE is sent 100 ms later on the main thread, so observers see FAIL_PREPARED before
        // FREE.
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            notifyObservers(MediaPlayerStatus.FREE)
        }
    }

    /**
     * Sends the given status as it is, even when it differs from playerStatus.
     */
    override fun notifyObservers(status: MediaPlayerStatus) {
        observers.forEach { it.onStatusChange(status) }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        auxMediaPlayerStatus = MediaPlayerStatus.FAIL_PREPARED
        notifyObservers(auxMediaPlayerStatus)
        // Observers get FAIL_PREPARED now and FREE one second later; the player is free again at
        // once, so the next prepare() loads a new source.
        auxMediaPlayerStatus = MediaPlayerStatus.FREE
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            notifyObservers(MediaPlayerStatus.FREE)
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // Example: prepare() has just set currentPlayWhenReady to true, so the first READY reads
        // as PLAYING. pause() below then really pauses, and observers receive PREPARED followed by
        // PAUSED.
        if (playbackState == Player.STATE_READY && firstTimeReady) {
            auxMediaPlayerStatus = MediaPlayerStatus.PREPARED
            notifyObservers(auxMediaPlayerStatus)
            pause()
            firstTimeReady = false
        }
    }

    /**
     * Only a PLAYING player pauses. Any other status is ignored and sends no notification.
     */
    override fun pause() {
        when (playerStatus) {
            MediaPlayerStatus.PLAYING -> {
                auxMediaPlayerStatus = MediaPlayerStatus.PAUSED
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
        when (playerStatus) {
            MediaPlayerStatus.PAUSED -> {
                auxMediaPlayerStatus = MediaPlayerStatus.PLAYING
                currentPlayWhenReady = true
                mPlayer?.playWhenReady = true
                mPlayer?.playbackState
                notifyObservers()
            }
            MediaPlayerStatus.PREPARED, MediaPlayerStatus.ENDED, MediaPlayerStatus.STOPPED -> {
                // A stopped (idle) player is prepared again; prepare() leaves a loaded player as it
                // is.
                mPlayer?.prepare()
                auxMediaPlayerStatus = MediaPlayerStatus.PLAYING
                currentPlayWhenReady = true
                mPlayer?.playWhenReady = true
                mPlayer?.playbackState
                notifyObservers()
            }
            else -> {
            }
        }
    }

    override fun prepare(media: Media, currentPlayWhenReady: Boolean) {
        this.currentPlayWhenReady = currentPlayWhenReady
        try {
            preparedMedia = media

            if (mPlayer == null) {
                mPlayer = createPlayer()
            }

            // Only a FREE or stopped player loads the new media. Otherwise preparedMedia is replaced
            // but the current source keeps playing.
            if (playerStatus == MediaPlayerStatus.FREE || playerStatus == MediaPlayerStatus.STOPPED) {
                auxMediaPlayerStatus = MediaPlayerStatus.LOADING
                notifyObservers()

                // Example: a media.token of "abc" is sent as the header Authorization: abc, with
                // no scheme added.
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = media.token

                val mediaSource = createMediaSource(media.resource, headers)

                firstTimeReady = true

                mPlayer?.clearMediaItems()
                mPlayer?.setMediaSource(mediaSource)
                mPlayer?.prepare()
                this.currentPlayWhenReady = true
                mPlayer?.playWhenReady = true
                mPlayer?.addListener(this)
            }
        } catch (e: IOException) {
            // Both catches end the same way: FAIL_PREPARED is sent at once and FREE follows after
            // 100 ms.
            failPrepared()
        } catch (e: Exception) {
            failPrepared()
        }
    }

    override fun registerObserver(observer: MediaPlayerObserver) {
        observers.add(observer)
    }

    /**
     * After release mPlayer is null, so notifyObservers() reports FREE and the next prepare()
     * creates a new player.
     */
    override fun releasePlayer() {
        if (mPlayer != null) {
            mPlayer?.release()
            mPlayer = null
            auxMediaPlayerStatus = MediaPlayerStatus.FREE
            notifyObservers()
        }
    }

    override fun removeObserver(observer: MediaPlayerObserver) {
        observers.remove(observer)
    }

    /**
     * The position is in milliseconds. Without a player the call does nothing.
     */
    override fun seekTo(progress: Int) {
        mPlayer?.seekTo(progress.toLong())
    }

    override fun stop() {
        when (playerStatus) {
            MediaPlayerStatus.LOADING, MediaPlayerStatus.PLAYING, MediaPlayerStatus.PAUSED, MediaPlayerStatus.PREPARED -> {
                auxMediaPlayerStatus = MediaPlayerStatus.STOPPED
                // The status is captured before mPlayer.stop(). Stopping puts the player in the
                // idle state, so playerStatus falls back to this aux value and reads STOPPED.
                val currentStatus = auxMediaPlayerStatus
                mPlayer?.stop()
                notifyObservers(currentStatus)
                // The player is released 500 ms later on the main thread, the player's own, unless
                // it was prepared or played again meanwhile; that resets the status to FREE and
                // notifies observers again.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500)
                    if (playerStatus == MediaPlayerStatus.STOPPED) releasePlayer()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Reports the derived playerStatus rather than auxMediaPlayerStatus, so a READY player reads
     * PLAYING or PAUSED.
     */
    override fun notifyObservers() {
        observers.forEach { it.onStatusChange(playerStatus) }
    }
}
