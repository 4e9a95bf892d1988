/*
 * Abstract binding base for the second stepper item layout that only forwards its component and
 * root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/stepper_item_2.xml. */
public abstract class StepperItem2Binding extends ViewDataBinding {

    /**
     * Protected so only the subclass constructs it.
     */
    protected StepperItem2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
