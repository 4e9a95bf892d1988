package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachDetailActivityBindingImpl extends PreachDetailActivityBinding {
    public PreachDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
