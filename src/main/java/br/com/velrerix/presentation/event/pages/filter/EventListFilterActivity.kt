/*
 * Shows a screen where the user picks event filters while previewing matching events, and hands
 * the chosen filters back to the caller. startForResult packs the current filters as a Parcelable
 * array under a single extra key, and onCreate passes them to the view model before wiring three
 * lists: a horizontal event preview, a horizontal filter-type list and a two-row date grid. The
 * view model's state LiveData drives renderResults, which switches the empty, error and progress
 * views and refreshes the adapters. Apply returns the view model's selected filters under the same
 * key as RESULT_OK and finishes, while Clear only resets the selections in the view model.
 */
package br.com.velrerix.presentation.event.pages.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import util.AnalyticsEventBuilder
import databinding.EventListFilterActivityBinding
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.adapters.EventAdapter
import br.com.velrerix.presentation.event.adapters.EventFilterSelectableAdapter
import br.com.velrerix.presentation.event.adapters.FilterTypeAdapter
import br.com.velrerix.presentation.event.model.EventItem
import br.com.velrerix.presentation.model.Status
import delegate.dataBinding
import extensions.hide
import extensions.show

import org.koin.androidx.viewmodel.ext.android.viewModel

import resource.Resource

class EventListFilterActivity : BaseColoredStatusBarActivity() {
    companion object {
        /**
         * When fields is null the extra is null, so onCreate skips applyFilters and the view model
         * keeps its starting filters.
         */
        fun startForResult(activity: Activity, requestCode: Int, fields: List<EventFilter>?) {
            Intent(activity, EventListFilterActivity::class.java).also {
                it.putExtra("br.com.velrerix.filter_fields", fields?.toTypedArray())
            }.also {
                activity.startActivityForResult(it, requestCode)
            }
        }
    }

    private val binding: EventListFilterActivityBinding by dataBinding(R.layout.event_list_filter_activity)
    private val viewModel by viewModel<EventListFilterViewModel>()
    private var eventAdapter: EventAdapter? = null

    private var typeAdapter: FilterTypeAdapter? = null

    private var selectableAdapter: EventFilterSelectableAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            lifecycleOwner = this@EventListFilterActivity
            executePendingBindings()
            viewModel = this@EventListFilterActivity.viewModel
        }

        setupToolbar()

        // The extra comes back as Parcelable[], and filterIsInstance narrows it to EventFilter.
        // This runs before the setup calls because they read optionFilters and dateFilters from
        // the view model right away.
        intent?.getParcelableArrayExtra("br.com.velrerix.filter_fields")?.also {
            viewModel.applyFilters(it.filterIsInstance<EventFilter>())
        }

        setupEventList()
        setupTypeList()
        setupFilterGrid()

        binding.bApply.setOnClickListener { applyFilters() }
        binding.bClear.setOnClickListener { clearFilters() }
    }

    override fun onResume() {
        super.onResume()

        trackScreenView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_close_item) {
            // Closing behaves like back and does not call setResult here, unlike applyFilters.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every state except LOADING refreshes the type list and the date grid from the view model.
     * The event preview is emptied only on EMPTY_RESPONSE and is left unchanged on ERROR. Any
     * other status leaves all views unchanged.
     */
    private fun renderResults(resource: Resource<*>) {
        when (resource.status) {
            Status.LOADING -> {
                binding.eventListFilterViewEmpty.root.hide()
                binding.eventListFilterViewError.root.hide()
                binding.nsvMain.showProgress()
            }
            Status.EMPTY_RESPONSE -> {
                binding.eventListFilterViewEmpty.root.show()
                binding.nsvMain.hideProgress()

                eventAdapter?.setEvents(listOf())
                typeAdapter?.setFilterTypes(viewModel.optionFilters)
                selectableAdapter?.setDateFilters(viewModel.dateFilters)
            }
            Status.ERROR -> {
                binding.eventListFilterViewError.root.show()
                binding.nsvMain.hideProgress()

                typeAdapter?.setFilterTypes(viewModel.optionFilters)
                selectableAdapter?.setDateFilters(viewModel.dateFilters)
            }
            Status.SUCCESS -> {
                binding.nsvMain.hideProgress()

                // The data is cast to a list and narrowed to EventItem, so elements of any other
                // type are dropped.
                eventAdapter?.setEvents((resource.data as List<*>).filterIsInstance<EventItem>())
                typeAdapter?.setFilterTypes(viewModel.optionFilters)
                selectableAdapter?.setDateFilters(viewModel.dateFilters)
            }
            else -> {
            }
        }
    }

    private fun clearFilters() {
        // Does not finish the activity or set a result, so the screen stays open after clearing.
        viewModel.clearSelections()
    }

    private fun applyFilters() {
        // Read at click time, so it reflects every change made since onCreate. It is returned
        // under the same key that startForResult uses.
        val selectedFields = viewModel.selectedFilters

        Intent().apply {
            putExtra("br.com.velrerix.filter_fields", selectedFields.toTypedArray())
        }.also {
            setResult(Activity.RESULT_OK, it)
        }

        finish()
    }

    private fun trackScreenView() {
        val event = AnalyticsEventBuilder()
        // Sent from onResume, so every return to this screen is logged as another view.
        event.putString("screen_name", "event_filters")
        event.send(this, "screen_view")
    }

    private fun setupEventList() {
        eventAdapter = EventAdapter(applicationContext, this)
        binding.nsvMain.recyclerView.also {
            it.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // Gives each preview card a left gap in this horizontal list.
            it.addItemDecoration(SpacingItemDecoration(it))
            it.adapter = eventAdapter
        }

        // The observer is tied to this activity's lifecycle, so renderResults runs only while the
        // activity is at least started.
        viewModel.state.observe(this) { resource ->
            renderResults(resource)
        }
    }

    private fun setupFilterGrid() {
        selectableAdapter = EventFilterSelectableAdapter(this, this)
        binding.rvMain.also {
            // Two rows in a horizontal orientation, so the date filters fill column by column and
            // scroll sideways.
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            it.adapter = selectableAdapter
        }

        // This is the initial fill; later refreshes come from renderResults.
        selectableAdapter?.setDateFilters(viewModel.dateFilters)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.lToolbar.toolbar)

        title = getString(R.string.event_list_filter_toolbar_title)
    }

    private fun setupTypeList() {
        typeAdapter = FilterTypeAdapter(this)
        binding.rvFilterType.also {
            it.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = typeAdapter
        }

        // This is the initial fill; renderResults refreshes it from optionFilters on each
        // completed state.
        typeAdapter?.setFilterTypes(viewModel.optionFilters)
    }
}
