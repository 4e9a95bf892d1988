/*
 * Binds the tab activity's tab strip and pager by id on top of the base activity binding. The
 * constructor binds the base first, then these two fields. Unbind clears these two fields before
 * handing off to the base unbind.
 */
package br.com.velrerix.presentation.donation.report;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class DonationReportTabsActivity_ViewBinding extends BaseOldActivity_ViewBinding {
  public DonationReportTabsActivity target;

  public DonationReportTabsActivity_ViewBinding(DonationReportTabsActivity target, View source) {
    // The base binding runs before these lookups, so its fields are set first.
    super(target, source);

    this.target = target;

    target.mTblTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTblTabs'", TabLayout.class);
    target.mVpgContent = Utils.findRequiredViewAsType(source, R.id.donation_report_tabs_vpg_content, "field 'mVpgContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DonationReportTabsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws here before reaching the base.
    this.target = null;

    target.mTblTabs = null;
    target.mVpgContent = null;

    // The base unbind runs last, after this class has released its own two views.
    super.unbind();
  }
}
