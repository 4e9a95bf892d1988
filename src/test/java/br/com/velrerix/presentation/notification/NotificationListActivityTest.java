/*
 * Tests the notification list screen. open registers a receiver that collects unread-count
 * broadcasts into broadcasts, launches the screen and waits until it has rows or an empty view.
 * row scrolls a position into view and returns its bound item view, and storedRead looks up a
 * notification's read flag in the backend store. The tests cover paging, a page without a list,
 * marking one or all notifications as read with the matching broadcast and store change, the empty
 * and failure states, and building NotificationInfoChild from deep-link arguments.
 */
package br.com.velrerix.presentation.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.NotificationInfoChild;
import br.com.velrerix.testing.AppTest;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NotificationListActivityTest extends AppTest {

    /**
     * Filled by the receiver registered in open. JUnit creates a new test instance per test, so
     * each test starts with an empty list.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    private NotificationListActivity open() {
        // The receiver is registered before the screen starts, so broadcasts sent while loading or
        // after a tap are caught too.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("br.com.velrerix.ibcentralsantoandre.UPDATE_UNREAD_NOTIFICATION"));
        NotificationListActivity activity = Robolectric.setupActivity(NotificationListActivity.class);
        // The empty view is set only when the load returns nothing, so this wait ends on either
        // outcome.
        waitFor(() -> activity.adapter.getItemCount() > 0 || activity.mRcvNotifications.getEmptyView() != null);
        return activity;
    }

    private static View row(NotificationListActivity activity, int position) {
        RecyclerView list = activity.mRcvNotifications.getRecyclerView();
        list.scrollToPosition(position);
        // Scrolling only requests layout, and the holder exists once the row is bound, so the test
        // waits for it.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private boolean storedRead(int id) {
        for (JsonElement e : backend.collection("notifications")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("wasRead").getAsBoolean();
        }
        // A missing id fails the test with that id as the message, rather than returning a
        // default.
        throw new AssertionError(id);
    }

    @Test
    public void listsTheUsersNotificationsNewestFirstAndLoadsMore() {
        NotificationListActivity activity = open();
        assertEquals(10, activity.adapter.getItemCount());
        View first = row(activity, 0);
        assertEquals("Célula de quarta", text(first, R.id.item_notification_txt_title));
        assertEquals("12/12/2026", text(first, R.id.item_notification_txt_date));
        // A GONE status icon marks an unread row. Row 11 on the second page shows it VISIBLE, so
        // that row is already read.
        assertEquals(View.GONE, first.findViewById(R.id.item_notification_img_status).getVisibility());
        // Scrolling far past the end reaches the last row and loads the next page, which grows the
        // count from 10 to 12.
        activity.mRcvNotifications.getRecyclerView().scrollBy(0, 10_000);
        waitFor(() -> activity.adapter.getItemCount() == 12);
        assertEquals(View.VISIBLE, row(activity, 11).findViewById(R.id.item_notification_img_status).getVisibility());
    }

    @Test
    public void aLaterPageWithoutAListKeepsTheRows() {
        NotificationListActivity activity = open();
        // what the screen hands on from a page whose answer has no "objects"
        activity.adapter.appendNotifications(null);
        assertEquals(10, activity.adapter.getItemCount());
    }

    @Test
    public void tappingAnUnreadOneShowsItMarksItReadAndLowersTheCount() {
        NotificationListActivity activity = open();
        View first = row(activity, 0);
        first.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Célula de quarta", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The icon turns visible right after the tap. The broadcast and the stored flag of
        // notification 12 arrive later, so both need a wait.
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_notification_img_status).getVisibility());
        waitFor(() -> broadcasts.size() == 1);
        waitFor(() -> storedRead(12));
    }

    @Test
    public void readAllMarksEveryRowAndTheServerOrShowsTheError() {
        NotificationListActivity activity = open();
        View readAll = activity.menu.findItem(R.id.menu_notifications_read_all).getActionView();
        assertTrue(activity.menu.findItem(R.id.menu_notifications_read_all).isVisible());
        String url = backend.url();

        // An extra path segment on the base URL makes the read-all call miss, so the error toast
        // shows and no broadcast is sent.
        RetrofitServices.setBaseUrl(url + "fora/");
        readAll.performClick();
        waitFor(() -> activity.getString(R.string.notification_msg_updating_all_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(broadcasts.isEmpty());

        RetrofitServices.setBaseUrl(url);
        readAll.performClick();
        waitFor(() -> activity.getString(R.string.notification_msg_update_read).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.item_notification_img_status).getVisibility());
        // The broadcast carries PARAM_UPDATE_READ_ALL as true. Notifications 12 and 4 are stored
        // as read, while 13 is left unread.
        assertTrue(broadcasts.get(0).getBooleanExtra("PARAM_UPDATE_READ_ALL", false));
        assertTrue(storedRead(12) && storedRead(4));
        assertTrue(!storedRead(13));
    }

    @Test
    public void noNotificationsShowsTheEmptyMessageAndAFailureOffersRetry() {
        while (backend.collection("notifications").size() > 0) backend.collection("notifications").remove(0);
        NotificationListActivity empty = open();
        assertEquals(empty.getString(R.string.notification_msg_empty), ((TextView) empty.mRcvNotifications.getEmptyView()).getText().toString());

        // With the backend stopped, the load fails and the screen offers a retry through the
        // Snackbar action.
        backend.stop();
        NotificationListActivity failed = Robolectric.setupActivity(NotificationListActivity.class);
        waitFor(() -> failed.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        assertEquals(failed.getString(R.string.label_try_again), ((TextView) failed.findViewById(com.google.android.material.R.id.snackbar_action)).getText().toString());
    }

    @Test
    public void aDeepLinksArgumentsBuildTheNotificationInfo() {
        java.util.HashMap<String, String> args = new java.util.HashMap<>();
        args.put("id", "7");
        args.put("title", "Batismo");
        args.put("redirectUrl", "https://exemplo.com.br/batismo");
        NotificationInfoChild info = NotificationInfoChild.Companion.fromActivityDataUri(args);
        assertEquals(Long.valueOf(7), info.id);
        assertEquals("Batismo", info.title);
        assertEquals("https://exemplo.com.br/batismo", info.redirectUrl);
        // A non-numeric id does not throw: it leaves id null while the other arguments are still
        // read.
        args.put("id", "sete");
        assertNull(NotificationInfoChild.Companion.fromActivityDataUri(args).id);
    }
}
