/*
 * Hosts the full preach list as a home tab. The fragment makes its toolbar the activity's action
 * bar, sets the title, and adds the list as a child fragment through addPreachList.
 * PreachHomeActivity calls addPreachList too, with its own fragment manager, so both layouts need
 * a container with the id preach_home_container.
 */
package br.com.velrerix.presentation.preach.pages.preach_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.home.pro.HomeProActivity
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListFragment
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListParams
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListType
import databinding.PreachHomeFragmentBinding

/** The home's preach tab: under its toolbar, the church's preaches, newest first. */
class PreachHomeFragment : Fragment(), HomeProActivity.HomePage {
    private lateinit var binding: PreachHomeFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and set here, so getToolbar must not be called before the view
        // exists.
        binding = PreachHomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        requireActivity().title = getPageTitle()
        addPreachList(childFragmentManager)
    }

    override fun handleBackPressed(): Boolean = false

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getPageTitle(): String = getString(R.string.option_preach)

    override fun onPageShown() {}
}

/** Puts the full preach list in the preach screen's container, unless it is there already. */
internal fun addPreachList(fragmentManager: FragmentManager) {
    // Looking the container up first keeps a recreated screen, whose fragment manager restores the
    // list, from getting a second list on top.
    if (fragmentManager.findFragmentById(R.id.preach_home_container) == null) {
        fragmentManager.beginTransaction()
            .add(R.id.preach_home_container, PreachListFragment.newInstance(PreachListParams(PreachListType.ALL_PREACHES)))
            .commit()
    }
}
