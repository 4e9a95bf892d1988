/*
 * Shows the events calendar in a screen of its own: onCreate places an EventCalendarFragment,
 * built with newInstance(true), in the layout's container, and start opens the activity from
 * another activity. EventCalendarNavigation pairs one of the options with a payload.
 */
package br.com.velrerix.presentation.event.pages.calendar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarFragment

enum class EventCalendarNavigationOptions { IDLE, EVENT_DETAIL }

/** Where the calendar asks to go, with the event tapped. */
class EventCalendarNavigation(val option: EventCalendarNavigationOptions, val data: Any?)

/** The events calendar (More menu "Agenda"): hosts EventCalendarFragment with the up arrow. */
class EventCalendarActivity : BaseColoredStatusBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_calendar_activity)
        // Only on a fresh start, because after recreation the fragment manager restores the
        // calendar itself, and adding it again would put a second one in the same container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.event_calendar_fragment, EventCalendarFragment.newInstance(true))
                .commit()
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, EventCalendarActivity::class.java))
        }
    }
}
