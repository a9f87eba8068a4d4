/*
 * Layout parameters that wrap content on both axes, with defaults for maxLines, maxWidth and
 * offset.
 */
package unnamed;

import android.view.ViewGroup;

public final class FlowLayoutParams extends ViewGroup.LayoutParams {

        public int maxLines = 4;
        public int maxWidth = 32;
        public int offset = 0;

        public FlowLayoutParams() {
            super(WRAP_CONTENT, WRAP_CONTENT);
        }

    }
