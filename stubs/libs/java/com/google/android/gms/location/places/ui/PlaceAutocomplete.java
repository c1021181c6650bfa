// Stand-in for com.google.android.gms.location.places.ui.PlaceAutocomplete (Google Places SDK, not
// served by any registry): reads back the place that PlacePickerActivity put in its result intent.
package com.google.android.gms.location.places.ui;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlaceAutocomplete {

    /**
     * Reads the extras PlacePickerActivity sets, not an SDK place; absent name or address gives
     * empty text, absent coordinates 0.
     */
    public static Place getPlace(Context context, Intent intent) {
        final String name = intent.getStringExtra(PlacePickerActivity.EXTRA_NAME);
        final String address = intent.getStringExtra(PlacePickerActivity.EXTRA_ADDRESS);
        final LatLng latLng = new LatLng(intent.getDoubleExtra(PlacePickerActivity.EXTRA_LAT, 0),
                intent.getDoubleExtra(PlacePickerActivity.EXTRA_LNG, 0));
        return new Place() {
            @Override
            public CharSequence getName() {
                return name == null ? "" : name;
            }

            @Override
            public CharSequence getAddress() {
                return address == null ? "" : address;
            }

            @Override
            public LatLng getLatLng() {
                return latLng;
            }
        };
    }
}
