/*
 * Robolectric test of ContactActivity's directions link. It loads the backend's configuration for
 * tenantId 1 into SessionManager and grants fine location. It then gives the shadow
 * LocationManager an enabled network provider with a known last location. Clicking the address
 * must start an intent whose maps URL carries that device position as saddr and the destination as
 * daddr.
 */
package br.com.velrerix.presentation.home;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.Configuration;
import br.com.velrerix.presentation.contact.ContactActivity;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** "Fale conosco": with the location allowed, the way to the church starts where the device is (GPSTracker). */
@RunWith(RobolectricTestRunner.class)
public class HomeContactDirectionsTest extends AppTest {

    @Test
    public void withTheLocationAllowedTheWayStartsWhereTheDeviceIs() {
        String json = backend.find("configurations", "tenantId", "1").toString();
        SessionManager.getInstance().saveConfiguration(new Gson().fromJson(json, Configuration.class));
        // The permission is granted before the activity is built, so the activity has it from
        // creation onward.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ContactActivity contact = Robolectric.setupActivity(ContactActivity.class);
        LocationManager locations = (LocationManager) contact.getSystemService(Context.LOCATION_SERVICE);
        // The network provider is enabled and given a last known location of -23.65, -46.53, which
        // must come back as the saddr pair.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(-23.65);
        here.setLongitude(-46.53);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        contact.findViewById(R.id.contact_address).performClick();
        // Each pair is written as latitude,longitude with no spaces, and the destination pair is
        // fixed in the expected string.
        assertEquals("https://maps.google.com/maps?saddr=-23.65,-46.53&daddr=-23.6639,-46.5383",
                shadowOf(contact).getNextStartedActivity().getDataString());
    }
}
