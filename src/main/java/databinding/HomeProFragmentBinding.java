/*
 * Abstract binding for the pro home screen holding its toolbar, header images and badge, live
 * button container, scroll area, banner carousel, radio and preach list containers, news button,
 * three state bindings, two constraint groups and one preach variable. setPreach both stores the
 * value and pushes it into the nested last-preach binding, so that card is updated only through
 * this setter. A static inflate returns the binding unattached.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.home.widgets.HomeBannerCarousel;
import br.com.velrerix.presentation.preach.PreachItem;

/** The binding of layout/home_pro_fragment.xml. */
public abstract class HomeProFragmentBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ImageView homeProfileImage;
    public final View homeViewNotificationBadge;
    public final ImageView homeContentImageLogo;
    public final LinearLayout homeContainerBtnLive;
    public final NestedScrollView homeContainerScroll;
    public final HomeBannerCarousel homeBannerCarousel;
    public final FrameLayout homeRadioFragmentView;
    public final PreachHighlightedHomeItemBinding homeContainerLastPreach;
    public final FrameLayout homeProPreachList;
    public final Button homeNewsButton;
    /**
     * Loading, empty and error states are held as binding objects, so their views are reached
     * through them rather than as fields here.
     */
    public final ViewLoadBinding homeViewLoading;
    public final ViewEmptyBinding homeViewEmpty;
    public final ViewErrorBinding homeViewError;
    /**
     * Constraint groups: a group's visibility applies to every view it references, so the banner
     * and news sections can be shown or hidden as units.
     */
    public final Group homeGroupBanner;
    public final Group homeGroupNews;
    protected Object mPreach;

    protected HomeProFragmentBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar, ImageView homeProfileImage, View homeViewNotificationBadge, ImageView homeContentImageLogo, LinearLayout homeContainerBtnLive, NestedScrollView homeContainerScroll, HomeBannerCarousel homeBannerCarousel, FrameLayout homeRadioFragmentView, PreachHighlightedHomeItemBinding homeContainerLastPreach, FrameLayout homeProPreachList, Button homeNewsButton, ViewLoadBinding homeViewLoading, ViewEmptyBinding homeViewEmpty, ViewErrorBinding homeViewError, Group homeGroupBanner, Group homeGroupNews) {
        super(bindingComponent, root);
        this.toolbar = toolbar;
        this.homeProfileImage = homeProfileImage;
        this.homeViewNotificationBadge = homeViewNotificationBadge;
        this.homeContentImageLogo = homeContentImageLogo;
        this.homeContainerBtnLive = homeContainerBtnLive;
        this.homeContainerScroll = homeContainerScroll;
        this.homeBannerCarousel = homeBannerCarousel;
        this.homeRadioFragmentView = homeRadioFragmentView;
        this.homeContainerLastPreach = homeContainerLastPreach;
        this.homeProPreachList = homeProPreachList;
        this.homeNewsButton = homeNewsButton;
        this.homeViewLoading = homeViewLoading;
        this.homeViewEmpty = homeViewEmpty;
        this.homeViewError = homeViewError;
        this.homeGroupBanner = homeGroupBanner;
        this.homeGroupNews = homeGroupNews;
    }

    public Object getPreach() {
        return mPreach;
    }

    public void setPreach(Object preach) {
        // Stored before the cast below, so a value that is not a PreachItem is still kept in
        // mPreach when the cast throws ClassCastException; null passes the cast and is forwarded.
        mPreach = preach;
        homeContainerLastPreach.setPreach((PreachItem) preach);
    }

    public static HomeProFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout params are not resolved and the caller must attach
        // the root itself.
        return DataBindingUtil.inflate(inflater, R.layout.home_pro_fragment, null, false);
    }
}
