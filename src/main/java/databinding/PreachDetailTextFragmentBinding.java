/*
 * Binding for the preach text layout, exposing one TextView for the text content alongside the
 * root view. The field is final and set in the constructor, and the static inflate builds the
 * binding for preach_detail_text_fragment through DataBindingUtil.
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

/** The binding of layout/preach_detail_text_fragment.xml. */
public abstract class PreachDetailTextFragmentBinding extends ViewDataBinding {
    public final TextView preachTextContent;

    protected PreachDetailTextFragmentBinding(DataBindingComponent bindingComponent, View root, TextView preachTextContent) {
        super(bindingComponent, root);
        this.preachTextContent = preachTextContent;
    }

    public static PreachDetailTextFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.preach_detail_text_fragment, parent, attachToParent);
    }
}
