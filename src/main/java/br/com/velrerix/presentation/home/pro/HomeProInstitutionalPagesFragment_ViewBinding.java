package br.com.velrerix.presentation.home.pro;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.institutionalpage.InstitutionalPagesFragment_ViewBinding;

import butterknife.internal.Utils;

/**
 * Extends the base pages binding with the two toolbar fields of HomeProInstitutionalPagesFragment.
 * It binds them after the inherited views and clears them before the inherited ones.
 */
public class HomeProInstitutionalPagesFragment_ViewBinding extends InstitutionalPagesFragment_ViewBinding {
    public HomeProInstitutionalPagesFragment target;

    @UiThread
    public HomeProInstitutionalPagesFragment_ViewBinding(HomeProInstitutionalPagesFragment target, View source) {
        // The base constructor binds the inherited views first.
        super(target, source);

        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view is not a Toolbar, so
        // both toolbars must exist in the inflated layout.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_home_bottom_navigation_institutional_pages_toolbar, "field 'mToolbar'", Toolbar.class);
        target.innerToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'innerToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        HomeProInstitutionalPagesFragment target = this.target;
        if (target == null) {
            // A second unbind throws, because target was nulled by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        // Both toolbar fields are nulled before the base binding clears the rest; any later use of
        // either toolbar on the fragment throws NullPointerException.
        target.innerToolbar = null;

        super.unbind();
    }
}
