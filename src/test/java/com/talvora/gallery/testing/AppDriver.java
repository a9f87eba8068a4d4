package com.talvora.gallery.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;

import androidx.core.content.FileProvider;
import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Test helper: puts pictures and videos on the device (files plus MediaStore rows) and starts the
 * app from its launcher activity as on a later run (first-run flag off, permissions granted),
 * following the screens it opens until Home.
 */
public final class AppDriver {
    public static final String[] PERMISSIONS = {"android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.ACCESS_MEDIA_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    private AppDriver() {
    }

    /**
     * Registers the device's providers that Robolectric leaves out: MediaStore and androidx.startup.
     * Each test is a new device, so FileProvider forgets the storage roots it cached for the last.
     */
    public static Application device() {
        Application app = RuntimeEnvironment.getApplication();
        STARTED.clear(); // screens of earlier tests belong to their own device
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Robolectric.setupContentProvider(MediaStoreFake.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        return app;
    }

    /** Writes a JPEG of one colour into folder (under the external storage) and adds its MediaStore row. */
    public static File picture(String folder, String name, int color, long modifiedSeconds) throws IOException {
        File file = file(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file, folder, "image/jpeg", modifiedSeconds, 0);
        return file;
    }

    /** Writes a small file standing for a video and adds its MediaStore row with the given duration. */
    public static File video(String folder, String name, long durationMs, long modifiedSeconds) throws IOException {
        File file = file(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1024]);
        }
        insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file, folder, "video/mp4", modifiedSeconds, durationMs);
        return file;
    }

    private static File file(String folder, String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + folder);
        dir.mkdirs();
        return new File(dir, name);
    }

    private static void insert(Uri collection, File file, String folder, String mime, long modifiedSeconds, long durationMs) {
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("_display_name", file.getName());
        values.put("title", file.getName());
        values.put("bucket_display_name", folder);
        values.put("bucket_id", String.valueOf(folder.hashCode()));
        values.put("mime_type", mime);
        values.put("_size", file.length());
        values.put("width", 64);
        values.put("height", 48);
        values.put("duration", durationMs);
        values.put("date_added", modifiedSeconds);
        values.put("date_modified", modifiedSeconds);
        values.put("datetaken", modifiedSeconds * 1000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(collection, values);
    }

    /** Starts the launcher activity as on a later run and follows the started screens until Home. */
    public static Activity startToHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("USER PREFS", 0).edit().putBoolean("isFirstTime", false).commit();
        shadowOf(app).grantPermissions(PERMISSIONS);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int step = 0; step < 5; step++) {
            Activity activity = start(intent);
            if (activity.getClass().getSimpleName().equals("HomeActivity")) {
                return activity;
            }
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                throw new AssertionError(activity.getClass().getSimpleName() + " opened no next screen");
            }
        }
        throw new AssertionError("Home not reached");
    }

    /** Starts the activity an intent names, lets the main looper and background work run, and returns it. */
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup().visible();
        STARTED.add(controller);
        idle();
        return controller.get();
    }

    /** Brings a started screen back to the front, as when the user returns to it: stop, restart, resume. */
    public static void returnTo(Activity activity) throws InterruptedException {
        for (ActivityController<? extends Activity> controller : STARTED) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().start().resume();
            }
        }
        idle();
    }

    /** Closes a started screen as the system does (pause, stop, destroy); null closes them all. */
    public static void close(Activity activity) throws InterruptedException {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            if (activity == null || STARTED.get(i).get() == activity) {
                STARTED.remove(i).pause().stop().destroy();
            }
        }
        idle();
    }

    /** Runs the main looper for a while, letting background threads post their results. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(25);
        }
        // On a loaded machine background threads may still be at work: give them real time, running
        // what they post, until none has run for a while (at most about 10 s).
        for (int quiet = 0, i = 0; quiet < 4 && i < 400; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            quiet = working() ? 0 : quiet + 1;
        }
    }

    /** Lets the app run until the condition holds (at most about 10 s more), without moving the clock. */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Whether a thread other than this one is at work (threads waiting for a connection or a socket read do not count). */
    private static boolean working() {
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            StackTraceElement[] stack = entry.getValue();
            if (thread != Thread.currentThread() && thread.getState() == Thread.State.RUNNABLE
                    && stack.length > 0 && !stack[0].getMethodName().matches("(?i).*(accept|poll|socketRead|wait|select).*")
                    && !thread.getName().startsWith("surefire")
                    && !thread.getName().equals("Signal Dispatcher") && !thread.getName().equals("Reference Handler")) {
                return true;
            }
        }
        return false;
    }

    /** Taps the view with the given id name, then lets the app run. */
    public static void tap(Activity activity, String idName) throws InterruptedException {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + idName + " on " + activity.getClass().getSimpleName());
        }
        view.performClick();
        idle();
    }

    /**
     * Answers the screen's last system request (a MediaStore confirmation) as a user tapping "Allow":
     * for a delete request the system deletes each item's file and row; then RESULT_OK goes back.
     */
    public static void allow(Activity activity) throws InterruptedException {
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        Intent asked = shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent();
        ClipData items = asked.getClipData();
        for (int i = 0; "create_delete_request".equals(asked.getAction()) && i < items.getItemCount(); i++) {
            Uri uri = items.getItemAt(i).getUri();
            try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                while (cursor.moveToNext()) {
                    new File(cursor.getString(0)).delete();
                }
            }
            activity.getContentResolver().delete(uri, null, null);
        }
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        idle();
    }

    /** Taps the item with the given title in the open popup menu (a window listing menu items). */
    public static void chooseMenuItem(String title) throws InterruptedException {
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int w = windows.length - 1; w >= 0; w--) {
            AdapterView<?> list = findList(WindowManagerGlobal.getInstance().getRootView(windows[w]));
            for (int i = 0; list != null && i < list.getCount(); i++) {
                if (list.getItemAtPosition(i) instanceof MenuItem && title.contentEquals(((MenuItem) list.getItemAtPosition(i)).getTitle())) {
                    list.performItemClick(null, i, list.getItemIdAtPosition(i));
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no open menu item " + title);
    }

    private static AdapterView<?> findList(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AdapterView<?> list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** The colour at the middle of a decoded picture file. */
    public static int centreColour(File file) {
        Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(file.getAbsolutePath());
        return bitmap == null ? Color.TRANSPARENT : bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
