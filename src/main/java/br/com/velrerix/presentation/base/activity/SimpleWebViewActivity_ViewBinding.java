/*
 * Binds the progress bar and web view for SimpleWebViewActivity on top of the toolbar binding done
 * by the parent binding class. Unbinding clears this class's two fields first and then lets the
 * parent clear the toolbar.
 */
package br.com.velrerix.presentation.base.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.components.AdvancedWebView;

public class SimpleWebViewActivity_ViewBinding extends BaseOldActivity_ViewBinding {
  public SimpleWebViewActivity target;

  public SimpleWebViewActivity_ViewBinding(SimpleWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups: unlike the toolbar, a layout missing either id makes binding fail here
    // with an exception.
    target.mPgbLoadingWebViewContent = Utils.findRequiredViewAsType(source, R.id.simple_web_view_pgb_loading_web_view, "field 'mPgbLoadingWebViewContent'", ProgressBar.class);
    target.mWebViewContent = Utils.findRequiredViewAsType(source, R.id.simple_web_view_wbv_content, "field 'mWebViewContent'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    SimpleWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPgbLoadingWebViewContent = null;
    target.mWebViewContent = null;

    super.unbind();
  }
}
