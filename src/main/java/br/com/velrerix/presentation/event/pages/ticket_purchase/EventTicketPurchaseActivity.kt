/*
 * Runs the three-step ticket purchase around one shared view model. The view model emits
 * NavigationEvents, and onNavigation turns each one into a fragment swap, a toast, a file picker
 * or, when no payment is needed, a direct purchase. The step index kept by show lets the back
 * button walk one step back. Purchase results reach onPurchase, which either opens the billet
 * screen or shows a toast and opens the transaction list, then finishes. A blocked buyer can ask
 * for an unlock, whose state is collected in a MainScope that lives until onDestroy.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import br.com.velrerix.domain.model.paymentnew.PaymentErrorThrowable
import br.com.velrerix.domain.usecase.user.UnlockUserResponse
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldModel
import br.com.velrerix.presentation.event.model.EventTransactionModel
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.payment.PaymentBilletSuccessActivity
import databinding.EventTicketPurchaseActivityBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import resource.Resource
import resource.Resource2
import util.ToastHelper
import java.io.File
import java.util.UUID

/**
 * Buying an event's tickets in three steps: choose the tickets, the holders' information, the
 * payment (skipped for a free event). A purchase ends on the issued billet or on "my tickets".
 */
class EventTicketPurchaseActivity : BaseColoredStatusBarActivity() {
    /**
     * Koin scopes this instance to the activity, and the select-tickets fragment gets the same
     * instance through sharedViewModel, so all steps read and write one purchase.
     */
    val viewModel: EventTicketPurchaseViewModel by viewModel()

    private lateinit var binding: EventTicketPurchaseActivityBinding
    private val scope = MainScope()
    /**
     * The index of the step on screen: 0 selection, 1 information, 2 payment. Only show sets it,
     * and onBackPressed reads it.
     */
    private var step = 0
    /**
     * The information field waiting for a picked file; it is set on PICK_FILE and receives the
     * upload's result when that succeeds.
     */
    private var pendingFileField: EventTicketInfoFieldModel? = null

