/*
 * Concrete prayer request binding that looks up toolbar, prayer_request_name, prayer_request_text
 * and prayer_request_send; the two EditText lookups must stay in this order to match the
 * constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class FragmentHomePrayerRequestBindingImpl extends FragmentHomePrayerRequestBinding {
    public FragmentHomePrayerRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.prayer_request_name),
                root.findViewById(R.id.prayer_request_text),
                root.findViewById(R.id.prayer_request_send));
    }
}
