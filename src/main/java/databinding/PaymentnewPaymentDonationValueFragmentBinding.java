/*
 * Holds the donation value screen's views: the text input layout, the title and limits texts, the
 * value edit text and the continue button. Each is a final field set once in the constructor from
 * views the subclass supplies.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/** The binding of layout/paymentnew_payment_donation_value_fragment.xml. */
public abstract class PaymentnewPaymentDonationValueFragmentBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    public final TextView valueTitle;
    public final TextView valueLimits;
    public final EditText valueInput;
    /**
     * Declared as a plain View, so callers can attach listeners or toggle the enabled state but
     * need a cast for button-specific calls.
     */
    public final View continueButton;

    protected PaymentnewPaymentDonationValueFragmentBinding(DataBindingComponent bindingComponent, View root, TextInputLayout inputLayout,
                                                            TextView valueTitle, TextView valueLimits, EditText valueInput, View continueButton) {
        super(bindingComponent, root);
        this.inputLayout = inputLayout;
        this.valueTitle = valueTitle;
        this.valueLimits = valueLimits;
        this.valueInput = valueInput;
        this.continueButton = continueButton;
    }
}
