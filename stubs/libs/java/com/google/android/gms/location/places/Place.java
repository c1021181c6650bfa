// Stand-in for com.google.android.gms.location.places.Place (Google Places SDK, not served by any
// registry): only the members StepOneFragment reads from a picked place.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    CharSequence getName();

    /** Empty, never null, when the user gave no address. */
    CharSequence getAddress();

    LatLng getLatLng();
}
