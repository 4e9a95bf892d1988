package ui

import androidx.fragment.app.FragmentManager

/** Gives the fragment manager that a list's rows show their dialogs and sheets in. */
interface FragmentManagerProvider {
    fun getHostFragmentManager(): FragmentManager

    fun getFragmentManagerProvider(): FragmentManagerProvider
}
