package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the text screen's font list: the font's sample text, drawn in that font.
 */
public final class FontViewHolder extends RecyclerView.ViewHolder {
    public TextView fontText;

    public FontViewHolder(View itemView) {
        super(itemView);
    }
}
