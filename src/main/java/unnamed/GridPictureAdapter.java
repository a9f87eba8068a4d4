package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvora.gallery.R;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;
import java.util.List;

/**
 * Cells of the "For you" asymmetric grid. Each cell (a PictureData carrying only its spans and the
 * index of its picture) shows pictures[index]; a tap opens the viewer there (GalleryClickListener 3).
 */
public final class GridPictureAdapter extends ArrayAdapter<PictureData> {
    public final ArrayList pictures;
    public final PhotoGridCallback host;

    public GridPictureAdapter(Context context, List<PictureData> cells, ArrayList pictures, PhotoGridCallback host) {
        super(context, 0, cells);
        this.pictures = pictures;
        this.host = host;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_grid_picture, parent, false);
        int index = getItem(position).getPosition();
        ImageView imageView = view.findViewById(R.id.image);
        Glide.with(getContext()).load(((PictureData) this.pictures.get(index)).getFilePath()).centerCrop().into(imageView);
        // On the image, not the cell: the grid's own adapter takes over the cell's click listener.
        imageView.setOnClickListener(new GalleryClickListener(index, 3, this));
        return view;
    }
}
