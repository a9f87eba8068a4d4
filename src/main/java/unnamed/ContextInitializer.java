/*
 * Contract pairing a Context-based create step with its dependency list.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ContextInitializer {
        Object create(Context context);

        List dependencies();
    }
