package br.com.velrerix.presentation.news.list

import android.app.Activity
import android.content.Intent
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity

/** Plainest form (issue 19 writes it): the screen under its title (EXTRA_TITLE, or its own). */
class NewsListActivity : BaseOldActivity() {
    override fun getScreenTitle(): String = intent.getStringExtra("EXTRA_TITLE") ?: getString(R.string.option_news)

    override fun getLayoutResId(): Int = R.layout.base_layout

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NewsListActivity::class.java))
        }
    }
}
