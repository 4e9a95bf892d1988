/*
 * Looks up the tabs and pager views for BibleFilterActivity after the base class has bound its own
 * views. On unbind it clears them and then hands over to the base unbind.
 */
package br.com.velrerix.presentation.bible;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import com.google.android.material.tabs.TabLayout;

public class BibleFilterActivity_ViewBinding extends BaseOldActivity_ViewBinding {
    public BibleFilterActivity target;

    public BibleFilterActivity_ViewBinding(BibleFilterActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.page = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'page'", ViewPager.class);
    }

    @Override
    public void unbind() {
        BibleFilterActivity target = this.target;
        // Guards against a second unbind; the local copy lets the fields be cleared after
        // this.target has been nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabs = null;
        target.page = null;

        // The base class bindings are released last, after this subclass's fields.
        super.unbind();
    }
}
