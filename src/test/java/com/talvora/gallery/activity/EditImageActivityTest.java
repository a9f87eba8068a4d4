/*
 * Puts one orange test photo into MediaUtils.selected and opens the viewer, then uses its btnAlbum
 * to reach the editor. Each tool test opens a tool screen from the editor and acts on it by touch
 * or taps. The tool's saved result is handed back to the editor through the request-100 result and
 * decoded for pixel checks. Pixel comparisons use near(), because JPEG output shifts colours
 * slightly. The save, back and crop tests work on the editor itself, checking its result code,
 * broadcast, MediaStore row, dialogs and the static MediaUtils.myBitmap.
 */
package com.talvora.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import com.talvora.gallery.model.PictureData;
import com.talvora.gallery.testing.AppDriver;
import com.talvora.gallery.testing.MediaScannerFake;
import com.yalantis.ucrop.UCrop;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.MediaUtils;

/**
 * The photo editor opened from the viewer on a test photo: each tool screen returns its result
 * file (request 100), save writes, scans and announces the edited picture, back asks before
 * discarding, crop hands the current picture to uCrop and shows its result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MediaScannerFake.class)
public class EditImageActivityTest {
    /**
     * The test photo's colour: red 200, green 120, blue 60. Pixels not covered by an edit are
     * checked against it.
     */
    private static final int ORANGE = Color.rgb(200, 120, 60);
    private File original;
    /**
     * The screen under test; its outputPath is the file every tool and the save write to.
     */
    private EditImageActivity editor;

    @Before
    public void openEditorFromTheViewer() throws Exception {
        AppDriver.device();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppDriver.PERMISSIONS);
        // The last argument is a fixed time in seconds.
        original = AppDriver.picture("Camera", "photo.jpg", ORANGE, 1_700_000_000L);
        // As the Pictures tab does before it opens the viewer on a picture.
        PictureData picture = new PictureData();
        picture.setFilePath(original.getPath());
        // The viewer reads this static list, and "pos" 0 picks its only entry.
        MediaUtils.selected = new ArrayList<>(List.of(picture));
        Activity viewer = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ImageShowActivity.class).putExtra("pos", 0));
        AppDriver.tap(viewer, "btnAlbum");
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(original.getPath(), edit.getStringExtra("imagePath"));
        editor = (EditImageActivity) AppDriver.start(edit);
    }

    @Test
    public void filterRecoloursThePictureAndReturnsIt() throws Exception {
        FilterActivity filter = openTool("toolbarLayout");
        RecyclerView thumbnails = filter.findViewById(R.id.rvFilterView);
        // Child 2 is the third laid-out thumbnail, so the check relies on the list being laid out
        // in order.
        thumbnails.getChildAt(2).findViewById(R.id.filter_image).performClick(); // "Black"
        AppDriver.idle();
        AppDriver.tap(filter, "editSave");

        int centre = centre(returned(filter));
        // The centre must be a grey: red and blue within 8 of each other, and red near 0x89. 0x89
        // is 137, the value the usual luminance weights give for ORANGE: 0.299·200 + 0.587·120 +
        // 0.114·60 ≈ 137.
        assertTrue(Color.red(centre) - Color.blue(centre) < 8 && Math.abs(Color.red(centre) - 0x89) < 8);
        // After the result is handed back, the editor's current picture in MediaUtils.myBitmap
        // shows the same filtered centre.
        assertEquals(centre, centre(MediaUtils.myBitmap));
    }

    @Test
    public void drawnStrokeIsInTheReturnedPicture() throws Exception {
        Bitmap drawn = returned(drawStroke());
        // The stroke crosses the centre, and its pixel there is black.
        assertEquals(Color.BLACK, centre(drawn));
        // Pixel (4,4) is far from the 40-pixel stroke, so it keeps the photo's colour.
        assertNear(ORANGE, drawn.getPixel(4, 4));
    }

    @Test
    public void textWithAnAssetFontIsInTheReturnedPicture() throws Exception {
        TextActivity text = addText("Hello");
        TextView added = find(text.binding.photoEditorView, "Hello");
        Typeface first = added.getTypeface();
        // Added text gets a typeface loaded from the app's assets, not the platform default.
        assertNotEquals(Typeface.DEFAULT, first);
        assertEquals(Color.WHITE, added.getCurrentTextColor());
        // A font picked from the list is the one a tapped text takes (TagHolder).
        AppDriver.tap(text, "btnTextFont");
        ((RecyclerView) text.findViewById(R.id.rvFonts)).getChildAt(3).performClick();
        assertNotNull(text.typeface);
        // Picking list item 3 stores a different typeface on the screen, ready for the next tapped
        // text.
        assertNotEquals(first, text.typeface);
        AppDriver.tap(text, "btnSave");

        // More than 50 white pixels show the text was drawn into the saved picture, not just laid
        // over it on screen.
        assertTrue(count(returned(text), Color.WHITE) > 50);
    }

    @Test
    public void tappedSwatchColoursTheTextOnItsEditGesture() throws Exception {
        TextActivity text = addText("Dune walk");
        AppDriver.tap(text, "btnTextColor");
        // After btnTextColor the same rvFonts list shows colour swatches instead of fonts.
        RecyclerView swatches = text.findViewById(R.id.rvFonts);
        // Two swatches in turn show that each new choice recolours the text, not only the first.
        for (int position : new int[] {5, 2}) {
            swatches.getChildAt(position).performClick();
            longPress(find(text.binding.photoEditorView, "Dune walk"));
            // Swatch position p maps to colour kelly_(p+1); position 5, for example, is kelly_6.
            int swatch = text.getColor(text.getResources().getIdentifier("kelly_" + (position + 1), "color", text.getPackageName()));
            assertEquals(swatch, find(text.binding.photoEditorView, "Dune walk").getCurrentTextColor());
        }
    }

    @Test
    public void emojiIsInTheReturnedPicture() throws Exception {
        StickerActivity sticker = openTool("placeholderLayout");
        RecyclerView emojis = sticker.findViewById(R.id.rvStickers);
        String first = ((TextView) emojis.getChildAt(0).findViewById(R.id.txtEmoji)).getText().toString();
        emojis.getChildAt(0).performClick();
        assertNotNull(find(sticker.binding.photoEditorView, first));
        AppDriver.tap(sticker, "btnSave");

        Bitmap result = returned(sticker);
        // Subtracting orange and transparent pixels from the total leaves those the emoji drew;
        // more than 300 of them show it reached the saved picture.
        int other = result.getWidth() * result.getHeight() - count(result, ORANGE) - count(result, Color.TRANSPARENT);
        assertTrue(other > 300);
    }

    @Test
    public void saveWritesTheEditScansItAndTellsTheGallery() throws Exception {
        // Hands the drawn picture to the editor first, so there is an edit to save.
        returned(drawStroke());
        List<String> told = new ArrayList<>();
        // Collects the outputPath of every "Editimage" local broadcast sent during the save.
        LocalBroadcastManager.getInstance(editor).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told.add(intent.getStringExtra("outputPath"));
            }
        }, new IntentFilter("Editimage"));

        AppDriver.tap(editor, "photoImage");

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Exactly one broadcast, naming the saved file.
        assertEquals(List.of(editor.outputPath), told);
        Bitmap saved = decode(editor.outputPath);
        assertEquals(Color.BLACK, centre(saved));
        assertNear(ORANGE, saved.getPixel(4, 4));
        // The source photo stays orange, so the save wrote to outputPath and not over the
        // original.
        assertNear(ORANGE, centre(decode(original.getPath())));
        // The MediaStore lookup by _data path finds one row, which the MediaScannerFake shadow in
        // @Config provides.
        try (Cursor row = editor.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_data = ?", new String[]{editor.outputPath}, null)) {
            assertEquals(1, row.getCount());
        }
    }

    @Test
    public void saveWithoutVideoAccessLeavesTheEditorUsable() throws Exception {
        // With video access denied, the save must not leave its progress dialog up or close the
        // editor.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_MEDIA_VIDEO);
        AppDriver.tap(editor, "photoImage");
        assertFalse(editor.progressDialog.isShowing());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void backWithNothingEditedLeavesAtOnce() {
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        // No edit, so back shows no question at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cropStartsUCropOnTheCurrentPictureShowsItsResultAndBackAsksFirst() throws Exception {
        AppDriver.tap(editor, "emptyLayout");
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.intent.getComponent().getClassName());
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // The first crop starts from the original file.
        assertEquals(Uri.fromFile(original), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // uCrop writes its result to the editor's outputPath.
        assertEquals(Uri.fromFile(new File(editor.outputPath)), output);

        // The crop screen's part: the middle of the picture written to the output, its URI returned.
        Bitmap middle = Bitmap.createBitmap(decode(original.getPath()), 16, 12, 32, 24);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            middle.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        AppDriver.idle();
        // The editor loads the returned file, so its current picture is now 32×24.
        assertEquals(32, MediaUtils.myBitmap.getWidth());
        assertEquals(24, MediaUtils.myBitmap.getHeight());

        // A second crop starts from the cropped picture.
        AppDriver.tap(editor, "emptyLayout");
        // The second crop's input is the first crop's output, so crops add up.
        assertEquals(output, shadowOf(editor).getNextStartedActivityForResult().intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));

        editor.onBackPressed();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        // The negative button keeps the editor open; the positive button below lets it finish.
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppDriver.idle();
        assertFalse(question.isShowing());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertTrue(editor.isFinishing());
    }

    /** Taps an editor tool, checks it is started for request 100 with the output path, starts it. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T openTool(String button) throws Exception {
        AppDriver.tap(editor, button);
        ShadowActivity.IntentForResult tool = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(100, tool.requestCode);
        assertEquals(editor.outputPath, tool.intent.getStringExtra("outputPath"));
        // The cast is unchecked. A caller that names the wrong tool class fails with a
        // ClassCastException where the result is assigned.
        T screen = (T) AppDriver.start(tool.intent);
        return screen;
    }

    /** Opens the text screen and adds the words through its "add text" dialog. */
    private TextActivity addText(String words) throws Exception {
        // "bottomLayout" is the editor button that opens the text tool.
        TextActivity text = openTool("bottomLayout");
        AppDriver.tap(text, "btnAddText");
        // The add-text dialog is the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_text)).setText(words);
        dialog.findViewById(R.id.btn_ok).performClick();
        return text;
    }

    /** Checks the tool closed with its result file, hands the result to the editor, decodes it. */
    private Bitmap returned(Activity tool) throws Exception {
        assertTrue(tool.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tool).getResultCode());
        Intent result = shadowOf(tool).getResultIntent();
        assertEquals(editor.outputPath, result.getStringExtra("outputPath"));
        // Delivering against the tool's own start intent matches the editor's pending request 100,
        // so the editor loads the file as if the tool had returned.
        shadowOf(editor).receiveResult(tool.getIntent(), Activity.RESULT_OK, result);
        AppDriver.idle();
        return decode(result.getStringExtra("outputPath"));
    }

    /** A horizontal stroke through the middle of the picture on the draw screen, then save. */
    private DrawActivity drawStroke() throws Exception {
        DrawActivity draw = openTool("contentLayout");
        View view = draw.binding.photoEditorView;
        // The stroke starts 20 px left of centre. Ten moves of 4 px each, 10 ms apart, end it 20
        // px right, so it spans 40 px through the middle.
        float x = view.getWidth() / 2f - 20;
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + 4 * i, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + 40, y, 0));
        AppDriver.tap(draw, "saveButton");
        return draw;
    }

    /** Holds a finger on the text on the picture (the editor library's edit gesture), then lifts it. */
    private static void longPress(TextView added) throws InterruptedException {
        View frame = added;
        // Climbs from the TextView to the direct child of PhotoEditorView, where the press is
        // dispatched.
        while (!(frame.getParent() instanceof PhotoEditorView)) {
            frame = (View) frame.getParent();
        }
        float x = frame.getWidth() / 2f;
        float y = frame.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        AppDriver.idle();
        // The up event takes its time after AppDriver.idle(), so whatever time the idle lets pass
        // counts as held time.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    private static Bitmap decode(String path) throws Exception {
        byte[] bytes = Files.readAllBytes(new File(path).toPath());
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static int centre(Bitmap bitmap) {
        // Integer division picks the centre: a 64×48 bitmap gives pixel (32,24).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Pixels within a small distance of a colour (JPEG shifts colours a little). */
    private static int count(Bitmap bitmap, int colour) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Each pixel near the colour adds one to the count.
                n += near(colour, bitmap.getPixel(x, y)) ? 1 : 0;
            }
        }
        return n;
    }

    private static boolean near(int expected, int actual) {
        // Alpha must match exactly, and each channel must be within 7. For example, 0xFFC27D40 is
        // near ORANGE (0xFFC8783C): differences of 6, 5 and 4.
        return Color.alpha(expected) == Color.alpha(actual) && Math.abs(Color.red(expected) - Color.red(actual)) < 8
                && Math.abs(Color.green(expected) - Color.green(actual)) < 8 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8;
    }

    private static void assertNear(int expected, int actual) {
        assertTrue(Integer.toHexString(actual) + " is not near " + Integer.toHexString(expected), near(expected, actual));
    }

    private static TextView find(View view, String text) {
        // A depth-first search returns the first TextView whose text equals the given string,
        // compared by content, or null if there is none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
