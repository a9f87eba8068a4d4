package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Spinner adapter of the vault's security questions: one text row per question, the same row in
 * the closed spinner and in its drop-down.
 */
public final class SecurityQuestionAdapter extends BaseAdapter {
    public String[] questions;
    public LayoutInflater inflater;

    @Override
    public int getCount() {
        return this.questions != null ? this.questions.length : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.questions[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : this.inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(this.questions[position]);
        return view;
    }
}
