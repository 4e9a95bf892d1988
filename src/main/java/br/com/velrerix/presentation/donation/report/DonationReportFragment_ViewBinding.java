/*
 * Binds the fragment's list widget to the view with id donation_report_rcv_items and sets it back
 * to null on unbind. A second unbind throws, because target is cleared first.
 */
package br.com.velrerix.presentation.donation.report;

import android.view.View;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DonationReportFragment_ViewBinding implements Unbinder {
  public DonationReportFragment target;

  public DonationReportFragment_ViewBinding(DonationReportFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a PowerfulRecyclerView.
    target.mRcvItems = Utils.findRequiredViewAsType(source, R.id.donation_report_rcv_items, "field 'mRcvItems'", PowerfulRecyclerView.class);
  }

  @Override
  public void unbind() {
    DonationReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's response guard sees null and ignores late results.
    target.mRcvItems = null;
  }
}
