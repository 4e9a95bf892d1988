/*
 * Abstract binding base for the stepper item that keeps nothing beyond what ViewDataBinding
 * stores.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/stepper_item.xml. */
public abstract class StepperItemBinding extends ViewDataBinding {

    /**
     * Only subclasses call this, forwarding both arguments.
     */
    protected StepperItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
