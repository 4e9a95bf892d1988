package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachViewErrorBindingImpl extends PreachViewErrorBinding {
    public PreachViewErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
