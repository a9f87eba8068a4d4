/*
 * Binds AlbumData rows for the album picker. Each bind gives the row a RowClick that reads the
 * holder's position at tap time and passes it to the static clickListener. That listener is
 * expected to update the albums' marks and call notifyDataSetChanged, after which the rebind
 * redraws every row's mark.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvora.gallery.R;
import com.talvora.gallery.model.AlbumData;

import java.util.ArrayList;

/**
 * Rows of the album picker dialog (item_album_select): cover, name, picture count and a mark on the
 * selected album. A tap goes to the static clickListener, which the dialog that is open set last.
 */
public final class AlbumListAdapter extends RecyclerView.Adapter<AlbumListAdapter.AlbumRowHolder> {
    /**
     * Static, so every instance reports to whichever listener was set last. While it is null, taps
     * are ignored.
     */
    public static AlbumSelectListener clickListener;

    public final Activity activity;
    public final ArrayList albums;

    public AlbumListAdapter(Activity activity, ArrayList albums) {
        this.activity = activity;
        this.albums = albums;
    }

    @Override
    public int getItemCount() {
        return this.albums.size();
    }

    @Override
    public AlbumRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_select, parent, false));
    }

    @Override
    public void onBindViewHolder(AlbumRowHolder holder, int position) {
        AlbumData album = (AlbumData) this.albums.get(position);
        holder.nameText.setText(album.getTitle());
        // An album whose picture list is null counts as 0 and gets the placeholder.
        int count = album.getPictureData() != null ? album.getPictureData().size() : 0;
        holder.countText.setText(String.valueOf(count));
        if (count > 0) {
            // The album's first picture serves as its cover.
            Glide.with(holder.imageView.getContext()).load(album.getPictureData().get(0).getFilePath()).centerCrop().into(holder.imageView);
        } else {
            // Holders are recycled, so a load still pending for an earlier album is cleared first;
            // otherwise it could overwrite the placeholder.
            Glide.with(holder.imageView.getContext()).clear(holder.imageView);
            holder.imageView.setImageResource(R.drawable.ic_image_placeholder);
        }
        holder.selectIcon.setImageResource(album.isSelect() ? R.drawable.ic_done_select : R.drawable.ic_done_unselect);
        // A fresh listener is set on each bind. The position is read when tapped, not now, so it
        // stays correct after items move.
        holder.itemView.setOnClickListener(new RowClick(holder));
    }

    /** One picker row. */
    public static final class AlbumRowHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView nameText;
        public final TextView countText;
        public final ImageView selectIcon;

        public AlbumRowHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.albumImage);
            this.nameText = view.findViewById(R.id.albumName);
            this.countText = view.findViewById(R.id.albumCount);
            this.selectIcon = view.findViewById(R.id.iv_select);
        }
    }

    /** Passes the row's position to the current clickListener. */
    public static final class RowClick implements View.OnClickListener {
        public final RecyclerView.ViewHolder holder;

        public RowClick(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION comes back while the row is being removed or before layout, and such
            // taps are dropped.
            int position = this.holder.getAdapterPosition();
            if (clickListener != null && position != RecyclerView.NO_POSITION) {
                clickListener.onAlbumSelected(position);
            }
        }
    }
}
