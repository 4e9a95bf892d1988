/*
 * Lists the signed-in user's ticket purchases. The view model loads them from the use case as soon
 * as it is created and maps the outcome into a Resource: loading first, then empty for an empty
 * list, success with wrapped models, or error with the message. The activity observes that
 * Resource, toggles the spinner and the message, and builds a new adapter for each emission. Each
 * row shows the purchase, a payment code while it is pending, and its tickets. Tapping the code
 * copies it.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.common.model.Result
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.model.EventTransactionModel
import br.com.velrerix.presentation.model.Status
import databinding.EventTransactionItemBinding
import databinding.EventTransactionListActivityBinding
import databinding.EventTransactionTicketItemBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import resource.Resource
import util.ToastHelper
import usecase.ListEventTransactionsUseCase

/** The signed-in user's ticket purchases. */
class EventTransactionListViewModel(private val listTransactions: ListEventTransactionsUseCase) : ViewModel() {
    private val _transactions = MutableLiveData<Resource<List<EventTransactionModel>>>()
    val transactions: LiveData<Resource<List<EventTransactionModel>>> = _transactions

    /**
     * The load starts when Koin first creates the view model for the activity, with no call from
     * the screen.
     */
    init {
        load()
    }

    fun load() {
        // Loading is set synchronously before the coroutine starts, so the spinner shows at once.
        _transactions.value = Resource.loading()
        viewModelScope.launch {
            // An empty list becomes the empty status rather than a success, so the screen shows
            // its empty message instead of a blank list.
            _transactions.value = when (val result = listTransactions()) {
                is Result.Success -> if (result.data.isEmpty()) Resource.empty() else Resource.success(result.data.map { EventTransactionModel(it) })
                is Result.Error -> Resource.error(Throwable(result.message))
            }
        }
    }
}

/** My tickets: each purchase with its event, status, amount, billet digits or PIX code, and its tickets. */
class EventTransactionListActivity : BaseColoredStatusBarActivity() {
    private val viewModel: EventTransactionListViewModel by viewModel()
    private lateinit var binding: EventTransactionListActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.event_transaction_list_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_default))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.event_main_menu_ticket)
        binding.eventTransactionList.layoutManager = LinearLayoutManager(this)
        viewModel.transactions.observe(this) { resource ->
            binding.eventTransactionListLoading.visibility = if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
            // Only the empty and error states have a message; loading and success hide it.
            val message = when (resource.status) {
                Status.EMPTY_RESPONSE -> R.string.event_transaction_list_empty
                Status.ERROR -> R.string.event_transaction_list_error
                else -> null
            }
            binding.eventTransactionListMessage.visibility = if (message != null) View.VISIBLE else View.GONE
            message?.let { binding.eventTransactionListMessage.setText(it) }
            // The adapter is rebuilt on every state, and one without data gets an empty list,
            // which clears rows left from earlier states.
            binding.eventTransactionList.adapter = TransactionAdapter(resource.data.orEmpty())
        }
    }

    private inner class TransactionAdapter(private val items: List<EventTransactionModel>) : RecyclerView.Adapter<TransactionAdapter.Holder>() {
        inner class Holder(val item: EventTransactionItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(EventTransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val model = items[position]
            val transaction = model.transaction
            with(holder.item) {
                eventTransactionTitle.text = transaction.eventTitle
                eventTransactionStatus.text = model.statusText(this@EventTransactionListActivity)
                eventTransactionAmount.text = model.amountText
                // A pending purchase shows what pays it: the billet's digits or the PIX code, copied on tap.
                val code = transaction.billetDigits?.let { getString(R.string.event_transaction_billet, it) }
                    ?: transaction.pixCode?.let { getString(R.string.event_transaction_pix, it) }
                // Confirmed or cancelled purchases never show a payment code, even if one came
                // back.
                eventTransactionPaymentCode.visibility = if (model.isPending && code != null) View.VISIBLE else View.GONE
                eventTransactionPaymentCode.text = code
                // The raw digits or code are copied, not the labelled text, in the same
                // billet-first order as the label.
                eventTransactionPaymentCode.setOnClickListener { copy(transaction.billetDigits ?: transaction.pixCode) }
                // Holders are recycled, so a row must drop the ticket views of the purchase it
                // showed before.
                eventTransactionTickets.removeAllViews()
                transaction.tickets.orEmpty().forEach { ticket ->
                    EventTransactionTicketItemBinding.inflate(layoutInflater, eventTransactionTickets, true).eventTransactionTicketText.text =
                        listOfNotNull(ticket.ticketTypeName, ticket.holderName, ticket.code.takeIf { model.isConfirmed }).joinToString(" · ")
                }
            }
        }
    }

    private fun copy(text: String?) {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(getString(R.string.event_main_menu_ticket), text))
        ToastHelper.show(this, R.string.event_transaction_copied)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, EventTransactionListActivity::class.java))
        }
    }
}
