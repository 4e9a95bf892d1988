/*
 * Connects ChooseTertiaryGroupActivity's search field, group list and back button to views in its
 * layout, and releases them on unbind. The superclass binding runs first in the constructor and
 * last in unbind, so base bindings are set before this screen's and cleared after them.
 */
package br.com.velrerix.presentation.tertiarygroup;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChooseTertiaryGroupActivity_ViewBinding extends BaseOldActivity_ViewBinding {
  public ChooseTertiaryGroupActivity target;

  public View backView;

  @UiThread
  public ChooseTertiaryGroupActivity_ViewBinding(ChooseTertiaryGroupActivity target,
      View view) {
    super(target, view);
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has a
    // different type.
    target.mEdtSearch = Utils.findRequiredViewAsType(view, R.id.choose_tertiary_group_edt_search, "field 'mEdtSearch'", EditText.class);
    target.mRcvTertiaryGroups = Utils.findRequiredViewAsType(view, R.id.choose_tertiary_group_prv_churches, "field 'mRcvTertiaryGroups'", PowerfulRecyclerView.class);
    view = Utils.findRequiredView(view, R.id.choose_tertiary_group_img_back, "method 'onPressedBack'");
    backView = view;
    // The debouncing listener ignores taps that arrive before the previous one has been handled,
    // so a burst of taps does not call finish repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPressedBack();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTertiaryGroupActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.mRcvTertiaryGroups = null;

    // Removing the listener drops its reference to the activity before the view reference itself
    // is released.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
