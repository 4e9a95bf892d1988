/*
 * Hosts the home screen's five bottom-navigation tabs as fragments in one container, switching by
 * hiding and showing rather than replacing, so each tab keeps its state once added. Subclasses can
 * swap the fragment for any tab through the open create methods. Each fragment must implement
 * HomePage, which the activity casts to for toolbar, title, back handling and the shown
 * notification. The selected menu id is saved across recreation; on restore every fragment is
 * removed and the saved tab is rebuilt before the navigation listener is attached. Startup also
 * wires in-app update results, sharing, deep links, the feeling-notification dialog and a
 * church-active check on every resume.
 */
package br.com.velrerix.presentation.home.pro

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import br.com.velrerix.VelreRixApp
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.fragments.event_list.EventListViewModel
import br.com.velrerix.presentation.feeling.pages.FeelingDialogManager
import br.com.velrerix.presentation.home.pro.grid.HomeProGridFragment
import br.com.velrerix.presentation.home.showShare
import br.com.velrerix.presentation.home.starter.HomeStarterActivity
import br.com.velrerix.presentation.paymentnew.fragments.PaymentRepository
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeActivity
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeFragment
import br.com.velrerix.presentation.user.login.LoginActivity
import com.google.android.play.core.ktx.AppUpdateResult
import common.SessionManager
import repository.PaymentDataSource
import deeplink.DeepLinkHandler
import highlighted.ContentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import databinding.HomeProActivityBinding
import delegate.dataBinding
import util.AlertDialogHelper
import util.ToastHelper

@Suppress("TooManyFunctions")
abstract class HomeProActivity : BaseActivity() {
    private val eventListViewModel: EventListViewModel by viewModel { parametersOf(EventListType.NEXT_EVENTS) }
    private val contentViewModel: ContentViewModel by viewModel()
    private val eventCalendarViewModel: EventCalendarViewModel by viewModel()
    private val paymentViewModel: PaymentViewModel by viewModel {
        parametersOf(null, PaymentRepository(PaymentDataSource()))
    }

    private val binding: HomeProActivityBinding by dataBinding(R.layout.home_pro_activity)
    private val homeProViewModel: HomeProViewModel by viewModel()

    /**
     * Menu id of the shown tab, not an index; its toString doubles as the fragment tag, and it is
     * what onSaveInstanceState stores.
     */
    private var selectedPosition: Int = R.id.home_navigation_option_one
    private var currentFragment: Fragment? = null
    /**
     * currentFragment cast to HomePage; each place that assigns currentFragment also updates this.
     */
    private var currentPage: HomePage? = null

    /**
     * Each tab's fragment is built once, when this activity instance is constructed, so switching
     * tabs reuses the same objects.
     */
    private val gridFragment: Fragment = createGridFragment()
    private val preachFragment: Fragment = createPreachFragment()
    private val eventsFragment: Fragment = createEventsFragment()
    private val fourthFragment: Fragment = createFourthFragment()
    private val moreFragment: Fragment = createMoreFragment()

    /**
     * Handed to DeepLinkHandler; a click asks the view model to share, and the result comes back
     * through shareStateLiveData to showShare.
     */
    private val clickListener = View.OnClickListener { homeProViewModel.share() }

    /**
     * Overridable per tab; whatever is returned must implement HomePage, or the casts in
     * showInitialFragment and showFragment fail.
     */
    open fun createGridFragment(): Fragment = HomeProGridFragment.newInstance()
    open fun createFourthFragment(): Fragment = HomeProDonationFragment.newInstance()
    open fun createPreachFragment(): Fragment = PreachHomeFragment()
    open fun createEventsFragment(): Fragment = HomeProEventsFragment.newInstance()
    open fun createMoreFragment(): Fragment = HomeProMoreFragment.newInstance()

