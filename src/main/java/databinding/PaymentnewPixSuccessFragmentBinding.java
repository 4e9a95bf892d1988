/*
 * Typed binding for the Pix payment success layout. It declares no view fields beyond the
 * inherited root view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/paymentnew_pix_success_fragment.xml. */
public abstract class PaymentnewPixSuccessFragmentBinding extends ViewDataBinding {

    protected PaymentnewPixSuccessFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
