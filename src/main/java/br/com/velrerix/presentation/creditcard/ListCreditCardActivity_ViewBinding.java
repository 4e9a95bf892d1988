/*
 * Binds ListCreditCardActivity's recycler and add button on top of the base binding and sends
 * add-button clicks to onNewCardPressed. unbind releases them, throws if called twice, and then
 * lets the base binding release its own views.
 */
package br.com.velrerix.presentation.creditcard;

import android.view.View;
import android.widget.Button;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListCreditCardActivity_ViewBinding extends BaseOldActivity_ViewBinding {
    public ListCreditCardActivity target5;

    public View addButtonView;

    public ListCreditCardActivity_ViewBinding(ListCreditCardActivity target, View source) {
        super(target, source);

        this.target5 = target;

        target.mRcvCards = Utils.findRequiredViewAsType(source, R.id.list_credit_card_rcv_cards, "field 'mRcvCards'", PowerfulRecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.list_credit_card_btn_new_card, "field 'mBtnAdd' and method 'onNewCardPressed'");
        target.mBtnAdd = Utils.castView(view, R.id.list_credit_card_btn_new_card, "field 'mBtnAdd'", Button.class);
        addButtonView = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap opens one add
        // screen.
        addButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNewCardPressed();
            }
        });
    }

    @Override
    public void unbind() {
        ListCreditCardActivity target = this.target5;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target5 = null;

        target.mRcvCards = null;
        target.mBtnAdd = null;

        // The listener is removed before the view reference is dropped, so the button no longer
        // points back into the activity.
        addButtonView.setOnClickListener(null);
        addButtonView = null;

        super.unbind();
    }
}
