/*
 * Abstract binding for the news screen holding a toolbar, a loading spinner, a message text and
 * the news list, each final and set once by the subclass. It declares no variables, so showing or
 * hiding the loading, message and list views is up to the caller.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The binding of layout/fragment_news.xml. */
public abstract class FragmentNewsBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ProgressBar newsLoading;
    public final TextView newsMessage;
    public final RecyclerView newsList;

    protected FragmentNewsBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar, ProgressBar newsLoading, TextView newsMessage, RecyclerView newsList) {
        super(bindingComponent, root);
        this.toolbar = toolbar;
        this.newsLoading = newsLoading;
        this.newsMessage = newsMessage;
        this.newsList = newsList;
    }
}
