/*
 * RecyclerView holder with image, title and date view fields that the constructor leaves unset,
 * for the creating code to assign.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class PictureViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public RoundedImageView imageView;
    public TextView titleView;
    public TextView dateView;

    public PictureViewHolder(View view) {
        super(view);
    }
}
