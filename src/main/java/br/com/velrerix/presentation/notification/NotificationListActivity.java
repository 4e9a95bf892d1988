/*
 * Shows the user's notifications as an endlessly scrolling list, loading pages from VelreRixApi by
 * offset and appending them to a NotificationAdapter. Paging state lives in meta and offset: each
 * successful response replaces meta, and scrolling near the end copies meta's next offset into
 * offset before fetching again. Tapping a notification opens a dialog and, if it was unread,
 * broadcasts an unread-count update and tells the server it was read. The toolbar's read-all item
 * marks everything read on the server first and then locally. Both in-flight calls are kept so
 * onDestroy can cancel them.
 */
package br.com.velrerix.presentation.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.Meta;
import br.com.velrerix.models.Notification;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Response;

import util.AnalyticsEventBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import callback.ApiCallback;
import dialogs.NotificationDialog;
import util.ToastHelper;
import logging.Logger;
import scroll.EndlessScrollListener;
import services.RetrofitServices;

public class NotificationListActivity extends BaseOldActivity
{
    @BindView(R.id.notification_list_view_root) public View mViewRoot;
    @BindView(R.id.notification_list_rcv_notifications) public PowerfulRecyclerView mRcvNotifications;

    /**
     * Stays null until the first successful page, and while it is null, load-more does nothing.
     */
    public Meta meta;
    public NotificationAdapter adapter;
    /**
     * Zero for the first page, which retryLoad uses to choose full-screen progress over the bottom
     * loading row.
     */
    public long offset;

    public Call<BaseListResponse<Notification>> notificationsCall;
    public Call<String> readAllCall;
    public Menu menu;

    /**
     * Slides the screen in from the bottom, and finish pairs this with the top slide animations.
     */
    public static void open(Activity activity)
    {
        Intent intent = new Intent(activity, NotificationListActivity.class);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void finish()
    {
        super.finish();

        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
    }

    @Override
    public String getScreenTitle()
    {
        return getString(R.string.notification_title_toolbar);
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_notification_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        enableHomeUp();
        setupRecyclerView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_notifications, menu);

        this.menu = menu;
        // A page that arrived before the menu existed reveals the mark-all item now.
        if (meta != null) showReadAllMenuItem();

        return super.onCreateOptionsMenu(menu);
    }

