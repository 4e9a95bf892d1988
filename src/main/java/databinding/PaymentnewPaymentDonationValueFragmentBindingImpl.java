/*
 * Looks up the five donation value views by resource id under the root and passes them in the
 * order of the parent constructor's parameters. findViewById returns null for an id the layout
 * lacks, and the matching field would then be null.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class PaymentnewPaymentDonationValueFragmentBindingImpl extends PaymentnewPaymentDonationValueFragmentBinding {
    public PaymentnewPaymentDonationValueFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.input_layout),
                root.findViewById(R.id.donation_value_txt_title),
                root.findViewById(R.id.donation_value_txt_limits),
                root.findViewById(R.id.donation_value_edt_value),
                root.findViewById(R.id.donation_value_btn_continue));
    }
}
