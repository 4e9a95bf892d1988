package br.com.velrerix.models;

/**
 * A card's brand, told by the first digits of its number.
 */
public enum CreditCardFlag {
    VISA("4"), MASTERCARD("5[1-5]|2[2-7]"), AMEX("3[47]"), DINERS("30[0-5]|3[68]"), JCB("35"), DISCOVER("6011|65"), UNKNOWN("");

    private final String prefix;

    CreditCardFlag(String prefix) {
        this.prefix = prefix;
    }

    public static CreditCardFlag of(String number) {
        for (CreditCardFlag flag : values()) {
            if (number.matches("(" + flag.prefix + ").*")) return flag;
        }
        return UNKNOWN;
    }
}
