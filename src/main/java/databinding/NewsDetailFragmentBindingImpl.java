package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class NewsDetailFragmentBindingImpl extends NewsDetailFragmentBinding {
    public NewsDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
