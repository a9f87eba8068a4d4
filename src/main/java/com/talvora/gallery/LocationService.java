/*
 * Builds an in-memory index of device photos by place. loadLocationImages reads every image row
 * from the media store, newest first, keeps the photos whose EXIF data has GPS coordinates,
 * reverse-geocodes each one to a locality name and groups the pictures under that name. It then
 * turns each group into a LocationImageData entry, sets locationsLoaded and posts a
 * LocationsLoadedEvent on RxBus. The results live in static fields shared by every caller, and
 * each call clears and refills them in place. On every start command the service starts a new
 * thread that runs a TaskRunner built with the service and 20.
 */
package com.talvora.gallery;

import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;

import com.talvora.gallery.model.LocationImageData;
import com.talvora.gallery.model.PictureData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.RxBus;
import unnamed.MediaUtils;
import unnamed.LocationsLoadedEvent;
import unnamed.MediaUtils;
import unnamed.TaskRunner;

public class LocationService extends Service {
    /**
     * Holds one entry per locality, filled from picturesByLocality at the end of each load. Its
     * order follows HashMap key iteration, so it is sorted neither by name nor by date.
     */
    public static final ArrayList<LocationImageData> locationImages = new ArrayList<>();
    /**
     * Maps each locality name to the pictures taken there, newest first because the query is
     * sorted that way.
     */
    public static final HashMap<String, ArrayList<PictureData>> picturesByLocality = new HashMap<>();
    /**
     * Set to true after both collections are filled and before the event is posted. It is not
     * reset to false when a later load clears the collections.
     */
    public static Boolean locationsLoaded = false;

    /**
     * Returns null, so binding to this service gives no interface.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Every start command launches another thread, even while an earlier one is still running; the
     * return value is the superclass default.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        TaskRunner task = new TaskRunner(LocationService.this, 20);
        Thread locationThread = new Thread(task);
        locationThread.start();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Blocks the calling thread for the whole scan, including one reverse-geocode request for each
     * located photo.
     */
    public static void loadLocationImages(Context context){

        try {
            locationImages.clear();
            picturesByLocality.clear();
            Log.e("Dataghghgh", "run: ");
            ContentResolver resolver = context.getContentResolver();
            String BUCKET_ORDER_BY = MediaUtils.PRIVATE_DATA_PATH;
            Uri queryUri;
            // From Android Q the primary external volume is queried by name. If building that URI
            // throws, or on older versions, the shared EXTERNAL_CONTENT_URI is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    queryUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                } catch (Exception e) {
                    queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
            } else {
                queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            // Sorting by DATE_MODIFIED descending makes every locality list newest first. For
            // example, if photo A was modified later than photo B in the same town, they arrive as
            // A then B, the list becomes [A, B], and the entry built later takes A's coordinates.
            Cursor cursor = resolver.query(queryUri, new String[]{
                            MediaStore.Images.ImageColumns.DATA,
                            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                            MediaStore.Images.ImageColumns.DATE_MODIFIED,
                            MediaStore.Audio.Media.DISPLAY_NAME},
                    null, null, MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");
            // With no cursor the method returns with both collections already cleared, the flag
            // unchanged and no event posted.
            if (cursor == null) {
                return;
            }
            try {
            // The finally block below closes the cursor even when a row throws.
            if (cursor.moveToFirst()) {
                Log.e("Dataghghgh", "run:11111 ");
                do {
                    // getColumnIndexOrThrow throws an IllegalArgumentException, which the
                    // outermost catch handles. That ends the whole load without setting the flag
                    // or posting the event.
                    final String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    final File file = new File(filePath);
                    String lName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                    String fName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    final PictureData pictureData = new PictureData();
                    pictureData.setFilePath(filePath);
                    pictureData.setFileName(lName);
                    pictureData.setFolderName(fName);
                    try {
                        // An unreadable file throws an IOException here; it is logged and only
                        // that picture is skipped.
                        ExifInterface exif = new ExifInterface(filePath);
                        // Check if the image has location data
                        float[] latLong = new float[2];
                        // Pictures without GPS tags are dropped and appear under no locality.
                        if (exif.getLatLong(latLong)) {
                            try {
                                double latitude = latLong[0];
                                double longitude = latLong[1];
                                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                                // Asks for at most one address. An IOException or any other
                                // exception from the lookup skips this picture without logging.
                                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                                // Coordinates are set only after the lookup returns, so every
                                // picture that reaches the map has them.
                                pictureData.setLat(String.valueOf(latitude));
                                pictureData.setLongs(String.valueOf(longitude));
                                // An empty result or a null locality leaves the picture out of the
                                // map.
                                if (addresses != null && addresses.size() > 0) {
                                    String locality = addresses.get(0).getLocality();
                                    if (locality != null) {
                                        ArrayList<PictureData> pictureDataList;
                                        // Gets or creates the list; for an existing key the put
                                        // below stores the same list again.
                                        if (picturesByLocality.containsKey(locality)) {
                                            pictureDataList = picturesByLocality.get(locality);
                                        } else {
                                            pictureDataList = new ArrayList<>();
                                        }
                                        pictureDataList.add(pictureData);
                                        picturesByLocality.put(locality, pictureDataList);
                                        Log.e("yyyyyyuiyuiy", "getLocationImages: "+ picturesByLocality.size());
                                    }
                                }
                            } catch (IOException e) {
                                e.getLocalizedMessage();
                            } catch (Exception ex){
                                ex.getLocalizedMessage();
                            }
                        }
                    } catch (IOException e) {
                        Log.e("hjkegedhgedhg", "getLocationImages: "+ e.getMessage());
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());
            }
            } finally {
                cursor.close();
            }
            Set<String> localities = picturesByLocality.keySet();
            ArrayList<String> keys = new ArrayList<>(localities);
            // get(0) always finds a picture because a list enters the map only after its first
            // add. The entry's coordinates come from that first and newest picture.
            for (int i = 0; i < keys.size(); i++) {
                ArrayList<PictureData> pictureDataList = picturesByLocality.get(keys.get(i));
                LocationImageData locationImageData = new LocationImageData();
                locationImageData.setTitle(keys.get(i));
                locationImageData.setLat(pictureDataList.get(0).getLat());
                locationImageData.setLongs(pictureDataList.get(0).getLongs());
                locationImageData.setPictureData(pictureDataList);
                // Every entry starts unselected.
                locationImageData.setSelect(false);
                locationImages.add(locationImageData);
                Log.e("ngoigjhoig", "getLocationImages: "+ locationImages.size());
            }
            // Set before the post, so a subscriber reacting to the event already sees true.
            locationsLoaded = true;
            new ArrayList<>();
            RxBus.getDefault().post(new LocationsLoadedEvent());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
