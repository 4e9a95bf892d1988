package br.com.velrerix.presentation.home.pro;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no view fields; its constructor passes a null item view to the superclass.
 */
class HomeProGridMoreMenuAdapter$ItemViewHolder extends RecyclerView.ViewHolder {

    protected HomeProGridMoreMenuAdapter$ItemViewHolder() {
        super(null);
    }
}
