/*
 * Shows one reading plan, passed as a serializable extra, as a header row followed by its days,
 * which are fetched from the backend into a ReadingPlanDailyAdapter. The adapter's status drives
 * the loading, loaded and error rows, and a tap on the error row fetches again. Opening a day
 * remembers its row index. When that day's screen returns OK with a day, the row is replaced, the
 * percent read is recounted over all day rows, and the updated plan is set as this screen's result
 * for its own caller.
 */
package br.com.velrerix.presentation.reading;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.ReadingPlan;
import br.com.velrerix.models.ReadingPlanDaily;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import callback.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;
import services.RetrofitServices;

/**
 * A reading plan's days under its header; a day opens ReadingPlanDayActivity, and the day it
 * returns updates its row, the progress, and the plan handed back to the grid.
 */
public class ReadingPlanDetailsActivity extends BaseOldActivity {

    private static final String EXTRA_PLAN = "READING_PLAN";
    private static final int REQUEST_DAY = 2600;

    private ReadingPlan plan;
    private ReadingPlanDailyAdapter adapter;
    /**
     * The row of the day last opened, used when its result comes back.
     */
    private int selectedIndex;

    public static Intent newIntent(Context context, ReadingPlan plan) {
        return new Intent(context, ReadingPlanDetailsActivity.class).putExtra(EXTRA_PLAN, plan);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.reading_plan_title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_readingplan_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeUp();
        plan = (ReadingPlan) getIntent().getSerializableExtra(EXTRA_PLAN);
        // The header is built from the plan's name, description and percent read as they were
        // passed in.
        adapter = new ReadingPlanDailyAdapter(this::openDay, groupId -> {
            // the error row reports here too: a tap on it retries
            if (adapter.getStatus() == ReadingPlanDailyAdapter.AdapterStatus.ERROR) loadDays();
        }, plan.getName(), plan.getDescription(), plan.getPercentRead(), null, null);
        RecyclerView days = findViewById(R.id.readingplan_details_rcv_days);
        days.setLayoutManager(new LinearLayoutManager(this));
        days.setAdapter(adapter);
        loadDays();
    }

    private void loadDays() {
        adapter.setStatus(ReadingPlanDailyAdapter.AdapterStatus.LOADING);
        RetrofitServices.create(VelreRixApi.class).getReadingPlanDays(plan.getId()).enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<BaseListResponse<ReadingPlanDaily>>() {
            @Override
            public void onResponse(Call<BaseListResponse<ReadingPlanDaily>> call, Response<BaseListResponse<ReadingPlanDaily>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    adapter.updateDays(response.body().getObjects(), true);
                    adapter.setStatus(ReadingPlanDailyAdapter.AdapterStatus.LOADED);
                } else {
                    adapter.setStatus(ReadingPlanDailyAdapter.AdapterStatus.ERROR);
                }
            }

            @Override
            public void onFailure(Call<BaseListResponse<ReadingPlanDaily>> call, Throwable t) {
                adapter.setStatus(ReadingPlanDailyAdapter.AdapterStatus.ERROR);
            }
        }, this));
    }

    private void openDay(ReadingPlanDaily day, int index) {
        selectedIndex = index;
        Intent intent = new Intent(this, ReadingPlanDayActivity.class)
                .putExtra("READING_PLAN_DAILY", day)
                .putExtra("READING_PLAN_TITLE_EXTRA", day.getName());
        // The day's screen gets the day and its name as extras; its result is handled in
        // onActivityResult.
        startActivityForResult(intent, REQUEST_DAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled day screen, another request, or a result without data changes nothing.
        if (requestCode != REQUEST_DAY || resultCode != RESULT_OK || data == null) return;
        adapter.updateDay(selectedIndex, (ReadingPlanDaily) data.getSerializableExtra("READING_PLAN_DAY_RESULT_INTENT"));
        // row 0 is the header; the others are the plan's days
        int read = 0;
        for (int i = 1; i < adapter.days.size(); i++) if (adapter.getDay(i).getWasRead()) read++;
        // Integer percent over the day rows, rounded down: 3 read of 7 days (8 rows) gives 300 / 7
        // = 42. A list with only the header gives 0 rather than dividing by zero.
        int progress = adapter.days.size() > 1 ? read * 100 / (adapter.days.size() - 1) : 0;
        adapter.setProgress(progress);
        plan.setPercentRead(progress);
        // The result is set each time a day returns, so the plan's latest percent goes back to the
        // caller when this screen finishes.
        setResult(RESULT_OK, new Intent().putExtra("READING_PLAN_DAY_RESULT_INTENT", plan));
    }
}
