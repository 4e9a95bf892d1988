package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/news_detail_fragment.xml. */
public abstract class NewsDetailFragmentBinding extends ViewDataBinding {

    protected NewsDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
