package br.com.velrerix.presentation.live.home

import android.app.Activity
import android.content.Intent
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity

/** Plainest form (issue 19 writes it): the screen under its title (EXTRA_TITLE, or its own). */
class LiveHomeActivity : BaseOldActivity() {
    override fun getScreenTitle(): String = intent.getStringExtra("EXTRA_TITLE") ?: getString(R.string.live_home_title)

    override fun getLayoutResId(): Int = R.layout.base_layout

    companion object {
        fun start(activity: Activity, title: String) {
            activity.startActivity(Intent(activity, LiveHomeActivity::class.java).putExtra("EXTRA_TITLE", title))
        }
    }
}
