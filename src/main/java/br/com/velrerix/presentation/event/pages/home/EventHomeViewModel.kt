/*
 * Holds the home screen's load state, starting at loading, and its navigation, starting at IDLE; a
 * retry just sets loading again without starting any work.
 */
package br.com.velrerix.presentation.event.pages.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import listeners.RetryClickListener
import resource.Resource

class EventHomeViewModel : ViewModel(), RetryClickListener {
  val state = MutableLiveData<Resource<*>>(Resource.loading())

  val navigation =
    MutableLiveData<EventHomeNavigation>(
      EventHomeNavigation(EventHomeNavigationOptions.IDLE),
    )

  override fun onRetryClick() {
    state.value = Resource.loading()
  }
}
