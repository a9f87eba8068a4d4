package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's screens: an AppCompatActivity, reached by its real member names.
 */
public class ActivityHost extends AppCompatActivity {
}
