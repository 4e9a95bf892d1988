package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/home_pro_radio_fragment.xml. */
public abstract class HomeProRadioFragmentBinding extends ViewDataBinding {

    protected HomeProRadioFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
