/*
 * Concrete binding for the second stepper item that forwards both arguments to its abstract
 * parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class StepperItem2BindingImpl extends StepperItem2Binding {
    /**
     * Holds no view references.
     */
    public StepperItem2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
