package br.com.velrerix.presentation.home.pro;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.bible.BibleFragment_ViewBinding;

import butterknife.internal.Utils;

/**
 * Binds HomeProBibleFragment's toolbar on top of the views bound by BibleFragment_ViewBinding, and
 * clears them in the reverse order on unbind.
 */
public class HomeProBibleFragment_ViewBinding extends BibleFragment_ViewBinding {
    public HomeProBibleFragment target;

    @UiThread
    public HomeProBibleFragment_ViewBinding(HomeProBibleFragment target, View source) {
        // The base binding runs first, so the inherited fields are set before this class adds the
        // toolbar.
        super(target, source);

        this.target = target;

        // Throws if the layout has no R.id.toolbar or that view is not a Toolbar, so a layout
        // change fails at bind time.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        HomeProBibleFragment target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;

        // This class's field is cleared first, then the base binding clears the inherited ones.
        super.unbind();
    }
}
