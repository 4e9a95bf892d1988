/*
 * Binding for the preach detail screen: a toolbar plus three included sub-layouts, each exposed as
 * its own typed binding for the loading, error and content panels. All four references are final
 * and fixed at construction, so a screen holding this binding reaches every panel through it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/preach_detail_activity.xml. */
public abstract class PreachDetailActivityBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final PreachViewLoadBinding preachDetailLoading;
    public final PreachViewErrorBinding preachDetailError;
    public final PreachDetailFragmentBinding preachDetailContent;

    protected PreachDetailActivityBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar, PreachViewLoadBinding preachDetailLoading, PreachViewErrorBinding preachDetailError, PreachDetailFragmentBinding preachDetailContent) {
        super(bindingComponent, root);
        this.toolbar = toolbar;
        this.preachDetailLoading = preachDetailLoading;
        this.preachDetailError = preachDetailError;
        this.preachDetailContent = preachDetailContent;
    }

    /**
     * DataBindingUtil picks the concrete binding class for preach_detail_activity. The parent
     * supplies layout parameters, and attachToParent decides whether the new root is added to it.
     */
    public static PreachDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.preach_detail_activity, parent, attachToParent);
    }
}
