/*
 * Grid of location images taken from LocationService.locationImages. When the service has already
 * finished loading, onCreate fills the list at once; otherwise only the loading view is shown at
 * first. showImages builds a new adapter on each call and switches between the grid and the empty
 * view. Subscriptions for delete, removed-path and loaded events are registered on RxBus under
 * this activity.
 */
package com.talvora.gallery.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talvora.gallery.LocationService;
import com.talvora.gallery.R;
import com.google.android.ads.nativetemplates.TemplateView;

import java.util.ArrayList;

import unnamed.ActivityLocationImageBinding;
import unnamed.AdUtil;
import unnamed.BindingInflater;
import unnamed.DeleteEvent;
import unnamed.ErrorHandler;
import unnamed.RxBus;
import io.reactivex.Observable;
import unnamed.LocationsLoadedEvent;
import unnamed.LocationClickListener;
import unnamed.LocationEventHandler;
import unnamed.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PermissionUtil;
import unnamed.PhotoGalleryAdapter;
import unnamed.RemovedPathsEvent;
import io.reactivex.schedulers.Schedulers;

public class LocationImageActivity extends AppCompatActivity {

    public ActivityLocationImageBinding binding;
    public PhotoGalleryAdapter adapter;
    /**
     * The activity owns this list and refills it in place; each adapter built in showImages is
     * handed this same list object.
     */
    public final ArrayList images = new ArrayList<>();

    /**
     * Each call builds a new adapter and a 3-column layout, then shows the grid and content when
     * the list has items, or the empty view otherwise.
     */
    public final void showImages() {
        LocationEventHandler listener = new LocationEventHandler(this, 3);
        adapter = new PhotoGalleryAdapter(this, images, listener, 2);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);

        if (images == null || images.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the places of a scan that has just finished: the list is refilled from
     * LocationService.locationImages and the grid rebuilt.
     */
    public final void reloadImages() {
        // Clearing before adding keeps repeated loads from duplicating entries.
        images.clear();
        images.addAll(LocationService.locationImages);
        showImages();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(LocationImageActivity.this, ErrorHandler.getSavedLanguage(this));
        binding = BindingInflater.inflate(this, R.layout.activity_location_image);
        ShimmerFrameLayout container = findViewById(R.id.shimmer_view_container);

        // Start the shimmer animation if it is not running yet
        container.startShimmer();

        TemplateView template = findViewById(R.id.my_template2);

        AdUtil.loadNativeAd(this,template,container);


        // locationsLoaded decides whether results can be shown now; when it is false, only the
        // loading view is made visible here.
        if (LocationService.locationsLoaded) {
            images.clear();
            images.addAll(LocationService.locationImages);
            binding.loadingView.setVisibility(View.GONE);
            showImages();
        } else {
            binding.loadingView.setVisibility(View.VISIBLE);
        }

        binding.btnBack.setOnClickListener(new LocationClickListener(this, 2));
        View.OnClickListener backClickListener = new LocationClickListener(this, 0);

        binding.btnBack.setOnClickListener(backClickListener);

        binding.contentLayout.setOnClickListener(new LocationClickListener(this, 1));

        RxBus bus = RxBus.getDefault();
        Observable<DeleteEvent> stream = RxBus.getDefault().ofType(DeleteEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // DeleteEvent handlers are delivered on the main thread. All three subscriptions are
        // registered on the bus under this activity.
        bus.register(this, stream.distinctUntilChanged()
                .subscribe(
                        new LocationEventHandler(this, 1),
                        new Logger2( 1)
                ));

        // This chain has no observeOn, so its handler runs on whichever thread emits the event,
        // not on the main thread. distinctUntilChanged drops an event equal to the one just before
        // it.
        RxBus.getDefault().register(this,
                RxBus.getDefault().ofType(RemovedPathsEvent.class).subscribeOn(Schedulers.io()).distinctUntilChanged()
                .subscribe(
                        new LocationEventHandler(this, 2),
                        new Logger2(2)));

        // Like the chain above, this one has no observeOn, so LocationsLoadedEvent handlers are
        // not moved to the main thread.
        RxBus.getDefault().register(this,
                RxBus.getDefault().ofType(LocationsLoadedEvent.class).subscribeOn(Schedulers.io()).distinctUntilChanged()
                .subscribe(
                        new LocationEventHandler(this, 0),
                        new Logger2(0)));

    }


}
