/*
 * Abstract fragment that loads donations with Retrofit and shows them in a paged list. Subclasses
 * supply the request, the adapter and the message texts. onViewCreated sets up the list, which
 * shows a loading state, and then starts the first load. Each further page loads when scrolling
 * nears the end and the stored meta reports another page. Responses append to the adapter and
 * replace meta, failures show an error view whose tap retries, and the pending call is cancelled
 * when the view is destroyed.
 */
package br.com.velrerix.presentation.donation.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.Meta;
import br.com.velrerix.models.donation.Donation;

import butterknife.BindView;

import java.util.List;

import scroll.EndlessScrollListener;

import decoration.EdgeSpacingDecoration;
import decoration.SpacingDecoration;

import retrofit2.Call;
import retrofit2.Response;

import base.BaseFragment;

import callback.ApiCallback;

public abstract class DonationReportFragment extends BaseFragment {

    @BindView(R.id.donation_report_rcv_items)
    public PowerfulRecyclerView mRcvItems;

    public DonationReportAdapter adapter;
    /**
     * Meta from the latest successful response. It stays null until the first one arrives, and
     * while it is null no further page is requested.
     */
    public Meta meta;
    /**
     * Copied from meta just before each further page is requested.
     */
    public long nextOffset;
    /**
     * Latest call only. Each load replaces it, so onDestroyView cancels just the most recent one.
     */
    public Call<BaseListResponse<Donation>> request;

    public abstract Call<BaseListResponse<Donation>> createRequest();

    public abstract DonationReportAdapter createAdapter();

    public abstract int getErrorMessageRes();

    public abstract int getEmptyMessageRes();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_donation_report);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelling keeps a late response from reaching views that are already gone.
        CallCanceller.cancel(request);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView();

        loadDonations();
    }

    public final void loadDonations() {
        // A fresh call is built every time, covering the first page, later pages and retries
        // alike.
        request = createRequest();

        request.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<BaseListResponse<Donation>>() {
            @Override
            public void onResponse(Call<BaseListResponse<Donation>> call, Response<BaseListResponse<Donation>> response) {
                // Once the view is destroyed, the binding has set mRcvItems to null, and the
                // response is dropped.
                if (adapter == null || mRcvItems == null) {
                    return;
                }

                // The loading state is cleared before the success check, so it is removed on both
                // outcomes.
                mRcvItems.hideLoading();

                // A non-2xx status or an empty body counts as an error.
                if (!response.isSuccessful() || response.body() == null) {
                    mRcvItems.showError();

                    return;
                }

                final List<Donation> donations = response.body().getObjects();
                // Meta is overwritten on every page. When a response reports no next page,
                // onLoadMore stops requesting more.
                meta = response.body().getMeta();

                adapter.addDonations(donations);
            }

            @Override
            public void onFailure(Call<BaseListResponse<Donation>> call, Throwable t) {
                // The network failure path mirrors the error response path, but only while the
                // view still exists.
                if (mRcvItems != null) {
                    mRcvItems.hideLoading();
                    mRcvItems.showError();
                }
            }
        }, this));
    }

    public final void setupRecyclerView() {
        // One small spacing value is used for both item gaps and edge gaps.
        final int padding = (int)getResources().getDimension(R.dimen.padding_or_margin_small);

        // The adapter is created before setAdapter, because the response handler and load-more
        // both rely on this field.
        adapter = createAdapter();

        mRcvItems.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRcvItems.getRecyclerView().addItemDecoration(new SpacingDecoration(padding, padding));
        mRcvItems.getRecyclerView().addItemDecoration(new EdgeSpacingDecoration(padding, true));
        mRcvItems.setAdapter(adapter);

        // The cast assumes the LinearLayoutManager set just above. Replacing it with another
        // manager type would throw here.
        mRcvItems.getRecyclerView().addOnScrollListener(new EndlessScrollListener((LinearLayoutManager)mRcvItems.getRecyclerView().getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // No meta yet, or no next page, means there is nothing more to fetch.
                if (meta == null || !meta.hasNext()) {
                    return;
                }

                // The footer is shown before the request starts. addDonations hides it when the
                // page arrives.
                adapter.showLoading();
                nextOffset = meta.getNextOffset();

                loadDonations();
            }
        });

        // The error and empty views are filled only when the list inflates them, using the
        // subclass's text resources.
        mRcvItems.setOnErrorInflate(this::bindErrorView);
        mRcvItems.setOnEmptyInflate(this::bindEmptyView);

        // Initial loading state. It is cleared by the first response or failure.
        mRcvItems.showLoading();
    }

    private void bindEmptyView(View view) {
        TextView txtEmpty = view.findViewById(R.id.txt_empty);
        txtEmpty.setText(getEmptyMessageRes());
    }

    private void bindErrorView(View view) {
        TextView txtError = view.findViewById(R.id.txt_error);
        txtError.setText(getErrorMessageRes());

        // Tapping anywhere on the error view retries the load from the loading state.
        view.setOnClickListener(view1 -> onRetryClick(view1));
    }

    private void onRetryClick(View view) {
        mRcvItems.showLoading();

        loadDonations();
    }
}
