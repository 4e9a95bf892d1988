/*
 * Exposes the views of a news card: the card itself, its cover image, a content box with title and
 * description, and a small group tag component, plus a static inflate for the news item layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

/** The binding of layout/news_item.xml. */
public abstract class NewsItemBinding extends ViewDataBinding {
    /**
     * The layout's root, since the subclass casts root to CardView instead of looking it up by id.
     */
    public final CardView newsCard;
    public final ImageView newsImgCover;
    public final LinearLayout boxContents;
    public final TextView title;
    public final TextView description;
    /**
     * A custom view from the small group tag widgets, found by id the same way as the standard
     * views.
     */
    public final SmallGroupTagComponent newsItemSmallGroupsComponent;

    protected NewsItemBinding(DataBindingComponent bindingComponent, View root, CardView newsCard, ImageView newsImgCover, LinearLayout boxContents, TextView title, TextView description, SmallGroupTagComponent newsItemSmallGroupsComponent) {
        super(bindingComponent, root);
        this.newsCard = newsCard;
        this.newsImgCover = newsImgCover;
        this.boxContents = boxContents;
        this.title = title;
        this.description = description;
        this.newsItemSmallGroupsComponent = newsItemSmallGroupsComponent;
    }

    /**
     * Returns the generated binding through DataBindingUtil; with attachToParent false the card
     * comes back unattached, and parent only supplies its layout parameters.
     */
    public static NewsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.news_item, parent, attachToParent);
    }
}
