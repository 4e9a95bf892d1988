/*
 * Robolectric tests of the live home screen, which lists channels and transmissions loaded from
 * the backend. `open` goes through `LiveHomeActivity.start` from a plain activity, builds the
 * activity from the intent it produced, and waits for the loading view to go. The tests check that
 * live transmissions come first, that a tap opens the YouTube player with the video URL, and the
 * messages shown when the list is empty or the backend is unreachable.
 */
package br.com.velrerix.presentation.live.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.Test;
import br.com.velrerix.presentation.base.activity.YoutubeActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.testing.AppTest;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveHomeActivityTest extends AppTest {

    private static LiveHomeActivity open() {
        Activity from = Robolectric.setupActivity(Activity.class);
        LiveHomeActivity.start(from, "Ao vivo");
        // Building from the started intent means the extras are exactly those `start` puts in,
        // including the title asserted later.
        LiveHomeActivity live = Robolectric.buildActivity(LiveHomeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        waitFor(() -> live.findViewById(R.id.live_home_loading).getVisibility() == View.GONE);
        return live;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void channelsAndTransmissionsLiveFirstAndATapOpensTheTransmission() {
        LiveHomeActivity live = open();
        assertEquals("Ao vivo", live.getTitle().toString());
        LinearLayout channels = live.findViewById(R.id.live_home_channels);
        assertEquals("Canal da igreja no YouTube", ((TextView) channels.getChildAt(0)).getText().toString());
        LinearLayout transmissions = live.findViewById(R.id.live_home_transmissions);
        // The live transmission is the first of the four rows and is labelled "AO VIVO" instead of
        // a date. The next row shows its date.
        assertEquals(4, transmissions.getChildCount());
        assertEquals("Culto da família (ao vivo)", text(transmissions.getChildAt(0), R.id.live_home_transmission_title));
        assertEquals("AO VIVO", text(transmissions.getChildAt(0), R.id.live_home_transmission_info));
        assertEquals("2026-12-16", text(transmissions.getChildAt(1), R.id.live_home_transmission_info));

        // Tapping a scheduled row starts YoutubeActivity with that transmission's watch URL in
        // PARAM_URL_VIDEO.
        transmissions.getChildAt(1).performClick();
        Intent opened = shadowOf(live).getNextStartedActivity();
        assertEquals(YoutubeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=def456", opened.getStringExtra("PARAM_URL_VIDEO"));
    }

    @Test
    public void withNoTransmissionsOrNoConnectionItSaysSo() {
        // An empty transmissions array in the backend store produces the "no transmissions"
        // message instead of rows.
        backend.store.put("transmissions", new JsonArray());
        assertEquals("Nenhuma transmissão no momento.", text(open().getWindow().getDecorView(), R.id.live_home_message));

        // With an unreachable base URL, the screen shows the generic load-error message and adds
        // no channel rows.
        RetrofitServices.setBaseUrl("http://127.0.0.1:1/");
        LiveHomeActivity offline = open();
        assertEquals(offline.getString(R.string.menus_load_error), text(offline.getWindow().getDecorView(), R.id.live_home_message));
        assertEquals(0, ((LinearLayout) offline.findViewById(R.id.live_home_channels)).getChildCount());
    }
}
