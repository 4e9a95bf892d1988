package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_detail_text_fragment.xml. */
public abstract class PreachDetailTextFragmentBinding extends ViewDataBinding {

    protected PreachDetailTextFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
