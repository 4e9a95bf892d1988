/*
 * Shows reading plans in a two-column grid that pages ten at a time from the API. onViewCreated
 * builds the adapter, the empty and error views and an endless-scroll listener, then starts the
 * first load. Every load gets its call from fetchReadingPlans and keeps it in readingPlansCall so
 * onDestroyView can cancel it. The paging metadata of the last non-empty response decides both
 * whether more is fetched and which offset is asked for. Tapping a plan opens its details for a
 * result, and a returned plan replaces the one at the remembered position.
 */
package br.com.velrerix.presentation.reading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.Meta;
import br.com.velrerix.models.ReadingPlan;

import butterknife.BindView;

import callback.ApiCallback;

import com.google.android.material.snackbar.Snackbar;

import decoration.GridSpacingItemDecoration;

import exclusive.ExclusiveContentFragment;

import java.util.ArrayList;
import java.util.List;

import services.RetrofitServices;

import retrofit2.Call;
import retrofit2.Response;

import scroll.EndlessScrollListener;

import util.AnalyticsEventBuilder;

public class ReadingPlanListFragment extends BaseFragment {

    /**
     * Set by ReadingPlanListFragment_ViewBinding, so it is null before binding and after unbind;
     * retryLoad, clearList and onFailure check it for that reason.
     */
    @BindView(R.id.readingplan_list_rcv_readingplans)
    PowerfulRecyclerView mRcvReadingPlans;

    private EndlessScrollListener endlessScrollListener;
    private ReadingPlanAdapter adapter;
    /**
     * Paging metadata of the last response that carried items; while null, fetchReadingPlans asks
     * for offset 0 and onLoadMore does nothing.
     */
    private Meta meta;
    private Call<BaseListResponse<ReadingPlan>> readingPlansCall;
    /**
     * Offset last asked for by scrolling; fetching reads meta instead, and retry treats zero as
     * the first page, showing the full-screen loader rather than the adapter's loading row.
     */
    private long offset;
    private boolean refreshing;

