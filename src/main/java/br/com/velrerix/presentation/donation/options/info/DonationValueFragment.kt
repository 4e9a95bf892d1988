/*
 * Reads the donation shared through DonationsFragment.donationOptionsOf and shows the picked
 * type's name and limits. The input is formatted as money while typing. On Continue, the typed
 * cents are converted to reais and passed to checkValue. Each ValueCheck result sets its own input
 * error, and only VALID moves on to the payment options. The fragment must run inside
 * DonationsActivity, because that last step casts its activity.
 */
package br.com.velrerix.presentation.donation.options.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.donation.options.DonationOptionsViewModel.ValueCheck
import br.com.velrerix.presentation.donation.options.DonationsActivity
import br.com.velrerix.presentation.donation.options.DonationsFragment
import common.TextHelper
import databinding.PaymentnewPaymentDonationValueFragmentBinding
import util.CurrencyFormatter
import watchers.MoneyTextWatcher

/** The value step of giving: the picked type's value, checked against its minimum and maximum. */
class DonationValueFragment : Fragment() {

    /**
     * Set in onCreateView before onViewCreated reads it.
     */
    lateinit var binding: PaymentnewPaymentDonationValueFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.paymentnew_payment_donation_value_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val donation = DonationsFragment.donationOptionsOf(this)
        // Without a picked type, the screen keeps its layout text and Continue has no listener.
        val type = donation.selectedType ?: return
        binding.valueTitle.text = type.name
        binding.valueLimits.text = getString(R.string.donation_value_limits, CurrencyFormatter.format(type.minimumValue), CurrencyFormatter.format(type.maximumValue))
        binding.valueInput.addTextChangedListener(MoneyTextWatcher("", binding.valueInput, Money.default, null, true))
        binding.continueButton.setOnClickListener {
            // The unmasked digits are read as cents. Text that gives no number becomes null.
            val cents = TextHelper.unmask(binding.valueInput.text.toString()).toLongOrNull()
            // div(100.0) turns cents into reais: 1234 becomes 12.34. A null value is passed to
            // checkValue unchanged.
            when (donation.checkValue(cents?.div(100.0))) {
                ValueCheck.EMPTY -> binding.setEnterValueError()
                ValueCheck.UNDER_MINIMUM -> binding.setValueUnderMinimumError()
                ValueCheck.OVER_MAXIMUM -> binding.setValueOverMaximumError(CurrencyFormatter.format(type.maximumValue))
                ValueCheck.VALID -> {
                    // Clears an earlier error before moving on.
                    binding.inputLayout.error = null
                    (requireActivity() as DonationsActivity).showPaymentOptions()
                }
            }
        }
    }
}
