/*
 * Holds the image and title views of a news grid item and offers a static inflate that builds the
 * binding from the item layout.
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

/** The binding of layout/home_pro_grid_news_item.xml. */
public abstract class HomeProGridNewsItemBinding extends ViewDataBinding {
    public final ImageView homeGridNewsImage;
    public final TextView homeGridNewsTitle;

    protected HomeProGridNewsItemBinding(DataBindingComponent bindingComponent, View root, ImageView homeGridNewsImage, TextView homeGridNewsTitle) {
        super(bindingComponent, root);
        this.homeGridNewsImage = homeGridNewsImage;
        this.homeGridNewsTitle = homeGridNewsTitle;
    }

    /**
     * DataBindingUtil inflates the layout and returns its generated binding; with attachToParent
     * false the root is left unattached for the caller to add, while parent still supplies the
     * layout parameters.
     */
    public static HomeProGridNewsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.home_pro_grid_news_item, parent, attachToParent);
    }
}
