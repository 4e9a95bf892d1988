/*
 * Binds the audio card's button, seek bar and time text to the shared player and keeps them
 * current. It observes the IMusicPlayer from Koin for status changes and drives playback through
 * MusicPlayer.getInstance(); the status it shows is FREE unless the player's current audio equals
 * this card's audio. A tap pauses, resumes, or starts this audio by starting MediaPlayerService
 * and changing the player's audio, and the PREPARED status that follows makes it play. While
 * playing, show reposts itself each second; release must be called when the screen goes, to stop
 * the observer and the ticks.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.models.player.Audio
import br.com.velrerix.models.player.IMusicPlayer
import br.com.velrerix.models.player.MediaPlayerObserver
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.models.player.MusicPlayer
import br.com.velrerix.presentation.service.MediaPlayerService
import databinding.PreachDetailAudioFragmentBinding
import org.koin.core.context.GlobalContext

/**
 * The detail's audio: play/pause, the time and a seek bar over the app's one MusicPlayer. Playing
 * starts MediaPlayerService, whose notification keeps the audio going when the screen closes; a
 * screen opened again on the audio that plays shows its state.
 */
internal class PreachAudioControls(
    private val activity: Activity,
    private val binding: PreachDetailAudioFragmentBinding,
    private val audio: Audio
) : MediaPlayerObserver {

    private val player = MusicPlayer.getInstance()
    private val musicPlayer: IMusicPlayer = GlobalContext.get().get()
    private val handler = Handler(Looper.getMainLooper())
    private val tick = Runnable { show() }
    /**
     * Set when this card asked the player to change to its audio, and cleared when that
     * preparation succeeds or fails. Only while it is set does a status change start playback or
     * show an error.
     */
    private var preparing = false

    init {
        musicPlayer.registerObserver(this)
        binding.preachAudioBtnPlay.setOnClickListener { toggle() }
        binding.preachAudioSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only a drag by the user seeks, and only when the player holds this audio;
                // progress set by show itself is ignored.
                if (fromUser && isMine()) player.seekTo(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        show()
    }

    private fun isMine() = player.getCurrentAudio() == audio

    private fun status() = if (isMine()) musicPlayer.playerStatus else MediaPlayerStatus.FREE

    private fun toggle() {
        when (status()) {
            MediaPlayerStatus.PLAYING -> player.pause()
            MediaPlayerStatus.PAUSED -> player.play()
            // A tap while loading does nothing, so a second tap can't restart the preparation.
            MediaPlayerStatus.LOADING -> {}
            else -> {
                activity.startService(Intent(activity, MediaPlayerService::class.java))
                preparing = true
                player.change(audio)
            }
        }
        show()
    }

    /** Status changes, some from the player's timers, are handled on the main looper once the player's call returns. */
    override fun onStatusChange(status: MediaPlayerStatus) {
        handler.post {
            if (preparing && status == MediaPlayerStatus.FAIL_PREPARED) {
                preparing = false
                Toast.makeText(activity, R.string.preach_audio_error, Toast.LENGTH_SHORT).show()
            } else if (preparing && status == MediaPlayerStatus.PREPARED) {
                // The player holds a prepared audio paused; this one was asked for, so it plays.
                preparing = false
                player.play()
            }
            show()
        }
    }

    private fun show() {
        val status = status()
        val playing = status == MediaPlayerStatus.PLAYING
        // The spinner also shows while preparing, before any status arrives from the player.
        binding.preachAudioLoading.visibility = if (preparing || status == MediaPlayerStatus.LOADING) View.VISIBLE else View.GONE
        binding.preachAudioBtnPlay.setImageResource(if (playing) R.drawable.ic_pause_black_36dp else R.drawable.ic_play_arrow_black_36dp)
        binding.preachAudioBtnPlay.contentDescription = activity.getString(if (playing) R.string.preach_audio_pause else R.string.preach_audio_play)
        if (playing || status == MediaPlayerStatus.PAUSED) {
            // A negative duration is shown as 0, which keeps the seek bar's max at least 0.
            val duration = player.getDuration().coerceAtLeast(0)
            binding.preachAudioSeek.max = duration
            binding.preachAudioSeek.progress = player.getProgress()
            binding.preachAudioTime.text = "${time(player.getProgress())} / ${time(duration)}"
        } else {
            binding.preachAudioSeek.progress = 0
            binding.preachAudioTime.setText(R.string.preach_audio_listen)
        }
        // Removing before reposting keeps at most one pending tick, however often show runs.
        handler.removeCallbacks(tick)
        if (playing) handler.postDelayed(tick, 1000)
    }

    /**
     * Minutes and seconds from milliseconds: 125000 gives 02:05. Minutes don't wrap at an hour, so
     * 3725000 gives 62:05.
     */
    private fun time(millis: Int) = "%02d:%02d".format(millis / 60000, millis / 1000 % 60)

    /** The screen closes: the audio goes on under the service's notification. */
    fun release() {
        musicPlayer.removeObserver(this)
        // Drops every pending tick and status post, so nothing touches the binding after the
        // screen is gone.
        handler.removeCallbacksAndMessages(null)
    }
}
