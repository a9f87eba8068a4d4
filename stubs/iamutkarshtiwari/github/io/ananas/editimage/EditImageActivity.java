package iamutkarshtiwari.github.io.ananas.editimage;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the Ananas image editor's screen (the library is not served): only the picture
 * being edited, which the editor's tools (the skin filter's SmoothSkinTask) work on.
 */
public class EditImageActivity extends AppCompatActivity {
    public Bitmap mainBitmap;
}
