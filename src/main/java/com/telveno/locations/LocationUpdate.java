/*
 * Like ILocationUpdate, but it also passes an integer code for the location provider type.
 */
package com.telveno.locations;

import android.location.Location;

public interface LocationUpdate {

	void onLocationChanged(Location location, int locationProviderType);
}
