/*
 * Attaches a reading plan row's views to its holder. The constructor looks up the cover image,
 * title, progress bar and star component by id in the row view and assigns each one to the
 * matching holder field. A lookup throws if its view is missing or has another type. unbind
 * releases the fields in the same order.
 */
package br.com.velrerix.presentation.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.components.CustomizableProgressBar;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ReadingPlanAdapter$ReadingPlanViewHolder_ViewBinding implements Unbinder {
  public ReadingPlanAdapter.ReadingPlanViewHolder target;

  public ReadingPlanAdapter$ReadingPlanViewHolder_ViewBinding(
      ReadingPlanAdapter.ReadingPlanViewHolder target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.item_reading_plan_img_cover, "field 'mImgCover'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.item_reading_plan_txt_title, "field 'mTxtTitle'", TextView.class);
    target.mCustomizableProgressBar = Utils.findRequiredViewAsType(source, R.id.item_reading_plan_progress, "field 'mCustomizableProgressBar'", CustomizableProgressBar.class);
    // The star component must exist in the row layout, because this lookup is required and not
    // optional.
    target.smallGroupStarComponent = Utils.findRequiredViewAsType(source, R.id.item_reading_small_group_star_component, "field 'smallGroupStarComponent'", SmallGroupStarComponent.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ReadingPlanAdapter.ReadingPlanViewHolder target = this.target;
    // The first call clears target, so any later unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTxtTitle = null;
    target.mCustomizableProgressBar = null;
    target.smallGroupStarComponent = null;
  }
}
