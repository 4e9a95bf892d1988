package highlighted

import androidx.lifecycle.ViewModel

/** The home's shared content state, created with the home; no screen reads it. */
class ContentViewModel : ViewModel()
