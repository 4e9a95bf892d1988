/*
 * Runs the first purchase step, choosing how many of each ticket type to buy, over the activity's
 * shared view model. Each row's minus and plus buttons write the new count into that ticket type's
 * addedQuantity LiveData, provided the count is not negative and isQuantityAllowed accepts it. The
 * fragment then asks the view model to re-emit the list, whose observer redraws every row. The
 * total line shows the view model's label, or the free text when the purchase has no price. The
 * next button requests the information step from the view model.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.event.model.EventTicketTypeQuantityModel
import br.com.velrerix.domain.model.currency.Money
import databinding.EventTicketPurchaseSelectTicketsFragmentBinding
import databinding.EventTicketTypeItemBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** Step one: how many of each ticket type, with each subtotal and the total. */
class EventTicketSelectTicketsFragment : Fragment() {
    /**
     * Shared with the hosting activity, so quantities chosen here are the ones the later steps and
     * the purchase read.
     */
    private val viewModel: EventTicketPurchaseViewModel by sharedViewModel()
    private lateinit var binding: EventTicketPurchaseSelectTicketsFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventTicketPurchaseSelectTicketsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = TicketTypeAdapter()
        binding.eventTicketPurchaseTypes.layoutManager = LinearLayoutManager(requireContext())
        binding.eventTicketPurchaseTypes.adapter = adapter
        // Any emission redraws all rows, since the adapter reads the current list on every bind.
        viewModel.ticketTypeList.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        // A purchase without a price shows the free text, whatever the label says.
        viewModel.totalLabel.observe(viewLifecycleOwner) { label ->
            binding.eventTicketPurchaseTotal.text = getString(
                R.string.event_ticket_purchase_total,
                if (viewModel.purchaseInfo.value?.price == null) getString(R.string.event_ticket_purchase_free) else label,
            )
        }
        binding.eventTicketPurchaseSelectNext.setOnClickListener {
            viewModel.navigate(EventTicketPurchaseNavigationOptions.INFORMATION_FRAGMENT, null)
        }
    }

    /**
     * For example, a count of 2 with by = -1 becomes 1. Pressing minus at 0 gives -1, which is
     * rejected, and so is any count isQuantityAllowed refuses.
     */
    private fun change(item: EventTicketTypeQuantityModel, by: Int) {
        val quantity = (item.addedQuantity.value ?: 0) + by
        if (quantity < 0 || !viewModel.isQuantityAllowed(quantity)) return
        // The count is written first and the list re-emitted after it, so the redraw shows the new
        // count and subtotal.
        item.addedQuantity.value = quantity
        viewModel.notifyTicketTypes()
    }

    private inner class TicketTypeAdapter : RecyclerView.Adapter<TicketTypeAdapter.Holder>() {
        inner class Holder(val item: EventTicketTypeItemBinding) : RecyclerView.ViewHolder(item.root)

        /**
         * A list that is not loaded yet means no rows, which keeps the non-null read in
         * onBindViewHolder from running on a null list.
         */
        override fun getItemCount() = viewModel.ticketTypeList.value?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(EventTicketTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = viewModel.ticketTypeList.value!![position]
            val price = item.eventTicketType.price
            with(holder.item) {
                eventTicketTypeName.text = item.eventTicketType.name
                // Ticket types without a price show the free text and an empty subtotal.
                eventTicketTypePrice.text = price?.toString() ?: getString(R.string.event_ticket_purchase_free)
                eventTicketTypeQuantity.text = (item.addedQuantity.value ?: 0).toString()
                // The subtotal takes the ticket price's currency.
                eventTicketTypeSubtotal.text = price?.let { Money(item.subtotal, it.currency).toString() }.orEmpty()
                eventTicketTypeMinus.setOnClickListener { change(item, -1) }
                eventTicketTypePlus.setOnClickListener { change(item, 1) }
            }
        }
    }
}
