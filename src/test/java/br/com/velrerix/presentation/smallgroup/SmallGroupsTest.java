/*
 * Tests the small-groups screen against the AppTest backend. open() shows the fragment, optionally
 * signed in, and waits until its load task is cleared and the content is visible. Groups appear as
 * text children of three TagGroupView fields: approved, pending and available. Tapping a tag
 * joins, leaves or cancels, and the group moves between views once the backend answers. The
 * backend starts with two memberships, Louvor approved and Intercessão pending, which fixes the
 * record counts asserted after joining (4) and after leaving both (0). The last test hosts the
 * home variant of the fragment on its own.
 */
package br.com.velrerix.presentation.smallgroup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.presentation.base.components.TagGroupView;
import br.com.velrerix.presentation.home.pro.HomeProSmallGroupsFragment;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SmallGroupsTest extends AppTest {

    /**
     * Signing in only stores a user with resourceUri "users/1". A guest skips the save.
     */
    private SmallGroupsFragment open(boolean signedIn) {
        if (signedIn) {
            SessionManager.getInstance().saveUser(new Gson().fromJson("{\"resourceUri\": \"users/1\"}", BasicUserPerson.class));
        }
        SmallGroupsActivity activity = Robolectric.setupActivity(SmallGroupsActivity.class);
        SmallGroupsFragment fragment = (SmallGroupsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.small_groups_container);
        // mLoadTask is null both before and after a load, so the visible main content is what
        // shows the first load has finished.
        waitFor(() -> fragment.mLoadTask == null && fragment.mMainContent.getVisibility() == View.VISIBLE);
        return fragment;
    }

    /**
     * Hidden children are skipped, so the list matches what the user sees, not every tag the view
     * keeps.
     */
    private static List<String> names(TagGroupView tags) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (tags.getChildAt(i).getVisibility() == View.VISIBLE) names.add(((TextView) tags.getChildAt(i)).getText().toString());
        }
        return names;
    }

    /**
     * Clicks every child whose text matches, visible or not; names are unique in the seeded data.
     */
    private static void tap(TagGroupView tags, String name) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (((TextView) tags.getChildAt(i)).getText().toString().equals(name)) tags.getChildAt(i).performClick();
        }
    }

    @Test
    public void screenShowsTheApprovedPendingAndAvailableGroups() {
        SmallGroupsFragment fragment = open(true);
        assertEquals("Grupos", fragment.requireActivity().getTitle().toString());
        assertEquals(List.of("Louvor"), names(fragment.mTgvApprovedGroups));
        assertEquals(List.of("Intercessão"), names(fragment.mTgvPendingGroups));
        assertEquals(List.of("Jovens", "Casais"), names(fragment.mTgvGroupAvailableGroups));
    }

    @Test
    public void joiningAGroupIsApprovedOrLeftPendingByTheGroupsRule() {
        SmallGroupsFragment fragment = open(true);
        // Jovens is approved at once and Casais left pending, each by its own group's rule, not by
        // anything the screen chooses.
        tap(fragment.mTgvGroupAvailableGroups, "Jovens");
        waitFor(() -> names(fragment.mTgvApprovedGroups).contains("Jovens"));
        tap(fragment.mTgvGroupAvailableGroups, "Casais");
        waitFor(() -> names(fragment.mTgvPendingGroups).contains("Casais"));
        assertTrue(fragment.mTgvGroupAvailableGroups.isEmpty());
        assertEquals(View.VISIBLE, fragment.mTxtMsgAvailableGroupsEmpty.getVisibility());
        // Two seeded memberships plus the two new joins give 4 records.
        assertEquals(4, backend.collection("smallGroupMemberships").size());
    }

    @Test
    public void leavingAnApprovedGroupAsksFirstAndCancellingAPendingOneDoesNot() {
        SmallGroupsFragment fragment = open(true);
        // Leaving an approved group first shows a confirmation dialog, and only its positive
        // button sends the request.
        tap(fragment.mTgvApprovedGroups, "Louvor");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Deseja sair deste grupo?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> names(fragment.mTgvGroupAvailableGroups).contains("Louvor"));
        assertTrue(fragment.mTgvApprovedGroups.isEmpty());

        // Cancelling a pending request shows no dialog and moves the group straight back to the
        // available tags.
        tap(fragment.mTgvPendingGroups, "Intercessão");
        waitFor(() -> names(fragment.mTgvGroupAvailableGroups).contains("Intercessão"));
        assertTrue(fragment.mTgvPendingGroups.isEmpty());
        assertEquals(0, backend.collection("smallGroupMemberships").size());
    }

    @Test
    public void noUserARefusedJoinAndNoNetworkAreReported() {
        SmallGroupsFragment guest = open(false);
        // Without a signed-in user the tap shows a login dialog, and no membership POST reaches
        // the backend.
        tap(guest.mTgvGroupAvailableGroups, "Jovens");
        assertEquals("Faça login para continuar.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(backend.requests.contains("POST /small-groups/memberships"));

        SmallGroupsFragment fragment = open(true);
        // A pending membership for user 1 in group 1 is inserted straight into the backend, so the
        // join of Jovens that follows is refused.
        JsonObject taken = new JsonObject();
        taken.addProperty("id", 9);
        taken.addProperty("userId", 1);
        taken.addProperty("smallGroupId", 1);
        taken.addProperty("approved", false);
        backend.collection("smallGroupMemberships").add(taken);
        tap(fragment.mTgvGroupAvailableGroups, "Jovens");
        waitFor(() -> "Não foi possível entrar no grupo.".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, both groups stay available, in the same order.
        assertEquals(List.of("Jovens", "Casais"), names(fragment.mTgvGroupAvailableGroups));

        // The .invalid domain never resolves, so the reload fails and the snackbar reports no
        // connection.
        RetrofitServices.setBaseUrl("http://sem-rede.invalid/");
        fragment.loadGroups();
        waitFor(() -> fragment.mLoadTask == null);
        TextView snackbar = fragment.requireView().getRootView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Sem conexão com a internet.", snackbar.getText().toString());
    }

    @Test
    public void homeTabShowsTheGroupsUnderItsOwnToolbar() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeProSmallGroupsFragment.class, new Bundle()).commitNow();
        HomeProSmallGroupsFragment fragment = (HomeProSmallGroupsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        waitFor(() -> fragment.mLoadTask == null);
        assertEquals("Grupos", fragment.getToolbar().getTitle().toString());
        assertEquals(List.of("Louvor"), names(fragment.mTgvApprovedGroups));
    }
}
