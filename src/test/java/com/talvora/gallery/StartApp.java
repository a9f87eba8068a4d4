package com.talvora.gallery;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvora.gallery.testing.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The start command (README): starts the launcher activity under Robolectric with the manifest's
 * application, lets the main looper run, and follows each activity it starts until Home, doing at
 * each screen what a user would (tap save, next, allow; grant the permissions asked for). Prints
 * each screen and writes target/home-first-run.png and target/home-later-run.png. A later run is
 * one where the first-run flag is off and the media permissions were granted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {
    /** Ids of the views a user taps to go on: language save, intro next, permission allow. */
    private static final List<String> GO_ON = Arrays.asList("txt_save", "btn_next", "allowButton");

    @Test
    public void firstRun() throws Exception {
        run("first-run");
    }

    @Test
    public void laterRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("USER PREFS", 0).edit().putBoolean("isFirstTime", false).commit();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.ACCESS_MEDIA_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        run("later-run");
    }

    private void run(String name) throws Exception {
        // On a device the providers (MediaStore, the manifest's androidx.startup) are there; Robolectric leaves them out.
        Application app = AppDriver.device();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("=== " + name + " (application " + app.getClass().getName() + ")");
        for (int step = 0; step < 10; step++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            print(activity);
            if (screen.getSimpleName().equals("HomeActivity")) {
                png(activity, "target/home-" + name + ".png");
                return;
            }
            goOn(app, activity);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            intent = shadowOf(activity).getNextStartedActivity();
            assertNotNull(screen.getSimpleName() + " opened no next screen", intent);
        }
        throw new AssertionError("Home not reached in 10 screens");
    }

    /** Taps the screen's go-on view, then answers a permission request by granting it. */
    private static void goOn(Application app, Activity activity) {
        for (String id : GO_ON) {
            int resId = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
            View view = resId == 0 ? null : activity.findViewById(resId);
            if (view != null) {
                System.out.println("  tap " + id);
                view.performClick();
                break;
            }
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            System.out.println("  grant " + Arrays.toString(request.requestedPermissions));
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        texts(activity.getWindow().getDecorView(), texts);
        System.out.println("screen " + activity.getClass().getSimpleName() + ":" + texts);
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void png(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + path);
    }
}
