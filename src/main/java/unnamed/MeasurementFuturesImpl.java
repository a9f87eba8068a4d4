package unnamed;

/**
 * The measurement futures that MeasurementFutures.from makes, on the measurement manager of a
 * device with API 30+ and ad-services extension 5 or newer.
 */
public final class MeasurementFuturesImpl {
    public final MeasurementManagerImpl manager;

    public MeasurementFuturesImpl(MeasurementManagerImpl manager) {
        this.manager = manager;
    }
}
