/*
 * Binding for the preach detail content: a cover image, the title, preacher, date and description
 * texts, an audio container, a video button and a text container. Every reference is a final field
 * assigned once in the constructor, and the static inflate builds the binding for
 * preach_detail_fragment through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/preach_detail_fragment.xml. */
public abstract class PreachDetailFragmentBinding extends ViewDataBinding {
    public final ImageView preachDetailImage;
    public final TextView preachDetailTitle;
    public final TextView preachDetailPreacher;
    public final TextView preachDetailDate;
    public final TextView preachDetailDescription;
    /**
     * The two containers are FrameLayouts, so unlike the other fields they are view groups that
     * can take child views.
     */
    public final FrameLayout preachDetailAudioContainer;
    public final Button preachDetailBtnVideo;
    public final FrameLayout preachDetailTextContainer;

    protected PreachDetailFragmentBinding(DataBindingComponent bindingComponent, View root, ImageView preachDetailImage, TextView preachDetailTitle, TextView preachDetailPreacher, TextView preachDetailDate, TextView preachDetailDescription, FrameLayout preachDetailAudioContainer, Button preachDetailBtnVideo, FrameLayout preachDetailTextContainer) {
        super(bindingComponent, root);
        this.preachDetailImage = preachDetailImage;
        this.preachDetailTitle = preachDetailTitle;
        this.preachDetailPreacher = preachDetailPreacher;
        this.preachDetailDate = preachDetailDate;
        this.preachDetailDescription = preachDetailDescription;
        this.preachDetailAudioContainer = preachDetailAudioContainer;
        this.preachDetailBtnVideo = preachDetailBtnVideo;
        this.preachDetailTextContainer = preachDetailTextContainer;
    }

    /**
     * Returns the binding that DataBindingUtil makes for preach_detail_fragment; attachToParent
     * decides whether the new root joins the parent.
     */
    public static PreachDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.preach_detail_fragment, parent, attachToParent);
    }
}
