/*
 * A single RecyclerView adapter serves many unrelated lists, chosen by the viewType mode that each
 * constructor fixes. Every callback switches on that mode. The untyped context, items and extra
 * fields hold different objects per mode, and getItemCount, getItemViewType, onCreateViewHolder
 * and onBindViewHolder each cast them to what that mode stored, so a constructor and its mode must
 * agree. Modes 6 to 9 split rows into row types 1 and 2 in getItemViewType. onCreateViewHolder
 * builds a different holder per row type, which onBindViewHolder casts back. Clicks go to small
 * listener objects that receive this adapter and usually the row position.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvora.gallery.R;
import com.talvora.gallery.activity.RecentAllImages_Activity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.LocationImageData;
import com.talvora.gallery.model.Photo_Model;
import com.talvora.gallery.model.PictureData;
import com.talvora.gallery.model.StoriesData;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holder classes are created in onCreateViewHolder with their view fields filled in after
 * construction, so binding relies on the holder having been made for the same mode and row type.
 */
public final class PhotoGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is fixed at construction. The dedicated constructors set 3, 5, 7 and 10. Any other
     * mode comes through the general constructor, and values with no case of their own fall to the
     * sticker branches.
     */
    public final int viewType;
    /**
     * Most constructors store the Activity here, which binding casts to Activity or
     * FragmentActivity. Mode 10 stores a LayoutInflater instead, and mode 3 leaves this null
     * because the activity goes into items.
     */
    public Object context;
    /**
     * Mode 5 keeps its EmojiCallback here. Modes 3 and 7, and any mode above 10, keep the row list
     * here, and getItemCount and getItemViewType size and index it.
     */
    public Object extra;
    /**
     * Holds the row data for most modes: emoji strings (5), colour ints (10), a String[] of font
     * file names (1), or an ArrayList of model objects. In mode 3 it holds the activity used as
     * the Glide context, and in mode 7 a picture listener.
     */
    public Object items;
    /** Recent-images mode (3): told which picture was tapped (PhotoViewHolder). */
    public AlternateEditHolder interfaces;

    /**
     * Emoji mode 5 builds one display string per entry of the emoji array resource, in resource
     * order.
     */
    public PhotoGalleryAdapter(Activity context, EmojiCallback extra) {
        this.viewType = 5;
        this.items = new ArrayList<>();
        this.context = context;
        this.extra = extra;
        ArrayList list = new ArrayList<>();
        for (String s : context.getResources().getStringArray(R.array.photo_editor_emoji)) {
            String emoji = "";
            // For example, an entry "xx41" gives substring "41", which is code point 0x41 = 65,
            // and Character.toChars turns it into "A". A parse failure keeps the empty string, so
            // the list still has one entry per resource item and positions stay aligned with the
            // array.
            try {
                // each entry holds a hexadecimal code point after a two-character prefix
                emoji = new String(Character.toChars(Integer.parseInt(s.substring(2), 16)));
            } catch (NumberFormatException e) {
            }
            list.add(emoji);
        }
        this.items = list;
    }

    /**
     * General constructor: the caller picks the mode and must pass items and extra of the types
     * that mode's casts expect, e.g. a String[] of asset font names for mode 1 or an ArrayList of
     * AlbumData for mode 0.
     */
    public PhotoGalleryAdapter(Activity context, Object items, Object extra, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.extra = extra;
        this.items = items;
    }

    /**
     * Picture-grid mode 7 puts the picture list into extra, which getItemCount, getItemViewType
     * and binding read, and parks the listener in items.
     */
    public PhotoGalleryAdapter(Activity context, ArrayList extra, PictureListener items) {
        this.viewType = 7;
        new ArrayList<>();
        this.context = context;
        this.extra = extra;
        this.items = items;
    }

    /**
     * Colour mode 10 stores a LayoutInflater as context for onCreateViewHolder and resolves colour
     * resources by name in the calling package.
     */
    public PhotoGalleryAdapter(Context context) {
        this.viewType = 10;
        this.context = LayoutInflater.from(context);
        Resources resources = context.getResources();
        ArrayList list = new ArrayList<>();
        int i = 0;
        // The counter is incremented before use, so the names run from kelly_1 to kelly_22, giving
        // 22 colours in that order. getIdentifier returns 0 for a name that does not exist, and
        // getColor then throws Resources.NotFoundException.
        while (i <= 21) {
            i++;
            list.add(Integer.valueOf(resources.getColor(resources.getIdentifier("kelly_" + i, "color", context.getPackageName()))));
        }
        this.items = list;
    }

    /**
     * Recent-images mode 3 keeps the activity in items as the Glide context and the Photo_Model
     * list in extra.
     */
    public PhotoGalleryAdapter(RecentAllImages_Activity items, ArrayList extra) {
        this.viewType = 3;
        this.items = items;
        this.extra = extra;
    }

    @Override // RecyclerView.Adapter
    public int getItemCount() {
        // Each mode sizes the collection its constructor filled. Only modes 0 and 9 tolerate a
        // null list, and they report 0 rows for it.
        switch (this.viewType) {
            case 0:
                ArrayList arrayList = (ArrayList) this.items;
                return arrayList != null ? arrayList.size() : 0;
            case 1:
                return ((String[]) this.items).length;
            case 2:
                return ((ArrayList) this.items).size();
            // Modes 3 and 7 count extra because items holds a non-list object there.
            case 3:
                return ((List) this.extra).size();
            case 4:
                return ((ArrayList) this.items).size();
            case 5:
                return ((ArrayList) this.items).size();
            case 6:
                return ((ArrayList) this.items).size();
            case 7:
                return ((List) this.extra).size();
            case 8:
                return ((ArrayList) this.items).size();
            case 9:
                ArrayList arrayList2 = (ArrayList) this.items;
                return arrayList2 != null ? arrayList2.size() : 0;
            case 10:
                return ((List) this.items).size();
            // Any mode above 10, such as 11, counts extra.
            default:
                return ((List) this.extra).size();
        }
    }

    @Override // RecyclerView.Adapter
    public int getItemViewType(int i) {
        // The row types 1 and 2 returned here feed onCreateViewHolder's inner switch. Modes
        // without a case get the superclass value 0, which their onCreateViewHolder branches do
        // not look at.
        switch (this.viewType) {
            case 6:
                // Non-null story entries are type 1 and null entries type 2.
                return ((ArrayList) this.items).get(i) != null ? 1 : 2;
            case 7:
                // Images are type 1 and videos type 2, so a list [image, video, image] gives types
                // 1, 2, 1.
                return !((PictureData) ((List) this.extra).get(i)).isVideo() ? 1 : 2;
            case 8:
                // Sectioned lists mix AlbumData section headers with picture rows. An AlbumData
                // entry is type 1 (header) and any other entry type 2 (picture).
                return ((ArrayList) this.items).get(i) instanceof AlbumData ? 1 : 2;
            case 9:
                return ((ArrayList) this.items).get(i) instanceof AlbumData ? 1 : 2;
            // Mode 11 has no dedicated constructor and comes through the general one. Its rows all
            // share type 1 and the default sticker holder.
            case 11:
                return 1;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override // RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Each branch casts holder to the class that onCreateViewHolder made for the same mode and
        // row type, so the two switches must be changed together.
        switch (this.viewType) {
            case 0:
                AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
                // The cover is the album's first picture, loaded center-cropped only when the
                // album has pictures. The count text then shows the list size, e.g. "12" for
                // twelve pictures.
                if (((AlbumData) ((ArrayList) this.items).get(i)).getPictureData() != null && ((AlbumData) ((ArrayList) this.items).get(i)).getPictureData().size() > 0) {
                    Glide.with((FragmentActivity) this.context).load(((PictureData) ((AlbumData) ((ArrayList) this.items).get(i)).getPictureData().get(0)).getFilePath()).centerCrop().into(albumViewHolder.imageView);
                }
                String str = "" + ((AlbumData) ((ArrayList) this.items).get(i)).getPictureData().size();
                albumViewHolder.countText.setText(str);
                String title = ((AlbumData) ((ArrayList) this.items).get(i)).getTitle();
                albumViewHolder.nameText.setText(title);
                // Unlike the other modes, this listener gets the holder itself rather than a
                // position.
                albumViewHolder.itemView.setOnClickListener(new AlbumCancelClickListener(11, this, albumViewHolder));
                break;
            case 1:
                FontViewHolder fontViewHolder = (FontViewHolder) holder;
                AssetManager assets = ((Activity) this.context).getAssets();
                // Each row previews its own font. The file name at position i is loaded from the
                // textfonts asset folder, so an entry "a.ttf" is read from textfonts/a.ttf.
                fontViewHolder.fontText.setTypeface(Typeface.createFromAsset(assets, "textfonts/" + ((String[]) this.items)[i]));
                fontViewHolder.itemView.setOnClickListener(new GalleryClickListener(i, 2, this));
                break;
            case 2:
                PictureViewHolder pictureViewHolder = (PictureViewHolder) holder;
                ((com.bumptech.glide.RequestBuilder) Glide.with((Activity) this.context).load(((PictureData) ((LocationImageData) ((ArrayList) this.items).get(i)).getPictureData().get(0)).getFilePath()).placeholder(ContextDrawables.getDrawable((Activity) this.context, R.drawable.error))).into(pictureViewHolder.imageView);
                String str2 = "" + ((LocationImageData) ((ArrayList) this.items).get(i)).getPictureData().size();
                TextView textView = pictureViewHolder.dateView;
                textView.setText(str2);
                String title2 = ((LocationImageData) ((ArrayList) this.items).get(i)).getTitle();
                pictureViewHolder.titleView.setText(title2);
                pictureViewHolder.itemView.setOnClickListener(new GalleryClickListener(i, 4, this));
                break;
            case 3:
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                Photo_Model photo_Model = (Photo_Model) ((List) this.extra).get(i);
                // The path is loaded through Glide with the activity held in items as the context.
                // Tap handling lives in PhotoViewHolder, which received this adapter when it was
                // created.
                Glide.with((Context) this.items).load(photo_Model.getImagepath()).into(photoViewHolder.imageView);
                break;
            case 4:
                SelectedStoryViewHolder selectedStoryViewHolder = (SelectedStoryViewHolder) holder;
                PictureData pictureData = (PictureData) ((ArrayList) this.items).get(i);
                ((com.bumptech.glide.RequestBuilder) Glide.with((Activity) this.context).load(pictureData.getFilePath()).placeholder(ContextDrawables.getDrawable((Activity) this.context, R.drawable.error))).into(selectedStoryViewHolder.thumbView);
                // Videos show their duration (0 is VISIBLE). For images the label is set to 8
                // (GONE) explicitly, because a recycled holder may still show a previous video's
                // text.
                if (pictureData.isVideo()) {
                    selectedStoryViewHolder.durationText.setText(pictureData.getDuration());
                    selectedStoryViewHolder.durationText.setVisibility(0);
                } else {
                    selectedStoryViewHolder.durationText.setVisibility(8);
                }
                // Only the remove button is clickable in this mode, tagged with the row position.
                GalleryClickListener galleryClickListener = new GalleryClickListener(i, 6, this);
                selectedStoryViewHolder.removeButton.setOnClickListener(galleryClickListener);
                break;
            case 5:
                ((EmojiViewHolder) holder).emojiText.setText((CharSequence) ((ArrayList) this.items).get(i));
                break;
            case 6:
                getItemViewType(holder.getAdapterPosition());
                StoryViewHolder storyViewHolder = (StoryViewHolder) holder;
                StoriesData storiesData = (StoriesData) ((ArrayList) this.items).get(i);
                String name = storiesData.getName();
                storyViewHolder.nameText.setText(name);
                // The stored date is a string of epoch milliseconds. It must parse as a long,
                // otherwise NumberFormatException escapes binding. It is shown as day, full month
                // name and four-digit year, using the default locale and time zone.
                String date = new SimpleDateFormat("dd MMMM yyyy").format(Long.valueOf(Long.parseLong(storiesData.getDate())));
                storyViewHolder.dateText.setText(date);
                Log.e("jjhjhjhjhjh", "onBindViewHolder: " + ((PictureData) storiesData.getPictureData().get(0)).getFilePath());
                // The cover is the story's first picture, so each story needs at least one
                // picture.
                Glide.with((FragmentActivity) this.context).load(((PictureData) storiesData.getPictureData().get(0)).getFilePath()).into(storyViewHolder.coverImage);
                // Row taps and the menu button share one listener class, told apart by the last
                // argument, 0 or 1.
                holder.itemView.setOnClickListener(new StoryClickListener(this, i, 0));
                storyViewHolder.menuButton.setOnClickListener(new StoryClickListener(this, i, 1));
                break;
            case 7:
                // The row type chooses the holder cast below, and it matches the type used when
                // the holder was created for this position.
                int itemViewType = getItemViewType(i);
                if (itemViewType == 1) {
                    try {
                        ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) holder;
                        PictureData pictureData2 = (PictureData) ((List) this.extra).get(i);
                        com.bumptech.glide.RequestManager requestManager = Glide.with((Activity) this.context);
                        Uri uri = Uri.fromFile(new File(pictureData2.getFilePath()));
                        com.bumptech.glide.RequestBuilder<Drawable> drawableRequest = requestManager.as(Drawable.class);
                        com.bumptech.glide.RequestBuilder<Drawable> uriRequest = drawableRequest.load(uri);
                        // Images load from a file Uri, center-cropped, with every disk cache
                        // strategy enabled, so both source and transformed data can be cached.
                        com.bumptech.glide.RequestBuilder<Drawable> request = uriRequest.centerCrop().apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL));
                        request.into(imageItemViewHolder.imageView);
                        // The icon is hidden first and shown again only in selection mode, so a
                        // recycled holder never keeps the previous row's icon state.
                        imageItemViewHolder.selectIcon.setVisibility(8);
                        if (pictureData2.isCheckboxVisible()) {
                            imageItemViewHolder.selectIcon.setVisibility(0);
                            if (pictureData2.isSelected()) {
                                imageItemViewHolder.selectIcon.setImageDrawable(ContextDrawables.getDrawable((Activity) this.context, R.drawable.ic_done_select));
                            } else {
                                imageItemViewHolder.selectIcon.setImageDrawable(ContextDrawables.getDrawable((Activity) this.context, R.drawable.ic_done_unselect));
                            }
                        } else {
                            imageItemViewHolder.selectIcon.setVisibility(8);
                        }
                        // Click and long click carry the position and 0 for images; the video
                        // branch below passes 1.
                        holder.itemView.setOnClickListener(new PictureClickListener(this, i, 0));
                        holder.itemView.setOnLongClickListener(new PictureLongClickListener(this, i, 0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (itemViewType == 2) {
                    try {
                        VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) holder;
                        PictureData pictureData3 = (PictureData) ((List) this.extra).get(i);
                        // Videos load through the path string rather than a Uri, with the error
                        // drawable as a placeholder.
                        videoItemViewHolder.durationText.setText(pictureData3.getDuration());
                        ((com.bumptech.glide.RequestBuilder) Glide.with((Activity) this.context).load(pictureData3.getFilePath()).placeholder(ContextDrawables.getDrawable((Activity) this.context, R.drawable.error))).into(videoItemViewHolder.videoImage);
                        videoItemViewHolder.selectIcon.setVisibility(8);
                        if (pictureData3.isCheckboxVisible()) {
                            videoItemViewHolder.selectIcon.setVisibility(0);
                            if (pictureData3.isSelected()) {
                                videoItemViewHolder.selectIcon.setImageDrawable(ContextDrawables.getDrawable((Activity) this.context, R.drawable.ic_done_select));
                            } else {
                                videoItemViewHolder.selectIcon.setImageDrawable(ContextDrawables.getDrawable((Activity) this.context, R.drawable.ic_done_unselect));
                            }
                        } else {
                            videoItemViewHolder.selectIcon.setVisibility(8);
                        }
                        holder.itemView.setOnClickListener(new PictureClickListener(this, i, 1));
                        holder.itemView.setOnLongClickListener(new PictureLongClickListener(this, i, 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 8:
                // Headers only set their title text. Picture rows get a thumbnail, a duration
                // label for videos, and a selected or unselected icon.
                int itemViewType2 = getItemViewType(i);
                if (itemViewType2 == 1) {
                    String title3 = ((AlbumData) ((ArrayList) this.items).get(i)).getTitle();
                    ((StoryHeaderViewHolder) holder).headerText.setText(title3);
                } else if (itemViewType2 == 2) {
                    UnselectedStoryViewHolder unselectedStoryViewHolder = (UnselectedStoryViewHolder) holder;
                    PictureData pictureData4 = (PictureData) ((ArrayList) this.items).get(i);
                    ((com.bumptech.glide.RequestBuilder) Glide.with((Activity) this.context).load(pictureData4.getFilePath()).placeholder(ContextDrawables.getDrawable((Activity) this.context, R.drawable.error))).into(unselectedStoryViewHolder.thumbView);
                    if (pictureData4.isVideo()) {
                        unselectedStoryViewHolder.durationText.setText(pictureData4.getDuration());
                        unselectedStoryViewHolder.durationText.setVisibility(0);
                    } else {
                        unselectedStoryViewHolder.durationText.setVisibility(8);
                    }
                    // There is no checkbox-visibility test here; only the icon image switches
                    // between the selected and unselected drawables.
                    if (pictureData4.isSelected()) {
                        unselectedStoryViewHolder.selectIcon.setImageDrawable(ContextDrawables.getDrawable((Activity) this.context, R.drawable.ic_done_select));
                    } else {
                        unselectedStoryViewHolder.selectIcon.setImageDrawable(ContextDrawables.getDrawable((Activity) this.context, R.drawable.ic_done_unselect));
                    }
                    // A tap hands the position to the shared click listener.
                    unselectedStoryViewHolder.itemView.setOnClickListener(new GalleryClickListener(i, 7, this));
                }
                break;
            case 9:
                int itemViewType3 = getItemViewType(i);
                if (itemViewType3 == 1) {
                    // This video sectioned mode mirrors mode 8, but uses FragmentActivity as the
                    // context for Glide and drawables and skips the duration visibility toggle,
                    // since every row here carries a duration.
                    String title4 = ((AlbumData) ((ArrayList) this.items).get(i)).getTitle();
                    ((VideoHeaderViewHolder) holder).headerText.setText(title4);
                } else if (itemViewType3 == 2) {
                    try {
                        VideoSelectViewHolder videoSelectViewHolder = (VideoSelectViewHolder) holder;
                        PictureData pictureData5 = (PictureData) ((ArrayList) this.items).get(i);
                        videoSelectViewHolder.durationText.setText(pictureData5.getDuration());
                        ((com.bumptech.glide.RequestBuilder) Glide.with((FragmentActivity) this.context).load(pictureData5.getFilePath()).placeholder(ContextDrawables.getDrawable((FragmentActivity) this.context, R.drawable.error))).into(videoSelectViewHolder.videoImage);
                        if (pictureData5.isCheckboxVisible()) {
                            videoSelectViewHolder.selectIcon.setVisibility(0);
                            if (pictureData5.isSelected()) {
                                videoSelectViewHolder.selectIcon.setImageDrawable(ContextDrawables.getDrawable((FragmentActivity) this.context, R.drawable.ic_done_select));
                            } else {
                                videoSelectViewHolder.selectIcon.setImageDrawable(ContextDrawables.getDrawable((FragmentActivity) this.context, R.drawable.ic_done_unselect));
                            }
                        } else {
                            videoSelectViewHolder.selectIcon.setVisibility(8);
                        }
                    } catch (Exception e) {
                        // a failed bind is ignored; the listeners below are still set
                    }
                    holder.itemView.setOnClickListener(new GalleryClickListener(i, 8, this));
                    holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, i, 1));
                }
                break;
            case 10:
                ((ColorViewHolder) holder).colorPickerView.setBackgroundColor(((Integer) ((List) this.items).get(i)).intValue());
                break;
        }
    }

    @Override // RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each case inflates its row layout and then fills the holder's view fields. The matching
        // onBindViewHolder branch reads exactly these fields.
        switch (this.viewType) {
            case 0:
                View viewInflate = LayoutInflater.from((FragmentActivity) this.context).inflate(R.layout.item_album, viewGroup, false);
                AlbumViewHolder albumViewHolder = new AlbumViewHolder(viewInflate);
                albumViewHolder.imageView = (RoundedImageView) viewInflate.findViewById(R.id.albumImage);
                albumViewHolder.nameText = (TextView) viewInflate.findViewById(R.id.albumName);
                albumViewHolder.countText = (TextView) viewInflate.findViewById(R.id.albumCount);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((FragmentActivity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Tiles are one third of the screen width tall, so a 1080 px wide screen gives 360
                // px.
                albumViewHolder.imageView.getLayoutParams().height = displayMetrics.widthPixels / 3;
                return albumViewHolder;
            case 1:
                View viewInflate2 = LayoutInflater.from((Activity) this.context).inflate(R.layout.item_font, viewGroup, false);
                FontViewHolder fontViewHolder = new FontViewHolder(viewInflate2);
                fontViewHolder.fontText = (TextView) viewInflate2.findViewById(R.id.fontText);
                return fontViewHolder;
            case 2:
                // Location groups reuse the album layout, with the count view wired to dateView.
                View viewInflate3 = LayoutInflater.from((Activity) this.context).inflate(R.layout.item_album, viewGroup, false);
                PictureViewHolder pictureViewHolder = new PictureViewHolder(viewInflate3);
                pictureViewHolder.imageView = (RoundedImageView) viewInflate3.findViewById(R.id.albumImage);
                pictureViewHolder.titleView = (TextView) viewInflate3.findViewById(R.id.albumName);
                pictureViewHolder.dateView = (TextView) viewInflate3.findViewById(R.id.albumCount);
                DisplayMetrics displayMetrics2 = new DisplayMetrics();
                ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
                pictureViewHolder.imageView.getLayoutParams().height = displayMetrics2.widthPixels / 3;
                return pictureViewHolder;
            case 3:
                // Recent-image and emoji holders take this adapter as well as the inflated view.
                return new PhotoViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.photo_recyclerview_item, viewGroup, false));
            case 4:
                View viewInflate4 = LayoutInflater.from((Activity) this.context).inflate(R.layout.item_select_stories, viewGroup, false);
                SelectedStoryViewHolder selectedStoryViewHolder = new SelectedStoryViewHolder(viewInflate4);
                ImageView imageView = (ImageView) viewInflate4.findViewById(R.id.dataThumb);
                selectedStoryViewHolder.thumbView = imageView;
                selectedStoryViewHolder.removeButton = (AppCompatImageView) viewInflate4.findViewById(R.id.selectRemove);
                selectedStoryViewHolder.durationText = (TextView) viewInflate4.findViewById(R.id.videoDuration);
                DisplayMetrics displayMetrics3 = new DisplayMetrics();
                ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics3);
                // Selected-story thumbnails are square, a quarter of the screen width on each
                // side, so a 1080 px wide screen gives 270 by 270 px.
                int i2 = displayMetrics3.widthPixels / 4;
                imageView.getLayoutParams().height = i2;
                imageView.getLayoutParams().width = i2;
                return selectedStoryViewHolder;
            case 5:
                return new EmojiViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_emoji, viewGroup, false));
            case 6:
                // A story holder is built for row type 1, the type given to non-null entries.
                if (i == 1) {
                    View viewInflate5 = LayoutInflater.from((FragmentActivity) this.context).inflate(R.layout.item_story, viewGroup, false);
                    StoryViewHolder storyViewHolder = new StoryViewHolder(viewInflate5);
                    storyViewHolder.coverImage = (AppCompatImageView) viewInflate5.findViewById(R.id.coverImage);
                    storyViewHolder.menuButton = (AppCompatImageView) viewInflate5.findViewById(R.id.coverMenu);
                    storyViewHolder.nameText = (TextView) viewInflate5.findViewById(R.id.coverName);
                    storyViewHolder.dateText = (TextView) viewInflate5.findViewById(R.id.coverDate);
                    return storyViewHolder;
                }
                return null;
            case 7:
                if (i == 1) {
                    // Image and video holders are inflated from the parent's context, but the
                    // display size comes from the activity in context.
                    View viewInflate6 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_picture, viewGroup, false);
                    ImageItemViewHolder imageItemViewHolder = new ImageItemViewHolder(viewInflate6);
                    imageItemViewHolder.imageView = (RoundedImageView) viewInflate6.findViewById(R.id.image);
                    imageItemViewHolder.selectIcon = (AppCompatImageView) viewInflate6.findViewById(R.id.iv_select);
                    DisplayMetrics displayMetrics4 = new DisplayMetrics();
                    ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics4);
                    imageItemViewHolder.imageView.getLayoutParams().height = displayMetrics4.widthPixels / 3;
                    return imageItemViewHolder;
                }
                if (i != 2) {
                    return null;
                }
                View viewInflate7 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video, viewGroup, false);
                VideoItemViewHolder videoItemViewHolder = new VideoItemViewHolder(viewInflate7);
                videoItemViewHolder.videoImage = (RoundedImageView) viewInflate7.findViewById(R.id.video);
                videoItemViewHolder.selectIcon = (AppCompatImageView) viewInflate7.findViewById(R.id.iv_select);
                videoItemViewHolder.durationText = (TextView) viewInflate7.findViewById(R.id.videoDuration);
                DisplayMetrics displayMetrics5 = new DisplayMetrics();
                ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics5);
                videoItemViewHolder.videoImage.getLayoutParams().height = displayMetrics5.widthPixels / 3;
                return videoItemViewHolder;
            case 8:
                if (i == 1) {
                    View viewInflate8 = LayoutInflater.from((Activity) this.context).inflate(R.layout.item_header, viewGroup, false);
                    StoryHeaderViewHolder storyHeaderViewHolder = new StoryHeaderViewHolder(viewInflate8);
                    storyHeaderViewHolder.headerText = (TextView) viewInflate8.findViewById(R.id.headerText);
                    return storyHeaderViewHolder;
                }
                if (i != 2) {
                    return null;
                }
                View viewInflate9 = LayoutInflater.from((Activity) this.context).inflate(R.layout.item_unselect_stories, viewGroup, false);
                UnselectedStoryViewHolder unselectedStoryViewHolder = new UnselectedStoryViewHolder(viewInflate9);
                ImageView imageView2 = (ImageView) viewInflate9.findViewById(R.id.dataThumb);
                unselectedStoryViewHolder.thumbView = imageView2;
                unselectedStoryViewHolder.selectIcon = (AppCompatImageView) viewInflate9.findViewById(R.id.iv_select);
                unselectedStoryViewHolder.durationText = (TextView) viewInflate9.findViewById(R.id.videoDuration);
                DisplayMetrics displayMetrics6 = new DisplayMetrics();
                ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics6);
                // Only the height is set here, to a quarter of the screen width, unlike the square
                // thumbnails of mode 4.
                imageView2.getLayoutParams().height = displayMetrics6.widthPixels / 4;
                return unselectedStoryViewHolder;
            case 9:
                if (i == 1) {
                    View viewInflate10 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_header, viewGroup, false);
                    VideoHeaderViewHolder videoHeaderViewHolder = new VideoHeaderViewHolder(viewInflate10);
                    videoHeaderViewHolder.headerText = (TextView) viewInflate10.findViewById(R.id.headerText);
                    return videoHeaderViewHolder;
                }
                if (i != 2) {
                    return null;
                }
                View viewInflate11 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video, viewGroup, false);
                VideoSelectViewHolder videoSelectViewHolder = new VideoSelectViewHolder(viewInflate11);
                videoSelectViewHolder.videoImage = (RoundedImageView) viewInflate11.findViewById(R.id.video);
                videoSelectViewHolder.selectIcon = (AppCompatImageView) viewInflate11.findViewById(R.id.iv_select);
                videoSelectViewHolder.durationText = (TextView) viewInflate11.findViewById(R.id.videoDuration);
                DisplayMetrics displayMetrics7 = new DisplayMetrics();
                ((FragmentActivity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics7);
                videoSelectViewHolder.videoImage.getLayoutParams().height = displayMetrics7.widthPixels / 3;
                return videoSelectViewHolder;
            case 10:
                // Mode 10 inflates through the LayoutInflater that its constructor stored in
                // context.
                return new ColorViewHolder(this, ((LayoutInflater) this.context).inflate(R.layout.color_picker_item_list, viewGroup, false));
            default:
                // Modes with no case of their own, such as 11, get a sticker holder with a single
                // image view.
                View viewInflate12 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_sticker_item, viewGroup, false);
                StickerViewHolder stickerViewHolder = new StickerViewHolder(viewInflate12);
                View viewFindViewById = viewInflate12.findViewById(R.id.img);
                stickerViewHolder.imageView = (ImageView) viewFindViewById;
                return stickerViewHolder;
        }
    }
}
