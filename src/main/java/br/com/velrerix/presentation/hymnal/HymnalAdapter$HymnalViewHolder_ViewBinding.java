/*
 * Fills a hymn row holder's title and subtitle text views from its item view and clears them on
 * unbind. It has no parent binding, so it implements Unbinder directly. A second unbind throws
 * because target is nulled first.
 */
package br.com.velrerix.presentation.hymnal;

import android.view.View;
import android.widget.TextView;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HymnalAdapter$HymnalViewHolder_ViewBinding implements Unbinder
{
    public HymnalAdapter.HymnalViewHolder target;

    public HymnalAdapter$HymnalViewHolder_ViewBinding(HymnalAdapter.HymnalViewHolder target, View source)
    {
        this.target = target;

        // Each view must exist in the item layout and be a TextView, otherwise binding throws an
        // exception naming the field.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.item_hymnal_txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTxtSubtitle = Utils.findRequiredViewAsType(source, R.id.item_hymnal_txt_subtitle, "field 'mTxtSubtitle'", TextView.class);
    }

    @Override
    public void unbind()
    {
        HymnalAdapter.HymnalViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTxtTitle = null;
        target.mTxtSubtitle = null;
    }
}
