package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import com.talvora.gallery.activity.DrawActivity;

/**
 * A colour swatch of ColorFilterAdapter's colour mode. A tap gives the swatch's colour to the draw
 * screen's brush, reached through the adapter's appContext holder.
 */
public final class ColorViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ColorFilterAdapter adapter;
    public final View colorPickerView;

    public ColorViewHolder2(ColorFilterAdapter colorFilterAdapter, View itemView) {
        super(itemView);
        this.adapter = colorFilterAdapter;
        this.colorPickerView = itemView.findViewById(R.id.color_picker_view);
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        AlternateEditHolder holder = (AlternateEditHolder) this.adapter.appContext;
        // Without a holder nobody listens, so the tap is ignored.
        if (holder == null) {
            return;
        }
        ((DrawActivity) holder.target).photoEditor.setBrushColor(this.adapter.getListOfColors().get(getAdapterPosition()));
    }
}
