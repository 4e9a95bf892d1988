/*
 * Robolectric tests for the starter edition of the home. openStarterHome stores a user and a
 * configuration whose homeEdition is starter, and calls HomeProActivity's start from a plain
 * activity. It checks that the intent names HomeStarterActivity, then builds that activity from
 * the same intent. started reads and consumes the next started intent. The tests cover the grid
 * menu, banners and news, the toolbar's two share items, the edition chosen by a system property
 * through SplashActivity and sign-in, and the error view with its reload.
 */
package br.com.velrerix.presentation.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import br.com.velrerix.activities.SplashActivity;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.Configuration;
import br.com.velrerix.presentation.home.pro.HomeProActivity;
import br.com.velrerix.presentation.home.starter.HomeStarterActivity;
import br.com.velrerix.presentation.home.widgets.HomeBannerCarousel;
import br.com.velrerix.presentation.news.detail.NewsDetailActivity2;
import br.com.velrerix.presentation.news.list.NewsListActivity;
import br.com.velrerix.presentation.donation.options.DonationsActivity;
import br.com.velrerix.presentation.reading.ReadingPlanListActivity;
import br.com.velrerix.presentation.user.login.LoginActivity;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The starter home: opened for a church whose configuration names it; grid menu, banners, news, error. */
@RunWith(RobolectricTestRunner.class)
public class HomeStarterTest extends AppTest {

    private static HomeStarterActivity openStarterHome() {
        HomeActivityTest.storeUser("{\"id\": 1, \"fullName\": \"Maria Souza\"}");
        // A configuration naming the starter edition makes HomeProActivity's start pick the
        // starter home.
        SessionManager.getInstance().saveConfiguration(new Gson().fromJson("{\"homeEdition\": \"starter\"}", Configuration.class));
        // Any set-up activity can serve as the context for start, and its shadow captures the
        // intent start sends.
        AppCompatActivity splash = Robolectric.setupActivity(AppCompatActivity.class);
        HomeProActivity.Companion.start(splash);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeStarterActivity.class.getName(), next.getComponent().getClassName());
        // Built from the captured intent, so the starter home receives whatever start put on it.
        return Robolectric.buildActivity(HomeStarterActivity.class, next).setup().get();
    }

    private static String started(AppCompatActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // null when nothing was started, so an assertEquals against a class name fails with a
        // message instead of throwing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void theStarterHomeShowsItsGridMenuBannersAndNews() {
        HomeStarterActivity home = openStarterHome();
        RecyclerView news = home.findViewById(R.id.home_main_recycler_news);
        // Waits for six items and also a bound first row, because the first row is clicked below.
        waitFor(() -> news.getAdapter().getItemCount() == 6 && news.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.GONE, home.findViewById(R.id.home_main_progress).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.home_view_error).getVisibility());
        HomeBannerCarousel banners = home.findViewById(R.id.home_banner);
        assertEquals(2, ((ViewGroup) banners.getChildAt(0)).getChildCount());

        GridView grid = home.findViewById(R.id.home_main_grid_menu);
        // Twelve entries. performItemClick takes the view, position and id; here position 1 opens
        // the reading plans and position 7 opens the donations.
        assertEquals(12, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        assertEquals(ReadingPlanListActivity.class.getName(), started(home));
        grid.performItemClick(null, 7, 7);
        assertEquals(DonationsActivity.class.getName(), started(home));

        View first = news.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Batismo em janeiro", ((TextView) first.findViewById(R.id.title)).getText().toString());
        first.performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsDetailActivity2.class.getName(), detail.getComponent().getClassName());
        // PARAM_CONTENT carries the news body to the detail screen.
        assertEquals("Inscrições para a classe de batismo.", detail.getStringExtra("PARAM_CONTENT"));
        home.findViewById(R.id.home_btn_see_more).performClick();
        assertEquals(NewsListActivity.class.getName(), started(home));
    }

    @Test
    public void theToolbarSharesTheAppAndTheDonations() {
        HomeStarterActivity home = openStarterHome();
        // clickMenuItem returns true only when the item was found and handled.
        assertTrue(shadowOf(home).clickMenuItem(R.id.home_starter_menu_share_app));
        assertTrue(sharedText(home).endsWith("/share/app/1"));
        assertTrue(shadowOf(home).clickMenuItem(R.id.home_starter_menu_share_donation));
        assertTrue(sharedText(home).endsWith("/share/donation/1"));
    }

    @Test
    public void theStartCommandsStarterEditionOpensTheStarterHomeAfterSignIn() {
        // The system property selects the edition for the start path. finally clears it, so later
        // tests keep the default.
        System.setProperty("homeEdition", "starter");
        try {
            Robolectric.setupActivity(SplashActivity.class);
            // The splash loads the configuration asynchronously, so sign-in waits until the
            // configuration marks the starter home.
            waitFor(() -> SessionManager.getInstance().getConfiguration().isStarterHome());
            LoginActivity login = signInOnScreen("maria@exemplo.com.br", "senha123");
            // After sign-in, login must start the starter home instead of the pro one.
            assertEquals(HomeStarterActivity.class.getName(), started(login));
        } finally {
            System.clearProperty("homeEdition");
        }
    }

    @Test
    public void anUnreachableBackendShowsTheErrorAndATapReloads() {
        // Stopped before opening, so the first news load fails.
        backend.stop();
        HomeStarterActivity home = openStarterHome();
        View error = home.findViewById(R.id.home_view_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        // While the error shows, the news list is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.home_main_recycler_news).getVisibility());

        // A new backend is started and the client is re-pointed to its url before the tap reloads.
        backend = BackendStub.start();
        RetrofitServices.setBaseUrl(backend.url());
        error.performClick();
        RecyclerView news = home.findViewById(R.id.home_main_recycler_news);
        waitFor(() -> news.getAdapter().getItemCount() == 6);
        // After a successful reload, the error view hides and the list shows again.
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, news.getVisibility());
    }
}
