/*
 * Abstract binding for the prayer request form holding a toolbar, name and text input fields and a
 * send button, each final and fixed by the subclass constructor. It declares no variables, so
 * reading input and handling the send button are left to whoever holds the binding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/fragment_home_prayer_request.xml. */
public abstract class FragmentHomePrayerRequestBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final EditText prayerRequestName;
    public final EditText prayerRequestText;
    public final Button prayerRequestSend;

    protected FragmentHomePrayerRequestBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar, EditText prayerRequestName, EditText prayerRequestText, Button prayerRequestSend) {
        super(bindingComponent, root);
        this.toolbar = toolbar;
        this.prayerRequestName = prayerRequestName;
        this.prayerRequestText = prayerRequestText;
        this.prayerRequestSend = prayerRequestSend;
    }
}
