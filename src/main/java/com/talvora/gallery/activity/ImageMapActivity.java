package com.talvora.gallery.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.talvora.gallery.R;
import com.talvora.gallery.model.LocationImageData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ClickHandler;
import unnamed.DispatchRunnable;

/**
 * The map of places: one marker per place (the "data" extra, a list of LocationImageData), drawn
 * from a small view holding the place's first photo. Markers are added one at a time: nextMarker()
 * prepares the marker view for locations[markerCount] and DispatchRunnable type 11 adds it and asks
 * for the next. Tapping a marker opens that place's photos.
 */
public class ImageMapActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    public GoogleMap map;
    public int markerCount;
    public List<LocationImageData> locations = new ArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_map);
        Object data = getIntent().getSerializableExtra("data");
        if (data instanceof List) {
            locations = (List<LocationImageData>) data;
        }
        findViewById(R.id.btnBack).setOnClickListener(new ClickHandler(this, 7));
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setOnMarkerClickListener(this);
        markerCount = 0;
        if (!locations.isEmpty()) {
            nextMarker();
        }
    }

    /**
     * Builds the marker view of locations[markerCount] (its first photo, decoded off the main
     * thread), gives it its size, and has DispatchRunnable type 11 draw it onto the map.
     */
    public void nextMarker() {
        LocationImageData place = locations.get(markerCount);
        LatLng position = new LatLng(Double.parseDouble(place.getLat()), Double.parseDouble(place.getLongs()));
        String path = place.getPictureData().isEmpty() ? null : place.getPictureData().get(0).getFilePath();
        int size = getResources().getDimensionPixelSize(R.dimen.map_marker_size);
        executor.execute(() -> {
            Bitmap thumbnail = path == null ? null : decodeThumbnail(path, size);
            runOnUiThread(() -> {
                if (isFinishing()) {
                    return;
                }
                View marker = LayoutInflater.from(this).inflate(R.layout.marker_location, null);
                if (thumbnail != null) {
                    ((ImageView) marker.findViewById(R.id.markerImage)).setImageBitmap(thumbnail);
                }
                marker.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
                new DispatchRunnable(this, 11, marker, position).run();
            });
        });
    }

    /** Decodes the photo at about size pixels, or returns null if it can't be read. */
    private static Bitmap decodeThumbnail(String path, int size) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, size, size, true);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Object tag = marker.getTag();
        if (tag instanceof Integer && (Integer) tag < locations.size()) {
            startActivity(new Intent(this, LocationImageListActivity.class).putExtra("data", locations.get((Integer) tag)));
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        executor.shutdownNow();
    }
}
