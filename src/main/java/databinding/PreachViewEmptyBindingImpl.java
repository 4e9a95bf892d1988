package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachViewEmptyBindingImpl extends PreachViewEmptyBinding {
    public PreachViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
