/*
 * Holds two independent flags fixed at construction. The constructor checks neither, so both may
 * be true or both false. It is Serializable so it can travel inside the Serializable
 * PaymentWizard.
 */
package br.com.velrerix.models;

import java.io.Serializable;

/**
 * The payment types that a purchase or donation accepts.
 */
public class PaymentOptions implements Serializable {

    private final boolean creditCard;
    private final boolean billet;

    public PaymentOptions(boolean creditCard, boolean billet) {
        this.creditCard = creditCard;
        this.billet = billet;
    }

    public boolean isCreditCard() {
        return creditCard;
    }

    public boolean isBillet() {
        return billet;
    }
}
