/*
 * Robolectric tests for HomeActivity's bottom navigation, where each of the five tabs shows its
 * own fragment and hides the others. Each fragment is tagged with the decimal string of its tab's
 * menu id. select drives the BottomNavigationView and idles the main looper, so pending fragment
 * transactions finish before any check. Each test stores a session user with storeUser before
 * building the activity. grids counts HomeProGridFragment instances, which catches the first tab's
 * page being added twice after tab switches, after a view rebuild or after recreation.
 */
package br.com.velrerix.presentation.home;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import br.com.velrerix.activities.HomeActivity;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.presentation.home.pro.HomeProDonationFragment;
import br.com.velrerix.presentation.home.pro.HomeProEventsFragment;
import br.com.velrerix.presentation.home.pro.HomeProMoreFragment;
import br.com.velrerix.presentation.home.pro.grid.HomeProGridFragment;
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListFragment;
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeFragment;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTest {

    /**
     * Parses the JSON into a BasicUserPerson with Gson and saves it in SessionManager; each test
     * calls it before building the activity.
     */
    static void storeUser(String json) {
        SessionManager.getInstance().saveUser(new Gson().fromJson(json, BasicUserPerson.class));
    }

    private static void select(HomeActivity home, int tab) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
        // Without idling, the tab's fragment transaction may still be pending when the caller
        // looks up the fragment by tag.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long grids(FragmentManager fm) {
        return fm.getFragments().stream().filter(f -> f instanceof HomeProGridFragment).count();
    }

    @Test
    public void theFiveTabsSwitchAndTheGridIsAddedOnceUnderItsPinnedId() {
        storeUser("{\"id\": 1, \"fullName\": \"Maria Souza\"}");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        FragmentManager fm = home.getSupportFragmentManager();
        // The literal tag used below matches only while the menu id keeps this value, so if
        // resource ids change, this assertion fails first and points at the cause.
        assertEquals(2131362787, R.id.home_navigation_option_one);
        Fragment grid = fm.findFragmentByTag("2131362787");
        assertTrue(grid instanceof HomeProGridFragment);

        int[] tabs = {R.id.home_navigation_option_two, R.id.home_navigation_option_three, R.id.home_navigation_option_four, R.id.home_navigation_option_five};
        Class<?>[] pages = {PreachHomeFragment.class, HomeProEventsFragment.class, HomeProDonationFragment.class, HomeProMoreFragment.class};
        // tabs[i] and pages[i] pair each tab with the fragment class it must show. After every
        // switch, the grid must be hidden rather than removed, since the same instance is checked
        // each time.
        for (int i = 0; i < tabs.length; i++) {
            select(home, tabs[i]);
            Fragment page = fm.findFragmentByTag(String.valueOf(tabs[i]));
            assertTrue(pages[i].isInstance(page));
            assertFalse(page.isHidden());
            assertTrue(grid.isHidden());
        }
        // After the loop the fifth tab is selected, so the title must be that tab's "Mais".
        assertEquals("Mais", home.getTitle().toString());

        select(home, R.id.home_navigation_option_one);
        assertFalse(grid.isHidden());
        // Returning to the first tab must reuse the hidden grid; a second instance would make the
        // count 2.
        assertEquals(1, grids(fm));
    }

    @Test
    public void theHomePagesViewMadeAgainHoldsOnePreachList() {
        storeUser("{\"id\": 1, \"fullName\": \"Maria Souza\"}");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        FragmentManager fm = home.getSupportFragmentManager();
        Fragment grid = fm.findFragmentByTag("2131362787");
        // Detaching and attaching the grid destroys and rebuilds its view, and the preach list
        // inside it must not be added a second time.
        fm.beginTransaction().detach(grid).commitNow();
        fm.beginTransaction().attach(grid).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fm.getFragments().stream().filter(f -> f instanceof PreachListFragment).count());
    }

    @Test
    public void theSelectedTabSurvivesRecreation() {
        storeUser("{\"id\": 1, \"fullName\": \"Maria Souza\"}");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        select(controller.get(), R.id.home_navigation_option_five);
        // recreate passes through saved instance state, so the checks cover the restored selected
        // id, the visibility of tab five's fragment and that recreation adds no extra grid.
        controller.recreate();
        HomeActivity home = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.home_navigation_option_five, ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertFalse(home.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.home_navigation_option_five)).isHidden());
        assertTrue(grids(home.getSupportFragmentManager()) <= 1);
    }
}
