/*
 * Binding for the live detail ask-for-prayer fragment layout; it declares no view fields and adds
 * nothing to the base binding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/live_detail_ask_for_prayer_fragment.xml. */
public abstract class LiveDetailAskForPrayerFragmentBinding extends ViewDataBinding {

    protected LiveDetailAskForPrayerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
