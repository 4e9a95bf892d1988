/*
 * Robolectric tests of the session and system behaviour that HomeActivity applies on start and on
 * new intents. They cover these cases: a church whose appActive is false, which logs the user out
 * and goes to login; the user data that a real sign-in stores, which must remain after the home
 * loads; the update flow through a FakeAppUpdateManager that StoreOverride puts into Koin; deep
 * links for news and share delivered with newIntent, including a share while the backend is down;
 * and a notification link that the manifest routes to the home, which shows the notification as a
 * dialog.
 */
package br.com.velrerix.presentation.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.velrerix.activities.HomeActivity;
import br.com.velrerix.domain.usecase.user.GetUserUseCase;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.presentation.business.AdvertisePlansActivity;
import br.com.velrerix.presentation.news.detail.NewsDetailActivity2;
import br.com.velrerix.presentation.user.login.LoginActivity;
import br.com.velrerix.presentation.user.profile.PersonalDataActivity;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeSessionTest extends AppTest {

    /**
     * Format template. %s becomes the church's appActive flag, "true" or "false".
     */
    private static final String USER = "{\"id\": 1, \"fullName\": \"Maria Souza\", \"tertiaryGroup\": {\"id\": 1, \"appActive\": %s}}";

    @Test
    public void aUserWhoseChurchIsNoLongerActiveIsLoggedOutOnResume_anActiveOneStays() {
        HomeActivityTest.storeUser(String.format(USER, "true"));
        // An active church leaves the home running.
        HomeActivity active = Robolectric.setupActivity(HomeActivity.class);
        assertFalse(active.isFinishing());

        HomeActivityTest.storeUser(String.format(USER, "false"));
        // With appActive false, the home finishes during setup itself.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertTrue(home.isFinishing());
        // The session's user is cleared as part of the logout.
        assertNull(SessionManager.getInstance().getUser());
        assertEquals(home.getString(br.com.velrerix.ibcentralsantoandre.R.string.login_msg_church_inactive_logout), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignedInUserKeepsAllOfTheirDataOnceTheHomeHasLoaded() {
        // Signs in through the login flow instead of storing a user, so the fields checked below
        // come from that sign-in.
        signInOnScreen("maria@exemplo.com.br", "senha123");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView news = home.findViewById(R.id.home_pro_grid_list);
        // The checks run only after the home's load, so they show the signed-in data survived that
        // load.
        waitFor(() -> news.getAdapter().getItemCount() == 6);

        BasicUserPerson user = SessionManager.getInstance().getUser();
        assertEquals("1985-04-12", user.getBirthday());
        assertEquals(1, user.getTertiaryGroup().getId());
        assertEquals("maria@exemplo.com.br", new GetUserUseCase().invoke().getEmail());
        // The subgroup's visitors group path is read from the session.
        assertEquals("/tertiary-groups/9/", SessionManager.getInstance().getSubGroup().getVisitorsGroup());
        // The profile screen must show the same email from the session.
        PersonalDataActivity data = Robolectric.setupActivity(PersonalDataActivity.class);
        assertEquals("maria@exemplo.com.br", ((EditText) data.findViewById(R.id.personal_data_edt_email)).getText().toString());
        Robolectric.setupActivity(AdvertisePlansActivity.class);
        // This screen must reach the backend, so its request log is polled for the GET.
        waitFor(() -> backend.requests.contains("GET /advertise-plans"));
    }

    @Test
    public void withNoUpdateInTheStoreNoDialogShows_aDownloadedOneOffersToRestart() {
        HomeActivityTest.storeUser("{\"id\": 1}");
        Robolectric.setupActivity(HomeActivity.class);
        // Idling runs any queued update check. With the default store nothing is offered, so no
        // dialog may exist.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        FakeAppUpdateManager store = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        // The fake store offers an update with available version code 2.
        store.setUpdateAvailable(2);
        // Koin's update manager is overridden before the second home is created, so that home
        // talks to the fake.
        StoreOverride.use(store);
        Robolectric.setupActivity(HomeActivity.class);
        // The fake's confirmation dialog shows once the home starts the update flow. The calls
        // after the wait play the user accepting and the download running to completion.
        waitFor(store::isConfirmationDialogVisible);
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        // After the download completes, the home shows its own dialog to restart.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNewsLinkOpensTheNewsAndAShareLinkOpensTheShareSheetWithTheDonationsLink() {
        HomeActivityTest.storeUser("{\"id\": 1}");
        // The controller is kept, so later links reach the same activity through newIntent.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // A news link with id 2 and title "Batismo" must open the news detail.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ibcentralsantoandre://home/news?id=2&title=Batismo")));
        Intent news = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(NewsDetailActivity2.class.getName(), news.getComponent().getClassName());

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ibcentralsantoandre://home/share")));
        String text = sharedText(controller.get());
        // The shared text must end with the donation path for id 1. The text is passed as the
        // message, so a failure prints it.
        assertTrue(text, text.endsWith("/share/donation/1"));

        // With the backend stopped, the same share link must produce the share error toast and
        // start no activity.
        backend.stop();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ibcentralsantoandre://home/share")));
        String error = controller.get().getString(R.string.share_error);
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        // Also proves the earlier share intent was already consumed by sharedText.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void aNotificationLinkThatTheHomesFilterTakesShowsTheNotification() {
        HomeActivityTest.storeUser("{\"id\": 1}");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ibcentralsantoandre://home/notification?id=11&title=Novo%20plano&content=Comece%20hoje"));
        // Resolving the link through the package manager checks that HomeActivity's manifest
        // filter accepts it.
        assertEquals(HomeActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // setClass makes the link explicit, so setup delivers it straight to HomeActivity.
        Robolectric.buildActivity(HomeActivity.class, link.setClass(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        // The dialog's title and message come from the link's title and content, with %20 decoded
        // to spaces.
        assertEquals("Novo plano", ((android.widget.TextView) shown.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Comece hoje", ((android.widget.TextView) shown.findViewById(android.R.id.message)).getText().toString());
    }
}
