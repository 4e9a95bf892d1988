package br.com.velrerix.models.donation;

/**
 * The backend's answer to a payment: its status ("waiting_payment" for an issued billet) and, for
 * a billet, the amount and barcode digits.
 */
public class PaymentBilletSuccess {

    private String status;
    private Double amount;
    private String digits;

    public String getStatus() {
        return status;
    }

    public Double getAmount() {
        return amount;
    }

    public String getDigits() {
        return digits;
    }
}
