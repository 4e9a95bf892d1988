package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class HomeProRadioFragmentBindingImpl extends HomeProRadioFragmentBinding {
    public HomeProRadioFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
