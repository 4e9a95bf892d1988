package highlighted

import androidx.lifecycle.ViewModel

/** The events screens' shared actions holder; EventHomeActivity creates it before its fragments. */
class EventActionViewModel : ViewModel()
