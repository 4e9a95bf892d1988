/*
 * Declares no view fields; the Bible fragment's views are reached only through the inherited
 * getRoot().
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/bible_fragment.xml. */
public abstract class BibleFragmentBinding extends ViewDataBinding {

    protected BibleFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
