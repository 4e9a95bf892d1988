package br.com.velrerix.presentation.home.starter

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.home.showShare
import databinding.HomeActivityBinding
import delegate.dataBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The starter home (the church's configuration names the starter edition): home_activity with
 * home_content, where HomeMainFragment shows the grid menu, banners, radio and news. Its view
 * model is this activity's, shared with the fragment, and loads the home when the screen is created.
 * The toolbar shares the app and the donations.
 */
class HomeStarterActivity : BaseActivity() {
    private val binding: HomeActivityBinding by dataBinding(R.layout.home_activity)
    private val viewModel: HomeStarterViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.root.findViewById<Toolbar>(R.id.toolbar))
        title = getString(R.string.app_name)
        lifecycle.addObserver(viewModel)
        viewModel.shareStateLiveData.observe(this) { showShare(it) }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.home_content_container, HomeMainFragment.newInstance())
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_starter_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home_starter_menu_share_app -> viewModel.shareApp()
            R.id.home_starter_menu_share_donation -> viewModel.shareDonation()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
