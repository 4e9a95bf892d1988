package br.com.flima.powerfulrecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the PowerfulRecyclerView library (no registry here serves it): a RecyclerView with a
 * loading spinner, and the empty and error views given by prv_emptyLayout and prv_errorLayout. The
 * empty view shows when a load ends with an empty adapter.
 */
public class PowerfulRecyclerView extends FrameLayout {

    /** Called with the empty or error view each time it is shown, so it shows the current state. */
    public interface OnInflateListener {
        void onInflate(View view);
    }

    private final RecyclerView recyclerView;
    private final ProgressBar progressBar;
    private final int emptyLayout;
    private final int errorLayout;
    private View emptyView;
    private View errorView;
    private OnInflateListener onEmptyInflate;
    private OnInflateListener onErrorInflate;

    public PowerfulRecyclerView(Context context) {
        this(context, null);
    }

    public PowerfulRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PowerfulRecyclerView);
        emptyLayout = a.getResourceId(R.styleable.PowerfulRecyclerView_prv_emptyLayout, 0);
        errorLayout = a.getResourceId(R.styleable.PowerfulRecyclerView_prv_errorLayout, 0);
        a.recycle();
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
        // as the library does, the list and the empty view follow the adapter's changes once no
        // load or error is showing
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (progressBar.getVisibility() != VISIBLE && (errorView == null || errorView.getVisibility() != VISIBLE)) hideLoading();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnEmptyInflate(OnInflateListener listener) {
        onEmptyInflate = listener;
    }

    public void setOnErrorInflate(OnInflateListener listener) {
        onErrorInflate = listener;
    }

    public void showLoading() {
        hide(emptyView);
        hide(errorView);
        progressBar.setVisibility(VISIBLE);
    }

    /** Ends a load: the list, or the empty view when the adapter has nothing. */
    public void hideLoading() {
        progressBar.setVisibility(GONE);
        hide(errorView);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        if (empty && emptyLayout != 0) {
            if (emptyView == null) emptyView = inflate(emptyLayout);
            if (onEmptyInflate != null) onEmptyInflate.onInflate(emptyView);
            emptyView.setVisibility(VISIBLE);
        } else {
            hide(emptyView);
        }
        recyclerView.setVisibility(empty && emptyView != null ? GONE : VISIBLE);
    }

    public void showError() {
        progressBar.setVisibility(GONE);
        hide(emptyView);
        if (errorLayout != 0) {
            if (errorView == null) errorView = inflate(errorLayout);
            if (onErrorInflate != null) onErrorInflate.onInflate(errorView);
            errorView.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);
        }
    }

    public void showProgress() {
        showLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getErrorView() {
        return errorView;
    }

    private View inflate(int layout) {
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        addView(view);
        return view;
    }

    private static void hide(View view) {
        if (view != null) view.setVisibility(GONE);
    }
}
