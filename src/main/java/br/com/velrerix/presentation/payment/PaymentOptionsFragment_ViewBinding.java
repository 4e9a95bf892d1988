/*
 * Attaches the choice screen's views to the fragment: the constructor finds the explanation text
 * and the options list by id in the root view and assigns them to the fragment's fields. Each
 * lookup throws if its view is missing or has another type.
 */
package br.com.velrerix.presentation.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PaymentOptionsFragment_ViewBinding implements Unbinder {
  public PaymentOptionsFragment target;

  public PaymentOptionsFragment_ViewBinding(PaymentOptionsFragment target, View source) {
    this.target = target;

    target.mTxtExplain = Utils.findRequiredViewAsType(source, R.id.donation_choice_txt_explain, "field 'mTxtExplain'", TextView.class);
    target.mRcvTypes = Utils.findRequiredViewAsType(source, R.id.donation_choice_rcv_options, "field 'mRcvTypes'", PowerfulRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PaymentOptionsFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtExplain = null;
    target.mRcvTypes = null;
  }
}
