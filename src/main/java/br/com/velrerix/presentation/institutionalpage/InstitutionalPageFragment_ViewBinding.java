/*
 * Connects the fragment's view fields to the inflated layout. The constructor looks up each view
 * by id, casts it to the field's type, writes it into the fragment and wires the back button's
 * clicks to onBackPressed. unbind reverses all of this, setting the fields to null and detaching
 * the click listener.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.components.AdvancedWebView;
import br.com.velrerix.presentation.base.components.ScaleImageView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InstitutionalPageFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  public InstitutionalPageFragment target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  public View fabBackView;

  public InstitutionalPageFragment_ViewBinding(final InstitutionalPageFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to be in the layout; the quoted text names the field in the
    // error raised if it is missing.
    target.mRootView = Utils.findRequiredView(source, R.id.institutional_page_view_main_content, "field 'mRootView'");
    target.mMainScroll = Utils.findRequiredViewAsType(source, R.id.institutional_page_scv_main_content, "field 'mMainScroll'", NestedScrollView.class);
    target.mViewWebViewContent = Utils.findRequiredView(source, R.id.institutional_page_view_web_view_content, "field 'mViewWebViewContent'");
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.institutional_page_img_cover, "field 'mImgCover'", ScaleImageView.class);
    target.mPgbLoadingWebViewContent = Utils.findRequiredViewAsType(source, R.id.institutional_page_pgb_loading_web_view, "field 'mPgbLoadingWebViewContent'", ProgressBar.class);
    target.mWvbContent = Utils.findRequiredViewAsType(source, R.id.institutional_page_wbw_content, "field 'mWvbContent'", AdvancedWebView.class);
    target.mViewLoading = Utils.findRequiredView(source, R.id.view_container_load, "field 'mViewLoading'");
    target.mViewError = Utils.findRequiredView(source, R.id.view_container_error, "field 'mViewError'");
    target.mRcvMenuOptions = Utils.findRequiredViewAsType(source, R.id.institutional_page_rcv_pages_option, "field 'mRcvMenuOptions'", RecyclerView.class);
    // One lookup supplies both the mFabBack field and the view that gets the click handler.
    view = Utils.findRequiredView(source, R.id.institutional_page_fab_back, "field 'mFabBack' and method 'onBackPressed'");
    target.mFabBack = Utils.castView(view, R.id.institutional_page_fab_back, "field 'mFabBack'", FloatingActionButton.class);
    fabBackView = view;
    // Butter Knife's debouncing listener drops taps that come in quick succession, so a double tap
    // does not go back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    InstitutionalPageFragment target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, the fragment's null checks on mMainScroll, mWvbContent and the rest see that the
    // views are gone.
    target.mRootView = null;
    target.mMainScroll = null;
    target.mViewWebViewContent = null;
    target.mImgCover = null;
    target.mPgbLoadingWebViewContent = null;
    target.mWvbContent = null;
    target.mViewLoading = null;
    target.mViewError = null;
    target.mRcvMenuOptions = null;
    target.mFabBack = null;

    fabBackView.setOnClickListener(null);
    fabBackView = null;
  }
}
