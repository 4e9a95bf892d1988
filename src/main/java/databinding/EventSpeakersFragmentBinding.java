/*
 * Abstract binding for the speakers fragment layout; it exposes no views and only passes the root
 * to its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_speakers_fragment.xml. */
public abstract class EventSpeakersFragmentBinding extends ViewDataBinding {

    protected EventSpeakersFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
