/*
 * Shows a scrollable, paged list of events, with a month dropdown and a ticket menu, as one page
 * of the pro home activity. onCreateView binds the layout to a view model shared with the host
 * activity and reads the home-up flag from the arguments. onViewCreated then sets up the toolbar,
 * list, dropdown and navigation observer before asking for the first load. Picking a month stores
 * its index as the view model's page offset and reloads. Scrolling keeps the dropdown text in step
 * with the first visible position and pulls further pages; tapping an event reaches the detail
 * screen through the view model's navigation stream.
 */
package br.com.velrerix.presentation.event.fragments.event_calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.event.adapters.EventListAdapter
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarNavigationOptions
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import br.com.velrerix.presentation.home.pro.HomeProActivity
import java.text.DateFormatSymbols
import java.util.Calendar
import scroll.EndlessScrollListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import databinding.EventCalendarFragmentBinding
import paging.hasNextPage
import base.BaseToolbarFragment
import model.EventModel
import resource.Resource

class EventCalendarFragment :
    BaseToolbarFragment(),
    HomeProActivity.HomePage {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so fields such as pageOffset
     * outlive this fragment's view.
     */
    private val viewModel by sharedViewModel<EventCalendarViewModel>()

    private var homeUpEnabled = false

    private var adapter: EventListAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Last first-visible position that updated the dropdown text, so the text is rewritten only
     * when that position changes; reset to 0 on every month pick.
     */
    private var firstVisiblePosition: Int = 0
    private var scrollListener: EndlessScrollListener? = null

    private lateinit var binding: EventCalendarFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EventCalendarFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setHasOptionsMenu(true)

        arguments?.let {
            // The key must match the one written in newInstance; without arguments the flag stays
            // false.
            homeUpEnabled = it.getBoolean("br.com.velrerix.home_up_enabled_bundle_arg")
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.event_ticket_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.event_ticket_menu_item -> {
                EventTransactionListActivity.start(requireActivity())
            }
        }

        // The base result is returned even after the ticket item opens its screen.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setupToolbar reads the flag set in onCreateView, and setupList must run before
        // setupMonthDropdown because the dropdown listener uses the adapter and scroll listener it
        // creates.
        setupToolbar()
        setupList()
        setupMonthDropdown()
        observeNavigation()

        // A load runs each time the view is created, not only the first time.
        viewModel.loadEvents()
    }

    override fun onPageShown() {
    }

    override fun getToolbar(): Toolbar = binding.toolbarDefault.toolbar

    override fun getPageTitle(): String = getString(R.string.option_diary)

    override fun handleBackPressed(): Boolean = false

    private fun observeNavigation() {
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            when (navigation.option) {
                EventCalendarNavigationOptions.EVENT_DETAIL -> {
                    (navigation.data as? EventModel)?.let { event ->
                        EventDetailActivity.start(requireActivity(), event.id, event.title)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Initialize the month dropdown with every month of the current and the next year
     */
    private fun setupMonthDropdown() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val months = DateFormatSymbols().months
        val monthList = mutableListOf<String>()

        // Builds 24 labels: index 0 is January of the current year and index 13 is February of the
        // next year, matching the offsets used when scrolling.
        for (year in currentYear..<currentYear + 2) {
            for (month in 0..<12) {
                monthList.add(resources.getString(R.string.event_calendar_year_month_format, months[month], year))
            }
        }

        val adapter = ArrayAdapter(requireContext(), R.layout.item_autocomplete_textview_donnation, monthList)

        binding.monthDropdown.apply {
            // The starting text comes from currentMonthIndex and the current year, not from a
            // previously chosen pageOffset.
            setText(resources.getString(R.string.event_calendar_year_month_format, months[viewModel.currentMonthIndex], currentYear))
            setAdapter(adapter)

            // The picked index becomes the page offset for both the view model and the adapter,
            // and scroll tracking restarts from the top before reloading.
            setOnItemClickListener { _, _, index, _ ->
                viewModel.pageOffset = index
                viewModel.selectedMonth.set(index)
                this@EventCalendarFragment.adapter?.updateOffset(index)
                firstVisiblePosition = 0
                scrollListener?.reset()
                viewModel.loadEvents()
            }
        }
    }

    private fun setupToolbar() {
        val hostActivity = (requireActivity() as AppCompatActivity)
        hostActivity.setSupportActionBar(binding.toolbarDefault.toolbar)
        val ab: ActionBar? = (requireActivity() as AppCompatActivity).supportActionBar
        ab?.setDisplayHomeAsUpEnabled(homeUpEnabled)

        requireActivity().title = getString(R.string.event_calendar_toolbar_title)
    }

    private fun setupList() {
        adapter =
            EventListAdapter(requireContext(), viewModel::onEventItemClick).apply {
                setHasStableIds(true)
                // Applies any offset already stored in the shared view model, so a recreated view
                // lines up with the earlier pick.
                updateOffset(viewModel.pageOffset)
            }

        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        layoutManager = manager

        scrollListener =
            object : EndlessScrollListener(manager) {
                override fun onLoadMore(
                    currentPage: Int,
                    totalItemsCount: Int,
                ) {
                    // If there is a next page and the current resource is a success we should load more events
                    if (viewModel.pageMeta.hasNextPage() && viewModel.events.value?.status == br.com.velrerix.presentation.model.Status.SUCCESS) {
                        // Requiring SUCCESS keeps a second request from starting while one is
                        // still loading; the loading item shows until new results arrive.
                        this@EventCalendarFragment.adapter?.showLoadingItem()
                        viewModel.loadMore()
                    }
                }

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    // With no layout manager or no visible item this gives NO_POSITION (-1), which
                    // the index >= 0 check below skips.
                    val index = this@EventCalendarFragment.layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION

                    // Update month on scroll
                    if (index != firstVisiblePosition && index >= 0) {
                        // Add pageOffset to get the real index
                        val realIndex = viewModel.pageOffset + index
                        firstVisiblePosition = index

                        // With pageOffset 10 and first visible position 3, realIndex is 13, so
                        // this shows February (13 % 12 = 1) of the current year plus 1 (13 / 12).
                        // Passing false to setText keeps the dropdown list from opening.
                        binding.monthDropdown.setText(
                            resources.getString(
                                R.string.event_calendar_year_month_format,
                                DateFormatSymbols().months[realIndex % 12],
                                Calendar.getInstance().get(Calendar.YEAR) + realIndex / 12,
                            ),
                            false,
                        )
                    }

                    // The base class still needs this call for its own scroll handling, which
                    // leads to onLoadMore.
                    super.onScrolled(recyclerView, dx, dy)
                }
            }

        binding.eventsList.recyclerView.apply {
            layoutManager = this@EventCalendarFragment.layoutManager
            adapter = this@EventCalendarFragment.adapter
            setHasFixedSize(true)
            setItemViewCacheSize(3)
            addOnScrollListener(scrollListener!!)
        }
    }

    companion object {
        /**
         * The flag is written under the same key that onCreateView reads back.
         */
        fun newInstance(homeUpEnabled: Boolean): Fragment =
            EventCalendarFragment()
                .apply {
                    val bundle = Bundle()
                    bundle.putBoolean("br.com.velrerix.home_up_enabled_bundle_arg", homeUpEnabled)
                    arguments = bundle
                }
    }
}
