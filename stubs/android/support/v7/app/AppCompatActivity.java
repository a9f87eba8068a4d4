package android.support.v7.app;

/**
 * Stand-in for the old support library's AppCompatActivity (com.android.support:appcompat-v7, not
 * served on Maven Central), which uCrop 2.2.0's UCropActivity extends. It lets the app name the
 * crop screen (UCrop.start builds an intent for UCropActivity, which loads the class); the crop
 * screen itself cannot run on it, as it calls the support library's own members.
 */
public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
