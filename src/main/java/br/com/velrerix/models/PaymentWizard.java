package br.com.velrerix.models;

import java.io.Serializable;

/**
 * The state of a payment flow passed between its steps: the options offered and the type chosen.
 */
public class PaymentWizard implements Serializable {

    private final PaymentOptions paymentOptions;
    private PaymentType paymentType;

    public PaymentWizard(PaymentOptions paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    public PaymentOptions getPaymentOptions() {
        return paymentOptions;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }
}
