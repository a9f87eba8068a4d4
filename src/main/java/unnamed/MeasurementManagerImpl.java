package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

/**
 * The platform's attribution measurement manager of a context.
 */
public final class MeasurementManagerImpl {
    public final MeasurementManager manager;

    public MeasurementManagerImpl(Context context) {
        this.manager = context.getSystemService(MeasurementManager.class);
    }
}
