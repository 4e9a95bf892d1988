/*
 * Drives the news list screen through Robolectric against the backend provided by AppTest. open
 * launches the screen through its own start intent, and each test uses waitFor for the
 * asynchronous loads before it asserts. One test follows paging, ordering and the tap into the
 * detail screen. The other covers an empty answer and a failed connection, both shown in the same
 * message view.
 */
package br.com.velrerix.presentation.news.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.news.detail.NewsDetailActivity2;
import br.com.velrerix.testing.AppTest;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest extends AppTest {

    private static NewsListActivity open() {
        Activity from = Robolectric.setupActivity(Activity.class);
        NewsListActivity.start(from);
        // start only records an intent on the plain caller, so the screen is built from that
        // captured intent to get the same extras a real launch would.
        return Robolectric.buildActivity(NewsListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theNewsArriveNewestFirstPageByPageAndATapOpensOne() {
        NewsListActivity news = open();
        RecyclerView list = news.findViewById(R.id.news_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The first page holds 10 items. Scrolling to the last one, index 9, asks for the next
        // page, which brings the count to 12 and makes a second GET /news request.
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("Notícias", news.getTitle().toString());
        assertEquals(2, backend.requests.stream().filter(r -> r.equals("GET /news")).count());

        list.scrollToPosition(0);
        // After scrolling back, row 0 gets a view holder only once layout binds it, so the test
        // waits for that holder before reading it.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Batismo em janeiro", ((TextView) first.findViewById(R.id.title)).getText().toString());
        first.performClick();
        Intent opened = shadowOf(news).getNextStartedActivity();
        assertEquals(NewsDetailActivity2.class.getName(), opened.getComponent().getClassName());
        assertEquals("Batismo em janeiro", opened.getStringExtra("PARAM_TITLE"));
    }

    @Test
    public void withNoNewsOrNoConnectionItSaysSo() {
        backend.store.put("news", new JsonArray());
        NewsListActivity empty = open();
        TextView message = empty.findViewById(R.id.news_message);
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("Nenhuma notícia por enquanto.", message.getText().toString());

        // Port 1 on the loopback address refuses the connection, so the second screen takes the
        // load-error path instead of the empty-list path.
        RetrofitServices.setBaseUrl("http://127.0.0.1:1/");
        NewsListActivity offline = open();
        TextView error = offline.findViewById(R.id.news_message);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(offline.getString(R.string.menus_load_error), error.getText().toString());
    }
}
