/*
 * Shows one day of a reading plan and lets the user mark it read or unread and share it. onCreate
 * restores the day from saved state or launch extras and renders it at once through populateViews.
 * It may also fetch the day by id, taken either from that restored day or from an id query
 * parameter on the launching URI. The fetch only fills the screen while no day is held, so a later
 * response never replaces mReadingPlanDay once it is set. Toggling read status goes to the server
 * first, and only on success flips the button, the model and the activity result.
 */
package br.com.velrerix.presentation.reading;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.velrerix.data.network.model.share.ShareContentRequest;
import br.com.velrerix.data.network.model.share.ShareContentResponse;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.ResponseErrorHelper;
import br.com.velrerix.domain.model.share.ShareSection;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.Message;
import br.com.velrerix.models.ReadingPlanDaily;
import br.com.velrerix.models.WasRead;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import butterknife.BindView;

import com.google.common.primitives.Longs;

import retrofit2.Call;
import retrofit2.Response;

import utils.SnackbarHelper;
import util.ToastHelper;

import util.AnalyticsEventBuilder;
import common.TextHelper;

import callback.ApiCallback;

import services.RetrofitServices;

import share.ShareHelper;
import share.ShareRequest;

public class ReadingPlanDayActivity extends BaseOldActivity {

    /**
     * The day on screen, null until restored or fetched; loadReading's callbacks and shareReading
     * check it to tell a first load from an already shown day.
     */
    private ReadingPlanDaily mReadingPlanDay;
    /**
     * Id parsed from the launching URI; it stays null when the URI has no id or the id is not
     * numeric, and it is what the error view retries with.
     */
    private Long mContentId;
    private Call<Void> mMarkAsReadCall;
    /**
     * Gives the anonymous callbacks the activity to use as their context.
     */
    private Activity mActivity = this;
    private String mTitle;

    @BindView(R.id.reading_plan_day_day_number) TextView mDayNumber;
    @BindView(R.id.reading_plan_day_reading_title) TextView mReadingTitle;
    @BindView(R.id.reading_plan_day_summary) TextView mSummary;
    @BindView(R.id.reading_plan_day_text) TextView mReadingText;
    @BindView(R.id.reading_plan_mark_as_read_btn) Button mMarkAsReadButton;

    @BindView(R.id.reading_view_error) View mViewError;
    @BindView(R.id.reading_content) View mViewContent;
    @BindView(R.id.reading_view_loading) View mViewLoading;

    /**
     * The progress shown here is dismissed by toggleReadStatus' callback on both success and
     * failure.
     */
    private void onMarkAsReadClick(View v) {
        showProgress(getString(R.string.loading));
        toggleReadStatus();
    }

    /**
     * The error view is only made visible while no day is held, so this retry always refetches
     * with the URI id, never with a held day's id.
     */
    private void onErrorClick(View v) {
        loadReading(mContentId);
    }

    private void setupMarkAsReadListener() {
        mMarkAsReadButton.setOnClickListener(this::onMarkAsReadClick);
    }

    private void setupErrorClickListener() {
        mViewError.setOnClickListener(this::onErrorClick);
    }

    /**
     * The label follows the model flag, not the button's selected state, so the toggle callback
     * must flip both before calling this.
     */
    private void updateMarkAsReadButtonText() {
        if(mReadingPlanDay.getWasRead()) {
            mMarkAsReadButton.setText(R.string.reading_plan_mark_as_unread);
        } else {
            mMarkAsReadButton.setText(R.string.reading_plan_mark_as_read);
        }
    }

    /**
     * Reuses the launching intent, so its extras go back to the caller along with the updated day;
     * each successful toggle calls this again and overwrites the previous result.
     */
    private void returnResult() {
        Intent returnIntent = getIntent();
        returnIntent.putExtra("READING_PLAN_DAY_RESULT_INTENT", mReadingPlanDay);
        setResult(RESULT_OK, returnIntent);
    }

