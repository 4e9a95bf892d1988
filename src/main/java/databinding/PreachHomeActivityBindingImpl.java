package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachHomeActivityBindingImpl extends PreachHomeActivityBinding {
    public PreachHomeActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
