/*
 * Binding for the preach home fragment layout, with the same toolbar and FrameLayout container as
 * the home activity binding. Both fields are final and set once in the constructor, and the static
 * inflate uses preach_home_fragment, so each class stays tied to its own layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/preach_home_fragment.xml. */
public abstract class PreachHomeFragmentBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final FrameLayout preachHomeContainer;

    protected PreachHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar, FrameLayout preachHomeContainer) {
        super(bindingComponent, root);
        this.toolbar = toolbar;
        this.preachHomeContainer = preachHomeContainer;
    }

    public static PreachHomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.preach_home_fragment, parent, attachToParent);
    }
}
