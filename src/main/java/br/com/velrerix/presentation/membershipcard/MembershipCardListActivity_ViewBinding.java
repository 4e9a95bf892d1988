/*
 * Connects MembershipCardListActivity to its layout. The constructor looks up the required
 * recycler view by id as a PowerfulRecyclerView and stores it in the activity's public field.
 * unbind clears that field and then the parent's bindings. A second call throws, because the first
 * call drops the target reference.
 */
package br.com.velrerix.presentation.membershipcard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import butterknife.internal.Utils;

public class MembershipCardListActivity_ViewBinding extends BaseOldActivity_ViewBinding {
  public MembershipCardListActivity target;

  @UiThread
  public MembershipCardListActivity_ViewBinding(MembershipCardListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRcvCards = Utils.findRequiredViewAsType(source, R.id.membership_card_list_rcv_options, "field 'mRcvCards'", PowerfulRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MembershipCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvCards = null;

    super.unbind();
  }
}
