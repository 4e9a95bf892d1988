/*
 * Tests the church picker against the AppTest backend. The screen expects the session's sub-group
 * to be stored first, so open() fetches it through the API and saves it. The test then waits for
 * the adapter to fill and filters by typing into the search field. Picking a church finishes the
 * screen with its URI and name as result extras. A blocked church only shows a dialog, an unknown
 * search only shows a toast, and a failed load shows a tap-to-retry error view.
 */
package br.com.velrerix.presentation.tertiarygroup;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseTertiaryGroupActivityTest extends AppTest {

    /** Opens the screen with the sub-group in the session, as the register screen leaves it. */
    private ChooseTertiaryGroupActivity open() throws IOException {
        // execute() runs the request synchronously on the test thread, and the first returned
        // object becomes the session's sub-group.
        SessionManager.getInstance().saveSubGroup(RetrofitServices.create(VelreRixApi.class)
                .getSubgroup(SessionManager.getInstance().getSubGroupId()).execute().body().getObjects().get(0));
        return Robolectric.buildActivity(ChooseTertiaryGroupActivity.class, new Intent()).setup().get();
    }

    private static RecyclerView list(ChooseTertiaryGroupActivity activity) {
        RecyclerView list = activity.mRcvTertiaryGroups.getRecyclerView();
        // The list is given a 1000 by 5000 box by hand so its rows bind and view holders can be
        // looked up. Callers run it again after each search, because filtering replaces the rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_choose_your_church_txt_name)).getText().toString();
    }

    @Test
    public void listsTheChurchesAndReturnsTheOneFoundBySearch() throws IOException {
        ChooseTertiaryGroupActivity activity = open();
        waitFor(() -> activity.adapter.getItemCount() > 0);
        RecyclerView list = list(activity);
        // the hidden church and the visitors group are not offered
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("IB Central Santo André - Sede", name(list, 0));

        ((EditText) activity.findViewById(R.id.choose_tertiary_group_edt_search)).setText("Fláquer");
        list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("IB Central Santo André - Sede", name(list, 0));

        ((EditText) activity.findViewById(R.id.choose_tertiary_group_edt_search)).setText("sao bernardo");
        list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The chosen church comes back as its resource path and display name, under the two result
        // extras.
        assertEquals("/tertiary-groups/3/", result.getStringExtra("GROUP_URI_SELECTED"));
        assertEquals("Congregação São Bernardo", result.getStringExtra("GROUP_NAME_SELECTED"));
    }

    @Test
    public void unknownSearchWarnsAndBlockedChurchIsNotReturned() throws IOException {
        ChooseTertiaryGroupActivity activity = open();
        waitFor(() -> activity.adapter.getItemCount() > 0);

        ((EditText) activity.findViewById(R.id.choose_tertiary_group_edt_search)).setText("Curitiba");
        // Filtering runs on each text change, so the toast is already there without waiting.
        assertEquals("Nenhuma igreja encontrada.", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.choose_tertiary_group_edt_search)).setText("Utinga");
        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Esta igreja não está disponível no aplicativo no momento.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // A blocked church shows the unavailable dialog and leaves the screen open with no result.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failedLoadShowsTheErrorAndRetries() throws IOException {
        // The sub-group with id 1 is stored while the backend still runs, because the screen's own
        // load is the one that must fail.
        SessionManager.getInstance().saveSubGroup(RetrofitServices.create(VelreRixApi.class).getSubgroup(1).execute().body().getObjects().get(0));
        backend.stop();
        ChooseTertiaryGroupActivity activity = Robolectric.buildActivity(ChooseTertiaryGroupActivity.class, new Intent()).setup().get();
        PowerfulRecyclerView churches = activity.mRcvTertiaryGroups;
        waitFor(() -> churches.getErrorView() != null);
        assertEquals("Não foi possível carregar as igrejas. Toque para tentar novamente.",
                ((TextView) churches.getErrorView()).getText().toString());

        // start() returns a new backend, whose URL may differ, so both the field and the base URL
        // are reset before the retry tap.
        backend = backend.start();
        RetrofitServices.setBaseUrl(backend.url());
        churches.getErrorView().performClick();
        waitFor(() -> activity.adapter.getItemCount() == 4);
    }
}
