/*
 * Robolectric tests for the home screen's "more" tab. openMore stores a user, opens HomeActivity,
 * selects the fifth bottom-navigation option and runs the main looper so the tab's RecyclerView
 * can be found. row then lays out that list so that a given adapter position has a bound view. The
 * tests click rows by position and check three things: the intent each row starts, the live
 * indicator on row 6 once a transmission is marked live, and the chooser or error that the share
 * row at position 9 produces. Every position used depends on the fixed order of the eleven
 * entries.
 */
package br.com.velrerix.presentation.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.velrerix.activities.HomeActivity;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.bible.BibleActivity;
import br.com.velrerix.presentation.contact.ContactActivity;
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity;
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity;
import br.com.velrerix.presentation.hymnal.HymnalActivity;
import br.com.velrerix.presentation.institutionalpage.InstitutionalPagesActivity;
import br.com.velrerix.presentation.live.home.LiveHomeActivity;
import br.com.velrerix.presentation.notification.NotificationListActivity;
import br.com.velrerix.presentation.prayer.PrayerRequestActivity;
import br.com.velrerix.presentation.reading.ReadingPlanListActivity;
import br.com.velrerix.testing.AppTest;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeMoreMenuTest extends AppTest {

    /**
     * Set by openMore, so each test must call openMore before it calls row or reads home.
     */
    private HomeActivity home;
    private RecyclerView list;

    private void openMore() {
        // The user is stored before setupActivity, so the activity is created with this id and
        // name already in place.
        HomeActivityTest.storeUser("{\"id\": 1, \"fullName\": \"Maria Souza\"}");
        home = Robolectric.setupActivity(HomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.home_navigation_option_five);
        // Selecting the tab can post work to the main looper. Idling runs that work, so the list
        // below is found instead of null.
        shadowOf(Looper.getMainLooper()).idle();
        list = home.findViewById(R.id.home_more_rcv_items);
    }

    private View row(int position) {
        // Scrolling only requests a layout. The list is then measured with zero specs
        // (UNSPECIFIED) and laid out by hand in a 480 by 4000 area, so the row at this position is
        // bound and findViewHolderForAdapterPosition can return it.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // If the position was not bound, for example past the adapter's count, the holder is null
        // and this throws a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void eachMoreEntryOpensItsScreenWithItsTitle() {
        openMore();
        // Parallel to the adapter order. Index 9 is the share entry; it is null because it opens
        // no screen, so the loop skips it.
        Class<?>[] screens = {BibleActivity.class, HymnalActivity.class, ReadingPlanListActivity.class, NotificationListActivity.class,
                InstitutionalPagesActivity.class, EventCalendarActivity.class, LiveHomeActivity.class, PrayerRequestActivity.class,
                DownloadHomeActivity.class, null, ContactActivity.class};
        // titles[i] must equal the EXTRA_TITLE that the click on row i puts on its intent.
        // "Compartilhar" only keeps the indexes aligned with screens.
        String[] titles = {"Bíblia", "Hinário", "Plano de leitura", "Notificações", "Páginas", "Agenda", "Ao vivo", "Pedido de oração",
                "Downloads", "Compartilhar", "Fale conosco"};
        // The count is checked first, so an added or removed entry fails here instead of shifting
        // every later assertion.
        assertEquals(screens.length, list.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            if (screens[i] == null) continue;
            row(i).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only what
            // its own click started.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(titles[i], started.getStringExtra("EXTRA_TITLE"));
        }
    }

    @Test
    public void shareOpensTheShareSheetAndALiveTransmissionLightsItsIndicator() {
        // The first transmission is marked live before the home opens, so its state is in place
        // when the tab loads. Row 6 is the "Ao vivo" entry.
        JsonObject transmission = backend.collection("transmissions").get(0).getAsJsonObject();
        transmission.addProperty("live", true);
        openMore();
        waitFor(() -> row(6).findViewById(R.id.item_options_view_live).getVisibility() == View.VISIBLE);

        row(9).performClick();
        waitFor(() -> {
            // peek leaves the intent queued, so each retry of the condition sees the same started
            // intent.
            Intent started = shadowOf(home).peekNextStartedActivity();
            return started != null && Intent.ACTION_CHOOSER.equals(started.getAction());
        });
    }

    @Test
    public void aRefusedShareShowsTheShareError() {
        openMore();
        // Re-pointed only after the home has loaded, so only the share request sent after the
        // click uses the "fora/" path and gets refused.
        RetrofitServices.setBaseUrl(backend.url() + "fora/");
        row(9).performClick();
        waitFor(() -> {
            // The snackbar text view exists only once the snackbar is shown, hence the null check
            // inside the retried condition.
            View snack = home.findViewById(com.google.android.material.R.id.snackbar_text);
            return snack != null && home.getString(R.string.share_error).equals(((TextView) snack).getText().toString());
        });
    }
}
