/*
 * Robolectric tests that host each home tab fragment on its own. host builds a plain
 * AppCompatActivity and adds the fragment class to its content view with commitNow. It then reads
 * the fragment back cast to its class and keeps the controller, so closeScreen can tear the
 * activity down after every test. The reading-plan test waits for ten plans and checks the page
 * and toolbar titles. The Bible test declines the download dialog and expects a tap-to-download
 * error while the activity stays open. It then taps that error and waits for the first verse to be
 * shown.
 */
package br.com.velrerix.presentation.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.home.pro.HomeProBibleFragment;
import br.com.velrerix.presentation.home.pro.HomeProReadingPlanFragment;
import br.com.velrerix.testing.AppTest;
import repository.BibleRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab variants of the reading plans and the Bible, each under its own toolbar. */
@RunWith(RobolectricTestRunner.class)
public class HomeProTabVariantsTest extends AppTest {

    /**
     * Set by host. closeScreen uses it after every test, so each test must call host first.
     */
    private ActivityController<AppCompatActivity> controller;

    @After
    public void closeScreen() {
        // the Bible reader stays registered on the (static) event bus until its screen is destroyed
        controller.pause().stop().destroy();
    }

    private <T extends Fragment> T host(Class<T> tab) {
        // setup runs create, start and resume, so the fragment is added to an activity that is
        // already resumed.
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow instead of commit, so the fragment's view exists as soon as the call returns.
        // Adding by class with an empty Bundle lets the fragment manager create the instance.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, tab, new Bundle()).commitNow();
        // Adding by class gives no instance back, so the fragment is looked up in the content
        // container and cast.
        return tab.cast(controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    @Test
    public void theReadingPlansTabShowsThePlansGridUnderItsToolbar() {
        HomeProReadingPlanFragment tab = host(HomeProReadingPlanFragment.class);
        RecyclerView grid = ((PowerfulRecyclerView) tab.requireView().findViewById(R.id.readingplan_list_rcv_readingplans)).getRecyclerView();
        // The plans arrive asynchronously; ten is the count expected from the backend.
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        assertEquals("Plano de leitura", tab.getPageTitle());
        assertEquals("Plano de leitura", tab.getToolbar().getTitle().toString());
    }

    @Test
    public void theBibleTabOffersTheDownloadAndOnCancelShowsATapToDownload() {
        HomeProBibleFragment tab = host(HomeProBibleFragment.class);
        assertEquals("Bíblia", tab.getToolbar().getTitle().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button declines the download. The error view and its text appear after
        // that, so they are awaited.
        waitFor(() -> tab.errorView.getVisibility() == View.VISIBLE);
        assertEquals("A Bíblia ainda não foi baixada.", tab.errorText.getText().toString());
        // Cancelling must not close the host activity.
        assertTrue(!controller.get().isFinishing());

        // Tapping the error view starts the download. verseAdapter stays null until verses are
        // ready, which is what the wait checks.
        tab.errorView.performClick();
        waitFor(() -> tab.verseAdapter != null);
        assertTrue(BibleRepository.isDownloaded());
        // The first laid-out verse row must hold the first verse once the download has run.
        assertEquals("No princípio criou Deus os céus e a terra.",
                ((TextView) tab.listVerse.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_verse_txt_text)).getText().toString());
    }
}
