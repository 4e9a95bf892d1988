/*
 * Drives the preach screens in Robolectric against the fake backend from AppTest. home() signs a
 * user in before HomeActivity starts. Each test then waits for the adapter to reach the count the
 * seeded data gives (five on the tab and the preach home, two in the home highlights) before it
 * reads rows. Clicks are checked through assertOpens, which consumes the next activity the shadow
 * recorded as started for result. The last test points RetrofitServices at an unreachable address,
 * and later empties the stored preaches, to reach the error, retry and empty states.
 */
package br.com.velrerix.presentation.preach;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import br.com.velrerix.activities.HomeActivity;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListFragment;
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity;
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeActivity;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreachListTest extends AppTest {

    /**
     * The user is saved before setupActivity so HomeActivity is created already signed in. Only id
     * and fullName are set.
     */
    private static HomeActivity home() {
        SessionManager.getInstance().saveUser(new Gson().fromJson("{\"id\": 1, \"fullName\": \"Maria Souza\"}", BasicUserPerson.class));
        return Robolectric.setupActivity(HomeActivity.class);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Rows bind after the adapter fills, so this waits for the view holder at that position to
     * exist. Reading it without waiting can return null.
     */
    private static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Pops the next started-for-result intent, so two clicks need two calls in click order. It
     * checks the target class, the preach id in EXTRA_ID (0 when absent) and request code 556.
     */
    private static void assertOpens(Activity from, int id) {
        IntentForResult opened = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(PreachDetailActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(id, opened.intent.getIntExtra("EXTRA_ID", 0));
        assertEquals(556, opened.requestCode);
    }

    @Test
    public void theTabListsThePreachesNewestFirstAndATapOpensOne() {
        HomeActivity home = home();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.home_navigation_option_two);
        // Selecting the item posts the fragment change. Idling the main looper runs it, so the tab
        // fragment, tagged with the menu id as a string, can be looked up next.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.home_navigation_option_two));
        RecyclerView list = tab.getView().findViewById(R.id.preach_list);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("Pregações", home.getTitle().toString());

        View first = row(list, 0);
        assertEquals("O Bom Pastor", text(first, R.id.preach_item_title));
        assertEquals("Pr. Marcos Oliveira · 14/12/2026", text(first, R.id.preach_item_subtitle));
        assertEquals("Fé que move montanhas", text(row(list, 1), R.id.preach_item_title));
        first.performClick();
        assertOpens(home, 10);
    }

    @Test
    public void theHomeShowsTheLastPreachAndItsHighlightsThroughThePreachList() {
        HomeActivity home = home();
        PreachListFragment highlights = (PreachListFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PreachListFragment).findFirst().get();
        RecyclerView list = highlights.getView().findViewById(R.id.preach_list);
        // The highlight list starts with the preach that is second on the tab, because the newest
        // one (id 10) sits in the separate highlighted card. The card click opens 10 and list row
        // 1 opens 12.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("O Bom Pastor", ((TextView) home.findViewById(R.id.preach_highlighted_title)).getText().toString());
        home.findViewById(R.id.home_container_last_preach).performClick();
        assertOpens(home, 10);

        assertEquals("Fé que move montanhas", text(row(list, 0), R.id.preach_item_title));
        row(list, 1).performClick();
        assertOpens(home, 12);
        assertEquals(View.GONE, highlights.getView().findViewById(R.id.preach_list_error).getVisibility());
    }

    @Test
    public void withNoConnectionItOffersARetryAndWithNoPreachesItSaysSo() {
        // Port 1 on the loopback address does not reach the backend, so the first load fails and
        // the error view appears.
        RetrofitServices.setBaseUrl("http://127.0.0.1:1/");
        PreachHomeActivity offline = Robolectric.setupActivity(PreachHomeActivity.class);
        View error = offline.findViewById(R.id.preach_list_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("Não foi possível carregar as pregações.", text(error, R.id.preach_text_error));

        // The base URL must point back at the backend before the retry tap, or the retry fails the
        // same way.
        RetrofitServices.setBaseUrl(backend.url());
        error.findViewById(R.id.preach_btn_retry).performClick();
        RecyclerView list = offline.findViewById(R.id.preach_list);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, error.getVisibility());

        // With an empty JSON array stored, a fresh screen loads zero items and shows the empty
        // view.
        backend.store.put("preaches", new JsonArray());
        PreachHomeActivity none = Robolectric.setupActivity(PreachHomeActivity.class);
        View empty = none.findViewById(R.id.preach_list_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("Nenhuma pregação por enquanto.", text(empty, R.id.preach_text_empty));
    }
}
