/*
 * Holds the load state of one preach for its detail screen: start loads only from Idle, and load
 * always moves to Loading and then to whatever answer reports, the preach or an error.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.presentation.preach.answer
import br.com.velrerix.presentation.preach.preachApi
import resource.Resource2

/** One preach, loaded by its id. */
class PreachDetailViewModel(private val id: Int) : ViewModel() {

    val state = MutableLiveData<Resource2<Preach>>(Resource2.Idle())

    /** Loads the preach, once. */
    fun start() {
        if (state.value is Resource2.Idle) load()
    }

    fun load() {
        state.value = Resource2.Loading()
        preachApi().getPreach(id).answer { state.value = it }
    }
}
