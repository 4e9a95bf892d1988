/*
 * Abstract binding for the contact screen that keeps five text views handed in by a subclass and
 * offers a static inflate entry point. The fields are final and set once in the constructor, so
 * each holds whatever view the subclass looked up for the binding's whole life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/fragment_contact.xml. */
public abstract class FragmentContactBinding extends ViewDataBinding {
    public final TextView contactPhone;
    public final TextView contactEmail;
    public final TextView contactAddress;
    public final TextView contactWebsite;
    public final TextView contactEmpty;

    protected FragmentContactBinding(DataBindingComponent bindingComponent, View root, TextView contactPhone, TextView contactEmail, TextView contactAddress, TextView contactWebsite, TextView contactEmpty) {
        super(bindingComponent, root);
        this.contactPhone = contactPhone;
        this.contactEmail = contactEmail;
        this.contactAddress = contactAddress;
        this.contactWebsite = contactWebsite;
        this.contactEmpty = contactEmpty;
    }

    /**
     * Inflates fragment_contact through DataBindingUtil; with attachToParent false the parent only
     * supplies layout params and the caller adds the root itself.
     */
    public static FragmentContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_contact, parent, attachToParent);
    }
}
