/*
 * Tests the prayer request form. send opens the screen, fills in the name and the request, and
 * taps send. The tests check what the backend keeps, the error for a blank request, and the state
 * after a failed send.
 */
package br.com.velrerix.presentation.prayer;

import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.testing.AppTest;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PrayerRequestActivityTest extends AppTest {

    private static PrayerRequestActivity send(String name, String request) {
        PrayerRequestActivity activity = Robolectric.setupActivity(PrayerRequestActivity.class);
        ((EditText) activity.findViewById(R.id.prayer_request_name)).setText(name);
        ((EditText) activity.findViewById(R.id.prayer_request_text)).setText(request);
        activity.findViewById(R.id.prayer_request_send).performClick();
        return activity;
    }

    @Test
    public void aRequestIsSentAndKept() {
        PrayerRequestActivity activity = send("Maria", "Pela saúde da minha mãe");
        // The screen finishes once the send succeeds. Only then are the stored request and the
        // thank-you toast checked.
        waitFor(activity::isFinishing);
        JsonObject kept = backend.collection("prayerRequests").get(0).getAsJsonObject();
        assertEquals("Maria", kept.get("name").getAsString());
        assertEquals("Pela saúde da minha mãe", kept.get("request").getAsString());
        assertEquals("Pedido enviado. Estaremos orando por você.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBlankRequestIsRefusedAndAFailedSendKeepsTheForm() {
        PrayerRequestActivity blank = send("Maria", "   ");
        assertEquals("Escreva o seu pedido de oração.", ((EditText) blank.findViewById(R.id.prayer_request_text)).getError().toString());
        // A blank request is refused on the field itself, before any request reaches the backend.
        assertTrue(backend.requests.isEmpty());

        RetrofitServices.setBaseUrl("http://127.0.0.1:1/");
        // An empty name is accepted, since only the request text is required. This send therefore
        // goes out and fails on the unreachable port.
        PrayerRequestActivity offline = send("", "Por emprego");
        waitFor(() -> offline.getString(R.string.menus_load_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(offline.isFinishing());
        // After the failure the screen stays open with the send button enabled, so another send
        // can be made.
        assertTrue(offline.findViewById(R.id.prayer_request_send).isEnabled());
    }
}
