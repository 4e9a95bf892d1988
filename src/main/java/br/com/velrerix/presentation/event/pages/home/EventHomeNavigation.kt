/*
 * A home navigation value whose only option is IDLE.
 */
package br.com.velrerix.presentation.event.pages.home

enum class EventHomeNavigationOptions { IDLE }

class EventHomeNavigation(val options: EventHomeNavigationOptions)
