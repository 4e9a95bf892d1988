/*
 * Binding for the preach home activity, exposing its toolbar and a FrameLayout container as final
 * fields, with a static inflate that builds it for preach_home_activity through DataBindingUtil.
 * The home fragment binding has the same two fields but its own layout, so the two types are not
 * interchangeable.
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

/** The binding of layout/preach_home_activity.xml. */
public abstract class PreachHomeActivityBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final FrameLayout preachHomeContainer;

    protected PreachHomeActivityBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar, FrameLayout preachHomeContainer) {
        super(bindingComponent, root);
        this.toolbar = toolbar;
        this.preachHomeContainer = preachHomeContainer;
    }

    public static PreachHomeActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.preach_home_activity, parent, attachToParent);
    }
}
