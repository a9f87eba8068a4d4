/*
 * Checks the data-binding layer under Robolectric. The first test inflates each layout in LAYOUTS
 * into a detached FrameLayout through BindingInflater and requires the listed binding class, a
 * root tagged "layout/<name>_0" that DataBindingUtil maps back to the binding, and a non-null
 * value in every public view or nested binding field. The second test calls DataBinderMapperImpl.b
 * directly with a root that has no tag, a root with another layout's tag, and a layout id the
 * mapper does not know. The third sets activity_home as an activity's content and checks that the
 * included bindings point at the views the activity finds by id.
 */
package com.talvora.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHomeBinding;
import unnamed.BindingInflater;
import unnamed.ViewDataBinding;

/**
 * Each layout the mapper knows, inflated from res through BindingInflater, gets the mapper's
 * binding with every view field (and every included binding's) found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /**
     * Each row holds the layout resource id, the name used in the root tag, and the binding class
     * expected. The row count must equal the mapper's layoutIds size, so a layout added to the
     * mapper without a row here fails the first test.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_about, "activity_about", unnamed.ActivityAboutBinding.class},
            {R.layout.activity_album_image, "activity_album_image", unnamed.ActivityAlbumImageBinding.class},
            {R.layout.activity_draw, "activity_draw", unnamed.ActivityDrawBinding.class},
            {R.layout.activity_edit_image, "activity_edit_image", unnamed.ActivityEditImageBinding.class},
            {R.layout.activity_fav_show, "activity_fav_show", unnamed.FavShowActivityBinding.class},
            {R.layout.activity_favourite, "activity_favourite", unnamed.ActivityFavouriteBinding.class},
            {R.layout.activity_filter, "activity_filter", unnamed.ViewDataBindingImpl.class},
            {R.layout.activity_home, "activity_home", unnamed.ActivityHomeBinding.class},
            {R.layout.activity_image_processing, "activity_image_processing", unnamed.ActivityImageProcessingBinding.class},
            {R.layout.activity_image_show, "activity_image_show", unnamed.ActivityImageShowBinding.class},
            {R.layout.activity_location_image, "activity_location_image", unnamed.ActivityLocationImageBinding.class},
            {R.layout.activity_location_image_list, "activity_location_image_list", unnamed.ActivityLocationImageListBinding.class},
            {R.layout.activity_other, "activity_other", unnamed.ActivityOtherBinding.class},
            {R.layout.activity_permission, "activity_permission", unnamed.ActivityPermissionBinding.class},
            {R.layout.activity_private, "activity_private", unnamed.ActivityPrivateBinding.class},
            {R.layout.activity_restore_photo_generated, "activity_restore_photo_generated", unnamed.ActivityRestorePhotoGeneratedBinding.class},
            {R.layout.activity_select, "activity_select", unnamed.ActivitySelectBinding.class},
            {R.layout.activity_sticker, "activity_sticker", unnamed.ActivityStickerBinding.class},
            {R.layout.activity_story, "activity_story", unnamed.ActivityStoryBinding.class},
            {R.layout.activity_text, "activity_text", unnamed.ActivityTextBinding.class},
            {R.layout.activity_video_show, "activity_video_show", unnamed.ActivityVideoShowBinding.class},
            {R.layout.content_view, "content_view", unnamed.HomeBinding.class},
            {R.layout.dialog_add_text, "dialog_add_text", unnamed.DialogAddTextBinding.class},
            {R.layout.fragment_album, "fragment_album", unnamed.AlbumFragmentBinding.class},
            {R.layout.fragment_grid, "fragment_grid", unnamed.FragmentGridBinding.class},
            {R.layout.fragment_picture, "fragment_picture", unnamed.FragmentPictureBinding.class},
            {R.layout.fragment_stories, "fragment_stories", unnamed.FragmentStoriesBinding.class},
            {R.layout.fragment_video, "fragment_video", unnamed.FragmentVideoBinding.class},
            {R.layout.layout_bottom_multi_select_item, "layout_bottom_multi_select_item", unnamed.LayoutBottomMultiSelectItemBinding.class},
            {R.layout.layout_drawer, "layout_drawer", unnamed.DrawerLayoutBinding.class},
            {R.layout.layout_header_detail_image, "layout_header_detail_image", unnamed.LayoutHeaderDetailImageBinding.class},
            {R.layout.layout_nav_header, "layout_nav_header", unnamed.LayoutNavHeaderBinding.class},
            {R.layout.layout_passcode, "layout_passcode", unnamed.PasscodeBinding.class},
    };

    /**
     * Wrapping the application context in AppTheme lets theme attributes that the layouts use
     * resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithAllViews() {
        // Guards the table itself before any inflation, so a missing or extra row is reported on
        // its own.
        assertEquals(LAYOUTS.length, DataBinderMapperImpl.layoutIds.size());
        // Failures are collected instead of thrown at the first one, so one run names every broken
        // layout.
        List<String> failures = new ArrayList<>();
        for (Object[] layout : LAYOUTS) {
            try {
                // The FrameLayout parent supplies layout params, but attachToRoot is false, so the
                // root is not added to it.
                androidx.databinding.ViewDataBinding binding =
                        BindingInflater.inflate(inflater, (int) layout[0], new FrameLayout(inflater.getContext()), false);
                assertSame(layout[2], binding.getClass());
                // For the activity_about row the expected tag is "layout/activity_about_0".
                assertEquals("layout/" + layout[1] + "_0", binding.getRoot().getTag());
                assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
                // The cast holds only for classes extending the app's ViewDataBinding; a
                // ClassCastException is caught below and recorded like any assertion failure.
                assertViewsFound((ViewDataBinding) binding, (String) layout[1]);
            } catch (Throwable t) {
                failures.add(layout[1] + ": " + t);
            }
        }
        if (!failures.isEmpty()) {
            // One line per failing layout, as "name: error".
            fail(String.join("\n", failures));
        }
    }

    @Test
    public void mapperRefusesARootWithoutItsTagAndIgnoresOtherLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View untagged = new View(inflater.getContext());
        try {
            // A view with no tag at all must be refused with exactly this message.
            mapper.b(untagged, R.layout.activity_about);
            fail("a root without a tag was bound");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        // The tag now names activity_filter while the id asks for activity_about, so the mapper
        // has a tag but the wrong one.
        untagged.setTag("layout/activity_filter_0");
        try {
            mapper.b(untagged, R.layout.activity_about);
            fail("a root with another layout's tag was bound");
        } catch (IllegalArgumentException expected) {
            // The message must name the requested layout, activity_about.
            assertTrue(expected.getMessage().contains("activity_about"));
        }
        // An appcompat layout id the mapper has no entry for yields null, even though the view's
        // tag matches nothing it knows.
        assertNull(mapper.b(untagged, R.layout.abc_action_bar_title_item));
    }

    @Test
    public void homeContentIsSetAndItsIncludesAreBoundOnce() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The theme is set after create and before inflating, so the layout is inflated under
        // AppTheme.
        activity.setTheme(R.style.AppTheme);
        // This overload takes the activity and makes the layout its content, which the next lines
        // check through findViewById.
        ActivityHomeBinding binding = BindingInflater.inflate(activity, R.layout.activity_home);
        assertSame(binding.drawerLayout, ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(binding.content, DataBindingUtil.getBinding(activity.findViewById(R.id.content)));
        // The lockScreen include's lockOverlay is found by the include's id, so the include's id
        // replaces the root's own.
        assertSame(binding.lockScreen.lockOverlay, activity.findViewById(R.id.lockScreen));
        assertSame(binding.navMenu.photosCount, activity.findViewById(R.id.photosCount));
        assertSame(binding.content.mainToolbar, activity.findViewById(R.id.toolbar));
        // The drawer (layout_gravity start, given on the include) is measured across the whole width.
        binding.drawerLayout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // With 1080 px given exactly, the nav include's root must take all 1080.
        assertEquals(1080, binding.navMenu.getRoot().getMeasuredWidth());
    }

    /** Every view field up to ViewDataBinding is set; included bindings are checked the same way. */
    private static void assertViewsFound(ViewDataBinding binding, String where) throws IllegalAccessException {
        // root lives in ViewDataBinding itself, which the field walk below stops before, so it is
        // checked here.
        assertNotNull(where + ".root", binding.root);
        // Walks from the concrete class up to but not including the app's ViewDataBinding, so
        // fields of intermediate classes are covered and the base class's are not.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Only public instance fields are checked; private and static ones are skipped.
                if (Modifier.isStatic(field.getModifiers()) || !Modifier.isPublic(field.getModifiers())) {
                    continue;
                }
                Object value = field.get(binding);
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(where + "." + field.getName(), value);
                } else if (ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    assertNotNull(where + "." + field.getName(), value);
                    assertViewsFound((ViewDataBinding) value, where + "." + field.getName());
                }
            }
        }
    }
}
