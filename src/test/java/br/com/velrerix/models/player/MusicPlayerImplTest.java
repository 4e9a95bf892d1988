/*
 * Exercises the music player that Koin provides against the stub's audio stream. The tests cover a
 * full prepare, play, seek, pause, stop and release cycle; a refused token failing and leaving the
 * player free, with observers called on the main thread; and a stopped player loading the next
 * audio or playing again from the start. Each status the player reports is appended in order to a
 * shared list that the tests wait on and inspect.
 */
package br.com.velrerix.models.player;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import br.com.velrerix.testing.AppTest;

import static br.com.velrerix.testing.Playback.waitPlaying;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerImplTest extends AppTest {

    /**
     * A copy-on-write list lets waitPlaying read the statuses while observer callbacks append to
     * them.
     */
    private final List<MediaPlayerStatus> statuses = new CopyOnWriteArrayList<>();

    private IMusicPlayer player() {
        IMusicPlayer player = KoinJavaComponent.get(IMusicPlayer.class);
        player.registerObserver(statuses::add);
        return player;
    }

    private Audio sermon(String token) {
        // The stream URL is built from the stub's base URL; the token given here is the only thing
        // that differs between a refused and an accepted audio.
        return new Audio("O Bom Pastor", "Pr. Marcos Oliveira", backend.url() + "audios/1/stream", token);
    }

    @Test
    public void playsAnAudioWithTheTokenThenStopsAndReleases() {
        // Giving user 1 this token in the stub makes it accept the stream request that carries it;
        // the empty token in the second test lacks it.
        backend.find("users", "id", "1").addProperty("token", "Token maria");
        IMusicPlayer player = player();

        player.prepare(sermon("Token maria"), true);
        waitPlaying(() -> player.getPlayerStatus() == MediaPlayerStatus.PAUSED);
        // The exact sequence shows that preparing ends paused, with no PLAYING in between.
        assertEquals(List.of(MediaPlayerStatus.LOADING, MediaPlayerStatus.PREPARED, MediaPlayerStatus.PAUSED), statuses);
        // 250 is the duration of the stub's stream, and it is reached again at the end of the last
        // test.
        assertEquals(250, player.getDuration());

        player.play();
        assertEquals(MediaPlayerStatus.PLAYING, player.getPlayerStatus());
        player.seekTo(100);
        // ">=" allows for progress moving a little past the seek point before it is read.
        assertTrue(player.getProgress() >= 100);
        player.pause();
        assertEquals(MediaPlayerStatus.PAUSED, player.getPlayerStatus());

        player.stop();
        // STOPPED is reported at once, while FREE follows only after the release finishes, hence
        // the wait.
        assertEquals(MediaPlayerStatus.STOPPED, statuses.get(statuses.size() - 1));
        waitPlaying(() -> statuses.get(statuses.size() - 1) == MediaPlayerStatus.FREE);
        assertEquals(MediaPlayerStatus.FREE, player.getPlayerStatus());
    }

    @Test
    public void anAudioRefusedFailsThenThePlayerIsFreeForTheNext() {
        backend.find("users", "id", "1").addProperty("token", "Token maria");
        IMusicPlayer player = player();
        List<Boolean> freeOnMain = new CopyOnWriteArrayList<>();
        player.registerObserver(status -> {
            // Records, for each FREE status, whether the callback ran on the main looper.
            if (status == MediaPlayerStatus.FREE) freeOnMain.add(Looper.myLooper() == Looper.getMainLooper());
        });

        player.prepare(sermon(""), true);
        waitPlaying(() -> statuses.contains(MediaPlayerStatus.FAIL_PREPARED));
        // By the time FAIL_PREPARED has been seen, the player already reports FREE and can take
        // the next prepare.
        assertEquals(MediaPlayerStatus.FREE, player.getPlayerStatus());
        // Observers hear of it on the main thread, as of everything else.
        waitPlaying(() -> !freeOnMain.isEmpty());
        assertEquals(List.of(true), freeOnMain);

        player.prepare(sermon("Token maria"), true);
        waitPlaying(() -> player.getPlayerStatus() == MediaPlayerStatus.PAUSED);
    }

    @Test
    public void aStoppedPlayerLoadsTheNextAudioOrPlaysAgain() {
        backend.find("users", "id", "1").addProperty("token", "Token maria");
        IMusicPlayer player = player();
        player.prepare(sermon("Token maria"), true);
        waitPlaying(() -> player.getPlayerStatus() == MediaPlayerStatus.PAUSED);

        // Stopped, it loads the next audio, which the release that the stop set off leaves alone.
        player.stop();
        player.prepare(sermon("Token maria"), true);
        // LOADING is reported synchronously, during the prepare call itself.
        assertEquals(MediaPlayerStatus.LOADING, statuses.get(statuses.size() - 1));
        waitPlaying(() -> player.getPlayerStatus() == MediaPlayerStatus.PAUSED);
        // Another 600 ms of main-looper time lets any delayed release set off by the earlier stop
        // run. PAUSED afterwards shows that release did not free the newly loaded audio.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(MediaPlayerStatus.PAUSED, player.getPlayerStatus());

        // Stopped at its start, play plays it again, through to its end.
        player.seekTo(0);
        player.stop();
        player.play();
        // Progress reaching 250, the duration, means the audio played through to its end.
        waitPlaying(() -> player.getProgress() >= 250);
    }
}
