/*
 * Concrete binding for the error view layout; it passes both arguments up and nothing else.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DownloadViewErrorBindingImpl extends DownloadViewErrorBinding {
    public DownloadViewErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
