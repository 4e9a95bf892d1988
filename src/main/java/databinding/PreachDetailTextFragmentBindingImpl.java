/*
 * Finds the single preach text view by id under the root and hands it to the parent. A missing id
 * leaves preachTextContent null.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class PreachDetailTextFragmentBindingImpl extends PreachDetailTextFragmentBinding {
    public PreachDetailTextFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.preach_text_content));
    }
}
