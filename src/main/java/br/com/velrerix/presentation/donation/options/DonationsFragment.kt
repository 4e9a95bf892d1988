/*
 * Sets up the two lists in onViewCreated and wires four observers. Donation types fill both
 * adapters. A share result opens a share sheet or shows a toast. A payment error with code BLOCKED
 * opens the unlock check. An unlock result shows a progress dialog or sends the donation again.
 * The options view model is resolved against the activity through donationOptionsOf, so the
 * activity's steps read the same selection. A MainScope collects the user state from onViewCreated
 * until onDestroyView, which cancels it and dismisses the dialog.
 */
package br.com.velrerix.presentation.donation.options

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.paymentnew.PaymentErrorThrowable
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.donation.report.DonationReportTabsActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.paymentnew.fragments.PaymentRepository
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import databinding.FragmentDonationsBinding
import repository.PaymentDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import share.ShareHelper
import util.ToastHelper
import unlock.UnlockUserHandler
import unlock.UnlockUserHandlerAlt

/**
 * The donations screen: highlighted types, the list of types (pick one to give, or share it) and
 * the entry to the user's donations. Giving runs in DonationsActivity; a payment refused because
 * the user is blocked opens the unlock check, and once unlocked the donation is sent again.
 */
open class DonationsFragment : Fragment() {

    /**
     * Set in onCreateView. onViewCreated wires nothing when it is null.
     */
    var donationsBinding: FragmentDonationsBinding? = null

    /**
     * Lazy: resolved on first use, which is in onViewCreated, through the same shared provider and
     * parameters as donationOptionsOf.
     */
    val paymentViewModel: PaymentViewModel by lazy {
        SharedPaymentViewModelProvider(this, null) { parametersOf(null, PaymentRepository(PaymentDataSource())) }() as PaymentViewModel
    }
    /**
     * The activity holds this one, so DonationValueFragment and the payment steps see the type
     * picked here.
     */
    val donationOptionsViewModel: DonationOptionsViewModel by lazy { donationOptionsOf(this) }
    val donationViewModel: DonationViewModel by lazy { SharedDonationViewModelProvider(this)() as DonationViewModel }

    /**
     * The dialog from the latest LOADING state. A new LOADING replaces the reference, and
     * onDestroyView dismisses the current one.
     */
    var progressDialog: ProgressDialog? = null
    val blockedUserComponent by lazy { BlockedUserComponent(this) }

    /**
     * Null outside the view's life and created again in each onViewCreated.
     */
    private var scope: CoroutineScope? = null

