package br.com.velrerix.models;

/**
 * A payment as sent to the backend: a billet (amount, CPF) or a card (holder, number, CVV, expiry,
 * installments).
 */
public class PaymentData {

    private final String type;
    private final Double amount;
    private String cpf;
    private String holderName;
    private String cardNumber;
    private String cvv;
    private Integer expirationYear;
    private Integer expirationMonth;
    private Integer installments;

    public PaymentData(String type, double amount, String cpf) {
        this.type = type;
        this.amount = amount;
        this.cpf = cpf;
    }

    public PaymentData(String type, Double amount, String holderName, String cardNumber, String cvv,
                       Integer expirationYear, Integer expirationMonth, Integer installments) {
        this.type = type;
        this.amount = amount;
        this.holderName = holderName;
        this.cardNumber = cardNumber;
        this.cvv = cvv;
        this.expirationYear = expirationYear;
        this.expirationMonth = expirationMonth;
        this.installments = installments;
    }

    /** A payment of a fixed price (an advertising plan): a billet with the CPF or null. */
    public PaymentData(String type, String cpf) {
        this.type = type;
        this.amount = null;
        this.cpf = cpf;
    }

    /** A card payment of a fixed price (an advertising plan). */
    public PaymentData(String type, String holderName, String cardNumber, String cvv,
                       Integer expirationYear, Integer expirationMonth, Integer installments) {
        this(type, null, holderName, cardNumber, cvv, expirationYear, expirationMonth, installments);
    }

    public String getType() {
        return type;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCpf() {
        return cpf;
    }
}
