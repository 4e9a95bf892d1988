package br.com.velrerix.presentation.preach.pages.preach_detail

import android.app.Activity
import android.content.Intent
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity

/** Plainest form (the preach issue writes the detail): the screen under its title. */
class PreachDetailActivity : BaseOldActivity() {
    override fun getScreenTitle(): String = getString(R.string.option_preach)

    override fun getLayoutResId(): Int = R.layout.base_layout

    companion object {
        fun start(activity: Activity, id: Int, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, PreachDetailActivity::class.java).putExtra("EXTRA_ID", id), requestCode)
        }
    }
}
