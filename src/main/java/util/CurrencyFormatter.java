/*
 * Formats amounts with the pt-BR number format, in reais by default or in a given currency.
 */
package util;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Formats amounts as Brazilian money ("R$ 12,34").
 */
public final class CurrencyFormatter {

    private static final Locale BRAZIL = new Locale("pt", "BR");

    private CurrencyFormatter() {
    }

    public static String format(double amount) {
        return format(amount, Currency.getInstance(BRAZIL));
    }

    public static String format(double amount, Currency currency) {
        NumberFormat format = NumberFormat.getCurrencyInstance(BRAZIL);
        format.setCurrency(currency);
        // Turns the format's non-breaking spaces into plain ones, so 12.34 reads "R$ 12,34".
        return format.format(amount).replace('\u00a0', ' ');
    }
}
