package br.com.velrerix.presentation.menus

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.data.network.util.ResponseErrorHelper
import br.com.velrerix.ibcentralsantoandre.R
import callback.ApiCallback
import retrofit2.Call
import retrofit2.Response

/** Sets the toolbar as the action bar, titled by the menu's EXTRA_TITLE (or [defaultTitle]), with up closing the screen. */
fun AppCompatActivity.setupMenuToolbar(toolbar: Toolbar, @StringRes defaultTitle: Int) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    toolbar.setNavigationOnClickListener { finish() }
    title = intent.getStringExtra("EXTRA_TITLE") ?: getString(defaultTitle)
}

/** Enqueues the call for [activity]: [done] gets the body, or the backend's (or a connection) error message. */
fun <T> Call<T>.answer(activity: Activity, done: (body: T?, error: String?) -> Unit) {
    val fallback = activity.getString(R.string.menus_load_error)
    enqueue(ApiCallback(object : ApiCallback.ApiCallbackListener<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) =
            if (response.isSuccessful) done(response.body(), null)
            else done(null, ResponseErrorHelper.parseError(response, fallback).error.message)

        override fun onFailure(call: Call<T>, t: Throwable) = done(null, fallback)
    }, activity))
}
