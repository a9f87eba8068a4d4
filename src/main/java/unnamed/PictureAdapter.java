/*
 * Turns a flat header-and-picture list into three view types and draws the select icon whenever a
 * picture's checkbox flag is set. Taps and long presses reach the adapter through RowListener,
 * which reads the holder's position when the event fires. A long press goes through
 * startSelection, which turns on checkbox mode for the whole list once, redraws every row, and
 * then hands the row to the same listener a tap uses.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvora.gallery.R;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;

/**
 * Grid of pictures and videos under day headers. items is a flat list where each AlbumData is a
 * header row (title only) followed by its PictureData rows. A tap goes to the listener; a long
 * press first puts every picture in checkbox mode, then passes the row to the listener, which
 * selects it.
 */
public final class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned by getItemViewType and checked in onCreateViewHolder, where any type that is
     * neither header nor video gets the picture layout.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_PICTURE = 2;
    public static final int TYPE_VIDEO = 3;

    public int mode;
    public Activity activity;
    public ArrayList items;
    public ItemClickListener2 listener;

    /**
     * Leaves items null, which getItemCount reports as zero rows.
     */
    public PictureAdapter() {
    }

    public PictureAdapter(Activity activity, ArrayList items, ItemClickListener2 listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not an AlbumData is cast to PictureData, so the list may hold only
        // these two types.
        Object item = this.items.get(position);
        if (item instanceof AlbumData) {
            return TYPE_HEADER;
        }
        return ((PictureData) item).isVideo() ? TYPE_VIDEO : TYPE_PICTURE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.item_header, parent, false));
        }
        View view;
        ImageView image;
        // The two layouts give their thumbnail different ids, so the view is found here and passed
        // into PictureHolder rather than looked up there.
        if (viewType == TYPE_VIDEO) {
            view = inflater.inflate(R.layout.item_video, parent, false);
            image = view.findViewById(R.id.video);
        } else {
            view = inflater.inflate(R.layout.item_picture, parent, false);
            image = view.findViewById(R.id.image);
        }
        // Square cells: a third of the screen width, as in the three-column grid.
        DisplayMetrics metrics = parent.getContext().getResources().getDisplayMetrics();
        // Integer division: a 1080-pixel-wide screen gives 360-pixel-high thumbnails, and 1081
        // also gives 360.
        image.getLayoutParams().height = metrics.widthPixels / 3;
        return new PictureHolder(view, image);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        // getItemViewType picks the holder class from the item at the same position, so a
        // HeaderHolder here is bound to an AlbumData.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).headerText.setText(((AlbumData) item).getTitle());
            return;
        }
        PictureHolder pictureHolder = (PictureHolder) holder;
        PictureData pictureData = (PictureData) item;
        Glide.with(pictureHolder.image.getContext()).load(pictureData.getFilePath()).centerCrop().into(pictureHolder.image);
        if (pictureHolder.durationText != null) {
            pictureHolder.durationText.setText(pictureData.getDuration());
        }
        // Both states are set on every bind because holders are recycled; without the GONE branch
        // a reused cell would keep an earlier checkbox.
        if (pictureData.isCheckboxVisible()) {
            pictureHolder.selectIcon.setVisibility(View.VISIBLE);
            pictureHolder.selectIcon.setImageDrawable(ContextCompat.getDrawable(pictureHolder.itemView.getContext(),
                    pictureData.isSelected() ? R.drawable.ic_done_select : R.drawable.ic_done_unselect));
        } else {
            pictureHolder.selectIcon.setVisibility(View.GONE);
        }
        // New listeners on each bind, but they read the holder's position at event time, so they
        // stay right after rows move.
        pictureHolder.itemView.setOnClickListener(new RowListener(this, pictureHolder));
        pictureHolder.itemView.setOnLongClickListener(new RowListener(this, pictureHolder));
    }

    /**
     * Long press: puts every picture row in checkbox mode (once), then lets the listener select the
     * pressed row.
     */
    public final boolean startSelection(int position) {
        // Rejects NO_POSITION (-1) from a holder being removed, and header rows; returning false
        // leaves the long press unconsumed.
        if (position < 0 || !(this.items.get(position) instanceof PictureData)) {
            return false;
        }
        // Only the pressed row's flag is checked: if it is already visible, the list is not walked
        // again and the row goes straight to the listener.
        if (!((PictureData) this.items.get(position)).isCheckboxVisible()) {
            for (Object item : this.items) {
                if (item instanceof PictureData) {
                    ((PictureData) item).setCheckboxVisible(true);
                }
            }
            notifyDataSetChanged();
        }
        if (this.listener != null) {
            // The listener receives the same onItemClick call a tap gives, but only after checkbox
            // mode is on.
            this.listener.onItemClick(position);
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    /** Header row: the day title. */
    public static final class HeaderHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;

        public HeaderHolder(View view) {
            super(view);
            this.headerText = view.findViewById(R.id.headerText);
        }
    }

    /** Picture or video cell; durationText exists only on video cells. */
    public static final class PictureHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView selectIcon;
        public final TextView durationText;

        public PictureHolder(View view, ImageView image) {
            super(view);
            this.image = image;
            this.selectIcon = view.findViewById(R.id.iv_select);
            this.durationText = view.findViewById(R.id.videoDuration);
        }
    }

    /** Forwards a cell's tap and long press with the holder's current position. */
    public static final class RowListener implements View.OnClickListener, View.OnLongClickListener {
        public final PictureAdapter adapter;
        public final RecyclerView.ViewHolder holder;

        public RowListener(PictureAdapter adapter, RecyclerView.ViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // A tap on a row being removed has NO_POSITION and is ignored.
            int position = this.holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && this.adapter.listener != null) {
                this.adapter.listener.onItemClick(position);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            return this.adapter.startSelection(this.holder.getAdapterPosition());
        }
    }
}
