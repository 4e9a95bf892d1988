/*
 * Wires HymnalDetailActivity's views to its layout. The constructor looks up each bound view in
 * the source view and fails with the quoted field or method name if a required id is absent or of
 * the wrong type. It also attaches click listeners that forward to the two font handlers and the
 * info handler. unbind reverses this: it nulls the activity's view fields, detaches the listeners,
 * then lets the parent binding clear its own.
 */
package br.com.velrerix.presentation.hymnal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HymnalDetailActivity_ViewBinding extends BaseOldActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  public HymnalDetailActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  public View decreaseFontSizeView;

  public View increaseFontSizeView;

  public View moreInfoView;

  @UiThread
  public HymnalDetailActivity_ViewBinding(final HymnalDetailActivity target, View source) {
    // The parent binding runs first, for whatever the base activity declares.
    super(target, source);

    this.target = target;

    target.mViewContainer = Utils.findRequiredView(source, R.id.hymnal_detail_view_container, "field 'mViewContainer'");
    target.mViewContainerText = Utils.findRequiredView(source, R.id.hymnal_detail_view_container_text, "field 'mViewContainerText'");
    target.mViewContainerBottom = Utils.findRequiredView(source, R.id.hymnal_detail_view_container_bottom, "field 'mViewContainerBottom'");
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.hymnal_detail_txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtText = Utils.findRequiredViewAsType(source, R.id.hymnal_detail_txt_text, "field 'mTxtText'", TextView.class);
    // One local is reused for each clickable view: it is found as a plain View, cast to ImageView
    // for the field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.hymnal_detail_img_decrease_text, "field 'mImgDecreaseFontSize' and method 'onDecreaseFontSizePressed'");
    target.mImgDecreaseFontSize = Utils.castView(view, R.id.hymnal_detail_img_decrease_text, "field 'mImgDecreaseFontSize'", ImageView.class);
    this.decreaseFontSizeView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // does not step the font twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDecreaseFontSizePressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.hymnal_detail_img_increase_text, "field 'mImgIncreaseFontSize' and method 'onIncreaseFontSizePressed'");
    target.mImgIncreaseFontSize = Utils.castView(view, R.id.hymnal_detail_img_increase_text, "field 'mImgIncreaseFontSize'", ImageView.class);
    this.increaseFontSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIncreaseFontSizePressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.hymnal_detail_img_more_info, "field 'mImgMoreInfo' and method 'onMoreInfoPressed'");
    target.mImgMoreInfo = Utils.castView(view, R.id.hymnal_detail_img_more_info, "field 'mImgMoreInfo'", ImageView.class);
    this.moreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreInfoPressed();
      }
    });
    target.mViewLoading = Utils.findRequiredView(source, R.id.view_container_load, "field 'mViewLoading'");
    target.mViewError = Utils.findRequiredView(source, R.id.view_container_error, "field 'mViewError'");
  }

  @Override
  public void unbind() {
    HymnalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewContainer = null;
    target.mViewContainerText = null;
    target.mViewContainerBottom = null;
    target.mTxtTitle = null;
    target.mTxtText = null;
    target.mImgDecreaseFontSize = null;
    target.mImgIncreaseFontSize = null;
    target.mImgMoreInfo = null;
    target.mViewLoading = null;
    target.mViewError = null;

    this.decreaseFontSizeView.setOnClickListener(null);
    this.decreaseFontSizeView = null;
    this.increaseFontSizeView.setOnClickListener(null);
    this.increaseFontSizeView = null;
    this.moreInfoView.setOnClickListener(null);
    this.moreInfoView = null;

    // Parent cleanup comes last, after this class's own fields and listeners are released.
    super.unbind();
  }
}
