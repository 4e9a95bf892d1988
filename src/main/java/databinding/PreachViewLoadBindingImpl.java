package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachViewLoadBindingImpl extends PreachViewLoadBinding {
    public PreachViewLoadBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
