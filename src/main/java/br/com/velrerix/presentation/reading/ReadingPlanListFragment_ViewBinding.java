/*
 * Binds the fragment's list for ButterKnife: the constructor finds the PowerfulRecyclerView by id
 * in the inflated view and assigns it to the fragment, and unbind nulls that field and drops the
 * fragment.
 */
package br.com.velrerix.presentation.reading;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReadingPlanListFragment_ViewBinding implements Unbinder {
  private ReadingPlanListFragment target;

  @UiThread
  public ReadingPlanListFragment_ViewBinding(ReadingPlanListFragment target, View source) {
    this.target = target;

    target.mRcvReadingPlans = Utils.findRequiredViewAsType(source, R.id.readingplan_list_rcv_readingplans, "field 'mRcvReadingPlans'", PowerfulRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadingPlanListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvReadingPlans = null;
  }
}
