/*
 * Robolectric tests of the home radio: HomeProRadioFragment, HomeProRadioViewModel and the
 * RadioPlayer taken from Koin, which the tests both observe and drive directly. statuses records,
 * in order, every status sent to the observer a test registers, so a test can compare positions,
 * for example a LOADING that comes after FAIL_PREPARED. start fills the view model's radio list
 * and then hosts the fragment on a plain activity. The first test runs inside the full home
 * instead. The last test skips the fragment and calls the player itself to check which station a
 * paused prepare ends up playing.
 */
package br.com.velrerix.presentation.home.pro;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.MediaRoutes;
import br.com.velrerix.activities.HomeActivity;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.player.MediaPlayerStatus;
import br.com.velrerix.models.player.RadioPlayer;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;
import model.HomeItem;

import static br.com.velrerix.testing.Playback.waitPlaying;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeProRadioFragmentTest extends AppTest {

    /**
     * A CopyOnWriteArrayList lets the observer add statuses while a retried condition iterates the
     * list, without a ConcurrentModificationException.
     */
    private final List<MediaPlayerStatus> statuses = new CopyOnWriteArrayList<>();
    private FragmentActivity activity;
    private HomeProRadioViewModel viewModel;

    /** The radio on a plain activity, its view model given the radios as the home gives them. */
    private void start(List<HomeProRadio> radios) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Scoped to the activity, so any fragment asking the activity's provider gets this
        // instance with the list already set.
        viewModel = new ViewModelProvider(activity).get(HomeProRadioViewModel.class);
        // Set before the fragment is added, so the fragment's first view already has the stations.
        viewModel.getRadioList().setValue(radios);
        // Registered before the fragment exists, so the first statuses of a play are not missed.
        KoinJavaComponent.get(RadioPlayer.class).registerObserver(statuses::add);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeProRadioFragment.class, new Bundle()).commitNow();
    }

    private List<HomeProRadio> stationsOfTheStandIn() {
        List<HomeProRadio> radios = new ArrayList<>();
        // Each HomeItem parsed from the radio route's JSON becomes one station, in the route's
        // order.
        for (HomeItem item : new Gson().fromJson(MediaRoutes.radios(backend), HomeItem[].class)) radios.add(new HomeProRadio(item));
        return radios;
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.home_pro_radio_txt_title)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void theHomesRadioPlaysItsFirstStationAndChangesStation() {
        SessionManager.getInstance().saveUser(new Gson().fromJson("{\"id\": 1}", BasicUserPerson.class));
        KoinJavaComponent.get(RadioPlayer.class).registerObserver(statuses::add);
        activity = Robolectric.setupActivity(HomeActivity.class);
        // The fragment appears inside the home asynchronously; the wait also requires that it
        // shows the first station.
        waitFor(() -> activity.findViewById(R.id.home_pro_radio_txt_title) != null && "Rádio Central".equals(title()));
        // The same activity-scoped view model the home's radio uses, read to follow the player
        // status.
        viewModel = new ViewModelProvider(activity).get(HomeProRadioViewModel.class);
        // At the first station there is no previous one, so the button is disabled.
        assertFalse(activity.findViewById(R.id.home_pro_radio_btn_previous).isEnabled());

        click(R.id.home_pro_radio_btn_play);
        waitPlaying(() -> viewModel.getMediaPlayerStatus().getValue() == MediaPlayerStatus.PLAYING);
        // The first status recorded after play must be LOADING.
        assertEquals(MediaPlayerStatus.LOADING, statuses.get(0));
        assertTrue(backend.requests.contains("GET /radios/1/stream"));

        click(R.id.home_pro_radio_btn_next);
        waitFor(() -> "Rádio Central Louvor".equals(title()));
        // Moving to the next station reports CHANGED_RADIO before anything is played.
        assertTrue(statuses.contains(MediaPlayerStatus.CHANGED_RADIO));
        click(R.id.home_pro_radio_btn_play);
        // The second play must stream station 2, which proves the selection moved.
        waitPlaying(() -> viewModel.getMediaPlayerStatus().getValue() == MediaPlayerStatus.PLAYING
                && backend.requests.contains("GET /radios/2/stream"));
        click(R.id.home_pro_radio_btn_previous);
        waitFor(() -> "Rádio Central".equals(title()));
    }

    @Test
    public void aStreamThatFailsShowsTheFailureThenThePlayerIsFree() {
        // No stations yet: the position is -1 and nothing is prepared.
        RadioPlayer player = KoinJavaComponent.get(RadioPlayer.class);
        player.setSelectedRadioPos(0);
        player.prepareRadio();
        // With an empty list, setting position 0 and preparing leaves the player FREE.
        assertEquals(MediaPlayerStatus.FREE, player.getPlayerStatus());

        List<HomeProRadio> radios = stationsOfTheStandIn();
        // A station with stream id 99 is put at index 0, so the first play picks it and its
        // prepare fails.
        radios.add(0, new HomeProRadio(new HomeItem(null, "Rádio fora do ar", backend.url() + "radios/99/stream", null)));
        start(radios);

        click(R.id.home_pro_radio_btn_play);
        // Waits for both the FAIL_PREPARED report and the view model back at FREE.
        waitPlaying(() -> statuses.contains(MediaPlayerStatus.FAIL_PREPARED)
                && viewModel.getMediaPlayerStatus().getValue() == MediaPlayerStatus.FREE);
        assertEquals(activity.getString(R.string.home_pro_radio_failure), ShadowToast.getTextOfLatestToast());

        // Free again: play prepares the stream anew.
        click(R.id.home_pro_radio_btn_play);
        // A LOADING recorded after the FAIL_PREPARED proves that a new prepare started.
        waitPlaying(() -> statuses.lastIndexOf(MediaPlayerStatus.LOADING) > statuses.indexOf(MediaPlayerStatus.FAIL_PREPARED));
    }

    @Test
    public void aStationPreparedNotToPlayWaitsAndOneSelectedMeanwhileIsTheOnePlayed() {
        RadioPlayer player = KoinJavaComponent.get(RadioPlayer.class);
        player.registerObserver(statuses::add);
        List<HomeProRadio> radios = stationsOfTheStandIn();
        player.setRadioList(radios);
        // false prepares the first station without starting playback.
        player.prepare(radios.get(0), false);
        waitPlaying(() -> statuses.contains(MediaPlayerStatus.PREPARED));
        // A prepare with false leaves the player PAUSED instead of PLAYING.
        assertEquals(MediaPlayerStatus.PAUSED, player.getPlayerStatus());

        // The next station, picked while paused, is the one that preparing and playing bring.
        player.nextRadio();
        player.prepareRadio();
        player.play();
        // The stream requested is station 2's, not the one prepared earlier.
        waitPlaying(() -> backend.requests.contains("GET /radios/2/stream"));
    }
}
