/*
 * Binds the highlight view holder's three view fields to views found by id inside an item view,
 * and sets them back to null on unbind. The constructor looks up every id at once, so building the
 * binding fails straight away if the layout lacks one of them. One binding object serves one
 * holder, and unbind may run only once.
 */
package br.com.velrerix.presentation.donation.options;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DonationsHighlightAdapter$DonationHighlightViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled in. Unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  public DonationsHighlightAdapter.DonationHighlightViewHolder target;

  public DonationsHighlightAdapter$DonationHighlightViewHolder_ViewBinding(
      DonationsHighlightAdapter.DonationHighlightViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing or the
    // view is not an ImageView.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.item_donation_highlight_img_cover, "field 'mImgCover'", ImageView.class);
    target.mViewOverlay = Utils.findRequiredView(source, R.id.item_donation_highlight_view_overlay, "field 'mViewOverlay'");
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.item_donation_highlight_txt_title, "field 'mTxtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DonationsHighlightAdapter.DonationHighlightViewHolder target = this.target;
    // A repeated unbind finds null here and throws instead of passing without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mViewOverlay = null;
    target.mTxtTitle = null;
  }
}
