// Stand-in for com.google.android.gms.location.places.ui.PlacePicker (Google Places SDK, not served
// by any registry): the intent it builds opens PlacePickerActivity, where the user gives the place.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;

public class PlacePicker {

    public static class IntentBuilder {
        public Intent build(Activity activity) {
            return new Intent(activity, PlacePickerActivity.class);
        }
    }
}
