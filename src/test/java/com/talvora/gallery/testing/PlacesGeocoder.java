package com.talvora.gallery.testing;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Test helper: the device's Geocoder for Robolectric (use with @Config(shadows = PlacesGeocoder.class)).
 * It answers a location with the locality the test placed at the nearest given point (within
 * about 1 km), and with no address elsewhere.
 */
@Implements(Geocoder.class)
public class PlacesGeocoder {
    private static final Map<double[], String> PLACES = new HashMap<>();

    /** Names the locality around a point. */
    public static void place(double latitude, double longitude, String locality) {
        PLACES.put(new double[]{latitude, longitude}, locality);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> answer = new ArrayList<>();
        for (Map.Entry<double[], String> place : PLACES.entrySet()) {
            if (answer.size() < maxResults && Math.abs(place.getKey()[0] - latitude) < 0.01 && Math.abs(place.getKey()[1] - longitude) < 0.01) {
                Address address = new Address(Locale.getDefault());
                address.setLatitude(latitude);
                address.setLongitude(longitude);
                address.setLocality(place.getValue());
                answer.add(address);
            }
        }
        return answer;
    }

    @Resetter
    public static void reset() {
        PLACES.clear();
    }
}
