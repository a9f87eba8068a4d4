/*
 * Shows saved stories in a RecyclerView and keeps them in step with the database. onCreate
 * subscribes to bus events and loads every row of the Stories table into storiesDataList.
 * onCreateView builds the binding and a PhotoGalleryAdapter over that same list, and refreshView
 * notifies the adapter and switches between the list and the empty view. removePictures strips the
 * given file paths from each story, updates or deletes rows, then refreshes.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import com.talvora.gallery.model.PictureData;
import com.talvora.gallery.model.StoriesData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

public class StoriesFragment extends Fragment {

    /**
     * Static, so one adapter is shared by every instance of this fragment; each onCreateView
     * replaces it, and loadData and refreshView use whichever was set last.
     */
    public static PhotoGalleryAdapter storyAdapter;
    public StoriesBinding binding;

    public StoryDbHelper dbHelper;
    public final ArrayList<StoriesData> storiesDataList = new ArrayList<>();

    public final void removePictures(ArrayList<String> pathList) {
        // Matches are gathered first and removed afterwards so the picture list is not changed
        // while being indexed. A story with three pictures, two of whose paths are in pathList,
        // keeps one and is rewritten by updateStory; one with all three matched ends up empty and
        // is queued for deletion.
        ArrayList<StoriesData> toDelete = new ArrayList<>();
        for (int i = 0; i < storiesDataList.size(); i++) {
            ArrayList<PictureData> selectedList = new ArrayList<>();
            StoriesData data = storiesDataList.get(i);
            for (int j = 0; j < data.getPictureData().size(); j++) {
                if (pathList.contains(((PictureData) data.getPictureData().get(j)).getFilePath())) {
                    selectedList.add((PictureData) data.getPictureData().get(j));
                }
            }
            for (int k = 0; k < selectedList.size(); k++) {
                data.getPictureData().remove(selectedList.get(k));
            }
            selectedList.clear();
            // Stories that still have pictures are written back even when none of their pictures
            // matched.
            if (data.getPictureData().size() == 0) {
                toDelete.add(data);
            } else {
                dbHelper.updateStory(data);
            }
        }
        // Empty stories are removed only after the outer loop, since removing during it would
        // shift the indices the loop walks.
        for (int i2 = 0; i2 < toDelete.size(); i2++) {
            this.storiesDataList.remove(toDelete.get(i2));
            dbHelper.deleteStory(toDelete.get(i2).getId());
        }
        refreshView();
    }

    public final void loadData() {
        // Cleared rather than replaced, because the adapter holds this same list object.
        storiesDataList.clear();
        ArrayList<StoriesData> dataList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        try {
            sqLiteDatabase = dbHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery("select * from Stories", null);
        } catch (Exception e) {
        }

        if (cursor.moveToFirst()) {
            do {
                // Each row stores the story as JSON in stories_data; the id is then set from the
                // separate stories_id column, replacing whatever id the JSON held.
                String json = cursor.getString(cursor.getColumnIndexOrThrow("stories_data"));
                StoriesData story = new Gson().fromJson(json, StoriesData.class);
                String storyId = cursor.getString(cursor.getColumnIndexOrThrow("stories_id"));
                story.setId(storyId);
                dataList.add(story);
            } while (cursor.moveToNext());

            cursor.close();
            sqLiteDatabase.close();
        } else {
            // there is no history....
            cursor.close();
            sqLiteDatabase.close();
        }

        storiesDataList.addAll(dataList);
        ArrayList<StoriesData> data = storiesDataList;
        // Reverses in place, so the list the adapter holds is reordered too and shows the cursor's
        // rows last to first.
        Collections.reverse(data);
        Log.i("StoriesFragment", "getData: storiesDataList :- " + storiesDataList.size());

        PhotoGalleryAdapter adapter = storyAdapter;
        if (adapter != null) {
            // For view types 0 and 6 the list is assigned without notifyDataSetChanged, so the
            // view updates only on a later notify such as refreshView; other types are notified
            // here.
            switch (adapter.viewType) {
                case 0:
                    adapter.items = data;
                    break;
                case 6:
                    adapter.items = data;
                    break;
                default:
                    adapter.items = data;
                    adapter.notifyDataSetChanged();
                    break;
            }
        }

    }

    public final void refreshView() {
        Log.i("StoriesFragment", "refreshView: storyAdapter :- " + storyAdapter);
        RecyclerView.Adapter adapter = storyAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Log.i("StoriesFragment", "refreshView: binding :- " + binding);
        // binding is null until onCreateView runs, so before then only the adapter is notified.
        if (binding != null) {
            // changing views....
            if (storiesDataList.size() == 0) {
                // show empty view....
                binding.storiesRecycler.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                // show normal view....
                binding.storiesRecycler.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("StoriesFragment", "onCreate: storiesDataList size :- " + storiesDataList.size());
        // Three event streams registered under this fragment. FileEvent is delivered on the main
        // thread; the other two on the posting thread. The consumer's number picks the handler.
        RxBus.getDefault().register(this, RxBus.getDefault()
                .ofType(FileEvent.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new StoriesEventConsumer(this, 2), new EventErrorConsumer(2)));
        RxBus.getDefault().register(this, RxBus.getDefault().ofType(DeleteEvent.class)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).distinctUntilChanged()
                .subscribe(new StoriesEventConsumer(this, 1), new EventErrorConsumer(1)));
        RxBus.getDefault().register(this, RxBus.getDefault().ofType(RemovedPathsEvent.class)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).distinctUntilChanged()
                .subscribe(new StoriesEventConsumer(this, 0), new EventErrorConsumer(0)));
        // dbHelper must be set before loadData, which reads from it.
        dbHelper = StoryDbHelper.getInstance(getContext());
        loadData();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the subscriptions registered under this fragment in onCreate, so events stop
        // reaching a destroyed fragment.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = StoriesBinding.LAYOUT_ID;
        DataBinderMapperImpl mapper = BindingInflater.mapper;
        binding = (StoriesBinding) BindingInflater.inflate(inflater, R.layout.fragment_stories, container, false);
        ArrayList<StoriesData> list = storiesDataList;
        Log.i("StoriesFragment", "initAdapter: storiesDataList size :- " + list.size());
        // The adapter gets storiesDataList itself, not a copy, and consumer 3 as its callback.
        storyAdapter = new PhotoGalleryAdapter(getActivity(), list, new StoriesEventConsumer(this, 3), 6);
        binding.storiesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.storiesRecycler.setAdapter(storyAdapter);
        // Run once here so the empty view shows at once when no stories were loaded.
        refreshView();
        return binding.root;

    }
}
