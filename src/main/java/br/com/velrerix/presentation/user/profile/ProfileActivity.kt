package br.com.velrerix.presentation.user.profile

import android.app.Activity
import android.content.Intent
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity

/**
 * TEMPORARY (home helper): the profile screen's launch as the home page calls it, while
 * ProfileActivity.java stays on the not-yet-compiling list; the user accounts branch deletes this
 * file when it brings the .java file in.
 */
class ProfileActivity : BaseOldActivity() {
    override fun getScreenTitle(): String = getString(R.string.app_name)

    override fun getLayoutResId(): Int = R.layout.base_layout

    companion object {
        @JvmStatic
        fun launchForResult(origin: Activity, unreadNotifications: Int) {
            val intent = Intent(origin, ProfileActivity::class.java)
            intent.putExtra("PARAM_TOTAL_UNREAD_NOTIFICATION", unreadNotifications)
            origin.startActivityForResult(intent, 10000)
        }
    }
}
