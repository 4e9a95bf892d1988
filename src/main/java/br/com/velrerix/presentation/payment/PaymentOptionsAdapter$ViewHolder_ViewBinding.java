/*
 * Connects a payment option row's views to its holder: the constructor finds the icon and title
 * views by id in the row and stores them in the holder's fields. Each lookup throws if the view is
 * missing or has another type.
 */
package br.com.velrerix.presentation.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PaymentOptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PaymentOptionsAdapter.ViewHolder target;

  public PaymentOptionsAdapter$ViewHolder_ViewBinding(PaymentOptionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.item_options_icon, "field 'mImgIcon'", ImageView.class);
    target.mTxtLabel = Utils.findRequiredViewAsType(source, R.id.item_options_txt_title, "field 'mTxtLabel'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PaymentOptionsAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTxtLabel = null;
  }
}
