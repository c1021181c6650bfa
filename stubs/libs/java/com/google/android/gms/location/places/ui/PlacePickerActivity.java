// Stand-in for the Google Places picker screen (Google Places SDK, not served by any registry).
// The user gives the place: a name, an address and its coordinates. "Find" asks
// android.location.Geocoder for the coordinates of the typed address (or name) where a geocoder
// answers; otherwise the coordinates are typed. "OK" returns the place as RESULT_OK, read back by
// PlaceAutocomplete.getPlace; Back returns RESULT_CANCELED.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.List;

public class PlacePickerActivity extends Activity {
    static final String EXTRA_NAME = "place_name";
    static final String EXTRA_ADDRESS = "place_address";
    static final String EXTRA_LAT = "place_lat";
    static final String EXTRA_LNG = "place_lng";

    private EditText name, address, lat, lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        name = field(root, "Place name", InputType.TYPE_CLASS_TEXT);
        address = field(root, "Address", InputType.TYPE_CLASS_TEXT);
        int number = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
        lat = field(root, "Latitude", number);
        lng = field(root, "Longitude", number);
        Button find = new Button(this);
        find.setText("Find");
        find.setOnClickListener(v -> find());
        root.addView(find);
        Button ok = new Button(this);
        ok.setText("OK");
        ok.setOnClickListener(v -> done());
        root.addView(ok);
        setContentView(root);
    }

    private EditText field(LinearLayout root, String hint, int inputType) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setInputType(inputType);
        root.addView(editText);
        return editText;
    }

    private void find() {
        final String query = address.getText().toString().trim().isEmpty()
                ? name.getText().toString().trim() : address.getText().toString().trim();
        if (query.isEmpty() || !Geocoder.isPresent()) {
            Toast.makeText(this, "Type the coordinates", Toast.LENGTH_SHORT).show();
            return;
        }
        // getFromLocationName can block on a network lookup, so it runs on its own thread, and the
        // fields change only back on the UI thread.
        new Thread(() -> {
            List<Address> found = null;
            try {
                found = new Geocoder(this).getFromLocationName(query, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final Address first = found == null || found.isEmpty() ? null : found.get(0);
            runOnUiThread(() -> {
                if (first == null) {
                    Toast.makeText(this, "Not found: type the coordinates", Toast.LENGTH_SHORT).show();
                    return;
                }
                lat.setText(String.valueOf(first.getLatitude()));
                lng.setText(String.valueOf(first.getLongitude()));
                // A typed address is kept; an empty one takes the result's first line, if it has
                // any (getMaxAddressLineIndex is -1 for none).
                if (address.getText().toString().trim().isEmpty() && first.getMaxAddressLineIndex() >= 0)
                    address.setText(first.getAddressLine(0));
            });
        }).start();
    }

    private void done() {
        double latitude, longitude;
        try {
            latitude = Double.parseDouble(lat.getText().toString().trim());
            longitude = Double.parseDouble(lng.getText().toString().trim());
        } catch (NumberFormatException e) {
            lat.setError("Latitude and longitude are needed");
            return;
        }
        // Coordinates beyond ±90 latitude or ±180 longitude are refused, both errors shown on the
        // latitude field.
        if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
            lat.setError("Out of range");
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(EXTRA_NAME, name.getText().toString().trim())
                .putExtra(EXTRA_ADDRESS, address.getText().toString().trim())
                .putExtra(EXTRA_LAT, latitude)
                .putExtra(EXTRA_LNG, longitude));
        finish();
    }
}
