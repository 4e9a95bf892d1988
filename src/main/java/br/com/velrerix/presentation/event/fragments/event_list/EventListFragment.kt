/*
 * Shows a list of events from the view model it shares with its activity, so the activity and its
 * other fragments see the same state. items feeds the adapter, while state drives a status text
 * that is hidden only on success and, on success, hands the loaded page to addPage. The status
 * text doubles as the retry button when loading failed. loadNextPage asks for more only after a
 * successful load when the page meta says another page exists.
 */
package br.com.velrerix.presentation.event.fragments.event_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.event.adapters.EventListAdapter
import br.com.velrerix.presentation.model.Status
import databinding.EventListFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import paging.Page
import paging.hasNextPage

/** A list of events (the activity's EventListViewModel): states with retry, tap, see all, next page. */
class EventListFragment : Fragment() {
    /**
     * Scoped to the activity, so this fragment uses the activity's EventListViewModel instance.
     */
    private val viewModel by sharedViewModel<EventListViewModel>()

    private lateinit var binding: EventListFragmentBinding
    /**
     * Lazy because requireContext needs the fragment attached; the cast holds since the adapter
     * only passes EventModel values from its lists.
     */
    private val adapter by lazy { EventListAdapter(requireContext()) { viewModel.onEventClick(it as model.EventModel) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventListFragmentBinding.inflate(inflater)
        binding.eventListRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.eventListRecycler.adapter = adapter
        // The list does not scroll on its own, so the containing view scrolls it.
        binding.eventListRecycler.isNestedScrollingEnabled = false
        // Taps are ignored unless the last state was an error.
        binding.eventListState.setOnClickListener { if (viewModel.state.value?.status == Status.ERROR) viewModel.onRetryClick() }
        binding.eventListSeeAll.setOnClickListener { viewModel.onSeeAllClick() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once when the view is created; a later type change does not toggle the button.
        binding.eventListSeeAll.visibility = if (viewModel.eventListTypeLiveData.value == EventListType.NEXT_EVENTS) View.VISIBLE else View.GONE
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner) { adapter.setEvents(it) }
        viewModel.state.observe(viewLifecycleOwner) { resource ->
            val state: TextView = binding.eventListState
            state.visibility = if (resource.status == Status.SUCCESS) View.GONE else View.VISIBLE
            when (resource.status) {
                Status.LOADING -> state.setText(R.string.event_list_loading)
                Status.EMPTY_RESPONSE -> {
                    state.setText(R.string.event_list_empty)
                    // Emptying items makes the observer above clear the adapter.
                    viewModel.items.value = emptyList()
                }
                Status.ERROR -> state.setText(R.string.event_list_error)
                // A success whose data is not a Page is ignored.
                Status.SUCCESS -> (resource.data as? Page<*>)?.let { viewModel.addPage(it) }
            }
        }
    }

    /** Loads the next page when there is one and no load is running. */
    fun loadNextPage() {
        // Requiring SUCCESS keeps a second request from starting while one is loading or after an
        // error.
        if (viewModel.state.value?.status == Status.SUCCESS && viewModel.pageMetaLiveData.value.hasNextPage()) {
            viewModel.loadMore()
        }
    }
}
