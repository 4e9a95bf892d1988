/*
 * Plays one YouTube video, given as a URL in PARAM_URL_VIDEO, inside a YouTubePlayerView with a
 * close button and fade transitions on opening and closing. Each onResume initializes the player
 * view and sizes it for the current orientation. The success callback then extracts a video id and
 * cues it, and once the video is loaded it seeks to the saved position and plays if it had been
 * playing. onStop records the current time and playing state and releases the player, so the next
 * resume restores a fresh player to that point. The same two values go into the saved-instance
 * bundle and are read back in onCreate.
 */
package br.com.velrerix.presentation.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.velrerix.ibcentralsantoandre.R;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import helper.DensityUtils;
import util.ToastHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class YoutubeActivity extends YouTubeFailureRecoveryActivity {

    public YouTubePlayerView playerView;
    public YouTubePlayer player;
    public String videoUrl;
    public int savedTime;
    /**
     * savedTime is in milliseconds, as returned by getCurrentTimeMillis and passed to
     * seekToMillis.
     */
    public boolean savedWasPlaying;

    /**
     * Abrir a tela de reprodução de um vídeo do Youtube.
     *
     * @param context   contexto.
     * @param videoUrl  URL do vídeo do Youtube.
     */
    public static void start(Context context, String videoUrl)
    {
        Intent intent = new Intent(context, YoutubeActivity.class);
        intent.putExtra("PARAM_URL_VIDEO", videoUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        setContentView(R.layout.activity_youtube);
        setupCloseButton();
        restoreState(savedInstanceState);
    }

    /**
     * Inicializar o botão para fechar a Activity.
     */
    public final void setupCloseButton()
    {
        findViewById(R.id.youtube_img_close).setOnClickListener(view -> onCloseClicked(view));
    }

    @Override
    public void onDestroy()
    {
        releasePlayer();

        super.onDestroy();
    }

    /**
     * Restaurar o estado da janela.
     * @param savedInstance instância do ciclo de vida.
     */
    public final void restoreState(Bundle savedInstance)
    {
        // The URL always comes from the intent; only the position and play state come from the
        // saved bundle, and without one they stay 0 and false.
        videoUrl = getIntent().getStringExtra("PARAM_URL_VIDEO");

        if (savedInstance != null)
        {
            savedTime = savedInstance.getInt("SAVE_INSTANCE_TIME");
            savedWasPlaying = savedInstance.getBoolean("SAVE_INSTANCE_WAS_PLAYING");
        }
    }

    /**
     * Handle do click do botão close.
     *
     * @param view view.
     */
    private void onCloseClicked(View view)
    {
        finish();
    }

    @Override
    public void finish()
    {
        super.finish();

        // Applied after super.finish so the closing transition replaces the default one, also when
        // finishing because of a bad video id.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored)
    {
        // Only a callback arriving while no player is held is used; because onStop releases the
        // player and sets it to null, each resume cycle takes the new one.
        if (player == null)
        {
            player = youTubePlayer;

            String videoId = extractVideoId(videoUrl);

            // A null or blank id, such as from a live URL or an unrecognized format, shows a
            // message and closes the screen.
            if (!StringUtils.isNotBlank(videoId))
            {
                ToastHelper.show(this, "Não foi possível reproduzir o vídeo, tente novamente mais tarde.");
                finish();
            }
            else
            {
                // manter modo fulscreen cfg por orientação do aparelho
                player.setFullscreen(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
                // cueVideo loads without playing, so playback starts only from onLoaded, when the
                // saved state says the video was playing.
                player.cueVideo(videoId);
                player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener()
                {
                    @Override
                    public void onLoading()
                    {
                        // not use.
                    }

                    @Override
                    public void onLoaded(String s)
                    {
                        if (player != null)
                        {
                            // Seeks to the saved position in milliseconds, which is 0 on first
                            // open.
                            player.seekToMillis(savedTime);
                        }

                        if (savedWasPlaying)
                        {
                            player.play();
                        }
                    }

                    @Override
                    public void onAdStarted()
                    {
                        // not use.
                    }

                    @Override
                    public void onVideoStarted()
                    {
                        // not use.
                    }

                    @Override
                    public void onVideoEnded()
                    {
                        // not use.
                    }

                    @Override
                    public void onError(YouTubePlayer.ErrorReason errorReason)
                    {
                        // not use.
                    }
                });
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Without a player (released at onStop), the values kept then are saved.
        if (player != null)
        {
            outState.putInt("SAVE_INSTANCE_TIME", player.getCurrentTimeMillis());
            outState.putBoolean("SAVE_INSTANCE_WAS_PLAYING", player.isPlaying());
        }
        else
        {
            outState.putInt("SAVE_INSTANCE_TIME", savedTime);
            outState.putBoolean("SAVE_INSTANCE_WAS_PLAYING", savedWasPlaying);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public YouTubePlayer.Provider getYouTubePlayerProvider()
    {
        // The layout's youtube_view serves as the provider; initPlayer casts it back to
        // YouTubePlayerView.
        return findViewById(R.id.youtube_view);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        initPlayer();
    }

    /**
     * Extrair e retornar o Id do vídeo
     * @param videoUrl  URL do vídeo.
     * @return  Id do vídeo.
     */
    public final String extractVideoId(String videoUrl)
    {
        // se for um vídeo ao vivo, não fazer nada.
        if (StringUtils.endsWith(videoUrl, "/live"))
            return null;

        // For short links the text after "youtu.be/" up to its query string is returned, e.g.
        // "youtu.be/abc?t=5" gives "abc".
        if (StringUtils.contains(videoUrl, "youtu.be/"))
            return StringUtils.substringBefore(StringUtils.substringAfter(videoUrl,"youtu.be/"), "?");

        // The look-behind matches the text after "watch?v=", "/videos/" or "embed/" and stops at
        // '#', '&' or '?', e.g. "youtube.com/watch?v=abc&t=5" gives "abc".
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(videoUrl);

        // find takes the first match anywhere in the URL; with no match, null is returned and the
        // caller closes the screen.
        if(matcher.find()){
            return matcher.group();
        }

        return null;
    }

    /**
     * Liberação do player do Youtube.
     */
    public void releasePlayer()
    {
        if (player != null)
        {
            // Exceptions from release are swallowed, and player is cleared either way so the next
            // success callback is accepted.
            try
            {
                player.release();
            }
            catch (Exception ignore)
            {

            }
        }

        player = null;
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // The values are captured before release, since releasePlayer clears player, and
        // onSaveInstanceState falls back to them when the player is gone.
        if (player != null)
        {
            savedTime = player.getCurrentTimeMillis();
            savedWasPlaying = player.isPlaying();
        }

        releasePlayer();
    }

    /**
     * Inicializar player do Youtube
     */
    public final void initPlayer()
    {
        if (playerView == null && player == null)
        {
            playerView = (YouTubePlayerView)getYouTubePlayerProvider();
            // Initialization reports back through onInitializationSuccess, where the player is
            // set.
            playerView.initialize("YOUR_YOUTUBE_API_KEY", YoutubeActivity.this);
        }
        else
            playerView.initialize("YOUR_YOUTUBE_API_KEY", YoutubeActivity.this);

        RelativeLayout.LayoutParams playerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Landscape gives the player the full width; portrait keeps a 16 dp margin on each side,
        // converted to pixels by DensityUtils.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            playerParams.leftMargin = 0;
            playerParams.rightMargin = 0;
        }
        else
            playerParams.leftMargin = playerParams.rightMargin = DensityUtils.dpToPx(this, 16);

        // The player is centered in its RelativeLayout parent, with its height wrapping the
        // player's content.
        playerParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        playerView.setLayoutParams(playerParams);
    }

}
