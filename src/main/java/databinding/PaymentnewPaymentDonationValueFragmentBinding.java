package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/** The binding of layout/paymentnew_payment_donation_value_fragment.xml. */
public abstract class PaymentnewPaymentDonationValueFragmentBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;

    protected PaymentnewPaymentDonationValueFragmentBinding(DataBindingComponent bindingComponent, View root, TextInputLayout inputLayout) {
        super(bindingComponent, root);
        this.inputLayout = inputLayout;
    }
}
