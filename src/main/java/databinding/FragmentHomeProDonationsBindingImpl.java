/*
 * Builds the nested donations binding over the view found by fragment_donations, so that binding's
 * three lookups search only inside that sub-tree.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class FragmentHomeProDonationsBindingImpl extends FragmentHomeProDonationsBinding {
    public FragmentHomeProDonationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.toolbar),
                new FragmentDonationsBindingImpl(bindingComponent, root.findViewById(R.id.fragment_donations)));
    }
}
