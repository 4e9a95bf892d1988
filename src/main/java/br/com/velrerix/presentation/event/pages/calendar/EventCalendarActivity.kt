package br.com.velrerix.presentation.event.pages.calendar

import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity

/** TEMPORARY (home helper): the calendar screen under its title, for the More menu; the events branch replaces this file. */
class EventCalendarActivity : BaseOldActivity() {
    override fun getScreenTitle(): String = intent.getStringExtra("EXTRA_TITLE") ?: getString(R.string.option_diary)

    override fun getLayoutResId(): Int = R.layout.base_layout
}
