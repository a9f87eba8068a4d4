package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.io.IOException;

/**
 * Favourites tab steps: kind 2 (background thread) rebuilds the list from FavoriteStore, kind 3 (UI
 * thread) shows it: the three-column grid with day headers is built once and refreshed after,
 * and the empty view replaces it when there are no favourites.
 */
public final class FavouriteRunnable implements Runnable {
    public final FavouriteFragment fragment;
    public final int kind;

    public FavouriteRunnable(FavouriteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FavouriteFragment fragment = this.fragment;
        if (this.kind == 2) {
            try {
                fragment.loadAlbums();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        if (fragment.binding == null || fragment.getActivity() == null) {
            return;
        }
        if (fragment.adapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getActivity(), 3);
            gridLayoutManager.setSpanSizeLookup(new SpanSizeProvider(fragment, 3));
            fragment.binding.contentLayout.setLayoutManager(gridLayoutManager);
            fragment.adapter = new PictureAdapter(fragment.getActivity(), fragment.items, new PhotoListHandler(fragment, 0));
            fragment.binding.contentLayout.setAdapter(fragment.adapter);
        } else {
            fragment.adapter.notifyDataSetChanged();
        }
        boolean empty = fragment.items.isEmpty();
        fragment.binding.contentLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        fragment.binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
