package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class HomeProGridNewsItemBindingImpl extends HomeProGridNewsItemBinding {
    public HomeProGridNewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
