package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/fragment_home_prayer_request.xml. */
public abstract class FragmentHomePrayerRequestBinding extends ViewDataBinding {

    protected FragmentHomePrayerRequestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
