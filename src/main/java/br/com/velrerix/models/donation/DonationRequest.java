package br.com.velrerix.models.donation;

import br.com.velrerix.models.PaymentData;

/**
 * A donation sent to the backend: the donation type and how it is paid.
 */
public class DonationRequest {

    private final Long donationTypeId;
    private final PaymentData payment;

    public DonationRequest(Long donationTypeId, PaymentData payment) {
        this.donationTypeId = donationTypeId;
        this.payment = payment;
    }
}
