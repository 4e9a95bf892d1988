/*
 * Hosts the events home screen: it binds EventHomeViewModel to the layout, adds
 * HomeProEventsFragment on first creation and forwards activity results to its fragments. The
 * event list and event action view models are fetched from Koin before super.onCreate. The
 * fragment lifecycle callbacks are registered at the same point. This way both view models exist
 * and the callbacks are in place before any fragment is restored.
 */
package br.com.velrerix.presentation.event.pages.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import databinding.EventHomeActivityBinding
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_list.EventListLifecycleCallbacks
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.fragments.event_list.EventListViewModel
import br.com.velrerix.presentation.home.pro.HomeProEventsFragment
import kotlin.LazyThreadSafetyMode
import highlighted.EventActionViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import delegate.dataBinding

open class EventHomeActivity : BaseColoredStatusBarActivity() {
  private val binding by dataBinding<EventHomeActivityBinding>(R.layout.event_home_activity)

  private val homeViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<EventHomeViewModel>() }

  private val eventListViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<EventListViewModel> { parametersOf(EventListType.NEXT_EVENTS) } }

  private val eventActionViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<EventActionViewModel>() }

  companion object {
    fun start(activity: Activity) {
      val intent = Intent(activity, EventHomeActivity::class.java)
      activity.startActivity(intent)
      return
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    super.onActivityResult(requestCode, resultCode, data)

    // Only fragments held directly by supportFragmentManager are visited by this loop; nested
    // fragments are not.
    supportFragmentManager.fragments.forEach {
      it.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Reading the lazy properties creates these view models now instead of on first use.
    eventListViewModel
    eventActionViewModel
    // Passing true also covers fragments nested inside child fragment managers.
    supportFragmentManager.registerFragmentLifecycleCallbacks(EventListLifecycleCallbacks(), true)

    super.onCreate(savedInstanceState)

    binding.setViewModel(homeViewModel)
    binding.setLifecycleOwner(this)

    // After recreation the fragment manager restores the fragment itself, so adding it again would
    // stack a second copy.
    if (savedInstanceState == null) {
      showHomeFragment()
    }
  }

  private fun showHomeFragment() {
    supportFragmentManager
      .beginTransaction()
      .add(R.id.event_home_fragment, HomeProEventsFragment::class.java, Bundle())
      .commit()
  }
}
