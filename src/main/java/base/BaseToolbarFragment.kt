package base

import androidx.fragment.app.Fragment

/** A fragment that brings its own toolbar and installs it in its activity. */
abstract class BaseToolbarFragment : Fragment()
