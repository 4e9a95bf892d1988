/*
 * Each constant carries the string resource of its label, which getLabel returns for display.
 */
package br.com.velrerix.models;

import androidx.annotation.StringRes;

import br.com.velrerix.ibcentralsantoandre.R;

/**
 * How a payment is made.
 */
public enum PaymentType {
    BILLET(R.string.payment_type_billet), CREDI_CARD(R.string.payment_type_credit_card);

    @StringRes
    private final int label;

    PaymentType(@StringRes int label) {
        this.label = label;
    }

    @StringRes
    public int getLabel() {
        return label;
    }
}
