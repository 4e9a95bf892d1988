/*
 * Tests the preach detail screen. open launches it through its start intent for a given preach id
 * and waits until the loading view is gone, and text reads a TextView. The tests cover the details
 * and audio playback through MediaPlayerService and MusicPlayer, the choice between the YouTube
 * and video screens, a text preach, and an unknown id.
 */
package br.com.velrerix.presentation.preach;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.player.MusicPlayer;
import br.com.velrerix.presentation.base.activity.VideoPlayerActivity;
import br.com.velrerix.presentation.base.activity.YoutubeActivity;
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity;
import br.com.velrerix.presentation.service.MediaPlayerService;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;

import static br.com.velrerix.testing.Playback.waitPlaying;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreachDetailActivityTest extends AppTest {

    private static PreachDetailActivity open(int id) {
        Activity from = Robolectric.setupActivity(Activity.class);
        PreachDetailActivity.start(from, id, 556);
        PreachDetailActivity detail = Robolectric.buildActivity(PreachDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The loading view hides on both success and failure, so this wait also serves the unknown
        // preach, which ends on the error view.
        waitFor(() -> detail.findViewById(R.id.preach_detail_loading).getVisibility() == View.GONE);
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theAudioOfAPreachPlaysUnderTheMediaService() {
        // Backend user 1 and the session get the same authorization token before the screen opens
        // and fetches the audio.
        backend.find("users", "id", "1").addProperty("token", "Token maria");
        SessionManager.getInstance().putString(SessionManager.KEY_AUTHORIZATION, "Token maria");
        PreachDetailActivity detail = open(10);
        assertEquals("O Bom Pastor", text(detail, R.id.preach_detail_title));
        assertEquals("Pr. Marcos Oliveira", text(detail, R.id.preach_detail_preacher));
        assertEquals("14/12/2026", text(detail, R.id.preach_detail_date));
        assertEquals("Jesus conhece as suas ovelhas e dá a vida por elas.", text(detail, R.id.preach_detail_description));

        View play = detail.findViewById(R.id.preach_audio_btn_play);
        play.performClick();
        // Play starts MediaPlayerService, but playback begins later. waitPlaying therefore waits
        // until the player runs and the button's description reads Pausar.
        assertEquals(MediaPlayerService.class.getName(), shadowOf(detail).getNextStartedService().getComponent().getClassName());
        MusicPlayer player = MusicPlayer.getInstance();
        waitPlaying(() -> player.isPlaying() && "Pausar".contentEquals(play.getContentDescription()));
        assertEquals("O Bom Pastor", player.getCurrentAudio().getTitle());
        // The audio is fetched from its own endpoint for preach 10.
        assertTrue(backend.requests.contains("GET /preaches/10/audio"));

        play.performClick();
        // A second tap pauses playback, and the description turns back to Tocar.
        assertEquals("Tocar", play.getContentDescription().toString());
        player.releasePlayer();
    }

    @Test
    public void aVideoOpensInTheYoutubeOrTheVideoScreen() {
        PreachDetailActivity youtube = open(10);
        youtube.findViewById(R.id.preach_detail_btn_video).performClick();
        Intent opened = shadowOf(youtube).getNextStartedActivity();
        assertEquals(YoutubeActivity.class.getName(), opened.getComponent().getClassName());
        // Preach 10 has a YouTube link, which opens YoutubeActivity. Preach 12 has a file link,
        // which opens VideoPlayerActivity along with its name.
        assertEquals("https://youtu.be/bompastor10", opened.getStringExtra("PARAM_URL_VIDEO"));

        PreachDetailActivity video = open(12);
        // This preach has no audio player, so the play button is not in the layout at all.
        assertNull(video.findViewById(R.id.preach_audio_btn_play));
        video.findViewById(R.id.preach_detail_btn_video).performClick();
        opened = shadowOf(video).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://exemplo.com.br/videos/graca-suficiente.mp4", opened.getStringExtra("PARAM_URL"));
        assertEquals("A graça suficiente", opened.getStringExtra("PARAM_NAME"));
    }

    @Test
    public void aTextPreachShowsItsText() {
        PreachDetailActivity detail = open(13);
        assertEquals("Sal da terra e luz do mundo", text(detail, R.id.preach_detail_title));
        assertTrue(text(detail, R.id.preach_text_content).startsWith("Vós sois o sal da terra"));
        // A text preach shows its text and hides the video button.
        assertEquals(View.GONE, detail.findViewById(R.id.preach_detail_btn_video).getVisibility());
    }

    @Test
    public void anUnknownPreachSaysSo() {
        PreachDetailActivity detail = open(99);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.preach_detail_error).getVisibility());
        assertEquals("Pregação não encontrada.", text(detail, R.id.preach_text_error));
    }
}
