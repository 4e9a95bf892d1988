/*
 * Concrete donations binding that finds donations_highlights, donations_types and
 * donations_btn_report under the given root, which may be an included sub-view passed in by the
 * pro donations binding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class FragmentDonationsBindingImpl extends FragmentDonationsBinding {
    public FragmentDonationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.donations_highlights),
                root.findViewById(R.id.donations_types),
                root.findViewById(R.id.donations_btn_report));
    }
}
