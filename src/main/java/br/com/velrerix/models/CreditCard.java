/*
 * Holds one card's data as entered, with the number unmasked. Only the id can change after
 * construction, through setId.
 */
package br.com.velrerix.models;

import java.io.Serializable;

/**
 * A credit card kept on the device (see CreditCardRepository). The number is kept without mask.
 */
public class CreditCard implements Serializable {

    /**
     * Null until setId is called.
     */
    private Long id;
    private String name;
    private String number;
    private String cvv;
    private String expirationMonth;
    private String expirationYear;
    /**
     * Stored as passed in; the constructor does not derive it from the number.
     */
    private CreditCardFlag flag;

    public CreditCard(String name, String number, String cvv, String expirationMonth, String expirationYear, CreditCardFlag flag) {
        this.name = name;
        this.number = number;
        this.cvv = cvv;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.flag = flag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getNumberWithoutMask() {
        return number;
    }

    /**
     * Keeps the last four characters, or the whole number when it is shorter: "4111111111111111"
     * gives "1111", and "123" gives "123" because Math.max holds the start at 0.
     */
    public String getLastDigits() {
        return number.substring(Math.max(0, number.length() - 4));
    }

    public String getCvv() {
        return cvv;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public CreditCardFlag getFlag() {
        return flag;
    }
}
