/*
 * Binds the seven view fields of a donation report row holder to views found by id, and sets them
 * back to null on unbind. All lookups run in the constructor, so a layout missing any id, or
 * holding a view of the wrong class, fails at once. The fields cover a type label, value, status,
 * date, description, an action button and a share label. Unbind may run only once, because it sets
 * target to null first and a second call then throws.
 */
package br.com.velrerix.presentation.donation.report;

import android.view.View;
import android.widget.TextView;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class DonationReportAdapter$DonationViewHolder_ViewBinding implements Unbinder {
  /**
   * Row holder being filled. It is null after unbind.
   */
  public DonationReportAdapter.DonationViewHolder target;

  public DonationReportAdapter$DonationViewHolder_ViewBinding(DonationReportAdapter.DonationViewHolder target,
      View source) {
    this.target = target;

    // Each text field must be a TextView in the layout, or the typed lookup throws with the field
    // name in its message.
    target.mTxtDonationType = Utils.findRequiredViewAsType(source, R.id.item_donation_report_txt_donation_type, "field 'mTxtDonationType'", TextView.class);
    target.mTxtDonationValue = Utils.findRequiredViewAsType(source, R.id.item_donation_report_txt_donation_value, "field 'mTxtDonationValue'", TextView.class);
    target.mTxtDonationStatus = Utils.findRequiredViewAsType(source, R.id.item_donation_report_txt_donation_status, "field 'mTxtDonationStatus'", TextView.class);
    target.mTxtDonationDate = Utils.findRequiredViewAsType(source, R.id.item_donation_report_txt_donation_date, "field 'mTxtDonationDate'", TextView.class);
    target.mTxtDonationDescription = Utils.findRequiredViewAsType(source, R.id.item_donation_report_txt_donation_description, "field 'mTxtDonationDescription'", TextView.class);
    // The action control must be a MaterialButton.
    target.mBtnAction = Utils.findRequiredViewAsType(source, R.id.item_donation_report_btn_action, "field 'mBtnAction'", MaterialButton.class);
    target.mTxtDonationShareLabel = Utils.findRequiredViewAsType(source, R.id.item_donation_report_share_label, "field 'mTxtDonationShareLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DonationReportAdapter.DonationViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are cleared so the holder no longer refers to the row views.
    target.mTxtDonationType = null;
    target.mTxtDonationValue = null;
    target.mTxtDonationStatus = null;
    target.mTxtDonationDate = null;
    target.mTxtDonationDescription = null;
    target.mBtnAction = null;
    target.mTxtDonationShareLabel = null;
  }
}
