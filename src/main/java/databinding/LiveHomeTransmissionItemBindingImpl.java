package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LiveHomeTransmissionItemBindingImpl extends LiveHomeTransmissionItemBinding {
    public LiveHomeTransmissionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
