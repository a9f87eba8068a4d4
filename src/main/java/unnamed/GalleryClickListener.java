/*
 * One click listener shared by several gallery adapters: viewType picks the behavior and the type
 * the owner is cast to, and position indexes the owner's item list. Branches open a video in-app
 * or through an external chooser, start a color filter job with RxJava, pick a text font, open the
 * image viewer, open a location's image list, forward the click to an item listener, change
 * multi-selection state, or toggle or play a video. Branches that open a viewer pass the
 * PictureData list through the static MediaUtils.selected and only the chosen index through the
 * pos extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.talvora.gallery.activity.FilterActivity;
import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.activity.LocationImageActivity;
import com.talvora.gallery.activity.LocationImageListActivity;
import com.talvora.gallery.activity.SelectActivity;
import com.talvora.gallery.activity.TextActivity;
import com.talvora.gallery.activity.VideoPlayActivity;
import com.talvora.gallery.activity.VideoPlayerActivity;
import com.talvora.gallery.model.PictureData;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import ja.burhanrashid52.photoeditor.TextStyleBuilder;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public final class GalleryClickListener implements View.OnClickListener {
	/**
	 * Selects the switch branch; owner must be of the type that branch casts to, or the click
	 * throws ClassCastException.
	 */
	public final int viewType;
	public final Object owner;
	public final int position;

	@Override
	public final void onClick(View view) {
		switch (this.viewType) {
			case 0: {
				ImageAdapter imageAdapter = (ImageAdapter)this.owner;
				// VideoPlayerOnOff set to 1 opens the in-app player; any other value, including
				// the default 0, hands the file to an external app through a chooser.
				SharedPreferences sharedPreferences = ((Activity)imageAdapter.context).getSharedPreferences("USER PREFS", 0);
				sharedPreferences.edit();
				if (sharedPreferences.getInt("VideoPlayerOnOff", 0) == 1) {
					Activity activity = (Activity)imageAdapter.context;
					Intent intent = new Intent(activity, VideoPlayActivity.class);
					intent.putExtra("VIDEO_PATH", ((PictureData)imageAdapter.pictures.get(this.position)).getFilePath());
					((Activity)imageAdapter.context).startActivity(intent);
					break;
				}
				String string = ((PictureData)imageAdapter.pictures.get(this.position)).getFilePath();
				File file = new File(string);
				try {
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri uri;
					try {
						// Content URI under the package name plus .provider authority; if
						// FileProvider throws, for example for a path it is not set up to share, a
						// plain file URI is used instead.
						uri = FileProvider.getUriForFile((Activity)imageAdapter.context, ((Activity)imageAdapter.context).getApplicationContext().getPackageName() + ".provider", file);
					}
					catch (Exception exception) {
						String string2 = ((PictureData)imageAdapter.pictures.get(this.position)).getFilePath();
						uri = Uri.fromFile(new File(string2));
					}
					// setFlags replaces any flags already on the intent.
					intent.setFlags(1);
					intent.setDataAndType(uri, "video/*");
					((Activity)imageAdapter.context).startActivity(Intent.createChooser(intent, "Open Video"));
				}
				catch (Exception exception) {
					exception.printStackTrace();
				}
				break;
			}
			case 1: {
				// A null dispatcher makes the click a no-op.
				TaskDispatcher taskDispatcher = (TaskDispatcher)((ColorFilterAdapter)this.owner).appContext;
				if (taskDispatcher == null) break;
				taskDispatcher.getClass();
				// Clearing the tracker disposes any filter job still running before the new one
				// starts, so a slow earlier result cannot overwrite this one.
				try {
					((FilterActivity)taskDispatcher.target).tracker.clear();
					((FilterActivity)taskDispatcher.target).selectedIndex = this.position;
					CompositeDisposable disposables = ((FilterActivity)taskDispatcher.target).tracker;
					FilterActivity filterActivity = (FilterActivity)taskDispatcher.target;
					filterActivity.getClass();
					FilterTask filterTask = new FilterTask(filterActivity, this.position);
					// The filter runs on an I/O thread and its result is delivered on the main
					// thread.
					Single single = Single.fromCallable(filterTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
					FilterHandler mapper = new FilterHandler(taskDispatcher, 1);
					Single source = single.doOnSubscribe(mapper);
					FilterResultConsumer finallyCallback = new FilterResultConsumer(taskDispatcher);
					FilterCallback errorCallback = new FilterCallback(taskDispatcher);
					FilterResultConsumer resultHandler = new FilterResultConsumer(taskDispatcher);
					// Success goes to resultHandler and errors to errorCallback; finallyCallback
					// runs after either, or on disposal.
					ConsumerSingleObserver observer = new ConsumerSingleObserver(resultHandler, errorCallback);
					// A NullPointerException is rethrown as is, fatal errors are rethrown by
					// throwIfFatal, and anything else is wrapped in a NullPointerException, which
					// the outer catch then swallows.
					try {
						source.doFinally(finallyCallback).subscribe(observer);
					}
					catch (NullPointerException npe) {
						throw npe;
					}
					catch (Throwable throwable) {
						Exceptions.throwIfFatal(throwable);
						NullPointerException npe = new NullPointerException("subscribeActual failed");
						npe.initCause(throwable);
						throw npe;
					}
					// Registering the observer lets the next click's clear dispose it.
					disposables.add(observer);
				}
				catch (Exception exception) {
					// filter failures are ignored
				}
				break;
			}
			case 2: {
				TaskDispatcher dispatcher = (TaskDispatcher)((PhotoGalleryAdapter)this.owner).extra;
				dispatcher.getClass();
				TextStyleBuilder map = new TextStyleBuilder();
				// position indexes fonts. The typeface is loaded from the assets textfonts
				// folder.
				Typeface typeface = Typeface.createFromAsset(((TextActivity)dispatcher.target).getAssets(), "textfonts/" + ((TextActivity)dispatcher.target).fonts[this.position]);
				Integer color = ((TextActivity)dispatcher.target).textColor;
				map.withTextColor(color);
				Intrinsics.checkNotNullParameter(typeface, "textTypeface");
				map.withTextFont(typeface);
				((TextActivity)dispatcher.target).typeface = typeface;
				return;
			}
			case 3: {
				PhotoGridFragment photoGridFragment = ((GridPictureAdapter)this.owner).host.fragment;
				try {
					// Only a PictureData item opens the viewer; anything else logs an error and
					// returns.
					if (!(photoGridFragment.pictureList.get(this.position) instanceof PictureData)) {
						System.err.println("Error: The item at index " + this.position + " is not an instance of PictureData.");
						return;
					}
					ArrayList arrayList = new ArrayList();
					// Maps position in the mixed list to an index in the PictureData-only list.
					// Example: items [X, p0, p1, X, p2] with position 4 give list [p0, p1, p2] and
					// selectedIndex 2.
					int selectedIndex = -1;
					int i = 0;
					while (i < photoGridFragment.pictureList.size()) {
						if (photoGridFragment.pictureList.get(i) instanceof PictureData) {
							arrayList.add((PictureData)photoGridFragment.pictureList.get(i));
							if (this.position == i) {
								selectedIndex = arrayList.size() - 1;
							}
						}
						++i;
					}
					System.out.println("arrayList size: " + arrayList.size());
					System.out.println("i2 value: " + selectedIndex);
					if (selectedIndex != -1) {
						// A new list replaces the shared static one, so the viewer sees exactly
						// these items; only the index travels in the intent.
						MediaUtils.selected = new ArrayList<>();
						MediaUtils.selected.addAll(arrayList);
						FragmentActivity activity = photoGridFragment.getActivity();
						Intent intent = new Intent(activity, ImageShowActivity.class);
						intent.putExtra("pos", selectedIndex);
						photoGridFragment.startActivity(intent);
						break;
					}
					System.err.println("Error: i2 is -1, indicating the selected index was not found in the PictureData list.");
				}
				catch (Exception exception) {
					exception.printStackTrace();
				}
				break;
			}
			case 4: {
				LocationEventHandler holder = (LocationEventHandler)((PhotoGalleryAdapter)this.owner).extra;
				holder.getClass();
				LocationImageActivity activity = holder.activity;
				// The item at position must be Serializable to go into the data extra.
				Intent intent = new Intent(activity, LocationImageListActivity.class).putExtra("data", (Serializable)activity.images.get(this.position));
				activity.startActivity(intent);
				break;
			}
			case 5: {
				((PictureAdapter)this.owner).listener.onItemClick(this.position);
				break;
			}
			case 6: {
				TaskDispatcher dispatcher = (TaskDispatcher)((PhotoGalleryAdapter)this.owner).extra;
				// Removes a picture from the extraItems selection and also clears its selected
				// mark in the main items list, refreshing only that row there.
				if (!(((SelectActivity)dispatcher.target).extraItems.get(this.position) instanceof PictureData)) break;
				PictureData pictureData = (PictureData)((SelectActivity)dispatcher.target).extraItems.get(this.position);
				// indexOf finds the same picture in items by equals.
				int index = ((SelectActivity)dispatcher.target).items.indexOf(pictureData);
				if (((SelectActivity)dispatcher.target).items.get(index) instanceof PictureData) {
					((PictureData)((SelectActivity)dispatcher.target).items.get(index)).setSelected(false);
					((SelectActivity)dispatcher.target).adapter.notifyItemChanged(index);
				}
				// The extraItems adapter is fully refreshed and the count is recomputed after both
				// lists change.
				pictureData.setSelected(false);
				((SelectActivity)dispatcher.target).extraItems.remove(pictureData);
				((SelectActivity)dispatcher.target).pictureAdapter.notifyDataSetChanged();
				((SelectActivity)dispatcher.target).updateSelectionCount();
				break;
			}
			case 7: {
				AlternateEditHolder alternateEditHolder = (AlternateEditHolder)((PhotoGalleryAdapter)this.owner).extra;
				if (!(((SelectActivity)alternateEditHolder.target).items.get(this.position) instanceof PictureData)) break;
				PictureData pictureData = (PictureData)((SelectActivity)alternateEditHolder.target).items.get(this.position);
				// Toggles selection: a selected picture leaves extraItems, an unselected one joins
				// it, and either way the main row is redrawn and the count updated.
				if (pictureData.isSelected()) {
					pictureData.setSelected(false);
					((SelectActivity)alternateEditHolder.target).extraItems.remove(pictureData);
					((SelectActivity)alternateEditHolder.target).pictureAdapter.notifyDataSetChanged();
				} else {
					pictureData.setSelected(true);
					((SelectActivity)alternateEditHolder.target).extraItems.add(pictureData);
					((SelectActivity)alternateEditHolder.target).pictureAdapter.notifyDataSetChanged();
				}
				((SelectActivity)alternateEditHolder.target).adapter.notifyItemChanged(this.position);
				((SelectActivity)alternateEditHolder.target).updateSelectionCount();
				break;
			}
			default: {
				VideoFragment videoFragment = ((VideoItemHost)((PhotoGalleryAdapter)this.owner).extra).fragment;
				if (!(videoFragment.videoList.get(this.position) instanceof PictureData)) break;
				PictureData pictureData = (PictureData)videoFragment.videoList.get(this.position);
				// With checkboxes showing, a click toggles selection and redraws the row;
				// otherwise it opens the player.
				if (pictureData.isCheckboxVisible()) {
					if (pictureData.isSelected()) {
						pictureData.setSelected(false);
					} else {
						pictureData.setSelected(true);
					}
					videoFragment.videoAdapter.notifyItemChanged(this.position);
					videoFragment.refreshSelection();
					break;
				}
				// Same index mapping as the image viewer branch; the check above guarantees
				// position holds a PictureData, so selectedIndex is always found.
				int selectedIndex = -1;
				ArrayList arrayList = new ArrayList();
				for (int i = 0; i < videoFragment.videoList.size(); ++i) {
					if (!(videoFragment.videoList.get(i) instanceof PictureData)) continue;
					arrayList.add((PictureData)videoFragment.videoList.get(i));
					if (this.position != i) continue;
					selectedIndex = arrayList.size() - 1;
				}
				MediaUtils.selected = new ArrayList<>();
				MediaUtils.selected.addAll(arrayList);
				FragmentActivity activity = videoFragment.getActivity();
				Intent intent = new Intent(activity, VideoPlayerActivity.class);
				intent.putExtra("pos", selectedIndex);
				videoFragment.startActivity(intent);
			}
		}
	}

	/**
	 * Argument order is position, viewType, owner.
	 */
	public GalleryClickListener(int position, int viewType, Object owner) {
		this.viewType = viewType;
		this.owner = owner;
		this.position = position;
	}
}