    /**
     * Only a first load shows the spinner and hides the error and the button; refetching while a
     * day is shown changes nothing visible.
     */
    private void loadReading(Long id) {
        if(mReadingPlanDay == null) {
            mViewLoading.setVisibility(View.VISIBLE);
            mViewError.setVisibility(View.GONE);
            mMarkAsReadButton.setVisibility(View.GONE);
        }

        VelreRixApi service = RetrofitServices.create(VelreRixApi.class);
        service.getDailyReading(id).enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<ReadingPlanDaily>() {
            @Override
            public void onResponse(Call<ReadingPlanDaily> call, Response<ReadingPlanDaily> response) {
                // Only fill the screen when no reading is shown yet
                if (response.isSuccessful() && mReadingPlanDay == null) {
                    mViewLoading.setVisibility(View.GONE);
                    mViewError.setVisibility(View.GONE);
                    mMarkAsReadButton.setVisibility(View.VISIBLE);
                    mViewContent.setVisibility(View.VISIBLE);
                    mReadingPlanDay = response.body();
                    mTitle = mReadingPlanDay.getName();
                    populateViews();
                    updateMarkAsReadButtonText();
                    setupMarkAsReadListener();
                } else if(mReadingPlanDay == null) {
                    mViewLoading.setVisibility(View.GONE);
                    mViewError.setVisibility(View.VISIBLE);
                    mMarkAsReadButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ReadingPlanDaily> call, Throwable t) {
                if(mReadingPlanDay == null) {
                    mViewError.setVisibility(View.VISIBLE);
                    mViewLoading.setVisibility(View.GONE);
                    mMarkAsReadButton.setVisibility(View.GONE);

                    dismissProgress();
                }
            }
        }, mActivity));
    }

    /**
     * Reads the same keys onSaveInstanceState writes, and launch extras may carry them too; a null
     * bundle, as when the intent has no extras, leaves both fields untouched.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Object daySaved = savedInstanceState.getSerializable("READING_PLAN_DAILY");

            if(daySaved != null) {
                mReadingPlanDay = (ReadingPlanDaily) daySaved;
            }

            mTitle = savedInstanceState.getString("READING_PLAN_TITLE_EXTRA");
        }
    }

    /**
     * Runs after the extras-based setup, so a URI still triggers a fetch when a day came in the
     * extras, and that response is then ignored because a day is already held.
     */
    private void handleIntentUri(Uri data) {
        if(data != null) {
            String readingId = data.getQueryParameter("id");

            if (readingId != null) {
                // A non-numeric id leaves mContentId null, and the fetch ends in the error view.
                mContentId = Longs.tryParse(readingId);
            }

            // Without an id parameter this fetches with whatever mContentId holds, which is null
            // on a fresh launch.
            loadReading(mContentId);
        }
    }

    /**
     * Requires a held day, since it reads mReadingPlanDay's id.
     */
    private void toggleReadStatus() {
        WasRead wasRead = new WasRead();
        // The requested state is the inverse of the button's selected flag, which populateViews
        // set from the model: for an unread day the button is unselected, true is sent, and on
        // success both flags flip and the label switches.
        wasRead.setWasRead(!mMarkAsReadButton.isSelected());

        VelreRixApi service = RetrofitServices.create(VelreRixApi.class);
        mMarkAsReadCall = service.setReadingAsRead(mReadingPlanDay.getId(), wasRead);
        mMarkAsReadCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<Void>(){
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                dismissProgress();

                if(response.isSuccessful()) {
                    mMarkAsReadButton.setSelected(!mMarkAsReadButton.isSelected());
                    mReadingPlanDay.setWasRead(!mReadingPlanDay.getWasRead());
                    updateMarkAsReadButtonText();
                    returnResult();
                } else {
                    Message errorMessage = ResponseErrorHelper.parseError(response,
                            getString(R.string.reading_plan_mark_as_read_error));

                    ToastHelper.show(ReadingPlanDayActivity.this, errorMessage.getMessage());
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                dismissProgress();
                ToastHelper.show(ReadingPlanDayActivity.this, getString(R.string.error_internet_generic));
            }
        }, this));
    }

    /**
     * Called from onResume, so it fires each time the screen comes to the front; content_id is
     * left out until a day with an id is held, and intValue narrows the Long id to an int.
     */
    private void trackScreenView() {
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder();
        eventBuilder.putString("screen_name", "reading_detail");

        if(mReadingPlanDay != null && mReadingPlanDay.getId() != null) {
            eventBuilder.putInt("content_id", mReadingPlanDay.getId().intValue());
        }

        eventBuilder.send(this, "screen_view");
    }

    /**
     * Requires a non-null mReadingPlanDay; a field that is null or empty hides its view instead of
     * showing blank text.
     */
    private void populateViews() {
        mDayNumber.setText(getString(R.string.reading_plan_reading_day, mReadingPlanDay.getDay()));

        if(TextHelper.isNullOrEmpty(mReadingPlanDay.getDescription())) {
            mSummary.setVisibility(View.GONE);
        } else {
            mSummary.setText(mReadingPlanDay.getDescription());
        }

        if(TextHelper.isNullOrEmpty(mReadingPlanDay.getName())) {
            mReadingTitle.setVisibility(View.GONE);
        } else {
            mReadingTitle.setText(mReadingPlanDay.getName());
        }

        if(TextHelper.isNullOrEmpty(mReadingPlanDay.getVerse())) {
            mReadingText.setVisibility(View.GONE);
        } else {
            mReadingText.setText(mReadingPlanDay.getVerse());
        }

        // Sets the selected state that toggleReadStatus reads to choose the value it sends.
        if(mReadingPlanDay.getWasRead()) {
            mMarkAsReadButton.setSelected(true);
        } else {
            mMarkAsReadButton.setSelected(false);
        }

        // mTitle comes from saved state, from extras or from the fetched day's name.
        setTitle(mTitle);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_readingplan_day;
    }

    @Override
    public String getScreenTitle() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over launch extras, and both go through restoreState.
        if(savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            restoreState(getIntent().getExtras());
        }

        // A held day is rendered at once, and the fetch started here is discarded by loadReading's
        // null check.
        if(mReadingPlanDay != null) {
            mViewContent.setVisibility(View.VISIBLE);
            loadReading(mReadingPlanDay.getId());
            populateViews();
            updateMarkAsReadButtonText();
            setupMarkAsReadListener();
        } else {
            // Generic title, shown until a fetched day supplies its name through populateViews.
            setTitle(getString(R.string.reading_plan_daily_title));
        }

        setupErrorClickListener();
        enableHomeUp();

        handleIntentUri(getIntent().getData());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_reading, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                shareReading();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        trackScreenView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // A null day is stored as it is, and restoreState skips a null value.
        outState.putSerializable("READING_PLAN_DAILY", mReadingPlanDay);
        outState.putString("READING_PLAN_TITLE_EXTRA", mTitle);
    }

    private void shareReading() {
        // Until a day has loaded there is nothing to share.
        if (mReadingPlanDay == null) return;

        // The share request carries the section, the id narrowed to int and the day's name.
        ShareContentRequest request = new ShareContentRequest(ShareSection.READING.getValue(), mReadingPlanDay.getId().intValue(), mReadingPlanDay.getName());
        VelreRixApi service = RetrofitServices.create(VelreRixApi.class);

        service.postShare(request).enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<ShareContentResponse>() {
            @Override
            public void onResponse(Call<ShareContentResponse> call, Response<ShareContentResponse> response) {
                final ShareContentResponse shareResponse = response.body();
                // A refused request carries no body and shows the share error.
                if (shareResponse == null) {
                    onFailure(call, null);
                    return;
                }

                final ShareRequest shareRequest = new ShareRequest(shareResponse.getContentId(),
                        shareResponse.getShareUrl(),
                        shareResponse.getSection(),
                        null,
                        shareResponse.getContentName());

                new ShareHelper(mActivity, shareRequest, null).launch();
            }

            @Override
            public void onFailure(Call<ShareContentResponse> call, Throwable t) {
                // Reached both on transport failure and on a response without a body, in which
                // case t is null; the snackbar is anchored on the day-number view.
                SnackbarHelper.show(mActivity, mDayNumber, R.string.share_error);
            }
        }, this));
    }
}
