/*
 * Binds the subclass's toolbar field after the parent binding has bound the inherited views, and
 * unbinds in the reverse order. A second unbind throws because target is nulled on the first call.
 */
package br.com.velrerix.presentation.home.pro;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.smallgroup.SmallGroupsFragment_ViewBinding;

import butterknife.internal.Utils;

public class HomeProSmallGroupsFragment_ViewBinding extends SmallGroupsFragment_ViewBinding
{
    public HomeProSmallGroupsFragment target;

    public HomeProSmallGroupsFragment_ViewBinding(HomeProSmallGroupsFragment target, View source)
    {
        super(target, source);
        this.target = target;
        // The view must exist and be a Toolbar, otherwise binding fails with an exception naming
        // mToolbar.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind()
    {
        HomeProSmallGroupsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The own field is cleared before super.unbind so the parent releases its fields last.
        target.mToolbar = null;

        super.unbind();
    }
}
