/*
 * Hosts DonationsFragment in donations_content and stacks the giving steps in donations_flow, one
 * back-stack entry per step. donations_flow is visible only while the back stack holds at least
 * one step. The flow runs from selectType to showValueStep. DonationValueFragment then calls
 * showPaymentOptions. The payment flow calls back onWizardUpdated, which opens
 * DonationPaymentFragment, and sendDonation sends the donation. Every step reads the donation
 * through donationsFragment, so that fragment must already sit in donations_content before any
 * step runs.
 */
package br.com.velrerix.presentation.donation.options

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.models.PaymentWizard
import br.com.velrerix.presentation.donation.options.info.DonationValueFragment
import br.com.velrerix.presentation.payment.PaymentOptionsFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentRepository
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import repository.PaymentDataSource
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paymentflow.PaymentFlowListener

/**
 * The donations screen on its own (the starter home's entry), and where giving runs: the value,
 * the payment options and the payment form of the picked type, as steps over the list.
 */
class DonationsActivity : AppCompatActivity(), PaymentFlowListener {

    /**
     * Built by Koin with a null first parameter and a new PaymentRepository, and tied to this
     * activity's lifetime.
     */
    private val paymentViewModel: PaymentViewModel by viewModel {
        parametersOf(null, PaymentRepository(PaymentDataSource()))
    }

    /**
     * Looked up on each access; the cast throws if donations_content is empty or holds another
     * kind of fragment.
     */
    val donationsFragment: DonationsFragment
        get() = supportFragmentManager.findFragmentById(R.id.donations_content) as DonationsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // created first, so the screens' shared lookups find this one
        paymentViewModel
        setContentView(R.layout.activity_donations)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.option_donation)
        // The layout must contain donations_flow, or the !! throws.
        val flow = findViewById<View>(R.id.donations_flow)!!
        // Keeps the flow container in step with the back stack: popping the last step hides it
        // again.
        supportFragmentManager.addOnBackStackChangedListener {
            flow.visibility = if (supportFragmentManager.backStackEntryCount > 0) View.VISIBLE else View.GONE
        }
        // Also applied once here, because the listener fires only on changes and a recreated
        // activity may already have steps restored.
        flow.visibility = if (supportFragmentManager.backStackEntryCount > 0) View.VISIBLE else View.GONE
        // Only on a fresh start. After recreation the fragment manager restores DonationsFragment
        // itself, and the intent's type is not applied again.
        if (savedInstanceState == null) {
            // commitNow rather than commit, so the donationsFragment getter finds the fragment on
            // the next line.
            supportFragmentManager.beginTransaction().add(R.id.donations_content, DonationsFragment()).commitNow()
            (intent.getSerializableExtra(EXTRA_DONATION_TYPE) as? DonationType)?.let { donationsFragment.selectType(it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar's up arrow is handled here. It acts like Back, popping the top step or
        // leaving the screen.
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        onBackPressed()
        return true
    }

    fun showValueStep() = showStep(DonationValueFragment())

    /**
     * The wizard is read from the donation options view model when the step opens and passed under
     * the key ARG_PAYMENT_WIZARD.
     */
    fun showPaymentOptions() = showStep(PaymentOptionsFragment().apply {
        arguments = bundleOf("ARG_PAYMENT_WIZARD" to donationsFragment.donationOptionsViewModel.paymentWizard())
    })

    /**
     * Called by the payment flow with the chosen wizard. selectedType must be set, or the !!
     * throws; selectType sets it before the value step opens.
     */
    override fun onWizardUpdated(wizard: PaymentWizard) {
        val donation = donationsFragment.donationOptionsViewModel
        showStep(DonationPaymentFragment.newInstance(donation.selectedType!!.id, wizard, donation.value))
    }

    /** The payment form's submit: the donation is sent for the picked type. */
    fun sendDonation() = SendDonationAction(donationsFragment)()

    /**
     * replace plus addToBackStack(null): each step takes the place of the previous one, and Back
     * brings that one back. commit is asynchronous.
     */
    private fun showStep(step: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.donations_flow, step).addToBackStack(null).commit()
    }

    companion object {
        const val EXTRA_DONATION_TYPE = "EXTRA_DONATION_TYPE"

        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, type: DonationType? = null) {
            // A null type still puts the extra, so onCreate's safe cast gives null and no type is
            // preselected. @JvmOverloads gives Java callers a one-argument form.
            activity.startActivity(Intent(activity, DonationsActivity::class.java).putExtra(EXTRA_DONATION_TYPE, type))
        }
    }
}
