/*
 * Fills the four views of a More list row into HomeProMoreListMenuAdapter.ItemViewHolder from the
 * item_options layout and nulls them again on unbind. Each lookup is required, so the row layout
 * must contain all four ids.
 */
package br.com.velrerix.presentation.home.pro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class HomeProMoreListMenuAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public HomeProMoreListMenuAdapter.ItemViewHolder target;

    @UiThread
    public HomeProMoreListMenuAdapter$ItemViewHolder_ViewBinding(HomeProMoreListMenuAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Throws if the icon view is missing or not an ImageView.
        target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.item_options_icon, "field 'mImgIcon'", ImageView.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.item_options_txt_title, "field 'mTxtTitle'", TextView.class);
        // findRequiredView does no type check, so the live indicator can be any kind of View, as
        // long as the id is present.
        target.mViewLiveIndicator = Utils.findRequiredView(source, R.id.item_options_view_live, "field 'mViewLiveIndicator'");
        // Throws if the right-side view is missing or not an ImageView; the adapter swaps its
        // drawable on every bind.
        target.mViewImageRight = Utils.findRequiredViewAsType(source, R.id.item_options_img_right, "field 'mViewImageRight'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeProMoreListMenuAdapter.ItemViewHolder target = this.target;
        if (target == null) {
            // Unbinding twice throws, because target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImgIcon = null;
        target.mTxtTitle = null;
        target.mViewLiveIndicator = null;
        // All four fields are null afterwards, so onBindViewHolder must not run on this holder
        // again.
        target.mViewImageRight = null;
    }
}
