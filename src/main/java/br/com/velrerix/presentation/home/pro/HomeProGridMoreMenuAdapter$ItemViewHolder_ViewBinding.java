package br.com.velrerix.presentation.home.pro;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import binding.ViewFinder;

public class HomeProGridMoreMenuAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public HomeProGridMoreMenuAdapter$ItemViewHolder_ViewBinding(HomeProGridMoreMenuAdapter$ItemViewHolder target, View source) {
        // The source view must contain item_options_icon, or this lookup fails.
        ImageView icon = ViewFinder.findRequiredViewAsType(source, R.id.item_options_icon, "field 'mImgIcon'", ImageView.class);
        // O holder não possui campo para receber a view
        throw null;
    }

    @Override
    public void unbind() {
        // This binding keeps no target, so unbind has nothing to clear and always throws.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
