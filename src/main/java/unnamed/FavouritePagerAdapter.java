/*
 * Pager adapter that shows one full-screen page per entry in pictures, inflating the same item
 * layout for videos and images. Each page loads its file path through Glide into a zoomable
 * PhotoView, sets the heart icon from the favourite flag, and shows or hides toolbar parts by
 * displayMode. Its buttons are wired to MenuClickListener and FavouriteItemActionListener with
 * per-button codes. getItemPosition marks every page as gone, so notifyDataSetChanged rebuilds all
 * pages, and saving state is turned off.
 */
package unnamed;

import android.app.Activity;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvora.gallery.R;
import com.talvora.gallery.model.PictureData;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import uk.co.senab.photoview.PhotoView;

import java.util.List;

public final class FavouritePagerAdapter extends PagerAdapter {
    public Activity activity;
    public AlternateEditHolder callback;
    /**
     * Read each time a page is created: 0, 1 or 2 picks which toolbar parts are shown.
     */
    public int displayMode;
    public LayoutInflater inflater;
    public List<PictureData> pictures;
    public PopupWindow popupWindow;

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // Each page object is its inflated root view, so removing the object removes the page.
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.pictures.size();
    }

    @Override
    public int getItemPosition(Object obj) {
        // -2 is PagerAdapter.POSITION_NONE: on notifyDataSetChanged every page is dropped and
        // recreated, picking up the current favourite state and displayMode.
        return -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Matches the identity used by instantiateItem, which returns the view it added.
        return view == obj;
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, and restoreState ignores its input.
        return null;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // Video branch: the play icon stays visible and gets action 2 with the page index, the
        // edit text is hidden, and the title shows the file name.
        if (this.pictures.get(i).isVideo()) {
            View inflate = this.inflater.inflate(R.layout.item_fav_image_show, viewGroup, false);
            PhotoView photoView = (PhotoView) inflate.findViewById(R.id.iv_display);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.img_video);
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.imageShare);
            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.imageDetail);
            LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.imageDelete);
            TextView textView = (TextView) inflate.findViewById(R.id.imageEdit);
            textView.setVisibility(View.GONE);
            ImageView imageView3 = (ImageView) inflate.findViewById(R.id.imageBack);
            final TextView textView2 = (TextView) inflate.findViewById(R.id.imageTitle);
            final ImageView imageView4 = (ImageView) inflate.findViewById(R.id.imageFavourite);
            ImageView imageView5 = (ImageView) inflate.findViewById(R.id.imageOption);
            LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.favLayout);
            final LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(R.id.detailLayout);
            if (this.pictures.get(i).isFavorite()) {
                imageView4.setImageDrawable(ContextDrawables.getDrawable(this.activity, R.drawable.ic_heart_fill));
            } else {
                imageView4.setImageDrawable(ContextDrawables.getDrawable(this.activity, R.drawable.ic_heart_unfill));
            }
            textView2.setText(this.pictures.get(i).getFileName());
            RequestManager requestManager = Glide.with(this.activity);
            // Disk caching is AUTOMATIC and decoding is capped at 900 by 900 pixels.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(900, 900);
            // The manager's default options are replaced by a locked copy of these.
            requestManager.setDefaultRequestOptions(options);
            requestManager.load(this.pictures.get(i).getFilePath()).placeholder(ContextDrawables.getDrawable(this.activity, 2131231038)).into(photoView);
            // Here favLayout carries code 10 and the heart icon gets no listener; the image branch
            // does the reverse with code 4.
            linearLayout3.setOnClickListener(new MenuClickListener(this, 10));
            final int i2 = this.displayMode;
            // Mode 0 shows favLayout and detailLayout, 1 hides both, and 2 hides favLayout and the
            // edit text; any other value keeps the layout's defaults.
            if (i2 == 0) {
                linearLayout3.setVisibility(View.VISIBLE);
                linearLayout4.setVisibility(View.VISIBLE);
            } else if (i2 == 1) {
                linearLayout3.setVisibility(View.GONE);
                linearLayout4.setVisibility(View.GONE);
            } else if (i2 == 2) {
                linearLayout3.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
            }
            // Only FavouriteItemActionListener receives the page index. Video buttons use codes 0
            // to 3 and 10, and image buttons use 4 to 9, so every button in either branch has its
            // own code.
            imageView.setOnClickListener(new FavouriteItemActionListener(this, i, 2));
            imageView5.setOnClickListener(new MenuClickListener(this, 0));
            linearLayout.setOnClickListener(new FavouriteItemActionListener(this, i, 0));
            linearLayout4.setOnClickListener(new MenuClickListener(this, 1));
            linearLayout2.setOnClickListener(new MenuClickListener(this, 2));
            imageView3.setOnClickListener(new MenuClickListener(this, 3));
            // ViewPager expects instantiateItem to add the page to the container itself.
            viewGroup.addView(inflate);
            return inflate;
        }
        // Image branch: the video icon is hidden, and the edit text stays visible unless
        // displayMode is 2; it gets action 1 with the page index.
        View inflate2 = this.inflater.inflate(R.layout.item_fav_image_show, viewGroup, false);
        PhotoView imageView6 = (PhotoView) inflate2.findViewById(R.id.iv_display);
        ImageView imageView7 = (ImageView) inflate2.findViewById(R.id.img_video);
        imageView7.setVisibility(View.GONE);
        LinearLayout linearLayout5 = (LinearLayout) inflate2.findViewById(R.id.imageShare);
        ImageView imageView8 = (ImageView) inflate2.findViewById(R.id.imageDetail);
        LinearLayout linearLayout6 = (LinearLayout) inflate2.findViewById(R.id.imageDelete);
        TextView textView3 = (TextView) inflate2.findViewById(R.id.imageEdit);
        ImageView imageView9 = (ImageView) inflate2.findViewById(R.id.imageBack);
        final TextView textView4 = (TextView) inflate2.findViewById(R.id.imageTitle);
        final ImageView imageView10 = (ImageView) inflate2.findViewById(R.id.imageFavourite);
        ImageView imageView11 = (ImageView) inflate2.findViewById(R.id.imageOption);
        final LinearLayout linearLayout7 = (LinearLayout) inflate2.findViewById(R.id.favLayout);
        LinearLayout linearLayout8 = (LinearLayout) inflate2.findViewById(R.id.detailLayout);
        if (this.pictures.get(i).isFavorite()) {
            imageView10.setImageDrawable(ContextDrawables.getDrawable(this.activity, R.drawable.ic_heart_fill));
        } else {
            imageView10.setImageDrawable(ContextDrawables.getDrawable(this.activity, R.drawable.ic_heart_unfill));
        }
        RequestManager requestManager2 = Glide.with(this.activity);
        RequestOptions options2 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(900, 900);
        requestManager2.setDefaultRequestOptions(options2);
        requestManager2.load(this.pictures.get(i).getFilePath()).placeholder(ContextDrawables.getDrawable(this.activity, 2131231038)).into(imageView6);
        imageView10.setOnClickListener(new MenuClickListener(this, 4));
        // Same visibility rules as the video branch, applied to this page's views.
        final int i3 = this.displayMode;
        if (i3 == 0) {
            linearLayout7.setVisibility(View.VISIBLE);
            linearLayout8.setVisibility(View.VISIBLE);
        } else if (i3 == 1) {
            linearLayout7.setVisibility(View.GONE);
            linearLayout8.setVisibility(View.GONE);
        } else if (i3 == 2) {
            linearLayout7.setVisibility(View.GONE);
            textView3.setVisibility(View.GONE);
        }
        textView3.setOnClickListener(new FavouriteItemActionListener(this, i, 1));
        imageView11.setOnClickListener(new MenuClickListener(this, 5));
        linearLayout5.setOnClickListener(new MenuClickListener(this, 6));
        linearLayout8.setOnClickListener(new MenuClickListener(this, 7));
        linearLayout6.setOnClickListener(new MenuClickListener(this, 8));
        imageView9.setOnClickListener(new MenuClickListener(this, 9));
        viewGroup.addView(inflate2);
        return inflate2;
    }
}
