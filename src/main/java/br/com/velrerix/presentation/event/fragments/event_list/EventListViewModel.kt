package br.com.velrerix.presentation.event.fragments.event_list

import androidx.lifecycle.ViewModel

/** TEMPORARY (home helper): the events issue's list state, only as the home creates it; the events branch replaces this file. */
class EventListViewModel(val type: EventListType) : ViewModel()
