/*
 * Fills the four view fields of a CreditCardsAdapter.ViewHolder from its item view and sets them
 * to null on unbind; no click handlers are wired here. Each lookup throws with the field name in
 * its message if the id is missing or the view has another type.
 */
package br.com.velrerix.presentation.creditcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CreditCardsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CreditCardsAdapter.ViewHolder target;

    public CreditCardsAdapter$ViewHolder_ViewBinding(CreditCardsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mImgCardFlag = Utils.findRequiredViewAsType(source, R.id.item_credit_card_img_card_flag, "field 'mImgCardFlag'", ImageView.class);
        target.mTxtCardName = Utils.findRequiredViewAsType(source, R.id.item_credit_card_txt_card_name, "field 'mTxtCardName'", TextView.class);
        target.mTxtCardNumber = Utils.findRequiredViewAsType(source, R.id.item_credit_card_txt_card_number, "field 'mTxtCardNumber'", TextView.class);
        target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.item_credit_card_img_delete, "field 'mImgDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        CreditCardsAdapter.ViewHolder target = this.target;
        // Unbinding twice throws. Clearing target before the fields marks this binding as used up.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImgCardFlag = null;
        target.mTxtCardName = null;
        target.mTxtCardNumber = null;
        target.mImgDelete = null;
    }
}
