/*
 * Takes a single location reading from the Android LocationManager when the app holds location
 * permission, and stores its coordinates. The constructor calls getLocation at once. That call
 * checks permission and tests which providers are on. It registers briefly for updates, reads the
 * last known fix from the network provider, falls back to GPS only when that gave nothing, and
 * copies latitude and longitude through updateCoordinates. canGetLocation reports whether any
 * provider was enabled, not whether a fix was found.
 */
package br.com.velrerix.presentation.utils;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import permissions.PermissionUtils;

public class GPSTracker extends Service implements LocationListener  {

    public final Context context;
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    /**
     * Set true only when at least one provider is enabled; without permission it stays false.
     */
    public boolean canGetLocation = false;
    public Location location;
    /**
     * These stay 0.0 until a non-null fix is read, so a zero pair can also mean there was no fix.
     */
    public double latitude;
    public double longitude;

    public LocationManager locationManager;

    public GPSTracker(Context context) {
        this.context = context;
        getLocation();
    }

    public boolean canGetLocation() {
        return this.canGetLocation;
    }

    @Override
    public IBinder onBind(Intent arg0) {
        // Returns null, so clients cannot bind to it; it is used by constructing it directly with
        // a Context.
        return null;
    }

    @SuppressLint("MissingPermission")
    public Location getLocation() {
        try {

            // Without permission this returns before touching the manager, leaving location null.
            if (!PermissionUtils.hasLocationPermission(context)) {
                return null;
            }

            locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);

            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (gpsEnabled || networkEnabled) {
                this.canGetLocation = true;
                if (networkEnabled) {
                    // Updates are limited to at most one per 60000 ms and per 10 m moved.
                    // onLocationChanged is empty, so the value used comes from
                    // getLastKnownLocation instead.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000L, 10.0F, this);
                    Log.d("Network", "Network");
                    if (locationManager != null) {
                        location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        updateCoordinates();
                    }
                }

                if (gpsEnabled) {
                    // GPS is read only as a fallback: with both providers on and a network fix
                    // present, the GPS branch is skipped.
                    if (location == null) {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000L, 10.0F, this);
                        Log.d("GPS Enabled", "GPS Enabled");
                        if (locationManager != null) {
                            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            updateCoordinates();
                        }
                    }
                }
                // One reading is all: the updates stop, so the providers do not keep running for
                // this tracker.
                locationManager.removeUpdates(this);
            }
        } catch (Exception e) {
            // A failure in the manager lookup or any provider call is logged, and the method still
            // returns whatever location holds, possibly null.
            Log.e("Error : Location", "Impossible to connect to LocationManager", e);
        }

        return location;
    }

    public void updateCoordinates() {
        // A null fix leaves the previous coordinates in place.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    @Override
    public void onLocationChanged(Location location) {}

    @Override
    public void onProviderDisabled(String provider) {}

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}
}
