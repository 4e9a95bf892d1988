/*
 * Abstract binding for the pro home activity that holds only its bottom navigation view, final and
 * set once by the subclass constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The binding of layout/home_pro_activity.xml. */
public abstract class HomeProActivityBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;

    protected HomeProActivityBinding(DataBindingComponent bindingComponent, View root, BottomNavigationView bottomNavigation) {
        super(bindingComponent, root);
        this.bottomNavigation = bottomNavigation;
    }
}
