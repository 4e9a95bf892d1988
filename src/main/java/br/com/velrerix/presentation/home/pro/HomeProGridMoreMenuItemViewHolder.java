package br.com.velrerix.presentation.home.pro;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Holder of a grid More menu item: its icon, bound by its _ViewBinding.
 */
class HomeProGridMoreMenuItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView mImgIcon;

    protected HomeProGridMoreMenuItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
