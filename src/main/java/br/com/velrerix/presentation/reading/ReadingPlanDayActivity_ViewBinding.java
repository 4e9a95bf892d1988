/*
 * Binds the activity's view fields by id. After the base class binds its own views, the
 * constructor looks up each layout view, checks its type and stores it in the matching field.
 * unbind nulls the same fields and then lets the base class unbind.
 */
package br.com.velrerix.presentation.reading;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import butterknife.internal.Utils;

public class ReadingPlanDayActivity_ViewBinding extends BaseOldActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null to mark the binding as released.
   */
  private ReadingPlanDayActivity target;

  public ReadingPlanDayActivity_ViewBinding(ReadingPlanDayActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is absent or the view has
    // another type.
    target.mDayNumber = Utils.findRequiredViewAsType(source, R.id.reading_plan_day_day_number, "field 'mDayNumber'", TextView.class);
    target.mReadingTitle = Utils.findRequiredViewAsType(source, R.id.reading_plan_day_reading_title, "field 'mReadingTitle'", TextView.class);
    target.mSummary = Utils.findRequiredViewAsType(source, R.id.reading_plan_day_summary, "field 'mSummary'", TextView.class);
    target.mReadingText = Utils.findRequiredViewAsType(source, R.id.reading_plan_day_text, "field 'mReadingText'", TextView.class);
    target.mMarkAsReadButton = Utils.findRequiredViewAsType(source, R.id.reading_plan_mark_as_read_btn, "field 'mMarkAsReadButton'", Button.class);
    target.mViewError = Utils.findRequiredView(source, R.id.reading_view_error, "field 'mViewError'");
    target.mViewContent = Utils.findRequiredView(source, R.id.reading_content, "field 'mViewContent'");
    target.mViewLoading = Utils.findRequiredView(source, R.id.reading_view_loading, "field 'mViewLoading'");
  }

  @Override
  public void unbind() {
    ReadingPlanDayActivity target = this.target;
    // A second unbind throws instead of clearing fields on an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding these views after unbind.
    target.mDayNumber = null;
    target.mReadingTitle = null;
    target.mSummary = null;
    target.mReadingText = null;
    target.mMarkAsReadButton = null;
    target.mViewError = null;
    target.mViewContent = null;
    target.mViewLoading = null;

    super.unbind();
  }
}
