/*
 * Plays one video URL from the PARAM_URL extra in ExoMedia's VideoView, titled with PARAM_NAME,
 * with the seek bar and time labels hidden. Playback begins once the video is prepared. Stopping
 * pauses a playing video and sets resumePlayback; the next onResume then reloads the URI and seeks
 * to zero, so the video starts over instead of continuing where it paused. onDestroy releases the
 * player.
 */
package br.com.velrerix.presentation.base.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

public class VideoPlayerActivity extends AppCompatActivity {

    public String videoUrl;
    public String videoName;
    /**
     * Set when pauseVideo stops a playing video, and cleared once playback starts or the video is
     * reloaded.
     */
    public boolean resumePlayback;

    @BindView(R.id.video_play_video_view)
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);
        readIntentExtras();
        setupControls();
    }

    @Override
    public void onStop() {
        super.onStop();
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseVideo();
    }

    /**
     * Ler extras da requisição.
     */
    public final void readIntentExtras()
    {
        videoUrl = getIntent().getStringExtra("PARAM_URL");
        videoName = getIntent().getStringExtra("PARAM_NAME");
    }

    /**
     * Configura o comportamento do vídeo.
     */
    public final void setupControls()
    {
        videoView.getVideoControls().setTitle(videoName);
        // esconder os controles de seek e de tempo.
        videoView.getVideoControls().findViewById(R.id.exomedia_controls_video_seek).setVisibility(View.GONE);
        videoView.getVideoControls().findViewById(R.id.exomedia_controls_end_time).setVisibility(View.GONE);
        videoView.getVideoControls().findViewById(R.id.exomedia_controls_current_time).setVisibility(View.GONE);

        // The listener is attached before the URI is set, so it is in place once loading starts.
        videoView.setOnPreparedListener(() -> onVideoPrepared());
        videoView.setVideoURI(Uri.parse(videoUrl));
    }

    /**
     * Handle do evento de vídeo preparado do VideoView do Exo Media.
     */
    private void onVideoPrepared()
    {
        videoView.start();
        // Clearing the flag here means a resume right after preparation does not reload the video.
        resumePlayback = false;
    }

    /**
     * Pausar o vídeo.
     */
    public final void pauseVideo()
    {
        if (videoView != null)
        {
            if (videoView.isPlaying())
            {
                videoView.pause();
                resumePlayback = true;
            }
        }
    }

    /**
     * Resume video.
     */
    public final void resumeVideo()
    {
        if (videoView != null)
        {
            if (resumePlayback)
            {
                // The video is reloaded from its URL and placed at the start, e.g. a video paused
                // at 40 seconds comes back at zero.
                videoView.setVideoURI(Uri.parse(videoUrl));
                videoView.seekTo(0L);
                resumePlayback = false;
            }
        }
    }

    /**
     * Release video.
     */
    public final void releaseVideo()
    {
        if (videoView != null)
        {
            videoView.release();
        }
    }
}
