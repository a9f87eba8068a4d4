/*
 * Turns an inflated root view into its typed binding object through two lookups: a static table
 * from layout resource id to a case number, then a switch on that number that checks the view's
 * tag and constructs the matching binding class. Each tag must read "layout/<layout name>_0". A
 * null tag or a tag for a different layout throws, while a layout id absent from the table yields
 * null. The passcode layout is the one case that gathers its child views and sets up the binding
 * state here; every other case passes the root view to a one-argument binding constructor.
 */
package com.talvora.gallery;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityAboutBinding;
import unnamed.ActivityAlbumImageBinding;
import unnamed.ActivityDrawBinding;
import unnamed.ActivityEditImageBinding;
import unnamed.ActivityFavouriteBinding;
import unnamed.ActivityHomeBinding;
import unnamed.ActivityImageProcessingBinding;
import unnamed.ActivityImageShowBinding;
import unnamed.ActivityLocationImageBinding;
import unnamed.ActivityLocationImageListBinding;
import unnamed.ActivityOtherBinding;
import unnamed.ActivityPermissionBinding;
import unnamed.ActivityPrivateBinding;
import unnamed.ActivityRestorePhotoGeneratedBinding;
import unnamed.ActivitySelectBinding;
import unnamed.ActivityStickerBinding;
import unnamed.ActivityStoryBinding;
import unnamed.ActivityTextBinding;
import unnamed.ActivityVideoShowBinding;
import unnamed.AlbumFragmentBinding;
import unnamed.DataBinderMapper;
import unnamed.DialogAddTextBinding;
import unnamed.DrawerLayoutBinding;
import unnamed.FavShowActivityBinding;
import unnamed.FragmentGridBinding;
import unnamed.FragmentPictureBinding;
import unnamed.FragmentStoriesBinding;
import unnamed.FragmentVideoBinding;
import unnamed.HomeBinding;
import unnamed.LayoutBottomMultiSelectItemBinding;
import unnamed.LayoutHeaderDetailImageBinding;
import unnamed.LayoutNavHeaderBinding;
import unnamed.PasscodeBinding;
import unnamed.ViewDataBinding;
import unnamed.ViewDataBindingImpl;

