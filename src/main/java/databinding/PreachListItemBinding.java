/*
 * Binding for a preach list row, holding its image, title and subtitle views as final fields
 * assigned in the constructor. Unlike the highlighted home card, it has no setter that fills these
 * views, so they are filled through the public fields. The static inflate builds the binding for
 * preach_list_item.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/preach_list_item.xml. */
public abstract class PreachListItemBinding extends ViewDataBinding {
    public final ImageView preachItemImage;
    public final TextView preachItemTitle;
    public final TextView preachItemSubtitle;

    protected PreachListItemBinding(DataBindingComponent bindingComponent, View root, ImageView preachItemImage, TextView preachItemTitle, TextView preachItemSubtitle) {
        super(bindingComponent, root);
        this.preachItemImage = preachItemImage;
        this.preachItemTitle = preachItemTitle;
        this.preachItemSubtitle = preachItemSubtitle;
    }

    public static PreachListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.preach_list_item, parent, attachToParent);
    }
}
