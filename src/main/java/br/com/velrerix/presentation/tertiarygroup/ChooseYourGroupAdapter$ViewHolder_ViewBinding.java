/*
 * Fills a list row holder's name and address text views from the row view and clears them on
 * unbind. It wires no clicks; ChooseYourGroupAdapter sets row clicks in onBindViewHolder.
 */
package br.com.velrerix.presentation.tertiarygroup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ChooseYourGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ChooseYourGroupAdapter.ViewHolder holder;

    @UiThread
    public ChooseYourGroupAdapter$ViewHolder_ViewBinding(ChooseYourGroupAdapter.ViewHolder holder,
                                                         View view) {
        this.holder = holder;

        // Both text views are required: a row layout lacking either id makes holder creation
        // throw.
        holder.mTxtName = Utils.findRequiredViewAsType(view, R.id.item_choose_your_church_txt_name, "field 'mTxtName'", TextView.class);
        holder.mTxtAddress = Utils.findRequiredViewAsType(view, R.id.item_choose_your_church_txt_address, "field 'mTxtAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseYourGroupAdapter.ViewHolder holder = this.holder;
        // Because holder is set to null before the fields are cleared, a repeated unbind ends here
        // with an exception.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.mTxtName = null;
        holder.mTxtAddress = null;
    }
}
