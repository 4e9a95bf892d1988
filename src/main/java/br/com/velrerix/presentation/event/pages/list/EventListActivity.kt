/*
 * Lists all events with filters. The view model is created for ALL_EVENTS, the list fragment shows
 * its items, and the filters in use are drawn again as removable chips each time the view model's
 * state changes. The filter menu item opens EventListFilterActivity with the current filters. Its
 * result comes back in onActivityResult and is fetched again. Tapping an event opens its detail
 * screen.
 */
package br.com.velrerix.presentation.event.pages.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragment
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentNavigationOptions
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.fragments.event_list.EventListViewModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventListFilterActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import model.EventModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** All events with the chosen filters as chips; the filter item opens the filter screen. */
class EventListActivity : BaseColoredStatusBarActivity() {
    /**
     * The Koin parameter sets the list type; ALL_EVENTS is the filterable list.
     */
    private val viewModel: EventListViewModel by viewModel { parametersOf(EventListType.ALL_EVENTS) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading the property makes the lazy delegate create the view model before super.onCreate
        // runs.
        viewModel
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_list_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_default))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.event_list_toolbar_title)
        // The first fetch runs only on a fresh start with no filters. After recreation the
        // fragment is restored, and the view model, which outlives the activity, still holds its
        // data.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.event_list_fragment, EventListFragment()).commit()
            viewModel.fetchData(emptyList())
        }
        // Each state change redraws the chips, whatever the state is.
        viewModel.state.observe(this) { showChips() }
        viewModel.navigation.observe(this) {
            if (it.options == EventListFragmentNavigationOptions.EVENT_DETAIL) {
                (it.data as EventModel).let { event -> EventDetailActivity.start(this, event.id, event.title) }
            }
        }
    }

    private fun showChips() {
        val chips = findViewById<ChipGroup>(R.id.event_list_filter_chips)!!
        // Clearing first keeps the redraw from adding duplicate chips.
        chips.removeAllViews()
        // Each filter becomes a chip labelled by resolveName. Its close icon only tells the view
        // model to remove the filter, and the chips change on screen only when the state observer
        // redraws them.
        viewModel.eventFilters.toList().forEach { filter ->
            chips.addView(Chip(this).apply {
                text = filter.resolveName(context)
                isCloseIconVisible = true
                setOnCloseIconClickListener { viewModel.removeFilter(filter) }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.event_list_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // REQUEST_FILTER ties this launch to the check in onActivityResult.
        if (item.itemId == R.id.event_list_menu_filter_item) {
            EventListFilterActivity.startForResult(this, REQUEST_FILTER, viewModel.eventFilters)
        }
        // Every item also goes to super, so the up arrow is handled there.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK) {
            // The key must match the one the filter activity writes, and filterIsInstance drops
            // any entry that isn't an EventFilter. A missing extra gives null, so
            // fetchData(emptyList()) runs and every filter is cleared.
            val filters = data?.getParcelableArrayExtra("br.com.velrerix.filter_fields")?.filterIsInstance<EventFilter>()
            viewModel.fetchData(filters.orEmpty())
        }
    }

    companion object {
        /**
         * This is the only request code handled in onActivityResult.
         */
        private const val REQUEST_FILTER = 1

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, EventListActivity::class.java))
        }
    }
}
