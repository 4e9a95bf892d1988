/*
 * Connects NewsDetailActivity to its layout by looking up six required views by id and storing
 * them in the activity's public fields, cast to a specific class where the field needs one. The
 * lookups run in the constructor after the parent binding, so all six fields are set before the
 * activity uses them. unbind drops the target reference first, so a second call throws. It then
 * nulls each of the six fields and finally clears the parent's bindings. After that, the
 * activity's null checks on these fields keep later callbacks from using them.
 */
package br.com.velrerix.presentation.news.detail;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;
import br.com.velrerix.presentation.base.components.AdvancedWebView;
import br.com.velrerix.presentation.base.components.ScaleImageView;

import butterknife.internal.Utils;

public class NewsDetailActivity_ViewBinding extends BaseOldActivity_ViewBinding {
  public NewsDetailActivity target;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // mViewRoot and mViewContainerContent are plain View fields, so their lookup involves no cast
    // to a specific class.
    target.mViewRoot = Utils.findRequiredView(source, R.id.news_detail_root_view, "field 'mViewRoot'");
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.news_detail_img_cover, "field 'mImgCover'", ScaleImageView.class);
    target.mPgbLoadingWebViewContent = Utils.findRequiredViewAsType(source, R.id.news_detail_pgb_loading_web_view, "field 'mPgbLoadingWebViewContent'", ProgressBar.class);
    target.mWebViewContent = Utils.findRequiredViewAsType(source, R.id.news_detail_wbv_content, "field 'mWebViewContent'", AdvancedWebView.class);
    target.mScrollContent = Utils.findRequiredViewAsType(source, R.id.news_detail_scv_container, "field 'mScrollContent'", NestedScrollView.class);
    target.mViewContainerContent = Utils.findRequiredView(source, R.id.news_detail_view_container_content, "field 'mViewContainerContent'");
  }

  @CallSuper
  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewRoot = null;
    target.mImgCover = null;
    target.mPgbLoadingWebViewContent = null;
    target.mWebViewContent = null;
    target.mScrollContent = null;
    target.mViewContainerContent = null;

    super.unbind();
  }
}