    @Override public void onDestroy()
    {
        super.onDestroy();

        // Stops any outstanding page and read-all requests once the screen is destroyed.
        CallCanceller.cancel(notificationsCall, readAllCall);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        String title = getString(R.string.notification_title_read_all);
        // The read-all item is drawn as a TextView action view, so its taps arrive through this
        // click listener rather than as a menu item selection.
        TextView txtRead = (TextView) menu.findItem(R.id.menu_notifications_read_all).getActionView();

        txtRead.setText(title);
        txtRead.setOnClickListener(this::onReadAllClicked);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override public void onResume()
    {
        super.onResume();

        trackScreenView();
    }

    /**
     * Hides both indicators, the recycler's initial progress and the adapter's bottom loading row,
     * so any response path can call it without knowing which one was shown.
     */
    @Override public void dismissProgress()
    {
        super.dismissProgress();

        mRcvNotifications.hideProgress();
        adapter.hideLoading();
    }

    private void onReadAllClicked(View v)
    {
        readAllNotifications();
    }

    public final void trackScreenView()
    {
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder();
        eventBuilder.putString("screen_name", "notification_home");
        eventBuilder.send(this, "screen_view");
    }

    public final void setupRecyclerView()
    {
        adapter = new NotificationAdapter(this::onNotificationClicked);

        mRcvNotifications.setLayoutManager(new LinearLayoutManager(this));
        mRcvNotifications.getRecyclerView().addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) mRcvNotifications.getRecyclerView().getLayoutManager())
        {
            @Override
            public void onLoadMore(int page, int totalItemCount)
            {
                // With no meta yet, or a last page without a next one, scrolling to the end
                // fetches nothing.
                if (meta == null || !meta.hasNext()) return;

                adapter.showLoading();
                // Offset is stored before the fetch, so a failed page is retried with the same
                // offset.
                offset = meta.getNextOffset();

                fetchNotifications();
            }
        });
        mRcvNotifications.setOnEmptyInflate(NotificationListActivity::showEmptyState);
        mRcvNotifications.setAdapter(adapter);
        // The first fetch runs under this progress, and dismissProgress hides it on success or
        // failure.
        mRcvNotifications.showProgress();

        fetchNotifications();
    }

    private void onNotificationClicked(Notification notification)
    {
        new NotificationDialog.Builder(this, notification).build().show();

        // The adapter has not yet set wasRead at this point, so only a notification that was
        // unread before the click sends the broadcast and the server update.
        if (!notification.wasRead)
        {
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("br.com.velrerix.ibcentralsantoandre.UPDATE_UNREAD_NOTIFICATION"));

            VelreRixApi velreRixApi = RetrofitServices.create(VelreRixApi.class);
            // The body is a new Notification carrying only the id and a read flag of true. The
            // outcome is only logged, because the adapter marks the row read locally either way.
            Call<String> call = velreRixApi.updateReadNotification(notification.id, new Notification(notification.id, true));

            call.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<String>()
            {
                @Override
                public void onResponse(Call<String> call, Response<String> response)
                {
                    if (response.isSuccessful())
                        Logger.log("A notificação " + notification.id + " foi marcada como lida com sucesso!");
                    else
                        Logger.log("Ocorreu um erro ao marcar a notificação " + notification.id + " como lida! :(");
                }

                @Override
                public void onFailure(Call<String> call, Throwable t)
                {
                    Logger.log("Ocorreu um erro ao marcar a notificação " + notification.id + " como lida! :(");
                }
            }, this));
        }
    }

    public final void fetchNotifications()
    {
        // Reassigning the field keeps only the latest page request for onDestroy to cancel.
        notificationsCall = RetrofitServices.create(VelreRixApi.class).getNotifications(offset);
        notificationsCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<BaseListResponse<Notification>>()
        {
            @Override
            public void onResponse(Call<BaseListResponse<Notification>> call, Response<BaseListResponse<Notification>> response)
            {
                // Progress is dismissed before the status check, so a non-success status ends the
                // loading with nothing appended and no error shown.
                dismissProgress();

                if (!response.isSuccessful()) return;

                BaseListResponse<Notification> notificationListResp = response.body();

                // Meta is replaced with the newest page's, which is what the next load-more reads
                // its offset from.
                meta = notificationListResp.getMeta();
                adapter.appendNotifications(notificationListResp.getObjects());

                showReadAllMenuItem();
            }

            @Override
            public void onFailure(Call<BaseListResponse<Notification>> call, Throwable t)
            {
                // A failed host lookup gets the no-internet message, and any other failure gets
                // the generic one.
                String message = t instanceof UnknownHostException ? getString(R.string.error_internet_unavailable) : getString(R.string.error_internet_generic);

                // The indefinite snackbar stays until its retry action is tapped, and it is
                // skipped when the root view is no longer bound.
                if (mViewRoot != null) Snackbar.make(mViewRoot, message, Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.label_try_again), this::retryLoad).show();

                dismissProgress();
            }

            // Offset zero means no page has loaded yet, so the full-screen progress is used. Later
            // pages use the adapter's loading row and retry with the same offset.
            private void retryLoad(View v)
            {
                if (offset == 0)
                    showProgress(null);
                else if (adapter != null)
                    adapter.showLoading();

                fetchNotifications();
            }
        }, this));
    }

    public static void showEmptyState(View v)
    {
        TextView txtEmpty = v.findViewById(R.id.txt_empty);
        txtEmpty.setText(R.string.notification_msg_empty);
    }

    public final void readAllNotifications()
    {
        // This progress stays up until dismissProgress runs in either the success or the failure
        // path.
        showProgress(getString(R.string.notification_msg_updating));

        readAllCall = RetrofitServices.create(VelreRixApi.class).readAllNotifications();
        readAllCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                // Only a successful status marks them read; another one shows the error toast.
                if (response.isSuccessful()) markAllAsReadLocally();
                else onFailure(call, null);
            }

            // Also called from onResponse with a null throwable, which is harmless here because t
            // is never read.
            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                dismissProgress();
                ToastHelper.show(NotificationListActivity.this, R.string.notification_msg_updating_all_error);
            }
        }, this));
    }

    /**
     * The broadcast carries PARAM_UPDATE_READ_ALL, which separates it from the single-read
     * broadcast with no extra. The rows are then marked read before the progress is dismissed and
     * the confirmation toast is shown.
     */
    public final void markAllAsReadLocally()
    {
        Intent intent = new Intent("br.com.velrerix.ibcentralsantoandre.UPDATE_UNREAD_NOTIFICATION");
        intent.putExtra("PARAM_UPDATE_READ_ALL", true);

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        adapter.markAllAsRead();
        showReadAllMenuItem();
        dismissProgress();
        ToastHelper.show(this, R.string.notification_msg_update_read);
    }

    /**
     * Does nothing before the menu exists, and onCreateOptionsMenu calls it again once meta is
     * set.
     */
    public final void showReadAllMenuItem()
    {
        if (menu != null) menu.findItem(R.id.menu_notifications_read_all).setVisible(true);
    }
}
