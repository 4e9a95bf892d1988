/*
 * Binding for a highlighted preach card on the home screen, holding its image, title and subtitle
 * views. setPreach stores a PreachItem, writes its inner preach's title, subtitle and image to the
 * views, and wires a root click to the item's listener. getPreach returns the last item set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.preach.PreachItem;
import com.bumptech.glide.Glide;

/** The binding of layout/preach_highlighted_home_item.xml. */
public abstract class PreachHighlightedHomeItemBinding extends ViewDataBinding {
    public final ImageView preachHighlightedImage;
    public final TextView preachHighlightedTitle;
    public final TextView preachHighlightedSubtitle;

    protected PreachHighlightedHomeItemBinding(DataBindingComponent bindingComponent, View root, ImageView preachHighlightedImage, TextView preachHighlightedTitle, TextView preachHighlightedSubtitle) {
        super(bindingComponent, root);
        this.preachHighlightedImage = preachHighlightedImage;
        this.preachHighlightedTitle = preachHighlightedTitle;
        this.preachHighlightedSubtitle = preachHighlightedSubtitle;
    }

    /**
     * The last item given to setPreach; it is null until the first call.
     */
    protected PreachItem mPreach;

    public PreachItem getPreach() {
        return mPreach;
    }

    /** The layout's expressions: the preach's image, title and subtitle; a tap tells its listener. */
    public void setPreach(PreachItem preach) {
        mPreach = preach;
        // A null item clears both texts rather than leaving the previous item's values in place.
        preachHighlightedTitle.setText(preach == null ? null : preach.getPreach().getTitle());
        preachHighlightedSubtitle.setText(preach == null ? null : preach.getPreach().getSubtitle());
        // Glide runs even for a null item, so this request replaces any earlier one on the same
        // ImageView.
        Glide.with(preachHighlightedImage).load(preach == null ? null : preach.getPreach().getImage())
                .placeholder(R.drawable.ic_placeholder_4x3_default).into(preachHighlightedImage);
        // The lambda captures the argument rather than mPreach, so a tap reports the item bound in
        // this call. A null item sets a null listener.
        getRoot().setOnClickListener(preach == null ? null : v -> preach.getListener().onPreachClick(preach.getPreach()));
    }

    public static PreachHighlightedHomeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.preach_highlighted_home_item, parent, attachToParent);
    }
}
