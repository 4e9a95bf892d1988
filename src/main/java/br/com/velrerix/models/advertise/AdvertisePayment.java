package br.com.velrerix.models.advertise;

import br.com.velrerix.models.PaymentData;

/**
 * A payment for an advertising plan, as sent to the backend: the plan's resource URI and the
 * payment (billet or card).
 */
public class AdvertisePayment {

    private final String plan;
    private final PaymentData payment;

    public AdvertisePayment(String plan, PaymentData payment) {
        this.plan = plan;
        this.payment = payment;
    }

    public PaymentData getPaymentData() {
        return payment;
    }
}
