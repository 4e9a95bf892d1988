/*
 * Builds the news detail binding by finding its image, title, content and tags views by id under
 * root, in the order the superclass constructor takes them.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class NewsDetailFragmentBindingImpl extends NewsDetailFragmentBinding {
    public NewsDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.news_detail_image),
                root.findViewById(R.id.news_detail_title),
                root.findViewById(R.id.news_detail_content),
                root.findViewById(R.id.news_detail_tags));
    }
}
