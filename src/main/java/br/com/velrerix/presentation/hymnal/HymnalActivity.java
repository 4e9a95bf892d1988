/*
 * Shows a searchable, paginated list of hymns backed by the remote hymnal API. The recycler view
 * and endless-scroll listener are set up in onCreate, which also loads the first page. Search text
 * is debounced through a Handler and then applied by setSearchQuery, which resets pagination and
 * reloads. Pages arrive in the ApiCallback. The first page replaces the list and later pages are
 * appended, while meta and offset track where the next page starts. A failure on the first page
 * shows the list's error view; a failure on a later page shows a retry snackbar.
 */
package br.com.velrerix.presentation.hymnal;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.Meta;
import br.com.velrerix.models.hymnal.Hymnal;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import butterknife.BindView;

import callback.ApiCallback;

import com.google.android.material.snackbar.Snackbar;

import common.TextHelper;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

import scroll.EndlessScrollListener;

import retrofit2.Call;
import retrofit2.Response;

import services.RetrofitServices;


public class HymnalActivity extends BaseOldActivity
{
    // components
    @BindView(R.id.hymnal_view_root)
    public View                                mViewRoot;
    @BindView(R.id.hymnal_rcv_hymns)
    public PowerfulRecyclerView mRcvHymns;

    // data
    public HymnalAdapter adapter;
    /**
     * Only the latest request is kept here, so a new load or onDestroy can cancel it.
     */
    public Call<BaseListResponse<Hymnal>> hymnalCall;
    /**
     * Stays null until the first page of the current query arrives, and clearPagination resets it
     * to null. A null meta marks the next response as a first page that replaces the list.
     */
    public Meta meta;
    /**
     * Zero means the first page. A non-zero value chooses between the full-list and snackbar forms
     * of loading and error feedback.
     */
    public long offset;
    /**
     * Stays null until the first non-empty search is applied. bindEmptyView uses it to pick
     * between the generic empty message and the search-specific one.
     */
    public String query;
    public EndlessScrollListener scrollListener;
    public SearchView searchView;
    /**
     * Holds pending debounced search updates. These are dropped on every keystroke and in
     * onDestroy.
     */
    public Handler handler = new Handler();

    // helper methods
    private void openHymnal(Hymnal hymnal)
    {
        HymnalDetailActivity.start(this, hymnal.getId(), hymnal.getTitle());
    }

    private void bindEmptyView(View view)
    {
        TextView txtEmpty = view.findViewById(R.id.txt_empty);

        // A non-null query, even an empty string after clearing the search, selects the
        // search-empty text.
        if (query != null)
        {
            txtEmpty.setText(getString(R.string.hymnal_msg_search_empty, query));
        }
        else
        {
            txtEmpty.setText(getString(R.string.hymnal_msg_empty));
        }
    }

    private void bindErrorView(View view)
    {
        // Tapping the inflated error view reloads at the current offset.
        view.setOnClickListener(this::retryLoad);
    }

    private void retryLoad(View view)
    {
        loadHymnals();
    }

    public final void clearPagination()
    {
        meta = null;
        offset = 0L;

        // The scroll listener is reset together with meta and offset so that a new query starts
        // counting pages again.
        scrollListener.reset();
    }

    public final void loadHymnals()
    {
        // On the first page, updateList shows the recycler's own loading state when meta is null.
        // For a later page, the adapter shows its load-more indicator instead.
        if (offset == 0L)
        {
            updateList();
        }
        else
        {
            adapter.showLoading();
        }

        // The previous request is cancelled so that only the newest query and offset are in
        // flight.
        if (hymnalCall != null)
        {
            hymnalCall.cancel();
        }

        hymnalCall = RetrofitServices.create(VelreRixApi.class).getHymnalBook(1L, query, offset);
        hymnalCall.enqueue(new ApiCallback<BaseListResponse<Hymnal>>(new ApiCallback.ApiCallbackListener<BaseListResponse<Hymnal>>()
        {
            @Override
            public void onResponse(Call<BaseListResponse<Hymnal>> call, Response<BaseListResponse<Hymnal>> response)
            {
                dismissProgress();

                if (response.isSuccessful())
                {
                    BaseListResponse<Hymnal> body = response.body();

                    if ((body != null) && (body.getObjects() != null))
                    {
                        // meta is checked before it is replaced below. For example, after
                        // clearPagination, meta is null, so the first response clears the list;
                        // the next page sees a non-null meta and appends.
                        adapter.setHymnals(body.getObjects(), meta == null);
                        meta = body.getMeta();
                    }
                    else
                    {
                        // A missing body or a null object list empties the list rather than
                        // keeping stale rows.
                        adapter.setHymnals(new ArrayList<>(), true);
                    }
                }
                else
                {
                    showError();
                }
            }

            @Override
            public void onFailure(Call<BaseListResponse<Hymnal>> call, Throwable t)
            {
                dismissProgress();
                showError();
            }
        }, this));
    }

