/*
 * Wires the fragment's bound view fields. The constructor looks up each id in the source view and
 * assigns it, and unbind sets every field back to null. findRequiredView returns the view as
 * found, while findRequiredViewAsType also casts it to the given class; the quoted field name
 * appears in the error raised when a required view is missing.
 */
package br.com.velrerix.presentation.smallgroup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.components.TagGroupView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SmallGroupsFragment_ViewBinding implements Unbinder {
  public SmallGroupsFragment target;

  public SmallGroupsFragment_ViewBinding(SmallGroupsFragment target, View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredView(source, R.id.small_groups_view_root, "field 'mRootLayout'");
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.view_container_load, "field 'mLoadLayout'", LinearLayout.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.small_groups_view_main_content, "field 'mMainContent'", LinearLayout.class);
    target.mTgvGroupAvailableGroups = Utils.findRequiredViewAsType(source, R.id.small_groups_tgv_available_groups, "field 'mTgvGroupAvailableGroups'", TagGroupView.class);
    target.mTgvApprovedGroups = Utils.findRequiredViewAsType(source, R.id.small_groups_tgv_approved_groups, "field 'mTgvApprovedGroups'", TagGroupView.class);
    target.mTgvPendingGroups = Utils.findRequiredViewAsType(source, R.id.small_groups_tgv_pending_groups, "field 'mTgvPendingGroups'", TagGroupView.class);
    target.mTxtMsgAvailableGroupsEmpty = Utils.findRequiredViewAsType(source, R.id.small_groups_txt_available_groups_empty, "field 'mTxtMsgAvailableGroupsEmpty'", TextView.class);
    target.mTxtMsgApprovedGroupsEmpty = Utils.findRequiredViewAsType(source, R.id.small_groups_txt_approved_groups_empty, "field 'mTxtMsgApprovedGroupsEmpty'", TextView.class);
    target.mTxtMsgPendingGroupsEmpty = Utils.findRequiredViewAsType(source, R.id.small_groups_txt_pending_groups_empty, "field 'mTxtMsgPendingGroupsEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SmallGroupsFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is the case the mRootLayout checks in
    // the fragment's snackbar handlers guard against.
    target.mRootLayout = null;
    target.mLoadLayout = null;
    target.mMainContent = null;
    target.mTgvGroupAvailableGroups = null;
    target.mTgvApprovedGroups = null;
    target.mTgvPendingGroups = null;
    target.mTxtMsgAvailableGroupsEmpty = null;
    target.mTxtMsgApprovedGroupsEmpty = null;
    target.mTxtMsgPendingGroupsEmpty = null;
  }
}
