/*
 * Binds the fragment's root, tab strip, pager and loader views to its fields by id, and sets them
 * back to null on unbind, after which the fragment holds none of them. A missing id, or a view of
 * the wrong type, fails at once with the field named in the message.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class InstitutionalPagesFragment_ViewBinding implements Unbinder {

    public InstitutionalPagesFragment target;

    public InstitutionalPagesFragment_ViewBinding(InstitutionalPagesFragment target, View source) {
        this.target = target;

        target.mRootView = Utils.findRequiredView(source, R.id.institutional_pages_container_root, "field 'mRootView'");
        target.mTabPages = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabPages'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.institutional_pages_view_pager, "field 'mViewPager'", ViewPager.class);
        target.mContainerLoading = Utils.findRequiredView(source, R.id.view_container_load, "field 'mContainerLoading'");
    }

    @Override
    public void unbind() {
        InstitutionalPagesFragment target = this.target;
        // target is nulled by the first unbind, so calling unbind again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.mTabPages = null;
        target.mViewPager = null;
        target.mContainerLoading = null;
    }
}
