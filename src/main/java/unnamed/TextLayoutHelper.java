/*
 * Base for applying a TextView's settings to a StaticLayout builder; isHorizontallyScrolling reads
 * the flag by reflection, passing false as the default.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextLayoutHelper {

    public abstract void applyLayout(StaticLayout.Builder builder, TextView textView);

    public boolean isHorizontallyScrolling(TextView textView) {
        Boolean bool = Boolean.FALSE;
        return (Boolean) TextViewReflection.invokeMethod(textView, "getHorizontallyScrolling", bool);
    }
}
