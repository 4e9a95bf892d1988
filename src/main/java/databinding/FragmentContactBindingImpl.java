/*
 * Concrete contact binding that finds the phone, email, address, website and empty-state text
 * views by id and passes them positionally; since all five are TextViews, reordering the lookups
 * would silently swap the fields.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class FragmentContactBindingImpl extends FragmentContactBinding {
    public FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.contact_phone),
                root.findViewById(R.id.contact_email),
                root.findViewById(R.id.contact_address),
                root.findViewById(R.id.contact_website),
                root.findViewById(R.id.contact_empty));
    }
}
