/*
 * Binding for the empty-state view that exposes the root container and its message text as public
 * final fields. Callers create it through inflate, which goes through DataBindingUtil; the
 * concrete subclass fills both fields from the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/preach_view_empty.xml. */
public abstract class PreachViewEmptyBinding extends ViewDataBinding {
    /**
     * The outermost view of the layout; the Impl constructor sets it by casting the root itself.
     */
    public final FrameLayout viewContainerEmpty;
    /**
     * Message view found by id; null if the layout lacks that id.
     */
    public final TextView preachTextEmpty;

    protected PreachViewEmptyBinding(DataBindingComponent bindingComponent, View root, FrameLayout viewContainerEmpty, TextView preachTextEmpty) {
        super(bindingComponent, root);
        this.viewContainerEmpty = viewContainerEmpty;
        this.preachTextEmpty = preachTextEmpty;
    }

    /**
     * Returns the binding for the preach_view_empty layout; with attachToParent true the new view
     * is added to parent, otherwise parent only supplies layout parameters.
     */
    public static PreachViewEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.preach_view_empty, parent, attachToParent);
    }
}
