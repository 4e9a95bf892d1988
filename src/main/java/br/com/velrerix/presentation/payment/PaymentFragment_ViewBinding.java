/*
 * Binding for the payment form. The constructor fills every @BindView field of PaymentFragment
 * from the inflated layout and attaches debounced click listeners for the new-card text, the
 * installments row and the finish button. It keeps each clickable view so that unbind can detach
 * its listener. unbind nulls the fields and listeners and may run only once.
 */
package br.com.velrerix.presentation.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentFragment_ViewBinding implements Unbinder {
    public PaymentFragment target;

    public View newCreditCardView;
    public View pickInstallmentsView;
    public View finishButton;

    public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
        this.target = target;

        target.mTxtLabelAmount = Utils.findRequiredViewAsType(source, R.id.payment_txt_label_amount, "field 'mTxtLabelAmount'", TextView.class);
        target.mEdtAmount = Utils.findRequiredViewAsType(source, R.id.payment_edt_amount, "field 'mEdtAmount'", EditText.class);
        target.mEdtCpf = Utils.findRequiredViewAsType(source, R.id.payment_edt_cpf, "field 'mEdtCpf'", EditText.class);
        // This field is looked up without a type check, since it is declared as a plain View.
        target.mLayoutCreditCardInfo = Utils.findRequiredView(source, R.id.payment_layout_credit_card_info, "field 'mLayoutCreditCardInfo'");
        target.mTxtPickInstallments = Utils.findRequiredViewAsType(source, R.id.payment_txt_pick_installments, "field 'mTxtPickInstallments'", TextView.class);
        target.mLabelCreditCard = Utils.findRequiredViewAsType(source, R.id.payment_txt_label_credit_card, "field 'mLabelCreditCard'", TextView.class);

        // One lookup serves both the field and the click handler, so the error message names both.
        View view = Utils.findRequiredView(source, R.id.payment_txt_new_credit_card, "field 'mLabelInsertCreditCard' and method 'onNewCreditCardPressed'");
        // castView checks the view found above is a TextView before it is stored in the field.
        target.mLabelInsertCreditCard = Utils.castView(view, R.id.payment_txt_new_credit_card, "field 'mLabelInsertCreditCard'", TextView.class);
        newCreditCardView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNewCreditCardPressed();
            }
        });

        // The card list is bound after the new-card listener, and the installments row and finish
        // button follow.
        target.mRcvCards = Utils.findRequiredViewAsType(source, R.id.payment_rcv_cards, "field 'mRcvCards'", PowerfulRecyclerView.class);

        view = Utils.findRequiredView(source, R.id.payment_layout_pick_installments, "method 'onPressedPickInstallments'");
        pickInstallmentsView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPressedPickInstallments();
            }
        });

        // The finish button calls onPressedFinish, which runs validation and then the login check.
        view = Utils.findRequiredView(source, R.id.payment_btn_finish, "method 'onPressedFinish'");
        finishButton = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPressedFinish();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentFragment target = this.target;

        // Repeated unbind calls throw, because target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTxtLabelAmount = null;
        target.mEdtAmount = null;
        target.mEdtCpf = null;
        target.mLayoutCreditCardInfo = null;
        target.mTxtPickInstallments = null;
        target.mLabelCreditCard = null;
        target.mLabelInsertCreditCard = null;
        target.mRcvCards = null;

        // Each stored view has its listener removed before the reference is dropped, so no view
        // keeps calling into the fragment.
        newCreditCardView.setOnClickListener(null);
        newCreditCardView = null;

        pickInstallmentsView.setOnClickListener(null);
        pickInstallmentsView = null;

        finishButton.setOnClickListener(null);
        finishButton = null;
    }
}
