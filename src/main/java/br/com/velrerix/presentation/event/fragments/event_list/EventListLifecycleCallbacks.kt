package br.com.velrerix.presentation.event.fragments.event_list

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Keeps the event list fragments' menus off: their host's toolbar holds the events menu. */
class EventListLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is EventListFragment) f.setHasOptionsMenu(false)
    }
}
