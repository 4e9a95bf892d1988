/*
 * Exercises the reading-plan list, details and day screens against the AppTest backend. The list
 * pages ten plans at a time and opens details for result. Details open days, and each screen
 * passes the updated model back under the extra "READING_PLAN_DAY_RESULT_INTENT", so one day
 * marked read flows back through details to the list. Day screens are also opened by deep link
 * through openDay. Failures are forced by stopping the backend, repointing RetrofitServices or
 * deleting backend records, and the tests check the toast, snackbar or error view each failure
 * shows.
 */
package br.com.velrerix.presentation.reading;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.ReadingPlan;
import br.com.velrerix.models.ReadingPlanDaily;
import br.com.velrerix.testing.AppTest;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadingPlanTest extends AppTest {

    /**
     * The list is a PowerfulRecyclerView wrapper, so the adapter and view holders live on the
     * inner RecyclerView it returns.
     */
    private static RecyclerView grid(Activity activity) {
        return ((PowerfulRecyclerView) activity.findViewById(R.id.readingplan_list_rcv_readingplans)).getRecyclerView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds a VIEW intent for the app's reading deep link with the day id as the query parameter.
     * It waits until the loading view is gone. That also happens when the load fails, as the "abc"
     * and stopped-backend cases show, so callers must check which state followed.
     */
    private ReadingPlanDayActivity openDay(String id) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("ibcentralsantoandre://reading?id=" + id));
        ReadingPlanDayActivity day = Robolectric.buildActivity(ReadingPlanDayActivity.class, intent).setup().get();
        waitFor(() -> day.findViewById(R.id.reading_view_loading).getVisibility() == View.GONE);
        return day;
    }

    @Test
    public void browsesPlansTenAtATimeAndTheStarOpensThePaywall() {
        ReadingPlanListActivity activity = Robolectric.setupActivity(ReadingPlanListActivity.class);
        RecyclerView grid = grid(activity);
        // The first page holds ten plans, and the backend must record the request as "GET
        // /reading-plans".
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        assertTrue(backend.requests.contains("GET /reading-plans"));
        // Scrolling far past the end triggers the next page. The total of 12 means the second page
        // adds two plans.
        grid.scrollBy(0, 10_000);
        waitFor(() -> grid.getAdapter().getItemCount() == 12);

        grid.scrollToPosition(2);
        waitFor(() -> grid.findViewHolderForAdapterPosition(2) != null);
        // The plan at position 2 is marked with a visible star. Tapping it adds the paywall
        // fragment tagged "ExclusiveContentFragment" instead of opening the plan.
        View star = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_reading_small_group_star_component);
        assertEquals(View.VISIBLE, star.getVisibility());
        star.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ExclusiveContentFragment") != null);
    }

    @Test
    public void aPlanOpensItsDetailsAndTheReturnedPlanUpdatesItsCell() {
        ReadingPlanListActivity activity = Robolectric.setupActivity(ReadingPlanListActivity.class);
        RecyclerView grid = grid(activity);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The plan travels to details as a Serializable extra. The seeded first plan is at 25
        // percent read.
        Intent details = shadowOf(activity).getNextStartedActivityForResult().intent;
        ReadingPlan plan = (ReadingPlan) details.getSerializableExtra("READING_PLAN");
        assertEquals(25, plan.getPercentRead());
        plan.setPercentRead(50);
        // receiveResult delivers onActivityResult at once. The returned plan at 50 percent
        // replaces the cell's model, so the adapter's first plan reads 50.
        shadowOf(activity).receiveResult(details, Activity.RESULT_OK, new Intent().putExtra("READING_PLAN_DAY_RESULT_INTENT", plan));
        assertEquals(50, ((ReadingPlanAdapter) grid.getAdapter()).plans.get(0).getPercentRead());
    }

    @Test
    public void aFailedFirstPageShowsTheErrorViewAndATapRetries() {
        String url = backend.url();
        RetrofitServices.setBaseUrl("http://127.0.0.1:1/");
        ReadingPlanListActivity activity = Robolectric.setupActivity(ReadingPlanListActivity.class);
        PowerfulRecyclerView list = activity.findViewById(R.id.readingplan_list_rcv_readingplans);
        // The error view may not exist until the first load fails, so it is null-checked before
        // its visibility is read.
        waitFor(() -> list.getErrorView() != null && list.getErrorView().getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.reading_plan_msg_fetching_error), ((TextView) list.getErrorView()).getText().toString());
        RetrofitServices.setBaseUrl(url);
        // Tapping the error view retries the first page. The URL was restored first, so the retry
        // loads ten plans.
        list.getErrorView().performClick();
        waitFor(() -> list.getRecyclerView().getAdapter().getItemCount() == 10);
    }

    @Test
    public void aPlansDaysShowTheirReadStateAndAReturnedDayUpdatesRowAndProgress() {
        // The plan is built from JSON with 25 percent read and handed to details through its
        // newIntent factory.
        ReadingPlan plan = new com.google.gson.Gson().fromJson("{\"id\":1,\"name\":\"João\",\"percentRead\":25}", ReadingPlan.class);
        ActivityController<ReadingPlanDetailsActivity> controller = Robolectric.buildActivity(ReadingPlanDetailsActivity.class,
                ReadingPlanDetailsActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), plan)).setup();
        ReadingPlanDetailsActivity details = controller.get();
        RecyclerView days = details.findViewById(R.id.readingplan_details_rcv_days);
        waitFor(() -> days.getAdapter().getItemCount() == 5);
        ReadingPlanDailyAdapter adapter = (ReadingPlanDailyAdapter) days.getAdapter();
        // getDay takes the adapter position: day 1 arrives already read and day 2 unread.
        assertTrue(adapter.getDay(1).getWasRead());
        assertFalse(adapter.getDay(2).getWasRead());

        days.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(details).getNextStartedActivity();
        ReadingPlanDayActivity day = Robolectric.buildActivity(ReadingPlanDayActivity.class, started).setup().get();
        assertEquals("As bodas de Caná", text(day, R.id.reading_plan_day_reading_title));
        assertEquals(View.VISIBLE, day.findViewById(R.id.reading_plan_mark_as_read_btn).getVisibility());
        day.findViewById(R.id.reading_plan_mark_as_read_btn).performClick();
        // Marking as read is asynchronous. The result code turns OK once the backend accepts it,
        // and the button then offers marking as unread.
        waitFor(() -> shadowOf(day).getResultCode() == Activity.RESULT_OK);
        assertEquals(day.getString(R.string.reading_plan_mark_as_unread), text(day, R.id.reading_plan_mark_as_read_btn));

        // Feeding the day's result intent back into details flips day 2 to read and raises
        // progress from 25 to 50. Details then set their own result with the plan at 50, for the
        // list to pick up.
        shadowOf(details).receiveResult(started, Activity.RESULT_OK, shadowOf(day).getResultIntent());
        assertTrue(adapter.getDay(2).getWasRead());
        assertEquals(50, adapter.progress);
        ReadingPlan returned = (ReadingPlan) shadowOf(details).getResultIntent().getSerializableExtra("READING_PLAN_DAY_RESULT_INTENT");
        assertEquals(50, returned.getPercentRead());
    }

    @Test
    public void aDeepLinkedDayIsReadMarkedReadAndShared() {
        ReadingPlanDayActivity day = openDay("103");
        assertEquals("Dia 3", text(day, R.id.reading_plan_day_day_number));
        assertEquals("Nicodemos", day.getTitle().toString());
        day.findViewById(R.id.reading_plan_mark_as_read_btn).performClick();
        waitFor(() -> shadowOf(day).getResultCode() == Activity.RESULT_OK);
        ReadingPlanDaily returned = (ReadingPlanDaily) shadowOf(day).getResultIntent().getSerializableExtra("READING_PLAN_DAY_RESULT_INTENT");
        assertTrue(returned.getWasRead());
        // The new read record joins the ones already stored, and the test expects two in the
        // "readingReads" collection.
        assertEquals(2, backend.collection("readingReads").size());

        shadowOf(day).clickMenuItem(R.id.action_share);
        waitFor(() -> shadowOf(day).peekNextStartedActivity() != null);
        // The share action starts a chooser, so the send intent sits inside it under EXTRA_INTENT.
        // Its text ends with the day's share path.
        Intent send = shadowOf(day).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/share/reading/103"));
    }

    @Test
    public void dayErrorsShowTheServerMessageTheErrorViewOrTheShareError() {
        ReadingPlanDayActivity day = openDay("104");
        // The day is deleted from the backend after the screen loaded it. The mark request is then
        // refused, the server's message appears as a toast, and the button keeps its mark-as-read
        // label.
        backend.collection("readingPlanDays").remove(backend.find("readingPlanDays", "id", "104"));
        day.findViewById(R.id.reading_plan_mark_as_read_btn).performClick();
        waitFor(() -> "Leitura não encontrada.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(day.getString(R.string.reading_plan_mark_as_read), text(day, R.id.reading_plan_mark_as_read_btn));

        // With the backend stopped, sharing cannot get its link and shows the share_error
        // snackbar.
        backend.stop();
        shadowOf(day).clickMenuItem(R.id.action_share);
        waitFor(() -> {
            View snack = day.findViewById(com.google.android.material.R.id.snackbar_text);
            return snack != null && day.getString(R.string.share_error).equals(((TextView) snack).getText().toString());
        });

        // The backend is still stopped here, and the day opened with id "abc" ends on the error
        // view.
        ReadingPlanDayActivity bad = openDay("abc");
        assertEquals(View.VISIBLE, bad.findViewById(R.id.reading_view_error).getVisibility());
    }

    @Test
    public void aRefusedShareShowsTheShareError() {
        ReadingPlanDayActivity day = openDay("103");
        // The extra path segment sends the share request somewhere the backend refuses. The
        // snackbar shows and no chooser is started.
        RetrofitServices.setBaseUrl(backend.url() + "fora/");
        shadowOf(day).clickMenuItem(R.id.action_share);
        waitFor(() -> {
            View snack = day.findViewById(com.google.android.material.R.id.snackbar_text);
            return snack != null && day.getString(R.string.share_error).equals(((TextView) snack).getText().toString());
        });
        assertNull(shadowOf(day).peekNextStartedActivity());
    }

    @Test
    public void shareBeforeTheDayHasLoadedOpensNothing() {
        // Stopping the backend before opening means the day never loads. Share then starts
        // nothing, and it does so at once, since no wait precedes the assertion.
        backend.stop();
        ReadingPlanDayActivity day = openDay("103");
        shadowOf(day).clickMenuItem(R.id.action_share);
        assertNull(shadowOf(day).peekNextStartedActivity());
    }
}
