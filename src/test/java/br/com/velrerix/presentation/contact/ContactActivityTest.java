/*
 * Robolectric tests for the church contact screen. The screen reads the tenant configuration from
 * the SessionManager singleton at creation, so two tests copy it from the backend fixture into the
 * session before launching. The tests check what a tap on the phone or address starts: a dial
 * intent, a geo URI when no location is known, or a maps route when the device has a last known
 * location. The last test launches without saving any configuration and expects only the empty
 * message.
 */
package br.com.velrerix.presentation.contact;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.Configuration;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest extends AppTest {

    @Test
    public void theChurchsContactsAreListedAndATapCallsOrOpensTheWay() {
        // Round-trips the fixture JSON through Gson into a Configuration, just as the app stores a
        // real response, before the activity reads it.
        String json = backend.find("configurations", "tenantId", "1").toString();
        SessionManager.getInstance().saveConfiguration(new Gson().fromJson(json, Configuration.class));
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class, new Intent().putExtra("EXTRA_TITLE", "Fale conosco")).setup().get();
        assertEquals("Fale conosco", contact.getTitle().toString());
        assertEquals("Telefone: (11) 4990-1234", ((TextView) contact.findViewById(R.id.contact_phone)).getText().toString());
        assertEquals(View.GONE, contact.findViewById(R.id.contact_empty).getVisibility());

        contact.findViewById(R.id.contact_phone).performClick();
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The label prefix is shown on screen but is not part of the tel: URI; the number keeps
        // its punctuation.
        assertEquals("tel:(11) 4990-1234", call.getDataString());
        contact.findViewById(R.id.contact_address).performClick();
        // Without location permission, the address opens a geo URI centred at 0,0 whose query
        // holds the church coordinates followed by the percent-encoded address in parentheses.
        assertEquals("geo:0,0?q=-23.6639,-46.5383(Rua%20Senador%20Fl%C3%A1quer%2C%20500%20-%20Centro%2C%20Santo%20Andr%C3%A9%20-%20SP)", shadowOf(contact).getNextStartedActivity().getDataString());
    }

    @Test
    public void theWayStartsWhereTheDeviceIsAndTheLocationIsReadOnce() {
        String json = backend.find("configurations", "tenantId", "1").toString();
        SessionManager.getInstance().saveConfiguration(new Gson().fromJson(json, Configuration.class));
        // Permission, an enabled network provider and a last known location together let the
        // screen build a route from the device instead of the geo fallback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(-23.65);
        here.setLongitude(-46.53);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        ContactActivity contact = Robolectric.setupActivity(ContactActivity.class);

        contact.findViewById(R.id.contact_address).performClick();
        // saddr is the device's last known position (-23.65,-46.53) and daddr the church
        // coordinates from the configuration.
        assertEquals("https://maps.google.com/maps?saddr=-23.65,-46.53&daddr=-23.6639,-46.5383", shadowOf(contact).getNextStartedActivity().getDataString());
        // No listener stays registered, so the location was read once and nothing keeps receiving
        // updates after the tap.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void beforeTheConfigurationArrivesOnlyTheEmptyMessageShows() {
        // No EXTRA_TITLE is passed here, yet the title is still Fale conosco, so the screen has
        // its own default title.
        ContactActivity contact = Robolectric.setupActivity(ContactActivity.class);
        assertEquals("Fale conosco", contact.getTitle().toString());
        assertEquals(View.GONE, contact.findViewById(R.id.contact_phone).getVisibility());
        assertEquals(View.VISIBLE, contact.findViewById(R.id.contact_empty).getVisibility());
    }
}
