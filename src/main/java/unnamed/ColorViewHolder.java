/*
 * RecyclerView holder for a color item. It keeps its adapter, looks up the color_picker_view child
 * once at construction, and routes clicks on the whole item to an InstallClickListener of kind 3.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
	public final PhotoGalleryAdapter adapter;
	public final View colorPickerView;


	public ColorViewHolder(PhotoGalleryAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		colorPickerView = itemView.findViewById(R.id.color_picker_view);
		itemView.setOnClickListener(new InstallClickListener(this, 3));
	}
}
