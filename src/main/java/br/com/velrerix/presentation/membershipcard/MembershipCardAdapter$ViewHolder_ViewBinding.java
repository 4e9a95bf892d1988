/*
 * Binds the membership adapter's row holder to its layout: the constructor looks up the title text
 * view and the icon image view in the row and stores them on the holder, and unbind clears both
 * fields.
 */
package br.com.velrerix.presentation.membershipcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MembershipCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MembershipCardAdapter.ViewHolder target;

  public MembershipCardAdapter$ViewHolder_ViewBinding(MembershipCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.item_options_txt_title, "field 'mTxtTitle'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_options_icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MembershipCardAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the line below clears it on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.icon = null;
  }
}
