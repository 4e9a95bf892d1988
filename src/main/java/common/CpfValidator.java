package common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Checks of the personal data fields: name, CPF, dd/MM/yyyy date and CEP.
 */
public final class CpfValidator {

    private CpfValidator() {
    }

    /** Letters (accented too), spaces, apostrophes and hyphens, with at least two letters. */
    public static boolean isValidName(String name) {
        return name != null && name.trim().matches("[\\p{L}][\\p{L} .'-]*[\\p{L}.]");
    }

    /** Eleven digits, not all equal, with both check digits right. */
    public static boolean isValidCpf(String cpf) {
        String digits = TextHelper.unmask(cpf);
        if (digits == null || digits.length() != 11 || digits.chars().distinct().count() == 1) return false;
        for (int check = 9; check <= 10; check++) {
            int sum = 0;
            for (int i = 0; i < check; i++) sum += (digits.charAt(i) - '0') * (check + 1 - i);
            int digit = sum * 10 % 11 % 10;
            if (digit != digits.charAt(check) - '0') return false;
        }
        return true;
    }

    /** A real calendar date written dd/MM/yyyy. */
    public static boolean isValidDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        format.setLenient(false);
        try {
            return date != null && date.matches("\\d{2}/\\d{2}/\\d{4}") && format.parse(date) != null;
        } catch (ParseException e) {
            return false;
        }
    }

    /** A CEP: 00000-000 or eight digits. */
    public static boolean isValidZipCode(String zipCode) {
        return zipCode != null && zipCode.matches("\\d{5}-?\\d{3}");
    }
}
