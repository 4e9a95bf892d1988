package br.com.velrerix.presentation.base.activity;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import br.com.velrerix.ibcentralsantoandre.R;
import util.ToastHelper;

/**
 * Base of the YouTube screens: a player that fails to start is told with a toast.
 */
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    public abstract YouTubePlayer.Provider getYouTubePlayerProvider();

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        ToastHelper.show(this, R.string.youtube_player_error);
    }
}