    /**
     * Muda o item de navegação selecionado. Retorna false (não consome) se já
     * estiver no mesmo item, true caso contrário.
     */
    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        return if (selectedPosition != item.itemId) {
            selectTab(item.itemId)
            true
        } else {
            false
        }
    }

    /**
     * Recebe resultados da atualização in-app.
     */
    private fun onAppUpdateResult(result: AppUpdateResult) {
        // 1045 is the request code passed to the flexible flow; a finished download asks the user
        // before completing, and every other state is ignored.
        when (result) {
            is AppUpdateResult.Available -> result.startFlexibleUpdate(this, 1045)
            is AppUpdateResult.Downloaded -> showUpdateDialog(result)
            else -> {}
        }
    }

    companion object {
        /** Abre a home (HomeActivity, ou a home starter quando a configuração da igreja a nomeia). */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, homeClass()))
        }

        /**
         * Reads the session configuration on each call, so the choice follows the configuration
         * current at launch time.
         */
        private fun homeClass(): Class<out Activity> =
            if (SessionManager.getInstance().configuration.isStarterHome) HomeStarterActivity::class.java else HomeActivity::class.java

        /**
         * Abre a HomeActivity como raiz de uma nova pilha de tarefas.
         */
        @JvmStatic
        fun restartHomeActivity(activity: Activity) {
            val intent = Intent(activity, homeClass())
            // makeRestartActivityTask keeps only the component, so extras and data are dropped and
            // the task is cleared with the home as its root.
            activity.startActivity(Intent.makeRestartActivityTask(intent.component))
        }
    }

    private fun showInitialFragment() {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // The initial grid is added under the tag selectTab uses for option one: the value of
        // R.id.home_navigation_option_one, pinned in res/values/public.xml.
        transaction.add(R.id.home_fragment_container, gridFragment, R.id.home_navigation_option_one.toString()).commitAllowingStateLoss()
        // Unlike revisiting a tab in showFragment, this sets no toolbar or title and calls no
        // onPageShown.
        currentFragment = gridFragment
        currentPage = currentFragment as HomePage
    }

    private fun observeUpdates() {
        // Both observers are bound to this activity's lifecycle, so values are delivered only
        // while it is at least started.
        homeProViewModel.updateResult.observe(this, ::onAppUpdateResult)
        homeProViewModel.shareStateLiveData.observe(this) { showShare(it) }
    }

    private fun clearBackStack() {
        // Each removal commits immediately, so when restoreState then calls selectTab,
        // findFragmentByTag finds none of the restored fragments and the tab is added afresh
        // without stale hidden copies.
        supportFragmentManager.fragments.forEach { fragment ->
            supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commitNowAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading each lazily delegated view model forces Koin to create it now, in onCreate,
        // rather than on first use.
        eventListViewModel
        contentViewModel
        eventCalendarViewModel
        paymentViewModel

        // A recreated activity rebuilds the saved tab; a fresh start shows the grid.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        } else {
            showInitialFragment()
        }

        // Navigation is wired after restore, so restoreState setting selectedItemId only updates
        // the bar and does not re-enter onNavigationItemSelected.
        setupNavigation()
        observeUpdates()
        showFeelingNotification(intent)
        // A link that starts the home is handled like one that reaches it running (onNewIntent).
        if (savedInstanceState == null) handleDeepLink(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the menu id itself; for example, with the events tab shown, option three's id is
        // saved and later handed back to selectTab.
        outState.putInt("SELECTED_POSITION", selectedPosition)
    }

    private fun restoreState(savedInstanceState: Bundle) {
        clearBackStack()
        // A missing key reads as 0, which matches no tab id, so selectTab would then show nothing.
        val position = savedInstanceState.getInt("SELECTED_POSITION")
        selectTab(position)
        binding.bottomNavigation.selectedItemId = position
    }

    /**
     * An unknown id still updates selectedPosition but shows no fragment.
     */
    private fun selectTab(position: Int) {
        selectedPosition = position
        when (position) {
            R.id.home_navigation_option_one -> {
                showFragment(gridFragment, position.toString())
            }
            R.id.home_navigation_option_two -> {
                showFragment(preachFragment, position.toString())
            }
            R.id.home_navigation_option_three -> {
                showFragment(eventsFragment, position.toString())
            }
            R.id.home_navigation_option_four -> {
                showFragment(fourthFragment, position.toString())
            }
            R.id.home_navigation_option_five -> {
                showFragment(moreFragment, position.toString())
            }
        }
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        // The tag records whether this tab was ever added: the first visit adds it and hides the
        // previous tab, later visits only toggle visibility, keeping each tab's views and state.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            if (currentFragment == null) {
                // Reached when nothing is shown yet, as after clearBackStack during restore.
                transaction.add(R.id.home_fragment_container, fragment, tag).commitNow()
            } else {
                transaction.add(R.id.home_fragment_container, fragment, tag).hide(currentFragment!!)
                    .commitNow()
            }
            currentFragment = fragment
            currentPage = currentFragment as HomePage
        } else {
            transaction.hide(currentFragment!!).show(fragment).commitNow()
            currentFragment = fragment
            currentPage = currentFragment as HomePage

            // Only on a revisit does the page's toolbar become the action bar, with its title and
            // onPageShown applied.
            setSupportActionBar(currentPage!!.getToolbar())
            title = currentPage!!.getPageTitle()
            currentPage?.onPageShown()
        }
    }

    private fun handleDeepLink(intent: Intent?) {
        DeepLinkHandler(this, intent?.data, clickListener)
            .handle()
    }

    override fun onNewIntent(intent: Intent?) {
        // setIntent is never called, so the activity's intent stays the launch intent, which
        // onActivityResult later relaunches with.
        super.onNewIntent(intent)

        handleDeepLink(intent)
        showFeelingNotification(intent)
    }

    private fun setupNavigation() {
        // Registers the view model as an observer of this activity's lifecycle so it receives its
        // lifecycle events.
        lifecycle.addObserver(homeProViewModel)

        // From here on, setting selectedItemId in code behaves like a tap and calls
        // onNavigationItemSelected, which is how openPreachModule switches tabs.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(::onNavigationItemSelected)
    }

    private fun showUpdateDialog(updateResult: AppUpdateResult.Downloaded) {
        AlertDialogHelper.createConfirmDialog(
            this,
            getString(R.string.home_dialog_update_finished_title),
            getString(R.string.home_dialog_update_finished_message),
            { dialog: DialogInterface, _: Int -> dialog.dismiss() },
            getString(R.string.home_dialog_update_finished_button_cancel),
            { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // Only the confirm button asks the view model to complete the downloaded update;
                // cancel just dismisses.
                homeProViewModel.completeUpdate(updateResult)
            },
            getString(R.string.home_dialog_update_finished_button_ok)
        )
            .show()
    }

    private fun showFeelingNotification(intent: Intent?) {
        /**
         * Seleciona a aba/página onde o módulo de preach está hospedado. Se não encontrar a
         * página, abre o módulo preach em uma activity própria.
         */
        fun openPreachModule() {
            // Tabs two to four are checked in that order by building a new fragment from each
            // factory and testing its type; the first PreachHomeFragment decides the tab, so with
            // the defaults option two matches at once.
            var preachPageFragment: Fragment? = null
            var preachMenuItemId: Int? = null

            if (createPreachFragment() is PreachHomeFragment) {
                preachPageFragment = createPreachFragment()
                preachMenuItemId = R.id.home_navigation_option_two
            } else if (createEventsFragment() is PreachHomeFragment) {
                preachPageFragment = createEventsFragment()
                preachMenuItemId = R.id.home_navigation_option_three
            } else if (createFourthFragment() is PreachHomeFragment) {
                preachPageFragment = createFourthFragment()
                preachMenuItemId = R.id.home_navigation_option_four
            }

            // No tab hosts preach, so the module opens in its own activity instead.
            if (preachPageFragment == null || preachMenuItemId == null) {
                startActivity(Intent(this, PreachHomeActivity::class.java))
            } else {
                // Acts like a tap, so the listener switches tabs; if that tab is already selected,
                // onNavigationItemSelected returns false and nothing changes.
                binding.bottomNavigation.selectedItemId = preachMenuItemId
            }
        }

        intent?.let {
            val shouldShowFeelingDialog =
                it.getBooleanExtra("br.com.velrerix.presentation.feeling.bundle_feeling_notification", false)

            if (shouldShowFeelingDialog) {
                // openPreachModule is passed as the dialog's callback, so the tab switch happens
                // only when the dialog invokes it.
                FeelingDialogManager(
                    supportFragmentManager,
                    ::openPreachModule
                ).show()
            }
        }
    }

    private fun checkChurchActive() {
        // A null userPerson or one with no tertiary group skips the check.
        val basicUserPerson = homeProViewModel.userPerson
        if (basicUserPerson?.tertiaryGroup != null) {
            val tg = basicUserPerson.tertiaryGroup
            // An inactive church ends the session: logout, a message, the login screen, then
            // finish so back cannot return here.
            if (!tg.isAppActive) {
                VelreRixApp.logout()
                ToastHelper.show(this, R.string.login_msg_church_inactive_logout)
                LoginActivity.start(this)
                finish()
            }
        }
    }

    /**
     * Reabre a tela quando a requisição 10000 retorna com sucesso.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Success relaunches this activity with its launch intent and finishes the current one,
        // with transition animations disabled so the reload looks in place.
        if (requestCode == 10000) {
            if (resultCode == RESULT_OK) {
                startActivity(intent)
                finish()
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a church turned inactive while the app was in the background is
        // caught on return.
        checkChurchActive()
    }

    override fun onBackPressed() {
        // The shown page handles back first; only when it returns false, or no page is set, does
        // default back handling run.
        if (currentPage?.handleBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Contract every tab fragment must meet; handleBackPressed returns true when the page consumed
     * the press.
     */
    interface HomePage {
        fun handleBackPressed(): Boolean

        fun getToolbar(): Toolbar

        fun getPageTitle(): String

        fun onPageShown()
    }
}
