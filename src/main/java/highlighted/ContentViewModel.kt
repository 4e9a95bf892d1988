package highlighted

import androidx.lifecycle.ViewModel

/** The home's shared content state, created with the home; no screen in the build reads it yet. */
class ContentViewModel : ViewModel()
