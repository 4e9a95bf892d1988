package br.com.velrerix.presentation.event.pages.transaction_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity

/**
 * My tickets. TEMPORARY placeholder with only the title, so the events menus can open it; the
 * tickets issue writes the screen (the user's transactions and their tickets).
 */
class EventTransactionListActivity : BaseColoredStatusBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.event_main_menu_ticket)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, EventTransactionListActivity::class.java))
        }
    }
}
