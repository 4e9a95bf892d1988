package br.com.velrerix.presentation.event.fragments.event_calendar

import androidx.lifecycle.ViewModel

/** TEMPORARY (home helper): the events issue's calendar state, only as the home creates it; the events branch replaces this file. */
class EventCalendarViewModel : ViewModel()
