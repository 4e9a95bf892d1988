/*
 * Declares the views of the radio player panel and the view model it binds against. The concrete
 * subclass fills the views by id and implements setViewModel, which wires observers and click
 * actions; getViewModel returns whatever was last set, or null before the first call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.home.pro.HomeProRadioViewModel;

/** The binding of layout/home_pro_radio_fragment.xml. */
public abstract class HomeProRadioFragmentBinding extends ViewDataBinding {
    public final ImageView homeProRadioImgCover;
    public final TextView homeProRadioTxtTitle;
    public final ImageButton homeProRadioBtnPrevious;
    public final ImageButton homeProRadioBtnPlay;
    /**
     * Shown in place of the play button while playing; the two buttons swap visibility instead of
     * one view changing its icon.
     */
    public final ImageButton homeProRadioBtnPause;
    public final ProgressBar homeProRadioProgress;
    public final ImageButton homeProRadioBtnNext;
    /**
     * Assigned by the subclass's setViewModel; being protected, it is left for that implementation
     * to write.
     */
    protected HomeProRadioViewModel mViewModel;

    protected HomeProRadioFragmentBinding(DataBindingComponent bindingComponent, View root, ImageView homeProRadioImgCover, TextView homeProRadioTxtTitle, ImageButton homeProRadioBtnPrevious, ImageButton homeProRadioBtnPlay, ImageButton homeProRadioBtnPause, ProgressBar homeProRadioProgress, ImageButton homeProRadioBtnNext) {
        super(bindingComponent, root);
        this.homeProRadioImgCover = homeProRadioImgCover;
        this.homeProRadioTxtTitle = homeProRadioTxtTitle;
        this.homeProRadioBtnPrevious = homeProRadioBtnPrevious;
        this.homeProRadioBtnPlay = homeProRadioBtnPlay;
        this.homeProRadioBtnPause = homeProRadioBtnPause;
        this.homeProRadioProgress = homeProRadioProgress;
        this.homeProRadioBtnNext = homeProRadioBtnNext;
    }

    public HomeProRadioViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation observes live data with getLifecycleOwner(), and LiveData.observe needs a
     * non-null owner, so the owner has to be present when this runs.
     */
    public abstract void setViewModel(HomeProRadioViewModel viewModel);

    /**
     * Delegates to DataBindingUtil, which inflates the radio layout and returns the generated
     * binding for it.
     */
    public static HomeProRadioFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.home_pro_radio_fragment, root, attachToRoot);
    }
}
