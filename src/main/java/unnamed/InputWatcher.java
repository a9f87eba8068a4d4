/*
 * Watches an EditText and acts on the host according to its mode. In mode 0 the host must be a
 * ColorPickerView, and each change of text is parsed as a color and pushed into the picker. In
 * every other mode the host must be a HomeActivity, and after a change an answer that begins with
 * a space is emptied.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;

import com.talvora.gallery.activity.HomeActivity;

public final class InputWatcher implements TextWatcher {

    public final int mode;
    public final KeyEvent.Callback host;

    public InputWatcher(KeyEvent.Callback host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                try {
                    // Color.parseColor throws IllegalArgumentException on text such as "#12" or
                    // "red1". The catch below logs it and leaves the picker unchanged, so partial
                    // input while typing does no harm.
                    int colorInt = Color.parseColor(s.toString());

                    final ColorPickerView view = (ColorPickerView) host;
                    // The false flag is passed through to setColor, and refresh and invalidate
                    // then redraw the picker with the new value.
                    view.setColor(colorInt, false);
                    view.refresh();
                    view.invalidate();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:

                break;
            default:
                HomeActivity act = ((HomeActivity) host);
                // Clearing the field calls this watcher again, but the second call sees empty
                // text, so the loop stops after one round.
                if (act.binding.lockScreen.etAnswer.getText().toString().startsWith(" ")) {
                    act.binding.lockScreen.etAnswer.setText("");
                } else {
                    Log.e("TAG319", "afterTextChanged: else ");

                }
                break;
        }
    }
}
