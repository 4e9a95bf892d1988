/*
 * Binds the activity's root, tab strip, pager and loader views to its fields by id after the base
 * class binding has done its own, and clears them again on unbind. findRequiredView and
 * findRequiredViewAsType fail at once when an id is missing or the view has the wrong type, and
 * their message names the field.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class InstitutionalPagesActivity_ViewBinding extends BaseOldActivity_ViewBinding {
  public InstitutionalPagesActivity target;

  public InstitutionalPagesActivity_ViewBinding(InstitutionalPagesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRootView = Utils.findRequiredView(source, R.id.institutional_pages_container_root, "field 'mRootView'");
    target.mTabPages = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabPages'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.institutional_pages_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mContainerLoading = Utils.findRequiredView(source, R.id.view_container_load, "field 'mContainerLoading'");
  }

  @Override
  public void unbind() {
    InstitutionalPagesActivity target = this.target;
    // target is nulled on the first unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mTabPages = null;
    target.mViewPager = null;
    target.mContainerLoading = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
