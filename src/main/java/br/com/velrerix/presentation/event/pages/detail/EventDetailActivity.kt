/*
 * Opens one event's detail. start puts the event id and title in the intent, the view model is
 * built from those extras, and onCreate places the detail and contact fragments. After that the
 * activity watches the view model's navigation value and turns each action into the purchase
 * screen, the speakers dialog or the schedule dialog. It then sets the value back to IDLE, so each
 * action runs once.
 */
package br.com.velrerix.presentation.event.pages.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_detail.EventContactFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventDetailFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventSpeakerInfoFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventTimeScheduleInfoFragment
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** An event's detail and contact; its actions open the speakers and schedule sheets. */
class EventDetailActivity : BaseColoredStatusBarActivity() {
    /**
     * The extras written by start go to the view model id first, then title; a missing id reads as
     * 0 and a missing title as null.
     */
    private val viewModel: EventDetailViewModel by viewModel {
        parametersOf(intent.getLongExtra(EXTRA_ID, 0), intent.getStringExtra(EXTRA_TITLE))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_detail_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_default))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = viewModel.title
        // The fragment manager restores both fragments after recreation, so they are added only on
        // a fresh start; adding them again would stack duplicates.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.event_detail_fragment, EventDetailFragment())
                .add(R.id.event_detail_contact_fragment, EventContactFragment())
                .commit()
        }
        viewModel.navigation.observe(this) {
            when (it) {
                EventDetailNavigationOptions.TICKET_PURCHASE -> EventTicketPurchaseActivity.start(this)
                EventDetailNavigationOptions.SPEAKERS -> EventSpeakerInfoFragment.create().show(supportFragmentManager, "speakers")
                EventDetailNavigationOptions.TIME_SCHEDULE -> EventTimeScheduleInfoFragment.newInstance().show(supportFragmentManager, "schedule")
                else -> {}
            }
            // LiveData replays its last value to an observer attached again, for example after
            // rotation, so without this reset the purchase screen or dialog would open a second
            // time. Setting IDLE calls this observer again, which then falls into the empty
            // branch.
            if (it != EventDetailNavigationOptions.IDLE) viewModel.navigation.value = EventDetailNavigationOptions.IDLE
        }
    }

    companion object {
        private const val EXTRA_ID = "br.com.velrerix.event_id"
        private const val EXTRA_TITLE = "br.com.velrerix.event_title"

        /**
         * Both extras are private keys, so this is the way to open the screen with an event.
         */
        fun start(activity: Activity, id: Long, title: String?) {
            activity.startActivity(
                Intent(activity, EventDetailActivity::class.java).putExtra(EXTRA_ID, id).putExtra(EXTRA_TITLE, title),
            )
        }
    }
}
