package br.com.velrerix.presentation.event.fragments.event_list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

/** Builds the event screens' fragments for the fragment manager (also when it restores them). */
class EventListFragmentFactory : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        if (className == EventListFragment::class.java.name) EventListFragment() else super.instantiate(classLoader, className)
}
