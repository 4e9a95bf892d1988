/*
 * Concrete stepper item binding that passes the component and root view unchanged to its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class StepperItemBindingImpl extends StepperItemBinding {
    /**
     * Adds no state.
     */
    public StepperItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
