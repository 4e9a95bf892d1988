/*
 * Robolectric tests for the pro home page as loaded from the backend. The first test stores a user
 * and sets every transmission to not live. It then checks the news count, the banner count, the
 * hidden live button, the version dialog opened by a long press on the logo, and the news button.
 * The second test starts with the backend stopped so the error view shows. It then starts a new
 * backend with empty banners and news and taps the error view, expecting the empty view and its
 * message. shown is the visibility check both tests use.
 */
package br.com.velrerix.presentation.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStub;
import br.com.velrerix.activities.HomeActivity;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.home.widgets.HomeBannerCarousel;
import br.com.velrerix.presentation.news.list.NewsListActivity;
import br.com.velrerix.testing.AppTest;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends AppTest {

    /**
     * findViewById returns null when the id is not in the layout, and then this throws instead of
     * returning false.
     */
    private static boolean shown(HomeActivity home, int id) {
        return home.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theHomePageShowsTheChurchsSectionsAndItsVersionOnALongPress() {
        HomeActivityTest.storeUser("{\"id\": 1, \"fullName\": \"Maria Souza\"}");
        // Every transmission is set not live, so the live button must end up GONE whatever the
        // stored data held.
        backend.collection("transmissions").forEach(t -> t.getAsJsonObject().addProperty("live", false));
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView news = home.findViewById(R.id.home_pro_grid_list);
        // Loading is asynchronous, so the six expected news items are awaited before any other
        // view is checked.
        waitFor(() -> news.getAdapter().getItemCount() == 6);
        assertTrue(shown(home, R.id.home_container_scroll));
        HomeBannerCarousel banners = home.findViewById(R.id.home_banner_carousel);
        // The carousel's first child holds one view per banner, so 2 means both banners were
        // added.
        assertEquals(2, ((ViewGroup) banners.getChildAt(0)).getChildCount());
        assertEquals(View.GONE, home.findViewById(R.id.home_container_btn_live).getVisibility());

        home.findViewById(R.id.home_content_image_logo).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message joins the version name and the version code with a blank line: "Nome:
        // 25.23.0", then "Código: 12523000".
        assertEquals("Nome: 25.23.0\n\nCódigo: 12523000", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        home.findViewById(R.id.home_news_button).performClick();
        assertEquals(NewsListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnreachableBackendShowsTheErrorViewAndRetryLoads_anEmptyHomeItsMessage() {
        // Stopped before the activity starts, so the very first load fails.
        backend.stop();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        waitFor(() -> shown(home, R.id.home_view_error));

        // The stopped instance is replaced, and the client is re-pointed to the new instance's
        // url.
        backend = BackendStub.start();
        RetrofitServices.setBaseUrl(backend.url());
        // Banners and news become empty arrays, so the reload succeeds with nothing to show and
        // the empty view is chosen over the error view.
        for (String section : new String[]{"homeBanners", "news"}) backend.store.put(section, new JsonArray());
        // Tapping the error view starts the retry.
        home.findViewById(R.id.home_view_error).performClick();
        waitFor(() -> shown(home, R.id.home_view_empty));
        assertEquals(home.getString(R.string.home_pro_msg_empty), ((TextView) home.findViewById(R.id.text_empty)).getText().toString());
    }
}
