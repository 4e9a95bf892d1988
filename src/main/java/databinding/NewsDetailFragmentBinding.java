/*
 * Holds the image, title, content and tags views of the news detail screen, all passed in by the
 * subclass after a lookup by id. No view model or inflate method is declared here.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/news_detail_fragment.xml. */
public abstract class NewsDetailFragmentBinding extends ViewDataBinding {
    public final ImageView newsDetailImage;
    public final TextView newsDetailTitle;
    public final TextView newsDetailContent;
    /**
     * Tags are held as one TextView rather than a container of separate item views.
     */
    public final TextView newsDetailTags;

    protected NewsDetailFragmentBinding(DataBindingComponent bindingComponent, View root, ImageView newsDetailImage,
                                        TextView newsDetailTitle, TextView newsDetailContent, TextView newsDetailTags) {
        super(bindingComponent, root);
        this.newsDetailImage = newsDetailImage;
        this.newsDetailTitle = newsDetailTitle;
        this.newsDetailContent = newsDetailContent;
        this.newsDetailTags = newsDetailTags;
    }
}
