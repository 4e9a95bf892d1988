package com.google.android.libraries.places.compat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.Place;

/**
 * Stand-in for the Google Places compat library: the intent of the address search screen (served
 * by Google Play services, absent here), and the place or status its result carries in the extras
 * EXTRA_PLACE_ID and EXTRA_STATUS.
 */
public final class PlaceAutocomplete {

    public static final int MODE_FULLSCREEN = 1;
    public static final int MODE_OVERLAY = 2;
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;
    public static final String ACTION = "com.google.android.gms.location.places.ui.PICK_PLACE";
    public static final String EXTRA_PLACE_ID = "place_id";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_COUNTRY = "country";

    private PlaceAutocomplete() {
    }

    public static Place getPlace(Context context, Intent data) {
        return new Place(data.getStringExtra(EXTRA_PLACE_ID));
    }

    public static Status getStatus(Context context, Intent data) {
        // Code from an int extra (8 when absent); the message is always this fixed text.
        return new Status(data.getIntExtra(EXTRA_STATUS, 8), "Busca de endereço indisponível.");
    }

    public static final class IntentBuilder {
        private final int mode;
        private AutocompleteFilter filter;

        public IntentBuilder(int mode) {
            this.mode = mode;
        }

        public IntentBuilder setFilter(AutocompleteFilter filter) {
            this.filter = filter;
            return this;
        }

        /**
         * Ignores the activity and never throws, though the library throws these when Play
         * services is missing or needs repair.
         */
        public Intent build(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            Intent intent = new Intent(ACTION).setPackage("com.google.android.gms").putExtra("mode", mode);
            if (filter != null) intent.putExtra(EXTRA_COUNTRY, filter.getCountry());
            return intent;
        }
    }
}
