/*
 * Covers the passcode-protected vault in five tests that share the three photos from
 * Screens.threePhotos, bound to a, b and c. hide walks the photo viewer's "more" menu to move a
 * photo into MediaUtils.PRIVATE_DATA_PATH, keys taps the on-screen digit pad, and vaultHolding
 * pre-saves a passcode and copies a into the vault before unlocking. Each test reads results back
 * from the file system, the vault's list, and the default SharedPreferences.
 */
package com.talvora.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import com.talvora.gallery.testing.AppDriver;
import com.talvora.gallery.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import unnamed.MediaUtils;
import unnamed.PictureFragment;
import unnamed.VideoFragment;

/**
 * The private vault: hiding from the viewer (a video, from the video pager) moves the file into
 * the vault folder; Home's drawer entry asks for a new passcode, its confirmation and a security
 * question, later checks the passcode (or the answer after "forgot"), then PrivateActivity lists
 * the hidden files; "move to public" puts one back into a chosen album.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateVaultTest {
    private File a;
    private File b;
    private File c;
    /**
     * Set by each test when it starts Home. keys, title, hide and unlockedVault all act on it, so
     * it must be assigned before any of them runs.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        AppDriver.device();
        Screens.phone();
        File[] photos = Screens.threePhotos();
        a = photos[0];
        b = photos[1];
        c = photos[2];
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.close(null);
    }

    /** A passcode 1234 and the answer "Paris" to question 1, as saved by an earlier visit. */
    private static void passcodeSet() {
        // Written before Home starts so that the drawer's vault entry finds the passcode already
        // set. commit writes synchronously.
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        prefs.putString("passcode", "1234").putBoolean("passcode_set", true).putBoolean("security_set", true)
                .putString("security_question", "1").putString("security_ans", "Paris").commit();
    }

    /**
     * Each digit taps the keypad view whose id name is "b" plus that digit, so "1234" taps b1, b2,
     * b3 and b4.
     */
    private void keys(String digits) throws InterruptedException {
        for (char digit : digits.toCharArray()) {
            AppDriver.tap(home, "b" + digit);
        }
    }

    /**
     * The passcode screen's title shows which step is active: new passcode, confirmation, or
     * entry.
     */
    private String title() {
        return ((TextView) home.findViewById(R.id.title)).getText().toString();
    }

    /** Hides the photo at a Pictures-tab row through the viewer's "more" menu, then returns to Home. */
    private void hide(int row) throws Exception {
        PictureFragment pictures = Screens.tab(home, "PictureFragment");
        Screens.tapRow(pictures.binding.recyclerView, row);
        ImageShowActivity viewer = (ImageShowActivity) AppDriver.start(shadowOf(home).getNextStartedActivity());
        AppDriver.tap(viewer, "btnMore");
        Screens.tap(viewer.popupWindow.getContentView(), "rel_hide");
        // The path is read after the menu tap but before the confirmation, while position still
        // points at the photo being hidden.
        String shown = viewer.pictures.get(viewer.position).getFilePath();
        Screens.tap(Screens.dialog(), "txt_delete");
        assertFalse(Screens.paths(viewer.pictures).contains(shown));
        // The viewer is finished and Home resumed so the next step, or a second hide, starts from
        // Home again.
        viewer.finish();
        AppDriver.returnTo(home);
    }

    private PrivateActivity unlockedVault() throws Exception {
        // Unlocking is expected to have started PrivateActivity from Home as the next queued
        // activity.
        return (PrivateActivity) AppDriver.start(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aHiddenPhotoIsListedInTheVaultOnceThePasscodeAndQuestionAreSet() throws Exception {
        home = AppDriver.startToHome();
        // Row 2 of the Pictures tab is b, as the vault file name below confirms.
        hide(2);
        File hidden = new File(MediaUtils.PRIVATE_DATA_PATH, "b.jpg");
        assertTrue(hidden.exists());
        assertFalse(b.exists());

        AppDriver.tap(home, "menu_private");
        assertEquals("Enter new passcode", title());
        keys("1234");
        assertEquals("Confirm passcode", title());
        // A mismatched confirmation shows a toast and returns to the new-passcode step.
        keys("5678");
        assertEquals("Please confirm password as same!", ShadowToast.getTextOfLatestToast());
        assertEquals("Enter new passcode", title());
        // Eight taps: "1234" as the new passcode, then "1234" again as its confirmation, after
        // which the security question appears.
        keys("12341234");
        assertEquals(View.VISIBLE, home.findViewById(R.id.question_lay).getVisibility());
        ((Spinner) home.findViewById(R.id.questionSpinner)).setSelection(2);
        ((EditText) home.findViewById(R.id.securityAnswer)).setText("Smith");
        // The spinner position is stored as text, which is why "2" is expected in the preferences
        // below.
        AppDriver.tap(home, "saveQuestion");

        PrivateActivity vault = unlockedVault();
        assertEquals(Collections.singletonList(hidden.getPath()), Screens.paths(vault.albumItems));
        PictureFragment pictures = Screens.tab(home, "PictureFragment");
        assertEquals(Arrays.asList(a.getPath(), c.getPath()), Screens.paths(pictures.photoList));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(home);
        assertEquals("1234", prefs.getString("passcode", ""));
        assertEquals("2", prefs.getString("security_question", ""));
    }

    @Test
    public void aWrongPasscodeIsRefusedAndForgotWithTheRightAnswerOpensTheVault() throws Exception {
        passcodeSet();
        home = AppDriver.startToHome();
        AppDriver.tap(home, "menu_private");
        assertEquals("Enter passcode", title());
        keys("9999");
        assertEquals("Please enter correct passcode!", ShadowToast.getTextOfLatestToast());
        // A wrong passcode starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        AppDriver.tap(home, "forgot");
        // Stored question "1" is shown again as spinner position 1 when "forgot" is tapped.
        assertEquals(1, ((Spinner) home.findViewById(R.id.questionSpinner)).getSelectedItemPosition());
        ((EditText) home.findViewById(R.id.securityAnswer)).setText("Rome");
        AppDriver.tap(home, "saveQuestion");
        assertEquals("Please enter correct answer!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        ((EditText) home.findViewById(R.id.securityAnswer)).setText("paris");
        AppDriver.tap(home, "saveQuestion");
        assertEquals(PrivateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** With the passcode set and a copy of a in the vault as hidden, opens Home's vault with the passcode. */
    private PrivateActivity vaultHolding(File hidden) throws Exception {
        // Files.copy leaves a in place, and the delete test relies on this when it checks that a
        // still exists.
        passcodeSet();
        hidden.getParentFile().mkdirs();
        Files.copy(a.toPath(), hidden.toPath());
        home = AppDriver.startToHome();
        AppDriver.tap(home, "menu_private");
        keys("1234");
        return unlockedVault();
    }

    @Test
    public void moveToPublicPutsTheHiddenPhotoIntoTheChosenAlbum() throws Exception {
        File hidden = new File(MediaUtils.PRIVATE_DATA_PATH, "d.jpg");
        PrivateActivity vault = vaultHolding(hidden);

        Screens.tapRow((RecyclerView) vault.findViewById(R.id.recyclerView), 1);
        FavShowActivity pager = (FavShowActivity) AppDriver.start(shadowOf(vault).getNextStartedActivity());
        // "imageOption" on the current pager page opens the popup that the pager's adapter holds.
        Screens.tap(Screens.page(pager.binding.viewPager), "imageOption");
        View menu = pager.adapter.popupWindow.getContentView();
        // In the vault, the same rel_hide entry is labeled "Move to public".
        assertEquals("Move to public", ((TextView) menu.findViewById(R.id.txthide)).getText().toString());
        Screens.tap(menu, "rel_hide");
        // The album at dialog row 1 is c's folder, which is where the file is expected to land.
        Screens.tapRow((RecyclerView) Screens.dialog().findViewById(R.id.albumRecyclerView), 1);
        Screens.tap(Screens.dialog(), "btn_ok");

        assertTrue(new File(c.getParentFile(), "d.jpg").exists());
        assertFalse(hidden.exists());
        // Moving the only hidden file out empties the vault list, and the pager closes.
        assertTrue(vault.albumItems.isEmpty());
        assertTrue(pager.isFinishing());
    }

    @Test
    public void deletingSelectedFilesInTheVaultRemovesThem() throws Exception {
        File hidden = new File(MediaUtils.PRIVATE_DATA_PATH, "d.jpg");
        PrivateActivity vault = vaultHolding(hidden);

        // Selects the row in the vault list before the delete button is pressed.
        Screens.pressRow((RecyclerView) vault.findViewById(R.id.recyclerView), 1);
        vault.binding.deleteButton.performClick();
        Screens.tap(Screens.dialog(), "txt_delete");

        assertFalse(hidden.exists());
        assertTrue(Screens.paths(vault.albumItems).isEmpty());
        // Only the vault copy goes. The original a, which it was copied from, stays.
        assertTrue(a.exists());
    }

    @Test
    public void hidingTwoPhotosOfTheSameNameKeepsBoth() throws Exception {
        File other = AppDriver.picture("Trip", "a.jpg", Color.YELLOW, System.currentTimeMillis() / 1000 - 40);
        home = AppDriver.startToHome();
        // Rows 1 and 3 are the two a.jpg photos at their turn of hiding, as the assertion below
        // that both are gone shows.
        hide(1);
        hide(3);
        assertFalse(a.exists() || other.exists());
        String[] names = new File(MediaUtils.PRIVATE_DATA_PATH).list();
        Arrays.sort(names);
        // The second a.jpg meets a name already in the vault and is stored as "a(1).jpg".
        assertEquals(Arrays.asList("a(1).jpg", "a.jpg"), Arrays.asList(names));
    }

    /**
     * Hiding a video copies it into the vault in the background; its original goes only once the
     * copy is there, and a hidden video of the same name stays.
     */
    @Test
    public void aVideoLeavesItsFolderOnlyForItsCopyInTheVault() throws Exception {
        File video = AppDriver.video("Camera", "v.mp4", 5_000, System.currentTimeMillis() / 1000 - 50);
        long size = video.length();
        File vault = new File(MediaUtils.PRIVATE_DATA_PATH);
        vault.getParentFile().mkdirs();
        // With a plain file at the vault path, the copy cannot succeed, so the first hide must
        // neither delete the video nor ask the system to delete it.
        Files.write(vault.toPath(), new byte[0]); // a file stands where the vault folder goes
        home = AppDriver.startToHome();
        ((HomeActivity) home).binding.content.tabLayout.getTabAt(3).select();
        AppDriver.idle();
        VideoFragment videos = Screens.tab(home, "VideoFragment");
        Screens.tapRow(videos.binding.recyclerView, 1);
        VideoPlayerActivity player = (VideoPlayerActivity) AppDriver.start(shadowOf(home).getNextStartedActivity());
        hideVideo(player);
        assertNull(shadowOf(player).getLastIntentSenderRequest());
        assertTrue(video.exists());

        vault.delete();
        vault.mkdirs();
        // A one-byte v.mp4 already in the vault forces the second hide to choose another name.
        Files.write(new File(vault, "v.mp4").toPath(), new byte[]{1}); // hidden earlier from another folder
        hideVideo(player);
        AppDriver.allow(player);
        assertFalse(video.exists());
        // The full-length copy lands as "v(1).mp4", and the earlier one-byte file keeps its size.
        assertEquals(size, new File(vault, "v(1).mp4").length());
        assertEquals(1, new File(vault, "v.mp4").length());
    }

    /**
     * Opens the player's "more" options, taps hide, and confirms in the dialog.
     */
    private static void hideVideo(VideoPlayerActivity player) throws InterruptedException {
        AppDriver.tap(player, "btnMore");
        Screens.tap(player.optionsDialog.getContentView(), "rel_hide");
        Screens.tap(Screens.dialog(), "txt_delete");
    }
}
