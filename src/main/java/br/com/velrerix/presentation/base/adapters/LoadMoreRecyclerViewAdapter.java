package br.com.velrerix.presentation.base.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a paged list: knows whether a next page is loading (the footer loading row).
 */
public abstract class LoadMoreRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean loadingMore;

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void showLoadingMore() {
        loadingMore = true;
    }

    public void hideLoadingMore() {
        loadingMore = false;
    }
}
