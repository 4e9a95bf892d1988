/*
 * Binds the toolbar field of HomeProReadingPlanFragment on top of the views bound by
 * ReadingPlanListFragment_ViewBinding. It clears that field before handing the rest of unbinding
 * to the base binding.
 */
package br.com.velrerix.presentation.home.pro;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.reading.ReadingPlanListFragment_ViewBinding;

import butterknife.internal.Utils;

public class HomeProReadingPlanFragment_ViewBinding extends ReadingPlanListFragment_ViewBinding {
    public HomeProReadingPlanFragment target;

    @UiThread
    public HomeProReadingPlanFragment_ViewBinding(HomeProReadingPlanFragment target, View source) {
        // The base constructor runs first, so the inherited list views are bound before the
        // toolbar.
        super(target, source);

        this.target = target;

        // Throws if R.id.toolbar is missing from the layout or is not a Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        HomeProReadingPlanFragment target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;

        // The base binding then clears the inherited fields, so the unbind order mirrors the bind
        // order.
        super.unbind();
    }
}