    /**
     * Adapter position of the plan last opened, read in onActivityResult to pick the item that the
     * returned plan replaces.
     */
    private int selectedPosition;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreenView();
    }

    public static Fragment newInstance() {
        Bundle   args     = new Bundle();
        Fragment fragment = new ReadingPlanListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void initViews() {
        setupRecyclerView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_readingplan_list);
    }

    private void setupRecyclerView() {
        ReadingPlanAdapter.PlanListener planListener = new ReadingPlanAdapter.PlanListener() {
            @Override
            public void onPlanSelected(ReadingPlan plan, int position) {
                // Request code 2500 is matched in onActivityResult; the position is stored right
                // after launch, before any result can come back.
                Intent intent = ReadingPlanDetailsActivity.newIntent(requireContext(), plan);
                startActivityForResult(intent, 2500);
                selectedPosition = position;
            }

            @Override
            public void onStarClicked() {
                FragmentManager fm = requireActivity().getSupportFragmentManager();
                ExclusiveContentFragment.INSTANCE
                        .newInstance().show(fm, "ExclusiveContentFragment");
            }
        };
        adapter = new ReadingPlanAdapter(planListener);
        // Two columns; the same span count goes to GridSpacingItemDecoration so the spacing lines
        // up with the grid.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        mRcvReadingPlans.setLayoutManager(layoutManager);
        int padding = (int) getResources().getDimension(R.dimen.padding_or_margin_small);
        mRcvReadingPlans.getRecyclerView().addItemDecoration(new GridSpacingItemDecoration(2, padding, true));
        mRcvReadingPlans.setAdapter(adapter);
        mRcvReadingPlans.setOnEmptyInflate(ReadingPlanListFragment::showEmptyView);
        mRcvReadingPlans.setOnErrorInflate(view -> showErrorView(view));
        // GridLayoutManager extends LinearLayoutManager, so this cast holds for the manager set
        // above.
        endlessScrollListener = new EndlessScrollListener((LinearLayoutManager) mRcvReadingPlans.getRecyclerView().getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // More is asked for only when the last non-empty page reported a next one; the
                // adapter's loading row is shown before the request starts.
                if (meta != null && meta.hasNext()) {
                    adapter.showLoading();
                    offset = meta.getNextOffset();
                    loadReadingPlans();
                }
            }
        };
        mRcvReadingPlans.getRecyclerView().addOnScrollListener(endlessScrollListener);
        mRcvReadingPlans.getRecyclerView().setHasFixedSize(false);
        mRcvReadingPlans.getRecyclerView().setNestedScrollingEnabled(false);
        // First load: full-screen loader, then a request at offset 0 because meta is still null.
        mRcvReadingPlans.showLoading();
        loadReadingPlans();
    }

    private static void showEmptyView(View emptyView) {
        TextView tvTitle   = emptyView.findViewById(R.id.txt_empty);
        tvTitle.setText(R.string.reading_plan_list_empty);
    }

    private void showErrorView(View errorView) {
        TextView tvTitle = errorView.findViewById(R.id.txt_error);
        tvTitle.setText(R.string.reading_plan_msg_fetching_error);
        // Tapping the error view retries from the current meta.
        errorView.setOnClickListener(
                v -> retryLoad());
    }

    private void retryLoad() {
        if (mRcvReadingPlans != null) {
            mRcvReadingPlans.showLoading();
            loadReadingPlans();
        }
    }

    private void loadReadingPlans() {
        // Each load overwrites the stored call, so only the latest request can be cancelled in
        // onDestroyView.
        readingPlansCall = fetchReadingPlans();
        readingPlansCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<BaseListResponse<ReadingPlan>>() {
            @Override
            public void onResponse(Call<BaseListResponse<ReadingPlan>> call, Response<BaseListResponse<ReadingPlan>> response) {
                // A failed reply or a null body shows the error view; a successful reply with a
                // null or empty list hands updateItems an empty list instead.
                if (response.isSuccessful() && response.body() != null) {
                    final List<ReadingPlan> objects = response.body().getObjects();
                    if (objects != null && !objects.isEmpty()) {
                        // meta changes only here, so an empty page leaves the paging position
                        // where it was.
                        meta = response.body().getMeta();
                        adapter.updateItems(objects, refreshing);
                        refreshing = false;
                        clearList();
                    } else {
                        clearList();
                        adapter.updateItems(new ArrayList<>(), refreshing);
                    }
                } else {
                    mRcvReadingPlans.showError();
                }
            }

            @Override
            public void onFailure(Call<BaseListResponse<ReadingPlan>> call, Throwable t) {
                if (mRcvReadingPlans != null) {
                    mRcvReadingPlans.hideLoading();
                    mRcvReadingPlans.showError();
                } else {
                    Snackbar.make(mRcvReadingPlans, R.string.news_msg_fetching_page_error, Snackbar.LENGTH_INDEFINITE)
                            .setAction(getString(R.string.label_try_again), view -> retry(view))
                            .show();
                    clearList();
                }
            }

            private void retry(View view) {
                // Offset 0 means nothing has been paged in by scrolling, so the whole list shows
                // the loader; otherwise only the adapter's loading row does.
                if (offset == 0) {
                    mRcvReadingPlans.showLoading();
                } else if (adapter != null) {
                    adapter.showLoading();
                }
                loadReadingPlans();
            }

        }, this));
    }

    // First page when no metadata is known yet, otherwise the next offset.
    private Call<BaseListResponse<ReadingPlan>> fetchReadingPlans(){
        // Example: first call asks for 10 items at offset 0; once a non-empty page has set meta,
        // each call asks for 10 at meta's next offset.
        if (meta == null) {
            return RetrofitServices.create(VelreRixApi.class).getReadingPlans(10, 0L);
        }
        return RetrofitServices.create(VelreRixApi.class).getReadingPlans(10, meta.getNextOffset());
    }

    private void clearList() {
        // After unbind the view is null, and then this does nothing.
        if (mRcvReadingPlans != null && adapter != null) {
            mRcvReadingPlans.hideLoading();
            adapter.clear();
        }
    }

    private void trackScreenView() {
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder();
        eventBuilder.putString("screen_name", "reading_home");
        // Called from onResume, so every return to this screen logs another view.
        eventBuilder.send(requireContext(), "screen_view");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The callbacks of this call touch the bound view, so the pending request is handed to
        // CallCanceller as the view goes away.
        CallCanceller.cancel(readingPlansCall);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result that carries data is used; a cancelled return changes nothing.
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2500: {
                    // Guards against the list having shrunk since the plan was opened; the updated
                    // plan comes back serialized under this extra.
                    if (selectedPosition < adapter.getItemCount()){
                        ReadingPlan readingPlan = (ReadingPlan) data.getSerializableExtra("READING_PLAN_DAY_RESULT_INTENT");
                        adapter.updatePlan(selectedPosition, readingPlan);
                    }
                    break;
                }
            }
        }
    }
}
