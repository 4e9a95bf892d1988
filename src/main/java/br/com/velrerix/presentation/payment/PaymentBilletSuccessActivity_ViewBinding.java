/*
 * Binding for the billet success screen. The constructor first lets the base binding handle its
 * part, then fills the amount and barcode text fields and wires the copy button to onPressedCopy.
 * unbind clears these in reverse, detaches the click listener, then delegates to the base binding.
 */
package br.com.velrerix.presentation.payment;

import android.view.View;
import android.widget.TextView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentBilletSuccessActivity_ViewBinding extends BaseOldActivity_ViewBinding {
    public PaymentBilletSuccessActivity target;

    public View copyButton;

    public PaymentBilletSuccessActivity_ViewBinding(final PaymentBilletSuccessActivity target, View source) {
        // The base class binds whatever BaseOldActivity declares before this subclass binds its
        // own fields.
        super(target, source);

        this.target = target;

        target.mTxtAmount = Utils.findRequiredViewAsType(source, R.id.payment_billet_success_txt_amount, "field 'mTxtAmount'", TextView.class);
        target.mTxtBarCode = Utils.findRequiredViewAsType(source, R.id.payment_billet_success_txt_bar_code, "field 'mTxtBarCode'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.payment_billet_success_btn_copy, "method 'onPressedCopy'");
        copyButton = view;

        // A debouncing listener drops repeated taps that arrive in quick succession, so one burst
        // of taps triggers a single copy.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPressedCopy();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentBilletSuccessActivity target = this.target;

        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTxtAmount = null;
        target.mTxtBarCode = null;

        // The listener is removed so the button no longer holds a reference to the activity.
        copyButton.setOnClickListener(null);
        copyButton = null;

        // The base binding is released last, mirroring the constructor order.
        super.unbind();
    }
}
