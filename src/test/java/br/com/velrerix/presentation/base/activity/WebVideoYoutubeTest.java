/*
 * Covers three media screens. The web page screen sets its title, shows a spinner while a page
 * loads, and walks history on back. The video screen plays, pauses when stopped, restarts from
 * zero on resume, and releases on destroy. The YouTube screen takes video ids from several link
 * forms, cues them, restores saved time and playing state, goes on after another app, and closes
 * with a toast for live or unknown links. The YouTube player is cast to
 * YouTubePlayerView.RecordingPlayer to read what it was told.
 */
package br.com.velrerix.presentation.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.testing.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebVideoYoutubeTest extends AppTest {

    @Test
    public void aWebPageShowsTitleAndProgressAndBackWalksHistory() {
        // A bare activity serves only as the context for building or starting the screen's intent.
        Activity from = Robolectric.setupActivity(Activity.class);
        Intent intent = SimpleWebViewActivity.createIntent(from, backend.url() + "pages/1", "Estatuto", "estatuto");
        SimpleWebViewActivity web = Robolectric.buildActivity(SimpleWebViewActivity.class, intent).setup().get();
        assertEquals("Estatuto", web.getTitle().toString());
        assertEquals(backend.url() + "pages/1", shadowOf(web.mWebViewContent).getLastLoadedUrl());
        // The shadow WebView loads nothing, so the client's page callbacks are called by hand to
        // drive the spinner.
        shadowOf(web.mWebViewContent).getWebViewClient().onPageStarted(web.mWebViewContent, backend.url(), null);
        assertEquals(View.VISIBLE, web.mPgbLoadingWebViewContent.getVisibility());
        shadowOf(web.mWebViewContent).getWebViewClient().onPageFinished(web.mWebViewContent, backend.url());
        assertEquals(View.GONE, web.mPgbLoadingWebViewContent.getVisibility());

        // Back goes back in history while the view can go back, and finishes the screen once it
        // cannot.
        shadowOf(web.mWebViewContent).setCanGoBack(true);
        web.onBackPressed();
        assertEquals(1, shadowOf(web.mWebViewContent).getGoBackInvocations());
        shadowOf(web.mWebViewContent).setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void aVideoPlaysPausesOnStopRestartsOnResumeAndIsReleased() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("PARAM_URL", backend.url() + "videos/culto.mp4").putExtra("PARAM_NAME", "Culto de domingo");
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoPlayerActivity video = controller.get();
        // Playback starts asynchronously, so the test waits for it.
        waitFor(() -> video.videoView.isPlaying());
        // The seek bar inside the player's controls is hidden.
        assertEquals(View.GONE, video.videoView.getVideoControls().findViewById(R.id.exomedia_controls_video_seek).getVisibility());

        // Seeking to 30 s before leaving makes the zero position after restart show a restart from
        // the beginning, not a resume.
        video.videoView.seekTo(30_000L);
        controller.pause().stop();
        assertFalse(video.videoView.isPlaying());
        controller.restart().start().resume();
        waitFor(() -> video.videoView.isPlaying());
        assertEquals(0L, video.videoView.positionMillis);
        controller.pause().stop().destroy();
        assertTrue(video.videoView.released);
    }

    private static YoutubeActivity youtube(String url, Bundle saved) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubeActivity.class).putExtra("PARAM_URL_VIDEO", url);
        // create(saved) passes the bundle as if the activity were being recreated; idling
        // afterwards runs posted work so the player gets its video.
        YoutubeActivity activity = Robolectric.buildActivity(YoutubeActivity.class, intent).create(saved).start().resume().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aYoutubeLinkIsCuedAndARestoredScreenGoesOnWhereItWas() {
        Activity from = Robolectric.setupActivity(Activity.class);
        // The id taken from a watch link is the v parameter alone, without the following t
        // parameter.
        YoutubeActivity.start(from, "https://www.youtube.com/watch?v=abc123&t=5");
        Intent started = shadowOf(from).getNextStartedActivity();
        YoutubeActivity activity = youtube(started.getStringExtra("PARAM_URL_VIDEO"), null);
        YouTubePlayerView.RecordingPlayer player = (YouTubePlayerView.RecordingPlayer) activity.player;
        assertEquals("abc123", player.cuedVideoId);
        // A fresh link is only cued, not played.
        assertFalse(player.isPlaying());

        // Landscape is set before the second build, which the fullscreen check relies on.
        RuntimeEnvironment.setQualifiers("+land");
        Bundle saved = new Bundle();
        // Saved state of 42,000 ms and was-playing, the keys the screen restores from.
        saved.putInt("SAVE_INSTANCE_TIME", 42_000);
        saved.putBoolean("SAVE_INSTANCE_WAS_PLAYING", true);
        // The short youtu.be form with a query string yields the path segment xyz789.
        YouTubePlayerView.RecordingPlayer restored = (YouTubePlayerView.RecordingPlayer) youtube("https://youtu.be/xyz789?t=5", saved).player;
        assertEquals("xyz789", restored.cuedVideoId);
        assertEquals(42_000, restored.getCurrentTimeMillis());
        assertTrue(restored.isPlaying() && restored.fullscreen);
    }

    @Test
    public void aYoutubeVideoLeftForAnotherAppGoesOnOnReturn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubeActivity.class).putExtra("PARAM_URL_VIDEO", "https://youtu.be/xyz789");
        ActivityController<YoutubeActivity> controller = Robolectric.buildActivity(YoutubeActivity.class, intent).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        controller.get().player.seekToMillis(42_000);
        controller.get().player.play();

        controller.pause().stop();
        // Stopping for another app must not finish the screen, or there would be nothing to
        // resume.
        assertFalse(controller.get().isFinishing());
        controller.restart().start().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        YouTubePlayerView.RecordingPlayer again = (YouTubePlayerView.RecordingPlayer) controller.get().player;
        assertEquals("xyz789", again.cuedVideoId);
        // The position reached before leaving, 42,000 ms, is back after the return.
        assertEquals(42_000, again.getCurrentTimeMillis());
        assertTrue(again.isPlaying());
    }

    @Test
    public void videoIdsComeFromEachLinkFormAndLiveOrUnknownLinksClose() {
        YoutubeActivity activity = youtube("https://www.youtube.com/embed/emb456?autoplay=1", null);
        assertEquals("emb456", ((YouTubePlayerView.RecordingPlayer) activity.player).cuedVideoId);
        // The user-page form with a "#p/a/videos/" fragment gives the segment after the last
        // slash.
        assertEquals("vid321", activity.extractVideoId("https://www.youtube.com/user/igreja#p/a/videos/vid321"));

        // A channel's live page and a non-YouTube address both make the screen finish with the
        // same toast.
        for (String url : new String[]{"https://www.youtube.com/igreja/live", "https://exemplo.com.br/video"}) {
            YoutubeActivity closed = youtube(url, null);
            assertTrue(closed.isFinishing());
            assertEquals("Não foi possível reproduzir o vídeo, tente novamente mais tarde.", ShadowToast.getTextOfLatestToast());
        }
        // The live link gives no id at all.
        assertNull(activity.extractVideoId("https://www.youtube.com/igreja/live"));
    }
}
