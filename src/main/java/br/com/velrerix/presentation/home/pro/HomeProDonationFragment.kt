/*
 * Shows the donation options as a page of the pro home screen. It reuses the setup from
 * DonationsFragment but inflates its own layout, which wraps that content and adds a toolbar. It
 * implements HomePage so the host activity can ask for the page's title and toolbar. onCreateView
 * must run first, because it assigns the binding that getToolbar reads. onViewCreated then
 * installs that toolbar as the support action bar and sets the activity title.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.donation.options.DonationsFragment
import databinding.FragmentHomeProDonationsBinding

class HomeProDonationFragment : DonationsFragment() ,HomeProActivity.HomePage {

    override fun getPageTitle(): String =
        getString(R.string.option_donation)

    override fun getToolbar(): Toolbar =
        homeProDonationBinding.toolbar

    /**
     * Assigned in onCreateView, so calling getToolbar before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeProDonationBinding: FragmentHomeProDonationsBinding

    companion object {

        fun newInstance(): Fragment = HomeProDonationFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onPageShown() {
        // nothing
    }

    override fun handleBackPressed(): Boolean  = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        homeProDonationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_pro_donations, container, false)
        // Passes the nested donations binding to the base class, so the donation content is wired
        // inside this wrapping layout.
        setupDonationsBinding(homeProDonationBinding.fragmentDonations)
        return homeProDonationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
    }

    fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(getToolbar())
        requireActivity().title = getPageTitle()
    }
}
