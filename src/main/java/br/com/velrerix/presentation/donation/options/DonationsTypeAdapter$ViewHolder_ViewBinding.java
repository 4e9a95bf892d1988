/*
 * Binds the donation card holder's five view fields to views found by id, and sets them back to
 * null on unbind. Every lookup happens in the constructor, so a layout missing any id fails when
 * the binding is built. A second unbind throws because target is already null.
 */
package br.com.velrerix.presentation.donation.options;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class DonationsTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets it to null to mark the binding as cleared.
   */
  public DonationsTypeAdapter.ViewHolder target;

  public DonationsTypeAdapter$ViewHolder_ViewBinding(DonationsTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.item_donation_img_cover, "field 'mImgCover'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.item_donation_txt_title, "field 'mTxtTitle'", TextView.class);
    target.mImgPlaceholder = Utils.findRequiredViewAsType(source, R.id.item_donation_img_placeholder, "field 'mImgPlaceholder'", ImageView.class);
    // The donate control must be a MaterialButton, or the lookup throws.
    target.donateBtn = Utils.findRequiredViewAsType(source, R.id.item_donation_btn, "field 'donateBtn'", MaterialButton.class);
    // Found as a plain View with no type check, so any widget with this id is accepted.
    target.shareBtn2 = Utils.findRequiredView(source, R.id.item_donation_share_button_2, "field 'shareBtn2'");
  }

  @Override
  public void unbind() {
    DonationsTypeAdapter.ViewHolder target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTxtTitle = null;
    target.mImgPlaceholder = null;
    target.donateBtn = null;
    target.shareBtn2 = null;
  }
}
