/*
 * Collects the device location under the "location" collector ID, first checking permissions and
 * the system location setting, then fetching a fix asynchronously through the fused location
 * client. update stores the caller's Information and callback in fields and returns false; control
 * then runs through requestLastLocation, into either handleLocation directly or
 * requestLocationUpdates with a three-second timer, and ends in finishCollection, which reports
 * updateDone and clears both fields. The timer field doubles as the flag that updates are active:
 * stopLocationUpdates only acts while it is non-null, and the timeout task checks it before
 * finishing. When the "country" collector is enabled the fix is reverse geocoded on a worker
 * thread and only the country code is stored; otherwise latitude and longitude are stored.
 */
package com.ts.common.internal.core.collection.impl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.collection.Collector;
import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.util.AsyncTask;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class LocationCollector extends CollectorBase {
    public static final String LAT_KEY = "lat";
    public static final String LONG_KEY = "lng";
    public static final String ACCURACY_KEY = "h_acc";
    public static final String LOCATION_GEOCODE_KEY = "location_geocoded";
    public static final String ENABLED_KEY = "enabled";
    public static final String logTag = Log.getLogTag(LocationCollector.class);

    public final FusedLocationProviderClient locationClient;
    public LocationCallback locationCallback;
    public Timer timer;
    public Collector.CollectorCallback callback = null;
    public Information collectedInfo;
    public final Context context;

    @SuppressLint("MissingPermission")
    @Inject
    public LocationCollector(Context context) {
        this.context = context;
        locationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * Balanced-power updates every 1000 ms are requested, but only the first result is used
     * because the location callback stops updates as soon as it fires.
     */
    public LocationRequest createLocationRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        return locationRequest;
    }

    /**
     * Must run at most once per update, since it dereferences callback and then clears it;
     * collectedInfo is cleared first so a late last-location result is dropped by
     * handleLastLocation.
     */
    public final void finishCollection() {
        Log.d(logTag, "Collection sourceCollectionComplete");
        collectedInfo = null;
        callback.updateDone(this);
        callback = null;
    }

    /**
     * True only when this app's context has been granted the given permission.
     */
    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean isLocationEnabled() {
        try {
            boolean locationEnabled = false;
            // From Android P (API 28) the LocationManager reports the location switch directly;
            // older releases read the secure LOCATION_MODE setting, where any mode other than off
            // counts as enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                locationEnabled = lm.isLocationEnabled();
            }
            else {
                int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                locationEnabled = (locationMode != Settings.Secure.LOCATION_MODE_OFF);
            }

            return locationEnabled;
        } catch (Settings.SettingNotFoundException e) {
            Log.e(logTag, "failed to read location settings");
            return false;
        }
    }

    public final void handleLastLocation(Location lastKnownLocation) {
        // A null collectedInfo means the collection already finished, so the result is ignored.
        if (collectedInfo == null) {
            return;
        }

        if (lastKnownLocation == null) {
            Log.d(logTag, "Last known location is null, requesting location updates.");
            requestLocationUpdates();
        } else {
            Log.d(logTag, "Received a non null last known location.");
            handleLocation(lastKnownLocation);
        }
    }

    @SuppressLint("MissingPermission")
    public final void requestLastLocation() {
        Log.d(logTag, "Requesting last known location.");
        // getLastLocation returns a Task: success may still deliver null, which handleLastLocation
        // turns into an update request, while failure ends the collection with nothing added
        // beyond the enabled flag.
        locationClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location lastKnownLocation) {
                        handleLastLocation(lastKnownLocation);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e(logTag, "Failed to get location fix: ", e);
                        finishCollection();
                    }
                });
    }

    public final void handleLocation(Location location) {
        if (location != null) {
            // Accuracy, in meters, is stored as h_acc only when the fix carries one.
            if (location.hasAccuracy()) {
                collectedInfo.put(getID(), ACCURACY_KEY, location.getAccuracy());
            }

            // Reverse geocoding happens only when the country collector is among the enabled
            // collector IDs.
            boolean reverseGeocodingNeeded = CollectionAPI
                    .getEnabledCollectorsIDs()
                    .contains("country");

            if (reverseGeocodingNeeded) {
                // Geocoder lookups block on I/O, so the lookup runs on the shared worker executor
                // and finishCollection is called from that thread once it ends, whether the lookup
                // succeeded or threw IOException.
                final Geocoder geocoder = new Geocoder(context);
                AsyncTask.sWorkerExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Gather the required information and be ready to store it.
                            List<Address> fromLocation = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                            // At most one address is requested; a null or empty list stores
                            // nothing, and each address returned writes its country code under
                            // location_geocoded as a one-entry map.
                            for ( int i = 0 ; fromLocation != null && i < fromLocation.size() ; i++ ) {
                                final Address address = fromLocation.get(i);
                                collectedInfo.put(getID(), LOCATION_GEOCODE_KEY, new HashMap<String, String>() {{
                                    put("country", address.getCountryCode());
                                }});
                            }
                        } catch ( IOException e ) {
                            Log.w(logTag, "failed to get reverse geolocation data", e);
                        }
                        finishCollection();
                    }
                });
            }
            else {
                // Without geocoding, raw latitude and longitude are stored under lat and lng.
                collectedInfo.put(getID(), LAT_KEY, location.getLatitude());
                collectedInfo.put(getID(), LONG_KEY, location.getLongitude());
                finishCollection();
            }
        } else {
            // A null location, from the timeout or an update batch with no usable fix, ends the
            // collection with only what was already stored, such as the enabled flag.
            Log.w(logTag, "Failed to get location fix");
            finishCollection();
        }
    }

    public final void startTimeout() {
        // A new Timer is created on each call; its thread runs the task once after the timeout.
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // On timeout the updates and timer are stopped and the collection finishes
                // with what has been gathered so far.
                if (timer != null) {
                    // Guarded by the timer check above, so once stopLocationUpdates has run on a
                    // received fix the timeout does nothing.
                    stopLocationUpdates();
                    handleLocation(null);
                }
            }
        };

        // Timeout in milliseconds: if no update arrives within 3 seconds, the collection finishes
        // without coordinates.
        final int timeout = 3000;
        timer.schedule(timerTask, timeout);
    }

    @SuppressLint("MissingPermission")
    public final void requestLocationUpdates() {
        // The callback stops updates on its first invocation, so at most one batch is handled, and
        // within it the first non-null location wins.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                stopLocationUpdates();
                if (locationResult == null) {
                    Log.d(logTag, "Received null location from location updates");
                } else {
                    for (Location location : locationResult.getLocations()) {
                        if (location != null) {
                            Log.d(logTag, "Received location from location updates");
                            handleLocation(location);
                            return;
                        }
                    }
                    // Only enter if there is no valid location in the LocationResult.
                    Log.d(logTag, "No valid location received from location updates.");
                }
                // If there is no valid location from any source, call handleLocation(null) so we just add what we got.
                handleLocation(null);
            }
        };
        locationClient.requestLocationUpdates(createLocationRequest(), locationCallback, null);
        // startTimeout runs right after the request so the timer exists; stopLocationUpdates uses
        // the timer as its flag and would otherwise do nothing.
        startTimeout();
    }

    public final void stopLocationUpdates() {
        // Because the timer is the active flag, a second call, or a call with no request running,
        // is a no-op.
        if (timer != null) {
            Log.d(logTag, "Stopping the timer and removing location updates");
            locationClient.removeLocationUpdates(locationCallback);
            locationCallback = null;
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @Override
    public String getID() {
        return "location";
    }

    @Override
    public String toString() {
        return LocationCollector.class.getSimpleName();
    }

    @Override
    public boolean update(Information collectedInformation, Collector.CollectorCallback callback,
                          Map<String, Object> collectKeys) {
        // ENABLED_KEY is written on every path through update: false when the client or both
        // permissions are missing, otherwise the actual location setting.
        if (locationClient == null) {
            Log.d(logTag, "FusedLocationProviderClient is unavailable, skipping update.");
            collectedInformation.put(getID(), ENABLED_KEY, false);
            return true;
        }

        // Either fine or coarse permission is enough to attempt a fix.
        boolean hasLocationPermissions = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
                hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);

        if (!hasLocationPermissions) {
            Log.d(logTag, "Neither ACCESS_FINE_LOCATION nor ACCESS_COARSE_LOCATION are granted, skipping update.");
            collectedInformation.put(getID(), ENABLED_KEY, false);
            // The user is deciding not to share the location with us
            return true;
        }

        boolean isLocationEnabled = isLocationEnabled();
        collectedInformation.put(getID(), ENABLED_KEY, isLocationEnabled);

        if (!isLocationEnabled) {
            Log.d(logTag, "Location setting is off, skipping update.");
            // The user is deciding not to share the location with us
            return true;
        }

        this.callback = callback;
        this.collectedInfo = collectedInformation;

        // A locationCallback left from an earlier update is removed, together with its timer,
        // before a new collection starts.
        if (locationCallback != null) {
            stopLocationUpdates();
        }
        // The asynchronous updates requested once the last known location is retrieved, return false.
        requestLastLocation();
        // Returning false tells the caller to wait for callback.updateDone, which finishCollection
        // sends.
        return false;
    }
}
