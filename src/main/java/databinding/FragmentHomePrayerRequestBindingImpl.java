package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentHomePrayerRequestBindingImpl extends FragmentHomePrayerRequestBinding {
    public FragmentHomePrayerRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
