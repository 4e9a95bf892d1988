package br.com.velrerix.presentation.user.login

import android.app.Activity
import android.content.Intent
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity

/**
 * TEMPORARY (home helper): sign-in's launch as the splash and the home call it; the user accounts
 * issue writes the screen and replaces this file.
 */
class LoginActivity : BaseOldActivity() {
    override fun getScreenTitle(): String = getString(R.string.app_name)

    override fun getLayoutResId(): Int = R.layout.base_layout

    companion object {
        @JvmStatic
        fun start(activity: Activity) = start(activity, null)

        @JvmStatic
        fun start(activity: Activity, extra: Any?) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
    }
}
