package highlighted

import androidx.fragment.app.FragmentManager

/** Where the highlighted events live: the fragment manager that holds them and who hears taps. */
interface EventHighlightedHost {
    val hostFragmentManager: FragmentManager
    val eventListener: EventHighlightedHost
}
