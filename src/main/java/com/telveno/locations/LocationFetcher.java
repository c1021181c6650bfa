/*
 * Forwards fixes from the platform LocationManager, tagged with a fixed priority, to a
 * LocationUpdate listener. The constructor stores its settings and calls connect. connect drops
 * earlier registrations, registers on the main looper for each enabled provider and replays the
 * newest last known fix. destroy unregisters, and isLocationEnabled is a separate check that
 * either provider is switched on.
 */
package com.telveno.locations;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Requests updates from the GPS and network providers every interval ms and reports each fix to
 * the listener, with the priority it was created with. Updates start in the constructor.
 */
public class LocationFetcher implements LocationListener {

    private final LocationManager locationManager;
    private final LocationUpdate locationUpdate;
    private final long interval;
    private final int priority;

    public LocationFetcher(Context context, LocationUpdate locationUpdate, long interval, int priority) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.locationUpdate = locationUpdate;
        this.interval = interval;
        this.priority = priority;
        connect();
    }

    public boolean isLocationEnabled(Context context) {
        // This checks the providers' switches through the given context and does not depend on
        // connect having run.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * (Re)starts updates; the last known fix, if any, is reported at once.
     */
    public void connect() {
        // Clearing earlier registrations first means a provider that has since been disabled stops
        // sending fixes after a reconnect.
        destroy();
        if (locationManager == null)
            return;
        Location last = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (!locationManager.isProviderEnabled(provider))
                    continue;
                // The minimum distance is 0, so only the interval limits updates, and the
                // callbacks run on the main thread.
                locationManager.requestLocationUpdates(provider, interval, 0, this, Looper.getMainLooper());
                Location known = locationManager.getLastKnownLocation(provider);
                // Keeps the most recent of the providers' last known fixes: a GPS fix at time 1000
                // and a network fix at 2000 give the network fix.
                if (known != null && (last == null || known.getTime() > last.getTime()))
                    last = known;
            } catch (SecurityException | IllegalArgumentException e) {
                // A missing location permission (SecurityException) or a rejected provider skips
                // only that provider, and the loop goes on.
                e.printStackTrace();
            }
        }
        if (last != null)
            onLocationChanged(last);
    }

    public void destroy() {
        try {
            if (locationManager != null)
                locationManager.removeUpdates(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Fixes are dropped when no listener was given.
        if (locationUpdate != null)
            locationUpdate.onLocationChanged(location, priority);
    }
}
