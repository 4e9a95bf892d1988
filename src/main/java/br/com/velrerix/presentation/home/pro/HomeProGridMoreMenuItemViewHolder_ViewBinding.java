package br.com.velrerix.presentation.home.pro;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Binds the icon of a grid More menu row and clears it again on unbind; target is kept only so
 * unbind can find the holder.
 */
public class HomeProGridMoreMenuItemViewHolder_ViewBinding implements Unbinder {
    private HomeProGridMoreMenuItemViewHolder target;

    @UiThread
    public HomeProGridMoreMenuItemViewHolder_ViewBinding(HomeProGridMoreMenuItemViewHolder target, View source) {
        this.target = target;
        // Throws if the row layout lacks R.id.item_options_icon or that view is not an ImageView.
        target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.item_options_icon, "field 'mImgIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeProGridMoreMenuItemViewHolder target = this.target;
        if (target == null) {
            // Unbinding twice throws, because the first call already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the holder's mImgIcon is null, so the holder must not be bound to data again.
        target.mImgIcon = null;
    }
}
