package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {
    public FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
