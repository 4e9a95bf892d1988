/*
 * Abstract binding for the main home screen holding a banner carousel, a menu grid, a radio
 * container, a news list and a see-more button, plus a nested error binding and three constraint
 * groups. All fields are final and set once by the subclass constructor, and a static inflate
 * returns the binding without attaching it to a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.home.widgets.HomeBannerCarousel;

/** The binding of layout/home_main_fragment.xml. */
public abstract class HomeMainFragmentBinding extends ViewDataBinding {
    public final HomeBannerCarousel homeBanner;
    public final GridView homeMainGridMenu;
    public final FrameLayout homeRadioFragmentView;
    public final RecyclerView homeMainRecyclerNews;
    public final Button homeBtnSeeMore;
    /**
     * A nested binding rather than a view, so the error views are reached through this object.
     */
    public final ViewErrorBindingBinding homeViewError;
    /**
     * ConstraintLayout groups: setting a group's visibility applies it to every view the group
     * references, so the loading, highlight and news sections can be toggled as units.
     */
    public final Group homeMainGrpLoadingGroup;
    public final Group homeMainGrpHighlightGroup;
    public final Group homeMainGrpNewsGroup;

    protected HomeMainFragmentBinding(DataBindingComponent bindingComponent, View root, HomeBannerCarousel homeBanner, GridView homeMainGridMenu, FrameLayout homeRadioFragmentView, RecyclerView homeMainRecyclerNews, Button homeBtnSeeMore, ViewErrorBindingBinding homeViewError, Group homeMainGrpLoadingGroup, Group homeMainGrpHighlightGroup, Group homeMainGrpNewsGroup) {
        super(bindingComponent, root);
        this.homeBanner = homeBanner;
        this.homeMainGridMenu = homeMainGridMenu;
        this.homeRadioFragmentView = homeRadioFragmentView;
        this.homeMainRecyclerNews = homeMainRecyclerNews;
        this.homeBtnSeeMore = homeBtnSeeMore;
        this.homeViewError = homeViewError;
        this.homeMainGrpLoadingGroup = homeMainGrpLoadingGroup;
        this.homeMainGrpHighlightGroup = homeMainGrpHighlightGroup;
        this.homeMainGrpNewsGroup = homeMainGrpNewsGroup;
    }

    public static HomeMainFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout params are not resolved, and the caller must add
        // the root to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.home_main_fragment, null, false);
    }
}
