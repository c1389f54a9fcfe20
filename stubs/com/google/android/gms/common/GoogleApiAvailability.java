// Stand-in for Play services' GoogleApiAvailability: the one shared instance.
package com.google.android.gms.common;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    private GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return instance;
    }
}
