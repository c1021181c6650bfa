/*
 * Callback that receives a new android.location.Location with no provider information attached.
 */
package com.telveno.locations;

import android.location.Location;

public interface ILocationUpdate {
	void onLocationChanged(Location location);
}
