/*
 * Stores the user's favorites as one JSON string in the default SharedPreferences, shared through
 * a lazily created single instance. getFavoriteList parses that string with Gson into a list of
 * strings, and saveFavoriteList turns a whole list into JSON and overwrites the same key, so
 * callers read, change and save the full list.
 */
package com.talvora.gallery.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteStore {

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public FavoriteStore(Context context) {

        // One editor is kept for the object's life and every save reuses it; the apply right after
        // edit writes no new values.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = preferences.edit();
        this.editor.apply();
    }

    /*
     * Singleton code
     */
    public static volatile FavoriteStore instance;

    public static FavoriteStore getInstance(Context context) {

        // Double-checked locking on the volatile field: only the first caller builds the store and
        // its context is the one kept; contexts passed later are ignored.
        if (FavoriteStore.instance == null) {
            synchronized (FavoriteStore.class) {
                if (FavoriteStore.instance == null) {
                    FavoriteStore.instance = new FavoriteStore(context);
                }
            }
        }

        return FavoriteStore.instance;
    }

    public final List getFavoriteList() {

        List<String> list = new ArrayList<>();

        try {
            Gson gson = new Gson();
            // If parsing throws, the stack trace is printed and the empty list built above is
            // returned; otherwise the Gson result replaces it.
            list = gson.fromJson(this.preferences.getString("pref_favorite_list", ""), new TypeToken<List<String>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * The raw List type accepts any elements, which Gson writes as JSON; getFavoriteList reads
     * them back as strings.
     */
    public final void saveFavoriteList(List favoriteList) {

        Gson gson = new Gson();
        String json = gson.toJson(favoriteList);
        this.editor.putString("pref_favorite_list", json);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        this.editor.apply();
    }


}
