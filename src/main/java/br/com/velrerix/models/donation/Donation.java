package br.com.velrerix.models.donation;

import br.com.velrerix.domain.model.donation.DonationType;

/**
 * One of the user's donations in the report: its type, value, payment and status, and for a billet
 * awaiting payment its barcode digits.
 */
public class Donation {

    private Long id;
    private DonationType type;
    private Double value;
    private String paymentType;
    private String status;
    private String date;
    private String digits;

    public Long getId() {
        return id;
    }

    public DonationType getType() {
        return type;
    }

    public Double getValue() {
        return value;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getDigits() {
        return digits;
    }
}
