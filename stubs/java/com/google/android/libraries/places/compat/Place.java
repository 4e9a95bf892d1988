package com.google.android.libraries.places.compat;

/**
 * Stand-in for the Google Places compat library: a place picked in the address search, by its id.
 */
public final class Place {

    private final String id;

    public Place(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
