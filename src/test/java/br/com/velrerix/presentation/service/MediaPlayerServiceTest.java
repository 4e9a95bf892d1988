/*
 * Runs MediaPlayerService under Robolectric and drives it as a Player. Preparing an Audio streamed
 * from the AppTest backend puts the service in the foreground with a RemoteViews notification.
 * Playback commands arrive as start intents with the app's ACTION prefix, and the helpers read the
 * last foreground notification, so the field service must be assigned before they run. The second
 * test destroys the service first and checks that later playback through the shared MusicPlayer
 * produces no notification from it.
 */
package br.com.velrerix.presentation.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.koin.java.KoinJavaComponent;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.player.Audio;
import br.com.velrerix.models.player.IMusicPlayer;
import br.com.velrerix.models.player.MediaPlayerStatus;
import br.com.velrerix.models.player.MusicPlayer;
import br.com.velrerix.models.player.Player;
import br.com.velrerix.testing.AppTest;

import static br.com.velrerix.testing.Playback.waitPlaying;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerServiceTest extends AppTest {

    /**
     * Shared by the helpers below; each test sets it before calling them.
     */
    private Service service;

    private Service start() {
        return Robolectric.buildService(MediaPlayerService.class).create().get();
    }

    private void command(String action) {
        // Calls onStartCommand directly with flags 0 and start id 1, the same path a notification
        // button's intent would take.
        service.onStartCommand(new Intent(service, service.getClass()).setAction("br.com.velrerix.ibcentralsantoandre.ACTION." + action), 0, 1);
    }

    private Notification notification() {
        return shadowOf(service).getLastForegroundNotification();
    }

    private String text(int id) {
        // The notification's content view is a RemoteViews, so it is inflated into a throwaway
        // FrameLayout to read its TextViews.
        return ((TextView) notification().contentView.apply(RuntimeEnvironment.getApplication(), new FrameLayout(service)).findViewById(id)).getText().toString();
    }

    @Test
    public void playsAnAudioUnderANotificationWithPlayPauseAndStop() {
        service = start();
        // Gives user 1 in the backend the same token string the Audio is built with, before the
        // stream is requested.
        backend.find("users", "id", "1").addProperty("token", "Token maria");
        Player player = (Player) service;

        player.prepare(new Audio("O Bom Pastor", "Pr. Marcos Oliveira", backend.url() + "audios/1/stream", "Token maria"));
        // waitPlaying polls until playback has produced the foreground notification.
        waitPlaying(() -> notification() != null);
        assertEquals("O Bom Pastor", text(R.id.remote_view_music_player_txt_title));
        assertEquals("Pr. Marcos Oliveira", text(R.id.remote_view_music_player_txt_author));
        assertEquals("br.com.velrerix.presentation.base.activity.BaseSplashActivity",
                shadowOf(notification().contentIntent).getSavedIntent().getComponent().getClassName());
        // Resolving the saved content intent checks that the target splash activity is declared,
        // not just named.
        assertNotNull(service.getPackageManager().resolveActivity(shadowOf(notification().contentIntent).getSavedIntent(), 0));

        // Each PLAY_TOGGLE flips the player, so two in a row go playing, then paused.
        command("PLAY_TOGGLE");
        assertTrue(player.isPlaying());
        command("PLAY_TOGGLE");
        assertTrue(!player.isPlaying());

        // STOP_SERVICE both drops the foreground notification and stops the service itself.
        command("STOP_SERVICE");
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aServiceDestroyedOtherwiseNoLongerHearsThePlayer() {
        service = Robolectric.buildService(MediaPlayerService.class).create().destroy().get();
        backend.find("users", "id", "1").addProperty("token", "Token maria");

        // Playback goes through the MusicPlayer singleton. The wait reads the IMusicPlayer that
        // Koin supplies, until it reports PAUSED.
        MusicPlayer.getInstance().prepare(new Audio("O Bom Pastor", "Pr. Marcos Oliveira", backend.url() + "audios/1/stream", "Token maria"));
        waitPlaying(() -> KoinJavaComponent.get(IMusicPlayer.class).getPlayerStatus() == MediaPlayerStatus.PAUSED);
        // No foreground notification is ever posted, because the service was destroyed before
        // playback began.
        assertNull(notification());
    }
}
