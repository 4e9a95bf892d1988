/*
 * Looks up the eight preach detail views by id under the root and passes them in the parent
 * constructor's order. Because findViewById infers its return type, swapping the title and date
 * lookups would still compile, and each value would then appear in the other view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class PreachDetailFragmentBindingImpl extends PreachDetailFragmentBinding {
    public PreachDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.preach_detail_image),
                root.findViewById(R.id.preach_detail_title),
                root.findViewById(R.id.preach_detail_preacher),
                root.findViewById(R.id.preach_detail_date),
                root.findViewById(R.id.preach_detail_description),
                root.findViewById(R.id.preach_detail_audio_container),
                root.findViewById(R.id.preach_detail_btn_video),
                root.findViewById(R.id.preach_detail_text_container));
    }
}
