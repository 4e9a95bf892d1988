/*
 * Builds the news item binding with the root as the card and the cover, content box, title,
 * description and tag component found by id under it.
 */
package databinding;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class NewsItemBindingImpl extends NewsItemBinding {
    public NewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (CardView) root,
                root.findViewById(R.id.news_img_cover),
                root.findViewById(R.id.box_contents),
                root.findViewById(R.id.title),
                root.findViewById(R.id.description),
                root.findViewById(R.id.news_item_small_groups_component));
    }
}
