/*
 * Wraps a Koin lookup as a zero-argument function that returns the shared EventCalendarViewModel
 * for a fragment, using the stored qualifier and parameters.
 */
package br.com.velrerix.presentation.home.pro

import androidx.fragment.app.Fragment
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class HomeProDiarySharedViewModel(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> EventCalendarViewModel {

    /**
     * The lookup runs on each call, not at construction, so it must run while the fragment is
     * attached to its activity.
     */
    override fun invoke(): EventCalendarViewModel =
        fragment.getSharedViewModel(qualifier = qualifier, clazz = EventCalendarViewModel::class, parameters = parameters)
}
