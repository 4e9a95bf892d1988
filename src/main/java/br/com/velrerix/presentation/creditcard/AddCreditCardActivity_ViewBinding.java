/*
 * Binds AddCreditCardActivity's three annotated views and its save click after the base binding
 * has run, and releases them on unbind. The save button's view is kept in a field so its listener
 * can be removed later.
 */
package br.com.velrerix.presentation.creditcard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;
import br.com.velrerix.presentation.base.components.CreditCardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddCreditCardActivity_ViewBinding extends BaseOldActivity_ViewBinding {
    public AddCreditCardActivity target4;

    public View saveButtonView;

    public AddCreditCardActivity_ViewBinding(AddCreditCardActivity target, View source) {
        super(target, source);

        this.target4 = target;

        target.mCreditCard = Utils.findRequiredViewAsType(source, R.id.add_credit_card_view_card, "field 'mCreditCard'", CreditCardView.class);
        target.mTxtAlert = Utils.findRequiredViewAsType(source, R.id.add_credit_card_txt_alert, "field 'mTxtAlert'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.add_credit_card_btn_save, "field 'mBtnSave' and method 'onSavePressed'");
        target.mBtnSave = Utils.castView(view, R.id.add_credit_card_btn_save, "field 'mBtnSave'", Button.class);
        saveButtonView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap calls onSavePressed once.
        saveButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSavePressed();
            }
        });
    }

    @Override
    public void unbind() {
        AddCreditCardActivity target = this.target4;
        // A second unbind throws IllegalStateException, because target4 is cleared right after
        // this check. The fields and the listener are released before super.unbind clears the base
        // bindings.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target4 = null;

        target.mCreditCard = null;
        target.mTxtAlert = null;
        target.mBtnSave = null;

        saveButtonView.setOnClickListener(null);
        saveButtonView = null;

        super.unbind();
    }
}
