/*
 * Builds a compound view from slider_layout that holds a before and an after image view, a
 * seekbar, two labels, a switch and a full-screen image view. XML attributes supply the seekbar
 * thumb and both pictures. The after picture is set directly. The before picture, given as a
 * drawable or a URL string, goes to a BeforeImageLoaderTask along with the child views and this
 * view as its load callback. When that task reports success, onLoadedFinished shows the seekbar,
 * and the setters swap the child references later tasks receive.
 */
package com.talvora.gallery.before_after_image_slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.talvora.gallery.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import unnamed.BeforeImageLoaderTask;
import unnamed.ImageLoadCallback;

public final class BeforeAfterSlider extends RelativeLayout implements ImageLoadCallback {

    public AppCompatImageView afterImageView;
    public AppCompatImageView beforeImageView;
    public SeekBar seekbar;
    public TextView tvAfter;
    public TextView tvBefore;
    public SwitchMaterial switchMaterial;
    public ImageView imgFullScreenImage;

    /**
     * A null URL is ignored; each call starts a new task, which gets the child views as they stand
     * at that moment.
     */
    public void setBeforeImage(String imageUrl) {
        if (imageUrl != null) {

            AppCompatImageView appCompatImageView = this.beforeImageView;
            SeekBar seekBar = this.seekbar;
            Context context = getContext();
            SwitchMaterial switchMaterial = this.switchMaterial;
            new BeforeImageLoaderTask(appCompatImageView, seekBar, context, this, switchMaterial, imgFullScreenImage).execute(imageUrl);
        }
    }

    /**
     * The two-argument constructor is the one the layout inflater calls when this view appears in
     * XML.
     */
    public BeforeAfterSlider(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Inflating with this view as root attaches the children to it. This must come before the
        // lookups and before the attributes are applied, since setSliderThumb and setBeforeImage
        // read the fields set here.
        LayoutInflater.from(getContext()).inflate(R.layout.slider_layout, this);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.toggleLayout);
        this.afterImageView = (AppCompatImageView) findViewById(R.id.afterImageView);
        this.beforeImageView = (AppCompatImageView) findViewById(R.id.beforeImageView);
        this.seekbar = (SeekBar) findViewById(R.id.seekbar_id);
        this.tvBefore = (TextView) findViewById(R.id.tvBefore);
        this.tvAfter = (TextView) findViewById(R.id.tvAfter);
        this.switchMaterial = (SwitchMaterial) findViewById(R.id.switchMaterial);
        this.imgFullScreenImage = (ImageView) findViewById(R.id.imgFullScreenImage);
        // Uses no default style. The indices below are positions in R.styleable.BeforeAfterSlider:
        // 2 is the thumb, 1 the after image and 0 the before image. Reordering that array changes
        // which drawable goes where.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.BeforeAfterSlider, 0, 0);
        try {

            Drawable drawable = obtainStyledAttributes.getDrawable(2);
            Drawable drawable2 = obtainStyledAttributes.getDrawable(1);
            Drawable drawable3 = obtainStyledAttributes.getDrawable(0);
            // An attribute left out gives null: the thumb and before image then stay as the layout
            // has them, while setImageDrawable(null) clears the after image.
            setSliderThumb(drawable);
            this.afterImageView.setImageDrawable(drawable2);
            setBeforeImage(drawable3);
        } finally {
            // Recycling in finally returns the TypedArray even when reading a drawable throws.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * The seekbar that moves the before picture's edge shows once that picture is in place.
     */
    @Override
    public void onLoadedFinished(boolean loaded) {
        // A false result leaves the seekbar's visibility as it was.
        if (loaded) {
            this.seekbar.setVisibility(VISIBLE);
        }
    }

    public final void setSliderThumb(Drawable drawable) {
        if (drawable != null) {
            SeekBar seekbar = this.seekbar;
            // The seekbar is checked as well because setSeekbar_id can replace it with null.
            if (seekbar != null) {
                seekbar.setThumb(drawable);
            }
        }
    }

    public AppCompatImageView getAfterImageView() {
        return this.afterImageView;
    }

    public final void setAfterImageView(AppCompatImageView appCompatImageView) {
        // Setters only swap the stored reference; a task already started keeps the views it was
        // given, and only later setBeforeImage calls use the new one.
        this.afterImageView = appCompatImageView;
    }

    public AppCompatImageView getBeforeImageView() {
        return this.beforeImageView;
    }

    public final void setBeforeImageView(AppCompatImageView appCompatImageView) {
        this.beforeImageView = appCompatImageView;
    }

    public ImageView getImgFullScreenImage() {
        return this.imgFullScreenImage;
    }

    public final void setImgFullScreenImage(ImageView imageView) {
        this.imgFullScreenImage = imageView;
    }

    public SeekBar getSeekbar_id() {
        return this.seekbar;
    }

    public final void setSeekbar_id(SeekBar seekBar) {
        this.seekbar = seekBar;
    }

    public SwitchMaterial getSwitchMaterial() {
        return this.switchMaterial;
    }

    public final void setSwitchMaterial(SwitchMaterial switchMaterial) {
        this.switchMaterial = switchMaterial;
    }

    public TextView getTvAfter() {
        return this.tvAfter;
    }

    public final void setTvAfter(TextView textView) {
        this.tvAfter = textView;
    }

    public TextView getTvBefore() {
        return this.tvBefore;
    }

    public final void setTvBefore(TextView textView) {
        this.tvBefore = textView;
    }

    /**
     * Same as the URL version, differing only in the drawable passed to execute.
     */
    public final void setBeforeImage(Drawable drawable) {
        if (drawable != null) {
            AppCompatImageView appCompatImageView = this.beforeImageView;
            SeekBar seekBar = this.seekbar;
            Context context = getContext();
            SwitchMaterial switchMaterial = this.switchMaterial;
            new BeforeImageLoaderTask(appCompatImageView, seekBar, context, this, switchMaterial, imgFullScreenImage).execute(drawable);
        }
    }
}
