/*
 * Backs every collection with one in-memory SQLite table created in onCreate, so query, insert,
 * delete and update all work on the same rows. where() narrows each operation to the URI's media
 * type and trailing numeric id, then adds the caller's selection. Inserts and deletes notify
 * observers of the URI, so cursors registered by query refresh; updates send no notification.
 * call() wraps a method name and the request's clip data in a PendingIntent, and a counter gives
 * each one its own request code.
 */
package com.talvora.gallery.testing;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

/**
 * Test helper: the device's MediaStore for Robolectric, which has none. One SQLite table of files;
 * images/video/file collections of any volume are views of it by media_type, rows addressed by id.
 * The system's confirmation requests (MediaStore.createDeleteRequest ...) come back as a PendingIntent
 * whose intent names the request and carries its items; AppDriver.allow answers it as the user.
 */
public class MediaStoreFake extends ContentProvider {
    /**
     * Null until onCreate runs; every other method needs it.
     */
    private SQLiteDatabase db;
    /**
     * Request code of the last PendingIntent made. Distinct codes stop PendingIntent.getActivity
     * from handing back an earlier PendingIntent whose intent has the same action, which would
     * keep that earlier intent's clip data.
     */
    private int requests;

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so rows live only as long as this provider
        // instance.
        db = SQLiteDatabase.create(null);
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row, so a row's URI never
        // comes to name a later row.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, title TEXT,"
                + " bucket_display_name TEXT, bucket_id TEXT, mime_type TEXT, media_type INTEGER, _size INTEGER,"
                + " width INTEGER, height INTEGER, orientation INTEGER, duration INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, datetaken INTEGER, relative_path TEXT, volume_name TEXT)");
        return true;
    }

    /** media_type of a collection URI: 1 images, 3 video, 0 for the files collection (all). */
    private static int mediaType(Uri uri) {
        List<String> parts = uri.getPathSegments();
        // A URI containing "images" yields 1 and one containing "video" yields 3; any other URI
        // yields 0, which where() treats as no type filter.
        return parts.contains("images") ? 1 : parts.contains("video") ? 3 : 0;
    }

    /**
     * For example, an images URI ending in /7 with selection "_size > ?" gives "media_type = 1 AND
     * _id = 7 AND (_size > ?)". The parentheses keep an OR inside the selection from escaping the
     * ANDed filters.
     */
    private static String where(Uri uri, String selection) {
        StringBuilder where = new StringBuilder();
        int type = mediaType(uri);
        if (type != 0) {
            where.append("media_type = ").append(type);
        }
        String last = uri.getLastPathSegment();
        // Only an all-digit last segment counts as a row id; a segment such as "media" adds no id
        // filter.
        if (last != null && last.matches("\\d+")) {
            where.append(where.length() > 0 ? " AND " : "").append("_id = ").append(last);
        }
        if (selection != null && !selection.isEmpty()) {
            where.append(where.length() > 0 ? " AND " : "").append('(').append(selection).append(')');
        }
        // Null means no WHERE clause, so the operation covers the whole table.
        return where.length() == 0 ? null : where.toString();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("files");
        Cursor cursor = builder.query(db, projection, where(uri, selection), args, null, null, sortOrder);
        // Registers the cursor on the query URI, so the notifyChange calls in insert and delete
        // reach it.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Works on a copy so the caller's values stay unchanged. An explicit media_type wins over
        // the one implied by the URI.
        ContentValues row = new ContentValues(values);
        if (!row.containsKey("media_type")) {
            row.put("media_type", mediaType(uri));
        }
        long id = db.insert("files", null, row);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int count = db.delete("files", where(uri, selection), args);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Sends no change notification, unlike insert and delete.
        return db.update("files", values, where(uri, selection), args);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // The method name becomes the intent's action. extras must hold "clip_data", and a null
        // extras bundle throws here.
        Intent request = new Intent(method);
        request.setClipData(extras.getParcelable("clip_data"));
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), ++requests, request, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
