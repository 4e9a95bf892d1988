/*
 * Binds a catalog option row's title TextView to its holder's mTxtTitle, and clears it on unbind.
 * It fails at once if the row has no view with that id or the view is not a TextView.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.view.View;
import android.widget.TextView;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PagesCatalogOptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PagesCatalogOptionsAdapter.ViewHolder holder;

  public PagesCatalogOptionsAdapter$ViewHolder_ViewBinding(PagesCatalogOptionsAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.item_institutional_pages_catalog_options_txt_title, "field 'mTxtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PagesCatalogOptionsAdapter.ViewHolder holder = this.holder;
    // The holder is nulled on the first unbind, so unbinding twice throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mTxtTitle = null;
  }
}
