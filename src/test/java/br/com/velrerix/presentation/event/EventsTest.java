/*
 * Robolectric tests that drive the event screens (home, list, filter, calendar and detail) against
 * the backend kept by AppTest, and check what those screens show and which activities they start.
 * Four static helpers read the UI: list resolves an id to its RecyclerView, item builds and binds
 * a fresh item view for a position, texts flattens visible text into lines, and titles takes each
 * item's first line. Because of titles, most assertions compare event titles rather than view
 * positions. Started activities are read back from the Robolectric shadow, and a screen started by
 * another is built from the captured intent so its extras pass through unchanged. Each
 * asynchronous load is awaited with waitFor before the assertions that need it.
 */
package br.com.velrerix.presentation.event;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity;
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity;
import br.com.velrerix.presentation.event.pages.filter.EventFilter;
import br.com.velrerix.presentation.event.pages.filter.EventFilterType;
import br.com.velrerix.presentation.event.pages.filter.EventListFilterActivity;
import br.com.velrerix.presentation.event.pages.home.EventHomeActivity;
import br.com.velrerix.presentation.event.pages.list.EventListActivity;
import br.com.velrerix.testing.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventsTest extends AppTest {

    /**
     * Layouts hold either a plain RecyclerView or a PowerfulRecyclerView wrapping one. Any other
     * view type makes the cast throw ClassCastException, and an id missing from the layout gives a
     * null view that fails on getRecyclerView.
     */
    private static RecyclerView list(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof RecyclerView ? (RecyclerView) view : ((br.com.flima.powerfulrecyclerview.PowerfulRecyclerView) view).getRecyclerView();
    }

    /** The item view the list's adapter makes for a position, bound. */
    private static View item(RecyclerView list, int position) {
        // The view comes from a new holder, not from the one the list laid out, so each call
        // returns a separate view; clicks and isSelected checks on it rely on whatever
        // bindViewHolder sets up.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Every text shown under a view. */
    private static String texts(View view) {
        // A hidden or gone view adds nothing, and neither does anything beneath it, so text the
        // screen does not show can never satisfy an assertion.
        if (view.getVisibility() != View.VISIBLE) return "";
        // Any TextView subclass, chips and buttons included, ends the descent here and adds its
        // text plus a newline.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        // Children are visited in order, so lines come out depth first in layout order; a view
        // that is neither text nor group adds an empty string.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // The first line of each bound item is taken as its title; an item with no visible text
        // yields "", since splitting an empty string gives one empty element.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) titles.add(texts(item(list, i)).split("\n")[0]);
        return titles;
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so a second call returns
     * the next one started, or null.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsHighlightedAndNextEventsAndItsMenuOpensTheCalendar() {
        EventHomeActivity activity = Robolectric.setupActivity(EventHomeActivity.class);
        RecyclerView next = list(activity, R.id.event_list_recycler);
        // Both lists must hold items before the titles are checked, otherwise the negative checks
        // below would pass on an empty list.
        waitFor(() -> next.getAdapter().getItemCount() > 0 && list(activity, R.id.event_highlighted_list).getAdapter().getItemCount() > 0);
        assertTrue(titles(next).contains("Conferência de Família"));
        assertFalse("past events stay out", titles(next).contains("Conferência Missionária"));
        assertFalse(titles(list(activity, R.id.event_highlighted_list)).contains("Encontro de Jovens"));
        // The loading view must be gone once the data has arrived.
        assertEquals(View.GONE, activity.findViewById(R.id.event_home_view_load).getVisibility());

        shadowOf(activity).clickMenuItem(R.id.event_main_menu_calendar_item);
        assertEquals(EventCalendarActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void highlightedTapOpensTheDetailAndSeeAllTheEventsHome() {
        EventHomeActivity activity = Robolectric.setupActivity(EventHomeActivity.class);
        RecyclerView highlighted = list(activity, R.id.event_highlighted_list);
        waitFor(() -> highlighted.getAdapter().getItemCount() > 0);
        // The position is found by title, so the test does not depend on the order the highlighted
        // list uses.
        item(highlighted, titles(highlighted).indexOf("Conferência de Família")).performClick();
        Intent detail = nextStarted(activity);
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check rather than match by accident.
        assertEquals(1L, detail.getLongExtra("br.com.velrerix.event_id", 0));

        activity.findViewById(R.id.event_highlighted_see_all).performClick();
        assertEquals(EventHomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void filterSelectionComesBackToTheListWhichFetchesAgainAndDropsARemovedChip() {
        EventListActivity activity = Robolectric.setupActivity(EventListActivity.class);
        RecyclerView events = list(activity, R.id.event_list_recycler);
        waitFor(() -> events.getAdapter().getItemCount() > 0);
        // The unfiltered count is kept so the end of the test can check that removing every chip
        // brings the full list back.
        int all = events.getAdapter().getItemCount();

        shadowOf(activity).clickMenuItem(R.id.event_list_menu_filter_item);
        Intent toFilter = nextStarted(activity);
        // The filter screen is built from the intent the list started, so any extras the list
        // attached reach it unchanged.
        EventListFilterActivity filter = Robolectric.buildActivity(EventListFilterActivity.class, toFilter).setup().get();
        RecyclerView categories = list(filter, R.id.nsv_main);
        // Three categories must arrive from the backend before one is picked.
        waitFor(() -> categories.getAdapter().getItemCount() == 3);
        item(categories, titles(categories).indexOf("Jovens")).performClick();
        // Position 1 of rv_filter_type is picked as a second filter next to the category; the chip
        // check below expects "Grátis" among the chips.
        item(list(filter, R.id.rv_filter_type), 1).performClick();
        filter.findViewById(R.id.b_apply).performClick();
        assertTrue(filter.isFinishing());
        Intent result = shadowOf(filter).getResultIntent();

        // Passing the same intent lets the shadow match the request the list made, so the list
        // gets the filter screen's result as its activity result.
        shadowOf(activity).receiveResult(toFilter, Activity.RESULT_OK, result);
        // With both filters applied, a single event remains.
        waitFor(() -> events.getAdapter().getItemCount() == 1);
        assertEquals("Encontro de Jovens", titles(events).get(0));
        ViewGroup chips = activity.findViewById(R.id.event_list_filter_chips);
        assertTrue(texts(chips).contains("Jovens") && texts(chips).contains("Grátis"));

        ((com.google.android.material.chip.Chip) chips.getChildAt(1)).performCloseIconClick();
        waitFor(() -> events.getAdapter().getItemCount() == 2);
        ((com.google.android.material.chip.Chip) chips.getChildAt(0)).performCloseIconClick();
        waitFor(() -> events.getAdapter().getItemCount() == all);
    }

    @Test
    public void filterScreenMarksTheIncomingCategoryAndClearEmptiesTheSelection() {
        // The incoming selection holds a category with id 3 and a TODAY filter whose id and name
        // are null, so the screen has to mark both from these extras alone.
        Intent intent = new Intent().putExtra("br.com.velrerix.filter_fields", new EventFilter[]{
                new EventFilter(3, "Jovens", EventFilterType.CATEGORY), new EventFilter(null, null, EventFilterType.TODAY)});
        intent.setClassName("br.com.velrerix.ibcentralsantoandre", EventListFilterActivity.class.getName());
        EventListFilterActivity filter = Robolectric.buildActivity(EventListFilterActivity.class, intent).setup().get();
        RecyclerView categories = list(filter, R.id.nsv_main);
        waitFor(() -> categories.getAdapter().getItemCount() == 3);
        assertTrue(item(categories, titles(categories).indexOf("Jovens")).isSelected());
        // The first entry of rv_main must also start out marked.
        assertTrue(item(list(filter, R.id.rv_main), 0).isSelected());
        // each sideways row lays out all its items, not only the first
        for (int row : new int[]{R.id.rv_filter_type, R.id.rv_main, R.id.nsv_main}) assertEquals(list(filter, row).getAdapter().getItemCount(), list(filter, row).getChildCount());

        // Clear followed by apply must return an empty array rather than no extra, since the
        // length is read directly.
        filter.findViewById(R.id.b_clear).performClick();
        filter.findViewById(R.id.b_apply).performClick();
        assertEquals(0, shadowOf(filter).getResultIntent().getParcelableArrayExtra("br.com.velrerix.filter_fields").length);
    }

    @Test
    public void calendarShowsTheMonthPickedAndItsEventsOpenTheDetail() {
        EventCalendarActivity activity = Robolectric.setupActivity(EventCalendarActivity.class);
        // Each item of events_list starts with a month header, and the events of that month sit in
        // its event_calendar_month_events container.
        RecyclerView months = list(activity, R.id.events_list);
        waitFor(() -> months.getAdapter().getItemCount() > 0);
        android.widget.AutoCompleteTextView dropdown = activity.findViewById(R.id.month_dropdown);
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        // January of next year is entry 12 of the 24
        dropdown.getOnItemClickListener().onItemClick(null, dropdown, 12, 12);
        // The wait also requires the known event in the first item, since the count can already be
        // above zero while the list still shows another month.
        waitFor(() -> months.getAdapter().getItemCount() > 0 && texts(item(months, 0)).contains("Conferência de Família"));
        // The header uses the default locale's month names: with current year Y, the first item
        // must begin with the name at index 0 (January), then " de ", then Y + 1.
        assertTrue(texts(item(months, 0)).startsWith(new java.text.DateFormatSymbols().getMonths()[0] + " de " + (year + 1)));

        ViewGroup monthEvents = item(months, 0).findViewById(R.id.event_calendar_month_events);
        // The click goes to child 1 of the month's events container and must start the detail for
        // that event, which is checked through its title extra.
        monthEvents.getChildAt(1).performClick();
        Intent detail = nextStarted(activity);
        assertEquals("Conferência de Família", detail.getStringExtra("br.com.velrerix.event_title"));
    }

    @Test
    public void detailShowsInfoAndContactSharesAndOpensSpeakersAndSchedule() {
        // Both the id and the title extras are given, as the highlighted list passes the id and
        // the calendar passes the title.
        Intent intent = new Intent().putExtra("br.com.velrerix.event_id", 1L).putExtra("br.com.velrerix.event_title", "Conferência de Família");
        intent.setClassName("br.com.velrerix.ibcentralsantoandre", EventDetailActivity.class.getName());
        FragmentActivity activity = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        TextView info = activity.findViewById(R.id.event_detail_info);
        waitFor(() -> info.getText().toString().contains("Templo principal"));
        assertTrue(info.getText().toString().contains("R$ 80,00"));
        String cellphone = ((TextView) activity.findViewById(R.id.event_contact_cellphone_text_view)).getText().toString();
        // The number shown must contain these digits but differ from the raw international form,
        // so an unformatted number fails the check.
        assertTrue(cellphone.contains("98765") && !cellphone.equals("+5511987654321"));
        assertTrue(texts(activity.findViewById(R.id.event_detail_small_groups_component)).contains("Casais"));

        shadowOf(activity).clickMenuItem(R.id.action_share);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started intent is a chooser, and the share intent itself travels in its EXTRA_INTENT
        // extra.
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with the event's share path built from its title slug.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/share/events/conferencia-de-familia"));

        activity.findViewById(R.id.secondary_action_button).performClick();
        // The fragment is awaited on its own first because the next condition dereferences it and
        // would throw while it is still null.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("speakers") != null);
        waitFor(() -> texts(activity.getSupportFragmentManager().findFragmentByTag("speakers").requireView()).contains("Pr. Carlos Mendes"));
        activity.findViewById(R.id.tertiary_action_button).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("schedule") != null);
        RecyclerView schedule = activity.getSupportFragmentManager().findFragmentByTag("schedule").requireView().findViewById(R.id.event_time_schedule_info_list);
        // The schedule list must end up with two entries.
        waitFor(() -> schedule.getAdapter().getItemCount() == 2);
    }

    @Test
    public void failedLoadsShowTheirErrorsAndRetryAndAFailedShareSaysSo() {
        Intent intent = new Intent().putExtra("br.com.velrerix.event_id", 99L);
        intent.setClassName("br.com.velrerix.ibcentralsantoandre", EventDetailActivity.class.getName());
        FragmentActivity detail = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        shadowOf(detail).clickMenuItem(R.id.action_share);
        // With id 99 the share fails, and the message is searched for in the whole window's decor
        // view wherever in the window it is shown.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("Não foi possível compartilhar. Tente novamente."));

        // With the backend stopped, both screens must show their error views instead of content.
        backend.stop();
        EventHomeActivity home = Robolectric.setupActivity(EventHomeActivity.class);
        View error = home.findViewById(R.id.event_home_view_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        EventListFilterActivity filter = Robolectric.setupActivity(EventListFilterActivity.class);
        View filterError = filter.findViewById(R.id.event_list_filter_view_error);
        waitFor(() -> filterError.getVisibility() == View.VISIBLE);

        // start() returns the restarted server, cast back to the backend's own type, and the base
        // URL is then set again from backend.url() so the retries reach that server.
        backend = backend.getClass().cast(backend.start());
        services.RetrofitServices.setBaseUrl(backend.url());
        // Clicking each error view retries: home must hide its error and list events, and the
        // filter must reload its three categories.
        error.performClick();
        waitFor(() -> error.getVisibility() == View.GONE && list(home, R.id.event_list_recycler).getAdapter().getItemCount() > 0);
        filterError.performClick();
        waitFor(() -> list(filter, R.id.nsv_main).getAdapter().getItemCount() == 3);
        assertNotEquals(View.VISIBLE, filterError.getVisibility());
    }
}
