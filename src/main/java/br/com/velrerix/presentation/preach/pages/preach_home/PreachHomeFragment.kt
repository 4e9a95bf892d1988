package br.com.velrerix.presentation.preach.pages.preach_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.home.pro.HomeProActivity

/** Plainest form (the preach issue writes the tab): the home's preach page with its toolbar and title. */
class PreachHomeFragment : Fragment(), HomeProActivity.HomePage {
    private lateinit var toolbar: Toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.base_layout, container, false).also { toolbar = it.findViewById<Toolbar>(R.id.toolbar)!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        requireActivity().title = getPageTitle()
    }

    override fun handleBackPressed(): Boolean = false

    override fun getToolbar(): Toolbar = toolbar

    override fun getPageTitle(): String = getString(R.string.option_preach)

    override fun onPageShown() {}
}
