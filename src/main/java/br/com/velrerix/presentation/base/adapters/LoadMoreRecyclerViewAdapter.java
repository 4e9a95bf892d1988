package br.com.velrerix.presentation.base.adapters;

import android.view.ViewGroup;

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

    public void hideLoading() {
        loading = false;
    }

    public void setLoaded() {
        hideLoading();
    }

    public void clear() {
        hideLoading();
    }

    /*
    Subclasses may keep their rows through these data methods instead of the RecyclerView ones
    (the loading state draws no row).
     */

    public int getDataItemCount() {
        return 0;
    }

    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException("no data rows");
    }

    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return getDataItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateDataViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindDataViewHolder(holder, position);
    }
}
