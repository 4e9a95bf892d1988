/*
 * Concrete ask-for-prayer fragment binding whose constructor forwards component and root and finds
 * no views by id.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LiveDetailAskForPrayerFragmentBindingImpl extends LiveDetailAskForPrayerFragmentBinding {
    public LiveDetailAskForPrayerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
