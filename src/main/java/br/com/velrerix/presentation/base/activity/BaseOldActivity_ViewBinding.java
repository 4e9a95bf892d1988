/*
 * Copies the toolbar view from a layout root into BaseOldActivity's field and clears it again on
 * unbind; a second unbind throws IllegalStateException.
 */
package br.com.velrerix.presentation.base.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

public class BaseOldActivity_ViewBinding implements Unbinder {
  public BaseOldActivity target;

  public BaseOldActivity_ViewBinding(BaseOldActivity target, View source) {
    this.target = target;

    // Optional lookup: a layout without this id leaves mToolbar null, which setupToolbar in the
    // activity checks for.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BaseOldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
