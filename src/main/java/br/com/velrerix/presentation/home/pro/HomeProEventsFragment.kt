/*
 * Hosts an events home screen that embeds an event list and a highlighted-events fragment. It
 * folds their loading results into the home view model's state, and turns their navigation events
 * and the toolbar menu into activity launches. onViewCreated sets up the toolbar, the navigation
 * and state observers, the child fragments and the scroll-based paging, in that order. When home
 * state turns LOADING, both children's items are cleared. A child's success or empty result marks
 * home success only once the other child is not loading, while any child error marks home error at
 * once.
 */
package br.com.velrerix.presentation.home.pro

import util.AnalyticsEventBuilder
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import br.com.velrerix.domain.model.event.Event
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragment
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragmentNavigationOptions
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragment
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentFactory
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentNavigationOptions
import br.com.velrerix.presentation.event.fragments.event_list.EventListNavigationEvent
import br.com.velrerix.presentation.event.fragments.event_list.EventListViewModel
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.home.EventHomeActivity
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel
import br.com.velrerix.presentation.event.pages.list.EventListActivity
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import br.com.velrerix.presentation.model.Status
import databinding.EventHomeFragmentBinding as EventsFragmentBinding
import highlighted.EventHighlightedNavigationEvent
import highlighted.EventHighlightedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import resource.Resource

/**
 * homeAsUpEnabled only controls the toolbar's up arrow; newInstance leaves it at false.
 */
