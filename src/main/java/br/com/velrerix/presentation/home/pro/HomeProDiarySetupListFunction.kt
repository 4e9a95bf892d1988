/*
 * Forwards each Event it is given to the wrapped calendar view model's onEventItemClick, through
 * Kotlin interface delegation.
 */
package br.com.velrerix.presentation.home.pro

import br.com.velrerix.domain.model.event.Event
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel

internal class HomeProDiarySetupListFunction(
    private val receiver: EventCalendarViewModel
) : (Event) -> Unit by receiver::onEventItemClick
