package br.com.velrerix.presentation.base.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the paged list adapters: holds whether a further page is loading. The subclasses hold
 * the items and the rows; clear() and setLoaded() end the loading state.
 */
public abstract class LoadMoreRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean loading;

    public boolean isLoading() {
        return loading;
    }

    public void showLoading() {
        loading = true;
    }

    public void showLoadingFooter() {
        showLoading();
    }

    public void showLoadingMore() {
        showLoading();
    }

    public void hideLoading() {
        loading = false;
    }

    public void hideLoadingMore() {
        hideLoading();
    }

    public void setLoaded() {
        hideLoading();
    }

    public void clear() {
        hideLoading();
    }
}
