package br.com.velrerix.presentation.preach.fragments.preach_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.presentation.preach.answer
import br.com.velrerix.presentation.preach.preachApi
import resource.Resource2

/** The church's preaches, newest first as the backend gives them, a page at a time. */
class PreachListViewModel : ViewModel() {

    private val loaded = mutableListOf<Preach>()
    private var nextOffset: Int? = 0

    /** The preaches loaded so far, or the state of the page being loaded. */
    val state = MutableLiveData<Resource2<List<Preach>>>(Resource2.Idle())

    /** Loads the first page, once. */
    fun start() {
        if (state.value is Resource2.Idle) loadMore()
    }

    /** Loads the next page, if there is one and no load is running; after an error, the same page again. */
    fun loadMore() {
        val offset = nextOffset ?: return
        if (state.value is Resource2.Loading) return
        state.value = Resource2.Loading()
        preachApi().getPreaches(offset, PAGE).answer { result ->
            if (result is Resource2.Success) {
                loaded.addAll(result.data.objects)
                nextOffset = result.data.meta.nextOffset.takeIf { result.data.meta.hasNext() }
                state.value = Resource2.Success(loaded.toList())
            } else {
                state.value = result as Resource2.Error
            }
        }
    }

    val hasItems: Boolean
        get() = loaded.isNotEmpty()

    companion object {
        const val PAGE = 10
    }
}