    private void onRetryClicked(View view)
    {
        loadHymnals();
    }

    public final void setSearchQuery(String query)
    {
        // With no query applied yet, an empty query does nothing. This keeps the initial
        // unfiltered load from being repeated.
        if ((this.query == null) && (TextHelper.isEmptyQuery(query)))
        {
            return;
        }

        boolean forceSearchByCode = ((this.query == null) && (TextHelper.isNumericQuery(query)));
        // The comparison ignores case. For example, changing "Graça" to "graça" does not trigger a
        // reload.
        boolean forceSearchByText = !StringUtils.equalsIgnoreCase(this.query, query);

        if (forceSearchByCode || forceSearchByText)
        {
            this.query = query;

            clearPagination();
            loadHymnals();
        }
    }

    public final void setupSearchView(MenuItem menuItem)
    {
        searchView = (SearchView)menuItem.getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.hymnal_hint_query));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            // helper methods
            private void applyTrimmedQuery(String query)
            {
                // Leading and trailing spaces are trimmed, so "  12 " and "12" count as the same
                // query.
                setSearchQuery(StringUtils.trim(query));
            }

            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // on keyboard search requested
                searchView.clearFocus();

                // Submitting only hides the keyboard by clearing focus. The search itself is
                // driven by the debounced text-change path.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                handler.removeCallbacksAndMessages(null);
                // Each change cancels the pending one. For example, typing "a", "ab" and "abc"
                // within 500 ms applies only "abc", half a second after the last key.
                handler.postDelayed(() -> applyTrimmedQuery(newText), 500);

                return false;
            }
        });

        searchView.setOnQueryTextFocusChangeListener((v, hasFocus) ->
        {
            // When the search loses focus with no applied query, or only a blank one, the search
            // view collapses.
            if (!hasFocus && StringUtils.isBlank(query))
            {
                searchView.onActionViewCollapsed();
            }
        });
    }

    public final void setupRecyclerView()
    {
        adapter = new HymnalAdapter(this::openHymnal);

        mRcvHymns.setLayoutManager(new LinearLayoutManager(this));
        mRcvHymns.setAdapter(adapter);

        // divider between items
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(AppCompatResources.getDrawable(this, R.drawable.divider_on_background));

        mRcvHymns.getRecyclerView().addItemDecoration(itemDecoration);

        // listener pagination
        scrollListener = new EndlessScrollListener((LinearLayoutManager)mRcvHymns.getRecyclerView().getLayoutManager())
        {
            @Override
            public void onLoadMore(int nextPage, int totalItemsCount)
            {
                // The next page is requested only when the last response reported more. Its offset
                // comes from that response's meta, not from the item count.
                if ((meta != null) && (meta.hasNext()))
                {
                    offset = meta.getNextOffset();

                    loadHymnals();
                }
            }
        };

        mRcvHymns.getRecyclerView().addOnScrollListener(scrollListener);

        mRcvHymns.setOnEmptyInflate((view) -> bindEmptyView(view));
        mRcvHymns.setOnErrorInflate((view) -> bindErrorView(view));

        // The first page loads here with offset 0 and a null meta, so the full-list loading state
        // is shown.
        loadHymnals();
    }

    public final void showError()
    {
        // The guard covers callbacks that can arrive after the views are unbound.
        if (mRcvHymns == null)
        {
            return;
        }

        // With no items loaded, the list is replaced by its error view. Otherwise the loaded items
        // stay, and an indefinite snackbar offers a retry at the same offset.
        if (offset == 0L)
        {
            mRcvHymns.showError();
        }
        else if (mViewRoot != null)
        {
            Snackbar
                .make(mViewRoot, R.string.error_internet_unavailable, Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.label_try_again), this::onRetryClicked).show();
        }
    }

    public final void updateList()
    {
        if ((adapter != null) && (mRcvHymns != null))
        {
            if (meta == null)
            {
                mRcvHymns.showLoading();
            }
            else
            {
                adapter.showLoading();
            }
        }
    }

    /**
     * The recycler view is set up after super.onCreate, which supplies the layout from
     * getLayoutResId and binds mRcvHymns and mViewRoot.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        enableHomeUp();

        setupRecyclerView();
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_hymnal;
    }

    @Override
    public String getScreenTitle()
    {
        return getString(R.string.hymnal_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_hymnal, menu);

        MenuItem menuItem = menu.findItem(R.id.action_search);

        setupSearchView(menuItem);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        CallCanceller.cancel(hymnalCall);
        // Pending debounced searches are dropped so that none can start a request after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void dismissProgress()
    {
        // Both loading indicators are hidden on every response or failure. Each is null-checked
        // because the callback can run after unbind.
        if (adapter != null)
        {
            adapter.hideLoading();
        }

        if (mRcvHymns != null)
        {
            mRcvHymns.hideLoading();
        }
    }
}