class HomeProEventsFragment(
    private val homeAsUpEnabled: Boolean = false
) : Fragment(), HomeProActivity.HomePage {

    /**
     * homeViewModel is scoped to this fragment, while the two below come from sharedViewModel and
     * are scoped to the host activity, so state published by other fragments of that activity
     * reaches these observers.
     */
    private val homeViewModel: EventHomeViewModel by viewModel()
    private val eventListViewModel: EventListViewModel by sharedViewModel()
    private val highlightedViewModel: EventHighlightedViewModel by sharedViewModel()

    private lateinit var binding: EventsFragmentBinding

    /**
     * Emptying both lists on LOADING keeps stale items off screen during a reload; every other
     * home status is ignored here.
     */
    private fun onHomeStateChanged(state: Resource<*>) {
        when (state.status) {
            Status.LOADING -> {
                highlightedViewModel.resetItems(emptyList())
                eventListViewModel.resetItems(emptyList())
            }
            else -> {}
        }
    }

    /**
     * Success and empty results wait for the other child. For example, if highlighted reports
     * SUCCESS while the list is LOADING, nothing is posted. The list's later SUCCESS then posts
     * home success, because highlighted is no longer loading. A list state with no value yet
     * counts as not loading. postValue hands the change to the main thread asynchronously.
     */
    private fun onHighlightedStateChanged(state: Resource<*>) {
        when {
            state.status == Status.SUCCESS && eventListViewModel.state.value?.status != Status.LOADING -> {
                homeViewModel.state.postValue(Resource.success(""))
            }
            state.status == Status.ERROR -> {
                homeViewModel.state.postValue(Resource.error(Throwable("")))
            }
            state.status == Status.EMPTY_RESPONSE && eventListViewModel.state.value?.status != Status.LOADING -> {
                homeViewModel.state.postValue(Resource.success(""))
            }
        }
    }

    /**
     * Mirrors onHighlightedStateChanged with the roles of the two children swapped.
     */
    private fun onEventListStateChanged(state: Resource<*>) {
        when {
            state.status == Status.SUCCESS && highlightedViewModel.state.value?.status != Status.LOADING -> {
                homeViewModel.state.postValue(Resource.success(""))
            }
            state.status == Status.ERROR -> {
                homeViewModel.state.postValue(Resource.error(Throwable("")))
            }
            state.status == Status.EMPTY_RESPONSE && highlightedViewModel.state.value?.status != Status.LOADING -> {
                homeViewModel.state.postValue(Resource.success(""))
            }
        }
    }

    private fun onEventListNavigation(navigation: EventListNavigationEvent) {
        when (navigation.options) {
            EventListFragmentNavigationOptions.EVENT_DETAIL -> {
                // The payload is cast safely, so a non-Event payload opens nothing.
                val event = navigation.data as? Event
                if (event != null) {
                    EventDetailActivity.start(requireActivity(), event.id, event.title)
                }
            }
            EventListFragmentNavigationOptions.EVENT_FILTER -> EventListActivity.start(
                requireActivity()
            )
            else -> {}
        }
    }

    private fun onHighlightedNavigation(navigation: EventHighlightedNavigationEvent) {
        when (navigation.options) {
            EventHighlightedFragmentNavigationOptions.EVENT_DETAIL -> {
                // Same safe cast as in the list handler; any option other than the two handled is
                // ignored.
                val event = navigation.data as? Event
                if (event != null) {
                    EventDetailActivity.start(requireActivity(), event.id, event.title)
                }
            }
            EventHighlightedFragmentNavigationOptions.EVENT_LIST -> EventHomeActivity.start(
                requireActivity()
            )
            else -> {}
        }
    }

    // Asks the event list for its next page once the scroll view reaches its bottom
    private fun onScrollBottomReached(view: NestedScrollView) {
        // diff is the distance between the content's bottom and the visible bottom edge. For
        // example, with a child bottom of 2400, a height of 800 and scrollY 1600, diff is 0 and a
        // page is requested; at scrollY 1599, diff is 1 and nothing happens.
        val lastChild = view.getChildAt(view.childCount - 1) as View
        val diff = (lastChild.bottom - (view.height + view.scrollY))

        if (diff == 0) {
            // The children were added to the activity's fragment manager, not to
            // childFragmentManager, so they are looked up there; every EventListFragment found
            // gets loadNextPage.
            val fragments = requireActivity().supportFragmentManager.fragments

            fragments.forEach {
                if (it is EventListFragment) {
                    it.loadNextPage()
                }
            }
        }
    }

    /**
     * Called from onResume, so a screen_view is sent each time the fragment returns to the
     * foreground.
     */
    private fun trackScreenView() {
        AnalyticsEventBuilder().apply {
            putString("screen_name", "event_home")
        }.send(requireContext(), "screen_view")
    }

    /**
     * Two separate commits to the activity's manager, each with an empty Bundle. The containers
     * live in this fragment's layout, so the view must already exist. commit is asynchronous, so
     * the children are not attached when this returns.
     */
    private fun addChildFragments() {
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.event_home_event_list_fragment, EventListFragment::class.java, Bundle())
            .commit()

        requireActivity().supportFragmentManager.beginTransaction()
            .add(
                R.id.event_home_event_highlighted_fragment,
                EventHighlightedFragment::class.java,
                Bundle()
            )
            .commit()
    }

    /**
     * Throws ClassCastException if the host activity is not an AppCompatActivity; binding must
     * already be inflated.
     */
    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarDefault.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
            homeAsUpEnabled
        )

        requireActivity().title = getPageTitle()
    }

    /**
     * Observers tied to viewLifecycleOwner are removed when the view is destroyed, so this must
     * run after onCreateView.
     */
    private fun observeStates() {
        homeViewModel.state.observe(viewLifecycleOwner, this::onHomeStateChanged)
        highlightedViewModel.state.observe(viewLifecycleOwner, this::onHighlightedStateChanged)
        eventListViewModel.state.observe(viewLifecycleOwner, this::onEventListStateChanged)
    }

    private fun observeNavigation() {
        eventListViewModel.navigation.observe(viewLifecycleOwner, this::onEventListNavigation)
        highlightedViewModel.navigation.observe(viewLifecycleOwner, this::onHighlightedNavigation)
    }

    /**
     * The listener ignores the scroll offsets it receives and recomputes position from the view
     * itself on every scroll change.
     */
    private fun setupScrollListener() {
        binding.scrollView.apply {
            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                onScrollBottomReached(this)
            })
        }
    }

    override fun getToolbar(): Toolbar = binding.toolbarDefault.toolbar

    override fun getPageTitle(): String = getString(R.string.option_event)

    /**
     * The result is passed on to every fragment in the activity's fragment manager, including the
     * embedded children.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        requireActivity().supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.event_main_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The factory is installed before addChildFragments runs in onViewCreated, so the fragment
        // manager builds the children through EventListFragmentFactory.
        requireActivity().supportFragmentManager.fragmentFactory = EventListFragmentFactory()

        // Setting lifecycleOwner lets LiveData in the layout's binding expressions update the
        // views; the layout binds to homeViewModel.
        binding = EventsFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = homeViewModel
        }

        // Without this flag, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)

        return binding.root
    }

    /**
     * Both handled items start an activity, but the return value still comes from super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.event_main_menu_calendar_item -> EventCalendarActivity.start(requireActivity())
            R.id.event_main_menu_ticket_item -> EventTransactionListActivity.start(requireActivity())
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Showing the page needs no extra work; the required HomePage callback is left empty.
     */
    override fun onPageShown() {}

    override fun onResume() {
        super.onResume()

        trackScreenView()
    }

    /**
     * Children are added only on a fresh start, because after recreation the fragment manager
     * restores them itself and adding them again would duplicate them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        observeNavigation()
        observeStates()
        if (savedInstanceState == null) {
            addChildFragments()
        }
        setupScrollListener()
    }

    /**
     * Never consumes the back press, so the host handles it.
     */
    override fun handleBackPressed(): Boolean = false

    companion object {
        /**
         * Builds the fragment with empty arguments and homeAsUpEnabled at its default of false.
         */
        fun newInstance(): Fragment {
            return HomeProEventsFragment().apply {
                arguments = Bundle().apply {}
            }
        }
    }
}
