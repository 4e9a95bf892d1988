/*
 * Shows highlighted events as a horizontal list whose visibility follows the load state of an
 * activity-shared EventHighlightedViewModel. onViewCreated creates the adapter and then observes
 * that state. Each Resource goes through handleState, which swaps the loading, error and empty
 * views and, on success, wraps each EventModel of the page in an EventHighlightedItem. Clicks come
 * back through onEventClick and are passed to selectEvent on the view model. The host properties
 * expose the activity's fragment manager and this fragment as the listener.
 */
package br.com.velrerix.presentation.event.fragments.event_highlighted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.presentation.event.adapters.EventClickListener
import br.com.velrerix.presentation.event.adapters.EventHighlightedAdapter
import br.com.velrerix.presentation.event.model.EventHighlightedItem
import br.com.velrerix.presentation.model.Status
import highlighted.EventHighlightedViewModel
import highlighted.EventHighlightedHost
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import databinding.EventHighlightedFragmentBinding
import extensions.hide
import extensions.show
import paging.Page
import model.EventModel
import resource.Resource

class EventHighlightedFragment : Fragment(), EventClickListener, EventHighlightedHost {
    private val viewModel by sharedViewModel<EventHighlightedViewModel>()

    private lateinit var binding: EventHighlightedFragmentBinding

    /**
     * This stays null until onViewCreated, so calls made before then through adapter?. do nothing.
     */
    private var adapter: EventHighlightedAdapter? = null

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner, { resource ->
            handleState(resource)
        })
    }

    private fun handleState(resource: Resource<Any>) {
        // ERROR leaves the empty view as it was. Any status not listed falls to the else branch
        // and changes no view.
        when (resource.status) {
            Status.LOADING -> {
                binding.root.show()
                binding.eventHighlightedViewEmpty.root.hide()
                binding.eventHighlightedViewError.root.hide()
                binding.eventHighlightedViewLoad.root.show()
            }
            Status.ERROR -> {
                binding.eventHighlightedViewLoad.root.hide()
                binding.eventHighlightedViewError.root.show()
            }
            Status.EMPTY_RESPONSE -> {
                binding.eventHighlightedViewLoad.root.hide()
                binding.eventHighlightedViewEmpty.root.show()
                // The root stays hidden while there is nothing to highlight; the next load shows it.
                binding.root.hide()
                // Clearing the adapter drops items left over from an earlier successful load.
                adapter?.setItems(listOf())
            }
            Status.SUCCESS -> {
                binding.eventHighlightedViewLoad.root.hide()
                // A payload that is not a Page, or holds no EventModel items, becomes
                // an empty list rather than an error.
                val events = (resource.data as? Page<*>)?.items
                    ?.filterIsInstance<EventModel>()
                    ?.map { dataItem -> EventHighlightedItem(dataItem, this) }
                // For example, a page holding three EventModel items and one other object yields
                // three items, each built with this fragment.
                showHighlights(events ?: emptyList())
            }
            else -> {}
        }
    }

    private fun setupRecyclerView() {
        adapter = EventHighlightedAdapter(requireContext(), this)

        binding.eventHighlightedList.also {
            it.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        }
    }

    /**
     * This can also be called from outside the state flow. It hides the loading view again, and
     * does nothing to the list while the adapter is still null.
     */
    fun showHighlights(events: List<EventHighlightedItem>) {
        binding.eventHighlightedViewLoad.root.hide()

        adapter?.setItems(events)
    }

    override fun onEventClick(event: EventModel) {
        viewModel.selectEvent(event)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventHighlightedFragmentBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created before observing, so state handed to handleState finds it set.
        setupRecyclerView()

        observeState()
    }

    /**
     * This is resolved on each read, and requireActivity throws if the fragment is no longer
     * attached to an activity.
     */
    override val hostFragmentManager: FragmentManager
        get() = requireActivity().supportFragmentManager
    override val eventListener: EventHighlightedHost
        get() = this
}
