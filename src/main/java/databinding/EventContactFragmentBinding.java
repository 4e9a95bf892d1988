/*
 * Binding type for the event contact screen: it holds a country code picker, a phone input and two
 * text views for the cellphone and WhatsApp numbers, plus an event stored as an untyped object.
 * setEvent here only records the value, so the text views are filled only by a subclass; inflate
 * returns DataBindingUtil's binding for this layout with no parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;
import com.hbb20.CountryCodePicker;

/** The binding of layout/event_contact_fragment.xml. */
public abstract class EventContactFragmentBinding extends ViewDataBinding {
    public final CountryCodePicker countryCodePicker;
    /**
     * Phone input exposed for the screen; nothing in this binding reads or writes it.
     */
    public final EditText phoneEditText;
    public final TextView eventContactCellphoneTextView;
    public final TextView eventContactWhatsappTextView;
    protected Object mEvent;

    protected EventContactFragmentBinding(DataBindingComponent bindingComponent, View root, CountryCodePicker countryCodePicker, EditText phoneEditText, TextView eventContactCellphoneTextView, TextView eventContactWhatsappTextView) {
        super(bindingComponent, root);
        this.countryCodePicker = countryCodePicker;
        this.phoneEditText = phoneEditText;
        this.eventContactCellphoneTextView = eventContactCellphoneTextView;
        this.eventContactWhatsappTextView = eventContactWhatsappTextView;
    }

    public Object getEvent() {
        return mEvent;
    }

    public void setEvent(Object event) {
        mEvent = event;
    }

    public static EventContactFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.event_contact_fragment, null, false);
    }
}
