/*
 * Concrete binding for the resumed list item layout; both arguments go to the parent unchanged.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DownloadListItemResumedBindingImpl extends DownloadListItemResumedBinding {
    public DownloadListItemResumedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