    fun setupDonationsBinding(binding: FragmentDonationsBinding) {
        donationsBinding = binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentDonationsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_donations, container, false)
        setupDonationsBinding(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = donationsBinding ?: return
        // new adapters for each view: they only append
        val highlights = DonationsHighlightAdapter { selectType(it) }
        val types = DonationsTypeAdapter({ selectType(it) }, { donationOptionsViewModel.share(it) })
        binding.highlights.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.highlights.adapter = highlights
        binding.types.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.types.setAdapter(types)
        // The empty text is set when that view is inflated. Tapping the error view loads the types
        // again.
        binding.types.setOnEmptyInflate { it.findViewById<TextView>(R.id.txt_empty)!!.setText(R.string.donations_types_empty) }
        binding.types.setOnErrorInflate {
            it.findViewById<TextView>(R.id.txt_error)!!.setText(R.string.donations_types_error)
            it.setOnClickListener { donationOptionsViewModel.loadDonationTypes() }
        }
        binding.reportButton.setOnClickListener { DonationReportTabsActivity.start(requireActivity()) }

        // LOADING shows the list's spinner. SUCCESS appends, and any other status shows the error
        // view. data is taken as non-null on success.
        donationOptionsViewModel.donationTypes.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> binding.types.showLoading()
                Status.SUCCESS -> {
                    // Only highlighted types go to the horizontal strip. For example, three types
                    // with one highlighted give one card and three rows.
                    highlights.addDonationTypes(resource.data!!.filter { it.highlighted })
                    types.addDonationTypes(resource.data)
                    binding.types.hideLoading()
                }
                else -> binding.types.showError()
            }
        }
        // A one-shot event: null and LOADING are skipped, and anything else is reset to null
        // before it is handled, so it is not shared again when observed anew.
        donationOptionsViewModel.share.observe(viewLifecycleOwner) { resource ->
            if (resource == null || resource.status == Status.LOADING) return@observe
            donationOptionsViewModel.share.value = null
            if (resource.status == Status.SUCCESS) {
                ShareHelper(requireActivity(), resource.data, getString(R.string.donations_share_title)).launch()
            } else {
                showMessage(getString(R.string.donations_share_error))
            }
        }
        // Only an ERROR whose error is a PaymentErrorThrowable with code 403 opens the unlock
        // check; every other payment state is ignored here.
        paymentViewModel.payment.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.ERROR && (resource.error as? PaymentErrorThrowable)?.code == BLOCKED) showUnlockCheck()
        }
        donationViewModel.unlockUserResource.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                // The dialog cannot be cancelled, so the user waits for the unlock to finish.
                Status.LOADING -> progressDialog = ProgressDialog(requireContext()).apply {
                    setMessage(blockedUserComponent.loadingMessage())
                    setCancelable(false)
                    show()
                }
                Status.SUCCESS -> {
                    // Cleared before acting, so a later observation cannot send the donation
                    // twice. The donation is sent again only when unlocked is true.
                    donationViewModel.unlockUserResource.value = null
                    if (resource.data?.unlocked == true) SendDonationAction(this)()
                }
                else -> Unit
            }
        }
        // MainScope runs on the main thread. Each user state goes to UserStateCollector until
        // onDestroyView cancels the scope.
        scope = MainScope().apply { launch { donationViewModel.userState.collect(UserStateCollector(this@DonationsFragment)) } }

        // Called after all observers are attached, so their LOADING states are seen. The types
        // load on every view creation.
        donationOptionsViewModel.loadDonationTypes()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the collection, so the collector does not touch a view that is gone.
        scope?.cancel()
        scope = null
        progressDialog?.dismiss()
    }

    /** Picking a type starts giving: in DonationsActivity at its value step, elsewhere by opening it. */
    open fun selectType(type: DonationType) {
        // Selected before any step opens, so the value step finds selectedType set.
        donationOptionsViewModel.select(type)
        val host = activity
        // Outside DonationsActivity, the type travels in the intent. The new activity's own
        // DonationsFragment then selects it again.
        if (host is DonationsActivity) host.showValueStep() else DonationsActivity.start(requireActivity(), type)
    }

    fun showUnlockCheck() {
        // One executor over donationViewModel is shared by both handlers; only the first also gets
        // the loading action.
        val unlock = UnlockUserViewModelExecutor(donationViewModel)
        blockedUserComponent.show(
            UnlockUserHandlerExecutor(UnlockUserHandler(UnlockUserLoadingAction(this), unlock)),
            UnlockUserHandlerAltExecutor(UnlockUserHandlerAlt(unlock))
        )
    }

    fun showMessage(message: String) {
        ToastHelper.show(requireContext(), message)
    }

    companion object {
        /** The backend's status for a payment refused because the user is blocked. */
        const val BLOCKED = 403

        /** The donation being given, kept by the fragment's activity so each step shares it. */
        fun donationOptionsOf(fragment: Fragment): DonationOptionsViewModel {
            // The payment view model is resolved first, through the same shared provider as
            // paymentViewModel, and passed in as the options view model's parameter.
            val payment = SharedPaymentViewModelProvider(fragment, null) { parametersOf(null, PaymentRepository(PaymentDataSource())) }()
            return DonationOptionsViewModelProvider(fragment.requireActivity(), null) { parametersOf(payment) }() as DonationOptionsViewModel
        }
    }
}
