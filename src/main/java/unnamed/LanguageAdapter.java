/*
 * Each row shows one LanguageModel from items; a click passes the row's current position to
 * listener.selectLanguage and then rebinds every row, so the old tick hides and the new one shows.
 * context, items and listener are read without null checks, so all three must be set before the
 * list is shown.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import com.talvora.gallery.model.LanguageModel;

import java.util.ArrayList;

/**
 * The rows of the language screen: flag, name, and a mark on the ticked language. A tapped row is
 * handed to listener (AlternateEditHolder mode 5), which ticks it; the list is then redrawn.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public Activity context;
    public ArrayList<LanguageModel> items;
    public AlternateEditHolder listener;

    @Override
    public final int getItemCount() {
        // The row count follows items, so items must not be null when the list first lays out.
        return this.items.size();
    }

    @Override
    public final LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public final void onBindViewHolder(LanguageViewHolder holder, int position) {
        LanguageModel model = this.items.get(position);
        holder.flag.setImageResource(model.getLanimage());
        holder.name.setText(model.getLanname());
        // INVISIBLE keeps the mark's space in the row, unlike GONE.
        holder.selected.setVisibility(model.isLanselected() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time rather than captured at bind time, so a row that
            // has moved since binding still reports where it is now.
            this.listener.selectLanguage(holder.getBindingAdapterPosition());
            // The adapter does not know which row held the old tick, so every row is rebound.
            notifyDataSetChanged();
        });
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;
        public final ImageView selected;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            this.flag = itemView.findViewById(R.id.img_flag);
            this.name = itemView.findViewById(R.id.txt_language);
            this.selected = itemView.findViewById(R.id.img_selected);
        }
    }
}
