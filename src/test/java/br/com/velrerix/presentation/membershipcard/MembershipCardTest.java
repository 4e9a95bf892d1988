/*
 * Robolectric tests of the membership-card list and detail screens. `signIn` stores a user in
 * `SessionManager`, from which both screens read. The list is checked for its shepherd, member and
 * group cards, its empty and error views, and loading across a stop/restart. The detail is checked
 * for the user's fields, the flipping shepherd card, the PDF download, sharing, and the backend's
 * or the generic error. Tests that stop the backend start a new one and reassign the `backend`
 * field.
 */
package br.com.velrerix.presentation.membershipcard;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendStub;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MembershipCardTest extends AppTest {

    private static void signIn(String json) {
        SessionManager.getInstance().saveUser(new Gson().fromJson(json, BasicUserPerson.class));
    }

    /**
     * Maria is both shepherd and member, and her member resource is "members/1", which the detail
     * screen requests.
     */
    private static final String MARIA = "{\"fullName\": \"Maria Souza\", \"birthday\": \"1990-05-17\", \"membershipId\": \"A-123\", "
            + "\"memberResourceUri\": \"members/1\", \"shepherd\": true, \"member\": true}";

    /**
     * Signs in first, because the detail fills its fields from the session user. The group name
     * and id arrive as extras.
     */
    private MembershipCardDetailActivity card(String group, long id) {
        signIn(MARIA);
        Intent intent = new Intent().putExtra("ARG_GROUP_NAME", group).putExtra("ARG_GROUP_ID", id);
        return Robolectric.buildActivity(MembershipCardDetailActivity.class, intent).setup().get();
    }

    /**
     * Returns null while no snackbar text view is attached, so it can be polled by `waitFor`.
     */
    private static String snackbar(MembershipCardDetailActivity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void listShowsTheShepherdAndMemberCardsThenTheApprovedGroupsAndOpensOne() {
        signIn(MARIA);
        MembershipCardListActivity activity = Robolectric.setupActivity(MembershipCardListActivity.class);
        // Three items: the shepherd card, the member card, and the approved group "Louvor" at
        // index 2.
        waitFor(() -> activity.adapter.getItemCount() == 3);
        assertEquals("Louvor", activity.adapter.memberships.get(2).getSmallGroup().getName());
        // Under Robolectric the RecyclerView has no size until it is measured and laid out.
        // Without this, no rows are bound and `getChildAt(2)` returns null.
        int exactly = View.MeasureSpec.EXACTLY;
        activity.mRcvCards.getRecyclerView().measure(View.MeasureSpec.makeMeasureSpec(480, exactly), View.MeasureSpec.makeMeasureSpec(800, exactly));
        activity.mRcvCards.getRecyclerView().layout(0, 0, 480, 800);
        activity.mRcvCards.getRecyclerView().getChildAt(2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MembershipCardDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Louvor", next.getStringExtra("ARG_GROUP_NAME"));
        assertEquals(3L, next.getLongExtra("ARG_GROUP_ID", 0));
    }

    @Test
    public void listWithoutCardsShowsTheEmptyViewAndAFailedLoadRetriesOnTap() {
        // João has no shepherd or member flags and the only group membership is removed, so the
        // list has no cards and shows its empty text.
        signIn("{\"fullName\": \"João Lima\"}");
        backend.collection("smallGroupMemberships").remove(0);
        MembershipCardListActivity empty = Robolectric.setupActivity(MembershipCardListActivity.class);
        waitFor(() -> empty.mRcvCards.getEmptyView() != null && empty.mRcvCards.getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals("Você ainda não tem carteirinhas.", ((TextView) empty.mRcvCards.getEmptyView()).getText().toString());

        // A stopped backend makes the list show its error view. A new backend is started and the
        // URL reset before the tap, so the retried load brings one item and hides the error view.
        backend.stop();
        MembershipCardListActivity failed = Robolectric.setupActivity(MembershipCardListActivity.class);
        waitFor(() -> failed.mRcvCards.getErrorView() != null && failed.mRcvCards.getErrorView().getVisibility() == View.VISIBLE);
        backend = BackendStub.start();
        RetrofitServices.setBaseUrl(backend.url());
        failed.mRcvCards.getErrorView().performClick();
        waitFor(() -> failed.adapter.getItemCount() == 1);
        assertEquals(View.GONE, failed.mRcvCards.getErrorView().getVisibility());
    }

    @Test
    public void theGroupsStillLoadWhenTheUserLeavesAndReturnsWhileTheyAreAsked() {
        signIn(MARIA);
        ActivityController<MembershipCardListActivity> list;
        // the stand-in answers one request at a time: holding it keeps the groups' request waiting
        synchronized (backend) {
            list = Robolectric.buildActivity(MembershipCardListActivity.class).setup();
            list.pause().stop();
        }
        // The activity was paused and stopped while its request was held. After restart and
        // resume, the groups' answer must still reach the adapter, giving three items.
        list.restart().resume();
        waitFor(() -> list.get().adapter.getItemCount() == 3);
    }

    @Test
    public void cardShowsTheUsersDataAndTheShepherdCardFlips() {
        MembershipCardDetailActivity activity = card("Pastor", 0);
        assertEquals("Pastor", activity.mEdtGroup.getText().toString());
        assertEquals("Maria Souza", activity.mEdtName.getText().toString());
        assertEquals("A-123", activity.mEdtMembershipId.getText().toString());
        // The ISO birthday is shown as day/month/year: 1990-05-17 becomes 17/05/1990.
        assertEquals("17/05/1990", activity.mEdtBirthDate.getText().toString());
        waitFor(() -> backend.requests.contains("GET /members/1"));
        // Only the shepherd card, group "Pastor" with id 0, shows the flip hint and swaps to its
        // back on tap. A group card hides the hint and keeps its front.
        assertEquals(View.VISIBLE, activity.mTouchToFlipTextView.getVisibility());
        activity.frontCardView.performClick();
        assertEquals(View.VISIBLE, activity.backCardView.getVisibility());
        assertEquals(View.GONE, activity.frontCardView.getVisibility());

        MembershipCardDetailActivity group = card("Louvor", 3);
        assertEquals(View.GONE, group.mTouchToFlipTextView.getVisibility());
        group.frontCardView.performClick();
        assertEquals(View.VISIBLE, group.frontCardView.getVisibility());
    }

    @Test
    public void downloadSavesTheCardsPdfFromTheGeneratedLink() throws Exception {
        MembershipCardDetailActivity activity = card("Louvor", 3);
        // The download shows the loading dialog while the link is generated, then saves the file
        // as membership_card_<id>.pdf, here id 3.
        activity.downloadMembershipCard.performClick();
        assertTrue(activity.loadingDialog.isShowing());
        waitFor(() -> !activity.loadingDialog.isShowing());
        File file = activity.downloadManager.fileFor("membership_card_3.pdf");
        // ISO-8859-1 maps every byte to one char, so the binary PDF can be searched for its header
        // and text.
        String pdf = new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Carteirinha: Louvor"));
        // The saved file is announced by a notification titled with the file name, whose tap
        // intent is a VIEW.
        android.app.Notification shown = shadowOf((android.app.NotificationManager) activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("membership_card_3.pdf", shadowOf(shown).getContentTitle());
        assertEquals(Intent.ACTION_VIEW, shadowOf(shown.contentIntent).getSavedIntent().getAction());
    }

    @Test
    public void aRefusedOrFailedCardShowsTheBackendsOrTheGenericError() {
        // Group 2 is refused by the backend, and its message is shown verbatim with the loading
        // dialog dismissed.
        MembershipCardDetailActivity refused = card("Casais", 2);
        refused.downloadMembershipCard.performClick();
        waitFor(() -> snackbar(refused) != null);
        assertEquals("Você não é membro aprovado deste grupo.", snackbar(refused));
        assertFalse(refused.loadingDialog.isShowing());
        // The message goes (a long snackbar stays 2.75 s) before the next card's: a snackbar queued
        // behind a shown one is held only weakly, and a garbage collection would drop it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        // With no backend, the share path falls back to the generic failure message.
        backend.stop();
        MembershipCardDetailActivity failed = card("Louvor", 3);
        failed.shareMembershipCard.performClick();
        waitFor(() -> snackbar(failed) != null);
        assertEquals("Não foi possível gerar a carteirinha. Tente novamente.", snackbar(failed));
        assertFalse(failed.loadingDialog.isShowing());
        backend = BackendStub.start();
    }

    @Test
    public void shareHandsTheGeneratedLinkToTheShareSheet() {
        MembershipCardDetailActivity activity = card("Louvor", 3);
        activity.shareMembershipCard.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Share wraps a SEND intent in a chooser, and its EXTRA_TEXT is the link the backend
        // generated for the card.
        assertEquals(backend.url() + "membership-cards/1.pdf", send.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(activity.loadingDialog.isShowing());
    }
}
