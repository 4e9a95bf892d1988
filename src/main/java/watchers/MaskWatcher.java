package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats a field's digits with a mask as they are typed: "#" takes a digit, other characters are
 * put in as they are ("##/##/####" turns "05031990" into "05/03/1990").
 */
public class MaskWatcher implements TextWatcher {

    private final String mask;
    private final EditText editText;
    private boolean updating;

    public MaskWatcher(String mask, EditText editText) {
        this.mask = mask;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (updating) return;
        String digits = s.toString().replaceAll("\\D", "");
        StringBuilder masked = new StringBuilder();
        int d = 0;
        for (int i = 0; i < mask.length() && d < digits.length(); i++) {
            masked.append(mask.charAt(i) == '#' ? digits.charAt(d++) : mask.charAt(i));
        }
        if (masked.toString().equals(s.toString())) return;
        updating = true;
        s.replace(0, s.length(), masked);
        updating = false;
    }
}
