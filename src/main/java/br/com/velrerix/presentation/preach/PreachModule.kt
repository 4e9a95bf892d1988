/*
 * Declares how the preach screens' view models are built, and gives them one way to call the
 * backend. preachApi creates the Retrofit service, and answer enqueues a call and turns its
 * outcome into a Resource2: a success with the body, or an error with a message.
 */
package br.com.velrerix.presentation.preach

import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.network.util.ResponseErrorHelper
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListViewModel
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import resource.Resource2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import services.RetrofitServices

/** The preach screens' Koin declarations. */
val preachModule = module {
    viewModel { PreachListViewModel() }
    // The detail view model takes the preach id as a Koin parameter, which PreachDetailActivity
    // passes with parametersOf.
    viewModel { (id: Int) -> PreachDetailViewModel(id) }
}

internal fun preachApi(): VelreRixApi = RetrofitServices.create(VelreRixApi::class.java)

/** Enqueues the call; [done] gets its body, or an error with the backend's message (blank for a connection failure). */
internal fun <T> Call<T>.answer(done: (Resource2<T>) -> Unit) {
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            // A successful status with a null body still counts as an error, so Success never
            // carries null.
            done(if (response.isSuccessful && body != null) Resource2.Success(body)
                 else Resource2.Error(ResponseErrorHelper.parseError(response, "").message.orEmpty()))
        }

        override fun onFailure(call: Call<T>, t: Throwable) = done(Resource2.Error(""))
    })
}