/**
 * The mapping goes by layout file, not by class name: content_view builds HomeBinding,
 * activity_fav_show builds FavShowActivityBinding, fragment_album builds AlbumFragmentBinding,
 * layout_drawer builds DrawerLayoutBinding and activity_filter builds ViewDataBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are the case numbers 1 to 33 used by the switch in
     * b. SparseIntArray.get returns 0 for a missing key, so 0 is never used as a case number and b
     * treats anything not above 0 as unknown. The field is public, static and mutable, so an entry
     * put here from elsewhere changes which layouts b will bind.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 33 matches the 33 put calls below, one per layout, so filling the table
        // needs no growth.
        layoutIds = new SparseIntArray(33);
        // Numbers follow the alphabetical order of the layout names. A layout put here without a
        // case in b falls out of the switch and returns null, and a case with no put here is never
        // reached, so both sides must change together.
        layoutIds.put(R.layout.activity_about, 1);
        layoutIds.put(R.layout.activity_album_image, 2);
        layoutIds.put(R.layout.activity_draw, 3);
        layoutIds.put(R.layout.activity_edit_image, 4);
        layoutIds.put(R.layout.activity_fav_show, 5);
        layoutIds.put(R.layout.activity_favourite, 6);
        layoutIds.put(R.layout.activity_filter, 7);
        layoutIds.put(R.layout.activity_home, 8);
        layoutIds.put(R.layout.activity_image_processing, 9);
        layoutIds.put(R.layout.activity_image_show, 10);
        layoutIds.put(R.layout.activity_location_image, 11);
        layoutIds.put(R.layout.activity_location_image_list, 12);
        layoutIds.put(R.layout.activity_other, 13);
        layoutIds.put(R.layout.activity_permission, 14);
        layoutIds.put(R.layout.activity_private, 15);
        layoutIds.put(R.layout.activity_restore_photo_generated, 16);
        layoutIds.put(R.layout.activity_select, 17);
        layoutIds.put(R.layout.activity_sticker, 18);
        layoutIds.put(R.layout.activity_story, 19);
        layoutIds.put(R.layout.activity_text, 20);
        layoutIds.put(R.layout.activity_video_show, 21);
        layoutIds.put(R.layout.content_view, 22);
        layoutIds.put(R.layout.dialog_add_text, 23);
        layoutIds.put(R.layout.fragment_album, 24);
        layoutIds.put(R.layout.fragment_grid, 25);
        layoutIds.put(R.layout.fragment_picture, 26);
        layoutIds.put(R.layout.fragment_stories, 27);
        layoutIds.put(R.layout.fragment_video, 28);
        layoutIds.put(R.layout.layout_bottom_multi_select_item, 29);
        layoutIds.put(R.layout.layout_drawer, 30);
        layoutIds.put(R.layout.layout_header_detail_image, 31);
        layoutIds.put(R.layout.layout_nav_header, 32);
        layoutIds.put(R.layout.layout_passcode, 33);
    }

    /**
     * Builds a new one-element list on each call, holding the base-adapters mapper from the
     * androidx data binding library as this mapper's only dependency.
     */
    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> arrayList = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for a single root view inflated from layoutId. For example, a view
     * inflated from activity_home looks up 8, its tag must equal "layout/activity_home_0", and the
     * result is a new ActivityHomeBinding around that view. Returns null only when layoutId is not
     * in layoutIds; for a known layout it either returns a binding or throws.
     */
    @Override
    public final ViewDataBinding b(final View view, final int layoutId) {
        // A layout id absent from the table reads back as 0 and skips straight to the final return
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so an untagged view of an unknown
            // layout still returns null rather than throwing.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the whole tag string with equals, so a tag with another suffix,
            // or a tag that is not a String, is rejected with an IllegalArgumentException that
            // includes the received value.
            switch (localizedLayoutId) {
                // The passcode layout is bound here in full: its child views are gathered and
                // passed to the constructor in a fixed order, and the new binding is attached to
                // the root and marked for a full refresh before it is returned.
                case 33:
                    if ("layout/layout_passcode_0".equals(tag)) {
                        // Collect the 25 views of the passcode layout and build its binding from them
                        Object[] bindings = ViewDataBinding.mapBindings(view, 25, null, PasscodeBinding.sViewsWithIds);
                        // Arguments go by index into the array from mapBindings, not in index
                        // order: index 18 comes first and index 0, cast to RelativeLayout, sits in
                        // the middle. Each position must match both the constructor's parameter
                        // list and the view type stored at that index, or a ClassCastException is
                        // thrown.
                        PasscodeBinding binding = new PasscodeBinding(null, view, (LinearLayout) bindings[18],
                                (LinearLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10],
                                (LinearLayout) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[13],
                                (LinearLayout) bindings[14], (LinearLayout) bindings[15], (LinearLayout) bindings[16],
                                (LinearLayout) bindings[19], (LinearLayout) bindings[17], (TextView) bindings[20],
                                (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6],
                                (ImageView) bindings[7], (EditText) bindings[3], (RelativeLayout) bindings[0],
                                (LinearLayout) bindings[1], (LinearLayout) bindings[21], (Spinner) bindings[22],
                                (TextView) bindings[24], (EditText) bindings[23], (TextView) bindings[2]);
                        // -1L has all 64 bits set, so every dirty flag of the binding starts set
                        // and the first rebind covers every bound field.
                        binding.mDirtyFlags = -1L;
                        // Writes the same layout tag string onto lockOverlay, one of the views
                        // handed to the constructor, after construction and before the binding is
                        // attached.
                        binding.lockOverlay.setTag("layout/layout_passcode_0");
                        // Stores the binding under the R.id.dataBinding key, which is separate
                        // from the plain tag checked above, so the root view keeps its layout tag
                        // and also carries its binding.
                        view.setTag(R.id.dataBinding, binding);
                        // Runs last, once the binding is wired to its views and attached to the
                        // root.
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached when the tag is present but is not the passcode tag; no case falls
                    // through into another layout's case.
                    throw new IllegalArgumentException("The tag for layout_passcode is invalid. Received: " + tag);
                case 32:
                    if ("layout/layout_nav_header_0".equals(tag)) {
                        return new LayoutNavHeaderBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_nav_header is invalid. Received: " + tag);
                case 31:
                    if ("layout/layout_header_detail_image_0".equals(tag)) {
                        return new LayoutHeaderDetailImageBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_header_detail_image is invalid. Received: " + tag);
                case 30:
                    if ("layout/layout_drawer_0".equals(tag)) {
                        return new DrawerLayoutBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_drawer is invalid. Received: " + tag);
                case 29:
                    if ("layout/layout_bottom_multi_select_item_0".equals(tag)) {
                        return new LayoutBottomMultiSelectItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_bottom_multi_select_item is invalid. Received: " + tag);
                case 28:
                    if ("layout/fragment_video_0".equals(tag)) {
                        return new FragmentVideoBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
                case 27:
                    if ("layout/fragment_stories_0".equals(tag)) {
                        return new FragmentStoriesBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_stories is invalid. Received: " + tag);
                case 26:
                    if ("layout/fragment_picture_0".equals(tag)) {
                        return new FragmentPictureBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_picture is invalid. Received: " + tag);
                case 25:
                    if ("layout/fragment_grid_0".equals(tag)) {
                        return new FragmentGridBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_grid is invalid. Received: " + tag);
                case 24:
                    if ("layout/fragment_album_0".equals(tag)) {
                        return new AlbumFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
                case 23:
                    if ("layout/dialog_add_text_0".equals(tag)) {
                        return new DialogAddTextBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_text is invalid. Received: " + tag);
                // content_view is bound with HomeBinding, not with a class named after
                // content_view.
                case 22:
                    if ("layout/content_view_0".equals(tag)) {
                        return new HomeBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for content_view is invalid. Received: " + tag);
                case 21:
                    if ("layout/activity_video_show_0".equals(tag)) {
                        return new ActivityVideoShowBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_show is invalid. Received: " + tag);
                case 20:
                    if ("layout/activity_text_0".equals(tag)) {
                        return new ActivityTextBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
                case 19:
                    if ("layout/activity_story_0".equals(tag)) {
                        return new ActivityStoryBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_story is invalid. Received: " + tag);
                case 18:
                    if ("layout/activity_sticker_0".equals(tag)) {
                        return new ActivityStickerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sticker is invalid. Received: " + tag);
                case 17:
                    if ("layout/activity_select_0".equals(tag)) {
                        return new ActivitySelectBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
                case 16:
                    if ("layout/activity_restore_photo_generated_0".equals(tag)) {
                        return new ActivityRestorePhotoGeneratedBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_restore_photo_generated is invalid. Received: " + tag);
                case 15:
                    if ("layout/activity_private_0".equals(tag)) {
                        return new ActivityPrivateBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_private is invalid. Received: " + tag);
                case 14:
                    if ("layout/activity_permission_0".equals(tag)) {
                        return new ActivityPermissionBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                case 13:
                    if ("layout/activity_other_0".equals(tag)) {
                        return new ActivityOtherBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_other is invalid. Received: " + tag);
                case 12:
                    if ("layout/activity_location_image_list_0".equals(tag)) {
                        return new ActivityLocationImageListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_location_image_list is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_location_image_0".equals(tag)) {
                        return new ActivityLocationImageBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_location_image is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_image_show_0".equals(tag)) {
                        return new ActivityImageShowBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_show is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_image_processing_0".equals(tag)) {
                        return new ActivityImageProcessingBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_processing is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                // activity_filter is bound with ViewDataBindingImpl rather than a class named
                // after the layout.
                case 7:
                    if ("layout/activity_filter_0".equals(tag)) {
                        return new ViewDataBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_favourite_0".equals(tag)) {
                        return new ActivityFavouriteBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_favourite is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_fav_show_0".equals(tag)) {
                        return new FavShowActivityBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fav_show is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_edit_image_0".equals(tag)) {
                        return new ActivityEditImageBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_image is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_draw_0".equals(tag)) {
                        return new ActivityDrawBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_draw is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_album_image_0".equals(tag)) {
                        return new ActivityAlbumImageBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_album_image is invalid. Received: " + tag);
                // The last case. Every case above returns a binding or throws, so none of them
                // falls through to the end of the switch.
                case 1:
                    if ("layout/activity_about_0".equals(tag)) {
                        return new ActivityAboutBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId is absent from layoutIds.
        return null;
    }

    /**
     * Returns null for an empty array and for a layout id missing from layoutIds. For a known
     * layout it throws a RuntimeException when the first view has no tag, and otherwise also
     * returns null.
     */
    @Override
    public final ViewDataBinding c(final View[] views, final int layoutId) {
        // The empty check comes first, so views[0] below is never read from an empty array.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the first view's tag is examined; the other views in the array are not read.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

}
