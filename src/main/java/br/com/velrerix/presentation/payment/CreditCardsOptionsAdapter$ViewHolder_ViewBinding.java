/*
 * ButterKnife-style binding for a credit-card row: the constructor looks up the row's four views
 * by resource id and stores them on the holder, and unbind clears them. Each lookup is a required
 * one, so a missing view or a view of the wrong class fails during binding, not later in
 * onBindViewHolder. unbind may run only once per binding.
 */
package br.com.velrerix.presentation.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CreditCardsOptionsAdapter$ViewHolder_ViewBinding
implements Unbinder {
    public CreditCardsOptionsAdapter.ViewHolder target;

    public CreditCardsOptionsAdapter$ViewHolder_ViewBinding(CreditCardsOptionsAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // The string argument names the field in the error raised when the id is absent or the
        // view has another type.
        viewHolder.mCdvContainer = Utils.findRequiredViewAsType(view, R.id.item_credit_card_option_view_container, "field 'mCdvContainer'", RelativeLayout.class);
        viewHolder.mImgCardFlag = Utils.findRequiredViewAsType(view, R.id.item_credit_card_option_img_card_flag, "field 'mImgCardFlag'", ImageView.class);
        viewHolder.mTxtCardName = Utils.findRequiredViewAsType(view, R.id.item_credit_card_option_txt_card_name, "field 'mTxtCardName'", TextView.class);
        viewHolder.mTxtCardNumber = Utils.findRequiredViewAsType(view, R.id.item_credit_card_option_txt_card_number, "field 'mTxtCardNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        CreditCardsOptionsAdapter.ViewHolder viewHolder = this.target;
        // A second unbind finds target already null and throws, so each binding object is
        // single-use.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.mCdvContainer = null;
            viewHolder.mImgCardFlag = null;
            viewHolder.mTxtCardName = null;
            viewHolder.mTxtCardNumber = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
