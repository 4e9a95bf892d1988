package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentContactBindingImpl extends FragmentContactBinding {
    public FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
