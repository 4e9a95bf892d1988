/*
 * Navigation targets the highlighted events fragment can request, or none.
 */
package br.com.velrerix.presentation.event.fragments.event_highlighted

enum class EventHighlightedFragmentNavigationOptions { IDLE, EVENT_DETAIL, EVENT_LIST }