    /** The verification this screen sends with a purchase and an unlock. */
    val captchaToken: String = UUID.randomUUID().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.event_ticket_purchase_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_default))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is read once, at creation, from whatever purchase info the view model already
        // holds, else the generic purchase title.
        title = viewModel.purchaseInfo.value?.event?.title ?: getString(R.string.event_ticket_purchase_title)

        // The transformed lists and totals are computed only while observed; the steps read them.
        viewModel.purchaseModels.observe(this) {}
        viewModel.selectedTickets.observe(this) {}
        viewModel.totalTicketsPrice.observe(this) {}
        viewModel.totalLabel.observe(this) {}

        // Null events are ignored; each non-null event is dispatched by onNavigation.
        viewModel.navigation.observe(this) { it?.let(::onNavigation) }
        viewModel.buyTicketState.observe(this) { it?.let(::onPurchase) }
        viewModel.upload.observe(this) { resource ->
            when (resource?.status) {
                // The uploaded file's reference becomes the pending field's value; data that is
                // not a String sets the value to null.
                Status.SUCCESS -> pendingFileField?.value = resource.data as? String
                Status.ERROR -> ToastHelper.show(this, R.string.event_ticket_purchase_file_error)
                else -> {}
            }
        }
        // This collection is not tied to started or stopped states; it runs until scope.cancel in
        // onDestroy.
        scope.launch { viewModel.unlockUserState.collect(::onUnlock) }
        // Only the first creation opens step one; a recreated activity relies on the fragment
        // manager's restored fragment.
        if (savedInstanceState == null) viewModel.navigate(EventTicketPurchaseNavigationOptions.SELECT_TICKETS_FRAGMENT, null)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun onNavigation(event: NavigationEvent) {
        when (event.options) {
            EventTicketPurchaseNavigationOptions.SELECT_TICKETS_FRAGMENT ->
                show(0, EventTicketSelectTicketsFragment(), R.string.event_ticket_purchase_select_title)
            EventTicketPurchaseNavigationOptions.INFORMATION_FRAGMENT ->
                show(1, EventTicketInformationFragment(), R.string.event_ticket_purchase_info_title)
            EventTicketPurchaseNavigationOptions.PAYMENT_FRAGMENT ->
                if (viewModel.isPaymentRequired()) {
                    show(2, EventTicketPaymentFragment(), R.string.event_ticket_purchase_payment_title)
                } else {
                    viewModel.buyTicket(null, captchaToken)
                }
            // A NoTicketsAddedThrowable in the extras means nothing was selected; any other failed
            // check shows the missing-information message.
            EventTicketPurchaseNavigationOptions.VALIDATION_ERROR -> ToastHelper.show(
                this,
                if (event.extras is EventTicketPurchaseViewModel.NoTicketsAddedThrowable) R.string.event_ticket_purchase_no_tickets else R.string.event_ticket_purchase_missing_info,
            )
            EventTicketPurchaseNavigationOptions.PICK_FILE -> {
                // The field is remembered before the picker opens, because the result comes back
                // later through onActivityResult.
                pendingFileField = event.extras as? EventTicketInfoFieldModel
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_FILE)
            }
        }
    }

    private fun show(index: Int, fragment: Fragment, title: Int) {
        // The container's fragment is replaced without a back stack entry, so going back is
        // handled by onBackPressed through step rather than by the fragment manager.
        step = index
        binding.eventTicketPurchaseStep.setText(title)
        supportFragmentManager.beginTransaction().replace(R.id.event_ticket_purchase_container, fragment).commit()
    }

    override fun onBackPressed() {
        // From payment the back button returns to information, and from information to selection;
        // on selection it leaves the activity.
        when (step) {
            2 -> viewModel.navigate(EventTicketPurchaseNavigationOptions.INFORMATION_FRAGMENT, null)
            1 -> viewModel.navigate(EventTicketPurchaseNavigationOptions.SELECT_TICKETS_FRAGMENT, null)
            else -> super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Results of other requests, cancelled picks and results without a content URI are
        // ignored.
        if (requestCode != REQUEST_FILE || resultCode != Activity.RESULT_OK || uri == null) return
        // The picked content is copied to a file, which the upload sends.
        val file = File(cacheDir, "ticket-upload-${System.currentTimeMillis()}")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        viewModel.uploadFile(file.path)
    }

    private fun onPurchase(resource: Resource<EventTransactionModel?>) {
        // Loading states change nothing on this screen.
        if (resource.status == Status.LOADING) return
        val transaction = resource.data
        if (resource.status == Status.SUCCESS && transaction != null) {
            val billet = transaction.transaction.billetDigits
            // A pending purchase with billet digits opens the billet screen, with the amount at
            // 0.0 when none came back. Any other success shows a confirmed or pending toast and
            // opens the user's transactions. In both cases the purchase screen then closes.
            if (transaction.isPending && billet != null) {
                PaymentBilletSuccessActivity.start(
                    this, getString(R.string.event_ticket_purchase_billet_title), getString(R.string.event_ticket_purchase_billet_message),
                    billet, transaction.transaction.amount ?: 0.0,
                )
            } else {
                ToastHelper.show(this, if (transaction.isConfirmed) R.string.event_ticket_purchase_confirmed else R.string.event_ticket_purchase_pending)
                EventTransactionListActivity.start(this)
            }
            finish()
        } else if (resource.status == Status.ERROR) {
            // A PaymentErrorThrowable gives the message and code; other errors fall back to the
            // generic error text with no code.
            val error = resource.error as? PaymentErrorThrowable
            val message = error?.message ?: getString(R.string.event_ticket_purchase_error)
            // Only a blocked buyer gets a dialog; its positive button starts the unlock, whose
            // outcome arrives in onUnlock.
            if (error?.code == CODE_BLOCKED) {
                AlertDialog.Builder(this)
                    .setTitle(R.string.event_ticket_purchase_blocked_title)
                    .setMessage(message)
                    .setNegativeButton(R.string.label_cancel, null)
                    .setPositiveButton(R.string.event_ticket_purchase_blocked_unlock) { _, _ -> viewModel.unlockUser(captchaToken) }
                    .show()
            } else {
                // With a code, the error_code format combines the message and the code, for
                // example the message and 500; without one, only the message is shown.
                ToastHelper.show(this, error?.code?.let { getString(R.string.event_ticket_purchase_error_code, message, it) } ?: message)
            }
        }
    }

    /**
     * A success counts only when its data is an UnlockUserResponse whose unlocked flag is true;
     * any other success shows the unlock error.
     */
    private fun onUnlock(state: Resource2<*>) {
        when (state) {
            is Resource2.Loading -> ToastHelper.show(this, R.string.event_ticket_purchase_unlocking)
            is Resource2.Success -> ToastHelper.show(
                this,
                if ((state.data as? UnlockUserResponse)?.unlocked == true) R.string.event_ticket_purchase_unlocked else R.string.event_ticket_purchase_unlock_error,
            )
            is Resource2.Error -> ToastHelper.show(this, R.string.event_ticket_purchase_unlock_error)
        }
    }

    companion object {
        /**
         * The request code that onActivityResult checks to recognise the file picker's answer.
         */
        private const val REQUEST_FILE = 4101

        /** The backend's answer to a user blocked from buying after refused payments. */
        const val CODE_BLOCKED = 423

        /**
         * The intent has no extras, so the event to buy is not passed through this call.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, EventTicketPurchaseActivity::class.java))
        }
    }
}
