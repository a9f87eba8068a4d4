package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads a colour state list resource: AppCompatResources.getColorStateList under the name the tint
 * code calls.
 */
public abstract class ColorResources {
    public static ColorStateList getColorStateList(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }
}
