// Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api:location), which needs the
// vendor's cloud and a key. It reports the fix that Android's LocationManager gives: the newest last
// known fix of the GPS, network and passive providers, else the next update. Address parts come
// from android.location.Geocoder when it answers. Errors use AMap's codes: 12 (no location
// permission, or location switched off) and 13 (no fix within the timeout).
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};
    private static final long TIMEOUT_MS = 30000;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        if (!hasPermission()) {
            handler.post(() -> fail(12));
            return;
        }
        Location last = lastKnownFix();
        if (last != null) {
            handler.post(() -> onFix(last));
            if (option.isOnceLocation()) {
                return;
            }
        } else if (locationManager == null || !LocationManagerCompat.isLocationEnabled(locationManager)) {
            handler.post(() -> fail(12));
            return;
        }
        for (String provider : PROVIDERS) {
            try {
                if (locationManager.getAllProviders().contains(provider)) {
                    // Each provider here reports every 1000 ms, whatever the option says, while
                    // AMap's client repeats at its option's interval, which is 2000 ms unless it
                    // is set.
                    locationManager.requestLocationUpdates(provider, 1000L, 0f, updates, Looper.getMainLooper());
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        if (last == null) {
            handler.postDelayed(() -> fail(13), TIMEOUT_MS);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        if (locationManager != null) {
            locationManager.removeUpdates(updates);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private Location lastKnownFix() {
        Location best = null;
        if (locationManager == null) {
            return null;
        }
        for (String provider : PROVIDERS) {
            try {
                Location fix = locationManager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        return best;
    }

    private void onFix(Location fix) {
        if (!started) {
            return;
        }
        if (option.isOnceLocation()) {
            stopLocation();
        } else {
            handler.removeCallbacksAndMessages(null);
        }
        // Coordinates pass through as Android's LocationManager gives them (WGS-84), unlike AMap's
        // client, which reports GCJ-02 coordinates for fixes in mainland China.
        AMapLocation location = new AMapLocation(fix);
        if (option.isNeedAddress()) {
            fillAddress(location);
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private void fail(int code) {
        if (!started) {
            return;
        }
        stopLocation();
        if (listener != null) {
            listener.onLocationChanged(new AMapLocation(code));
        }
    }

    private void fillAddress(AMapLocation location) {
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            List<Address> list = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list == null || list.isEmpty()) {
                return;
            }
            Address address = list.get(0);
            location.city = text(address.getLocality() != null ? address.getLocality() : address.getAdminArea());
            location.district = text(address.getSubLocality());
            location.address = text(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null);
            location.poiName = text(address.getFeatureName());
        } catch (IOException | IllegalArgumentException ignored) {
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
