/*
 * Robolectric tests of the hymnal list: its paging, its search and its error handling. open starts
 * the activity and waits until there are rows or an error view. row scrolls to a position, waits
 * for its view holder and reads one text view. search sets the query without submitting it and
 * advances the main looper by 600 ms, so a query handled after a delay has run. The first page
 * holds 20 hymns, and scrolling to its last row brings the count to 24.
 */
package br.com.velrerix.presentation.hymnal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.testing.AppTest;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HymnalActivityTest extends AppTest {

    private HymnalActivity open() {
        HymnalActivity activity = Robolectric.setupActivity(HymnalActivity.class);
        // Either outcome ends the wait, so the error test can use open as well.
        waitFor(() -> activity.adapter.getItemCount() > 0 || activity.mRcvHymns.getErrorView() != null);
        return activity;
    }

    private static String row(HymnalActivity activity, int position, int id) {
        RecyclerView list = activity.mRcvHymns.getRecyclerView();
        list.scrollToPosition(position);
        // The holder is awaited because the scroll binds the row only on a later layout.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void search(HymnalActivity activity, String text) {
        activity.searchView.setQuery(text, false);
        // 600 ms of main-looper time lets a delayed search run, while the query stays unsubmitted.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    @Test
    public void listsTheFirstPageAndLoadsTheNextOnScroll() {
        HymnalActivity activity = open();
        assertEquals(20, activity.adapter.getItemCount());
        assertEquals("1 – Louvor da Manhã", row(activity, 0, R.id.item_hymnal_txt_title));
        String preview = row(activity, 0, R.id.item_hymnal_txt_subtitle);
        // The subtitle is a lyrics preview cut to at most 63 characters, ending in "...". The text
        // is passed as the message, so a failure prints it.
        assertTrue(preview, preview.startsWith("Quero cantar ao Senhor") && preview.endsWith("...") && preview.length() <= 63);

        // Index 19 is the last row of the first page; reaching it triggers the next page.
        activity.mRcvHymns.getRecyclerView().scrollToPosition(19);
        waitFor(() -> activity.adapter.getItemCount() == 24);
        assertEquals("24 – Doce Comunhão", row(activity, 23, R.id.item_hymnal_txt_title));
    }

    @Test
    public void searchFiltersByTitleOrCodeAndSaysWhenNothingIsFound() {
        HymnalActivity activity = open();
        // Surrounding spaces and the missing accent must still match "Águas Vivas".
        search(activity, "  aguas ");
        waitFor(() -> activity.adapter.getItemCount() == 1);
        assertEquals("8 – Águas Vivas", row(activity, 0, R.id.item_hymnal_txt_title));

        // A number matches by hymn code.
        search(activity, "12");
        // Polls the first hymn's code and title, since the adapter can still hold the previous
        // result at one item.
        waitFor(() -> "12 – Ao Pé da Cruz".equals(activity.adapter.hymnals.get(0).getCode() + " – " + activity.adapter.hymnals.get(0).getTitle()));
        assertEquals(1, activity.adapter.getItemCount());

        search(activity, "xyz");
        waitFor(() -> activity.adapter.getItemCount() == 0);
        TextView empty = activity.mRcvHymns.getEmptyView().findViewById(R.id.txt_empty);
        // With no match, the empty view quotes the query.
        assertEquals("Nenhum resultado para \"xyz\".", empty.getText().toString());
        assertTrue(empty.isShown());
    }

    @Test
    public void firstPageErrorShowsTheErrorViewAndLaterPageErrorASnackbarBothRetrying() {
        // Nothing listens at this address, so the first page fails and the error view shows.
        RetrofitServices.setBaseUrl("http://127.0.0.1:1/");
        HymnalActivity activity = open();
        View error = activity.mRcvHymns.getErrorView();
        assertTrue(error.isShown());

        RetrofitServices.setBaseUrl(backend.url());
        // Tapping the error view retries the first page against the working backend.
        error.performClick();
        waitFor(() -> activity.adapter.getItemCount() == 20);
        assertTrue(activity.mRcvHymns.getRecyclerView().isShown());

        RetrofitServices.setBaseUrl("http://127.0.0.1:1/");
        // Only the next page fails: a snackbar with an action appears while the 20 loaded rows
        // stay shown.
        activity.mRcvHymns.getRecyclerView().scrollToPosition(19);
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        assertEquals(20, activity.adapter.getItemCount());
        assertTrue(activity.mRcvHymns.getRecyclerView().isShown());

        RetrofitServices.setBaseUrl(backend.url());
        // The snackbar's action retries the failed page, bringing the count to 24.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        waitFor(() -> activity.adapter.getItemCount() == 24);
    }
}
