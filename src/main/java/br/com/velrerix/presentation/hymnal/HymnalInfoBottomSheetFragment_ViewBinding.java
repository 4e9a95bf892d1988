/*
 * Binds HymnalInfoBottomSheetFragment's six section views to its layout and routes the close
 * image's clicks to onClosePressed. Binding fails with the named field if any required id is
 * absent or of the wrong type. unbind clears those fields and the listener, and throws if it runs
 * twice.
 */
package br.com.velrerix.presentation.hymnal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HymnalInfoBottomSheetFragment_ViewBinding implements Unbinder {
  public HymnalInfoBottomSheetFragment target;

  /**
   * The close view has no matching field on the fragment, so it is kept here for unbind to detach
   * its listener.
   */
  public View closeView;

  @UiThread
  public HymnalInfoBottomSheetFragment_ViewBinding(final HymnalInfoBottomSheetFragment target,
      View source) {
    this.target = target;

    target.mTxtGlossary = Utils.findRequiredViewAsType(source, R.id.hymnal_info_bottom_sheet_txt_glossary, "field 'mTxtGlossary'", TextView.class);
    target.mGrpGlossary = Utils.findRequiredViewAsType(source, R.id.hymnal_info_bottom_sheet_group_glossary, "field 'mGrpGlossary'", Group.class);
    target.mTxtCopyright = Utils.findRequiredViewAsType(source, R.id.hymnal_info_bottom_sheet_txt_copyright, "field 'mTxtCopyright'", TextView.class);
    target.mGrpCopyright = Utils.findRequiredViewAsType(source, R.id.hymnal_info_bottom_sheet_group_copyright, "field 'mGrpCopyright'", Group.class);
    target.mTxtHistory = Utils.findRequiredViewAsType(source, R.id.hymnal_info_bottom_sheet_txt_history, "field 'mTxtHistory'", TextView.class);
    target.mGrpHistory = Utils.findRequiredViewAsType(source, R.id.hymnal_info_bottom_sheet_group_history, "field 'mGrpHistory'", Group.class);
    View view;
    // Found only for its click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.hymnal_info_bottom_sheet_img_close, "method 'onClosePressed'");
    this.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClosePressed();
      }
    });
  }

  @Override
  public void unbind() {
    HymnalInfoBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtGlossary = null;
    target.mGrpGlossary = null;
    target.mTxtCopyright = null;
    target.mGrpCopyright = null;
    target.mTxtHistory = null;
    target.mGrpHistory = null;

    // Detaching the listener drops the reference to the fragment that the anonymous listener
    // holds.
    this.closeView.setOnClickListener(null);
    this.closeView = null;
  }
}
