/*
 * Writes the group fragment's tab layout and pager into its fields by id, and unbind sets both
 * fields back to null.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.view.View;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.components.NotScrollableViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class InstitutionalPageGroupFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  public InstitutionalPageGroupFragment target;

  public InstitutionalPageGroupFragment_ViewBinding(InstitutionalPageGroupFragment target,
      View source) {
    this.target = target;

    target.mTblTabs = Utils.findRequiredViewAsType(source, R.id.home_page_group_tbl_sub_menu, "field 'mTblTabs'", TabLayout.class);
    // Both views are required, and a missing id raises an error naming the field.
    target.mVpgPager = Utils.findRequiredViewAsType(source, R.id.home_page_group_vpg_pager, "field 'mVpgPager'", NotScrollableViewPager.class);
  }

  @Override
  public void unbind() {
    InstitutionalPageGroupFragment target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTblTabs = null;
    target.mVpgPager = null;
  }
}
