/*
 * Tests the profile screen built from the user in SessionManager. Its menu depends on the user's
 * flags and on nomenclatures stored in shared preferences, and its unread count starts from an
 * intent extra and changes on local broadcasts. Users come either from JSON parsed straight into
 * the session or from a sign-in on the login screen. Taps on menu entries and on exit are checked
 * through the activities that they start.
 */
package br.com.velrerix.presentation.user.profile;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.velrerix.activities.SplashActivity;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.presentation.cell.management.dashboard.DashboardCellActivity;
import br.com.velrerix.presentation.smallgroup.SmallGroupsActivity;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends AppTest {

    @Test
    public void aCellLeaderSeesNameAndMenuOpensAnEntryAndLogsOut() {
        // cellLeader true, together with the "cell" nomenclature saved below, makes the first
        // entry "Minha Célula" pointing to DashboardCellActivity. Both are written before the
        // activity is set up.
        SessionManager.getInstance().saveUser(new Gson().fromJson("{\"id\": 1, \"fullName\": \"Maria Souza\", \"cellLeader\": true}", BasicUserPerson.class));
        RuntimeEnvironment.getApplication().getSharedPreferences("nomenclatures", Context.MODE_PRIVATE).edit()
                .putString("list", "[{\"key\": \"cell\", \"singular\": \"Célula\", \"plural\": \"Células\"}]").apply();

        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);
        assertEquals("Maria Souza", ((TextView) profile.findViewById(R.id.profile_txt_profile_name)).getText().toString());
        assertEquals("Minha Célula", profile.menuAdapter.items.get(0).title);
        assertEquals(DashboardCellActivity.class, profile.menuAdapter.items.get(0).classActivity);
        // The menu holds nine entries for this user.
        assertEquals(9, profile.menuAdapter.getItemCount());

        RecyclerView list = profile.findViewById(R.id.profile_rcv_items);
        // The list has no real window here, so measuring and laying it out at 1080×1920 creates
        // the row views. findViewHolderForAdapterPosition gives null for rows that are not laid
        // out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent opened = shadowOf(profile).getNextStartedActivity();
        assertEquals(SmallGroupsActivity.class.getName(), opened.getComponent().getClassName());
        // Entry 2 opens SmallGroupsActivity with the title "Grupos" in EXTRA_TITLE.
        assertEquals("Grupos", opened.getStringExtra("EXTRA_TITLE"));

        // Exit clears the session user and restarts the app at SplashActivity.
        profile.findViewById(R.id.profile_btn_exit).performClick();
        assertNull(SessionManager.getInstance().getUser());
        Intent restart = shadowOf(profile).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void readingOneNotificationOrAllRedrawsTheMenusCount() {
        SessionManager.getInstance().saveUser(new Gson().fromJson("{\"id\": 1, \"fullName\": \"Maria Souza\"}", BasicUserPerson.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("PARAM_TOTAL_UNREAD_NOTIFICATION", 9);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        // The adapter can be null right after setup, so it is null-checked before the count is
        // read.
        waitFor(() -> profile.menuAdapter != null && profile.menuAdapter.notificationCount == 9);
        String action = "br.com.velrerix.ibcentralsantoandre.UPDATE_UNREAD_NOTIFICATION";
        // A broadcast without PARAM_UPDATE_READ_ALL takes one off the count (9 to 8), and one with
        // it set to true drops the count to 0.
        LocalBroadcastManager.getInstance(profile).sendBroadcast(new Intent(action));
        waitFor(() -> profile.menuAdapter.notificationCount == 8);
        LocalBroadcastManager.getInstance(profile).sendBroadcast(new Intent(action).putExtra("PARAM_UPDATE_READ_ALL", true));
        waitFor(() -> profile.menuAdapter.notificationCount == 0);
    }

    @Test
    public void mariaSignedInLeadsACellAndHerProfileListsItsDashboard() {
        // Whether Maria leads a cell comes from the backend's login answer here, not from JSON
        // written by the test.
        signInOnScreen("maria@exemplo.com.br", "senha123");
        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);
        waitFor(() -> profile.menuAdapter != null);
        assertEquals(DashboardCellActivity.class, profile.menuAdapter.items.get(0).classActivity);
    }
}
