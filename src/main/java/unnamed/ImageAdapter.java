package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talvora.gallery.R;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * Pages of the full-screen viewer: each page is a zoomable PhotoView of one picture; a video page
 * also shows a play button (GalleryClickListener 0). A tap on a page goes through ClickHandler
 * 17 (picture) or 18 (video) to toolbarListener, which toggles the bars.
 */
public final class ImageAdapter extends PagerAdapter {
    public final Activity context;
    public final ArrayList pictures;
    public final ImageAdapterListener toolbarListener;

    public ImageAdapter(Activity context, ArrayList pictures, ImageAdapterListener toolbarListener) {
        this.context = context;
        this.pictures = pictures;
        this.toolbarListener = toolbarListener;
    }

    @Override
    public int getCount() {
        return this.pictures != null ? this.pictures.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt after a change, so a removed picture never keeps its page.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(this.context).inflate(R.layout.item_image_show, container, false);
        PictureData pictureData = (PictureData) this.pictures.get(position);
        PhotoView photoView = page.findViewById(R.id.photoView);
        ImageView playButton = page.findViewById(R.id.img_video);
        Glide.with(this.context).load(pictureData.getFilePath()).into(photoView);
        photoView.setOnViewTapListener(new PageTap(new ClickHandler(this, pictureData.isVideo() ? 18 : 17)));
        if (pictureData.isVideo()) {
            playButton.setVisibility(View.VISIBLE);
            playButton.setOnClickListener(new GalleryClickListener(position, 0, this));
        } else {
            playButton.setVisibility(View.GONE);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Hands PhotoView's tap to a click listener. */
    public static final class PageTap implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
        public final View.OnClickListener listener;

        public PageTap(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onViewTap(View view, float x, float y) {
            this.listener.onClick(view);
        }
    }
}
