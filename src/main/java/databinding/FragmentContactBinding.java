package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/fragment_contact.xml. */
public abstract class FragmentContactBinding extends ViewDataBinding {

    protected FragmentContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
